/*
 * Holds one inflated copy of the gpve_item_calllogs layout, with typed references to its
 * ConstraintLayout root, a nested ConstraintLayout, two TextViews and an ImageView. inflate
 * creates the tree, optionally attaches it, and passes the root to bind. bind checks the four
 * children in order and builds the binding only if all are present. Otherwise it throws naming the
 * first missing one.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveItemCalllogsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The id message_layout_gpve is also used in the gpve_item_contacts binding. Each lookup
   * searches only the root passed to bind, so the shared id does not make the two layouts
   * conflict.
   */
  @NonNull
  public final ConstraintLayout messageLayoutGpve;

  @NonNull
  public final TextView messageTimeGpve;

  @NonNull
  public final TextView nameGpve;

  @NonNull
  public final ImageView phoneImageGpve;

  public GpveItemCalllogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout messageLayoutGpve, @NonNull TextView messageTimeGpve,
      @NonNull TextView nameGpve, @NonNull ImageView phoneImageGpve) {
    this.rootView = rootView;
    this.messageLayoutGpve = messageLayoutGpve;
    this.messageTimeGpve = messageTimeGpve;
    this.nameGpve = nameGpve;
    this.phoneImageGpve = phoneImageGpve;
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
  public static GpveItemCalllogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveItemCalllogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gpve_item_calllogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveItemCalllogsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.message_layout_gpve;
      ConstraintLayout messageLayoutGpve = ViewBindings.findChildViewById(rootView, id);
      if (messageLayoutGpve == null) {
        break missingId;
      }

      id = R.id.message_time_gpve;
      TextView messageTimeGpve = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeGpve == null) {
        break missingId;
      }

      id = R.id.name_gpve;
      TextView nameGpve = ViewBindings.findChildViewById(rootView, id);
      if (nameGpve == null) {
        break missingId;
      }

      // The id mixes underscores and camel case, as phone_imageGpve, and the lookup needs that
      // exact spelling.
      id = R.id.phone_imageGpve;
      ImageView phoneImageGpve = ViewBindings.findChildViewById(rootView, id);
      if (phoneImageGpve == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new GpveItemCalllogsBinding((ConstraintLayout) rootView, messageLayoutGpve,
          messageTimeGpve, nameGpve, phoneImageGpve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
