/*
 * Binds the scan_progress_dialog resource: a RelativeLayout root plus eight child views, including
 * a MaterialProgressBar, a nested RelativeLayout, a NativeAdView and four text views. inflate
 * builds the tree detached, optionally adds it to a parent, and hands it to bind. bind searches
 * the ids in order and creates the instance only when all eight are present; otherwise it throws
 * with the first missing resource name. Every field is final and set once by the constructor.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ScanProgressDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so any other root type
   * throws ClassCastException after the lookups succeed.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat scanFound;

  @NonNull
  public final MaterialProgressBar scanProgressBar;

  /**
   * Found by id beneath the root, so it is a separate RelativeLayout from rootView even though
   * both share a type.
   */
  @NonNull
  public final RelativeLayout scanProgressLayout;

  @NonNull
  public final NativeAdView scanProgressNative;

  @NonNull
  public final TextView scanning;

  @NonNull
  public final TextView scanningDetailed;

  @NonNull
  public final TextView scanningSetting;

  @NonNull
  public final TextView tvIgnore;

  public ScanProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat scanFound, @NonNull MaterialProgressBar scanProgressBar,
      @NonNull RelativeLayout scanProgressLayout, @NonNull NativeAdView scanProgressNative,
      @NonNull TextView scanning, @NonNull TextView scanningDetailed,
      @NonNull TextView scanningSetting, @NonNull TextView tvIgnore) {
    this.rootView = rootView;
    this.scanFound = scanFound;
    this.scanProgressBar = scanProgressBar;
    this.scanProgressLayout = scanProgressLayout;
    this.scanProgressNative = scanProgressNative;
    this.scanning = scanning;
    this.scanningDetailed = scanningDetailed;
    this.scanningSetting = scanningSetting;
    this.tvIgnore = tvIgnore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are dropped, so the caller must give layout
    // params when attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the dialog layout itself. A non-null parent
    // only shapes its layout params here. Passing true for attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.scan_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each search, so it always names the view being checked. If
    // scan_progress_native is missing, scan_found, scan_progress_bar and scan_progress_layout have
    // been found, the block exits at the fourth check, and the four text views are never searched.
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

      // All eight lookups succeeded, so every constructor argument is non-null, which matches the
      // field annotations.
      return new ScanProgressDialogBinding((RelativeLayout) rootView, scanFound, scanProgressBar,
          scanProgressLayout, scanProgressNative, scanning, scanningDetailed, scanningSetting,
          tvIgnore);
    }
    // Reached only through a break. getResourceName gives the full package:id/name form of the
    // missing view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
