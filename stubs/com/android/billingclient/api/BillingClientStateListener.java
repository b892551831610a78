// Stand-in for com.android.billingclient.api.BillingClientStateListener (Google Play Billing, not served): told when the connection is set up or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
