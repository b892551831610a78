/*
 * Binds the gpve_album_page layout, a RelativeLayout root plus eight required child views. The
 * children are a TabLayout with a ViewPager, and a ConstraintLayout area with a NumberProgressBar,
 * an ImageView and three TextViews. The inflate overloads build the tree and pass it to bind,
 * which looks up each child by ID in a fixed order. The binding is constructed only when all eight
 * are found, and every field is final and set once.
 */
package com.game.humpbackwhale.recover.master.databinding;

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

public final class GpveAlbumPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final NumberProgressBar scanProgressBar;

  @NonNull
  public final ImageView scanStopButton;

  @NonNull
  public final TextView scanningDetailedText;

  @NonNull
  public final TextView scanningText;

  @NonNull
  public final TextView scanningSettingText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public GpveAlbumPageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull NumberProgressBar scanProgressBar,
      @NonNull ImageView scanStopButton, @NonNull TextView scanningDetailedText,
      @NonNull TextView scanningText, @NonNull TextView scanningSettingText,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.scanProgressBar = scanProgressBar;
    this.scanStopButton = scanStopButton;
    this.scanningDetailedText = scanningDetailedText;
    this.scanningText = scanningText;
    this.scanningSettingText = scanningSettingText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GpveAlbumPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveAlbumPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params, because
    // attach is false here. The view is added by hand afterwards, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.gpve_album_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveAlbumPageBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // The labeled block acts as an early exit. Any failed lookup breaks out to the error code
    // after the block, while full success returns from inside it, so that code runs only on a
    // miss.
    missingId: {
      id = R.id.bttom_gpve;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this ID throws ClassCastException instead of reaching the null
      // branch.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.scan_progress_bar_gpve;
      NumberProgressBar scanProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scanProgressBar == null) {
        break missingId;
      }

      // Lookups run in this order, so the first absent ID is the one reported. If scan_stop_gpve
      // and tab_layout_gpve are both missing, the block breaks here and the message names
      // scan_stop_gpve.
      id = R.id.scan_stop_gpve;
      ImageView scanStopButton = ViewBindings.findChildViewById(rootView, id);
      if (scanStopButton == null) {
        break missingId;
      }

      id = R.id.scanning_detailed_gpve;
      TextView scanningDetailedText = ViewBindings.findChildViewById(rootView, id);
      if (scanningDetailedText == null) {
        break missingId;
      }

      id = R.id.scanning_gpve;
      TextView scanningText = ViewBindings.findChildViewById(rootView, id);
      if (scanningText == null) {
        break missingId;
      }

      id = R.id.scanning_setting_gpve;
      TextView scanningSettingText = ViewBindings.findChildViewById(rootView, id);
      if (scanningSettingText == null) {
        break missingId;
      }

      id = R.id.tab_layout_gpve;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_gpve;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new GpveAlbumPageBinding((RelativeLayout) rootView, bottomLayout, scanProgressBar,
          scanStopButton, scanningDetailedText, scanningText, scanningSettingText, tabLayout,
          viewPager);
    }
    // getResourceName turns the numeric ID into its package:id/entry form, for example ending in
    // id/view_pager_gpve, which is appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
