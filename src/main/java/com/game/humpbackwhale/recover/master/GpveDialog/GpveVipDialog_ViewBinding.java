/*
 * Connects GpveVipDialog to its layout. It finds the two price TextViews and the three buttons by
 * id, and makes each button call the dialog's matching handler through a debouncing click
 * listener. The button views are kept so that unbind can remove their listeners and clear every
 * reference it set.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.game.humpbackwhale.recover.master.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GpveVipDialog_ViewBinding implements Unbinder {
  public GpveVipDialog target;

  public View purView;

  public View subannualView;

  public View closeView;

  @UiThread
  public GpveVipDialog_ViewBinding(GpveVipDialog target) {
    // Uses the dialog itself as the root to search, since the popup is its own view tree.
    this(target, target);
  }

  @UiThread
  public GpveVipDialog_ViewBinding(final GpveVipDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is absent or has the wrong type, naming the field
    // or method in the message.
    target.btnSubFreeGpve = Utils.findRequiredViewAsType(source, R.id.tv_free_gpve, "field 'btnSubFreeGpve'", TextView.class);
    target.tv_pur_gpve = Utils.findRequiredViewAsType(source, R.id.tv_pur_gpve, "field 'tv_pur_gpve'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_Pur_gpve, "method 'onBtnPurGpve'");
    purView = view;
    // Debouncing suppresses taps that arrive in quick succession, so a burst of taps does not call
    // the purchase handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPurGpve();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Subannual_gpve, "method 'onFreeClickGpve'");
    subannualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreeClickGpve();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Close_gpve, "method 'btnCloseGpve'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseGpve();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GpveVipDialog target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubFreeGpve = null;
    target.tv_pur_gpve = null;

    purView.setOnClickListener(null);
    purView = null;
    subannualView.setOnClickListener(null);
    subannualView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
