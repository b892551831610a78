/*
 * Checks the preview fragment that a tap on the restore screen opens, using helpers from
 * MediaRestoreActivityTest. row inserts a protected file row, launch opens the screen with the
 * expected count, item gives a list entry and read returns a file's contents. The local open
 * helper taps an entry and finds the preview by its fragment tag. The tests cover preview fields
 * for each file type, then share, recover and delete of one file. tearDown closes everything the
 * helpers opened.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import static app.scan.MediaRestoreActivityTest.item;
import static app.scan.MediaRestoreActivityTest.launch;
import static app.scan.MediaRestoreActivityTest.read;
import static app.scan.MediaRestoreActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ui.*;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.game.humpbackwhale.recover.master.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.scan.MediaRestoreActivity;
import app.scan.MediaRestoreActivityTest;
import media.MediaFile;

@RunWith(RobolectricTestRunner.class)
public class GpveMediaPreDialogTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        MediaRestoreActivityTest.closeAll();
    }

    @Test
    public void tapShowsImageVideoOrDocumentWithSizePathAndDeleteTime() throws Exception {
        // Each row gets a name, a fileType and a size in bytes; the order matches the list
        // positions checked below.
        MediaFile[] files = {row("img.jpg", 1, 3_000_000L), row("vid.mp4", 2, 2_000_000L), row("doc.pdf", 0, 1_000_000L)};
        MediaRestoreActivity activity = launch(3);
        for (int i = 0; i < 3; i++) {
            GpveMediaPreDialog preview = open(activity, i);
            MediaFile file = files[i];
            // Only fileType 2 shows the video view; the image view is used for types 1 and 0.
            assertEquals(file.fileType == 2 ? View.GONE : View.VISIBLE, preview.binding.mediaImg.getVisibility());
            assertEquals(file.fileType == 2 ? View.VISIBLE : View.GONE, preview.binding.mediaVideo.getVisibility());
            // The size is formatted with ConvertUtils and the delete time with the given pattern,
            // so the expected text is built the same way.
            assertEquals(app.getString(R.string.medium_files_size_gpve, ConvertUtils.byte2FitMemorySize(file.fileSize)),
                    preview.binding.fileSize.getText().toString());
            assertEquals(app.getString(R.string.medium_files_location_gpve, file.originalPath), preview.binding.filePath.getText().toString());
            assertEquals(app.getString(R.string.medium_files_delete_date_gpve, TimeUtils.millis2String(file.deleteTime, "yyyy-MM-dd HH:mm:ss")),
                    preview.binding.fileDeleteTime.getText().toString());
            preview.dismiss();
            // Idling lets the dismissal finish before the next entry opens its own preview.
            idle();
        }
    }

    @Test
    public void previewSharesRecoversAndDeletesOneFile() throws Exception {
        MediaFile a = row("a.jpg", 1, 1);
        MediaFile b = row("b.mp4", 2, 2);
        MediaRestoreActivity activity = launch(2);
        GpveMediaPreDialog preview = open(activity, 0);
        preview.binding.itemShare.performClick();
        // Share starts a chooser, and the send intent is carried inside it as EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Position 0 holds b.mp4, as the share type here and the recovered file below show.
        assertEquals("video/mp4", send.getType());

        preview.binding.itemRecover.performClick();
        // waitFor polls until both the stored rows and the adapter reflect the recovery, which
        // runs off the main thread.
        waitFor(() -> protectFileRows().size() == 1 && activity.adapter.getData().size() == 1);
        // The copy at b's original path holds b's contents, and only a's protected row is left.
        assertEquals("b.mp4", read(b.originalPath));
        assertEquals("a.jpg", protectFileRows().get(0).fileName);
        // The recovery tip reports one recovered file.
        assertEquals(app.getString(com.game.deepsea.restore.utility.R.string.kc, 1, app.getString(com.game.deepsea.restore.utility.R.string.n6)),
                text(ShadowDialog.getLatestDialog(), R.id.file_recover_tip));
        assertFalse(preview.isAdded());

        // After the recovery, position 0 is a.jpg.
        preview = open(activity, 0);
        preview.binding.itemDelete.performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.medium_files_delete_tips_gpve), text(confirm, R.id.dialog_content));
        // Delete first asks for confirmation, so the row stays until the confirm button is tapped.
        assertEquals(1, protectFileRows().size());
        confirm.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> protectFileRows().isEmpty() && activity.adapter.getData().isEmpty());
        // Confirming removes a's protected copy from disk as well as its row.
        assertFalse(new File(a.protectPath).exists());
        assertFalse(preview.isAdded());
    }

    private static GpveMediaPreDialog open(MediaRestoreActivity activity, int position) throws Exception {
        item(activity, position).performClick();
        idle();
        return (GpveMediaPreDialog) activity.getSupportFragmentManager().findFragmentByTag("GpveMediaPreDialog");
    }
}
