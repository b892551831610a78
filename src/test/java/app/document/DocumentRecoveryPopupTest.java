/*
 * Checks the document recovery popup when billing is paid. Its button copies the file into the
 * recovery folder, and a follow-up dialog shows where the copy went. The test reads the path back
 * from that text and compares the copy's bytes with the source.
 */
package app.document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static testing.Ui.*;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;

import com.blankj.utilcode.util.PathUtils;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import testing.Fresh;
import testing.PaidBilling;

@RunWith(RobolectricTestRunner.class)
public class DocumentRecoveryPopupTest {

    private File file;
    private byte[] content;

    @Before
    public void setUp() throws Exception {
        Fresh.reset();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The recovery folder is fixed when the class first loads; point it at this test's storage.
        GpveControllerModel.recoverPathGpve = PathUtils.getExternalDcimPath() + "/SuperScanRecovery";
        // One distinct byte, so a wrong or empty copy fails the byte comparison.
        content = new byte[2048];
        content[3] = 9;
        file = write(new File(Environment.getExternalStorageDirectory(), "report.pdf"), content);
    }

    @Test
    public void aPaidRecoveryCopiesTheFileAndShowsWhereItWent() throws Exception {
        PaidBilling.install();
        // The popup needs a host activity. The detail screen is built here without an intent.
        Activity activity = Robolectric.buildActivity(DocumentDetailActivity.class).setup().get();
        DocumentRecoveryPopup popup = new DocumentRecoveryPopup(activity, file.getPath());
        popup.show();
        idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());

        // Tapping the button replaces the popup with another dialog, so the test waits until the
        // latest dialog changes.
        shown.findViewById(R.id.video_button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != shown);
        assertFalse(popup.isShow());
        Dialog saved = ShadowDialog.getLatestDialog();
        assertTrue(saved.isShowing());
        // The text is the string mx followed by the destination path. Stripping the prefix's
        // length leaves just the path.
        String prefix = activity.getString(com.game.deepsea.restore.utility.R.string.mx);
        String text = text(saved, R.id.recovery_text);
        assertTrue(text.startsWith(prefix));
        String path = text.substring(prefix.length());
        // The path must differ from the source, sit under the recovery folder and hold identical
        // bytes.
        assertNotEquals(file.getPath(), path);
        assertTrue(path.startsWith(GpveControllerModel.recoverPathGpve));
        assertArrayEquals(content, Files.readAllBytes(new File(path).toPath()));

        // The close button dismisses the saved-location dialog.
        saved.findViewById(R.id.recovery_close).performClick();
        idle();
        assertFalse(saved.isShowing());
    }
}
