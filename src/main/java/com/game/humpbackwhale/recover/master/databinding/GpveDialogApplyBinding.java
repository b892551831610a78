/*
 * Binds gpve_dialog_apply, a LinearLayout root holding a Button and two TextViews, all required.
 * Inflation goes through bind, which looks up btn_confirm, tv_content1 and tv_content2 in that
 * order. It either constructs the binding with all three or throws a NullPointerException naming
 * the first absent ID.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveDialogApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView contentText1;

  @NonNull
  public final TextView contentText2;

  /**
   * The constructor stores its arguments unchecked; the non-null guarantee comes from bind, not
   * from here.
   */
  public GpveDialogApplyBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button confirmButton, @NonNull TextView contentText1,
      @NonNull TextView contentText2) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.contentText1 = contentText1;
    this.contentText2 = contentText2;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GpveDialogApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveDialogApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gpve_dialog_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveDialogApplyBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // An early break keeps id at the failed lookup. If tv_content1 is missing, id still holds
    // tv_content1 when the throw runs, since the tv_content2 assignment is never reached.
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView contentText1 = ViewBindings.findChildViewById(rootView, id);
      if (contentText1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView contentText2 = ViewBindings.findChildViewById(rootView, id);
      if (contentText2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a gpve_dialog_apply layout whose top view is another
      // class throws ClassCastException here.
      return new GpveDialogApplyBinding((LinearLayout) rootView, confirmButton, contentText1,
          contentText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding with every field set
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
