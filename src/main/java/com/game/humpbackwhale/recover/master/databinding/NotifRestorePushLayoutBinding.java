/*
 * Wraps the notif_restore_push_layout resource, exposing its LinearLayout root and six child views
 * (two images and four text views) as final fields. Each inflate path funnels into bind. bind
 * resolves the six ids in order and throws a NullPointerException carrying the resource name of
 * the first absent one. On success it casts the root to LinearLayout and stores every reference
 * through the constructor.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

/**
 * A view binding for the `notif_restore_push_layout` Android view layout file.
 */
public final class NotifRestorePushLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView restoreLookButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView notifMessage;

  @NonNull
  public final TextView notifTime;

  @NonNull
  public final TextView notifTitle;

  @NonNull
  public final ImageView restoreImage;

  public NotifRestorePushLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView restoreLookButton, @NonNull ImageView icon, @NonNull TextView notifMessage,
      @NonNull TextView notifTime, @NonNull TextView notifTitle, @NonNull ImageView restoreImage) {
    this.rootView = rootView;
    this.restoreLookButton = restoreLookButton;
    this.icon = icon;
    this.notifMessage = notifMessage;
    this.notifTime = notifTime;
    this.notifTitle = notifTitle;
    this.restoreImage = restoreImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifRestorePushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved, so whoever adds the view
    // must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifRestorePushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that root is the layout's own root, not the parent. The
    // parent only supplies layout params until addView runs. Calling with attachToParent true and
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.notif_restore_push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifRestorePushLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The lookup order decides which id is reported when several are absent. If both notif_time
    // and restore_image are missing, only notif_time is named, because the block exits at its
    // check before restore_image is searched.
    missingId: {
      id = R.id.btn_restore_look;
      TextView restoreLookButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreLookButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notif_msg;
      TextView notifMessage = ViewBindings.findChildViewById(rootView, id);
      if (notifMessage == null) {
        break missingId;
      }

      id = R.id.notif_time;
      TextView notifTime = ViewBindings.findChildViewById(rootView, id);
      if (notifTime == null) {
        break missingId;
      }

      id = R.id.notif_title;
      TextView notifTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifTitle == null) {
        break missingId;
      }

      id = R.id.restore_image;
      ImageView restoreImage = ViewBindings.findChildViewById(rootView, id);
      if (restoreImage == null) {
        break missingId;
      }

      return new NotifRestorePushLayoutBinding((LinearLayout) rootView, restoreLookButton, icon,
          notifMessage, notifTime, notifTitle, restoreImage);
    }
    // id still holds the value set just before the failed lookup, so the exception names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
