/*
 * Binds the gpve_section_ex6_header layout to public fields: a RelativeLayout root holding a
 * com.rey.material CheckBox, an ImageView, two TextViews and a nested RelativeLayout. An instance
 * comes from inflate, which builds the layout and passes its root to bind, or from bind called on
 * an already inflated view. bind checks the five children in field order and throws naming the
 * first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;
import com.rey.material.widget.CheckBox;

public final class GpveSectionEx6HeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * headSelectBoxGpve is the com.rey.material CheckBox, not android.widget.CheckBox, so its
   * checked-state API is that library's.
   */
  @NonNull
  public final CheckBox headSelectBoxGpve;

  @NonNull
  public final ImageView openGpve;

  @NonNull
  public final TextView photoNumGpve;

  /**
   * rlHeaderGpve is found by id like the other children, unlike rootView, which is whatever view
   * was passed to bind.
   */
  @NonNull
  public final RelativeLayout rlHeaderGpve;

  @NonNull
  public final TextView timeGpve;

  public GpveSectionEx6HeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox headSelectBoxGpve, @NonNull ImageView openGpve,
      @NonNull TextView photoNumGpve, @NonNull RelativeLayout rlHeaderGpve,
      @NonNull TextView timeGpve) {
    this.rootView = rootView;
    this.headSelectBoxGpve = headSelectBoxGpve;
    this.openGpve = openGpve;
    this.photoNumGpve = photoNumGpve;
    this.rlHeaderGpve = rlHeaderGpve;
    this.timeGpve = timeGpve;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveSectionEx6HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied, so use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveSectionEx6HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so the inflater returns the new root, which is what bind
    // expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.gpve_section_ex6_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveSectionEx6HeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.head_select_box_gpve;
      CheckBox headSelectBoxGpve = ViewBindings.findChildViewById(rootView, id);
      if (headSelectBoxGpve == null) {
        break missingId;
      }

      id = R.id.open_gpve;
      ImageView openGpve = ViewBindings.findChildViewById(rootView, id);
      if (openGpve == null) {
        break missingId;
      }

      id = R.id.photoNum_gpve;
      TextView photoNumGpve = ViewBindings.findChildViewById(rootView, id);
      if (photoNumGpve == null) {
        break missingId;
      }

      id = R.id.rl_header_gpve;
      RelativeLayout rlHeaderGpve = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderGpve == null) {
        break missingId;
      }

      id = R.id.time_gpve;
      TextView timeGpve = ViewBindings.findChildViewById(rootView, id);
      if (timeGpve == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new GpveSectionEx6HeaderBinding((RelativeLayout) rootView, headSelectBoxGpve,
          openGpve, photoNumGpve, rlHeaderGpve, timeGpve);
    }
    // If open_gpve is the first absent view, id still holds R.id.open_gpve and the message ends
    // with id/open_gpve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
