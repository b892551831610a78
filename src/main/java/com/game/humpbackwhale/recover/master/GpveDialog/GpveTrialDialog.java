/*
 * Shows a centered subscription popup whose mode comes from the static source. Source "rightGpve"
 * offers the yearly product with golden styling, and any other source offers the three-day trial.
 * Source "refundPurGpve" skips the interstitial ad. onCreate binds views, gets the ad and
 * subscription singletons, resolves the ad, registers a purchase listener and fills the price
 * text, in that order. The purchase button launches billing. The listener logs the result and
 * closes the popup. dismiss shows the interstitial before closing, and onDestroy unregisters the
 * listener.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdBean;
import com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager;
import com.game.humpbackwhale.recover.master.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lxj.xpopup.core.CenterPopupView;

import app.ads.AdPlacement;

import app.common.EventLogger;
import app.common.MediaUtils;

import app.purchase.PurchaseManager;
import app.purchase.RecoverPurchaseListener;
import app.purchase.SubscriptionStore;

import java.util.HashMap;

public class GpveTrialDialog extends CenterPopupView {

    /**
     * Filled by ButterKnife.bind through the generated binding class, so they are null before
     * onCreate.
     */
    @BindView(R.id.tv_Free_gpve)
    TextView tv_Free_gpve;
    @BindView(R.id.btn_SubFree_gpve)
    Button btn_SubFree_gpve;

    public Activity activity;
    public SubscriptionStore subscriptionStore;
    public PurchaseManager purchaseManager;
    /**
     * priceKey, productId and actionName are set only by onSubFreeGpve and read by the purchase
     * listener for logging, so they stay null if a result arrives before any click.
     */
    public String priceKey;
    public String productId;
    public String actionName;

    public OnAdShowListener adShowListener;
    /**
     * Static, so every instance shares it. Each three-argument constructor overwrites it, and
     * getSource returns whichever value was set last.
     */
    public static String source = "";
    public GpveAdsManager adsManager;
    public GpveAdBean adBean;

    public static String getSource() {
        return source;
    }

    /**
     * Leaves activity null, although onCreate passes activity to the managers and to EventLogger.
     */
    public GpveTrialDialog(@NonNull Context context) {
        super(context);
    }

    public GpveTrialDialog(@NonNull Context context, Activity activity, String source) {
        super(context);
        this.activity = activity;
        GpveTrialDialog.source = source;
    }

    @Override
    public void onCreate() {
        // Binding must come before updatePriceText, which writes to the bound text view and
        // button.
        ButterKnife.bind(this);
        adsManager = GpveAdsManager.getInstance(activity);
        subscriptionStore = SubscriptionStore.getInstance(activity);
        // Runs after adsManager is assigned because it calls resolveAdBean on it.
        loadInterstitialAd();
        // purchaseManager is assigned here. onSubFreeGpve calls launchPurchase on it, so this has
        // to run before any button click.
        registerPurchaseListener();
        updatePriceText();

        EventLogger.logRestoreEvent(activity, "subscription", "trial_show");

    }

    @OnClick(R.id.btn_Close_gpve)
    public void btnCloseGpve() {
        // Close logs first, then dismiss shows the interstitial when allowed, and only then
        // notifies the ad-show listener.
        EventLogger.logRestoreEvent(activity, "subscription", "trial_close");
        dismiss();
        onAdShow();
    }

    @OnClick(R.id.btn_SubFree_gpve)
    public void onSubFreeGpve() {
        // Any source other than "rightGpve", including the empty default, takes the trial branch.
        if (!source.equals("rightGpve")) {
            productId = "3_days_trial_free";
            priceKey = "subs_free_price_long";
            actionName = "StartTrial";
            purchaseManager.launchPurchase(activity, productId);
            EventLogger.logEvent(activity, "click_free_subscription_button");
            EventLogger.logRestoreEvent(activity, "subscription", "click_free_subscription_button");

        } else {
            productId = "recycle_image_yearly";
            priceKey = "subs_annual_price_long";
            actionName = "Subscribe";
            purchaseManager.launchPurchase(activity, productId);
            EventLogger.logEvent(activity, "click_subscribe_now_button");
            EventLogger.logRestoreEvent(activity, "subscription", "click_subscribe_now_button");
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.gpve_dialog_trial;
    }

    public final void registerPurchaseListener() {
        purchaseManager = PurchaseManager.getInstance();
        // The listener is registered under activity, and onDestroy removes it with the same key.
        purchaseManager.addListener(activity, new RecoverPurchaseListener(activity) {
            @Override
            public boolean onPurchaseResult(@NonNull Purchase purchase, boolean isSuccess) {
                if (source.equals("rightGpve")) {
                    EventLogger.logFacebookPurchase(
                            activity, subscriptionStore.getCurrencyCode(),
                            MediaUtils.microsToPrice(subscriptionStore.getAnnualPriceLong(priceKey)),
                            productId, actionName);
                } else {
                    EventLogger.logFacebookPurchase(
                            activity, subscriptionStore.getCurrencyCode(),
                            MediaUtils.microsToPrice(subscriptionStore.getAnnualPriceLong(priceKey)),
                            productId, actionName);
                }
                // Closes the hosting dialog whatever isSuccess is, then lets the base listener
                // handle the result.
                GpveTrialDialog.this.dialog.dismiss();
                return super.onPurchaseResult(purchase, isSuccess);
            }

            @Override
            public void onProductDetailsError(@NonNull PurchaseManager.PurchaseTag tag, int responseCode, boolean flag) {
                HashMap<String, String> map = new HashMap<>();
                map.put("responseCode", "" + responseCode);
                map.put("tag", "" + tag);
            }

            @Override
            public void onConnectionChanged(boolean isConnected) {
                // Any connection change, connected or not, closes the popup.
                GpveTrialDialog.this.dialog.dismiss();
            }
        });
    }

    public final void updatePriceText() {
        String templates;
        // For "rightGpve" the yearly template is filled with the annual price string. Otherwise
        // the after-three-days template is filled with the free price string.
        if (source.equals("rightGpve")) {
            templates = activity.getString(R.string.billed_yearly_cannel_any_time_gpve);
            btn_SubFree_gpve.setText(R.string.start_now_gpve);
            btn_SubFree_gpve.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_selector_golden));
        } else {
            templates = activity.getString(R.string.billed_yearly_after_3_day_gpve);
        }
        // Each template receives its own plan's price string in its single format slot. Only the
        // "rightGpve" branch changes the button text and background.
        String value = String.format(templates, subscriptionStore.getAnnualPriceString(source.equals("rightGpve") ? "subs_annual_price_string" : "subs_free_price_string"));
        tv_Free_gpve.setText(value);
    }

    public final void loadInterstitialAd() {
        // For "refundPurGpve" adBean stays null, and dismiss uses the same check to skip the ad,
        // so the two conditions must stay in step.
        if (!source.equals("refundPurGpve")) {
            adBean = adsManager.resolveAdBean("ca-app-pub-0000000000000000/0000000000", AdPlacement.INSERT_BACK_GPVE.getKey(), GpveAdsManager.TYPE_INTERSTITIAL);
        }
    }

    public final void onAdShow() {
        if (adShowListener != null) {
            adShowListener.onAdShow();
        }
    }

    /**
     * This listener fires only from the close button, after dismiss.
     */
    public void setOnAdShowListener(OnAdShowListener listener) {
        this.adShowListener = listener;
    }

    public interface OnAdShowListener {
        void onAdShow();
    }


    @Override
    public void dismiss() {
        if (!source.equals("refundPurGpve")) {
            // The callback only logs when the ad is shown and does nothing when it closes.
            adsManager.showInterstitial(adBean, new GpveAdsManager.InterstitialCallback() {
                @Override
                public void onShown() {
                    EventLogger.logRestoreEventPair(activity, "ad_show", "Interstitial", "ad_trial");
                }

                @Override
                public void onDismissed(InterstitialAd interstitialAd) {

                }
            });
        }
        // The popup closes right after the ad request and does not wait for the ad to finish.
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        // The null check covers onDestroy running before onCreate registered anything.
        if (purchaseManager != null) {
            purchaseManager.removeListener(activity);
        }
    }
}
