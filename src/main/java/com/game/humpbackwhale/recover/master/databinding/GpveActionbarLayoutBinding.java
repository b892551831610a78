/*
 * Holds typed references to the views of the gpve_actionbar_layout layout: a FrameLayout root,
 * three image views, two text views and a RelativeLayout. inflate creates the layout detached and
 * hands its root to bind. bind looks up the six children by id in a fixed order, then either
 * builds the holder with all of them or throws, naming the first id it did not find. Callers
 * therefore never receive an instance with a null field.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveActionbarLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView barEye;

  @NonNull
  public final TextView barText;

  /**
   * Filled from the view with id recove_gpve; field names here differ from the layout ids, so
   * searching the layout for a field name will not find its view.
   */
  @NonNull
  public final RelativeLayout recoverLayout;

  @NonNull
  public final TextView recoverDarkText;

  @NonNull
  public final ImageView recoverDarkImage;

  @NonNull
  public final ImageView settingImage;

  public GpveActionbarLayoutBinding(@NonNull FrameLayout root, @NonNull ImageView barEye,
      @NonNull TextView barText, @NonNull RelativeLayout recoverLayout,
      @NonNull TextView recoverDarkText, @NonNull ImageView recoverDarkImage,
      @NonNull ImageView settingImage) {
    this.root = root;
    this.barEye = barEye;
    this.barText = barText;
    this.recoverLayout = recoverLayout;
    this.recoverDarkText = recoverDarkText;
    this.recoverDarkImage = recoverDarkImage;
    this.settingImage = settingImage;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static GpveActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false applies parent's layout parameters without attaching; addView below
    // attaches the view only on request.
    View root = inflater.inflate(R.layout.gpve_actionbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveActionbarLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id, so only that one is reported even if later views are also absent.
    missingId: {
      id = R.id.bar_eye_gpve;
      ImageView barEye = ViewBindings.findChildViewById(rootView, id);
      if (barEye == null) {
        break missingId;
      }

      id = R.id.bar_text_gpve;
      TextView barText = ViewBindings.findChildViewById(rootView, id);
      if (barText == null) {
        break missingId;
      }

      id = R.id.recove_gpve;
      RelativeLayout recoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoverLayout == null) {
        break missingId;
      }

      id = R.id.recoverdark_gpve;
      TextView recoverDarkText = ViewBindings.findChildViewById(rootView, id);
      if (recoverDarkText == null) {
        break missingId;
      }

      id = R.id.recoverdark_image_gpve;
      ImageView recoverDarkImage = ViewBindings.findChildViewById(rootView, id);
      if (recoverDarkImage == null) {
        break missingId;
      }

      id = R.id.setting_gpve;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new GpveActionbarLayoutBinding((FrameLayout) rootView, barEye, barText, recoverLayout,
          recoverDarkText, recoverDarkImage, settingImage);
    }
    // For example, if setting_gpve is absent, every earlier lookup succeeded and the message names
    // the setting_gpve resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
