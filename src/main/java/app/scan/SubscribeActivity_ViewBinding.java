/*
 * Binds SubscribeActivity's offer text view and routes debounced clicks: fd goes to onSubFreeGpve
 * and f7 goes to btnCloseGpve. Both clicked views are kept so unbind can remove their listeners.
 */
package app.scan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.game.deepsea.restore.utility.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubscribeActivity_ViewBinding implements Unbinder {
    public SubscribeActivity target;

    public View subscribeView;

    public View closeView;

    @UiThread
    public SubscribeActivity_ViewBinding(SubscribeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
        this.target = target;

        target.tv_Free_gpve = Utils.findRequiredViewAsType(source, R.id.a5q, "field 'tv_Free_gpve'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.fd, "method 'onSubFreeGpve'");
        subscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubFreeGpve();
            }
        });
        // btnCloseGpve calls onBackPressed, so the close button also goes through the interstitial
        // before the screen finishes.
        view = Utils.findRequiredView(source, R.id.f7, "method 'btnCloseGpve'");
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
        SubscribeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind throws instead of touching views that have
        // already been cleared.
        this.target = null;

        target.tv_Free_gpve = null;

        subscribeView.setOnClickListener(null);
        subscribeView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
