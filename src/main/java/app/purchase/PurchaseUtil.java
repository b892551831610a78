package app.purchase;

final public class PurchaseUtil {
    public static void attachListener(PurchaseCallback2 listener) {
    }
}
