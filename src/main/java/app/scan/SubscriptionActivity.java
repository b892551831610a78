/*
 * Paywall screen that offers a yearly subscription and a free-trial subscription through the
 * shared PurchaseManager. Both purchase buttons start a purchase for their product and record its
 * product id, price key and event name in fields. The purchase listener later reads those fields
 * to log the purchase. Closing the screen by button or by back opens TrialActivity when
 * SubscriptionStore reports neither subscription active, and forwards the static pendingSource set
 * by start. The listener is registered with this activity in onCreate and removed in onDestroy.
 */
package app.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import app.common.EventLogger;
import app.common.MediaUtils;
import app.purchase.PurchaseManager;
import app.purchase.RecoverPurchaseListener;
import app.purchase.SubscriptionStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SubscriptionActivity extends AppCompatActivity {
    @BindView(R.id.a60)
    TextView btnSubFreeGpve;
    @BindView(R.id.a67)
    TextView tv_pur_gpve;
    public PurchaseManager billingHelper;
    /**
     * Static, so it is shared by all instances and holds the tag from the most recent start call.
     */
    public static String pendingSource = "";
    public SubscriptionStore premiumManager;
    public String priceKey;
    public String eventName;
    public String productId;
    public ArrayList<Object> gpv_items;
    public String purchaseSuffix;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why the no-title and
        // fullscreen setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.c9);
        premiumManager = SubscriptionStore.getInstance(this);
        ButterKnife.bind(this);
        billingHelper = PurchaseManager.getInstance();
        billingHelper.addListener(this, new RecoverPurchaseListener(this) {
            @Override
            public void onConnectionChanged(boolean connected) {
                // Any connection change closes the paywall, whether connected is true or false.
                SubscriptionActivity.this.finish();
            }

            @Override
            public void onProductDetailsError(@NonNull PurchaseManager.PurchaseTag tag, int responseCode, boolean host) {
                Map<String, String> props = new HashMap<>();
                props.put("responseCode", responseCode + "");
                props.put("tag", tag + "");
            }

            @Override
            public boolean onPurchaseResult(@NonNull Purchase purchase, boolean success) {
                // Logs with the product fields written by whichever purchase button was tapped
                // last. The price is read through priceKey and converted by microsToPrice.
                EventLogger.logFacebookPurchase(SubscriptionActivity.this,
                        getPremiumManager(SubscriptionActivity.this).getCurrencySymbol(),
                        MediaUtils.microsToPrice(premiumManager.getAnnualPriceLong(priceKey)),
                        productId, eventName);
                return super.onPurchaseResult(purchase, success);
            }
        });
        String currency = premiumManager.getCurrencySymbol();
        // Each label is the currency symbol followed by the stored price string. With "$" and
        // "29.99" the text is "$29.99", which is inserted into the format resource below.
        String priceLong = currency
                + premiumManager.getPriceString("subs_free_price_string");
        String priceLongY = currency
                + premiumManager.getPriceString("subs_annual_price_string");
        String three = getString(R.string.u);
        String free = getString(R.string.ds);
        btnSubFreeGpve.setText(String.format(three, priceLong));
        tv_pur_gpve.setText(String.format(free, priceLongY));
    }


    @OnClick(R.id.f7)
    public void btnCloseGpve() {
        finish();
        // finish only marks the activity for closing, so starting the trial screen afterwards
        // still works. It opens unless an annual or free subscription is active.
        if (!premiumManager.isSubsAnnual() && !premiumManager.isSubsFree()) {
            TrialActivity.start(this, pendingSource);
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the close button, applied before the default back handling.
        if (!premiumManager.isSubsAnnual() && !premiumManager.isSubsFree()) {
            TrialActivity.start(this, pendingSource);
        }
        super.onBackPressed();
    }

    @OnClick(R.id.fb)
    public void onBtnPurGpve(View view) {
        billingHelper.launchPurchase(this, "recycle_image_yearly");
        // These fields are set after the purchase flow is launched, and they stay as set until
        // another button overwrites them.
        purchaseSuffix = "_pay_now";
        productId = "recycle_image_yearly";
        priceKey = "subs_annual_price_long";
        eventName = "Subscribe";
        EventLogger.logEvent(SubscriptionActivity.this, "click_subscribe_now_button");

    }

    @OnClick(R.id.fe)
    public void onFreeClickGpve(View view) {
        billingHelper.launchPurchase(this, "3_days_trial_free");
        purchaseSuffix = "_free";
        productId = "3_days_trial_free";
        priceKey = "subs_free_price_long";
        eventName = "StartTrial";
        EventLogger.logEvent(SubscriptionActivity.this, "click_free_subscription_button");
    }

    @Override
    public void onDestroy() {
        if (billingHelper != null) {
            billingHelper.removeListener(this);
        }
        super.onDestroy();
    }

    public static void start(Context ctx, String sourceTag) {
        Intent intent = new Intent(ctx, SubscriptionActivity.class);
        // Stored before the intent is sent, so the new screen's close paths can forward it.
        pendingSource = sourceTag;
        ctx.startActivity(intent);
    }

    /**
     * Static accessor that the anonymous listener uses to reach this instance's store.
     */
    public static SubscriptionStore getPremiumManager(SubscriptionActivity recSubActivity) {
        return recSubActivity.premiumManager;
    }

    public static String getPriceKey(SubscriptionActivity recSubActivity) {
        return recSubActivity.priceKey;
    }

    public static String getProductId(SubscriptionActivity recSubActivity) {
        return recSubActivity.productId;
    }

    public static String getEventName(SubscriptionActivity recSubActivity) {
        return recSubActivity.eventName;
    }
}
