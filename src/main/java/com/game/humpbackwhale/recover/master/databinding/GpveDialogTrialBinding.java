/*
 * Holds a typed, non-null reference to each of fourteen named child views of the gpve_dialog_trial
 * layout under a RelativeLayout root. The inflate methods build the tree and pass its root to
 * bind. bind checks ids one at a time in field order and throws a NullPointerException naming the
 * first one missing, so an object is built only when all fourteen were found. The numbered item
 * and image views come in sets numbered 0, 1 and 2, each looked up separately.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveDialogTrialBinding implements ViewBinding {
  /**
   * The root passed to bind, typed as RelativeLayout; getRoot returns this same instance and it is
   * not looked up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseGpve;

  @NonNull
  public final Button btnSubFreeGpve;

  @NonNull
  public final ConstraintLayout dialogTrialBottomLayout;

  @NonNull
  public final ImageView dialogTrialImage0;

  @NonNull
  public final ImageView dialogTrialImage1;

  @NonNull
  public final ImageView dialogTrialImage2;

  /**
   * The three item rows are separate fields, not an array, so code that treats them by index must
   * map 0, 1 and 2 to these names itself.
   */
  @NonNull
  public final RelativeLayout dialogTrialItem0;

  @NonNull
  public final RelativeLayout dialogTrialItem1;

  @NonNull
  public final RelativeLayout dialogTrialItem2;

  @NonNull
  public final RelativeLayout dialogTrialItemLayout;

  @NonNull
  public final TextView dialogTrialTitle;

  @NonNull
  public final RelativeLayout dialogTrialTitleLayout;

  /**
   * Bound from R.id.tv_Free_gpve with a capital F, a different id constant from the tv_free_gpve
   * used for the field of the same name in the VIP dialog binding.
   */
  @NonNull
  public final TextView tvFreeGpve;

  @NonNull
  public final RelativeLayout tvFreeGpveLayout;

  public GpveDialogTrialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCloseGpve,
      @NonNull Button btnSubFreeGpve, @NonNull ConstraintLayout dialogTrialBottomLayout,
      @NonNull ImageView dialogTrialImage0, @NonNull ImageView dialogTrialImage1,
      @NonNull ImageView dialogTrialImage2, @NonNull RelativeLayout dialogTrialItem0,
      @NonNull RelativeLayout dialogTrialItem1, @NonNull RelativeLayout dialogTrialItem2,
      @NonNull RelativeLayout dialogTrialItemLayout, @NonNull TextView dialogTrialTitle,
      @NonNull RelativeLayout dialogTrialTitleLayout, @NonNull TextView tvFreeGpve,
      @NonNull RelativeLayout tvFreeGpveLayout) {
    this.rootView = rootView;
    this.btnCloseGpve = btnCloseGpve;
    this.btnSubFreeGpve = btnSubFreeGpve;
    this.dialogTrialBottomLayout = dialogTrialBottomLayout;
    this.dialogTrialImage0 = dialogTrialImage0;
    this.dialogTrialImage1 = dialogTrialImage1;
    this.dialogTrialImage2 = dialogTrialImage2;
    this.dialogTrialItem0 = dialogTrialItem0;
    this.dialogTrialItem1 = dialogTrialItem1;
    this.dialogTrialItem2 = dialogTrialItem2;
    this.dialogTrialItemLayout = dialogTrialItemLayout;
    this.dialogTrialTitle = dialogTrialTitle;
    this.dialogTrialTitleLayout = dialogTrialTitleLayout;
    this.tvFreeGpve = tvFreeGpve;
    this.tvFreeGpveLayout = tvFreeGpveLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveDialogTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveDialogTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.gpve_dialog_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveDialogTrialBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_Close_gpve;
      ImageView btnCloseGpve = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseGpve == null) {
        break missingId;
      }

      id = R.id.btn_SubFree_gpve;
      Button btnSubFreeGpve = ViewBindings.findChildViewById(rootView, id);
      if (btnSubFreeGpve == null) {
        break missingId;
      }

      id = R.id.dialog_trial_bottom_layout;
      // The bottom container is a ConstraintLayout even though the root is a RelativeLayout; the
      // view under this id must be that type or the cast on assignment fails with
      // ClassCastException.
      ConstraintLayout dialogTrialBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrialBottomLayout == null) {
        break missingId;
      }

      id = R.id.dialog_trial_image_0;
      ImageView dialogTrialImage0 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrialImage0 == null) {
        break missingId;
      }

      id = R.id.dialog_trial_image_1;
      ImageView dialogTrialImage1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrialImage1 == null) {
        break missingId;
      }

      id = R.id.dialog_trial_image_2;
      ImageView dialogTrialImage2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrialImage2 == null) {
        break missingId;
      }

      id = R.id.dialog_trial_item_0;
      RelativeLayout dialogTrialItem0 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrialItem0 == null) {
        break missingId;
      }

      id = R.id.dialog_trial_item_1;
      RelativeLayout dialogTrialItem1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrialItem1 == null) {
        break missingId;
      }

      id = R.id.dialog_trial_item_2;
      RelativeLayout dialogTrialItem2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrialItem2 == null) {
        break missingId;
      }

      id = R.id.dialog_trial_item_layout;
      RelativeLayout dialogTrialItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrialItemLayout == null) {
        break missingId;
      }

      id = R.id.dialog_trial_title;
      TextView dialogTrialTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrialTitle == null) {
        break missingId;
      }

      id = R.id.dialog_trial_title_layout;
      RelativeLayout dialogTrialTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrialTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_Free_gpve;
      TextView tvFreeGpve = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGpve == null) {
        break missingId;
      }

      // tv_free_gpve_layout is lowercase while the text view above uses tv_Free_gpve, so the two
      // ids differ in case as well as suffix.
      id = R.id.tv_free_gpve_layout;
      RelativeLayout tvFreeGpveLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGpveLayout == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above either succeeded or broke out;
      // the root cast assumes a RelativeLayout.
      return new GpveDialogTrialBinding((RelativeLayout) rootView, btnCloseGpve, btnSubFreeGpve,
          dialogTrialBottomLayout, dialogTrialImage0, dialogTrialImage1, dialogTrialImage2,
          dialogTrialItem0, dialogTrialItem1, dialogTrialItem2, dialogTrialItemLayout,
          dialogTrialTitle, dialogTrialTitleLayout, tvFreeGpve, tvFreeGpveLayout);
    }
    // id still holds the last id tried, which is the missing one, because each assignment happens
    // right before its lookup; getResourceName turns it into the package:id/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
