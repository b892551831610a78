/*
 * Binds gpve_dialog_cancel_subs, a RelativeLayout root with four TextViews and one Button, each
 * required. Both inflate overloads end in bind, which fetches tip_center, unsubs_content,
 * unsubs_manage, unsubs_title and unsubs_upgrade in that order. It builds the binding only when
 * all five exist; otherwise it throws, naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveDialogCancelSubsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tipCenterText;

  @NonNull
  public final TextView unsubsContentText;

  @NonNull
  public final Button unsubsManageButton;

  @NonNull
  public final TextView unsubsTitleText;

  @NonNull
  public final TextView unsubsUpgradeText;

  /**
   * The fields take the arguments directly, so argument order matters. Four of the five are
   * TextViews, and swapping two TextView arguments compiles but binds the wrong views.
   */
  public GpveDialogCancelSubsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView tipCenterText, @NonNull TextView unsubsContentText,
      @NonNull Button unsubsManageButton, @NonNull TextView unsubsTitleText,
      @NonNull TextView unsubsUpgradeText) {
    this.rootLayout = rootLayout;
    this.tipCenterText = tipCenterText;
    this.unsubsContentText = unsubsContentText;
    this.unsubsManageButton = unsubsManageButton;
    this.unsubsTitleText = unsubsTitleText;
    this.unsubsUpgradeText = unsubsUpgradeText;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GpveDialogCancelSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveDialogCancelSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs, since the inflater itself never attaches.
    // A null parent with true therefore fails at addView, not in the inflater.
    View root = inflater.inflate(R.layout.gpve_dialog_cancel_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveDialogCancelSubsBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // Any break skips the constructor call and lands on the throw, leaving id at the first lookup
    // that returned null.
    missingId: {
      id = R.id.tip_center;
      TextView tipCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tipCenterText == null) {
        break missingId;
      }

      id = R.id.unsubs_content;
      TextView unsubsContentText = ViewBindings.findChildViewById(rootView, id);
      if (unsubsContentText == null) {
        break missingId;
      }

      id = R.id.unsubs_manage;
      // The generic cast on assignment enforces the Button type, so a non-Button view under
      // unsubs_manage throws ClassCastException.
      Button unsubsManageButton = ViewBindings.findChildViewById(rootView, id);
      if (unsubsManageButton == null) {
        break missingId;
      }

      id = R.id.unsubs_title;
      TextView unsubsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (unsubsTitleText == null) {
        break missingId;
      }

      id = R.id.unsubs_upgrade;
      TextView unsubsUpgradeText = ViewBindings.findChildViewById(rootView, id);
      if (unsubsUpgradeText == null) {
        break missingId;
      }

      return new GpveDialogCancelSubsBinding((RelativeLayout) rootView, tipCenterText,
          unsubsContentText, unsubsManageButton, unsubsTitleText, unsubsUpgradeText);
    }
    // For example, if unsubs_title and unsubs_upgrade are both missing, the block breaks at
    // unsubs_title, so only that name follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
