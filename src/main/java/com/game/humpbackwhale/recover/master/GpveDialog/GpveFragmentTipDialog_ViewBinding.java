/*
 * Binds GpveFragmentTipDialog's two buttons by id into its fields and sends their clicks to
 * btnYes() and btnNo(). unbind() undoes both steps once and throws if it is called again.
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

public class GpveFragmentTipDialog_ViewBinding implements Unbinder {
  public GpveFragmentTipDialog target;

  public View yesView;

  public View noView;

  @UiThread
  public GpveFragmentTipDialog_ViewBinding(GpveFragmentTipDialog target) {
    // Searches the popup itself, so its layout must be inflated first.
    this(target, target);
  }

  @UiThread
  public GpveFragmentTipDialog_ViewBinding(GpveFragmentTipDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if R.id.dialog_fragment_yes is missing, and castView throws if that view
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_yes, "field 'btnYes' and method 'btnYes'");
    target.btnYes = Utils.castView(view, R.id.dialog_fragment_yes, "field 'btnYes'", Button.class);
    yesView = view;
    // Taps that arrive before the previous click is handled are dropped, so a quick double tap
    // does not open two upload popups.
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
    GpveFragmentTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() hit the check above.
    this.target = null;

    target.btnYes = null;
    target.btnNo = null;

    // Listeners are removed through the saved views because the target's button fields were
    // cleared just before.
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
