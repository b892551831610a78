/*
 * Gives typed, non-null access to a time-only message row: a root RelativeLayout and one time
 * text. Inflating hands the root to bind, which looks up that single child and throws if it is
 * absent.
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

public final class GpveItemDetailedMsgListTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timeText;

  public GpveItemDetailedMsgListTimeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GpveItemDetailedMsgListTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveItemDetailedMsgListTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row itself; attaching, when requested, is
    // done with addView below.
    View root = inflater.inflate(R.layout.gpve_item_detailed_msg_list_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveItemDetailedMsgListTimeBinding bind(@NonNull View rootView) {
    // With only one child to find, no labeled block is needed; the missing case is handled inline
    // right after the lookup.
    TextView timeText = ViewBindings.findChildViewById(rootView, R.id.time_gpve);
    if (timeText == null) {
      // The error names the time view's resource id, the only view that can be missing here.
      String missingId = rootView.getResources().getResourceName(R.id.time_gpve);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a RelativeLayout.
    return new GpveItemDetailedMsgListTimeBinding((RelativeLayout) rootView, timeText);
  }
}
