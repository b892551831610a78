/*
 * Holds one inflated copy of the gpve_item_contacts layout, with typed references to its
 * ConstraintLayout root, a nested ConstraintLayout, two TextViews and an ImageView. Both inflate
 * methods end in bind, which resolves each child id in field order. bind calls the constructor
 * only after all four lookups succeed, and throws naming the first missing child otherwise.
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

public final class GpveItemContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is filled from the id message_layout_gpve, which the gpve_item_calllogs binding
   * uses too. Lookups stay within this layout's root, so the two do not clash.
   */
  @NonNull
  public final ConstraintLayout messageLayoutGpve;

  @NonNull
  public final TextView nameGpve;

  @NonNull
  public final ImageView nameImageGpve;

  @NonNull
  public final TextView phoneNumberGpve;

  public GpveItemContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout messageLayoutGpve, @NonNull TextView nameGpve,
      @NonNull ImageView nameImageGpve, @NonNull TextView phoneNumberGpve) {
    this.rootView = rootView;
    this.messageLayoutGpve = messageLayoutGpve;
    this.nameGpve = nameGpve;
    this.nameImageGpve = nameImageGpve;
    this.phoneNumberGpve = phoneNumberGpve;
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
  public static GpveItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout params without
    // attaching it. Attaching is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gpve_item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveItemContactsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.message_layout_gpve;
      ConstraintLayout messageLayoutGpve = ViewBindings.findChildViewById(rootView, id);
      if (messageLayoutGpve == null) {
        break missingId;
      }

      id = R.id.name_gpve;
      TextView nameGpve = ViewBindings.findChildViewById(rootView, id);
      if (nameGpve == null) {
        break missingId;
      }

      id = R.id.name_image_gpve;
      ImageView nameImageGpve = ViewBindings.findChildViewById(rootView, id);
      if (nameImageGpve == null) {
        break missingId;
      }

      // The id phone_numberGpve must be spelled exactly this way, with its mixed form, for the
      // lookup to match.
      id = R.id.phone_numberGpve;
      TextView phoneNumberGpve = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberGpve == null) {
        break missingId;
      }

      return new GpveItemContactsBinding((ConstraintLayout) rootView, messageLayoutGpve, nameGpve,
          nameImageGpve, phoneNumberGpve);
    }
    // id holds the lookup that broke out of the block. For example, a layout lacking
    // name_image_gpve and phone_numberGpve reports name_image_gpve, because that lookup comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
