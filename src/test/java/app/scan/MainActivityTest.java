/*
 * Drives MainActivity, the home screen, under Robolectric: the start-up upgrade popup, the
 * all-files storage gate with its retry, the buttons and what they open, the repair timer, the
 * guide overlay, back handling and the hidden login. Shared state lives in CacheStore,
 * SubscriptionStore, GpveControllerModel and the purchases PaidBilling owns. Each test therefore
 * starts from Fresh.reset and sets any flag before the click or launch that reads it. startMain,
 * click, popup, started, toast and idle come from testing.Ui.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ui.*;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveFragmentRepairDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveMoreDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveRatingDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveRefundDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveVipDialog;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.document.ScanDocumentActivity;
import app.login.LoginActivity;
import app.purchase.SubscriptionStore;
import storage.CacheStore;
import testing.Fresh;
import testing.PaidBilling;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Fresh.reset();
        ShadowEnvironment.addExternalDir("emulated"); // the primary volume, which isExternalStorageManager reads
    }

    @Test
    public void vipPopupAtStartOnlyWithoutSubscription() {
        startMain();
        // Without a subscription, the upgrade popup appears as soon as the screen starts.
        assertTrue(popup() instanceof GpveVipDialog);

        SubscriptionStore.getInstance(app).setSubsAnnual(true);
        startMain();
        // The count of shown dialogs covers both launches, so a count of 1 means the subscribed
        // launch added none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void storageGateAsksFirstAndOffersRetryWhenRefused() {
        // Marks all-files access as refused for this app, so the storage gate finds no permission.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        MainActivity activity = startMain();
        ShadowActivity shadow = shadowOf(activity);
        // The file button must go through the gate instead of opening the scan screen.
        click(activity, R.id.llFile_Gpve);
        ShadowActivity.IntentForResult page = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, page.intent.getAction());
        assertEquals("package:" + app.getPackageName(), started(activity)); // the page, no scan screen

        // Cancelling the settings page makes the activity fall back to a runtime permission
        // request, which the test then denies.
        shadow.receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // Two refusals in a row end in the retry popup titled with string mj.
        BasePopupView retry = popup();
        assertEquals(activity.getString(R.string.mj), text(retry, R.id.tv_title));

        retry.findViewById(R.id.tv_confirm).performClick();
        idle();
        page = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, page.intent.getAction());
        // Access is granted before the result returns, so the gate passes on this second try.
        grantStorage();
        // Clears what was started earlier, so the check below sees only what the OK result starts.
        shadowOf(app).clearNextStartedActivities();
        shadow.receiveResult(page.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(ScanMediaActivity.class.getName(), started(activity));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        grantStorage();
        MainActivity activity = startMain();
        // ids and targets are parallel arrays: each click must start the class, or for the last
        // button the store listing address, at the same index.
        int[] ids = {R.id.llFile_Gpve, R.id.ll_document_Gpve, R.id.recycle_bin, R.id.main_personal, R.id.ll_contacts_Gpve};
        String[] targets = {ScanMediaActivity.class.getName(), ScanDocumentActivity.class.getName(),
                MediaRestoreActivity.class.getName(), HomeActivity.class.getName(),
                "https://play.google.com/store/apps/details?id=com.game.bluewhale.recycle.bin"};
        for (int i = 0; i < ids.length; i++) {
            click(activity, ids[i]);
            assertEquals(targets[i], started(activity));
        }
        // With storage granted but no second volume, the card button starts nothing and shows
        // toast e.
        click(activity, R.id.tv_sdcard_Gpve);
        assertNull(started(activity));
        assertEquals(activity.getString(R.string.e), toast());
    }

    /** A removable card: a second external files folder, on a mounted volume. */
    @Implements(className = "android.app.ContextImpl")
    public static class SdCardContext extends ShadowContextImpl {
        static File card;

        @Implementation
        protected File[] getExternalFilesDirs(String type) {
            // The primary folder stays first and the card's folder comes second, the order
            // getExternalFilesDirs uses for volumes.
            return new File[]{getExternalFilesDir(type), card};
        }
    }

    @Test
    @Config(shadows = SdCardContext.class)
    public void sdCardOpensTheSimpleScanWhenACardIsMounted() {
        // The card lives in a fresh temporary directory, with the usual per-app files folder
        // layout below it.
        SdCardContext.card = new File(RuntimeEnvironment.getTempDirectory().create("sdcard").toFile(), "Android/data/x/files");
        // Marks the card's folder as mounted, the state this test's name calls for.
        ShadowEnvironment.setExternalStorageState(SdCardContext.card, Environment.MEDIA_MOUNTED);
        grantStorage();
        MainActivity activity = startMain();
        click(activity, R.id.tv_sdcard_Gpve);
        assertEquals(SdCardScanActivity.class.getName(), started(activity));
    }

    @Test
    public void fastRefundNeedsASubscription() {
        grantStorage();
        MainActivity activity = startMain();
        // Without a subscription, the call-log button shows toast nr and the upgrade popup.
        click(activity, R.id.ll_calllog_Gpve);
        assertEquals(activity.getString(R.string.nr), toast());
        assertTrue(popup() instanceof GpveVipDialog);

        PaidBilling.install();
        PaidBilling.own("recycle_image_yearly");
        // A new screen is started because the home screen sets the subscription flags from the
        // owned purchases when it starts.
        activity = startMain();
        click(activity, R.id.ll_calllog_Gpve);
        assertTrue(popup() instanceof GpveRefundDialog);
    }

    @Test
    public void manualRecoveryOpensRepairWhileUploadPendingElseMore() {
        grantStorage();
        MainActivity activity = startMain();
        click(activity, R.id.whatsapp_text_home);
        assertTrue(popup() instanceof GpveMoreDialog);
        ((BasePopupView) popup()).dismiss();

        // With an upload pending, the same button opens the repair dialog instead.
        CacheStore.put("isUpload", true);
        click(activity, R.id.whatsapp_text_home);
        assertTrue(popup() instanceof GpveFragmentRepairDialog);
    }

    @Test
    public void repairTimerGrowsTheSizeAndBroadcasts() {
        // A one-element counter, read as updates[0], that the receiver for "updateRepair"
        // increments.
        int[] updates = countBroadcasts(app, "updateRepair");
        // No media scanned: the target is 1024; 60000 minutes away give 60000/86400 of it.
        CacheStore.put("isUpload", true);
        // The end time lies 60000 minutes in the past and is stored before start, so the first
        // computation uses it.
        CacheStore.put("endTime", System.currentTimeMillis() - 60000L * 60 * 1000);
        MainActivity activity = startMain();
        float size = CacheStore.get("RepairSize", 0f);
        // The expected size is the elapsed share, about 711.11, plus one further step of
        // 1024/86400, about 0.0119, so about 711.12 within 0.01.
        assertEquals(1024f * 60000 / 86400 + 1024f / 86400, size, 0.01f);
        // Progress stays 0 at this size and turns 100 only once the size reaches the target below.
        assertEquals(0, (int) CacheStore.get("RepairProgress", 0));
        assertEquals(1, updates[0]);
        assertEquals(activity.getString(R.string.fw), text(activity, R.id.tv_whatsapp_text_gpve));
        assertEquals(R.drawable.ji, shadowOf(activity.findViewById(R.id.whatsAppId).getBackground()).getCreatedFromResId());

        // Just under the target, so the ticks in the next three seconds would pass it.
        CacheStore.put("RepairSize", 1023.999f);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The size stops at exactly 1024 instead of going past it, and the progress turns 100 with
        // one more broadcast.
        assertEquals(1024f, CacheStore.get("RepairSize", 0f), 0f);
        assertEquals(100, (int) CacheStore.get("RepairProgress", 0));
        assertEquals(2, updates[0]);
    }

    @Test
    public void guideShowsOnBroadcastAndShareDismissesIt() {
        MainActivity activity = startMain();
        TextView state = activity.findViewById(R.id.tv_whatsapp_text_gpve);
        // Before any upload, the status text is string ay.
        assertEquals(activity.getString(R.string.ay), state.getText().toString());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The guide is expected as one extra child of the window's decor view, so the count before
        // it is kept.
        int before = decor.getChildCount();
        CacheStore.put("isUpload", true); // as the upload's success dialog does before its broadcast
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("showGuide"));
        idle();
        assertEquals(before + 1, decor.getChildCount());
        assertEquals(activity.getString(R.string.fw), state.getText().toString());
        // The share button lives on the guide and is found through the decor view; clicking it
        // removes that child again.
        decor.findViewById(R.id.btn_share).performClick();
        assertEquals(before, decor.getChildCount());

        // The flag is set before the broadcast, as with the upload flag above, so the receiver
        // finds it.
        CacheStore.put("successKnow", true);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("successKnow"));
        idle();
        // After successKnow, the status text returns to ay and the button background becomes jv.
        assertEquals(activity.getString(R.string.ay), state.getText().toString());
        assertEquals(R.drawable.jv, shadowOf(activity.findViewById(R.id.whatsAppId).getBackground()).getCreatedFromResId());
    }

    @Test
    public void backAsksForRatingThenOffersMoreWhoseCloseFinishes() {
        MainActivity activity = startMain();
        // The first back press, before rating, shows the rating dialog instead of leaving.
        activity.onBackPressed();
        assertTrue(popup() instanceof GpveRatingDialog);
        ((BasePopupView) popup()).dismiss();

        com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel.setIsRate(true);
        // Once rated, back shows the More dialog, and its close button is what finishes the
        // screen.
        activity.onBackPressed();
        BasePopupView more = popup();
        assertTrue(more instanceof GpveMoreDialog);
        more.findViewById(com.game.humpbackwhale.recover.master.R.id.btn_Close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginIsHiddenAfterTheCutOffAndAlwaysRefused() {
        MainActivity activity = startMain();
        // The login entry is hidden on the home screen.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_login).getVisibility());

        // Opened directly, with the "from" extra naming the main screen.
        Intent intent = new Intent(activity, LoginActivity.class).putExtra("from", MainActivity.class.getName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login.binding.usernameInput.setText("reviewer");
        login.binding.passwordInput.setText("secret");
        // Any credentials are refused: the password field gets an error, the screen stays open,
        // and the free subscription flag stays off.
        login.binding.loginButton.performClick();
        assertNotNull(login.binding.passwordInput.getError());
        assertFalse(login.isFinishing());
        assertFalse(SubscriptionStore.getInstance(app).isSubsFree());
    }
}
