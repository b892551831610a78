/*
 * Holds typed references for the gpve_actionbar_recover layout: its FrameLayout root and one text
 * view. inflate creates the layout and passes the root to bind, which finds bar_text_gpve or
 * throws an exception naming it.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveActionbarRecoverBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView barText;

  public GpveActionbarRecoverBinding(@NonNull FrameLayout root, @NonNull TextView barText) {
    this.root = root;
    this.barText = barText;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static GpveActionbarRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveActionbarRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters only; the view joins parent through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.gpve_actionbar_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveActionbarRecoverBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block can report it by name.
    int id;
    missingId: {
      id = R.id.bar_text_gpve;
      TextView barText = ViewBindings.findChildViewById(rootView, id);
      if (barText == null) {
        break missingId;
      }

      // Reached only when bar_text_gpve was found; rootView must be a FrameLayout for the cast to
      // succeed.
      return new GpveActionbarRecoverBinding((FrameLayout) rootView, barText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
