/*
 * Checks the trial popup as ScanMediaActivity shows it through showTrialDialog(). scanScreen()
 * points the scan at an empty folder and lets the activity settle, and openFrom() opens the popup
 * and finds it by its subscribe button. Without billing, the popup is opened once just to connect
 * billing and store the prices; the second opening then shows the yearly price. With PaidBilling
 * installed, the subscribe button buys the yearly plan and closes the popup.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Ui.*;

import android.app.Dialog;
import android.content.Intent;

import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.purchase.SubscriptionStore;
import app.scan.ScanMediaActivity;
import testing.PaidBilling;

@RunWith(RobolectricTestRunner.class)
public class GpveTrialDialogTest {
    @Before
    public void setUp() throws Exception {
        // Clears static state left by earlier tests, including the installed billing shim and the
        // subscription flags this class checks.
        testing.Fresh.reset();
    }

    private static ScanMediaActivity scanScreen() throws InterruptedException {
        // An empty folder under the app's external files gives the scan no files to go through.
        // The static startScanFileGpve is set before the activity is built so that the scan starts
        // there.
        File root = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "empty");
        root.mkdirs();
        GpveControllerModel.startScanFileGpve = root.getPath();
        ScanMediaActivity scan = Robolectric.buildActivity(ScanMediaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanMediaActivity.class)).setup().get();
        // Ten rounds of idle() with 50 ms sleeps, about half a second in all, give work on other
        // threads time to post results that the next idle() then runs.
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(50);
        }
        return scan;
    }

    private static Dialog openFrom(ScanMediaActivity scan) {
        scan.showTrialDialog();
        idle();
        // The popup is found by its subscribe button id, not by class.
        return popupWith(R.id.btn_SubFree_gpve);
    }

    @Test
    public void fromTheScanScreenItSellsTheYearlyPlanAtTheYearlyPrice() throws Exception {
        ScanMediaActivity scan = scanScreen();
        SubscriptionStore store = SubscriptionStore.getInstance(scan);
        // The first popup connects billing and stores the prices (trial $19.99, yearly $9.99).
        click(openFrom(scan), R.id.btn_Close_gpve);
        Dialog trial = openFrom(scan);
        // The second popup shows the yearly price, $9.99, with the start-now label instead of the
        // trial wording.
        assertEquals(scan.getString(R.string.billed_yearly_cannel_any_time_gpve, "$9.99"), text(trial, R.id.tv_Free_gpve));
        assertEquals(scan.getString(R.string.start_now_gpve), text(trial, R.id.btn_SubFree_gpve));
        click(trial, R.id.btn_SubFree_gpve);
        // Without paid billing the subscribe click sets neither the annual nor the free-trial
        // flag.
        assertFalse(store.isSubsAnnual() || store.isSubsFree());
    }

    @Test
    public void paidFromTheScanScreenItBuysTheYearlyPlan() throws Exception {
        // Installed before the scan screen is built, so the popup it opens buys through the paid
        // shim.
        PaidBilling.install();
        ScanMediaActivity scan = scanScreen();
        Dialog trial = openFrom(scan);
        click(trial, R.id.btn_SubFree_gpve);
        SubscriptionStore store = SubscriptionStore.getInstance(scan);
        assertTrue(store.isSubsAnnual());
        assertFalse(store.isSubsFree());
        assertFalse(trial.isShowing());
    }
}
