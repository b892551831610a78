/*
 * Wraps the gpve_dialog_file_recovery layout, whose root is a ConstraintLayout, exposing its tip
 * text and two images as final fields. Both inflate overloads end in bind, which looks up the
 * three children in a fixed order and either builds the binding or throws NullPointerException for
 * the first one not found; the returned object just holds the references and has no other state.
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

public final class GpveDialogFileRecoveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fileRecoverTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSuccessIcon;

  public GpveDialogFileRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileRecoverTip, @NonNull ImageView ivClose,
      @NonNull ImageView ivSuccessIcon) {
    this.rootView = rootView;
    this.fileRecoverTip = fileRecoverTip;
    this.ivClose = ivClose;
    this.ivSuccessIcon = ivSuccessIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveDialogFileRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveDialogFileRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take the parent's layout params while inflate
    // still returns the root itself; attachment is done by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gpve_dialog_file_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveDialogFileRecoveryBinding bind(@NonNull View rootView) {
    // The first missing child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      id = R.id.file_recover_tip;
      TextView fileRecoverTip = ViewBindings.findChildViewById(rootView, id);
      if (fileRecoverTip == null) {
        break missingId;
      }

      // Example: if file_recover_tip exists but iv_close does not, id holds R.id.iv_close at the
      // break, so the message ends with that ID's resource name, and iv_success_icon is never
      // looked up.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      return new GpveDialogFileRecoveryBinding((ConstraintLayout) rootView, fileRecoverTip, ivClose,
          ivSuccessIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
