/*
 * Binds the gpve_dialog_fragment_upload layout: a RelativeLayout root with an upload text view, a
 * NumberProgressBar, a plain ProgressBar and a nested section that is wrapped in its own
 * GpveNativeNoAdsBinding. inflate builds the tree and hands it to bind, which resolves the four
 * children in order and throws NullPointerException naming the first of those IDs that is absent.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.game.humpbackwhale.recover.master.R;

public final class GpveDialogFragmentUploadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Exposes the nested section as a binding object, so callers reach its views through this field
   * instead of through a raw View.
   */
  @NonNull
  public final GpveNativeNoAdsBinding uploadNativeView;

  @NonNull
  public final TextView uploadNow;

  @NonNull
  public final NumberProgressBar uploadProgress;

  @NonNull
  public final ProgressBar uploadProgressShape;

  public GpveDialogFragmentUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull GpveNativeNoAdsBinding uploadNativeView, @NonNull TextView uploadNow,
      @NonNull NumberProgressBar uploadProgress, @NonNull ProgressBar uploadProgressShape) {
    this.rootView = rootView;
    this.uploadNativeView = uploadNativeView;
    this.uploadNow = uploadNow;
    this.uploadProgress = uploadProgress;
    this.uploadProgressShape = uploadProgressShape;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveDialogFragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveDialogFragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root that bind needs;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.gpve_dialog_fragment_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveDialogFragmentUploadBinding bind(@NonNull View rootView) {
    // The first missing child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      id = R.id.upload_native_view;
      View uploadNativeView = ViewBindings.findChildViewById(rootView, id);
      if (uploadNativeView == null) {
        break missingId;
      }
      // The nested binding is made as soon as upload_native_view is found, before upload_now and
      // the progress views are looked up, so any exception from that call surfaces first.
      GpveNativeNoAdsBinding binding_uploadNativeView = GpveNativeNoAdsBinding.bind(uploadNativeView);

      id = R.id.upload_now;
      TextView uploadNow = ViewBindings.findChildViewById(rootView, id);
      if (uploadNow == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      NumberProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.upload_progress_shape;
      // Typed as ProgressBar, so any ProgressBar subclass under this ID passes, while
      // upload_progress must be a NumberProgressBar.
      ProgressBar uploadProgressShape = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressShape == null) {
        break missingId;
      }

      return new GpveDialogFragmentUploadBinding((RelativeLayout) rootView,
          binding_uploadNativeView, uploadNow, uploadProgress, uploadProgressShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
