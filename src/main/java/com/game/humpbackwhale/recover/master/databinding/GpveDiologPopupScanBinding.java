/*
 * Holds one inflated copy of the gpve_diolog_popup_scan layout, with typed references to its
 * RelativeLayout root and nine child views: a LinearLayoutCompat, a MaterialProgressBar, a nested
 * RelativeLayout, a NativeAdView, an RTextView and four TextViews. Both inflate methods go through
 * bind, which looks up the children in a fixed order and builds the object only when all nine were
 * found. When one is missing, bind throws with that child's resource name instead. All fields are
 * final and set once in the constructor.
 */
package com.game.humpbackwhale.recover.master.databinding;

import ads.NativeAdView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;
import com.ruffian.library.widget.RTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class GpveDiologPopupScanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat scanFound;

  @NonNull
  public final MaterialProgressBar scanProgressBar;

  @NonNull
  public final RelativeLayout scanProgressLayout;

  @NonNull
  public final NativeAdView scanProgressNative;

  @NonNull
  public final RTextView scaningTvDone;

  @NonNull
  public final TextView scanning;

  @NonNull
  public final TextView scanningDetailed;

  @NonNull
  public final TextView scanningSetting;

  @NonNull
  public final TextView tvIgnore;

  /**
   * The constructor stores the given views without checking them. Only bind verifies that each
   * view exists in the layout, so callers who build the object directly must pass views from the
   * same hierarchy themselves.
   */
  public GpveDiologPopupScanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat scanFound, @NonNull MaterialProgressBar scanProgressBar,
      @NonNull RelativeLayout scanProgressLayout, @NonNull NativeAdView scanProgressNative,
      @NonNull RTextView scaningTvDone, @NonNull TextView scanning,
      @NonNull TextView scanningDetailed, @NonNull TextView scanningSetting,
      @NonNull TextView tvIgnore) {
    this.rootView = rootView;
    this.scanFound = scanFound;
    this.scanProgressBar = scanProgressBar;
    this.scanProgressLayout = scanProgressLayout;
    this.scanProgressNative = scanProgressNative;
    this.scaningTvDone = scaningTvDone;
    this.scanning = scanning;
    this.scanningDetailed = scanningDetailed;
    this.scanningSetting = scanningSetting;
    this.tvIgnore = tvIgnore;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveDiologPopupScanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no container layout params and is not attached
    // anywhere. The caller is expected to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveDiologPopupScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout params without
    // attaching it. The explicit addView below then does the attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gpve_diolog_popup_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveDiologPopupScanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in field order and the first null ends the block. If scan_progress_bar and
    // tv_ignore are both absent, id still holds scan_progress_bar when the break happens, so only
    // that name is reported.
    missingId: {
      id = R.id.scan_found;
      LinearLayoutCompat scanFound = ViewBindings.findChildViewById(rootView, id);
      if (scanFound == null) {
        break missingId;
      }

      id = R.id.scan_progress_bar;
      MaterialProgressBar scanProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scanProgressBar == null) {
        break missingId;
      }

      id = R.id.scan_progress_layout;
      RelativeLayout scanProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanProgressLayout == null) {
        break missingId;
      }

      id = R.id.scan_progress_native;
      NativeAdView scanProgressNative = ViewBindings.findChildViewById(rootView, id);
      if (scanProgressNative == null) {
        break missingId;
      }

      id = R.id.scaning_tv_done;
      RTextView scaningTvDone = ViewBindings.findChildViewById(rootView, id);
      if (scaningTvDone == null) {
        break missingId;
      }

      id = R.id.scanning;
      TextView scanning = ViewBindings.findChildViewById(rootView, id);
      if (scanning == null) {
        break missingId;
      }

      id = R.id.scanning_detailed;
      TextView scanningDetailed = ViewBindings.findChildViewById(rootView, id);
      if (scanningDetailed == null) {
        break missingId;
      }

      id = R.id.scanning_setting;
      TextView scanningSetting = ViewBindings.findChildViewById(rootView, id);
      if (scanningSetting == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Binding a view of any other
      // type throws ClassCastException here.
      return new GpveDiologPopupScanBinding((RelativeLayout) rootView, scanFound, scanProgressBar,
          scanProgressLayout, scanProgressNative, scaningTvDone, scanning, scanningDetailed,
          scanningSetting, tvIgnore);
    }
    // When the break happens, id still holds the failing lookup, so the exception names that exact
    // view. The exception is thrown only after a break, because every successful path has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
