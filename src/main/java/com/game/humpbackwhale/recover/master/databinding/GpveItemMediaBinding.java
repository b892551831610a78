/*
 * Wraps a media item layout whose root is a CardView. rootCard and innerCard both refer to that
 * one root view. Inflating hands the root to bind, which checks it for null and casts it, with no
 * child lookups.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.game.humpbackwhale.recover.master.R;

public final class GpveItemMediaBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final CardView innerCard;

  public GpveItemMediaBinding(@NonNull CardView rootCard, @NonNull CardView innerCard) {
    this.rootCard = rootCard;
    this.innerCard = innerCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static GpveItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself, which bind needs; attaching to the parent, if
    // asked, is done by addView.
    View root = inflater.inflate(R.layout.gpve_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveItemMediaBinding bind(@NonNull View rootView) {
    // The check stops a null root, which would otherwise pass both casts, from producing a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // innerCard is the root itself, not a child, so both fields hold the same reference.
    CardView innerCard = (CardView) rootView;
    return new GpveItemMediaBinding((CardView) rootView, innerCard);
  }
}
