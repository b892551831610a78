/*
 * Feeds fake SMS rows to the scan screen through RecoverPages and checks what the user sees. The
 * first test follows the full path: addresses are grouped with masked text, a tap without the data
 * purchase offers it, and confirming buys it through the billing fake. After that the rows show in
 * full and a tap opens the thread screen with day headers and message bubbles. The second test
 * checks that an empty inbox ends with the empty view. Every test starts from testing.Fresh.reset,
 * so stored purchases and cached values from an earlier test can't change the result.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ui.text;

import android.content.Intent;
import android.view.View;

import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveModel.GpveSMSBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import app.purchase.SubscriptionStore;
import cn.pedant.SweetAlert.SweetAlertDialog;
import testing.PaidBilling;

import static com.game.humpbackwhale.recover.master.R.id.message_gpve;
import static com.game.humpbackwhale.recover.master.R.id.message_layout_gpve;
import static com.game.humpbackwhale.recover.master.R.id.phone_numberGpve;

@RunWith(RobolectricTestRunner.class)
public class SmsScanActivityTest {
    /**
     * Column order that each provided row array must follow: id, address, person, body, date and
     * type.
     */
    private static final String[] COLUMNS = {"_id", "address", "person", "body", "date", "type"};
    /**
     * One day in milliseconds, 24 × 3600 × 1000 = 86,400,000, used to put rows on different
     * calendar days so the thread needs separate day headers.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * Fixed base time in the default time zone; the rows are offsets from it, so the grouping by
     * day doesn't depend on when the test runs.
     */
    private static final long DAY1 = new GregorianCalendar(2024, 2, 5, 10, 0).getTimeInMillis();

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
    }

    @Test
    public void smsGroupedByAddressMaskedThenBoughtOpensThreadWithDayHeadersAndBubbles() {
        // With the paid billing fake installed, confirming the purchase prompt below completes the
        // in-app data purchase instead of leaving it unbought.
        PaidBilling.install();
        // Newest first, as the loader asks for "date desc".
        RecoverPages.provide("sms", COLUMNS,
                new Object[]{1, "5551234567", null, "Hello there", String.valueOf(DAY1 + DAY), 1},
                new Object[]{2, "5551234567", null, "See you", String.valueOf(DAY1 + 3600000L), 2},
                new Object[]{3, "5559876543", null, "Pay now", String.valueOf(DAY1), 1},
                // A draft has no address: it is not listed, and the progress still ends at 100.
                new Object[]{4, null, null, "Draft", String.valueOf(DAY1 - DAY), 3});
        // Opening the screen runs the scan over the provided rows before the assertions read its
        // views.
        SmsScanActivity page = RecoverPages.open(SmsScanActivity.class);

        assertEquals(page.getString(R.string.o5), page.scanning_gpve.getText().toString());
        assertEquals(100, page.progressBar_gpve.getProgress());
        // The detail line counts all four rows, including the draft that the list leaves out.
        assertEquals("oe 4  file", page.scanningDetailedGpve.getText().toString()); // the count once
        List<View> rows = RecoverPages.rows(page.rc_list_gpve);
        // Two distinct addresses give two rows; the addressless draft makes no row of its own.
        assertEquals(2, rows.size());
        // The masked number keeps the first three characters and stars the rest, so 10 characters
        // become 3 + 7 stars, and "(2)" counts that address's messages.
        assertEquals("555*******(2)", text(rows.get(0), phone_numberGpve));
        // The preview is the newest message for the address, masked to its first two characters
        // plus one star per remaining character: "Hello there" has 11, so 2 + 9 stars.
        assertEquals("He*********", text(rows.get(0), message_gpve));
        assertEquals("555*******(1)", text(rows.get(1), phone_numberGpve));

        // Without the data purchase a tap offers it; confirming buys it through the billing client.
        rows.get(0).findViewById(message_layout_gpve).performClick();
        // Idling lets the click's posted work run, so the purchase prompt is showing before it is
        // read.
        ShadowLooper.idleMainLooper();
        // Without the purchase the tap starts no activity; it only shows the prompt.
        assertTrue(shadowOf(page).getNextStartedActivity() == null);
        SweetAlertDialog prompt = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.p6), prompt.getContentText());
        prompt.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        // The confirm button's purchase sets the in-app data flag in the shared store.
        assertTrue(SubscriptionStore.getInstance(page).isInAppData());

        // Rows are read again because the list is rebound with unmasked text once the purchase
        // lands.
        rows = RecoverPages.rows(page.rc_list_gpve);
        assertEquals("5551234567(2)", text(rows.get(0), phone_numberGpve));
        assertEquals("Hello there", text(rows.get(0), message_gpve));
        rows.get(0).findViewById(message_layout_gpve).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SmsDetailActivity.class.getName(), next.getComponent().getClassName());

        // The thread screen is built from the exact intent the tap started, so it receives the
        // address the list passed.
        SmsDetailActivity thread = Robolectric.buildActivity(SmsDetailActivity.class, next).setup().get();
        assertEquals("5551234567", thread.bar_text_gpve.getText().toString());
        List<Integer> types = new ArrayList<>();
        List<String> bodies = new ArrayList<>();
        for (GpveSMSBean bean : thread.smsAdapter.getData()) {
            types.add(bean.getItemType());
            bodies.add(bean.getBodyGpve());
        }
        // The thread runs oldest first: item type 3 marks a day header before each day's messages,
        // and the two message rows keep their SMS types 2 and then 1.
        assertEquals(List.of(3, 2, 3, 1), types);
        assertEquals("See you", bodies.get(1));
        assertEquals("Hello there", bodies.get(3));
        // Laying out the thread gives one view per item, headers included, so four views appear
        // for two messages.
        List<View> bubbles = RecoverPages.rows(thread.recyclerView);
        assertEquals(4, bubbles.size());
        assertEquals("See you", text(bubbles.get(1), R.id.eq));
    }

    @Test
    public void emptyInboxEndsWithTheEmptyViewAndFullProgress() {
        // No rows are provided, so the scan finds nothing.
        RecoverPages.provide("sms", COLUMNS);
        SmsScanActivity page = RecoverPages.open(SmsScanActivity.class);

        assertEquals(View.VISIBLE, page.tv_noting_gpve.getVisibility());
        // The empty list is made INVISIBLE, not GONE, while the empty view turns visible.
        assertEquals(View.INVISIBLE, page.rc_list_gpve.getVisibility());
        assertEquals(page.getString(R.string.o5), page.scanning_gpve.getText().toString());
    }
}
