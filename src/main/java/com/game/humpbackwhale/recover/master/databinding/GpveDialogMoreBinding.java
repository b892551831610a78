/*
 * Wraps the gpve_dialog_more layout in one object that holds a typed, non-null reference to each
 * named child view. Callers either inflate the layout through an inflate method, which ends in
 * bind, or pass an already inflated root straight to bind. bind resolves every id in a fixed
 * order, then either builds the object or throws naming the first id it could not find. The
 * more_image child is turned into a nested GpveNativeNoAdsBinding instead of being kept as a plain
 * view.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveDialogMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView moreAd;

  @NonNull
  public final TextView moreContent;

  /**
   * Holds a binding built from the more_image view rather than the view itself, so that child's
   * own views are reached through this object.
   */
  @NonNull
  public final GpveNativeNoAdsBinding moreImage;

  @NonNull
  public final TextView moreTitle;

  public GpveDialogMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnGo, @NonNull View centerView, @NonNull ImageView moreAd,
      @NonNull TextView moreContent, @NonNull GpveNativeNoAdsBinding moreImage,
      @NonNull TextView moreTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGo = btnGo;
    this.centerView = centerView;
    this.moreAd = moreAd;
    this.moreContent = moreContent;
    this.moreImage = moreImage;
    this.moreTitle = moreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root comes back unattached and without
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the parent only supplies layout params; attaching is done by
    // hand below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.gpve_dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveDialogMoreBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_Close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_Go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.more_ad;
      ImageView moreAd = ViewBindings.findChildViewById(rootView, id);
      if (moreAd == null) {
        break missingId;
      }

      id = R.id.more_content;
      TextView moreContent = ViewBindings.findChildViewById(rootView, id);
      if (moreContent == null) {
        break missingId;
      }

      id = R.id.more_image;
      View moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing more_image is reported under
      // its own id; any failure inside the nested bind comes from that binding, not from this
      // block.
      GpveNativeNoAdsBinding binding_moreImage = GpveNativeNoAdsBinding.bind(moreImage);

      id = R.id.more_title;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new GpveDialogMoreBinding((ConstraintLayout) rootView, btnClose, btnGo, centerView,
          moreAd, moreContent, binding_moreImage, moreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
