/*
 * Connects GpveFragmentSuccessDialog's yes and no buttons. The constructor finds both by id,
 * assigns them to the dialog's fields and forwards their clicks to btnYes() and btnNo(). unbind()
 * clears those fields and detaches both listeners, and it throws if called a second time.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.humpbackwhale.recover.master.R;

public class GpveFragmentSuccessDialog_ViewBinding implements Unbinder {
  public GpveFragmentSuccessDialog target;

  public View yesView;

  public View noView;

  @UiThread
  public GpveFragmentSuccessDialog_ViewBinding(GpveFragmentSuccessDialog target) {
    // The popup is its own view root, so its layout must be inflated before this runs.
    this(target, target);
  }

  @UiThread
  public GpveFragmentSuccessDialog_ViewBinding(GpveFragmentSuccessDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id; the description text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_yes, "field 'btnYes' and method 'btnYes'");
    target.btnYes = Utils.castView(view, R.id.dialog_fragment_yes, "field 'btnYes'", Button.class);
    yesView = view;
    // The debouncing listener drops repeat taps that arrive before this click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_fragment_no, "field 'btnNo' and method 'btnNo'");
    target.btnNo = Utils.castView(view, R.id.dialog_fragment_no, "field 'btnNo'", Button.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GpveFragmentSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() fail at the check above.
    this.target = null;

    target.btnYes = null;
    target.btnNo = null;

    // The saved views are needed here because target.btnYes and target.btnNo were already nulled
    // above.
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
