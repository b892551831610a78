/*
 * Checks the contact scan page under Robolectric. Rows under the "com.android.contacts" source,
 * each with a number (data1) and a display name, are grouped by name and shown with masked names
 * and numbers. RecoverPages.buyData unmasks them, and a row click opens ContactDetailActivity. The
 * purchase flow needs PaidBilling.install before the page opens, and the test starts from
 * testing.Fresh.reset.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ui.text;

import android.content.Intent;
import android.view.View;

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
import static com.game.humpbackwhale.recover.master.R.id.phone_numberGpve;

@RunWith(RobolectricTestRunner.class)
public class ContactScanActivityTest {

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
    }

    @Test
    public void contactsGroupedByNameMaskedThenBoughtOpenTheirNumbers() {
        PaidBilling.install();
        // Alice has two numbers and Bob one, so grouping by name gives two rows.
        RecoverPages.provide("com.android.contacts", new String[]{"data1", "display_name"},
                new Object[]{"5551234567", "Alice"},
                new Object[]{"5557654321", "Alice"},
                new Object[]{"5559876543", "Bob"});
        ContactScanActivity page = RecoverPages.open(ContactScanActivity.class);

        assertEquals(page.getString(R.string.o5), page.scanning_gpve.getText().toString());
        List<View> rows = RecoverPages.rows(page.rc_list_gpve);
        assertEquals(2, rows.size());
        // A name keeps its first letter and masks each further letter: Alice, five letters,
        // becomes A****, and Bob becomes B**.
        assertEquals("A****", text(rows.get(0), name_gpve));
        // Each number in a group is masked to its first three digits, and the group's numbers are
        // joined with a comma in input order.
        assertEquals("555*******,555*******", text(rows.get(0), phone_numberGpve));
        assertEquals("B**", text(rows.get(1), name_gpve));

        RecoverPages.buyData(page);
        rows = RecoverPages.rows(page.rc_list_gpve);
        assertEquals("Alice", text(rows.get(0), name_gpve));
        rows.get(0).findViewById(message_layout_gpve).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), next.getComponent().getClassName());

        // The detail screen is built from the intent the row click started, so it sees the group
        // chosen on the scan page.
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, next).setup().get();
        assertEquals("Alice", detail.name_text_gpve.getText().toString());
        List<View> numbers = RecoverPages.rows(detail.recyclerView);
        assertEquals(2, numbers.size());
        // The numbers are listed in the order they were provided.
        assertEquals("5551234567", text(numbers.get(0), R.id.yz));
        assertEquals("5557654321", text(numbers.get(1), R.id.yz));
    }
}
