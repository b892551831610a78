/*
 * Drives the paywall and trial screens through their static start methods and reads each launched
 * screen with SubscribeActivityTest.next. Without paid billing, both plans show their stored
 * prices, the buy buttons grant nothing, and closing the paywall leads to the trial screen. With
 * paid billing, each plan sets its own entitlement and closing starts nothing. setUp shares one
 * host activity and the store instance for the whole test.
 */
package app.scan;

import static app.scan.SubscribeActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ui.*;

import android.app.Activity;

import com.game.deepsea.restore.utility.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.purchase.SubscriptionStore;
import testing.PaidBilling;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    private Activity app;
    private SubscriptionStore store;

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        // Host activity from testing.Ui that starts the screens and receives their intents.
        app = host();
        store = SubscriptionStore.getInstance(app);
    }

    @Test
    public void unpaidPaywallShowsBothPlansAndClosingOpensTheTrialScreen() {
        // The first visit connects billing and stores the prices (trial $19.99, yearly $9.99).
        SubscriptionActivity.start(app, "from");
        // Pressing back on the first paywall already opens the trial screen, which is finished so
        // the intent queue is empty before the real check.
        next(SubscriptionActivity.class).onBackPressed();
        next(TrialActivity.class).finish();

        SubscriptionActivity.start(app, "from");
        SubscriptionActivity paywall = next(SubscriptionActivity.class);
        // Each plan's stored price is inserted into its own format string.
        assertEquals(paywall.getString(R.string.u, "$$19.99"), text(paywall, R.id.a60));
        assertEquals(paywall.getString(R.string.ds, "$$9.99"), text(paywall, R.id.a67));
        click(paywall, R.id.fb);
        // Both plan buttons are tapped; unpaid, neither sets a flag.
        click(paywall, R.id.fe);
        assertFalse(store.isSubsAnnual() || store.isSubsFree());
        // Closing finishes the paywall and, for a user without a plan, starts the trial screen
        // read next.
        click(paywall, R.id.f7);
        assertTrue(paywall.isFinishing());

        TrialActivity trial = next(TrialActivity.class);
        assertEquals(trial.getString(R.string.dr, "$$19.99"), text(trial, R.id.a5q));
        click(trial, R.id.fd);
        assertFalse(store.isSubsFree());
        click(trial, R.id.f7);
        assertTrue(trial.isFinishing());
    }

    @Test
    public void paidPlansSetTheirEntitlementAndClosingNoLongerOffersTheTrial() {
        // The paid fake makes purchases succeed, so each plan tap sets its entitlement.
        PaidBilling.install();
        SubscriptionActivity.start(app, "from");
        SubscriptionActivity paywall = next(SubscriptionActivity.class);
        click(paywall, R.id.fb);
        assertTrue(store.isSubsAnnual());
        click(paywall, R.id.f7);
        // An annual subscriber closing the paywall isn't sent to the trial screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The annual flag is cleared so the trial's own purchase is checked on its own.
        store.setSubsAnnual(false);
        TrialActivity.start(app, "from");
        click(next(TrialActivity.class), R.id.fd);
        assertTrue(store.isSubsFree());
    }
}
