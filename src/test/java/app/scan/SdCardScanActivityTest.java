/*
 * Runs the scan screen's SD-card variant against a card directory made by Robolectric, reusing
 * ScanMediaActivityTest's file writing and helpers. The CardContext shadow makes the app's second
 * external files directory lie on that card, and the test expects the scan root to be the card
 * itself. The test writes one photo there, scans, and recovers it through the rewarded-ad choice
 * of the tip popup.
 */
package app.scan;

import static app.scan.ScanMediaActivityTest.JPG;
import static app.scan.ScanMediaActivityTest.days;
import static app.scan.ScanMediaActivityTest.node;
import static org.junit.Assert.assertEquals;
import static testing.Ui.*;

import android.content.Intent;
import android.os.Environment;

import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveActivity.GpveScanMedia.GpveScanMediaTipPopup;
import com.game.humpbackwhale.recover.master.GpveModel.GpveNode.GpveItemNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Arrays;

import media.MediaFile;

/** The SD-card scan: its root is the card, found by SdCardLocator. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp", shadows = SdCardScanActivityTest.CardContext.class)
@RunWith(RobolectricTestRunner.class)
public class SdCardScanActivityTest {
    /**
     * Static so the shadow class, which the framework creates, can read the card set up in setUp.
     */
    static File card;

    /** A phone with a mounted card: the app's second external files folder lies on it. */
    @Implements(className = "android.app.ContextImpl")
    public static class CardContext extends ShadowContextImpl {
        /**
         * Returns two directories: the device's own, then one inside the card, which is where the
         * locator finds the card.
         */
        @Implementation
        protected File[] getExternalFilesDirs(String type) {
            return new File[]{getExternalFilesDir(type), new File(card, "Android/data/app/files")};
        }
    }

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        // A new card directory for each test, marked mounted so it counts as a usable card.
        card = ShadowEnvironment.addExternalDir("card");
        ShadowEnvironment.setExternalStorageState(card, Environment.MEDIA_MOUNTED);
    }

    @Test
    public void scansTheCardAndRecoversFromIt() throws Exception {
        long now = System.currentTimeMillis();
        // Placed in a DCIM folder on the card rather than at its top, so the photo is found by
        // walking the card's subfolders.
        ScanMediaActivityTest.write(new File(card, "DCIM"), "x.jpg", JPG, 20 * 1024, now);
        SdCardScanActivity activity = ScanMediaActivityTest.scanned(Robolectric.buildActivity(SdCardScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SdCardScanActivity.class)).setup().get());
        assertEquals(Arrays.asList(ScanMediaActivityTest.day(now) + "=[x.jpg]"), days(activity.photoFragment));

        GpveItemNode x = node(activity.photoFragment, "x.jpg");
        ScanMediaActivityTest.press(ScanMediaActivityTest.box(activity.photoFragment, "x.jpg"));
        activity.findViewById(R.id.zs).performClick();
        idle();
        // Cancel takes the rewarded-ad path, which copies without a purchase.
        popup(GpveScanMediaTipPopup.class).binding.cancelButton.performClick();
        waitFor(() -> protectFileRows().size() == 1);
        MediaFile row = protectFileRows().get(0);
        assertEquals(x.getPathGpve(), row.originalPath);
        assertEquals(20 * 1024, new File(row.protectPath).length());
    }
}
