/*
 * Binds TrialActivity's price label and its trial and close buttons by id when ButterKnife binds
 * the activity, and removes them again in unbind.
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

public class TrialActivity_ViewBinding implements Unbinder {
    public TrialActivity target;

    public View subFreeButton;

    public View closeButton;

    @UiThread
    public TrialActivity_ViewBinding(TrialActivity target) {
        // Uses the decor view as the root, so the ids must be in the activity's layout; missing or
        // mistyped views throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrialActivity_ViewBinding(final TrialActivity target, View source) {
        this.target = target;

        target.tv_Free_gpve = Utils.findRequiredViewAsType(source, R.id.a5q, "field 'tv_Free_gpve'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fd, "method 'onSubFreeGpve'");
        subFreeButton = view;
        // The debouncing listener ignores taps until the main thread has handled its next posted
        // task, so one double tap launches only one purchase.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubFreeGpve();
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
        TrialActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Free_gpve = null;

        // Clearing the listeners drops the references that the anonymous classes keep to the
        // activity.
        subFreeButton.setOnClickListener(null);
        subFreeButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
