/*
 * Binds the gpve_dialog_fragment_tip layout, a RelativeLayout root with a ConstraintLayout, five
 * text views and yes and no buttons, to final fields. The inflate overloads end in bind, which
 * walks eight child IDs in a fixed order and hands them to the constructor in that same order, or
 * stops at the first one not found and throws NullPointerException naming it. The binding object
 * holds only these references and its root.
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

public final class GpveDialogFragmentTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView tipText0;

  @NonNull
  public final TextView tipText1;

  @NonNull
  public final TextView tipText2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button yesButton;

  public GpveDialogFragmentTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull TextView centerText,
      @NonNull Button noButton, @NonNull TextView tipText0, @NonNull TextView tipText1,
      @NonNull TextView tipText2, @NonNull TextView titleText, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.centerText = centerText;
    this.noButton = noButton;
    this.tipText0 = tipText0;
    this.tipText1 = tipText1;
    this.tipText2 = tipText2;
    this.titleText = titleText;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveDialogFragmentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveDialogFragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false LayoutInflater returns the inflated root, not the parent, which is what
    // bind expects, while parent still sets the layout params; addView below dereferences parent,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gpve_dialog_fragment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveDialogFragmentTipBinding bind(@NonNull View rootView) {
    // The first missing child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      // The same four IDs for the button row, center text, no and yes buttons are used by
      // GpveDialogFragmentSuccessBinding, so each layout must define them with the same view
      // types.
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

      id = R.id.dialog_fragment_tip_0;
      // The type is inferred from this assignment, so a view with this ID that is not a TextView
      // throws ClassCastException rather than counting as missing.
      TextView tipText0 = ViewBindings.findChildViewById(rootView, id);
      if (tipText0 == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_tip_1;
      TextView tipText1 = ViewBindings.findChildViewById(rootView, id);
      if (tipText1 == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_tip_2;
      TextView tipText2 = ViewBindings.findChildViewById(rootView, id);
      if (tipText2 == null) {
        break missingId;
      }

      // Example: if all tip views exist but dialog_fragment_title does not, id is
      // R.id.dialog_fragment_title at the break and the message ends with that name;
      // dialog_fragment_yes is never checked.
      id = R.id.dialog_fragment_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_yes;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new GpveDialogFragmentTipBinding((RelativeLayout) rootView, buttonLayout, centerText,
          noButton, tipText0, tipText1, tipText2, titleText, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
