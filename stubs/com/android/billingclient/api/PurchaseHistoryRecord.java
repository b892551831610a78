// Stand-in for com.android.billingclient.api.PurchaseHistoryRecord (Google Play Billing, not served): a past purchase (only named as a type here).
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
}
