/*
 * Binds the gpve_activity_scan layout to typed fields: a RelativeLayout root whose twelve child
 * views include two progress bars from separate libraries, a tab strip with a pager, and a
 * NativeAdView. Both inflate overloads build the view tree and pass its root to bind, which looks
 * up every child by id in a fixed order and only then constructs the object. Any missing child
 * stops the binding with an exception naming its id, so a layout change that drops or renames one
 * of these ids fails at bind time.
 */
package com.game.humpbackwhale.recover.master.databinding;

import ads.NativeAdView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.game.humpbackwhale.recover.master.R;
import com.google.android.material.tabs.TabLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class GpveActivityScanBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so another root type in the layout throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bttomGpve;

  @NonNull
  public final RelativeLayout scanBottomLayout;

  @NonNull
  public final NativeAdView scanNative;

  @NonNull
  public final MaterialProgressBar scanProgressBar;

  @NonNull
  public final NumberProgressBar scanProgressBarGpve;

  @NonNull
  public final ImageView scanStopGpve;

  @NonNull
  public final TextView scanningDetailedGpve;

  @NonNull
  public final TextView scanningGpve;

  @NonNull
  public final TextView scanningSettingGpve;

  @NonNull
  public final TabLayout tabLayoutGpve;

  @NonNull
  public final TextView tvIgnoreGpve;

  @NonNull
  public final ViewPager viewPagerGpve;

  /**
   * Thirteen parameters in the order bind passes them. The four TextViews are interchangeable to
   * the compiler, so their order must match the fields'.
   */
  public GpveActivityScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bttomGpve, @NonNull RelativeLayout scanBottomLayout,
      @NonNull NativeAdView scanNative, @NonNull MaterialProgressBar scanProgressBar,
      @NonNull NumberProgressBar scanProgressBarGpve, @NonNull ImageView scanStopGpve,
      @NonNull TextView scanningDetailedGpve, @NonNull TextView scanningGpve,
      @NonNull TextView scanningSettingGpve, @NonNull TabLayout tabLayoutGpve,
      @NonNull TextView tvIgnoreGpve, @NonNull ViewPager viewPagerGpve) {
    this.rootView = rootView;
    this.bttomGpve = bttomGpve;
    this.scanBottomLayout = scanBottomLayout;
    this.scanNative = scanNative;
    this.scanProgressBar = scanProgressBar;
    this.scanProgressBarGpve = scanProgressBarGpve;
    this.scanStopGpve = scanStopGpve;
    this.scanningDetailedGpve = scanningDetailedGpve;
    this.scanningGpve = scanningGpve;
    this.scanningSettingGpve = scanningSettingGpve;
    this.tabLayoutGpve = tabLayoutGpve;
    this.tvIgnoreGpve = tvIgnoreGpve;
    this.viewPagerGpve = viewPagerGpve;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not applied and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is left to the check below. A null parent there with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.gpve_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each of the twelve lookups breaks out on null with id left at the failing entry, skipping
    // the rest. Example: if scan_native is absent, the nine lookups after it never run and the
    // message names scan_native.
    missingId: {
      id = R.id.bttom_gpve;
      ConstraintLayout bttomGpve = ViewBindings.findChildViewById(rootView, id);
      if (bttomGpve == null) {
        break missingId;
      }

      id = R.id.scan_bottom_layout;
      RelativeLayout scanBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanBottomLayout == null) {
        break missingId;
      }

      id = R.id.scan_native;
      // The found view is cast to NativeAdView on assignment, so a view with this id but another
      // class throws ClassCastException instead of reaching the missing-id message.
      NativeAdView scanNative = ViewBindings.findChildViewById(rootView, id);
      if (scanNative == null) {
        break missingId;
      }

      id = R.id.scan_progress_bar;
      MaterialProgressBar scanProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scanProgressBar == null) {
        break missingId;
      }

      id = R.id.scan_progress_bar_gpve;
      NumberProgressBar scanProgressBarGpve = ViewBindings.findChildViewById(rootView, id);
      if (scanProgressBarGpve == null) {
        break missingId;
      }

      id = R.id.scan_stop_gpve;
      ImageView scanStopGpve = ViewBindings.findChildViewById(rootView, id);
      if (scanStopGpve == null) {
        break missingId;
      }

      id = R.id.scanning_detailed_gpve;
      TextView scanningDetailedGpve = ViewBindings.findChildViewById(rootView, id);
      if (scanningDetailedGpve == null) {
        break missingId;
      }

      id = R.id.scanning_gpve;
      TextView scanningGpve = ViewBindings.findChildViewById(rootView, id);
      if (scanningGpve == null) {
        break missingId;
      }

      id = R.id.scanning_setting_gpve;
      TextView scanningSettingGpve = ViewBindings.findChildViewById(rootView, id);
      if (scanningSettingGpve == null) {
        break missingId;
      }

      // tab_layout_gpve and view_pager_gpve are the same id names GpveActivityRecphotoBinding
      // looks up. R.id holds one value per name, so both layouts share these constants.
      id = R.id.tab_layout_gpve;
      TabLayout tabLayoutGpve = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGpve == null) {
        break missingId;
      }

      id = R.id.tv_ignore_gpve;
      TextView tvIgnoreGpve = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnoreGpve == null) {
        break missingId;
      }

      id = R.id.view_pager_gpve;
      ViewPager viewPagerGpve = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGpve == null) {
        break missingId;
      }

      return new GpveActivityScanBinding((RelativeLayout) rootView, bttomGpve, scanBottomLayout,
          scanNative, scanProgressBar, scanProgressBarGpve, scanStopGpve, scanningDetailedGpve,
          scanningGpve, scanningSettingGpve, tabLayoutGpve, tvIgnoreGpve, viewPagerGpve);
    }
    // Reached only via a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
