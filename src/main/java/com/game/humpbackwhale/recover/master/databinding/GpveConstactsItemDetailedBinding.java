/*
 * Binds gpve_constacts_item_detailed, a RelativeLayout root with an ImageView, a nested
 * RelativeLayout, a TextView and a RecyclerView, all required. The inflate overloads build the
 * tree and call bind, which fetches the four children by ID in order. The binding is constructed
 * only when every one is present. It uses the same IDs as GpveCalllogsItemDetailedBinding except
 * phone_num_text_gpve, which it neither looks up nor requires.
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

public final class GpveConstactsItemDetailedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView nameImage;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView phoneNameText;

  @NonNull
  public final RecyclerView recyclerList;

  public GpveConstactsItemDetailedBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView nameImage, @NonNull RelativeLayout nameLayout,
      @NonNull TextView phoneNameText, @NonNull RecyclerView recyclerList) {
    this.rootLayout = rootLayout;
    this.nameImage = nameImage;
    this.nameLayout = nameLayout;
    this.phoneNameText = phoneNameText;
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
  public static GpveConstactsItemDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveConstactsItemDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root here because attach is false. With true it would
    // return parent, which bind would then treat as the layout root.
    View root = inflater.inflate(R.layout.gpve_constacts_item_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveConstactsItemDetailedBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // A break from any lookup skips the return and lands on the throw, leaving id at the missing
    // view's ID.
    missingId: {
      id = R.id.name_gpve;
      // The generic lookup casts to ImageView on assignment, so a different view class under
      // name_gpve throws ClassCastException instead of breaking.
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

      id = R.id.rc_list_gpve;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      return new GpveConstactsItemDetailedBinding((RelativeLayout) rootView, nameImage, nameLayout,
          phoneNameText, recyclerList);
    }
    // For example, a layout lacking only rc_list_gpve passes three checks and breaks at the
    // fourth, and the message ends with id/rc_list_gpve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
