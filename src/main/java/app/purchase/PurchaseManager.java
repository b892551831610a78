/*
 * Sends every billing call through whenReady, which queues it in pending until the single
 * BillingClient connects and then runs the queue in order; a failed setup drops the queue and
 * tells each listener. Registering an Activity stores its listener and queries details for the two
 * in-app and two subscription ids. launchPurchase queries one product and passes the details to a
 * PurchaseCallback; handleResult records the buying Activity in buyer and opens the store flow.
 * The store's answer arrives in onPurchasesUpdated, which picks buyer's listener, lets it accept
 * each paid purchase and acknowledges the accepted ones.
 */
package app.purchase;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Play Billing wrapper: one client for the app, one listener per registered Activity. Prices go to
 * every listener as it registers; the end of a purchase flow goes to the listener of the Activity
 * that launched it.
 */
public class PurchaseManager implements PurchasesUpdatedListener {

    /**
     * Tells a listener which request a details or error answer belongs to.
     */
    public enum PurchaseTag { INAPP_DETAILS, SUBS_DETAILS, PURCHASE }

    private static final List<String> INAPP_IDS = Arrays.asList(ProductIds.RECOVER_FILE_VIDEO, ProductIds.RECOVER_PHOTO_VIDEO);
    /**
     * typeOf checks this list, so an id missing from it is queried as an in-app product.
     */
    private static final List<String> SUBS_IDS = Arrays.asList(ProductIds.RECYCLE_IMAGE_YEARLY, ProductIds.THREE_DAYS_TRIAL_FREE);

    public static PurchaseManager instance;
    /**
     * Keyed by Activity in registration order. Registering the same Activity again replaces its
     * listener.
     */
    private final Map<Activity, BasePurchaseListener> listeners = new LinkedHashMap<>();
    /**
     * Tasks waiting for the connection. They are run and cleared after a successful setup, or
     * dropped after a failed one.
     */
    private final List<Runnable> pending = new ArrayList<>();
    private BillingClient client;
    /**
     * True from startConnection until a setup callback, so calls made meanwhile only queue instead
     * of connecting again.
     */
    private boolean connecting;
    /**
     * The Activity whose purchase flow is open, used by onPurchasesUpdated to find the listener to
     * tell.
     */
    private Activity buyer;

    public static synchronized PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    public void addListener(Activity activity, BasePurchaseListener listener) {
        listeners.put(activity, listener);
        // Each registration fires two queries, so the listener gets two onSkuDetails calls once
        // the client is ready.
        whenReady(activity, () -> {
            loadDetails(listener, BillingClient.ProductType.INAPP, INAPP_IDS, PurchaseTag.INAPP_DETAILS);
            loadDetails(listener, BillingClient.ProductType.SUBS, SUBS_IDS, PurchaseTag.SUBS_DETAILS);
        });
    }

    public void removeListener(Activity activity) {
        listeners.remove(activity);
        // With buyer cleared, a late purchase result goes to the fallback listener in
        // onPurchasesUpdated.
        if (buyer == activity) {
            buyer = null;
        }
    }

