/*
 * Gives typed access to the twenty-one child views of the gpve_setting_layout layout, whose root
 * is a ConstraintLayout. They are a SwitchButton from com.suke.widget, seven TextViews, six
 * RelativeLayouts, a platform CheckBox, two ImageViews, a CardView and three EditTexts. The
 * inflate overloads create the layout and hand its root to bind. bind resolves every child in
 * alphabetical id order and builds the binding only when all twenty-one are present. The first
 * missing id ends the search and is reported in a NullPointerException.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;
import com.suke.widget.SwitchButton;

public final class GpveSettingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * appSwitchGpve is a SwitchButton from com.suke.widget, so its listener and checked-state
   * methods are that library's rather than a platform switch's.
   */
  @NonNull
  public final SwitchButton appSwitchGpve;

  @NonNull
  public final TextView barTextGpve;

  @NonNull
  public final TextView displaySizeGpve;

  @NonNull
  public final TextView fromGpve;

  @NonNull
  public final TextView kbGpve;

  /**
   * onlyDisplayGpve is android.widget.CheckBox, unlike the com.rey.material CheckBox in the
   * section bindings, so code handling checkboxes from both must not assume one type.
   */
  @NonNull
  public final CheckBox onlyDisplayGpve;

  @NonNull
  public final TextView onlyDisplayTextGpve;

  @NonNull
  public final ImageView photoGpve;

  @NonNull
  public final RelativeLayout photoLayoutGpve;

  @NonNull
  public final RelativeLayout settingChoose;

  @NonNull
  public final RelativeLayout settingLimitFile;

  /**
   * settingLimitPhoto is a CardView while the other setting_limit_* containers are
   * RelativeLayouts; a type change in the layout must be matched here and in its lookup in bind.
   */
  @NonNull
  public final CardView settingLimitPhoto;

  @NonNull
  public final RelativeLayout settingLimitSize;

  @NonNull
  public final TextView settingLimitText;

  @NonNull
  public final RelativeLayout settingTime;

  /**
   * timeEndGpve, timeStartGpve and wirteGpve are EditTexts; the binding only hands them over and
   * does not read, parse or check their text.
   */
  @NonNull
  public final EditText timeEndGpve;

  @NonNull
  public final EditText timeStartGpve;

  @NonNull
  public final TextView toGpve;

  @NonNull
  public final ImageView videoGpve;

  @NonNull
  public final RelativeLayout videoLayoutGpve;

  @NonNull
  public final EditText wirteGpve;

  /**
   * Stores the views exactly as given with no checks, so building an instance directly skips the
   * missing-view checks that bind performs.
   */
  public GpveSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton appSwitchGpve, @NonNull TextView barTextGpve,
      @NonNull TextView displaySizeGpve, @NonNull TextView fromGpve, @NonNull TextView kbGpve,
      @NonNull CheckBox onlyDisplayGpve, @NonNull TextView onlyDisplayTextGpve,
      @NonNull ImageView photoGpve, @NonNull RelativeLayout photoLayoutGpve,
      @NonNull RelativeLayout settingChoose, @NonNull RelativeLayout settingLimitFile,
      @NonNull CardView settingLimitPhoto, @NonNull RelativeLayout settingLimitSize,
      @NonNull TextView settingLimitText, @NonNull RelativeLayout settingTime,
      @NonNull EditText timeEndGpve, @NonNull EditText timeStartGpve, @NonNull TextView toGpve,
      @NonNull ImageView videoGpve, @NonNull RelativeLayout videoLayoutGpve,
      @NonNull EditText wirteGpve) {
    this.rootView = rootView;
    this.appSwitchGpve = appSwitchGpve;
    this.barTextGpve = barTextGpve;
    this.displaySizeGpve = displaySizeGpve;
    this.fromGpve = fromGpve;
    this.kbGpve = kbGpve;
    this.onlyDisplayGpve = onlyDisplayGpve;
    this.onlyDisplayTextGpve = onlyDisplayTextGpve;
    this.photoGpve = photoGpve;
    this.photoLayoutGpve = photoLayoutGpve;
    this.settingChoose = settingChoose;
    this.settingLimitFile = settingLimitFile;
    this.settingLimitPhoto = settingLimitPhoto;
    this.settingLimitSize = settingLimitSize;
    this.settingLimitText = settingLimitText;
    this.settingTime = settingTime;
    this.timeEndGpve = timeEndGpve;
    this.timeStartGpve = timeStartGpve;
    this.toGpve = toGpve;
    this.videoGpve = videoGpve;
    this.videoLayoutGpve = videoLayoutGpve;
    this.wirteGpve = wirteGpve;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout_ attributes are
    // not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ConstraintLayout root itself, which
    // bind casts, instead of the parent.
    View root = inflater.inflate(R.layout.gpve_setting_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveSettingLayoutBinding bind(@NonNull View rootView) {
    // With twenty-one lookups, id is what tells the handler which one failed. For example, if
    // time_end_gpve is missing, id equals R.id.time_end_gpve when control leaves the block.
    int id;
    missingId: {
      id = R.id.app_switch_gpve;
      SwitchButton appSwitchGpve = ViewBindings.findChildViewById(rootView, id);
      if (appSwitchGpve == null) {
        break missingId;
      }

      // bar_text_gpve is also looked up by GpveSmsActionbarLayoutBinding. Each binding searches
      // only under its own rootView, so the two do not pick up each other's view.
      id = R.id.bar_text_gpve;
      TextView barTextGpve = ViewBindings.findChildViewById(rootView, id);
      if (barTextGpve == null) {
        break missingId;
      }

      id = R.id.display_size_gpve;
      TextView displaySizeGpve = ViewBindings.findChildViewById(rootView, id);
      if (displaySizeGpve == null) {
        break missingId;
      }

      id = R.id.from_gpve;
      TextView fromGpve = ViewBindings.findChildViewById(rootView, id);
      if (fromGpve == null) {
        break missingId;
      }

      id = R.id.kb_gpve;
      TextView kbGpve = ViewBindings.findChildViewById(rootView, id);
      if (kbGpve == null) {
        break missingId;
      }

      id = R.id.only_display_gpve;
      CheckBox onlyDisplayGpve = ViewBindings.findChildViewById(rootView, id);
      if (onlyDisplayGpve == null) {
        break missingId;
      }

      // only_display_gpve is checked before only_display_text_gpve, so when both are missing the
      // message names only_display_gpve.
      id = R.id.only_display_text_gpve;
      TextView onlyDisplayTextGpve = ViewBindings.findChildViewById(rootView, id);
      if (onlyDisplayTextGpve == null) {
        break missingId;
      }

      id = R.id.photo_gpve;
      ImageView photoGpve = ViewBindings.findChildViewById(rootView, id);
      if (photoGpve == null) {
        break missingId;
      }

      id = R.id.photo_layout_gpve;
      RelativeLayout photoLayoutGpve = ViewBindings.findChildViewById(rootView, id);
      if (photoLayoutGpve == null) {
        break missingId;
      }

      id = R.id.setting_choose;
      RelativeLayout settingChoose = ViewBindings.findChildViewById(rootView, id);
      if (settingChoose == null) {
        break missingId;
      }

      id = R.id.setting_limit_file;
      RelativeLayout settingLimitFile = ViewBindings.findChildViewById(rootView, id);
      if (settingLimitFile == null) {
        break missingId;
      }

      // A view with id setting_limit_photo that is not a CardView throws ClassCastException at
      // this assignment rather than reaching the NullPointerException below.
      id = R.id.setting_limit_photo;
      CardView settingLimitPhoto = ViewBindings.findChildViewById(rootView, id);
      if (settingLimitPhoto == null) {
        break missingId;
      }

      id = R.id.setting_limit_size;
      RelativeLayout settingLimitSize = ViewBindings.findChildViewById(rootView, id);
      if (settingLimitSize == null) {
        break missingId;
      }

      id = R.id.setting_limit_text;
      TextView settingLimitText = ViewBindings.findChildViewById(rootView, id);
      if (settingLimitText == null) {
        break missingId;
      }

      id = R.id.setting_time;
      RelativeLayout settingTime = ViewBindings.findChildViewById(rootView, id);
      if (settingTime == null) {
        break missingId;
      }

      id = R.id.time_end_gpve;
      EditText timeEndGpve = ViewBindings.findChildViewById(rootView, id);
      if (timeEndGpve == null) {
        break missingId;
      }

      id = R.id.time_start_gpve;
      EditText timeStartGpve = ViewBindings.findChildViewById(rootView, id);
      if (timeStartGpve == null) {
        break missingId;
      }

      id = R.id.to_gpve;
      TextView toGpve = ViewBindings.findChildViewById(rootView, id);
      if (toGpve == null) {
        break missingId;
      }

      id = R.id.video_gpve;
      ImageView videoGpve = ViewBindings.findChildViewById(rootView, id);
      if (videoGpve == null) {
        break missingId;
      }

      id = R.id.video_layout_gpve;
      RelativeLayout videoLayoutGpve = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutGpve == null) {
        break missingId;
      }

      id = R.id.wirte_gpve;
      EditText wirteGpve = ViewBindings.findChildViewById(rootView, id);
      if (wirteGpve == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new GpveSettingLayoutBinding((ConstraintLayout) rootView, appSwitchGpve, barTextGpve,
          displaySizeGpve, fromGpve, kbGpve, onlyDisplayGpve, onlyDisplayTextGpve, photoGpve,
          photoLayoutGpve, settingChoose, settingLimitFile, settingLimitPhoto, settingLimitSize,
          settingLimitText, settingTime, timeEndGpve, timeStartGpve, toGpve, videoGpve,
          videoLayoutGpve, wirteGpve);
    }
    // getResourceName gives the package:type/entry form, so the message ends with, for example,
    // id/wirte_gpve rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
