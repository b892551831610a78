/*
 * Tests the document scan screen. On creation it shows a scan dialog while FileScanner walks
 * external storage, then reports a count or an error in that dialog and fills a list of documents.
 * The tests cover which files are listed (document types of at least 1024 bytes), empty storage, a
 * listener that fails, and dropping the screen's listener on destroy. They also cover the back
 * flow through an exit dialog and an interstitial. FileScanner is a shared singleton whose
 * listeners and files list the tests read directly.
 */
package app.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ui.*;

import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.humpbackwhale.recover.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import id.FileItem;
import testing.Fresh;

@RunWith(RobolectricTestRunner.class)
public class ScanDocumentActivityTest {

    private File folder;

    @Before
    public void setUp() throws Exception {
        Fresh.reset();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The test files live in a Docs folder under the storage root. One test deletes this
        // folder to leave the storage empty.
        folder = new File(Environment.getExternalStorageDirectory(), "Docs");
        folder.mkdirs();
    }

    /** Idles the main looper until the scan popup shows its done button. */
    private static View awaitDone(ScanDocumentActivity activity) {
        // Polls until the done view can be found and is visible. The null check covers the time
        // before the dialog can return that view.
        waitFor(() -> {
            View done = activity.scanDialog.findViewById(R.id.scaning_tv_done);
            return done != null && done.getVisibility() == View.VISIBLE;
        });
        return activity.scanDialog.findViewById(R.id.scaning_tv_done);
    }

    private static List<String> rowNames(ScanDocumentActivity activity) {
        RecyclerView list = activity.findViewById(R.id.document_rv_data);
        // The list is not laid out by a real window here, so it is measured and laid out at a
        // large size to create its child rows. The names are sorted so that row order does not
        // matter.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), com.game.deepsea.restore.utility.R.id.lx));
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void scanListsDocumentsOfAtLeast1024BytesAndATapShowsTheDetails() throws Exception {
        // report.pdf (4096 bytes) and notes.docx (exactly 1024) should be listed. tiny.txt is one
        // byte short and photo.jpg is no document, so the count shown is "2".
        write(new File(folder, "report.pdf"), new byte[4096]);
        write(new File(folder, "notes.docx"), new byte[1024]);
        write(new File(folder, "tiny.txt"), new byte[1023]);
        write(new File(folder, "photo.jpg"), new byte[4096]);

        ScanDocumentActivity activity = Robolectric.buildActivity(ScanDocumentActivity.class).setup().get();
        assertTrue(activity.scanDialog.isShow());
        View done = awaitDone(activity);
        // When the scan is done the progress bar is hidden and the scan_progress_native view has a
        // background.
        assertEquals(View.GONE, activity.scanDialog.findViewById(R.id.scan_progress_bar).getVisibility());
        assertNotNull(activity.scanDialog.findViewById(R.id.scan_progress_native).getBackground());

        assertEquals("2", text(activity.scanDialog, R.id.scanning_detailed));
        // String o8 is the status on success; the failure test expects o9 in the same view.
        assertEquals(activity.getString(com.game.deepsea.restore.utility.R.string.o8), text(activity.scanDialog, R.id.scanning));
        done.performClick();
        idle();
        assertFalse(activity.scanDialog.isShow());

        assertEquals(Arrays.asList("notes.docx", "report.pdf"), rowNames(activity));
        // The scanner's files list holds each document once, not once per listener or pass.
        assertEquals(2, FileScanner.getInstance().files.size()); // each found once

        RecyclerView list = activity.findViewById(R.id.document_rv_data);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(com.game.deepsea.restore.utility.R.id.lx);
            if (name.getText().toString().equals("report.pdf")) row = list.getChildAt(i);
        }
        // The ly view inside the row is the click target that starts the detail screen.
        row.findViewById(com.game.deepsea.restore.utility.R.id.ly).performClick();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentDetailActivity.class.getName(), started.getComponent().getClassName());

        DocumentDetailActivity detail = Robolectric.buildActivity(DocumentDetailActivity.class, started).setup().get();
        idle();
        assertEquals("report.pdf", text(detail, R.id.gpve_detail_name));
        assertEquals("pdf", text(detail, R.id.gpve_detail_type));
        // 4096 bytes display as "4.00KB". The date must equal the scan screen's own
        // formatTimestamp of the file's lastModified.
        assertEquals("4.00KB", text(detail, R.id.gpve_detail_size));
        assertEquals(activity.formatTimestamp(new File(folder, "report.pdf").lastModified()), text(detail, R.id.gpve_detail_date));
    }

    @Test
    public void anEmptyStorageAndAFolderWithNoDocumentReachDone() throws Exception {
        // With the folder removed, the scan still reaches done and reports "0".
        folder.delete();
        ScanDocumentActivity empty = Robolectric.buildActivity(ScanDocumentActivity.class).setup().get();
        awaitDone(empty);
        assertEquals("0", text(empty.scanDialog, R.id.scanning_detailed));

        folder.mkdirs();
        write(new File(folder, "photo.jpg"), new byte[4096]);
        ScanDocumentActivity activity = Robolectric.buildActivity(ScanDocumentActivity.class).setup().get();
        awaitDone(activity);

        // A folder holding only a picture reaches done with an empty adapter.
        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void aFailedScanSaysSoAndAClosedScreenStopsListening() throws Exception {
        write(new File(folder, "report.pdf"), new byte[4096]);
        // This listener throws on the first file found. The scan then fails, and the message
        // "unreadable" shows as the detail text under status o9.
        FileScanner.getInstance().addListener(new FileScanner.ScanListener() {
            public void onFileFound(FileItem item) {
                throw new IllegalStateException("unreadable");
            }

            public void onFailed(String error) {
            }

            public void onScanComplete(int count) {
            }

            public void onScanProgress(int count) {
            }
        });
        ActivityController<ScanDocumentActivity> controller = Robolectric.buildActivity(ScanDocumentActivity.class).setup();
        ScanDocumentActivity activity = controller.get();
        awaitDone(activity);
        assertEquals(activity.getString(com.game.deepsea.restore.utility.R.string.o9), text(activity.scanDialog, R.id.scanning));
        assertEquals("unreadable", text(activity.scanDialog, R.id.scanning_detailed));

        // After destroy, the activity is no longer among the scanner's listeners.
        controller.pause().stop().destroy();
        assertFalse(FileScanner.getInstance().listeners.contains(activity));
    }

    @Test
    public void backAsksThenShowsTheBackInterstitialAndLeaves() throws Exception {
        ScanDocumentActivity activity = Robolectric.buildActivity(ScanDocumentActivity.class).setup().get();
        awaitDone(activity).performClick();
        idle();

        // A full back press, down then up, is needed. It shows the exit dialog titled with string
        // o and leaves the screen open.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        SweetAlertDialog exit = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(activity.getString(com.game.deepsea.restore.utility.R.string.o), exit.getTitleText());
        assertFalse(activity.isFinishing());

        exit.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // The interstitial is showing: the screen stays until the ad is dismissed.
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
    }
}
