/*
 * Shows a centered rating prompt with like, dislike and close buttons, all wired to onClick in
 * onCreate. Dislike opens a follow-up dialog that onCreate builds in advance, so prepareMoreDialog
 * must run before any click. Like marks the throttle key, stores the rated flag and opens the
 * store page in a browser. Close finishes the host activity only when finishOnClose is set. Each
 * click then dismisses this popup.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import web.BrowserUtils;

import com.lxj.xpopup.core.PopupInfo;

import com.lxj.xpopup.XPopup;

import throttle.ClickThrottle;

public class GpveRatingDialog extends CenterPopupView implements View.OnClickListener {

    public final Activity activity;
    /**
     * When true, the close button also finishes the host activity before the popup dismisses.
     */
    public boolean finishOnClose;
    public static final String TAG = "GpveRatingDialog";
    public Handler handler = new Handler(Looper.myLooper());
    /**
     * Null until prepareMoreDialog runs from onCreate, and read by the dislike branch of onClick.
     */
    public BasePopupView moreDialog;
    public GpveRatingDialog(@NonNull Context context, Activity activity, boolean finishOnClose) {
        super(context);
        this.activity = activity;
        this.finishOnClose = finishOnClose;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.btn_Like).setOnClickListener(this);
        findViewById(R.id.btn_NoLike).setOnClickListener(this);
        findViewById(R.id.btn_Close).setOnClickListener(this);
        prepareMoreDialog();

        initHook();
    }

    public final void initHook() {
    }

    // Prepares the follow-up dialog shown when the user does not like the app.
    public final void prepareMoreDialog() {
        moreDialog = new GpveMoreDialog(activity, activity, 2);
        XPopup.Builder builder = new XPopup.Builder(activity);
        PopupInfo options = builder.popupInfo;
        options.autoDismiss = Boolean.TRUE;
        // Back presses and outside taps leave the follow-up open, so only its own auto-dismiss
        // closes it.
        options.dismissOnBackPressed = options.dismissOnTouchOutside = Boolean.FALSE;
        // The builder's options are attached directly, so these flags apply when onClick later
        // calls show.
        moreDialog.popupInfo = options;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.gpve_dialog_rating;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_NoLike:
                moreDialog.show();
                break;

            case R.id.btn_Like:
                // The throttle mark and the rated flag are set before the store page opens, so
                // they are recorded even if no browser handles the link.
                ClickThrottle.mark("firstRating");
                GpveControllerModel.setIsRate(true);
                openStorePage();
                break;

            case R.id.btn_Close:
                if (finishOnClose) {
                    activity.finish();
                }
                break;
        }
        // Runs after every branch, including ids the switch does not list.
        dismiss();
    }

    /**
     * Static, so other code can open the page without an instance. It appends the fixed package id
     * to the store details URL.
     */
    public static void openStorePage() {
        final String packageName = "com.game.deepsea.restore.utility";
        BrowserUtils.openUrl("https://play.google.com/store/apps/details?id=" + packageName);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
