/*
 * Builds a minimal subclass of BaseMediaScanActivity that scans a temporary folder tree. It checks
 * the base's scan counters, its skipping of non-media files, how it flushes albums to the screen
 * and how it registers with AppDirProvider. The subclass records the file name of every album each
 * flush delivers through onScanMessage and counts completions, so the test can compare them with
 * the files it wrote.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testing.Ui.*;

import android.os.Bundle;
import android.os.Message;

import androidx.viewpager.widget.ViewPager;

import com.game.humpbackwhale.recover.master.GpveFragment.GpveAbstractFragment;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAbstractSection;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAlbumBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import core.AppDirProvider;
import listhost.ClickListener;

@RunWith(RobolectricTestRunner.class)
public class BaseMediaScanActivityTest {

    /** The smallest screen on the base: it scans a folder and keeps the albums each flush sends. */
    public static class Scan extends BaseMediaScanActivity<GpveAbstractSection> {
        /**
         * Static because Robolectric creates the activity itself and passes no arguments. It must
         * be set before the activity is built.
         */
        static File root;
        final List<String> shown = new ArrayList<>();
        /**
         * Volatile so that a write made on another thread is seen by the test's polling.
         */
        volatile int completions;

        public void initViews(Bundle savedInstanceState) {
            viewPager = new ViewPager(this);
        }

        public void onScanMessage(Message msg) {
            // msg.obj maps a day key to a list of albums. Each album's file name is collected and
            // the list is sorted, so the order of flushes does not matter.
            for (Object day : ((Map<?, ?>) msg.obj).values()) {
                for (Object album : (List<?>) day) shown.add(new File(((GpveAlbumBean) album).getPathGpve()).getName());
            }
            shown.sort(null);
        }

        public GpveAbstractFragment getPageFragment(int position) {
            return null;
        }

        public GpveAbstractSection createSection(ClickListener click, long dateKey, ArrayList<GpveAlbumBean> items) {
            return null;
        }

        public String getStoragePath() {
            return root.getPath();
        }

        public boolean acceptFile(File file) {
            // Accepts every file, so any type filtering comes from the base. d.txt still ends up
            // counted as skipped.
            return true;
        }

        public void refreshList() {
            flushResults();
        }

        public void onScanComplete() {
            // Each completion also flushes whatever results are still pending.
            completions++;
            flushResults();
        }
    }

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        ShadowBitmapFactory.setAllowInvalidImageData(false); // only real pictures decode
    }

    @Test
    public void scansTheFolderTreeOnActorsAndFlushesThePhotosPage() throws Exception {
        Scan.root = RuntimeEnvironment.getTempDirectory().create("scan").toFile();
        // Two pictures, one of them in a subfolder, plus one video and one text file, each 100
        // bytes.
        for (String name : new String[]{"a.jpg", "sub/b.png", "c.mp4", "d.txt"}) {
            write(new File(Scan.root, name), new byte[100]);
        }
        ActivityController<Scan> controller = Robolectric.buildActivity(Scan.class).setup();
        Scan scan = controller.get();
        // Creating the screen registers it with AppDirProvider at index 0; destroying it removes
        // that entry.
        assertEquals(scan, AppDirProvider.getInstance().findActivity(0));

        scan.startFileScan();
        // Waits for exactly one completion and two pictures shown. All four files count as scanned
        // and only d.txt as skipped, while the video stays in pendingAlbums at index 1.
        waitFor(() -> scan.completions == 1 && scan.shown.size() == 2);
        assertEquals(List.of("a.jpg", "b.png"), scan.shown);
        assertEquals(4, scan.scannedCount.get());
        assertEquals(1, scan.skippedCount.get()); // d.txt is no media
        assertEquals("c.mp4", new File(scan.pendingAlbums.get(1).get(0).getPathGpve()).getName()); // the videos page's

        // Once the screen is destroyed, index 0 no longer finds it.
        controller.pause().stop().destroy();
        assertNull(AppDirProvider.getInstance().findActivity(0));
    }
}
