// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing, not served): one purchase.
package com.android.billingclient.api;

import java.util.List;

/**
 * Keeps whatever values its constructor is given, whereas Play Billing builds a Purchase from the
 * store's signed purchase JSON.
 */
public class Purchase {
    private final List<String> products;
    private final String orderId;
    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;

    public Purchase(List<String> products, String orderId, String purchaseToken, int purchaseState, boolean acknowledged) {
        this.products = products;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }
}
