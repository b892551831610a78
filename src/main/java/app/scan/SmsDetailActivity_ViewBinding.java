/*
 * Binds SmsDetailActivity's two annotated view fields by id and sets them back to null on unbind.
 * The one-argument constructor searches the window's decor view. A missing or wrongly typed view
 * makes findRequiredViewAsType throw, naming the field.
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

/**
 * Simple implementation of {@link Unbinder}.
 */
public class SmsDetailActivity_ViewBinding implements Unbinder {
  public SmsDetailActivity target;

  @UiThread
  public SmsDetailActivity_ViewBinding(SmsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsDetailActivity_ViewBinding(SmsDetailActivity target, View source) {
    this.target = target;

    target.bar_text_gpve = Utils.findRequiredViewAsType(source, R.id.eh, "field 'bar_text_gpve'", TextView.class);
    target.reRecoveGpve = Utils.findRequiredViewAsType(source, R.id.zs, "field 'reRecoveGpve'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsDetailActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar_text_gpve = null;
    target.reRecoveGpve = null;
  }
}
