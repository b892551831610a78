/*
 * Opens the repair popup from the main screen with a pending upload and a scanned size in
 * CacheStore, then sets "RepairSize" and checks what the popup shows. The tests cover the title
 * and percentage, refresh by the main screen's timer, speed-ups by subscription or rewarded ad
 * with their daily limits, and the finished state. launch must run before open. yes reads back the
 * stored size and the toast, and yesterday closes the popup and backdates "repairDate" so the next
 * tap counts as a new day.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import static testing.Ui.*;
import static org.junit.Assert.*;

import android.view.View;

import com.game.humpbackwhale.recover.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.common.DialogManager;
import app.scan.MainActivity;
import storage.CacheStore;
import testing.PaidBilling;

/**
 * The repair popup, opened by the main screen's manual-recovery button while an upload is pending.
 * 3 MB scanned: the target is 1027.00MB.
 */
@RunWith(RobolectricTestRunner.class)
public class GpveFragmentRepairDialogTest {
    private MainActivity host;

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        // A pending upload makes the main screen's manual-recovery button open the repair popup.
        CacheStore.put("isUpload", true);
        // 3 × 1024 × 1024 = 3,145,728 bytes; it is stored as a long.
        CacheStore.put("scanSize", 3L * 1024 * 1024);
    }

    private void launch(float repairSize) {
        host = startMainPastStorageGate();
        // Current repaired size in MB, which the popup reads for its size text and progress.
        CacheStore.put("RepairSize", repairSize);
    }

    private GpveFragmentRepairDialog open() {
        // The popup returned by the button click is the one the tests drive.
        return click(host, com.game.deepsea.restore.utility.R.id.whatsapp_text_home);
    }

    /** Taps speed-up; gives the size it leaves and the toast it shows. */
    private String yes(GpveFragmentRepairDialog repair) {
        click(repair, R.id.dialog_fragment_repair_yes);
        // The stored size is read with 0 as the fallback and joined to the latest toast by a
        // space, so each speed-up is checked in one string.
        return CacheStore.get("RepairSize", 0f) + " " + toast();
    }

    private static void yesterday(GpveFragmentRepairDialog repair) {
        click(repair, R.id.dialog_fragment_repair_no);
        // Backdating by 86,400,000 ms, one day, makes the popup treat the next speed-up as a new
        // day's first.
        CacheStore.put("repairDate", new Date(System.currentTimeMillis() - 86400000L));
    }

    @Test
    public void showsTargetSizeAndPercentAndRefreshesOnUpdateRepair() {
        launch(513.5f);
        GpveFragmentRepairDialog repair = open();
        assertEquals(host.getString(R.string.dialog_fragment_repair_title, "1027.00MB"), text(repair, R.id.dialog_fragment_repair));
        assertEquals(host.getString(R.string.dialog_fragment_repair_size, "513.50MB"), text(repair, R.id.repair_progress_size));
        // 513.5 of the 1027 MB target is 50 percent.
        assertEquals(50, repair.progressBar.getProgress());
        assertEquals(View.GONE, repair.btnSuccess.getVisibility());

        // Three seconds of the main screen's timer raise the shown size from 513.50MB to 513.51MB.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the main screen's repair timer ticks
        assertEquals(host.getString(R.string.dialog_fragment_repair_size, "513.51MB"), text(repair, R.id.repair_progress_size));

        // Once closed, the popup no longer hears the timer's updates.
        click(repair, R.id.dialog_fragment_repair_no);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The text stays at 513.51MB after closing, so updates no longer reach the popup.
        assertEquals(host.getString(R.string.dialog_fragment_repair_size, "513.51MB"), text(repair, R.id.repair_progress_size));
    }

    @Test
    public void subscriberSpeedsUpByFiveHundredOnceADay() {
        PaidBilling.install();
        PaidBilling.own("recycle_image_yearly");
        launch(100f);
        String ok = " " + host.getString(R.string.dialog_fragment_repair_speed_ok);
        String limit = " " + host.getString(R.string.dialog_fragment_repair_speed_limit);
        GpveFragmentRepairDialog repair = open();
        // A yearly subscriber adds 500: 100 becomes 600 with the success toast, a second tap the
        // same day keeps 600 with the limit toast, and after backdating 600 becomes 1100.
        assertEquals(600f + ok, yes(repair));
        assertEquals(600f + limit, yes(repair));
        yesterday(repair);
        assertEquals(1100f + ok, yes(open()));
    }

    @Test
    public void rewardedAdGivesFiftyTenTimesADay() {
        launch(100f);
        String ok = " " + host.getString(R.string.dialog_fragment_repair_speed_ok);
        // Opened straight through DialogManager before any ad has loaded, so the tap shows the
        // no-ad toast and the size stays 100.
        DialogManager.getInstance().showRepairDialog(host, host); // no rewarded ad loaded yet
        idle();
        assertEquals(100f + " " + host.getString(R.string.dialog_fragment_repair_no_ad), yes((GpveFragmentRepairDialog) popup()));
        click(popup(), R.id.dialog_fragment_repair_no);

        GpveFragmentRepairDialog repair = open();
        // Once the popup is opened by the button a rewarded ad is available, and it adds 50: 100
        // becomes 150.
        assertEquals(150f + ok, yes(repair));
        click(repair, R.id.dialog_fragment_repair_no);
        // Ten rewards is the day's cap, so the next tap hits the limit and the size stays at 150.
        CacheStore.put("rewardedCountKey", 10);
        repair = open();
        assertEquals(150f + " " + host.getString(R.string.dialog_fragment_repair_speed_limit), yes(repair));
        yesterday(repair);
        assertEquals(200f + ok, yes(open()));
        // After the new day the count restarts, and one reward leaves it at 1.
        assertEquals(1, (int) CacheStore.get("rewardedCountKey", 0));
    }

    @Test
    public void doneLeavesOnlyGotItWhichStoresSuccessKnowAndBroadcastsIt() {
        // 1027 MB equals the target, so the popup opens in its finished state.
        launch(1027f);
        // countBroadcasts gives a counter that tracks broadcasts of "successKnow" sent after this
        // point.
        int[] known = countBroadcasts(host, "successKnow");
        GpveFragmentRepairDialog repair = open();
        assertEquals(100, repair.progressBar.getProgress());
        assertEquals(host.getString(R.string.dialog_fragment_repair_success), text(repair, R.id.dialog_fragment_repair));
        assertEquals(View.GONE, repair.btnYes.getVisibility());
        click(repair, R.id.dialog_fragment_repair_success);
        assertFalse(repair.isShow());
        assertTrue(CacheStore.get("successKnow", false));
        assertEquals(1, known[0]);
    }
}
