/*
 * Holds one inflated copy of the gpve_fragment_sub layout, with typed references to its
 * LinearLayout root, an ImageView and two TextViews. The inflate overloads inflate the layout,
 * attach it to the parent if asked, and pass the root to bind. bind confirms each child exists
 * before calling the constructor, so a binding returned from bind never holds a null field.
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

public final class GpveFragmentSubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageIcoGpve;

  @NonNull
  public final TextView tvSubtitleGpve;

  @NonNull
  public final TextView tvTitleGpve;

  /**
   * The constructor stores the given views without checking them. bind is the path that verifies
   * each view exists and belongs to the layout.
   */
  public GpveFragmentSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageIcoGpve, @NonNull TextView tvSubtitleGpve,
      @NonNull TextView tvTitleGpve) {
    this.rootView = rootView;
    this.ivImageIcoGpve = ivImageIcoGpve;
    this.tvSubtitleGpve = tvSubtitleGpve;
    this.tvTitleGpve = tvTitleGpve;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveFragmentSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveFragmentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root the parent's layout params
    // without adding it. addView then attaches it only on request, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.gpve_fragment_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveFragmentSubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_image_ico_gpve;
      ImageView ivImageIcoGpve = ViewBindings.findChildViewById(rootView, id);
      if (ivImageIcoGpve == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_gpve;
      TextView tvSubtitleGpve = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleGpve == null) {
        break missingId;
      }

      id = R.id.tv_title_gpve;
      TextView tvTitleGpve = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGpve == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. Binding any other view type throws
      // ClassCastException here.
      return new GpveFragmentSubBinding((LinearLayout) rootView, ivImageIcoGpve, tvSubtitleGpve,
          tvTitleGpve);
    }
    // If the subtitle is missing, id still holds tv_subtitle_gpve, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
