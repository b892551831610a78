/*
 * Binds the gpve_section_ex6_item layout, whose root is a CardView, to typed fields. These are two
 * TextViews, a FrameLayout, a com.rey.material CheckBox, two ImageViews and a ThumbView from the
 * widget package. inflate creates the layout and delegates to bind. bind resolves the seven
 * children in field order and stops at the first one missing, throwing with its resource name.
 * Unlike the other bindings here, the root is exposed twice, as rootView and as cardView.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;
import com.rey.material.widget.CheckBox;

import widget.ThumbView;

public final class GpveSectionEx6ItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView imageExtensionGpve;

  @NonNull
  public final TextView imageSizeGpve;

  @NonNull
  public final FrameLayout imgViewGpve;

  @NonNull
  public final CheckBox itemSelectBoxGpve;

  @NonNull
  public final ImageView itemSelectPurchaseGpve;

  @NonNull
  public final ImageView itemSelectRecyclableGpve;

  /**
   * findChildViewById takes its return type from the assignment. A view with id iv_thumb_gpve that
   * is not a ThumbView therefore fails with ClassCastException here, not with the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ThumbView ivThumbGpve;

  /**
   * cardView is the same object as rootView: bind sets it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final CardView cardView;

  public GpveSectionEx6ItemBinding(@NonNull CardView rootView,
      @NonNull TextView imageExtensionGpve, @NonNull TextView imageSizeGpve,
      @NonNull FrameLayout imgViewGpve, @NonNull CheckBox itemSelectBoxGpve,
      @NonNull ImageView itemSelectPurchaseGpve, @NonNull ImageView itemSelectRecyclableGpve,
      @NonNull ThumbView ivThumbGpve, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.imageExtensionGpve = imageExtensionGpve;
    this.imageSizeGpve = imageSizeGpve;
    this.imgViewGpve = imgViewGpve;
    this.itemSelectBoxGpve = itemSelectBoxGpve;
    this.itemSelectPurchaseGpve = itemSelectPurchaseGpve;
    this.itemSelectRecyclableGpve = itemSelectRecyclableGpve;
    this.ivThumbGpve = ivThumbGpve;
    this.cardView = cardView;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveSectionEx6ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveSectionEx6ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater returns the CardView root rather than the
    // parent.
    View root = inflater.inflate(R.layout.gpve_section_ex6_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveSectionEx6ItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.image_extension_gpve;
      TextView imageExtensionGpve = ViewBindings.findChildViewById(rootView, id);
      if (imageExtensionGpve == null) {
        break missingId;
      }

      id = R.id.image_size_gpve;
      TextView imageSizeGpve = ViewBindings.findChildViewById(rootView, id);
      if (imageSizeGpve == null) {
        break missingId;
      }

      id = R.id.imgView_gpve;
      FrameLayout imgViewGpve = ViewBindings.findChildViewById(rootView, id);
      if (imgViewGpve == null) {
        break missingId;
      }

      id = R.id.item_select_box_gpve;
      CheckBox itemSelectBoxGpve = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBoxGpve == null) {
        break missingId;
      }

      id = R.id.item_select_purchase_gpve;
      ImageView itemSelectPurchaseGpve = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectPurchaseGpve == null) {
        break missingId;
      }

      id = R.id.item_select_recyclable_gpve;
      ImageView itemSelectRecyclableGpve = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectRecyclableGpve == null) {
        break missingId;
      }

      id = R.id.iv_thumb_gpve;
      ThumbView ivThumbGpve = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbGpve == null) {
        break missingId;
      }

      // The root itself is cast, so it must be a CardView or this throws ClassCastException before
      // the constructor runs.
      CardView cardView = (CardView) rootView;

      return new GpveSectionEx6ItemBinding((CardView) rootView, imageExtensionGpve, imageSizeGpve,
          imgViewGpve, itemSelectBoxGpve, itemSelectPurchaseGpve, itemSelectRecyclableGpve,
          ivThumbGpve, cardView);
    }
    // If both item_select_purchase_gpve and iv_thumb_gpve are absent, id still holds
    // item_select_purchase_gpve at the break, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
