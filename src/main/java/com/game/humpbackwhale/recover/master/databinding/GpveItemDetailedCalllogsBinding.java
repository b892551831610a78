/*
 * Gives typed, non-null access to the views of one call-log row: the root RelativeLayout, an
 * image, and text views for duration, number and time. Either inflate overload builds the view
 * tree from the layout and passes its root to bind. bind looks up each child by id in a fixed
 * order and then either builds the binding or throws, naming the first id it could not find. The
 * fields are final and set once, so a binding always points at the same views.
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

public final class GpveItemDetailedCalllogsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView timeText;

  public GpveItemDetailedCalllogsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView durationText, @NonNull ImageView image, @NonNull TextView numberText,
      @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.durationText = durationText;
    this.image = image;
    this.numberText = numberText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GpveItemDetailedCalllogsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveItemDetailedCalllogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's params be resolved against the
    // parent while still returning the row itself, which bind needs as its root; the attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.gpve_item_detailed_calllogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveItemDetailedCalllogsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id, so
    // the code after it reports only the first missing view; e.g. if the image is absent, the
    // number and time are never looked up.
    missingId: {
      id = R.id.phone_duration_numGpve;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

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

      id = R.id.phone_timeGpve;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new GpveItemDetailedCalllogsBinding((RelativeLayout) rootView, durationText, image,
          numberText, timeText);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
