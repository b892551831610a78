/*
 * Makes Play Billing answer paid in tests: install() sets BillingClient.factory so each client
 * built afterward is a PaidBilling, and uninstall() restores the earlier factory. Purchases from
 * launchBillingFlow or own() collect in one static list that queryPurchasesAsync reports. Answers
 * are posted to the main looper, so tests must idle it to see them.
 */
package testing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import app.purchase.PurchaseManager;

/**
 * Tests only: a Play Billing client that answers paid. Every purchase flow ends bought, and what
 * was bought (or given with {@link #own}) is owned.
 */
public class PaidBilling extends BillingClient {
    /**
     * Shared across instances and tests; only install and uninstall empty it.
     */
    private static final List<Purchase> owned = new ArrayList<>();
    /**
     * Read when this class loads, before install first runs, so it keeps the factory in place
     * then.
     */
    private static final Function<Builder, BillingClient> unpaid = BillingClient.factory;

    private PaidBilling(Builder builder) {
        super(builder);
    }

    public static void install() {
        owned.clear();
        BillingClient.factory = PaidBilling::new;
        PurchaseManager.instance = null;
    }

    public static void uninstall() {
        owned.clear();
        BillingClient.factory = unpaid;
        PurchaseManager.instance = null;
    }

    /**
     * Each call adds an entry, even for an id already owned; own("recover_file_video") gets token
     * "token-recover_file_video".
     */
    public static Purchase own(String productId) {
        Purchase purchase = new Purchase(Collections.singletonList(productId), "GPA.test-" + productId,
                "token-" + productId, Purchase.PurchaseState.PURCHASED, false);
        owned.add(purchase);
        return purchase;
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Only the first product is bought, and it is owned before the listener is told; an empty
        // list throws IndexOutOfBoundsException.
        Purchase purchase = own(params.productDetailsParamsList.get(0).productDetails.getProductId());
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase)));
        return new BillingResult(BillingResponseCode.OK);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // A snapshot: purchases owned after this call are left out of the answer.
        List<Purchase> copy = new ArrayList<>(owned);
        new Handler(Looper.getMainLooper()).post(() -> responseListener.onQueryPurchasesResponse(
                new BillingResult(BillingResponseCode.OK), copy));
    }
}
