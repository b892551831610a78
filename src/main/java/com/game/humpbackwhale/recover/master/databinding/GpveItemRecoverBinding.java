/*
 * Gives typed, non-null access to a recover item: a ConstraintLayout root containing a thumbnail
 * ImageView and a CardView. The inflate overloads build the layout and pass its root to bind. bind
 * finds the thumbnail and then the card by id. It returns the binding only when both exist, and
 * otherwise throws, naming the first missing id.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveItemRecoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final CardView cardView;

  public GpveItemRecoverBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView thumbImage, @NonNull CardView cardView) {
    this.rootLayout = rootLayout;
    this.thumbImage = thumbImage;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GpveItemRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the item is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveItemRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params resolve against it, while attachToRoot false keeps the
    // returned view as the item's root for bind.
    View root = inflater.inflate(R.layout.gpve_item_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveItemRecoverBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still naming it; the thumbnail is
    // checked first, so if both are absent the thumbnail's id is reported.
    missingId: {
      id = R.id.iv_thumb_gpve;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.rootView_gpve;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new GpveItemRecoverBinding((ConstraintLayout) rootView, thumbImage, cardView);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
