/*
 * Wraps the root ConstraintLayout of the gpve_activity_sdstorage layout as a ViewBinding, with no
 * fields for any child views, so callers reach children only through the root. Both inflate
 * overloads build the view tree and hand it to bind, which null-checks and casts the root before
 * the constructor stores it. Every instance built through these methods therefore holds a non-null
 * ConstraintLayout root.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.humpbackwhale.recover.master.R;

public final class GpveActivitySdstorageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public GpveActivitySdstorageBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GpveActivitySdstorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveActivitySdstorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attach set to false lets it build layout params for
    // parent without adding the view. Attaching is done by hand below, so passing true also needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.gpve_activity_sdstorage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveActivitySdstorageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GpveActivitySdstorageBinding((ConstraintLayout) rootView);
  }
}
