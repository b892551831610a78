/*
 * Binds the gpve_sms_actionbar_layout layout, with a ConstraintLayout root, to fields for a
 * LinearLayout, two TextViews, a RelativeLayout and an ImageView. inflate builds the layout and
 * passes the root to bind, which finds the five children in order and throws on the first one
 * absent. getRoot and getRootView return the same ConstraintLayout, the first typed as View for
 * the ViewBinding interface.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveSmsActionbarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barGpve;

  /**
   * barTextGpve uses the same id, bar_text_gpve, as a field of GpveSettingLayoutBinding, but each
   * binding only searches under its own root.
   */
  @NonNull
  public final TextView barTextGpve;

  @NonNull
  public final RelativeLayout recoveGpve;

  @NonNull
  public final TextView recoverdarkGpve;

  @NonNull
  public final ImageView recoverdarkImageGpve;

  public GpveSmsActionbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barGpve, @NonNull TextView barTextGpve,
      @NonNull RelativeLayout recoveGpve, @NonNull TextView recoverdarkGpve,
      @NonNull ImageView recoverdarkImageGpve) {
    this.rootView = rootView;
    this.barGpve = barGpve;
    this.barTextGpve = barTextGpve;
    this.recoveGpve = recoveGpve;
    this.recoverdarkGpve = recoverdarkGpve;
    this.recoverdarkImageGpve = recoverdarkImageGpve;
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
  public static GpveSmsActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveSmsActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach at inflation, so the inflater returns this layout's root rather than the parent,
    // and bind receives the view it expects.
    View root = inflater.inflate(R.layout.gpve_sms_actionbar_layout, parent, false);
    // Requires a non-null parent when attaching, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveSmsActionbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.bar_gpve;
      LinearLayout barGpve = ViewBindings.findChildViewById(rootView, id);
      if (barGpve == null) {
        break missingId;
      }

      id = R.id.bar_text_gpve;
      TextView barTextGpve = ViewBindings.findChildViewById(rootView, id);
      if (barTextGpve == null) {
        break missingId;
      }

      id = R.id.recove_gpve;
      RelativeLayout recoveGpve = ViewBindings.findChildViewById(rootView, id);
      if (recoveGpve == null) {
        break missingId;
      }

      id = R.id.recoverdark_gpve;
      TextView recoverdarkGpve = ViewBindings.findChildViewById(rootView, id);
      if (recoverdarkGpve == null) {
        break missingId;
      }

      id = R.id.recoverdark_image_gpve;
      ImageView recoverdarkImageGpve = ViewBindings.findChildViewById(rootView, id);
      if (recoverdarkImageGpve == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new GpveSmsActionbarLayoutBinding((ConstraintLayout) rootView, barGpve, barTextGpve,
          recoveGpve, recoverdarkGpve, recoverdarkImageGpve);
    }
    // If recove_gpve is the first absent view, id still holds R.id.recove_gpve, and the message
    // ends with id/recove_gpve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
