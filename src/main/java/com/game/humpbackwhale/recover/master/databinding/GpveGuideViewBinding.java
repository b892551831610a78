/*
 * Holds one inflated copy of the gpve_guide_view layout, with typed references to its
 * ConstraintLayout root, three TextViews and a LinearLayout. inflate creates the tree, attaches it
 * to the parent if asked, and passes it to bind. bind looks up the four children in field order
 * and either builds the binding or throws naming the first child it did not find. The references
 * are fixed once built.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveGuideViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Despite the word "Layout" in its name, this view is typed and looked up as a TextView. Code
   * that uses it as a container would fail.
   */
  @NonNull
  public final TextView guideCenterLayout;

  @NonNull
  public final TextView guideIKnow;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final LinearLayout guideTopLayout;

  public GpveGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideCenterLayout, @NonNull TextView guideIKnow,
      @NonNull TextView guideText, @NonNull LinearLayout guideTopLayout) {
    this.rootView = rootView;
    this.guideCenterLayout = guideCenterLayout;
    this.guideIKnow = guideIKnow;
    this.guideText = guideText;
    this.guideTopLayout = guideTopLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done by addView, which
    // fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.gpve_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveGuideViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.guide_center_layout;
      TextView guideCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideCenterLayout == null) {
        break missingId;
      }

      id = R.id.guide_i_know;
      TextView guideIKnow = ViewBindings.findChildViewById(rootView, id);
      if (guideIKnow == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.guide_top_layout;
      LinearLayout guideTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideTopLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new GpveGuideViewBinding((ConstraintLayout) rootView, guideCenterLayout, guideIKnow,
          guideText, guideTopLayout);
    }
    // id holds the failing lookup. For example, a missing guide_i_know is reported even if
    // guide_text and guide_top_layout are absent too, because the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
