/*
 * Holds typed references to the views of the gpve_dialog_fragment_repair layout: a RelativeLayout
 * root with text views, yes, no and success buttons, a ConstraintLayout under
 * dialog_fragment_repair_btn and two progress widgets from outside libraries, NumberProgressBar
 * and MaterialProgressBar. inflate builds the tree and calls bind, which checks twelve child IDs
 * one after another and passes them in the same order to the constructor. The binding is created
 * only when every child is present; the first absent one stops the lookup and raises
 * NullPointerException with its resource name.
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

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.game.humpbackwhale.recover.master.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class GpveDialogFragmentRepairBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView dialogFragmentRepair;

  @NonNull
  public final ConstraintLayout dialogFragmentRepairBtn;

  @NonNull
  public final Button dialogFragmentRepairNo;

  @NonNull
  public final Button dialogFragmentRepairSuccess;

  @NonNull
  public final TextView dialogFragmentRepairTip0;

  @NonNull
  public final TextView dialogFragmentRepairTip1;

  @NonNull
  public final TextView dialogFragmentRepairTip2;

  @NonNull
  public final Button dialogFragmentRepairYes;

  @NonNull
  public final NumberProgressBar repairProgress;

  @NonNull
  public final MaterialProgressBar repairProgressBar;

  @NonNull
  public final TextView repairProgressSize;

  public GpveDialogFragmentRepairBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerText, @NonNull TextView dialogFragmentRepair,
      @NonNull ConstraintLayout dialogFragmentRepairBtn, @NonNull Button dialogFragmentRepairNo,
      @NonNull Button dialogFragmentRepairSuccess, @NonNull TextView dialogFragmentRepairTip0,
      @NonNull TextView dialogFragmentRepairTip1, @NonNull TextView dialogFragmentRepairTip2,
      @NonNull Button dialogFragmentRepairYes, @NonNull NumberProgressBar repairProgress,
      @NonNull MaterialProgressBar repairProgressBar, @NonNull TextView repairProgressSize) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.dialogFragmentRepair = dialogFragmentRepair;
    this.dialogFragmentRepairBtn = dialogFragmentRepairBtn;
    this.dialogFragmentRepairNo = dialogFragmentRepairNo;
    this.dialogFragmentRepairSuccess = dialogFragmentRepairSuccess;
    this.dialogFragmentRepairTip0 = dialogFragmentRepairTip0;
    this.dialogFragmentRepairTip1 = dialogFragmentRepairTip1;
    this.dialogFragmentRepairTip2 = dialogFragmentRepairTip2;
    this.dialogFragmentRepairYes = dialogFragmentRepairYes;
    this.repairProgress = repairProgress;
    this.repairProgressBar = repairProgressBar;
    this.repairProgressSize = repairProgressSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveDialogFragmentRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveDialogFragmentRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to inflate only for layout params; with attach false the call returns
    // the inflated root, which bind must receive, and addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gpve_dialog_fragment_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveDialogFragmentRepairBinding bind(@NonNull View rootView) {
    // The first missing child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      // The view with ID dialog_fragment_center is kept in the field centerText; field names here
      // do not always repeat the ID, so match fields to the layout by ID.
      id = R.id.dialog_fragment_center;
      // findChildViewById is generic, so the type comes from this assignment; a view with this ID
      // but a different class fails with ClassCastException here instead of being reported as
      // missing.
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_repair;
      TextView dialogFragmentRepair = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentRepair == null) {
        break missingId;
      }

      // This ID must name a ConstraintLayout in the layout, not a Button, as the variable's type
      // requires.
      id = R.id.dialog_fragment_repair_btn;
      ConstraintLayout dialogFragmentRepairBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentRepairBtn == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_repair_no;
      Button dialogFragmentRepairNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentRepairNo == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_repair_success;
      Button dialogFragmentRepairSuccess = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentRepairSuccess == null) {
        break missingId;
      }

      // The three tip views are looked up in order 0, 1, 2; if tip_1 is absent, tip_0 has already
      // been found but the exception names dialog_fragment_repair_tip_1 and tip_2 is never
      // checked.
      id = R.id.dialog_fragment_repair_tip_0;
      TextView dialogFragmentRepairTip0 = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentRepairTip0 == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_repair_tip_1;
      TextView dialogFragmentRepairTip1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentRepairTip1 == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_repair_tip_2;
      TextView dialogFragmentRepairTip2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentRepairTip2 == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_repair_yes;
      Button dialogFragmentRepairYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentRepairYes == null) {
        break missingId;
      }

      // repair_progress must be a NumberProgressBar and repair_progress_bar a MaterialProgressBar;
      // swapping the two IDs in the layout would fail the casts at these assignments.
      id = R.id.repair_progress;
      NumberProgressBar repairProgress = ViewBindings.findChildViewById(rootView, id);
      if (repairProgress == null) {
        break missingId;
      }

      id = R.id.repair_progress_bar;
      MaterialProgressBar repairProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (repairProgressBar == null) {
        break missingId;
      }

      id = R.id.repair_progress_size;
      TextView repairProgressSize = ViewBindings.findChildViewById(rootView, id);
      if (repairProgressSize == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is another class throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new GpveDialogFragmentRepairBinding((RelativeLayout) rootView, centerText,
          dialogFragmentRepair, dialogFragmentRepairBtn, dialogFragmentRepairNo,
          dialogFragmentRepairSuccess, dialogFragmentRepairTip0, dialogFragmentRepairTip1,
          dialogFragmentRepairTip2, dialogFragmentRepairYes, repairProgress, repairProgressBar,
          repairProgressSize);
    }
    // id still holds the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
