/*
 * Gives typed, non-null access to the views of a right-side message row. Its root is a
 * RelativeLayout holding a body text, a nested RelativeLayout and a time text. It uses the same
 * three ids as the left-side row but inflates its own layout, so each class finds children of the
 * same names in a different tree. Inflating leads into bind. bind returns a binding only when
 * every child is found and otherwise throws, naming the first missing id.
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

public final class GpveItemDetailedMsgListRightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final RelativeLayout detailedLayout;

  @NonNull
  public final TextView timeText;

  public GpveItemDetailedMsgListRightBinding(@NonNull RelativeLayout rootLayout,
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
  public static GpveItemDetailedMsgListRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveItemDetailedMsgListRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root for bind; adding it to the
    // parent, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.gpve_item_detailed_msg_list_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveItemDetailedMsgListRightBinding bind(@NonNull View rootView) {
    int id;
    // The order body, detailed layout, time decides which id is reported: the first null breaks
    // out of the block with id left at that view's id.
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

      // The root of this layout must be a RelativeLayout, or the cast throws ClassCastException.
      return new GpveItemDetailedMsgListRightBinding((RelativeLayout) rootView, bodyText,
          detailedLayout, timeText);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
