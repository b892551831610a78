/*
 * Holds typed references to the child views of the gpve_search_page layout so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required child by id, wraps the progress2_gpve child in a GpveProgressBinding,
 * and returns the binding or throws naming the first missing id. Callers then display getRoot and
 * work through the public fields.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveSearchPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraiTopGpve;

  /**
   * progress2Gpve is a nested binding rather than a View, so the views inside that included layout
   * are reached through it.
   */
  @NonNull
  public final GpveProgressBinding progress2Gpve;

  @NonNull
  public final RecyclerView rcListGpve;

  @NonNull
  public final TextView tvNotingGpve;

  public GpveSearchPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraiTopGpve, @NonNull GpveProgressBinding progress2Gpve,
      @NonNull RecyclerView rcListGpve, @NonNull TextView tvNotingGpve) {
    this.rootView = rootView;
    this.constraiTopGpve = constraiTopGpve;
    this.progress2Gpve = progress2Gpve;
    this.rcListGpve = rcListGpve;
    this.tvNotingGpve = tvNotingGpve;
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
  public static GpveSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attachToRoot true it returns the parent
    // rather than the new root, and bind needs the root. The parent is still passed so the root's
    // layout parameters are built for it.
    View root = inflater.inflate(R.layout.gpve_search_page, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so attaching
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveSearchPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.constrai_top_gpve;
      ConstraintLayout constraiTopGpve = ViewBindings.findChildViewById(rootView, id);
      if (constraiTopGpve == null) {
        break missingId;
      }

      id = R.id.progress2_gpve;
      View progress2Gpve = ViewBindings.findChildViewById(rootView, id);
      if (progress2Gpve == null) {
        break missingId;
      }
      GpveProgressBinding binding_progress2Gpve = GpveProgressBinding.bind(progress2Gpve);

      id = R.id.rc_list_gpve;
      RecyclerView rcListGpve = ViewBindings.findChildViewById(rootView, id);
      if (rcListGpve == null) {
        break missingId;
      }

      id = R.id.tv_noting_gpve;
      TextView tvNotingGpve = ViewBindings.findChildViewById(rootView, id);
      if (tvNotingGpve == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new GpveSearchPageBinding((RelativeLayout) rootView, constraiTopGpve,
          binding_progress2Gpve, rcListGpve, tvNotingGpve);
    }
    // Reached only through a break. Lookups stop at the first null, so if rc_list_gpve and
    // tv_noting_gpve are both absent, only rc_list_gpve is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
