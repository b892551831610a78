/*
 * Binds gpve_constacts_actionbar_layout, a RelativeLayout root with a nested RelativeLayout, a
 * TextView and an ImageView, all required. The inflate overloads funnel into bind, which resolves
 * the three children by ID in order and builds the binding only after all are found. Any miss
 * raises a NullPointerException naming the ID. getRoot and getRootLayout return the same view,
 * typed as View for the ViewBinding contract and as RelativeLayout.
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

public final class GpveConstactsActionbarLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout recoverLayout;

  @NonNull
  public final TextView recoverDarkText;

  @NonNull
  public final ImageView recoverDarkImage;

  public GpveConstactsActionbarLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout recoverLayout, @NonNull TextView recoverDarkText,
      @NonNull ImageView recoverDarkImage) {
    this.rootLayout = rootLayout;
    this.recoverLayout = recoverLayout;
    this.recoverDarkText = recoverDarkText;
    this.recoverDarkImage = recoverDarkImage;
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
  public static GpveConstactsActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveConstactsActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the view is added to it after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.gpve_constacts_actionbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveConstactsActionbarLayoutBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // Lookups run recove_gpve, recoverdark_gpve, then recoverdark_image_gpve. When two are
    // missing, the earlier one is reported, since the first null breaks out before the next id is
    // assigned.
    missingId: {
      id = R.id.recove_gpve;
      RelativeLayout recoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoverLayout == null) {
        break missingId;
      }

      id = R.id.recoverdark_gpve;
      TextView recoverDarkText = ViewBindings.findChildViewById(rootView, id);
      if (recoverDarkText == null) {
        break missingId;
      }

      id = R.id.recoverdark_image_gpve;
      ImageView recoverDarkImage = ViewBindings.findChildViewById(rootView, id);
      if (recoverDarkImage == null) {
        break missingId;
      }

      return new GpveConstactsActionbarLayoutBinding((RelativeLayout) rootView, recoverLayout,
          recoverDarkText, recoverDarkImage);
    }
    // This code is reached only by a break, so id here is never the ID of a view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
