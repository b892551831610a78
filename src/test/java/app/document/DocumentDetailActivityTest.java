/*
 * Exercises the document detail screen: it is opened the way the list opens it, then the recover
 * action is tapped and each branch of the tip dialog is followed. Recovery shows up as rows in
 * protectFileRows and as a "recovered" popup whose confirm opens MediaRestoreActivity. Without
 * billing, the buy button recovers nothing and the rewarded-ad button does. A rewarded ad closed
 * before its reward recovers nothing. With PaidBilling, a purchase of the right product recovers,
 * and later taps recover at once.
 */
package app.document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ui.*;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.game.deepsea.restore.utility.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.scan.MediaRestoreActivity;
import media.MediaFile;
import testing.Fresh;
import testing.PaidBilling;

@RunWith(RobolectricTestRunner.class)
public class DocumentDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File file;
    private byte[] content;

    @Before
    public void setUp() throws Exception {
        Fresh.reset();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A 2 KB file with one nonzero byte, so the byte comparison catches an empty or wrong
        // copy.
        content = new byte[2048];
        content[7] = 42;
        file = write(new File(Environment.getExternalStorageDirectory(), "Docs/report.pdf"), content);
    }

    /** Opens the detail screen as the document list does. */
    private DocumentDetailActivity open() {
        Bundle bundle = new Bundle();
        bundle.putString("fileName", file.getName());
        bundle.putString("fileType", "pdf");
        bundle.putString("fileDate", "2024-01-02 03:04:05");
        bundle.putString("fileSize", "2.00KB");
        bundle.putString("filePath", file.getPath());
        // start only sends the intent. The test takes it from the shadow application, builds the
        // activity itself and idles so that posted work runs.
        DocumentDetailActivity.start(app, bundle);
        Intent intent = shadowOf(app).getNextStartedActivity();
        DocumentDetailActivity detail = Robolectric.buildActivity(DocumentDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    /**
     * Waits until at least count rows exist, then pauses and idles. This lets the UI steps that
     * follow the insert, such as closing the tip and showing the popup, run before the caller
     * asserts.
     */
    private static List<MediaFile> awaitRows(int count) throws Exception {
        waitFor(() -> protectFileRows().size() >= count);
        List<MediaFile> rows = protectFileRows();
        Thread.sleep(100);
        idle();
        return rows;
    }

    private static Dialog tapRecover(DocumentDetailActivity detail) {
        detail.getBinding().actionButton.performClick();
        idle();
        // The dialog the click is expected to have shown is the latest one.
        return ShadowDialog.getLatestDialog();
    }

    /** The "recovered" popup: its confirm opens the recycle bin. */
    private static void assertRecoveredPopupOpensTheBin(Activity activity) {
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The title string nb marks the popup as the "recovered" one.
        assertEquals(activity.getString(R.string.nb), text(popup, R.id.tv_title));
        click(popup, R.id.tv_confirm);
        assertEquals(MediaRestoreActivity.class.getName(), started(activity));
    }

    @Test
    public void unpaidBuyRecoversNothingAndTheRewardedAdRecovers() throws Exception {
        DocumentDetailActivity detail = open();
        Dialog tip = tapRecover(detail);
        assertTrue(tip.isShowing());

        // The buy button without billing: the tip stays open and no row is written.
        tip.findViewById(com.game.humpbackwhale.recover.master.R.id.confirm_button).performClick();
        idle();
        assertTrue(tip.isShowing());
        assertTrue(protectFileRows().isEmpty());

        // The other button of the tip: one row is recorded with the original path, and its
        // protected copy holds the same bytes.
        tip.findViewById(com.game.humpbackwhale.recover.master.R.id.cancel_button).performClick();
        List<MediaFile> rows = awaitRows(1);
        assertEquals(1, rows.size());
        assertEquals(file.getPath(), rows.get(0).originalPath);
        assertArrayEquals(content, Files.readAllBytes(new File(rows.get(0).protectPath).toPath()));
        assertFalse(tip.isShowing());
        assertRecoveredPopupOpensTheBin(detail);
    }

    @Test
    public void aRewardedAdClosedBeforeTheRewardRecoversNothingAndSaysNothing() throws Exception {
        DocumentDetailActivity detail = open();
        // Swaps the rewarded ad cached under this screen's ad title for one that closes without
        // granting its reward.
        detail.adsManager.rewardedAds.put(detail.rewardAd.getAdsTitle(), rewardedWithoutReward(false));
        Dialog tip = tapRecover(detail);
        tip.findViewById(com.game.humpbackwhale.recover.master.R.id.cancel_button).performClick();
        idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Gives any late background recovery time to land before checking that nothing was
        // written.
        Thread.sleep(200);
        assertTrue(protectFileRows().isEmpty());
    }

    @Test
    public void buyingRecoversThenTheEntitledUserRecoversAtOnce() throws Exception {
        PaidBilling.install();
        DocumentDetailActivity detail = open();

        // A purchase of another product reaching this screen recovers nothing.
        detail.billing.launchPurchase(detail, "recover_photo_video");
        idle();
        Thread.sleep(200);
        assertTrue(protectFileRows().isEmpty());

        Dialog tip = tapRecover(detail);
        // With billing installed, the buy button recovers the file and closes the tip.
        tip.findViewById(com.game.humpbackwhale.recover.master.R.id.confirm_button).performClick();
        assertEquals(1, awaitRows(1).size());
        assertFalse(tip.isShowing());
        assertRecoveredPopupOpensTheBin(detail);

        // The user is now entitled, so the tap recovers at once. A second row appears, and the
        // dialog returned is already the recovered popup.
        Dialog again = tapRecover(detail);
        assertEquals(2, awaitRows(2).size());
        assertTrue(again.isShowing());
        assertEquals(detail.getString(R.string.nb), text(again, R.id.tv_title));
    }
}
