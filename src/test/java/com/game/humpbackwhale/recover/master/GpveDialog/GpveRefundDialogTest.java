/*
 * Drives two popups through Robolectric: the refund popup that a yearly subscriber opens from the
 * main screen's ll_calllog_Gpve row, and the cancel-subscription popup opened from the settings'
 * a1v row. Each test starts from testing.Fresh.reset(), so SubscriptionStore and the billing shim
 * begin empty. refund() builds the subscriber state, clicks the row and leaves the popup for
 * popup() to find. Each assertion then reads the intents the host started, through its shadow, in
 * the order they were started.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import static testing.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.purchase.SubscriptionStore;
import app.scan.HomeActivity;
import app.scan.MainActivity;
import app.scan.SettingsActivity;
import testing.PaidBilling;

/**
 * The refund popup (the main screen's fast refund, for a yearly subscriber) and the
 * cancel-subscription popup (the settings' manage row, without a subscription).
 */
@RunWith(RobolectricTestRunner.class)
public class GpveRefundDialogTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test because Robolectric gives each test a new Application while
        // static singletons survive; without it, a purchase, price or open popup from an earlier
        // test would carry over.
        testing.Fresh.reset();
    }

    /**
     * Billing is installed and the yearly product owned before the main screen starts, so the
     * screen starts as a subscriber's. The annual price string is stored before the row is clicked
     * so that the refund mail can carry $19.99.
     */
    private static MainActivity refund() {
        PaidBilling.install();
        PaidBilling.own("recycle_image_yearly");
        MainActivity host = startMainPastStorageGate();
        SubscriptionStore.getInstance(host).setPriceString("subs_annual_price_string", "$19.99");
        host.findViewById(com.game.deepsea.restore.utility.R.id.ll_calllog_Gpve).performClick();
        // Lets the work queued by the click run, so the refund popup is up before the caller looks
        // for it.
        idle();
        return host;
    }

    @Test
    public void refundMailsTheOrderAndPriceThenShowsRequestReceived() {
        MainActivity host = refund();
        BasePopupView refund = popup();
        BasePopupView apply = click(refund, R.id.btn_Refund);
        // The subject expected is the theme text followed by the order id reported for the owned
        // product, GPA.test-recycle_image_yearly. The body must start with the price label, the
        // stored $19.99, a newline and then the note.
        Intent mail = shadowOf(host).getNextStartedActivity();
        assertEquals("mailto:", mail.getDataString());
        assertEquals(host.getString(R.string.email_gpve), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(host.getString(R.string.refund_dialog_ref_theme_gpve) + "GPA.test-recycle_image_yearly",
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith(host.getString(R.string.refund_dialog_ref_price_gpve)
                + "$19.99\n" + host.getString(R.string.refund_dialog_ref_note_gpve)));
        // Once the mail has been started the refund popup is closed, and click() returned the
        // follow-up apply popup, whose first content line is the request-received text.
        assertFalse(refund.isShow());
        assertEquals(host.getString(R.string.apply_dialog_refund1_gpve), text(apply, R.id.tv_content1));
        click(apply, R.id.btn_confirm);
        assertFalse(apply.isShow());
    }

    @Test
    public void withoutAMailAppOnlyAToastAndCancelGoesHome() {
        MainActivity host = refund();
        // With checkActivities(true), Robolectric fails a startActivity that no activity resolves,
        // so the mailto intent finds no mail app. No follow-up popup is returned and only the
        // add-a-mailbox toast appears.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(popup(), R.id.btn_Refund));
        assertEquals(host.getString(R.string.add_a_mailbox_gpve), toast());

        // Checks are turned off again so that the HomeActivity start from Cancel is recorded; the
        // row is clicked again to reopen the refund popup.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        host.findViewById(com.game.deepsea.restore.utility.R.id.ll_calllog_Gpve).performClick();
        idle();
        assertNull(click(popup(), R.id.btn_Cancel));
        assertEquals(HomeActivity.class.getName(), started(host));
    }

    @Test
    public void cancelSubscriptionManagesTheOwnedProductOrUpgrades() {
        // Built without PaidBilling and without an owned product, so the manage row has no
        // subscription to point at.
        SettingsActivity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        host.findViewById(com.game.deepsea.restore.utility.R.id.a1v).performClick();
        idle();
        BasePopupView cancel = popup();
        // The page is a format string whose %s takes the product id: "nodata!" while no
        // subscription is stored, and recycle_image_yearly once setSubsAnnual(true) has been
        // called.
        String page = "https://play.google.com/store/account/subscriptions?sku=%s&package=" + host.getPackageName();
        click(cancel, R.id.unsubs_manage);
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals("com.android.vending", play.getPackage());
        assertEquals(String.format(page, "nodata!"), play.getDataString());

        SubscriptionStore.getInstance(host).setSubsAnnual(true);
        click(cancel, R.id.unsubs_manage);
        assertEquals(String.format(page, "recycle_image_yearly"), shadowOf(host).getNextStartedActivity().getDataString());
        // The upgrade button returns a GpveVipDialog, so the user can buy from the cancel popup.
        assertTrue(click(cancel, R.id.unsubs_upgrade) instanceof GpveVipDialog);
    }
}
