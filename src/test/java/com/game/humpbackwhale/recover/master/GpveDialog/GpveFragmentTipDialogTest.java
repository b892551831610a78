/*
 * Checks the popups after a scan, which setUp opens on the main screen through DialogManager. Yes
 * opens the upload popup, whose progress the main looper's timer raises to 100 before it closes
 * and the success popup appears. The success popup stores "isUpload", keeps the media size and
 * broadcasts "showGuide", and its own yes starts the main screen again. No closes the tip and
 * stores a scanned size of zero as a long.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import static org.junit.Assert.*;
import static testing.Ui.*;

import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.common.DialogManager;
import app.scan.MainActivity;
import storage.CacheStore;

/** The popups after a scan: "upload?", the upload's progress, and its success. */
@RunWith(RobolectricTestRunner.class)
public class GpveFragmentTipDialogTest {
    private MainActivity host;

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        host = startMainPastStorageGate();
        DialogManager.getInstance().showTipDialog(host, host);
        idle();
    }

    @Test
    public void yesUploadsToHundredThenSuccessStoresSizeAndBroadcastsGuide() {
        int[] guides = countBroadcasts(host, "showGuide");
        // The media size is set before the upload, and the success step keeps it, as read back
        // below.
        GpveControllerModel.setMediaSize(5000L); // as the scan adds the found files' sizes
        BasePopupView tip = popup();
        GpveFragmentUploadDialog upload = (GpveFragmentUploadDialog) click(tip, R.id.dialog_fragment_yes);
        assertFalse(tip.isShow());
        // Sixteen seconds let the upload reach 100, close and open the success popup.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS); // 3, 16, ... 94 every 2 s, then 100
        assertEquals(100, upload.uploadProgress.getProgress());
        assertFalse(upload.isShow());
        BasePopupView success = popup();
        assertTrue(success instanceof GpveFragmentSuccessDialog);
        assertTrue(CacheStore.get("isUpload", false));
        assertEquals(5000L, GpveControllerModel.getMediaSize());
        assertEquals(1, guides[0]);
        click(success, R.id.dialog_fragment_yes);
        assertFalse(success.isShow());
        // The success popup's yes starts the main screen.
        assertEquals(MainActivity.class.getName(), started(host));
    }

    @Test
    public void noStoresScanSizeZeroAsALong() {
        CacheStore.put("scanSize", 5000L);
        BasePopupView tip = popup();
        click(tip, R.id.dialog_fragment_no);
        assertFalse(tip.isShow());
        // 0L, not 0: the value is stored as a Long, and assertEquals on boxed values fails between
        // Long and Integer.
        assertEquals(0L, CacheStore.get("scanSize"));
    }
}
