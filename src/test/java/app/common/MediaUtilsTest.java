/*
 * Checks MediaUtils on Robolectric external storage: saved videos must land in the app's output
 * folder, typed by header when the name has no video extension, each announced to the media
 * scanner, then a toast; pictures sent to the Remove folder must get a .remove extension in place
 * of their own.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.blankj.utilcode.util.PathUtils;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.AppDirProvider;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class MediaUtilsTest {

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        // Marks external storage as mounted and points the public folders at it, so the DCIM path
        // lands in the test's storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        GpveControllerModel.recoverPathGpve = PathUtils.getExternalDcimPath() + "/SuperScanRecovery";
        // Both must name the same folder, which the save test reads back as its output.
        AppDirProvider.appDir = GpveControllerModel.recoverPathGpve; // as at the app's start
    }

    private static List<String> scanned() {
        List<String> uris = new ArrayList<>();
        // Collects, in send order, the data URI of every media-scanner broadcast the app sent.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())) uris.add(intent.getDataString());
        }
        return uris;
    }

    @Test
    public void savesIntoTheOutputFolderAndTellsTheGallery() throws Exception {
        File out = new File(AppDirProvider.appDir);
        String clip = FileTypesTest.write("clip.bin", FileTypesTest.MP4).getPath();
        // A ten-byte zero file whose mkv name, not its content, sets its type.
        String movie = FileTypesTest.write("movie.mkv", new byte[10]).getPath();
        MediaUtils.saveVideosToGallery(RuntimeEnvironment.getApplication(), Arrays.asList(clip, movie));
        String[] names = out.list();
        Arrays.sort(names); // named by time plus index: the clip first
        assertTrue(names[0], names[0].endsWith(".mp4")); // the type read from the header
        assertTrue(names[1], names[1].endsWith(".mkv"));
        // One scan broadcast per saved file, as a file URI, in the same order as the sorted names.
        assertEquals(Arrays.asList("file://" + out + "/" + names[0], "file://" + out + "/" + names[1]), scanned());
        // Runs pending main-looper work first so the toast is there to read.
        ShadowLooper.idleMainLooper();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mx) + out, Ui.toast());
    }

    @Test
    public void aPictureNamedWithoutADotKeepsItsWholeNameInTheRemoveFolder() throws Exception {
        new File(PathUtils.getExternalDcimPath()).mkdirs();
        File plain = FileTypesTest.write("scan", FileTypesTest.PNG);
        File photo = FileTypesTest.write("photo.jpg", FileTypesTest.PNG);
        MediaUtils.compressToRemoveFolder(RuntimeEnvironment.getApplication(), Arrays.asList(plain, photo));
        File remove = new File(PathUtils.getExternalDcimPath(), "Remove");
        assertTrue(new File(remove, "scan.remove").exists());
        assertTrue(new File(remove, "photo.remove").exists());
    }
}
