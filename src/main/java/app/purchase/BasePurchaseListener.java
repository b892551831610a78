/*
 * Supplies empty default bodies for every billing callback, so a subclass overrides only the
 * events it cares about. The two callbacks that return a flag have fixed defaults: true for a
 * purchase result and false for an acknowledgement. lastOrderId is a public mutable field that
 * starts out null and is never set in this class.
 */
package app.purchase;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public class BasePurchaseListener {

    public String lastOrderId = null;

    public void onConnectionChanged(boolean isConnected) {
    }

    public void onServiceDisconnected() {

    }

    public void onPurchaseConsumed(@NonNull String token, boolean responseOk) {

    }

    public void onProductDetails(@NonNull PurchaseManager.PurchaseTag purchaseTag, boolean hasProducts) {

    }

    public void onProductDetailsError(@NonNull PurchaseManager.PurchaseTag purchaseTag, int errorCode, boolean hasProducts) {

    }

    public boolean onPurchaseResult(@NonNull Purchase purchase, boolean restore) {
        return true;
    }

    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> purchaseRecords) {

    }

    public void onSkuDetails(@NonNull String skuType, @NonNull List<ProductDetails> tuples, boolean responseOk) {

    }

    public boolean onPurchaseAcknowledged(@NonNull String token, @NonNull Purchase purchase, boolean responseOk) {
        return false;
    }

    public void onRestore(boolean isSubscribed) {

    }
}
