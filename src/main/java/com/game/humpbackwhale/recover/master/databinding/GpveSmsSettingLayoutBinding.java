/*
 * Gives typed access to the root LinearLayout and nine child views of the gpve_sms_setting_layout
 * resource, so callers read fields instead of searching the view tree. Both inflate overloads end
 * in bind. bind checks every child in a fixed order and either builds the instance or throws,
 * naming the first id it could not find. All fields are final and set only by the constructor, so
 * the references never change once the binding exists.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;
import com.suke.widget.SwitchButton;

public final class GpveSmsSettingLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other type
   * fails with ClassCastException, but only after all nine lookups have succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchButton appSwitch;

  @NonNull
  public final TextView barText;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final CheckBox onlyDisplay;

  @NonNull
  public final TextView onlyDisplayText;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final EditText timeEnd;

  @NonNull
  public final EditText timeStart;

  @NonNull
  public final TextView toText;

  public GpveSmsSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton appSwitch, @NonNull TextView barText, @NonNull TextView fromText,
      @NonNull CheckBox onlyDisplay, @NonNull TextView onlyDisplayText,
      @NonNull ConstraintLayout settingLayout, @NonNull EditText timeEnd,
      @NonNull EditText timeStart, @NonNull TextView toText) {
    this.rootView = rootView;
    this.appSwitch = appSwitch;
    this.barText = barText;
    this.fromText = fromText;
    this.onlyDisplay = onlyDisplay;
    this.onlyDisplayText = onlyDisplayText;
    this.settingLayout = settingLayout;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
    this.toText = toText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveSmsSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have nothing to resolve against, so the
    // caller must supply layout params when it later adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveSmsSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, and bind needs that root. A non-null parent still lets the inflater build fitting
    // layout params. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gpve_sms_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveSmsSettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is assigned before each search, so on a miss it still names that view. For example, if
    // app_switch_gpve is found but bar_text_gpve is not, the block exits at the second check, the
    // remaining seven ids are never searched, and the message names bar_text_gpve.
    missingId: {
      id = R.id.app_switch_gpve;
      SwitchButton appSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSwitch == null) {
        break missingId;
      }

      id = R.id.bar_text_gpve;
      TextView barText = ViewBindings.findChildViewById(rootView, id);
      if (barText == null) {
        break missingId;
      }

      id = R.id.from_gpve;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.only_display_gpve;
      CheckBox onlyDisplay = ViewBindings.findChildViewById(rootView, id);
      if (onlyDisplay == null) {
        break missingId;
      }

      id = R.id.only_display_text_gpve;
      TextView onlyDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (onlyDisplayText == null) {
        break missingId;
      }

      id = R.id.setting_layout_gpve;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.time_end_gpve;
      EditText timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.time_start_gpve;
      EditText timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.to_gpve;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      return new GpveSmsSettingLayoutBinding((LinearLayout) rootView, appSwitch, barText, fromText,
          onlyDisplay, onlyDisplayText, settingLayout, timeEnd, timeStart, toText);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, in the
    // package:id/name form, so a crash log shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
