/*
 * The ButterKnife binding for GpveScanBaseFragment. The constructor finds the required
 * RecyclerView and CheckBox by id and assigns them to the fragment's fields; unbind nulls both
 * fields and drops the fragment reference, so the views are no longer reachable from the fragment
 * after the view is destroyed.
 */
package com.game.humpbackwhale.recover.master.GpveFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.game.humpbackwhale.recover.master.R;
import com.rey.material.widget.CheckBox;

import butterknife.internal.Utils;

public class GpveScanBaseFragment_ViewBinding implements Unbinder {
  public GpveScanBaseFragment target;

  @UiThread
  public GpveScanBaseFragment_ViewBinding(GpveScanBaseFragment target, View source) {
    this.target = target;

    // Throws if either id is absent from source or the view has the wrong type.
    target.rc_listGpve = Utils.findRequiredViewAsType(source, R.id.rc_list_gpve, "field 'rc_listGpve'", RecyclerView.class);
    target.select_boxGpve = Utils.findRequiredViewAsType(source, R.id.select_boxGpve, "field 'select_boxGpve'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpveScanBaseFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_listGpve = null;
    target.select_boxGpve = null;
  }
}
