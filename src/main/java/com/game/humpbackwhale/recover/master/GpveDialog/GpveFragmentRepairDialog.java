/*
 * Runs a fragment-repair progress popup whose repaired size, stored in CacheStore under
 * RepairSize, grows each time the user takes the speed-up action. Subscribers, review time and
 * test builds get one 500 boost a day; everyone else may watch up to ten rewarded ads a day for 50
 * each. Every boost goes through addRepairSize, which saves the total and redraws through
 * refreshViews; an updateRepair local broadcast also triggers a redraw. onCreate binds views,
 * draws, registers the receiver and loads the day counters; onDestroy unregisters the receiver.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ads.AdPlacement;

import app.purchase.SubscriptionStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import storage.CacheStore;

import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager;
import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.EventLogger;

public class GpveFragmentRepairDialog extends CenterPopupView {
    @BindView(R.id.dialog_fragment_repair)
    TextView repairTitle;
    @BindView(R.id.dialog_fragment_repair_tip_0)
    TextView repairTip0;
    @BindView(R.id.dialog_fragment_repair_tip_1)
    TextView repairTip1;
    @BindView(R.id.dialog_fragment_repair_tip_2)
    TextView repairTip2;
    @BindView(R.id.dialog_fragment_repair_yes)
    Button btnYes;
    @BindView(R.id.dialog_fragment_repair_no)
    Button btnNo;
    @BindView(R.id.dialog_fragment_repair_success)
    Button btnSuccess;
    @BindView(R.id.repair_progress)
    NumberProgressBar progressBar;
    @BindView(R.id.repair_progress_size)
    TextView progressSize;

    /**
     * Must be set through the two-argument constructor, because strings, the SubscriptionStore and
     * the broadcast manager are all obtained from it.
     */
    public Activity activity;
    public LocalBroadcastManager broadcastManager;
    public final String rewardedCountKey = "rewardedCountKey";
    public int rewardedCount = 0;
    /**
     * Daily caps: up to ten rewarded-ad boosts and one subscriber boost, both reset when the
     * stored date is not today.
     */
    public final int maxRewardedCount = 10;
    public final String vipSpeedCountKey = "vipSpeedCountKey";
    public int vipSpeedCount = 0;
    public final int vipSpeedLimit = 1;
    public Date lastRepairDate;
    public final String repairDateKey = "repairDate";

    public GpveFragmentRepairDialog(@NonNull Context context) {
        super(context);
    }

    public GpveFragmentRepairDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.gpve_dialog_fragment_repair;
    }

    @Override
    public void onCreate() {
        // Views must be bound before refreshViews, which writes to them immediately.
        ButterKnife.bind(this);
        refreshViews();
        //注册广播——更新视图
        registerUpdateReceiver();
        // Counters load after the first draw; refreshViews never reads them, so the order only
        // matters for later button taps.
        loadDailyCounters();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerUpdateReceiver in onCreate; broadcastManager is assigned there, so
        // this relies on onCreate having run.
        broadcastManager.unregisterReceiver(updateReceiver);
    }

    public final void loadDailyCounters() {
        // A missing date defaults to now, so first use counts as today and nothing is reset.
        lastRepairDate = CacheStore.get(repairDateKey, new Date(System.currentTimeMillis()));
        rewardedCount = (int) CacheStore.get(rewardedCountKey, 0);
        vipSpeedCount = (int) CacheStore.get(vipSpeedCountKey, 0);
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Date now = new Date(System.currentTimeMillis());
        // Days are compared as yyyy/MM/dd strings in the default time zone. A stored date from
        // yesterday resets both counters and stores today; any time on the same calendar day keeps
        // the counters.
        if (!format.format(now).equals(format.format(lastRepairDate))) {
            CacheStore.put(repairDateKey, now);
            CacheStore.put(rewardedCountKey, 0);
            CacheStore.put(vipSpeedCountKey, 0);
            rewardedCount = 0;
            vipSpeedCount = 0;
        }
    }

    public final void refreshViews() {
        long mediaSize = GpveControllerModel.getMediaSize();
        // repairSize is shown with the unit chosen for the media size, but its own value is not
        // converted.
        float repairSize = CacheStore.get("RepairSize", 0.0F);
        DecimalFormat format = new DecimalFormat("##0.00");
        float currentSize = repairSize;
        String unit = "KB";
        // Sizes above 1 MiB are shown in MB and the rest in KB. Example: 3,145,728 bytes gives
        // 3.00 MB, and 512,000 bytes gives 500.00 KB.
        if (mediaSize > 1024 * 1024) {
            currentSize = mediaSize / 1024.0F / 1024.0F;
            unit = "MB";
        } else {
            currentSize = mediaSize / 1024.0F;
        }
        // Any value under 1024 is raised by 1024, so currentSize is never below 1024 and the
        // progress division never has a zero divisor. Example: 3.00 MB becomes 1027.00, and 500 KB
        // becomes 1524.00.
        if (currentSize < 1024) {
            currentSize += 1024;
        }
        String repairTitleString = activity.getString(R.string.dialog_fragment_repair_title);
        String repairTip0String = activity.getString(R.string.dialog_fragment_repair_tip_0);
        String repairSizeString = activity.getString(R.string.dialog_fragment_repair_size);
        repairTitle.setText(String.format(repairTitleString, format.format(currentSize) + unit));
        repairTip0.setText(String.format(repairTip0String, format.format(repairSize) + unit));
        progressSize.setText(String.format(repairSizeString, format.format(repairSize) + unit));
        // The progress bar and the success check both use the adjusted currentSize.
        updateProgress(currentSize, repairSize);
        showSuccessIfDone(currentSize, repairSize);
    }

    public final void showSuccessIfDone(float currentSize, float repairSize) {
        // The success state swaps the yes and no buttons for the success button, replaces the
        // title and hides the tips and the bar. No code here switches back, so the state holds for
        // this popup's lifetime.
        if (repairSize >= currentSize) {
            btnYes.setVisibility(GONE);
            btnNo.setVisibility(GONE);
            btnSuccess.setVisibility(VISIBLE);
            repairTitle.setText(activity.getString(R.string.dialog_fragment_repair_success));
            repairTip0.setVisibility(GONE);
            repairTip1.setVisibility(GONE);
            repairTip2.setVisibility(GONE);
            progressBar.setVisibility(GONE);
        }
    }

    @OnClick(R.id.dialog_fragment_repair_yes)
    public void btnYes() {
        SubscriptionStore subscriptionStore = SubscriptionStore.getInstance(activity);
        // Any of the four conditions leads to the once-a-day boost; only users matching none of
        // them go down the rewarded-ad path.
        if (subscriptionStore.isSubsFree() || subscriptionStore.isSubsAnnual()
                || GpveControllerModel.isReviewTime() || GpveControllerModel.isTestGpve()) {
            // With vipSpeedLimit at 1, a second tap on the same day shows the limit toast.
            if (vipSpeedCount >= vipSpeedLimit) {
                ToastUtils.showLong(activity.getString(R.string.dialog_fragment_repair_speed_limit));
            } else {
                addRepairSize(500);
                ToastUtils.showLong(activity.getString(R.string.dialog_fragment_repair_speed_ok));
                vipSpeedCount += 1;
                // The count is persisted, so reopening the popup on the same day keeps the limit.
                CacheStore.put(vipSpeedCountKey, vipSpeedCount);
            }
        } else {
            if (rewardedCount >= maxRewardedCount) {
                ToastUtils.showLong(activity.getString(R.string.dialog_fragment_repair_speed_limit));
            } else {
                showRewardedAd();
            }
        }
    }

    public GpveAdsManager adsManager;
    public GpveAdBean rewardAd;

    public void showRewardedAd() {
        adsManager = GpveAdsManager.getInstance(activity);
        rewardAd = adsManager.resolveAdBean(
                "ca-app-pub-0000000000000000/0000000000",
                AdPlacement.REWARDED_GPVE.getKey(),
                GpveAdsManager.TYPE_REWARDED
        );
        // showRewarded returns whether an ad could be shown; the callbacks report what happens
        // afterwards.
        boolean result = adsManager.showRewarded(rewardAd, new GpveAdsManager.RewardedCallback() {
            @Override
            public void onShown() {
                EventLogger.logRestoreEventPair(activity, "ad_show", "rewarded", "ad_repair");
            }

            @Override
            public void onRewardEarned(GpveAdBean bean) {
                // Only an earned reward adds 50 and counts toward the daily cap. Showing the ad
                // only logs an event, and failure or dismissal change nothing.
                addRepairSize(50);
                ToastUtils.showLong(activity.getString(R.string.dialog_fragment_repair_speed_ok));
                rewardedCount += 1;
                CacheStore.put(rewardedCountKey, rewardedCount);
            }

            @Override
            public void onFailedToShow() {

            }

            @Override
            public void onDismiss() {

            }
        });
        // A false return means no ad was shown, so the user is told none is available and no daily
        // count is used.
        if (!result) {
            ToastUtils.showLong(activity.getString(R.string.dialog_fragment_repair_no_ad));
        }
    }

    @OnClick(R.id.dialog_fragment_repair_no)
    public void btnNo() {
        dismiss();
    }

    @OnClick(R.id.dialog_fragment_repair_success)
    public void btnSuccess() {
        // The flag is stored first, then receivers of the successKnow action are notified, and
        // then the popup closes.
        CacheStore.put("successKnow", true);
        //发送广播--更改UI
        Intent intent = new Intent("successKnow");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        dismiss();
    }

    public final void updateProgress(float currentSize, float repairSize) {
        // Truncated whole percent. Example: a repairSize of 500 over a currentSize of 1027 is
        // 48.68, stored as 48. Values above 100 occur once repairSize exceeds currentSize, which
        // is also when showSuccessIfDone switches to success.
        int progress = (int) (repairSize / currentSize * 100);
        progressBar.setProgress(progress);
        CacheStore.put("RepairProgress", progress);
    }

    public final void addRepairSize(float size) {
        // Reads the stored total rather than a field, so boosts accumulate across popup instances
        // and days.
        float newSize = CacheStore.get("RepairSize", 0.0F);
        CacheStore.put("RepairSize", newSize + size);
        refreshViews();
    }

    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only updateRepair is registered in the filter, so this check matches the intents
            // delivered here.
            if (intent.getAction().equals("updateRepair")) {
                // 更新视图
                refreshViews();
            }
        }
    };

    public final void registerUpdateReceiver() {
        // The local broadcast manager keeps these update intents within the app.
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        IntentFilter filter = new IntentFilter();
        filter.addAction("updateRepair");
        broadcastManager.registerReceiver(updateReceiver, filter);
    }
}
