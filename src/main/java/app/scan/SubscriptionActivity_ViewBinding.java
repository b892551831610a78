/*
 * Connects the paywall's two price labels and three buttons to SubscriptionActivity when
 * ButterKnife binds it. The yearly button calls onBtnPurGpve, the trial button calls
 * onFreeClickGpve and the close button calls btnCloseGpve. The button views are kept in fields so
 * unbind can detach their listeners.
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

public class SubscriptionActivity_ViewBinding implements Unbinder {
    public SubscriptionActivity target;

    public View purchaseButton;

    public View freeButton;

    public View closeButton;

    @UiThread
    public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
        // Searches from the window's decor view, so every bound id must exist in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
        this.target = target;

        target.btnSubFreeGpve = Utils.findRequiredViewAsType(source, R.id.a60, "field 'btnSubFreeGpve'", TextView.class);
        target.tv_pur_gpve = Utils.findRequiredViewAsType(source, R.id.a67, "field 'tv_pur_gpve'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fb, "method 'onBtnPurGpve'");
        purchaseButton = view;
        // DebouncingOnClickListener drops further taps until the main thread has run its next
        // posted task, so a double tap does not start two purchase flows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnPurGpve(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fe, "method 'onFreeClickGpve'");
        freeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFreeClickGpve(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.f7, "method 'btnCloseGpve'");
        closeButton = view;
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
        SubscriptionActivity target = this.target;
        // Throws on a second call, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSubFreeGpve = null;
        target.tv_pur_gpve = null;

        // Listeners are removed so the views no longer hold the anonymous classes that reference
        // the activity.
        purchaseButton.setOnClickListener(null);
        purchaseButton = null;
        freeButton.setOnClickListener(null);
        freeButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
