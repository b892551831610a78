/*
 * Popup shown when an upload finishes. On creation it binds its two buttons and records the upload
 * in CacheStore. It then asks GpveControllerModel to save the media size and sends a local
 * "showGuide" broadcast. The yes button opens MainActivity before closing; the no button just
 * closes.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.CenterPopupView;

import storage.CacheStore;

import app.scan.MainActivity;

public class GpveFragmentSuccessDialog extends CenterPopupView {
  @BindView(R.id.dialog_fragment_yes)
  Button btnYes;
  @BindView(R.id.dialog_fragment_no)
  Button btnNo;

  public Activity activity;

  public GpveFragmentSuccessDialog(@NonNull Context context) {
    super(context);
  }

  /**
   * Use this constructor, because notifyUploadFinished and btnYes both pass activity on, and the
   * one-argument constructor leaves it null.
   */
  public GpveFragmentSuccessDialog(@NonNull Context context, Activity activity) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onCreate() {
    // Binding comes first so the annotated buttons and click handlers are in place before anything
    // else runs.
    ButterKnife.bind(this);
    notifyUploadFinished();
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.gpve_dialog_fragment_success;
  }

  public final void notifyUploadFinished() {
    // The flag is stored before the broadcast is sent, so it is already in CacheStore when
    // "showGuide" receivers run.
    CacheStore.put("isUpload", Boolean.TRUE);
    GpveControllerModel.saveMediaSize();
    Intent intent = new Intent("showGuide");
    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
  }

  @OnClick(R.id.dialog_fragment_yes)
  public void btnYes() {
    // The activity is started before the popup closes, and the true flag is passed through to
    // MainActivity.start.
    MainActivity.start(activity, true);
    dialog.dismiss();
  }

  @OnClick(R.id.dialog_fragment_no)
  public void btnNo() {
    dialog.dismiss();
  }
}
