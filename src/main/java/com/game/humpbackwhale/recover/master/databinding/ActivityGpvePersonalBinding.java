/*
 * Binds the personal screen layout to typed fields so views are looked up by id only once. Callers
 * either inflate through one of the two inflate methods or pass an already inflated view to bind,
 * and both paths end in bind. bind finds twelve required child views and builds a holder whose
 * fields are final. getRoot exposes the outer ConstraintLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class ActivityGpvePersonalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appItem;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView appNext;

  @NonNull
  public final ConstraintLayout rateItem;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final ConstraintLayout settingItem;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ConstraintLayout vipItem;

  @NonNull
  public final LinearLayout vipText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the order in which bind finds the views, not the field order. Adding a view
   * therefore means changing this signature and the constructor call in bind together.
   */
  public ActivityGpvePersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appNext, @NonNull Toolbar toolbar, @NonNull ImageView appIcon,
      @NonNull ConstraintLayout appItem, @NonNull ImageView rateIcon,
      @NonNull ConstraintLayout rateItem, @NonNull ImageView settingIcon,
      @NonNull ConstraintLayout settingItem, @NonNull TextView upgradeText,
      @NonNull ImageView vipIcon, @NonNull ConstraintLayout vipItem,
      @NonNull LinearLayout vipText) {
    this.rootView = rootView;
    this.appItem = appItem;
    this.appIcon = appIcon;
    this.appNext = appNext;
    this.rateItem = rateItem;
    this.rateIcon = rateIcon;
    this.settingItem = settingItem;
    this.settingIcon = settingIcon;
    this.upgradeText = upgradeText;
    this.vipIcon = vipIcon;
    this.vipItem = vipItem;
    this.vipText = vipText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpvePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpvePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so root is the inflated view itself and
    // not the parent, which is what bind expects. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_gpve_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpvePersonalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming exactly the absent view.
    // For example, if the toolbar is missing, id holds R.id.person_toobar, the later lookups are
    // skipped, and the message carries that resource's name.
    missingId: {
      id = R.id.app_next;
      ImageView appNext = ViewBindings.findChildViewById(rootView, id);
      if (appNext == null) {
        break missingId;
      }

      id = R.id.person_toobar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.personal_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.personal_app_item;
      ConstraintLayout appItem = ViewBindings.findChildViewById(rootView, id);
      if (appItem == null) {
        break missingId;
      }

      id = R.id.personal_rate_icon;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.personal_rate_item;
      ConstraintLayout rateItem = ViewBindings.findChildViewById(rootView, id);
      if (rateItem == null) {
        break missingId;
      }

      id = R.id.personal_setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.personal_setting_item;
      ConstraintLayout settingItem = ViewBindings.findChildViewById(rootView, id);
      if (settingItem == null) {
        break missingId;
      }

      id = R.id.personal_upgrade;
      TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      id = R.id.personal_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.personal_vip_item;
      ConstraintLayout vipItem = ViewBindings.findChildViewById(rootView, id);
      if (vipItem == null) {
        break missingId;
      }

      id = R.id.personal_vip_text;
      LinearLayout vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityGpvePersonalBinding((ConstraintLayout) rootView, appNext, toolbar, appIcon,
          appItem, rateIcon, rateItem, settingIcon, settingItem, upgradeText, vipIcon, vipItem,
          vipText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
