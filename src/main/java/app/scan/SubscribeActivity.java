/*
 * Shows a full-screen subscription offer. onCreate loads an interstitial, listens for purchase
 * events and fills the offer text with the stored currency code and annual price. Tapping
 * subscribe launches the recycle_image_yearly purchase. Closing, by button or back, first tries
 * the interstitial and finishes only when it is dismissed, or at once if none is shown. Each
 * purchase result logs an event with the annual price, a billing connection change closes the
 * screen, and onDestroy removes the listener.
 */
package app.scan;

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
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.common.EventLogger;
import app.common.MediaUtils;

import app.purchase.PurchaseManager;
import app.purchase.RecoverPurchaseListener;
import app.purchase.SubscriptionStore;

import app.ads.AdPlacement;

import java.util.HashMap;

public class SubscribeActivity extends AppCompatActivity {
    public PurchaseManager purchaseManager;
    public SubscriptionStore config;
    public int retryCount;
    public GpveAdsManager adsManager;

    @BindView(R.id.a5q)
    TextView tv_Free_gpve;

    public GpveAdBean adBean;

    /**
     * Static accessors that the anonymous purchase and ad callbacks use to reach this activity.
     */
    public static SubscriptionStore getConfig(SubscribeActivity subscribeActivity) {
        return subscribeActivity.config;
    }

    public static void closeAfterAd(SubscribeActivity subscribeActivity) {
        subscribeActivity.close();
    }

    public final void close() {
        finish();
    }

    /**
     * The resolved bean is kept so onBackPressed shows the interstitial that was loaded here.
     * onCreate calls this before any back press is possible.
     */
    public final void loadInterstitial() {
        GpveAdBean data = adsManager.resolveAdBean("YOUR_INTERSTITIAL_AD_UNIT_ID", AdPlacement.INSERT_BACK_GPVE.getKey(), 2);
        this.adBean = data;
        adsManager.loadInterstitials(data);

    }

    @OnClick(R.id.f7)
    public void btnCloseGpve() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // When showInterstitial returns false, default back handling finishes the screen. When it
        // returns true, finishing waits for onDismissed to call close.
        if (!adsManager.showInterstitial(adBean, new GpveAdsManager.InterstitialCallback() {
            @Override
            public void onShown() {
                EventLogger.logRestoreEventPair(SubscribeActivity.this, "ad_show", "Interstitial", "ad_right_away_pur");

            }

            @Override
            public void onDismissed(InterstitialAd ad) {
                closeAfterAd(SubscribeActivity.this);
            }
        }))
            super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);  //全屏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.cc);
        ButterKnife.bind(this);

        adsManager = GpveAdsManager.getInstance(this);
        this.config = SubscriptionStore.getInstance(this);
        loadInterstitial();

        Intent intent = this.getIntent();
        String stringExtra = intent.getStringExtra("from");

        if (stringExtra != null) stringExtra.equals(GpveControllerModel.selectallGpve);
        purchaseManager = PurchaseManager.getInstance();
        purchaseManager.addListener(this, new RecoverPurchaseListener(this) {
            @Override
            public void onConnectionChanged(boolean connect) {
                SubscribeActivity.this.finish();
            }

            @Override
            public void onProductDetailsError(@NonNull PurchaseManager.PurchaseTag purchaseTag, int responseCode, boolean onWithPrice) {
                HashMap<String, String> map = new HashMap<>();
                map.put("responseCode", responseCode + "");
                map.put("tag", purchaseTag + "");

            }

            @Override
            public boolean onPurchaseResult(@NonNull Purchase purchases, boolean success) {
                // Logged whether or not success is true. The yearly price is read as a long from
                // config and converted by MediaUtils.microsToPrice.
                EventLogger.logFacebookPurchase(SubscribeActivity.this, getConfig(SubscribeActivity.this).getCurrencyCode(), MediaUtils.microsToPrice(config.getAnnualPriceLong("subs_annual_price_long")), "recycle_image_yearly", "Subscribe");
                return super.onPurchaseResult(purchases, success);


            }
        });
        // The currency code and price string are joined with no separator, so "USD" and "9.99"
        // become "USD9.99", which is then formatted into the ds template.
        String s = new StringBuilder().append(this.config.getCurrencyCode()).append(this.config.getAnnualPriceString("subs_annual_price_string")).toString();
        String string = this.getString(R.string.ds);
        this.tv_Free_gpve.setText(String.format(string, s));

    }

    @Override
    public void onDestroy() {
        // Guards a destroy that happens before onCreate has assigned purchaseManager.
        if (this.purchaseManager != null) {
            this.purchaseManager.removeListener(this);
        }
        super.onDestroy();
    }


    @OnClick(R.id.fd)
    public void onSubFreeGpve() {
        this.purchaseManager.launchPurchase(this, "recycle_image_yearly");
        EventLogger.logEvent(this, "click_subscribe_now_button");
    }
}
