/*
 * Binds gpve_calllogs_item_detailed, a RelativeLayout root holding an ImageView, a nested
 * RelativeLayout, two TextViews and a RecyclerView. Inflation feeds bind, which requires all five
 * children by ID and throws before construction if any is absent, so a binding it returns has no
 * null field. GpveConstactsItemDetailedBinding looks up the same IDs except phone_num_text_gpve.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveCalllogsItemDetailedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView nameImage;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView phoneNameText;

  @NonNull
  public final TextView phoneNumText;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * The arguments are stored without null checks; only bind guarantees that all five views are
   * present.
   */
  public GpveCalllogsItemDetailedBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView nameImage, @NonNull RelativeLayout nameLayout,
      @NonNull TextView phoneNameText, @NonNull TextView phoneNumText,
      @NonNull RecyclerView recyclerList) {
    this.rootLayout = rootLayout;
    this.nameImage = nameImage;
    this.nameLayout = nameLayout;
    this.phoneNameText = phoneNameText;
    this.phoneNumText = phoneNumText;
    this.recyclerList = recyclerList;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GpveCalllogsItemDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveCalllogsItemDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than parent. That is
    // the view bind needs; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.gpve_calllogs_item_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveCalllogsItemDetailedBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks to the throw after this block, and only when all five are found
    // does the return inside run.
    missingId: {
      id = R.id.name_gpve;
      ImageView nameImage = ViewBindings.findChildViewById(rootView, id);
      if (nameImage == null) {
        break missingId;
      }

      id = R.id.name_layout_gpve;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone_name_textGpve_gpve;
      TextView phoneNameText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNameText == null) {
        break missingId;
      }

      id = R.id.phone_num_text_gpve;
      TextView phoneNumText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumText == null) {
        break missingId;
      }

      // rc_list_gpve is checked last. A layout missing only the RecyclerView therefore passes four
      // lookups and then reports rc_list_gpve.
      id = R.id.rc_list_gpve;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      return new GpveCalllogsItemDetailedBinding((RelativeLayout) rootView, nameImage, nameLayout,
          phoneNameText, phoneNumText, recyclerList);
    }
    // For example, a miss at phone_num_text_gpve leaves id holding that resource, so the message
    // ends with id/phone_num_text_gpve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
