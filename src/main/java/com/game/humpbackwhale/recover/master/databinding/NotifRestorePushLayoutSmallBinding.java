/*
 * Binds four child views of notif_restore_push_layout_small, besides its LinearLayout root, to
 * final fields. These use the same btn_restore_look, icon, notif_msg and notif_title ids as the
 * larger notification binding, without its time and image views. Instances come from bind, which
 * either returns with all four views set or throws naming the first id it did not find.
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
 * A view binding for the `notif_restore_push_layout_small` Android view layout file.
 */
public final class NotifRestorePushLayoutSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView restoreLookButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView notifMessage;

  @NonNull
  public final TextView notifTitle;

  public NotifRestorePushLayoutSmallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView restoreLookButton, @NonNull ImageView icon, @NonNull TextView notifMessage,
      @NonNull TextView notifTitle) {
    this.rootView = rootView;
    this.restoreLookButton = restoreLookButton;
    this.icon = icon;
    this.notifMessage = notifMessage;
    this.notifTitle = notifTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifRestorePushLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, so layout params must be set
    // by the code that adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifRestorePushLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.notif_restore_push_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifRestorePushLayoutSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Ids are searched in the order btn_restore_look, icon, notif_msg, notif_title. If icon is
    // absent, the block exits after two lookups and the message names icon, whether or not the
    // last two exist.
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

      id = R.id.notif_title;
      TextView notifTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifTitle == null) {
        break missingId;
      }

      return new NotifRestorePushLayoutSmallBinding((LinearLayout) rootView, restoreLookButton,
          icon, notifMessage, notifTitle);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
