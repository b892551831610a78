// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Google Play Billing, not served): receives the end of a purchase flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
