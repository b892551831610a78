/*
 * Offers two actions to a subscriber: opening the Google Play subscriptions page for the current
 * plan, or showing the upgrade dialog through DialogManager. onCreate wires both buttons and
 * fetches the SubscriptionStore, which onClick reads to pick the product id, so clicks depend on
 * onCreate having run first.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import app.purchase.SubscriptionStore;

import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.common.DialogManager;

public class GpveCancelSubsDialog extends CenterPopupView implements View.OnClickListener {

    public final Activity activity;
    public SubscriptionStore subscriptionStatus;

    public GpveCancelSubsDialog(@NonNull Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.gpve_dialog_cancel_subs;
    }

    @Override
    public void onCreate() {
        bindClickListeners();
        subscriptionStatus = SubscriptionStore.getInstance(activity);
    }

    public final void bindClickListeners() {
        findViewById(R.id.unsubs_manage).setOnClickListener(this);
        findViewById(R.id.unsubs_upgrade).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.unsubs_manage) {
            // 跳转到管理订阅界面

            if (subscriptionStatus.isSubsFree()) {
                openSubscriptionPage(activity, "3_days_trial_free");
            } else if (subscriptionStatus.isSubsAnnual()) {
                openSubscriptionPage(activity, "recycle_image_yearly");
            } else {
                openSubscriptionPage(activity, "nodata!");
            }

        } else if (viewId == R.id.unsubs_upgrade) {
            DialogManager.getInstance().showVipDialog(activity, activity, "refundPurGpve");
        } else {
            // Clicks from any other view only dismiss; the two action buttons leave the popup
            // open.
            dismiss();
        }
    }

    public void openSubscriptionPage(Context context, String productId) {
        // 基础 URL，使用 HTTPS 协议
        String url = "https://play.google.com/store/account/subscriptions?sku=" +
                productId + "&package=" + context.getPackageName();
        // The sku and package query parameters carry the product id and this app's package name
        // into the Play subscriptions URL.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // 指定包名为 Google Play 商店，保证跳转到 Google Play
        intent.setPackage("com.android.vending");
        context.startActivity(intent);
    }
}
