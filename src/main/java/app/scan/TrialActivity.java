/*
 * Free-trial offer screen that starts the three-day trial purchase and shows an interstitial ad
 * when the user leaves. onCreate binds views, loads the interstitial so it can be ready by the
 * time the user leaves, registers a purchase listener with PurchaseManager and fills the trial
 * price label. The close button and back both go through onBackPressed. If the ads manager shows
 * the ad, the screen stays until the ad is dismissed and then finishes; otherwise back proceeds
 * normally. The listener is removed in onDestroy.
 */
package app.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdBean;
import com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdPlacement;

import app.common.EventLogger;
import app.common.MediaUtils;
import app.purchase.PurchaseManager;
import app.purchase.RecoverPurchaseListener;
import app.purchase.SubscriptionStore;

import java.util.HashMap;
import java.util.Map;

public class TrialActivity extends AppCompatActivity {
    public PurchaseManager billingHelper;
    public GpveAdsManager adsManager;
    public GpveAdBean adBean;
    /**
     * Static tag from the last start call, shared by every instance.
     */
    public static String sourceTag = "";

    public SubscriptionStore premiumManager;
    @BindView(R.id.a5q)
    TextView tv_Free_gpve;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features are requested before setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.c6);
        ButterKnife.bind(this);
        // adsManager must be set before loadInterstitial below, which calls it.
        adsManager = GpveAdsManager.getInstance(this);
        premiumManager = SubscriptionStore.getInstance(this);

        loadInterstitial();
        billingHelper = PurchaseManager.getInstance();
        billingHelper.addListener(this, new RecoverPurchaseListener(this) {
            @Override
            public void onConnectionChanged(boolean connected) {
                // Any connection change closes the screen, whatever the flag says.
                TrialActivity.this.finish();
            }

            @Override
            public void onProductDetailsError(@NonNull PurchaseManager.PurchaseTag tag, int responseCode, boolean host) {
                Map<String, String> props = new HashMap<>();
                props.put("responseCode", responseCode + "");
                props.put("tag", tag + "");
            }

            @Override
            public boolean onPurchaseResult(@NonNull Purchase purchase, boolean success) {
                // Only the trial is sold here, so the product id, event name and price key are
                // fixed rather than read from fields.
                EventLogger.logFacebookPurchase(TrialActivity.this,
                        getPremiumManager(TrialActivity.this).getCurrencySymbol(),
                        MediaUtils.microsToPrice(premiumManager.getAnnualPriceLong("subs_free_price_long")),
                        "3_days_trial_free", "StartTrial");
                return super.onPurchaseResult(purchase, success);
            }
        });

        // The label text is the currency symbol joined to the stored trial price string. For
        // example, "$" and "0.99" give "$0.99", which is placed into the format resource.
        String priceLong = premiumManager.getCurrencySymbol()
                + premiumManager.getAnnualPriceString("subs_free_price_string");
        String three = getString(R.string.dr);
        tv_Free_gpve.setText(String.format(three, priceLong));
    }

    @OnClick(R.id.f7)
    public void btnCloseGpve() {
        // Routed through onBackPressed so the close button gets the same ad-before-exit behavior.
        onBackPressed();
    }

    @OnClick(R.id.fd)
    public void onSubFreeGpve() {
        billingHelper.launchPurchase(this, "3_days_trial_free");
        EventLogger.logEvent(TrialActivity.this, "click_free_subscription_button");
    }

    @Override
    public void onBackPressed() {
        // An interstitial is shown first when available; otherwise leave normally
        if (!adsManager.showInterstitial(adBean, new GpveAdsManager.InterstitialCallback() {
            @Override
            public void onShown() {
                // Logged when the ad appears; the screen is not finished until onDismissed runs.
                EventLogger.logRestoreEventPair(TrialActivity.this, "ad_show", "Interstitial", "ad_three_day");
            }

            @Override
            public void onDismissed(InterstitialAd ad) {
                closeFromAd(TrialActivity.this);
            }
        })) {
            // Reached only when showInterstitial returns false, meaning no ad was shown.
            super.onBackPressed();
        }
    }

    public final void loadInterstitial() {
        // The resolved bean is kept in adBean because onBackPressed passes the same bean to
        // showInterstitial.
        adBean = adsManager.resolveAdBean("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdPlacement.INSERT_BACK_GPVE.getKey(), 2);
        adsManager.loadInterstitials(adBean);
    }

    /**
     * Static bridge that lets the anonymous ad callback finish this instance.
     */
    public static void closeFromAd(TrialActivity trialActivity) {
        trialActivity.close();
    }

    public final void close() {
        finish();
    }

    @Override
    public void onDestroy() {
        if (billingHelper != null) {
            billingHelper.removeListener(this);
        }
        super.onDestroy();
    }

    public static void start(Context ctx, String source) {
        Intent intent = new Intent(ctx, TrialActivity.class);
        sourceTag = source;
        ctx.startActivity(intent);
    }

    public static SubscriptionStore getPremiumManager(TrialActivity recTrialActivity) {
        return recTrialActivity.premiumManager;
    }
}
