/*
 * Follows the VIP popup that MainActivity shows at start and the trial popup that appears when it
 * is closed, with and without PaidBilling installed. A SubscriptionStore bound to the fresh
 * Application holds the annual and free-trial flags that each test checks after a click. ShadowLog
 * output is used to count native ad requests and to find the logged purchase event. Without
 * billing the buy buttons change nothing; with billing the yearly button sets the annual flag and
 * the trial button sets the free flag.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.Ui.*;

import android.app.Dialog;

import com.game.humpbackwhale.recover.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.purchase.SubscriptionStore;
import app.scan.MainActivity;
import testing.PaidBilling;

@RunWith(RobolectricTestRunner.class)
public class GpveVipDialogTest {
    private SubscriptionStore store;

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        // Taken after reset(), so this is the new instance tied to this test's Application, the
        // one the activities will use.
        store = SubscriptionStore.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Counts AdsManager log lines that begin with "Native request id". Counts taken before and
     * after closing the trial popup differ by exactly one when that close reloads the main
     * screen's native ad.
     */
    private static long nativeAdRequests() {
        return ShadowLog.getLogsForTag("AdsManager").stream().filter(l -> l.msg.startsWith("Native request id")).count();
    }

    @Test
    public void unpaidVipSellsNothingAndCloseOffersTrialThenReloadsMainNativeAd() {
        MainActivity main = startMain();
        Dialog vip = popupWith(R.id.btn_Pur_gpve);
        assertNotNull("VIP popup at start", vip);
        click(vip, R.id.btn_Pur_gpve);
        click(vip, R.id.btn_Subannual_gpve);
        assertTrue(vip.isShowing());
        assertFalse(store.isSubsAnnual() || store.isSubsFree());

        click(vip, R.id.btn_Close_gpve);
        assertFalse(vip.isShowing());
        Dialog trial = popupWith(R.id.btn_SubFree_gpve);
        // The trial popup shown after the VIP close uses the 3-day wording with the $19.99 trial
        // price.
        assertEquals(main.getString(R.string.billed_yearly_after_3_day_gpve, "$19.99"), text(trial, R.id.tv_Free_gpve));
        click(trial, R.id.btn_SubFree_gpve);
        assertFalse(store.isSubsFree());
        long before = nativeAdRequests();
        click(trial, R.id.btn_Close_gpve);
        assertFalse(trial.isShowing());
        assertEquals(before + 1, nativeAdRequests());

        // Recycle-bin actions ask for premium: without a subscription they get the VIP popup,
        // now with the store's prices (trial $19.99, yearly $9.99).
        assertFalse(store.requestPremium(main, "openPurGpve"));
        idle();
        vip = popupWith(R.id.btn_Pur_gpve);
        assertEquals(main.getString(R.string._1_s_billed_yearly_gpve, "$19.99"), text(vip, R.id.tv_free_gpve));
        assertEquals(main.getString(R.string.billed_yearly_cannel_any_time_gpve, "$9.99"), text(vip, R.id.tv_pur_gpve));
    }

    @Test
    public void paidYearlySetsAnnualLogsItsPriceAndMainScreenNoLongerOffersVip() {
        PaidBilling.install();
        MainActivity main = startMain();
        Dialog vip = popupWith(R.id.btn_Pur_gpve);
        click(vip, R.id.btn_Pur_gpve);
        assertTrue(store.isSubsAnnual());
        assertFalse(store.isSubsFree());
        assertFalse(vip.isShowing());
        assertNull("no trial offer after buying", popupWith(R.id.btn_SubFree_gpve));
        // The AppEventsLogger line must start with "Subscribe 9.99 ", the price of the yearly
        // product just bought.
        assertTrue(ShadowLog.getLogsForTag("AppEventsLogger").stream().anyMatch(l -> l.msg.startsWith("Subscribe 9.99 ")));

        // A second start with the annual flag set shows no VIP popup, and requestPremium returns
        // true without opening one.
        startMain();
        assertNull(popupWith(R.id.btn_Pur_gpve));
        assertTrue(store.isSubsAnnual());
        assertTrue(store.requestPremium(main, "openPurGpve"));
        idle();
        assertNull(popupWith(R.id.btn_Pur_gpve));
    }

    @Test
    public void paidTrialBoughtFromTheFollowUpPopupSetsSubsFree() {
        PaidBilling.install();
        startMain();
        // Closing the VIP popup is what brings up the trial popup, which this test then buys from.
        click(popupWith(R.id.btn_Pur_gpve), R.id.btn_Close_gpve);
        Dialog trial = popupWith(R.id.btn_SubFree_gpve);
        click(trial, R.id.btn_SubFree_gpve);
        assertTrue(store.isSubsFree());
        assertFalse(store.isSubsAnnual());
        assertFalse(trial.isShowing());
    }
}
