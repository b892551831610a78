/*
 * Wires the activity's pager and tab fields to their views by id when ButterKnife binds the
 * activity, and clears them again in unbind.
 */
package app.scan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.game.deepsea.restore.utility.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class MediaRecoverActivity_ViewBinding implements Unbinder {
    public MediaRecoverActivity target;

    @UiThread
    public MediaRecoverActivity_ViewBinding(MediaRecoverActivity target) {
        // Uses the window's decor view as the search root, so both ids must be present in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MediaRecoverActivity_ViewBinding(MediaRecoverActivity target, View source) {
        this.target = target;

        // Fails at once if either view is absent or has another type.
        target.viewpagerGpve = Utils.findRequiredViewAsType(source, R.id.a76, "field 'viewpagerGpve'", ViewPager.class);
        target.tablayoutGpve = Utils.findRequiredViewAsType(source, R.id.a3t, "field 'tablayoutGpve'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MediaRecoverActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpagerGpve = null;
        target.tablayoutGpve = null;
    }
}
