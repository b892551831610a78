/*
 * Gives typed, non-null access to the views of a left-side message row: the root RelativeLayout, a
 * body text, a nested RelativeLayout and a time text. Inflating goes through the three-argument
 * inflate, which hands the inflated root to bind. bind requires all three children, checked in a
 * fixed order. It throws on the first one that is missing, so a binding never holds a null view.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveItemDetailedMsgListLeftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final RelativeLayout detailedLayout;

  @NonNull
  public final TextView timeText;

  public GpveItemDetailedMsgListLeftBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView bodyText, @NonNull RelativeLayout detailedLayout,
      @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.bodyText = bodyText;
    this.detailedLayout = detailedLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GpveItemDetailedMsgListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveItemDetailedMsgListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve against it; attachToRoot false keeps the
    // returned view as the row itself for bind.
    View root = inflater.inflate(R.layout.gpve_item_detailed_msg_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveItemDetailedMsgListLeftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go body, detailed layout, time; any null jumps past the return with id still naming
    // that view, e.g. a missing body stops the search before the other two.
    missingId: {
      id = R.id.bodyGpve;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.detailed_layout_gpve;
      RelativeLayout detailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailedLayout == null) {
        break missingId;
      }

      id = R.id.time_gpve;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The rootView cast assumes the layout's root is a RelativeLayout.
      return new GpveItemDetailedMsgListLeftBinding((RelativeLayout) rootView, bodyText,
          detailedLayout, timeText);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
