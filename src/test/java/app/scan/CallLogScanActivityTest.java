/*
 * Checks the call-log scan page end to end under Robolectric. Rows given to RecoverPages.provide
 * for the "call_log" source are scanned, grouped by number and listed masked. A search message
 * filters them, RecoverPages.buyData unmasks them, and a row click opens CallLogDetailActivity.
 * Each test starts from testing.Fresh.reset, and the purchase flow needs PaidBilling.install
 * before the page opens. Two more tests cover detail screens opened without their scan page and a
 * call log with no rows.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ui.text;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.game.deepsea.restore.utility.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testing.PaidBilling;

import static com.game.humpbackwhale.recover.master.R.id.message_layout_gpve;
import static com.game.humpbackwhale.recover.master.R.id.name_gpve;

@RunWith(RobolectricTestRunner.class)
public class CallLogScanActivityTest {
    /**
     * Column order for the rows below: each Object[] gives name, number, date in epoch
     * milliseconds as a string, duration in seconds and call type.
     */
    private static final String[] COLUMNS = {"name", "number", "date", "duration", "type"};

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
    }

    @Test
    public void callsGroupedByNumberMaskedSearchedByNameThenBoughtOpenTheirDetail() {
        PaidBilling.install();
        // Two calls share Carol's number and one is Dave's, so grouping by number should give two
        // rows with counts 2 and 1.
        RecoverPages.provide("call_log", COLUMNS,
                new Object[]{"Carol", "5551112222", "1709640000000", 3725, 1},
                new Object[]{"Carol", "5551112222", "1709630000000", 0, 2},
                new Object[]{"Dave", "5553334444", "1709620000000", 40, 2});
        CallLogScanActivity page = RecoverPages.open(CallLogScanActivity.class);

        assertEquals(page.getString(R.string.o5), page.scanning_gpve.getText().toString());
        List<View> rows = RecoverPages.rows(page.rc_list_gpve);
        assertEquals(2, rows.size());
        // The label keeps the first three digits and masks the other seven of the ten-digit
        // number, then adds the call count: 5551112222 with two calls gives 555*******(2).
        assertEquals("555*******(2)", text(rows.get(0), name_gpve));
        assertEquals("555*******(1)", text(rows.get(1), name_gpve));

        // The page's search: message 1 with the text, through its handler.
        page.sendEvent(1, "Dave");
        rows = RecoverPages.rows(page.rc_list_gpve);
        // The search matches on the caller's name even though the rows show only masked numbers,
        // so "Dave" keeps just his single-call row.
        assertEquals(1, rows.size());
        assertEquals("555*******(1)", text(rows.get(0), name_gpve));
        page.sendEvent(1, "Carol");
        rows = RecoverPages.rows(page.rc_list_gpve);
        assertEquals(1, rows.size());

        RecoverPages.buyData(page);
        rows = RecoverPages.rows(page.rc_list_gpve);
        // After the purchase, the same group shows the full number with its count.
        assertEquals("5551112222(2)", text(rows.get(0), name_gpve));
        rows.get(0).findViewById(message_layout_gpve).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CallLogDetailActivity.class.getName(), next.getComponent().getClassName());

        // The detail screen is built from the very intent the click started, so it reads whatever
        // extras the scan page put in it.
        CallLogDetailActivity detail = Robolectric.buildActivity(CallLogDetailActivity.class, next).setup().get();
        assertEquals("Carol", detail.name_text_gpve.getText().toString());
        assertEquals("5551112222", detail.num_text_gpve.getText().toString());
        List<View> calls = RecoverPages.rows(detail.recyclerView);
        assertEquals(2, calls.size());
        // Call type 1 shows string i5 and type 2 shows string hh.
        assertEquals(detail.getString(R.string.i5), text(calls.get(0), R.id.yz));
        // 3725 seconds is 3600 + 120 + 5, shown as 1 hour 2 min 5 sec.
        assertEquals("1 hour 2 min 5 sec", text(calls.get(0), R.id.yv));
        assertEquals(detail.getString(R.string.hh), text(calls.get(1), R.id.yz));
        // The second Carol call has a duration of 0, which shows as empty text.
        assertEquals("", text(calls.get(1), R.id.yv));
        // A row that showed a duration, reused for the call without one, shows none.
        BaseViewHolder reused = detail.adapter.createViewHolder(detail.recyclerView, detail.adapter.getItemViewType(0));
        // Binding position 0 first fills the duration view, so the bind of position 1 into the
        // same holder must clear it rather than leave the old text.
        detail.adapter.bindViewHolder(reused, 0);
        detail.adapter.bindViewHolder(reused, 1);
        assertEquals("", text(reused.itemView, R.id.yv));
    }

    /** Opened with no scan page behind it (the process was restored), a detail screen closes. */
    @Test
    public void detailScreensWithoutTheirScanPageClose() {
        // The same intent serves both detail screens, and setup() runs create, start and resume
        // before isFinishing is read.
        Intent intent = new Intent().putExtra("sectionId", 1L);
        assertTrue(Robolectric.buildActivity(CallLogDetailActivity.class, intent).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(SmsDetailActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void emptyCallLogEndsWithTheEmptyViewAndFullProgress() {
        // Columns but no rows, so the scan finds nothing.
        RecoverPages.provide("call_log", COLUMNS);
        CallLogScanActivity page = RecoverPages.open(CallLogScanActivity.class);

        assertEquals(View.VISIBLE, page.tv_noting_gpve.getVisibility());
        // The list is INVISIBLE rather than GONE, so it keeps its place in the layout while the
        // empty view shows.
        assertEquals(View.INVISIBLE, page.rc_list_gpve.getVisibility());
        // The status text ends on the same string as a scan that found rows.
        assertEquals(page.getString(R.string.o5), page.scanning_gpve.getText().toString());
    }
}
