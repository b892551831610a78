/*
 * Asks the user whether to upload. Yes hands off to DialogManager's upload popup and closes this
 * one; no stores a scanSize of zero in CacheStore and closes. ButterKnife binds both buttons in
 * onCreate.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.CenterPopupView;

import storage.CacheStore;

import app.common.DialogManager;

public class GpveFragmentTipDialog extends CenterPopupView {

  @BindView(R.id.dialog_fragment_yes)
  Button btnYes;
  @BindView(R.id.dialog_fragment_no)
  Button btnNo;
  public Activity activity;

  public GpveFragmentTipDialog(@NonNull Context context) {
    super(context);
  }

  public GpveFragmentTipDialog(@NonNull Context context, Activity activity) {
    super(context);
    this.activity = activity;
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.gpve_dialog_fragment_tip;
  }

  @Override
  public void onCreate() {
    ButterKnife.bind(this);
  }

  @OnClick(R.id.dialog_fragment_yes)
  public void btnYes() {
    // The activity is passed as both context and activity, so this popup must have been built with
    // the two-argument constructor.
    DialogManager.getInstance().showUploadDialog(activity, activity);
    dialog.dismiss();
  }

  @OnClick(R.id.dialog_fragment_no)
  public void btnNo() {
    // The 0L literal stores the value as a long, not an int.
    CacheStore.put("scanSize", 0L);
    dialog.dismiss();
  }
}
