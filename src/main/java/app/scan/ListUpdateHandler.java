/*
 * Forwards purchase updates to the given MainActivity's handlePurchases with the list unchanged;
 * the connection callback does nothing.
 */
package app.scan;

import app.purchase.PurchaseUpdateListener;

import java.util.List;

public final class ListUpdateHandler implements PurchaseUpdateListener {
    public final MainActivity host;
    public ListUpdateHandler(final MainActivity host) {
        this.host = host;
    }
    @Override
    public final void onPurchasesUpdated(final List purchases) {
        host.handlePurchases(purchases);
    }
    @Override
    public void onConnected() {
        //NOP
    }
}
