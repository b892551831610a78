/*
 * Launches a purchase of each of four products through PurchaseManager, with a
 * RecoverPurchaseListener registered for the screen. It does this first with unpaid billing and
 * then with PaidBilling, and checks which SubscriptionStore entitlements each pass sets. It also
 * reads Robolectric's log under the "AppEventsLogger" tag to check that the in-app purchases are
 * logged with their price.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

import testing.PaidBilling;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class RecoverPurchaseListenerTest {
    /**
     * Two in-app products, one yearly subscription and one free trial, bought in this order.
     */
    private static final String[] PRODUCTS = {"recover_file_video", "recover_photo_video", "recycle_image_yearly", "3_days_trial_free"};

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
    }

    /**
     * Registers the listener, then idles after registering and after each launch, so that each
     * result is delivered before the next purchase starts.
     */
    private static void buyEach(Activity screen) {
        PurchaseManager billing = PurchaseManager.getInstance();
        billing.addListener(screen, new RecoverPurchaseListener(screen));
        ShadowLooper.idleMainLooper();
        for (String product : PRODUCTS) {
            billing.launchPurchase(screen, product);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void unpaidPurchasesSetNothingAndPaidOnesSetEachEntitlementAndLogTheirPrice() {
        Activity screen = Ui.host();
        SubscriptionStore store = SubscriptionStore.getInstance(screen);
        buyEach(screen);
        // An unpaid pass sets no entitlement and leaves the free-trial time at 0.
        assertFalse(store.isInAppDocument() || store.isInAppVideo() || store.isInAppData()
                || store.isSubsAnnual() || store.isSubsFree());
        assertEquals(0L, store.getSubsFreeTime());

        PaidBilling.install();
        buyEach(screen);
        assertTrue(store.isInAppDocument());
        assertTrue(store.isInAppVideo());
        assertTrue(store.isInAppData());
        assertTrue(store.isSubsAnnual());
        assertTrue(store.isSubsFree());
        // The trial purchase also records a positive free-trial start time.
        assertTrue(store.getSubsFreeTime() > 0);
        // The in-app purchases are logged with the store's price (1.99 and 5.99, cents kept).
        List<String> logged = ShadowLog.getLogsForTag("AppEventsLogger").stream().map(l -> l.msg).collect(Collectors.toList());
        // Exactly two lines, one per in-app product, in PRODUCTS order. The two subscriptions and
        // the unpaid pass log nothing.
        assertEquals(2, logged.size());
        assertTrue(logged.get(0), logged.get(0).startsWith("fb_mobile_purchase 1.99 "));
        assertTrue(logged.get(1), logged.get(1).startsWith("fb_mobile_purchase 5.99 "));
    }
}
