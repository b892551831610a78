package app.document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import com.game.deepsea.restore.utility.R;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.whale.restore.room.MediaRestoreDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.scan.MediaRestoreActivity;
import media.MediaFile;
import testing.Fresh;
import testing.PaidBilling;

@RunWith(RobolectricTestRunner.class)
public class DocumentDetailActivityTest {

    private static final ExecutorService DB = Executors.newSingleThreadExecutor();
    private final Application app = RuntimeEnvironment.getApplication();
    private File file;
    private byte[] content;

    @Before
    public void setUp() throws Exception {
        Fresh.reset();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = new File(Environment.getExternalStorageDirectory(), "Docs");
        folder.mkdirs();
        file = new File(folder, "report.pdf");
        content = new byte[2048];
        content[7] = 42;
        Files.write(file.toPath(), content);
    }

    /** Opens the detail screen as the document list does. */
    private DocumentDetailActivity open() {
        Bundle bundle = new Bundle();
        bundle.putString("fileName", file.getName());
        bundle.putString("fileType", "pdf");
        bundle.putString("fileDate", "2024-01-02 03:04:05");
        bundle.putString("fileSize", "2.00KB");
        bundle.putString("filePath", file.getPath());
        DocumentDetailActivity.start(app, bundle);
        Intent intent = shadowOf(app).getNextStartedActivity();
        DocumentDetailActivity detail = Robolectric.buildActivity(DocumentDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return detail;
    }

    private List<MediaFile> rows() throws Exception {
        return DB.submit(() -> MediaRestoreDatabase.getInstance(app).protectFileDao().getAllNow()).get();
    }

    private List<MediaFile> awaitRows(int count) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            List<MediaFile> rows = rows();
            if (rows.size() >= count) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
                return rows;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no protect_file row");
    }

    private static Dialog tapRecover(DocumentDetailActivity detail) {
        detail.getBinding().actionButton.performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** The "recovered" popup: its confirm opens the recycle bin. */
    private static void assertRecoveredPopupOpensTheBin(Activity activity) {
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(activity.getString(R.string.nb), ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        popup.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MediaRestoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidBuyRecoversNothingAndTheRewardedAdRecovers() throws Exception {
        DocumentDetailActivity detail = open();
        Dialog tip = tapRecover(detail);
        assertTrue(tip.isShowing());

        tip.findViewById(com.game.humpbackwhale.recover.master.R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tip.isShowing());
        assertTrue(rows().isEmpty());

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
        detail.adsManager.rewardedAds.put(detail.rewardAd.getAdsTitle(), new RewardedAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
        Dialog tip = tapRecover(detail);
        tip.findViewById(com.game.humpbackwhale.recover.master.R.id.cancel_button).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Thread.sleep(200);
        assertTrue(rows().isEmpty());
    }

    @Test
    public void buyingRecoversThenTheEntitledUserRecoversAtOnce() throws Exception {
        PaidBilling.install();
        DocumentDetailActivity detail = open();

        // A purchase of another product reaching this screen recovers nothing.
        detail.billing.launchPurchase(detail, "recover_photo_video");
        ShadowLooper.idleMainLooper();
        Thread.sleep(200);
        assertTrue(rows().isEmpty());

        Dialog tip = tapRecover(detail);
        tip.findViewById(com.game.humpbackwhale.recover.master.R.id.confirm_button).performClick();
        assertEquals(1, awaitRows(1).size());
        assertFalse(tip.isShowing());
        assertRecoveredPopupOpensTheBin(detail);

        Dialog again = tapRecover(detail);
        assertEquals(2, awaitRows(2).size());
        assertTrue(again.isShowing());
        assertEquals(detail.getString(R.string.nb), ((TextView) again.findViewById(R.id.tv_title)).getText().toString());
    }
}
