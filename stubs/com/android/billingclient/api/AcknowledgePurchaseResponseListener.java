// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Google Play Billing, not served): receives the answer to an acknowledgement.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
