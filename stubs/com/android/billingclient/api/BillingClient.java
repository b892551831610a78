// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing, not served).
// It connects, lists the products of the catalogue below, and answers every purchase unpaid:
// no owned purchases, and a purchase flow ends as cancelled. Tests may install their own client
// through the static factory (the only way to get a paid answer).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int USER_CANCELED = 1;
        public static final int OK = 0;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    // ---- STORE CATALOGUE (stand-in data): product id, type, formatted price, price in micros, currency ----
    static final Object[][] CATALOGUE = {
            {"recover_file_video", ProductType.INAPP, "$1.99", 1990000L, "USD"},
            {"recover_photo_video", ProductType.INAPP, "$5.99", 5990000L, "USD"},
            {"recycle_image_yearly", ProductType.SUBS, "$9.99", 9990000L, "USD"},
            {"3_days_trial_free", ProductType.SUBS, "$19.99", 19990000L, "USD"},
    };

    /** Seam for tests: the client that {@link Builder#build()} makes. */
    public static Function<Builder, BillingClient> factory = BillingClient::new;

    protected final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    protected BillingClient(Builder builder) {
        this.listener = builder.listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            for (Object[] row : CATALOGUE) {
                if (row[0].equals(product.productId) && row[1].equals(product.productType)) {
                    found.add(new ProductDetails((String) row[0], (String) row[1], (String) row[2], (Long) row[3], (String) row[4]));
                }
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    /** The flow opens nothing and ends as cancelled by the user: nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    /** Nothing is owned. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), Collections.emptyList()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public static final class Builder {
        public PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return factory.apply(this);
        }
    }
}
