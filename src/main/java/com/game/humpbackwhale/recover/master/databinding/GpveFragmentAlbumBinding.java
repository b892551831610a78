/*
 * Holds one inflated copy of the gpve_fragment_album layout, with typed references to its
 * LinearLayout root, a header LinearLayoutCompat, a RecyclerView, a TextView and a CheckBox.
 * inflate creates the view tree, attaches it to the parent if asked, and passes it to bind. bind
 * checks the four children in order and builds the object only if every one is present. Otherwise
 * it throws with the resource name of the first child it could not find.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;
import com.rey.material.widget.CheckBox;

public final class GpveFragmentAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is filled from the id head_layout_gpve, so the field name and the layout id do not
   * match. Renaming the id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final LinearLayoutCompat headLayout;

  @NonNull
  public final RecyclerView rcListGpve;

  @NonNull
  public final TextView selectAll;

  /**
   * The CheckBox type comes from com.rey.material.widget, not android.widget. The view declared in
   * the layout must be of that class, or the lookup result will not match this type.
   */
  @NonNull
  public final CheckBox selectBoxGpve;

  public GpveFragmentAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat headLayout, @NonNull RecyclerView rcListGpve,
      @NonNull TextView selectAll, @NonNull CheckBox selectBoxGpve) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.rcListGpve = rcListGpve;
    this.selectAll = selectAll;
    this.selectBoxGpve = selectBoxGpve;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveFragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveFragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.gpve_fragment_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveFragmentAlbumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.head_layout_gpve;
      LinearLayoutCompat headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.rc_list_gpve;
      RecyclerView rcListGpve = ViewBindings.findChildViewById(rootView, id);
      if (rcListGpve == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_boxGpve;
      CheckBox selectBoxGpve = ViewBindings.findChildViewById(rootView, id);
      if (selectBoxGpve == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new GpveFragmentAlbumBinding((LinearLayout) rootView, headLayout, rcListGpve,
          selectAll, selectBoxGpve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
