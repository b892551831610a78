/*
 * Wires the repair popup's widgets to GpveFragmentRepairDialog. The constructor looks up three
 * buttons, four text views and a NumberProgressBar by id and stores them in the target's fields.
 * It also sends each button's clicks to the target method of the same name. unbind() reverses
 * this: it clears the target's fields and the listeners on the three saved button views.
 * Construction must happen after the layout is inflated, since every lookup is required, and
 * unbind() may run only once.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.game.humpbackwhale.recover.master.R;

public class GpveFragmentRepairDialog_ViewBinding implements Unbinder {
  public GpveFragmentRepairDialog target;

  /**
   * Kept so unbind() can remove the click listener from the yes button after the target's own
   * field has been cleared.
   */
  public View yesView;

  public View noView;

  public View successView;

  @UiThread
  public GpveFragmentRepairDialog_ViewBinding(GpveFragmentRepairDialog target) {
    // Uses the popup itself as the view to search, so it must already contain its inflated layout.
    this(target, target);
  }

  @UiThread
  public GpveFragmentRepairDialog_ViewBinding(GpveFragmentRepairDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_repair_yes, "field 'btnYes' and method 'btnYes'");
    target.btnYes = Utils.castView(view, R.id.dialog_fragment_repair_yes, "field 'btnYes'", Button.class);
    yesView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a burst of taps calls btnYes() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_fragment_repair_no, "field 'btnNo' and method 'btnNo'");
    target.btnNo = Utils.castView(view, R.id.dialog_fragment_repair_no, "field 'btnNo'", Button.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_fragment_repair_success, "field 'btnSuccess' and method 'btnSuccess'");
    target.btnSuccess = Utils.castView(view, R.id.dialog_fragment_repair_success, "field 'btnSuccess'", Button.class);
    successView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSuccess();
      }
    });
    // These lookups also cast to the given type and fail if the found view has a different class.
    target.repairTitle = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_repair, "field 'repairTitle'", TextView.class);
    target.repairTip0 = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_repair_tip_0, "field 'repairTip0'", TextView.class);
    target.repairTip1 = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_repair_tip_1, "field 'repairTip1'", TextView.class);
    target.repairTip2 = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_repair_tip_2, "field 'repairTip2'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.repair_progress, "field 'progressBar'", NumberProgressBar.class);
    target.progressSize = Utils.findRequiredViewAsType(source, R.id.repair_progress_size, "field 'progressSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpveFragmentRepairDialog target = this.target;
    // A second unbind() fails here instead of dereferencing views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnYes = null;
    target.btnNo = null;
    target.btnSuccess = null;
    target.repairTitle = null;
    target.repairTip0 = null;
    target.repairTip1 = null;
    target.repairTip2 = null;
    target.progressBar = null;
    target.progressSize = null;

    // Removing the listeners releases the anonymous classes that hold the target, so the views no
    // longer keep the popup reachable.
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
    successView.setOnClickListener(null);
    successView = null;
  }
}
