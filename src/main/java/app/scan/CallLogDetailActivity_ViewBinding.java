/*
 * Binds the three ButterKnife-annotated views of CallLogDetailActivity by id, searching under the
 * window's decor view unless another root view is passed. unbind clears them again.
 */
package app.scan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.game.deepsea.restore.utility.R;

import butterknife.internal.Utils;

public class CallLogDetailActivity_ViewBinding implements Unbinder {
    public CallLogDetailActivity target;

    @UiThread
    public CallLogDetailActivity_ViewBinding(CallLogDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CallLogDetailActivity_ViewBinding(CallLogDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or belongs to another view type, and the quoted
        // field name appears in that error.
        target.name_text_gpve = Utils.findRequiredViewAsType(source, R.id.yx, "field 'name_text_gpve'", TextView.class);
        target.num_text_gpve = Utils.findRequiredViewAsType(source, R.id.yy, "field 'num_text_gpve'", TextView.class);
        target.reRecoveGpve = Utils.findRequiredViewAsType(source, R.id.zs, "field 'reRecoveGpve'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CallLogDetailActivity target = this.target;
        // A second unbind call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name_text_gpve = null;
        target.num_text_gpve = null;
        target.reRecoveGpve = null;
    }
}
