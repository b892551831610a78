package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import app.scan.MainActivity;
import storage.CacheStore;
import testing.PaidBilling;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {
    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
    }

    private static void startMain() {
        Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theMainScreenSyncsSubscriptionsWithWhatIsOwned() {
        SubscriptionStore store = SubscriptionStore.getInstance(RuntimeEnvironment.getApplication());
        store.setSubsAnnual(true);
        startMain();
        assertFalse("nothing owned clears the subscription", store.isSubsAnnual());

        PaidBilling.install();
        PaidBilling.own("3_days_trial_free");
        startMain();
        assertTrue(store.isSubsFree());
        assertFalse(store.isSubsAnnual());
        Map<?, ?> orders = (Map<?, ?>) CacheStore.get("_orderId");
        assertEquals("GPA.test-3_days_trial_free", orders.get("3_days_trial_free"));
    }
}
