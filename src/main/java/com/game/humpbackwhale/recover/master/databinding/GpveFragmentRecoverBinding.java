/*
 * Holds one inflated copy of the gpve_fragment_recover layout, with typed references to its
 * ConstraintLayout root, a RecyclerView and a TextView. inflate creates and optionally attaches
 * the root, then hands it to bind. bind resolves both children and returns a new binding, or
 * throws naming the first child it did not find.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveFragmentRecoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcListGpve;

  /**
   * The field keeps the spelling of its layout id, revoce_file_path_gpve. The lookup in bind uses
   * that exact id.
   */
  @NonNull
  public final TextView revoceFilePathGpve;

  public GpveFragmentRecoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcListGpve, @NonNull TextView revoceFilePathGpve) {
    this.rootView = rootView;
    this.rcListGpve = rcListGpve;
    this.revoceFilePathGpve = revoceFilePathGpve;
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
  public static GpveFragmentRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveFragmentRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can build layout params for the root, but attaching
    // happens only through the explicit addView. That call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gpve_fragment_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveFragmentRecoverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rc_list_gpve;
      RecyclerView rcListGpve = ViewBindings.findChildViewById(rootView, id);
      if (rcListGpve == null) {
        break missingId;
      }

      id = R.id.revoce_file_path_gpve;
      TextView revoceFilePathGpve = ViewBindings.findChildViewById(rootView, id);
      if (revoceFilePathGpve == null) {
        break missingId;
      }

      return new GpveFragmentRecoverBinding((ConstraintLayout) rootView, rcListGpve,
          revoceFilePathGpve);
    }
    // id holds whichever lookup broke out of the block. For example, if the RecyclerView exists
    // but revoce_file_path_gpve does not, the message names revoce_file_path_gpve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
