/*
 * Binds the gpve_dialog_fragment_success layout: a RelativeLayout root holding a ConstraintLayout,
 * two text views and yes and no buttons. inflate creates the tree and gives the root to bind,
 * which resolves the five child IDs in a fixed order, then builds the binding, or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveDialogFragmentSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView successText;

  @NonNull
  public final Button yesButton;

  public GpveDialogFragmentSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull TextView centerText,
      @NonNull Button noButton, @NonNull TextView successText, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.centerText = centerText;
    this.noButton = noButton;
    this.successText = successText;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveDialogFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveDialogFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result the layout root rather than the parent; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.gpve_dialog_fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveDialogFragmentSuccessBinding bind(@NonNull View rootView) {
    // The first missing child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      // The IDs dialog_fragment_btn, dialog_fragment_center, dialog_fragment_no and
      // dialog_fragment_yes are also looked up by GpveDialogFragmentTipBinding with the same view
      // types, so both layouts must keep them under these names.
      id = R.id.dialog_fragment_btn;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_center;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_no;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      // The view under dialog_fragment_success is stored as successText; if it is missing while
      // the three before it are present, the message ends in this ID and dialog_fragment_yes is
      // never looked up.
      id = R.id.dialog_fragment_success;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_yes;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new GpveDialogFragmentSuccessBinding((RelativeLayout) rootView, buttonLayout,
          centerText, noButton, successText, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
