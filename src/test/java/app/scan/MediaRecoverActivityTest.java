/*
 * Checks MediaRecoverActivity, the gallery of files already in the recovery folder. Files are
 * placed in the folder, the screen is opened through its static launch, and each tab's fragment
 * adapter is polled until its list matches. setUp mounts external storage with DCIM inside it and
 * points GpveControllerModel.recoverPathGpve there before any screen opens, since the test expects
 * the gallery to list that folder. A second test covers launch throttling and clearing the image
 * disk cache.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ui.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.game.humpbackwhale.recover.master.GpveAdaper.GpveRecAdapter;
import com.game.humpbackwhale.recover.master.GpveFragment.GpveRecBaseFragment;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MediaRecoverActivityTest {
    private Activity host;

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        ShadowBitmapFactory.setAllowInvalidImageData(false); // only real pictures decode
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath()); // DCIM in it, as on a device
        GpveControllerModel.recoverPathGpve = PathUtils.getExternalDcimPath() + "/SuperScanRecovery";
        // A plain hosting activity from testing.Ui, from which launch starts the gallery.
        host = host();
    }

    private MediaRecoverActivity open() {
        // launch starts the screen from host, and the activity is built from that exact intent so
        // any extras it sets are read.
        MediaRecoverActivity.launch(host);
        return Robolectric.buildActivity(MediaRecoverActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static GpveRecAdapter page(MediaRecoverActivity activity, int position) {
        // The fragment at a tab position, cast to the base fragment type, exposes the adapter
        // whose data the tests read.
        return ((GpveRecBaseFragment) activity.getSupportFragmentManager().getFragments().get(position)).adapter;
    }

    @Test
    public void galleryListsTheRecoveryFolderPerTabAndOpensAFile() throws Exception {
        File dir = new File(GpveControllerModel.recoverPathGpve);
        // Two pictures (one with an upper-case extension), one video, and one text file that
        // should appear in neither tab.
        for (String name : new String[]{"a.jpg", "b.PNG", "c.mp4", "d.txt"}) {
            write(new File(dir, name), new byte[10]);
        }
        MediaRecoverActivity activity = open();
        assertEquals(1, activity.recoverType);
        assertEquals(host.getString(R.string.photos_gpve), activity.tablayoutGpve.getTabAt(0).getText().toString());
        assertEquals(host.getString(R.string.videos_gpve), activity.tablayoutGpve.getTabAt(1).getText().toString());

        // Loading runs off the main thread, so the test polls: photos should hold a.jpg and b.PNG,
        // videos should hold c.mp4, and d.txt is left out.
        waitFor(() -> page(activity, 0).getData().size() == 2 && page(activity, 1).getData().size() == 1);
        assertEquals("c.mp4", new File(page(activity, 1).getData().get(0).getPathGpve()).getName());
        TextView header = page(activity, 0).getHeaderLayout().findViewById(R.id.revoce_file_path_gpve);
        // The header shows string recover_file_gpve, a newline, then the folder path.
        assertEquals(host.getString(R.string.recover_file_gpve) + "\n" + dir, header.getText().toString());

        RecyclerView list = activity.findViewById(R.id.rc_list_gpve);
        // Gives the list a size so its rows are laid out and view holders exist.
        list.layout(0, 0, 480, 800);
        ((GpveRecAdapter.GpveRecoverItemHolder) list.findViewHolderForAdapterPosition(1)).thumbnail.performClick();
        Intent view = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://com.game.deepsea.restore.utility.fileProvider", view.getData().toString().replaceAll("(//[^/]*)/.*", "$1"));
    }

    @Test
    public void launchIsRefusedWithinASecondAndTheImageCacheClears() throws Exception {
        MediaRecoverActivity activity = open();
        // open() already used one launch, so this second one comes within a second of it.
        MediaRecoverActivity.launch(host);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("Please wait...", toast());
        // Just over one second later the throttle has passed, and launch starts the screen again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        MediaRecoverActivity.launch(host);
        assertEquals(MediaRecoverActivity.class.getName(), started(host));

        // A file in the image disk cache folder under the app's cache dir, made before the clear
        // so its removal shows the clear ran.
        File cached = new File(host.getCacheDir(), "image_manager_disk_cache/old.0");
        cached.getParentFile().mkdirs();
        cached.createNewFile();
        activity.clearCacheInBackground();
        // The clear runs in the background, so the test waits for the file to disappear.
        waitFor(() -> !cached.exists());
    }
}
