/*
 * The ButterKnife binding for GpveRecVideoFragment. The constructor looks up the required
 * RecyclerView by id and stores it in the fragment's field, and unbind clears that field and drops
 * the fragment reference.
 */
package com.game.humpbackwhale.recover.master.GpveFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.game.humpbackwhale.recover.master.R;

import butterknife.internal.Utils;

public class GpveRecVideoFragment_ViewBinding implements Unbinder {
  public GpveRecVideoFragment target;

  @UiThread
  public GpveRecVideoFragment_ViewBinding(GpveRecVideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not a
    // RecyclerView.
    target.rc_listGpve = Utils.findRequiredViewAsType(source, R.id.rc_list_gpve, "field 'rc_listGpve'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpveRecVideoFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_listGpve = null;
  }
}
