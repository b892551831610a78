// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing, not served): one purchase. Obfuscated members keep the callers' names: f() = product ids, c() = order id, g() = purchase token.
package com.android.billingclient.api;

import java.util.List;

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

    public List<String> f() {
        return products;
    }

    public String c() {
        return orderId;
    }

    public String g() {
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
