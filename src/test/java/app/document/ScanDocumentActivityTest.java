package app.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import testing.Fresh;

@RunWith(RobolectricTestRunner.class)
public class ScanDocumentActivityTest {

    private File folder;

    @Before
    public void setUp() throws Exception {
        Fresh.reset();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        folder = new File(Environment.getExternalStorageDirectory(), "Docs");
        folder.mkdirs();
    }

    private static void write(File file, int size) throws Exception {
        Files.write(file.toPath(), new byte[size]);
    }

    /** Idles the main looper until the scan popup shows its done button. */
    private static View awaitDone(ScanDocumentActivity activity) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            View done = activity.scanDialog.findViewById(R.id.scaning_tv_done);
            if (done != null && done.getVisibility() == View.VISIBLE) return done;
            Thread.sleep(20);
        }
        throw new AssertionError("the scan popup never reached done");
    }

    private static List<String> rowNames(ScanDocumentActivity activity) {
        RecyclerView list = activity.findViewById(R.id.document_rv_data);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(com.game.deepsea.restore.utility.R.id.lx)).getText().toString());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void scanListsDocumentsOfAtLeast1024BytesAndATapShowsTheDetails() throws Exception {
        write(new File(folder, "report.pdf"), 4096);
        write(new File(folder, "notes.docx"), 1024);
        write(new File(folder, "tiny.txt"), 1023);
        write(new File(folder, "photo.jpg"), 4096);

        ScanDocumentActivity activity = Robolectric.buildActivity(ScanDocumentActivity.class).setup().get();
        assertTrue(activity.scanDialog.isShow());
        View done = awaitDone(activity);
        assertEquals(View.GONE, activity.scanDialog.findViewById(R.id.scan_progress_bar).getVisibility());
        assertNotNull(activity.scanDialog.findViewById(R.id.scan_progress_native).getBackground());

        assertEquals("2", ((TextView) activity.scanDialog.findViewById(R.id.scanning_detailed)).getText().toString());
        assertEquals(activity.getString(com.game.deepsea.restore.utility.R.string.o8),
                ((TextView) activity.scanDialog.findViewById(R.id.scanning)).getText().toString());
        done.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.scanDialog.isShow());

        assertEquals(Arrays.asList("notes.docx", "report.pdf"), rowNames(activity));

        RecyclerView list = activity.findViewById(R.id.document_rv_data);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(com.game.deepsea.restore.utility.R.id.lx);
            if (name.getText().toString().equals("report.pdf")) row = list.getChildAt(i);
        }
        row.findViewById(com.game.deepsea.restore.utility.R.id.ly).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentDetailActivity.class.getName(), started.getComponent().getClassName());

        DocumentDetailActivity detail = Robolectric.buildActivity(DocumentDetailActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("report.pdf", ((TextView) detail.findViewById(R.id.gpve_detail_name)).getText().toString());
        assertEquals("pdf", ((TextView) detail.findViewById(R.id.gpve_detail_type)).getText().toString());
        assertEquals("4.00KB", ((TextView) detail.findViewById(R.id.gpve_detail_size)).getText().toString());
        assertEquals(activity.formatTimestamp(new File(folder, "report.pdf").lastModified()),
                ((TextView) detail.findViewById(R.id.gpve_detail_date)).getText().toString());
    }

    @Test
    public void aFolderWithNoDocumentReachesDone() throws Exception {
        write(new File(folder, "photo.jpg"), 4096);

        ScanDocumentActivity activity = Robolectric.buildActivity(ScanDocumentActivity.class).setup().get();
        awaitDone(activity);

        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void backAsksThenShowsTheBackInterstitialAndLeaves() throws Exception {
        ScanDocumentActivity activity = Robolectric.buildActivity(ScanDocumentActivity.class).setup().get();
        awaitDone(activity).performClick();
        ShadowLooper.idleMainLooper();

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        SweetAlertDialog exit = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(activity.getString(com.game.deepsea.restore.utility.R.string.o), exit.getTitleText());
        assertFalse(activity.isFinishing());

        exit.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // The interstitial is showing: the screen stays until the ad is dismissed.
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
