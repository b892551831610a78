/*
 * Two-method listener: onConnected takes no data, onPurchasesUpdated takes a non-null list of Play
 * Billing purchases.
 */
package app.purchase;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseUpdateListener {
    void onConnected();
    void onPurchasesUpdated(@NonNull List<Purchase> purchases);
}
