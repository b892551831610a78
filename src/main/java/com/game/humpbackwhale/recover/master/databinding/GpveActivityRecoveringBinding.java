/*
 * Holds typed references to the five child views of the gpve_activity_recovering layout plus its
 * root. inflate builds the tree from that layout and passes the root to bind, which finds each
 * child by id, in declaration order, before constructing the object; the fields are final and set
 * only there.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveActivityRecoveringBinding implements ViewBinding {
  /**
   * Set from bind's cast of the passed view, so the layout's root element has to be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gpveRecoveringClTop;

  @NonNull
  public final ImageView gpveRecoveringIvBack;

  @NonNull
  public final ImageView gpveRecoveringIvData;

  @NonNull
  public final TextView gpveRecoveringTvData;

  @NonNull
  public final TextView gpveRecoveringTvTitle;

  public GpveActivityRecoveringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gpveRecoveringClTop, @NonNull ImageView gpveRecoveringIvBack,
      @NonNull ImageView gpveRecoveringIvData, @NonNull TextView gpveRecoveringTvData,
      @NonNull TextView gpveRecoveringTvTitle) {
    this.rootView = rootView;
    this.gpveRecoveringClTop = gpveRecoveringClTop;
    this.gpveRecoveringIvBack = gpveRecoveringIvBack;
    this.gpveRecoveringIvData = gpveRecoveringIvData;
    this.gpveRecoveringTvData = gpveRecoveringTvData;
    this.gpveRecoveringTvTitle = gpveRecoveringTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveActivityRecoveringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveActivityRecoveringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, and adding the view only when attachToParent is true,
    // lets parent give layout parameters without always attaching. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gpve_activity_recovering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveActivityRecoveringBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first of the five lookups to return null breaks out with id naming that view. Each found
    // view is also cast to its declared type on assignment, so a view with a matching id but
    // another class throws ClassCastException instead of reaching the message below.
    missingId: {
      id = R.id.gpve_recovering_cl_top;
      ConstraintLayout gpveRecoveringClTop = ViewBindings.findChildViewById(rootView, id);
      if (gpveRecoveringClTop == null) {
        break missingId;
      }

      id = R.id.gpve_recovering_iv_back;
      ImageView gpveRecoveringIvBack = ViewBindings.findChildViewById(rootView, id);
      if (gpveRecoveringIvBack == null) {
        break missingId;
      }

      id = R.id.gpve_recovering_iv_data;
      ImageView gpveRecoveringIvData = ViewBindings.findChildViewById(rootView, id);
      if (gpveRecoveringIvData == null) {
        break missingId;
      }

      id = R.id.gpve_recovering_tv_data;
      TextView gpveRecoveringTvData = ViewBindings.findChildViewById(rootView, id);
      if (gpveRecoveringTvData == null) {
        break missingId;
      }

      id = R.id.gpve_recovering_tv_title;
      TextView gpveRecoveringTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpveRecoveringTvTitle == null) {
        break missingId;
      }

      return new GpveActivityRecoveringBinding((ConstraintLayout) rootView, gpveRecoveringClTop,
          gpveRecoveringIvBack, gpveRecoveringIvData, gpveRecoveringTvData, gpveRecoveringTvTitle);
    }
    // Only reached through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
