/*
 * View binding for gpve_progress, whose root view is itself a ProgressBar, so binding is just a
 * cast and no child lookup. inflate always inflates unattached, adds the root to parent itself
 * when asked, and then calls bind.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.humpbackwhale.recover.master.R;

/**
 * Binding for gpve_progress, the progress layout included in the search page; no child view is
 * looked up.
 */
public final class GpveProgressBinding implements ViewBinding {
  @NonNull
  public final ProgressBar rootView;

  public GpveProgressBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.gpve_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveProgressBinding bind(@NonNull View rootView) {
    // The check runs despite @NonNull, because the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ProgressBar.
    return new GpveProgressBinding((ProgressBar) rootView);
  }
}