    /** Looks the product up, then {@link #handleResult} opens the store's purchase flow for it. */
    public void launchPurchase(Activity activity, String productId) {
        List<String> items = Collections.singletonList(productId);
        whenReady(activity, () -> client.queryProductDetailsAsync(detailsParams(typeOf(productId), items), (result, details) -> {
            ResultListener callback = new PurchaseCallback(this, items, activity);
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                callback.onResult(details);
            } else {
                callback.onFailure();
                // The error reaches the launching Activity's listener only if that Activity is
                // still registered.
                report(activity, PurchaseTag.PURCHASE, result.getResponseCode());
            }
        }));
    }

    /** Owned subscriptions that are paid for. */
    public void queryPurchases(Activity activity, ResultListener<Purchase> callback) {
        whenReady(activity, () -> client.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS).build(), (result, purchases) -> {
            // Only subscriptions are queried. Pending purchases are left out, so an empty list
            // means nothing is paid.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                callback.onFailure();
                return;
            }
            List<Purchase> paid = new ArrayList<>();
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    paid.add(purchase);
                }
            }
            callback.onResult(paid);
        }));
    }

    /**
     * Uses the first detail whose id is in items and returns. If none matches, nothing is launched
     * and nothing is reported.
     */
    public static void handleResult(PurchaseManager host, List items, Activity activity, List list) {
        for (Object o : list) {
            ProductDetails details = (ProductDetails) o;
            if (!items.contains(details.getProductId())) {
                continue;
            }
            BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
            // A subscription takes its first offer's token. In-app products have no offers and go
            // without one.
            if (details.getSubscriptionOfferDetails() != null && !details.getSubscriptionOfferDetails().isEmpty()) {
                params.setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken());
            }
            // Set before launching, so onPurchasesUpdated can route the outcome to this Activity.
            host.buyer = activity;
            BillingResult result = host.client.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(params.build())).build());
            // A failed launch is reported at once. A successful one ends later in
            // onPurchasesUpdated.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                host.report(activity, PurchaseTag.PURCHASE, result.getResponseCode());
            }
            return;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A screen that registered no listener (ScanActivity's in-app prompts) still gets the entitlement set.
        BasePurchaseListener listener = listeners.containsKey(buyer) ? listeners.get(buyer)
                : new RecoverPurchaseListener(core.AppContext.getContext());
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            listener.onProductDetailsError(PurchaseTag.PURCHASE, result.getResponseCode(), false);
            return;
        }
        // The && order means only PURCHASED purchases reach the listener, and only purchases it
        // accepts that are not yet acknowledged get acknowledged.
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && listener.onPurchaseResult(purchase, true) && !purchase.isAcknowledged()) {
                client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        ack -> listener.onPurchaseAcknowledged(purchase.getPurchaseToken(), purchase,
                                ack.getResponseCode() == BillingClient.BillingResponseCode.OK));
            }
        }
    }

    private void whenReady(Activity activity, Runnable task) {
        if (client != null && client.isReady()) {
            task.run();
            return;
        }
        pending.add(task);
        if (connecting) {
            return;
        }
        connecting = true;
        // Built once on the application context and reused on reconnects, so it outlives the
        // Activity that first asked.
        if (client == null) {
            client = BillingClient.newBuilder(activity.getApplicationContext()).setListener(this).enablePendingPurchases().build();
        }
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                connecting = false;
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    // Queued tasks are dropped, not retried.
                    pending.clear();
                    // Loops over a copy, so a listener that registers or unregisters during the
                    // callback cannot disturb the loop.
                    for (BasePurchaseListener listener : new ArrayList<>(listeners.values())) {
                        listener.onConnectionChanged(false);
                    }
                    return;
                }
                // Copied and cleared before running. The client is ready by then, so any whenReady
                // a task calls runs at once instead of touching this list.
                List<Runnable> tasks = new ArrayList<>(pending);
                pending.clear();
                for (Runnable t : tasks) {
                    t.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only resets connecting. Queued tasks stay and run after the next successful
                // setup.
                connecting = false;
                for (BasePurchaseListener listener : new ArrayList<>(listeners.values())) {
                    listener.onServiceDisconnected();
                }
            }
        });
    }

    private void loadDetails(BasePurchaseListener listener, String type, List<String> ids, PurchaseTag tag) {
        client.queryProductDetailsAsync(detailsParams(type, ids), (result, details) -> {
            boolean ok = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
            // onSkuDetails comes first. The second call then reports whether any details came
            // back.
            listener.onSkuDetails(type, details, ok);
            if (ok) {
                listener.onProductDetails(tag, !details.isEmpty());
            } else {
                listener.onProductDetailsError(tag, result.getResponseCode(), !details.isEmpty());
            }
        });
    }

    private void report(Activity activity, PurchaseTag tag, int code) {
        BasePurchaseListener listener = listeners.get(activity);
        if (listener != null) {
            listener.onProductDetailsError(tag, code, false);
        }
    }

    private static String typeOf(String productId) {
        return SUBS_IDS.contains(productId) ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
    }

    private static QueryProductDetailsParams detailsParams(String type, List<String> ids) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }
}
