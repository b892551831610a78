/*
 * Holds typed, non-null references to the fifteen named child views of the gpve_dialog_vip layout
 * under a RelativeLayout root. These include the btn_Pur_gpve and btn_Subannual_gpve buttons, two
 * numbered item rows with their images, and text views each paired with a wrapper layout. The
 * inflate methods build the tree and hand its root to bind. bind looks ids up one by one in field
 * order and returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. The shape follows the trial dialog binding,
 * with two numbered items instead of three and an extra tv_pur pair.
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

public final class GpveDialogVipBinding implements ViewBinding {
  /**
   * Root view handed to bind and returned unchanged by getRoot; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseGpve;

  @NonNull
  public final Button btnPurGpve;

  @NonNull
  public final Button btnSubannualGpve;

  @NonNull
  public final ConstraintLayout dialogVipBottomLayout;

  @NonNull
  public final ImageView dialogVipImage0;

  @NonNull
  public final ImageView dialogVipImage1;

  /**
   * Only items 0 and 1 exist here, so logic written against the trial dialog's three rows cannot
   * be reused unchanged.
   */
  @NonNull
  public final RelativeLayout dialogVipItem0;

  @NonNull
  public final RelativeLayout dialogVipItem1;

  @NonNull
  public final RelativeLayout dialogVipItemLayout;

  @NonNull
  public final TextView dialogVipTitle;

  @NonNull
  public final RelativeLayout dialogVipTitleLayout;

  /**
   * Bound from R.id.tv_free_gpve, all lowercase, unlike the tv_Free_gpve id behind the field of
   * the same name in the trial dialog binding.
   */
  @NonNull
  public final TextView tvFreeGpve;

  @NonNull
  public final RelativeLayout tvFreeGpveLayout;

  /**
   * tvPurGpve and tvPurGpveLayout follow the same text-plus-wrapper pattern as tvFreeGpve and
   * tvFreeGpveLayout.
   */
  @NonNull
  public final TextView tvPurGpve;

  @NonNull
  public final RelativeLayout tvPurGpveLayout;

  public GpveDialogVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCloseGpve,
      @NonNull Button btnPurGpve, @NonNull Button btnSubannualGpve,
      @NonNull ConstraintLayout dialogVipBottomLayout, @NonNull ImageView dialogVipImage0,
      @NonNull ImageView dialogVipImage1, @NonNull RelativeLayout dialogVipItem0,
      @NonNull RelativeLayout dialogVipItem1, @NonNull RelativeLayout dialogVipItemLayout,
      @NonNull TextView dialogVipTitle, @NonNull RelativeLayout dialogVipTitleLayout,
      @NonNull TextView tvFreeGpve, @NonNull RelativeLayout tvFreeGpveLayout,
      @NonNull TextView tvPurGpve, @NonNull RelativeLayout tvPurGpveLayout) {
    this.rootView = rootView;
    this.btnCloseGpve = btnCloseGpve;
    this.btnPurGpve = btnPurGpve;
    this.btnSubannualGpve = btnSubannualGpve;
    this.dialogVipBottomLayout = dialogVipBottomLayout;
    this.dialogVipImage0 = dialogVipImage0;
    this.dialogVipImage1 = dialogVipImage1;
    this.dialogVipItem0 = dialogVipItem0;
    this.dialogVipItem1 = dialogVipItem1;
    this.dialogVipItemLayout = dialogVipItemLayout;
    this.dialogVipTitle = dialogVipTitle;
    this.dialogVipTitleLayout = dialogVipTitleLayout;
    this.tvFreeGpve = tvFreeGpve;
    this.tvFreeGpveLayout = tvFreeGpveLayout;
    this.tvPurGpve = tvPurGpve;
    this.tvPurGpveLayout = tvPurGpveLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveDialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveDialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent only supplies layout params; attaching happens below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.gpve_dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveDialogVipBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // btn_Close_gpve is the same id constant the trial dialog uses, and here too it must resolve
      // to an ImageView.
      id = R.id.btn_Close_gpve;
      ImageView btnCloseGpve = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseGpve == null) {
        break missingId;
      }

      id = R.id.btn_Pur_gpve;
      Button btnPurGpve = ViewBindings.findChildViewById(rootView, id);
      if (btnPurGpve == null) {
        break missingId;
      }

      id = R.id.btn_Subannual_gpve;
      Button btnSubannualGpve = ViewBindings.findChildViewById(rootView, id);
      if (btnSubannualGpve == null) {
        break missingId;
      }

      id = R.id.dialog_vip_bottom_layout;
      // The view under this id must be a ConstraintLayout; a different widget type fails the cast
      // on assignment with ClassCastException rather than producing null.
      ConstraintLayout dialogVipBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipBottomLayout == null) {
        break missingId;
      }

      id = R.id.dialog_vip_image_0;
      ImageView dialogVipImage0 = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipImage0 == null) {
        break missingId;
      }

      id = R.id.dialog_vip_image_1;
      ImageView dialogVipImage1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipImage1 == null) {
        break missingId;
      }

      id = R.id.dialog_vip_item_0;
      RelativeLayout dialogVipItem0 = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipItem0 == null) {
        break missingId;
      }

      id = R.id.dialog_vip_item_1;
      RelativeLayout dialogVipItem1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipItem1 == null) {
        break missingId;
      }

      id = R.id.dialog_vip_item_layout;
      RelativeLayout dialogVipItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipItemLayout == null) {
        break missingId;
      }

      id = R.id.dialog_vip_title;
      TextView dialogVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipTitle == null) {
        break missingId;
      }

      id = R.id.dialog_vip_title_layout;
      RelativeLayout dialogVipTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_free_gpve;
      TextView tvFreeGpve = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGpve == null) {
        break missingId;
      }

      id = R.id.tv_free_gpve_layout;
      RelativeLayout tvFreeGpveLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGpveLayout == null) {
        break missingId;
      }

      id = R.id.tv_pur_gpve;
      TextView tvPurGpve = ViewBindings.findChildViewById(rootView, id);
      if (tvPurGpve == null) {
        break missingId;
      }

      id = R.id.tv_pur_gpve_layout;
      RelativeLayout tvPurGpveLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPurGpveLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; the root cast assumes a
      // RelativeLayout and throws ClassCastException otherwise.
      return new GpveDialogVipBinding((RelativeLayout) rootView, btnCloseGpve, btnPurGpve,
          btnSubannualGpve, dialogVipBottomLayout, dialogVipImage0, dialogVipImage1, dialogVipItem0,
          dialogVipItem1, dialogVipItemLayout, dialogVipTitle, dialogVipTitleLayout, tvFreeGpve,
          tvFreeGpveLayout, tvPurGpve, tvPurGpveLayout);
    }
    // Because id is reassigned just before each lookup, it holds the first missing id here; for
    // example, if only tv_pur_gpve were absent, the message would end in id/tv_pur_gpve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
