/*
 * Finds the dialog's NumberProgressBar by R.id.upload_progress and stores it in uploadProgress.
 * unbind() nulls that field and throws if the binding was already cleared. No click listeners are
 * set, so no views are kept.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.game.humpbackwhale.recover.master.R;

public class GpveFragmentUploadDialog_ViewBinding implements Unbinder {
  public GpveFragmentUploadDialog target;

  @UiThread
  public GpveFragmentUploadDialog_ViewBinding(GpveFragmentUploadDialog target) {
    // Uses the popup itself as the search root, so its layout must be inflated first.
    this(target, target);
  }

  @UiThread
  public GpveFragmentUploadDialog_ViewBinding(GpveFragmentUploadDialog target, View source) {
    this.target = target;

    target.uploadProgress = Utils.findRequiredViewAsType(source, R.id.upload_progress, "field 'uploadProgress'", NumberProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpveFragmentUploadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadProgress = null;
  }
}
