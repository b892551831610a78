/*
 * Binds BaseRecoverActivity's seven view fields by id, from a root view that defaults to the
 * window's decor view. ButterKnife's Utils throws if any view is missing or has the wrong type.
 * unbind sets those fields and the target back to null, and a second call throws
 * IllegalStateException.
 */
package app.scan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.game.deepsea.restore.utility.R;

import butterknife.internal.Utils;

public class BaseRecoverActivity_ViewBinding implements Unbinder {
    public BaseRecoverActivity target;

    @UiThread
    public BaseRecoverActivity_ViewBinding(BaseRecoverActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseRecoverActivity_ViewBinding(BaseRecoverActivity target, View source) {
        this.target = target;

        target.bar_text_gpve = Utils.findRequiredViewAsType(source, R.id.eh, "field 'bar_text_gpve'", TextView.class);
        target.scanningDetailedGpve = Utils.findRequiredViewAsType(source, R.id.a15, "field 'scanningDetailedGpve'", TextView.class);
        target.tv_noting_gpve = Utils.findRequiredViewAsType(source, R.id.a64, "field 'tv_noting_gpve'", TextView.class);
        target.progressBar_gpve = Utils.findRequiredViewAsType(source, R.id.a0y, "field 'progressBar_gpve'", NumberProgressBar.class);
        target.scanning_gpve = Utils.findRequiredViewAsType(source, R.id.a16, "field 'scanning_gpve'", TextView.class);
        target.reRecove_gpve = Utils.findRequiredViewAsType(source, R.id.zs, "field 'reRecove_gpve'", RelativeLayout.class);
        // zr is the id that setupRecycler also looks up, so rc_list_gpve and recyclerView point to
        // the same RecyclerView.
        target.rc_list_gpve = Utils.findRequiredViewAsType(source, R.id.zr, "field 'rc_list_gpve'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseRecoverActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a repeat call hits the check above.
        this.target = null;

        target.bar_text_gpve = null;
        target.scanningDetailedGpve = null;
        target.tv_noting_gpve = null;
        target.progressBar_gpve = null;
        target.scanning_gpve = null;
        target.reRecove_gpve = null;
        target.rc_list_gpve = null;
    }
}
