/*
 * Centered subscription popup that offers a yearly plan and a free-trial plan, shows their prices
 * from SubscriptionStore, and starts billing through PurchaseManager. onCreate binds views,
 * registers a purchase listener keyed by the activity and fills in the price texts; onDestroy
 * removes that listener. Each purchase button stores the chosen plan's price key, action and
 * product names, which the listener reads to log a purchase when a result arrives. When this
 * view's dismiss runs and neither subscription is active, it shows GpveTrialDialog and relays that
 * dialog's ad-shown event to an optional OnVipActionListener.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.common.EventLogger;
import app.common.MediaUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;
import app.purchase.PurchaseManager;
import app.purchase.RecoverPurchaseListener;
import app.purchase.SubscriptionStore;

import java.util.HashMap;

public class GpveVipDialog extends CenterPopupView implements GpveTrialDialog.OnAdShowListener {
    public Context context;
    public Activity activity;

    /**
     * Static, so the constructor's assignment overwrites the value seen by every instance; dismiss
     * passes it on to the trial dialog.
     */
    public static String source = "";
    public String priceKey;
    public String actionName;
    public String productId;
    public String suffix;
    public PurchaseManager purchaseManager;
    public SubscriptionStore subscriptionStore;
    public OnVipActionListener listener;

    @BindView(R.id.tv_pur_gpve)
    TextView tv_pur_gpve;
    @BindView(R.id.tv_free_gpve)
    TextView btnSubFreeGpve;


    public GpveVipDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The popup needs this constructor: the single-argument one leaves context and activity null,
     * and onCreate and dismiss both use them.
     */
    public GpveVipDialog(@NonNull Context context, Activity activity, String source) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.gpve_dialog_vip;
    }

    @Override
    public void onCreate() {
        // Binding comes first because the price lines below write to the bound TextViews.
        ButterKnife.bind(this);

        subscriptionStore = SubscriptionStore.getInstance(activity);

        purchaseManager = PurchaseManager.getInstance();

        final Activity activity = this.activity;

        // 初始化内购
        purchaseManager.addListener(activity, new RecoverPurchaseListener(activity) {
            @Override
            public void onConnectionChanged(boolean isConnectionOk) {
                // Any connection change, up or down, closes the popup's underlying dialog.
                GpveVipDialog.this.dialog.dismiss();
            }

            @Override
            public void onProductDetailsError(@NonNull PurchaseManager.PurchaseTag tag, int responseCode, boolean onResume) {
                HashMap<String, String> params = new HashMap<>();
                params.put("responseCode", String.valueOf(responseCode));
                params.put("tag", String.valueOf(tag));
            }


            @Override
            public boolean onPurchaseResult(@NonNull Purchase purchase, boolean isSubscribed) {
                // priceKey, actionName and productId hold whatever the last pressed purchase
                // button stored; the stored long price is converted by MediaUtils.microsToPrice
                // before logging.
                EventLogger.logFacebookPurchase(
                        GpveVipDialog.this.activity,
                        subscriptionStore.getCurrencyCode(),
                        MediaUtils.microsToPrice(subscriptionStore.getAnnualPriceLong(priceKey)),
                        actionName,
                        productId
                );
                GpveVipDialog.this.dialog.dismiss();
                // After closing the dialog, returns whatever the base RecoverPurchaseListener
                // decides.
                return super.onPurchaseResult(purchase, isSubscribed);
            }
        });

        // The free-plan price string fills the free button's text and the annual price string
        // fills the purchase caption, each inserted into its own format resource.
        String freePrice = subscriptionStore.getAnnualPriceString("subs_free_price_string");
        String annualPrice = subscriptionStore.getAnnualPriceString("subs_annual_price_string");

        String annualPriceFormat = activity.getString(R.string._1_s_billed_yearly_gpve);
        String cancelFormat = activity.getString(R.string.billed_yearly_cannel_any_time_gpve);

        btnSubFreeGpve.setText(String.format(annualPriceFormat, freePrice));
        tv_pur_gpve.setText(String.format(cancelFormat, annualPrice));

        EventLogger.logRestoreEvent(activity, "subscription", "vip_show");
    }

    @Override
    public void onDestroy() {
        // purchaseManager stays null if onCreate never ran, so the guard skips removal for a popup
        // that was never created.
        if (purchaseManager != null) {
            purchaseManager.removeListener(activity);
        }
    }



    @OnClick({R.id.btn_Pur_gpve})
    public void onBtnPurGpve() {
        // Starts billing for the yearly product and stores its price key and names so that the
        // result listener logs this plan.
        purchaseManager.launchPurchase(activity, "recycle_image_yearly");
        suffix = "_pay_now";
        priceKey = "subs_annual_price_long";
        actionName = "recycle_image_yearly";
        productId = "Subscribe";

        EventLogger.logEvent(activity, "click_subscribe_now_button");
        EventLogger.logRestoreEvent(activity, "subscription", "click_subscribe_now_button");
    }

    @OnClick({R.id.btn_Subannual_gpve})
    public void onFreeClickGpve() {
        // 调用购买对话框
        purchaseManager.launchPurchase(activity, "3_days_trial_free");
        // Same as the yearly button but for the trial product, with its own price key and names
        // for the result listener.
        suffix = "_free";
        priceKey = "subs_free_price_long";
        actionName = "3_days_trial_free";
        productId = "StartTrial";

        EventLogger.logEvent(activity, "click_free_subscription_button");
        EventLogger.logRestoreEvent(activity, "subscription", "click_free_subscription_button");
    }

    @OnClick({R.id.btn_Close_gpve})
    public void btnCloseGpve() {
        EventLogger.logRestoreEvent(activity, "subscription", "vip_close");
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Offer the trial popup when no subscription is active
        if (!subscriptionStore.isSubsAnnual() && !subscriptionStore.isSubsFree()) {
            GpveTrialDialog gpveTrialDialog = new GpveTrialDialog(context, activity, source);
            // 设置弹出框的属性
            XPopup.Builder builder = new XPopup.Builder(context);
            // Options come from a fresh XPopup builder; outside-touch dismissal is turned on, the
            // shadow background and automatic keyboard are turned off, and the options are
            // attached directly to the trial popup.
            PopupInfo options = builder.popupInfo;
            options.dismissOnTouchOutside = Boolean.TRUE;
            options.hasShadowBg = options.autoOpenSoftInput = Boolean.FALSE;
            gpveTrialDialog.popupInfo = options;
            // Registers this dialog so that the trial popup's ad-shown event reaches
            // notifyListener.
            gpveTrialDialog.setOnAdShowListener(this);
            gpveTrialDialog.show();

        }
    }

    public interface OnVipActionListener {
        void loadNativeAd();
    }

    public void setOnVipActionListener(OnVipActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        notifyListener();
    }

    public final void notifyListener() {
        // The listener is optional; when none is set, ad-shown events are dropped.
        if (listener != null) {
            listener.loadNativeAd();
        }
    }
}
