/*
 * Gives typed, non-null access to the views of one contact row: the root RelativeLayout, an image,
 * and text views for number and type. The inflate overloads build the layout and pass the root to
 * bind. bind resolves the children by id in a fixed order and returns a binding only when all
 * three exist. Otherwise it throws, naming the first missing id.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveItemDetailedConstactsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView typeText;

  public GpveItemDetailedConstactsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView image, @NonNull TextView numberText, @NonNull TextView typeText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.numberText = numberText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GpveItemDetailedConstactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no parent layout params until someone adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveItemDetailedConstactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated row, not the parent, comes back as the root for bind;
    // when attachToParent is set the row is added by hand.
    View root = inflater.inflate(R.layout.gpve_item_detailed_constacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveItemDetailedConstactsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run image, number, type; the first null breaks out with id set to that view, so
    // if number and type are both absent only number is reported.
    missingId: {
      id = R.id.phone_imageGpve;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.phone_numberGpve;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.phone_type_gpve;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout or this cast throws ClassCastException.
      return new GpveItemDetailedConstactsBinding((RelativeLayout) rootView, image, numberText,
          typeText);
    }
    // The resource name of the failing id makes the exception say which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
