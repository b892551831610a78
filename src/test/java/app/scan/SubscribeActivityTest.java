/*
 * Checks the annual-offer screen that SubscriptionStore.startPurchase opens for the select-all
 * upsell. The shared next helper launches whatever activity the app last asked to start. Billing
 * isn't the paid fake here, so tapping buy grants no entitlement, and the close button finishes
 * the screen.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ui.*;

import android.app.Activity;
import android.content.Intent;

import com.game.deepsea.restore.utility.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.purchase.SubscriptionStore;

@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {
    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
    }

    /** Starts the activity of the next intent the app started. */
    static <T extends Activity> T next(Class<T> type) {
        // Takes the newest intent the application started, checks that it targets the expected
        // class and builds the activity from that intent. It then idles the main looper so posted
        // work has run before returning; the paywall tests reuse this helper.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void annualOfferShowsTheYearlyPriceSellsNothingUnpaidAndCloses() {
        Activity app = host();
        SubscriptionStore store = SubscriptionStore.getInstance(app);
        // The select-all upsell opens the offer; the first one connects billing and stores prices.
        store.startPurchase(app, "selectall");
        // The first offer only primes billing and the stored prices, so it is finished at once and
        // the second offer is the one checked.
        next(SubscribeActivity.class).finish();
        store.startPurchase(app, "selectall");
        SubscribeActivity offer = next(SubscribeActivity.class);
        // The stored yearly price is filled into the offer's format string.
        assertEquals(offer.getString(R.string.ds, "USD$9.99"), text(offer, R.id.a5q));
        click(offer, R.id.fd);
        // Without the paid fake the buy tap leaves both the annual and the free-trial flags unset.
        assertFalse(store.isSubsAnnual() || store.isSubsFree());
        click(offer, R.id.f7);
        assertTrue(offer.isFinishing());
    }
}
