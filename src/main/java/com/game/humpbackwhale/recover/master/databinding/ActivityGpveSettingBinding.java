/*
 * Binds the settings screen layout to twelve required child views: a toolbar, a cancel label, four
 * icon-and-row pairs for notify, contact, share and version, the notify switch image and the
 * version label. Each view is looked up once and kept in a final field. The inflate overloads
 * always pass through bind, so both entry points fail the same way on a missing view.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class ActivityGpveSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final ConstraintLayout contactItem;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final ConstraintLayout notifyItem;

  /**
   * Declared as a plain ImageView, which has no checked state of its own. Any on or off look must
   * come from the image that is set on it.
   */
  @NonNull
  public final ImageView notifySwitch;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout shareItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView versionIcon;

  @NonNull
  public final ConstraintLayout versionItem;

  @NonNull
  public final TextView versionText;

  /**
   * Parameter order matches the lookup order in bind (notifySwitch first, then cancelText, and so
   * on), not the field order above. Keep the two aligned when views change.
   */
  public ActivityGpveSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notifySwitch, @NonNull TextView cancelText,
      @NonNull ImageView contactIcon, @NonNull ConstraintLayout contactItem,
      @NonNull ImageView notifyIcon, @NonNull ConstraintLayout notifyItem,
      @NonNull ImageView shareIcon, @NonNull ConstraintLayout shareItem, @NonNull Toolbar toolbar,
      @NonNull ImageView versionIcon, @NonNull ConstraintLayout versionItem,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contactIcon = contactIcon;
    this.contactItem = contactItem;
    this.notifyIcon = notifyIcon;
    this.notifyItem = notifyItem;
    this.notifySwitch = notifySwitch;
    this.shareIcon = shareIcon;
    this.shareItem = shareItem;
    this.toolbar = toolbar;
    this.versionIcon = versionIcon;
    this.versionItem = versionItem;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the settings layout itself, so bind
    // gets the view it expects. Attaching is then done manually, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gpve_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpveSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in a fixed order and the first miss wins. If both setting_share_icon and
    // setting_version_num were absent, only setting_share_icon would be reported, because the
    // block breaks before later ids are tried.
    missingId: {
      id = R.id.notify_switch;
      ImageView notifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.setting_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.setting_contact_icon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.setting_contact_item;
      ConstraintLayout contactItem = ViewBindings.findChildViewById(rootView, id);
      if (contactItem == null) {
        break missingId;
      }

      id = R.id.setting_notify_icon;
      ImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcon == null) {
        break missingId;
      }

      id = R.id.setting_notify_item;
      ConstraintLayout notifyItem = ViewBindings.findChildViewById(rootView, id);
      if (notifyItem == null) {
        break missingId;
      }

      id = R.id.setting_share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.setting_share_item;
      ConstraintLayout shareItem = ViewBindings.findChildViewById(rootView, id);
      if (shareItem == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.setting_version_icon;
      ImageView versionIcon = ViewBindings.findChildViewById(rootView, id);
      if (versionIcon == null) {
        break missingId;
      }

      id = R.id.setting_version_item;
      ConstraintLayout versionItem = ViewBindings.findChildViewById(rootView, id);
      if (versionItem == null) {
        break missingId;
      }

      id = R.id.setting_version_num;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityGpveSettingBinding((ConstraintLayout) rootView, notifySwitch, cancelText,
          contactIcon, contactItem, notifyIcon, notifyItem, shareIcon, shareItem, toolbar,
          versionIcon, versionItem, versionText);
    }
    // id still holds the value set just before the failed lookup, and this turns it into a
    // readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
