package com.game.humpbackwhale.recover.master.GpveDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.common.DialogManager;
import app.scan.MainActivity;
import storage.CacheStore;

/** The popups after a scan: "upload?", the upload's progress, and its success. */
@RunWith(RobolectricTestRunner.class)
public class GpveFragmentTipDialogTest {
    private MainActivity host;

    /** The main screen, past its storage gate, without its VIP popup at start. */
    static MainActivity launchMain() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        MainActivity.showVipDialog = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The popup shown last, while it shows. */
    static BasePopupView popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        return (BasePopupView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    static BasePopupView click(BasePopupView popup, int id) {
        popup.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return popup();
    }

    static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The latest toast's text; blankj's ToastUtils shows it in its own view. */
    static String toast() {
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    /** Counts the local broadcasts of this action from now on. */
    static int[] counter(Context context, String action) {
        int[] count = {0};
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                count[0]++;
            }
        }, new IntentFilter(action));
        return count;
    }

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        host = launchMain();
        DialogManager.getInstance().showTipDialog(host, host);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void yesUploadsToHundredThenSuccessStoresSizeAndBroadcastsGuide() {
        int[] guides = counter(host, "showGuide");
        GpveControllerModel.setMediaSize(5000L); // as the scan adds the found files' sizes
        BasePopupView tip = popup();
        GpveFragmentUploadDialog upload = (GpveFragmentUploadDialog) click(tip, R.id.dialog_fragment_yes);
        assertFalse(tip.isShow());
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
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noStoresScanSizeZeroAsALong() {
        CacheStore.put("scanSize", 5000L);
        BasePopupView tip = popup();
        click(tip, R.id.dialog_fragment_no);
        assertFalse(tip.isShow());
        assertEquals(0L, CacheStore.get("scanSize"));
    }
}
