/*
 * Binds the gpve_activity_recphoto layout, a RelativeLayout root holding a TabLayout and a
 * ViewPager, to typed fields. inflate passes the inflated root to bind, which finds both children
 * by id and fails with the missing id's name if either is absent.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.game.humpbackwhale.recover.master.R;
import com.google.android.material.tabs.TabLayout;

public final class GpveActivityRecphotoBinding implements ViewBinding {
  /**
   * bind's cast requires the layout root to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayoutGpve;

  @NonNull
  public final ViewPager viewPagerGpve;

  public GpveActivityRecphotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayoutGpve, @NonNull ViewPager viewPagerGpve) {
    this.rootView = rootView;
    this.tabLayoutGpve = tabLayoutGpve;
    this.viewPagerGpve = viewPagerGpve;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveActivityRecphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveActivityRecphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. The view is added to it below just
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.gpve_activity_recphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveActivityRecphotoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The tab layout is looked up first, so if both views are missing the message names
    // tab_layout_gpve.
    missingId: {
      id = R.id.tab_layout_gpve;
      TabLayout tabLayoutGpve = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGpve == null) {
        break missingId;
      }

      id = R.id.view_pager_gpve;
      ViewPager viewPagerGpve = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGpve == null) {
        break missingId;
      }

      return new GpveActivityRecphotoBinding((RelativeLayout) rootView, tabLayoutGpve,
          viewPagerGpve);
    }
    // id is the last one tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
