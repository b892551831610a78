/*
 * Popup that fills an upload progress bar on a timer. onCreate binds the bar and posts a runnable
 * on the handler that advances it every two seconds until it reaches 100. Reaching full calls
 * dismiss(), which opens the success popup through DialogManager and removes pending callbacks.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.common.DialogManager;

public class GpveFragmentUploadDialog extends CenterPopupView {
  @BindView(R.id.upload_progress)
  NumberProgressBar uploadProgress;
  public final Handler handler = new Handler();
  public Runnable progressRunnable = null;
  /**
   * Starts at 3 and grows by 13, showing 3, 16, …, 94 over eight ticks. On the ninth tick 107 is
   * clamped to 100, about 16 seconds after creation.
   */
  public int progress = 3;
  public Activity activity;

  public GpveFragmentUploadDialog(@NonNull Context context) {
    super(context);
  }

  public GpveFragmentUploadDialog(@NonNull Context context, Activity activity) {
    super(context);
    this.activity = activity;
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.gpve_dialog_fragment_upload;
  }

  @Override
  public void onCreate() {
    ButterKnife.bind(this);
    prepareViews();
    startProgressLoop();
  }

  public final void prepareViews() {
  }

  public final void startProgressLoop() {
    progressRunnable = () -> scheduleNextStep();
    // The first tick runs as soon as the looper reaches it; later ones are posted with a 2000 ms
    // delay.
    handler.post(progressRunnable);
  }

  private void scheduleNextStep() {
    advanceProgress();
    // By now advanceProgress has dismissed the popup and cleared the handler, and returning here
    // stops the runnable from posting itself again.
    if (progress == 100) {
      return;
    }
    handler.postDelayed(progressRunnable, 2000);
  }

  // Steps the bar by 13 per tick; once it is full the popup closes.
  public final void advanceProgress() {
    if (progress >= 100) progress = 100;
    uploadProgress.setProgress(progress);
    if (progress >= 100) {
      dismiss();
    } else {
      progress = progress + 13;
    }
  }

  @Override
  public void dismiss() {
    // Every dismissal opens the success popup, including one not started by the timer.
    DialogManager.getInstance().showSuccessDialog(activity, activity);
    handler.removeCallbacksAndMessages(null);
    super.dismiss();
  }
}
