/*
 * Holds typed references to the views of the gpve_activity_recover_finish layout, so calling code
 * reaches them as fields instead of by id. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up seven child views by id in a fixed order and
 * only then calls the constructor. The constructor just stores the references in final fields, so
 * each is set once. getRoot returns the outer ConstraintLayout, the view to put on screen.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class GpveActivityRecoverFinishBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a layout whose root is any other type fails
   * there with ClassCastException before this field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout gpveRecoverFinishClBody;

  @NonNull
  public final ConstraintLayout gpveRecoverFinishClTop;

  @NonNull
  public final ImageView gpveRecoverFinishIvBack;

  @NonNull
  public final TextView gpveRecoverFinishTvDesc1;

  @NonNull
  public final TextView gpveRecoverFinishTvDesc2;

  @NonNull
  public final RTextView gpveRecoverFinishTvGo;

  @NonNull
  public final TextView gpveRecoverFinishTvTitle;

  public GpveActivityRecoverFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout gpveRecoverFinishClBody,
      @NonNull ConstraintLayout gpveRecoverFinishClTop, @NonNull ImageView gpveRecoverFinishIvBack,
      @NonNull TextView gpveRecoverFinishTvDesc1, @NonNull TextView gpveRecoverFinishTvDesc2,
      @NonNull RTextView gpveRecoverFinishTvGo, @NonNull TextView gpveRecoverFinishTvTitle) {
    this.rootView = rootView;
    this.gpveRecoverFinishClBody = gpveRecoverFinishClBody;
    this.gpveRecoverFinishClTop = gpveRecoverFinishClTop;
    this.gpveRecoverFinishIvBack = gpveRecoverFinishIvBack;
    this.gpveRecoverFinishTvDesc1 = gpveRecoverFinishTvDesc1;
    this.gpveRecoverFinishTvDesc2 = gpveRecoverFinishTvDesc2;
    this.gpveRecoverFinishTvGo = gpveRecoverFinishTvGo;
    this.gpveRecoverFinishTvTitle = gpveRecoverFinishTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveActivityRecoverFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the layout root's layout_ attributes
    // against, so they are not applied. Whoever later adds the root to a parent supplies layout
    // parameters then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveActivityRecoverFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the view itself. parent only supplies
    // layout parameters, and attaching happens below just when asked.
    View root = inflater.inflate(R.layout.gpve_activity_recover_finish, parent, false);
    // A true attachToParent with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveActivityRecoverFinishBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the later lookups and the constructor,
    // and reaches the throw with id still set to the id that failed. Example: if
    // gpve_recover_finish_tv_desc2 is absent, tv_go and tv_title are never looked up and the
    // message names tv_desc2.
    missingId: {
      id = R.id.gpve_recover_finish_cl_body;
      RConstraintLayout gpveRecoverFinishClBody = ViewBindings.findChildViewById(rootView, id);
      if (gpveRecoverFinishClBody == null) {
        break missingId;
      }

      id = R.id.gpve_recover_finish_cl_top;
      ConstraintLayout gpveRecoverFinishClTop = ViewBindings.findChildViewById(rootView, id);
      if (gpveRecoverFinishClTop == null) {
        break missingId;
      }

      id = R.id.gpve_recover_finish_iv_back;
      ImageView gpveRecoverFinishIvBack = ViewBindings.findChildViewById(rootView, id);
      if (gpveRecoverFinishIvBack == null) {
        break missingId;
      }

      id = R.id.gpve_recover_finish_tv_desc1;
      TextView gpveRecoverFinishTvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (gpveRecoverFinishTvDesc1 == null) {
        break missingId;
      }

      id = R.id.gpve_recover_finish_tv_desc2;
      TextView gpveRecoverFinishTvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (gpveRecoverFinishTvDesc2 == null) {
        break missingId;
      }

      id = R.id.gpve_recover_finish_tv_go;
      RTextView gpveRecoverFinishTvGo = ViewBindings.findChildViewById(rootView, id);
      if (gpveRecoverFinishTvGo == null) {
        break missingId;
      }

      id = R.id.gpve_recover_finish_tv_title;
      TextView gpveRecoverFinishTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpveRecoverFinishTvTitle == null) {
        break missingId;
      }

      return new GpveActivityRecoverFinishBinding((ConstraintLayout) rootView,
          gpveRecoverFinishClBody, gpveRecoverFinishClTop, gpveRecoverFinishIvBack,
          gpveRecoverFinishTvDesc1, gpveRecoverFinishTvDesc2, gpveRecoverFinishTvGo,
          gpveRecoverFinishTvTitle);
    }
    // getResourceName gives the failing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
