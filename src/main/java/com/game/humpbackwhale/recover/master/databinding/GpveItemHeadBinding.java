/*
 * Wraps a header row layout whose only bound view is its ConstraintLayout root. Inflating hands
 * the root to bind, which checks it for null and casts it, with no child lookups.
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

public final class GpveItemHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public GpveItemHeadBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GpveItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the header's own root for bind; when asked, it is added to the
    // parent separately.
    View root = inflater.inflate(R.layout.gpve_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveItemHeadBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and yield a binding with a null root, so this explicit
    // check throws first with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new GpveItemHeadBinding((ConstraintLayout) rootView);
  }
}
