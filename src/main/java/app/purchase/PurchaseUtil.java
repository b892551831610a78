/*
 * Static hook that takes a purchase update listener but does nothing with it.
 */
package app.purchase;

final public class PurchaseUtil {
    public static void attachListener(PurchaseUpdateListener listener) {
    }
}
