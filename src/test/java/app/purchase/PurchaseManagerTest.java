/*
 * Checks that starting the main screen brings SubscriptionStore in line with what billing reports
 * as owned. It also checks that a purchase from the scan screen's in-app prompt still sets
 * entitlements. Without PaidBilling nothing is owned; once it is installed the test marks a
 * product as owned before starting the main screen again.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Ui.startMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.scan.ScanMediaActivity;
import storage.CacheStore;
import testing.PaidBilling;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {
    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
    }

    @Test
    public void theMainScreenSyncsSubscriptionsWithWhatIsOwned() {
        SubscriptionStore store = SubscriptionStore.getInstance(RuntimeEnvironment.getApplication());
        // The annual flag is set while nothing is owned, so starting the main screen must clear
        // it.
        store.setSubsAnnual(true);
        startMain();
        assertFalse("nothing owned clears the subscription", store.isSubsAnnual());

        PaidBilling.install();
        // Owning the trial product sets the free flag and leaves annual unset. Its order id,
        // "GPA.test-" plus the product id, is cached in the "_orderId" map under that product id.
        PaidBilling.own("3_days_trial_free");
        startMain();
        assertTrue(store.isSubsFree());
        assertFalse(store.isSubsAnnual());
        Map<?, ?> orders = (Map<?, ?>) CacheStore.get("_orderId");
        assertEquals("GPA.test-3_days_trial_free", orders.get("3_days_trial_free"));
    }

    /** The scan screen registers no listener for its in-app prompt: what it buys still sets the entitlement. */
    @Test
    public void theScanScreensInAppPromptStillSetsWhatItBuys() {
        PaidBilling.install();
        SubscriptionStore store = SubscriptionStore.getInstance(RuntimeEnvironment.getApplication());
        ScanMediaActivity scan = Robolectric.buildActivity(ScanMediaActivity.class).setup().get();
        // Confirming the SweetAlert prompt launches the purchase, which completes later. The test
        // waits for the video entitlement, and the data entitlement is set as well.
        scan.showDataPurchase("select");
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        testing.Ui.waitFor(() -> Boolean.TRUE.equals(store.isInAppVideo()));
        assertTrue(store.isInAppData());
    }
}
