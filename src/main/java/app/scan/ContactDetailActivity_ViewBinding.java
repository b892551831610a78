/*
 * Binds ContactDetailActivity's two annotated view fields by id and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. findRequiredViewAsType throws if
 * a view is missing or has the wrong type, and names the field in its message.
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
public class ContactDetailActivity_ViewBinding implements Unbinder {
  public ContactDetailActivity target;

  @UiThread
  public ContactDetailActivity_ViewBinding(ContactDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactDetailActivity_ViewBinding(ContactDetailActivity target, View source) {
    this.target = target;

    target.name_text_gpve = Utils.findRequiredViewAsType(source, R.id.yx, "field 'name_text_gpve'", TextView.class);
    target.reRecoveGpve = Utils.findRequiredViewAsType(source, R.id.zs, "field 'reRecoveGpve'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDetailActivity target = this.target;
    // unbind can run only once: target is set to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_text_gpve = null;
    target.reRecoveGpve = null;
  }
}
