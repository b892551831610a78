/*
 * Finds the fragment's RecyclerView by id in the given view and assigns it to the fragment's
 * field; unbind clears that field again.
 */
package com.game.humpbackwhale.recover.master.GpveFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.game.humpbackwhale.recover.master.R;

import butterknife.internal.Utils;

public class GpveRecPhotoFragment_ViewBinding implements Unbinder {
  public GpveRecPhotoFragment target;

  @UiThread
  public GpveRecPhotoFragment_ViewBinding(GpveRecPhotoFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rc_list_gpve view or that view is not a RecyclerView.
    target.rc_listGpve = Utils.findRequiredViewAsType(source, R.id.rc_list_gpve, "field 'rc_listGpve'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpveRecPhotoFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_listGpve = null;
  }
}
