/*
 * Binds GpveTrialDialog's text view and purchase button and attaches debounced click listeners
 * that call onSubFreeGpve and btnCloseGpve. The constructor looks up every view and fails on a
 * missing id. unbind clears the target's fields and both listeners and throws if called a second
 * time.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.game.humpbackwhale.recover.master.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GpveTrialDialog_ViewBinding implements Unbinder {
    public GpveTrialDialog target;

    public View closeView;
    public View subFreeView;

    @UiThread
    public GpveTrialDialog_ViewBinding(GpveTrialDialog target) {
        // The one-argument form uses the popup itself as the root view for the lookups.
        this(target, target);
    }

    @UiThread
    public GpveTrialDialog_ViewBinding(final GpveTrialDialog target, View source) {
        this.target = target;

        // The findRequired calls throw with the quoted description when the id is absent, so a
        // layout without these views fails at bind time.
        target.tv_Free_gpve = Utils.findRequiredViewAsType(source, R.id.tv_Free_gpve, "field 'tv_Free_gpve'", TextView.class);
        View subFreeView = Utils.findRequiredView(source, R.id.btn_SubFree_gpve, "field 'btn_SubFree_gpve' and method 'onSubFreeGpve'");
        target.btn_SubFree_gpve = Utils.castView(subFreeView, R.id.btn_SubFree_gpve, "field 'btn_SubFree_gpve'", Button.class);
        this.subFreeView = subFreeView;
        // The debouncing listener drops rapid repeat taps, so one burst of clicks launches one
        // purchase.
        subFreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubFreeGpve();
            }
        });
        View closeView = Utils.findRequiredView(source, R.id.btn_Close_gpve, "method 'btnCloseGpve'");
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCloseGpve();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GpveTrialDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail at the check above.
        this.target = null;

        target.tv_Free_gpve = null;
        target.btn_SubFree_gpve = null;

        subFreeView.setOnClickListener(null);
        subFreeView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
