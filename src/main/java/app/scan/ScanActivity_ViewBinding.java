/*
 * Wires ScanActivity's views to their fields and click handlers. Ten fields are looked up by id
 * from a root view, which defaults to the decor view. Five views get DebouncingOnClickListener
 * handlers that forward to onPauseClickGpve, onRecoveClickGpve or onClick. The clickable views are
 * kept in this object's fields so unbind can remove their listeners. unbind also sets the ten view
 * fields to null and rejects a second call.
 */
package app.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.game.deepsea.restore.utility.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanActivity_ViewBinding implements Unbinder {
    public ScanActivity target;

    /**
     * These fields hold the clicked views, including ef and a1z, which have handlers but no field
     * on the target.
     */
    public View firstClickView;

    public View scanStopView;

    public View secondClickView;

    public View settingView;

    public View recoverView;

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        this.target = target;

        View view;
        target.scanning_gpve = Utils.findRequiredViewAsType(source, R.id.a16, "field 'scanning_gpve'", TextView.class);
        target.scanning_detailed_gpve = Utils.findRequiredViewAsType(source, R.id.a15, "field 'scanning_detailed_gpve'", TextView.class);
        // A single lookup supplies both the field and the click target. The description string is
        // used in the exception message if the view is missing.
        view = Utils.findRequiredView(source, R.id.a11, "field 'scan_stop_gpve' and method 'onPauseClickGpve'");
        target.scan_stop_gpve = Utils.castView(view, R.id.a11, "field 'scan_stop_gpve'", ImageView.class);
        scanStopView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has finished being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPauseClickGpve(p0);
            }
        });
        target.progressBar_gpve = Utils.findRequiredViewAsType(source, R.id.a0y, "field 'progressBar_gpve'", NumberProgressBar.class);
        view = Utils.findRequiredView(source, R.id.zs, "field 'reRecoveGpve' and method 'onRecoveClickGpve'");
        target.reRecoveGpve = Utils.castView(view, R.id.zs, "field 'reRecoveGpve'", RelativeLayout.class);
        recoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecoveClickGpve(p0);
            }
        });
        // The settings view, ef and a1z all reach the same onClick, which has to tell them apart
        // by view id.
        view = Utils.findRequiredView(source, R.id.a18, "field 'scanning_setting_gpve' and method 'onClick'");
        target.scanning_setting_gpve = Utils.castView(view, R.id.a18, "field 'scanning_setting_gpve'", TextView.class);
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewpagerGpve = Utils.findRequiredViewAsType(source, R.id.a76, "field 'viewpagerGpve'", ViewPager.class);
        target.tv_ignore_gpve = Utils.findRequiredViewAsType(source, R.id.a63, "field 'tv_ignore_gpve'", TextView.class);
        target.scan_bottom_layout = Utils.findRequiredViewAsType(source, R.id.a0t, "field 'scan_bottom_layout'", RelativeLayout.class);
        target.materialProgressBar = Utils.findRequiredViewAsType(source, R.id.a0x, "field 'materialProgressBar'", MaterialProgressBar.class);
        view = Utils.findRequiredView(source, R.id.ef, "method 'onClick'");
        firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.a1z, "method 'onClick'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.scanning_gpve = null;
        target.scanning_detailed_gpve = null;
        target.scan_stop_gpve = null;
        target.progressBar_gpve = null;
        target.reRecoveGpve = null;
        target.scanning_setting_gpve = null;
        target.viewpagerGpve = null;
        target.tv_ignore_gpve = null;
        target.scan_bottom_layout = null;
        target.materialProgressBar = null;

        // Removing the listeners drops each view's reference to the target, which the anonymous
        // handlers captured.
        scanStopView.setOnClickListener(null);
        scanStopView = null;
        recoverView.setOnClickListener(null);
        recoverView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
    }
}
