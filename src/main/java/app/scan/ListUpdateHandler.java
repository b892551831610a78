package app.scan;

import app.purchase.PurchaseCallback2;

import java.util.List;

/**
 * Passes purchase updates on to the host activity. Connection events are ignored.
 */
public final class ListUpdateHandler implements PurchaseCallback2 {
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
