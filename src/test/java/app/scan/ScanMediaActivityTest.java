/*
 * Drives the photo/video scan screen end to end against a real folder built under the app's
 * external files directory. setUp writes six files with chosen sizes and modification times and
 * points GpveControllerModel.startScanFileGpve at that folder, so each test starts a scan over
 * exactly these files. The tests then read the two tabs' adapter nodes and laid-out rows through
 * the static helpers at the bottom, which SdCardScanActivityTest also reuses. Every test waits on
 * the scan, dialogs or background copies with waitFor and idle before asserting, because scanning
 * and recovery finish off the main thread.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ui.*;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveActivity.GpveScanMedia.GpveScanMediaTipPopup;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveTrialDialog;
import com.game.humpbackwhale.recover.master.GpveFragment.GpveScanBaseFragment;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.GpveModel.GpveNode.GpveItemNode;
import com.game.humpbackwhale.recover.master.GpveModel.GpveNode.GpveRootNode;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.rey.material.app.DatePickerDialog;
import com.rey.material.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.common.MediaScanner;
import app.purchase.SubscriptionStore;
import cn.pedant.SweetAlert.SweetAlertDialog;
import media.MediaFile;
import testing.Ui;

/**
 * The photo/video scan screen on a folder made here: a.jpg (20 KB, today), b.jpg (2 MB) and c.png
 * (30 KB) three days ago, d.mp4 (40 KB) ten days ago, small.jpg (5 KB, under the 10 KB default
 * minimum) and notes.txt (not media).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
@RunWith(RobolectricTestRunner.class)
public class ScanMediaActivityTest {
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), used to place files 3, 5 and 10 days back.
     */
    static final long DAY = 86400000L;
    /**
     * Leading bytes copied to the start of each test file of that type; the remainder of the file
     * is zeros.
     */
    static final byte[] JPG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF};
    static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A};
    static final byte[] MP4 = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'};
    private Application app;
    private long now;

    @Before
    public void setUp() throws Exception {
        // Resets shared state first: the scanner singleton, settings and stored rows carry over
        // between tests otherwise, and the last test here expects a later scan to keep earlier
        // filter settings.
        testing.Fresh.reset();
        app = RuntimeEnvironment.getApplication();
        File root = new File(app.getExternalFilesDir(null), "scanroot");
        // A single timestamp is taken so that the files written here and the day headers expected
        // later fall on the same calendar days.
        now = System.currentTimeMillis();
        write(root, "a.jpg", JPG, 20 * 1024, now);
        write(root, "b.jpg", JPG, 2 * 1024 * 1024, now - 3 * DAY);
        write(root, "c.png", PNG, 30 * 1024, now - 3 * DAY);
        write(root, "small.jpg", JPG, 5 * 1024, now);
        write(root, "d.mp4", MP4, 40 * 1024, now - 10 * DAY);
        write(root, "notes.txt", "notes".getBytes(), 12 * 1024, now);
        // The scan root must be set before any activity starts, since start() begins scanning
        // during setup.
        GpveControllerModel.startScanFileGpve = root.getPath();
    }

    /**
     * Builds a file of exactly size bytes whose head is copied in front; for example 20 * 1024
     * gives a 20480-byte a.jpg shown as "20KB".
     */
    static void write(File dir, String name, byte[] head, int size, long time) throws Exception {
        byte[] data = new byte[size];
        System.arraycopy(head, 0, data, 0, head.length);
        // Setting the modification time afterwards matters: the scan groups files into day
        // sections by it, and writing the data would otherwise leave it at the current time.
        Ui.write(new File(dir, name), data).setLastModified(time);
    }

    @Test
    public void scanShowsEachTabsFilesGroupedByDay() throws Exception {
        // Waits for the scan's loading dialog to close so both tabs are filled before reading
        // them.
        ScanMediaActivity activity = scanned(start(ScanMediaActivity.class));

        assertEquals(Arrays.asList(day(now) + "=[a.jpg]", day(now - 3 * DAY) + "=[b.jpg, c.png]"), days(activity.photoFragment));
        assertEquals(Arrays.asList(day(now - 10 * DAY) + "=[d.mp4]"), days(activity.videoFragment));
        List<String> shown = rows(activity.photoFragment);
        // Shown rows begin with today's header, a.jpg's "JPG 20KB", then the header three days
        // back.
        assertEquals(Arrays.asList(day(now), "JPG 20KB", day(now - 3 * DAY)), shown.subList(0, 3));
        // b.jpg and c.png share one day, so their order within it is not fixed and they are
        // compared as a set.
        assertEquals(new HashSet<>(Arrays.asList("JPG 2M", "PNG 30KB")), new HashSet<>(shown.subList(3, 5)));
        // found: every file of 1 KB or more; ignored: small.jpg, under the minimum size
        assertEquals("6", activity.foundCountText.getText().toString());
        assertEquals("1", activity.ignoredCountText.getText().toString());
        // Progress counts every examined file, 6 here, including the ignored one.
        assertEquals(6, activity.progressBar_gpve.getProgress());
    }

    @Test
    public void pauseHoldsTheScanUntilResumedAndTheEyeOpensTheRecycleBin() throws Exception {
        // Only create() runs here, so the pause button can be pressed before the scan starts on
        // resume.
        ActivityController<ScanMediaActivity> controller = Robolectric.buildActivity(ScanMediaActivity.class,
                new Intent(app, ScanMediaActivity.class)).create();
        ScanMediaActivity activity = controller.get();
        activity.findViewById(R.id.a11).performClick();
        assertEquals(app.getString(R.string.oa), activity.scanning_gpve.getText().toString());
        controller.start().resume().visible();
        // Gives the scan thread time to run; with the pause held it must still report scanning and
        // have added no sections.
        Thread.sleep(300);
        idle();
        assertTrue(MediaScanner.getInstance().isScanning());
        assertTrue(activity.photoFragment.getSectionAdapter().getData().isEmpty());

        activity.findViewById(R.id.a11).performClick();
        // Pressing again resumes; the button text switches and the scan completes into the same
        // two day sections.
        assertEquals(app.getString(R.string.og), activity.scanning_gpve.getText().toString());
        scanned(activity);
        assertEquals(2, days(activity.photoFragment).size());

        // The eye icon lives in the action bar's custom view, not the activity's content view.
        activity.getSupportActionBar().getCustomView().findViewById(R.id.ef).performClick();
        idle();
        assertEquals(MediaRestoreActivity.class.getName(), started(activity));
    }

    @Test
    public void filterScreenRefiltersBothTabsAndTheNextScanKeepsIt() throws Exception {
        ScanMediaActivity activity = scanned(start(ScanMediaActivity.class));
        // the first change: a minimum size that every file passes keeps the videos too
        activity.findViewById(R.id.a18).performClick();
        // The filter screen is started for result with this intent; the same intent builds the
        // screen and later carries the result back.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        FilterSettingsActivity filter = Robolectric.buildActivity(FilterSettingsActivity.class, settings).setup().get();
        ((TextView) filter.findViewById(R.id.a7i)).setText("1");
        filter.onBackPressed();
        // Delivering the result triggers a refilter with a dialog shown; waiting until it hides
        // means both tabs hold the new data.
        shadowOf(activity).receiveResult(settings, shadowOf(filter).getResultCode(), null);
        Dialog first = ShadowDialog.getLatestDialog();
        waitFor(() -> !first.isShowing());
        // With a 1 KB minimum, small.jpg (5 KB) now appears next to a.jpg.
        assertEquals(Arrays.asList(day(now) + "=[a.jpg, small.jpg]", day(now - 3 * DAY) + "=[b.jpg, c.png]"), days(activity.photoFragment));
        assertEquals(Arrays.asList(day(now - 10 * DAY) + "=[d.mp4]"), days(activity.videoFragment));

        filter = Robolectric.buildActivity(FilterSettingsActivity.class, settings).setup().get();
        ((TextView) filter.findViewById(R.id.a7i)).setText("99999999999"); // past int: the size stays
        assertEquals(1, MediaScanner.getInstance().getSetting().getSizeKbGpve());
        ((TextView) filter.findViewById(R.id.a7i)).setText("25");
        // Presses the xv view before opening the date field; the later result shows d.mp4 dropped
        // for falling before the chosen date.
        filter.findViewById(R.id.xv).performClick();
        idle();
        filter.findViewById(R.id.a53).performClick();
        idle();
        // The date picker is the first fragment in the filter screen's manager.
        DialogFragment picker = (DialogFragment) filter.getSupportFragmentManager().getFragments().get(0);
        ((DatePickerDialog) picker.getDialog()).date(now - 5 * DAY);
        picker.getDialog().findViewById(com.rey.material.app.Dialog.ACTION_POSITIVE).performClick();
        idle();
        // The field then shows the picked day in the same format as the scan headers.
        assertEquals(day(now - 5 * DAY), text(filter, R.id.a53));
        filter.findViewById(R.id.z5).performClick();
        idle();
        // Index 0 again: the test relies on the date picker having left the fragment manager once
        // confirmed.
        DialogFragment types = (DialogFragment) filter.getSupportFragmentManager().getFragments().get(0);
        // Searches the type dialog's whole view tree, since the option is found by its label text.
        withText(types.getDialog().getWindow().getDecorView(), "PNG").performClick();
        types.getDialog().findViewById(com.rey.material.app.Dialog.ACTION_POSITIVE).performClick();
        idle();
        filter.onBackPressed();
        assertTrue(filter.isFinishing());
        // Back on the filter screen finishes it with result code 200, which is what the scan
        // screen acts on.
        assertEquals(200, shadowOf(filter).getResultCode());

        shadowOf(activity).receiveResult(settings, shadowOf(filter).getResultCode(), null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Loading", ((SweetAlertDialog) loading).getContentText());
        waitFor(() -> !loading.isShowing());
        // a.jpg is under 25 KB, b.jpg no PNG, d.mp4 before the date window
        assertEquals(Arrays.asList(day(now - 3 * DAY) + "=[c.png]"), days(activity.photoFragment));
        assertTrue(days(activity.videoFragment).isEmpty());

        // A fresh activity and a fresh scan still apply the 25 KB minimum, the date and the type
        // choice, so the settings persist beyond the filter screen's result.
        ScanMediaActivity again = scanned(start(ScanMediaActivity.class));
        assertEquals(Arrays.asList(day(now - 3 * DAY) + "=[c.png]"), days(again.photoFragment));
        assertTrue(days(again.videoFragment).isEmpty());
    }

    @Test
    public void selectAllNeedsAPurchaseAndSingleFilesSelect() throws Exception {
        ScanMediaActivity activity = scanned(start(ScanMediaActivity.class));
        View selectAll = activity.photoFragment.getView().findViewById(com.game.humpbackwhale.recover.master.R.id.select_boxGpve);
        // Without any purchase, select-all opens the subscription screen instead of checking rows.
        press(selectAll);
        assertEquals(SubscribeActivity.class.getName(), started(activity));
        assertTrue(checked(activity.photoFragment).isEmpty());

        press(box(activity.photoFragment, "a.jpg"));
        assertEquals(Arrays.asList("a.jpg"), checked(activity.photoFragment));
        // Full alpha on the recover control while a file is checked.
        assertEquals(1.0f, activity.reRecoveGpve.getAlpha(), 0f);
        // a png needs the in-app purchase: the box stays clear and the purchase prompt shows
        press(box(activity.photoFragment, "c.png"));
        assertEquals(Arrays.asList("a.jpg"), checked(activity.photoFragment));
        assertEquals(app.getString(R.string.p7), ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
    }

    @Test
    public void recoverWithNothingSelectedDoesNothingAndMoreThanOnePhotoNeedsTheTrial() throws Exception {
        ScanMediaActivity activity = scanned(start(ScanMediaActivity.class));
        // Counts dialogs so far; pressing recover with nothing checked must show no new one.
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.findViewById(R.id.zs).performClick();
        idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(1.0f, activity.reRecoveGpve.getAlpha(), 0f);

        press(box(activity.photoFragment, "a.jpg"));
        press(box(activity.photoFragment, "b.jpg"));
        activity.findViewById(R.id.zs).performClick();
        idle();
        // Two photos without a subscription get the trial dialog rather than the tip popup, and
        // nothing is copied.
        assertNotNull(popup(GpveTrialDialog.class));
        assertNull(popup(GpveScanMediaTipPopup.class));
        assertTrue(protectFileRows().isEmpty());
    }

    @Test
    public void rewardedAdRecoveryCopiesTheFileAndAddsItsRow() throws Exception {
        ScanMediaActivity activity = scanned(start(ScanMediaActivity.class));
        GpveItemNode a = node(activity.photoFragment, "a.jpg");
        press(box(activity.photoFragment, "a.jpg"));
        activity.findViewById(R.id.zs).performClick();
        idle();
        // With one photo and no paid billing installed, the tip popup offers the choice.
        GpveScanMediaTipPopup tip = popup(GpveScanMediaTipPopup.class);
        // Confirm goes to the store path, which is not paid in this test, so no row is written.
        tip.binding.confirmButton.performClick();
        idle();
        assertTrue(protectFileRows().isEmpty());
        // Cancel takes the rewarded-ad path; the copy runs in the background, hence waitFor on the
        // stored rows.
        tip.binding.cancelButton.performClick();
        waitFor(() -> protectFileRows().size() == 1);

        MediaFile row = protectFileRows().get(0);
        assertEquals(a.getPathGpve(), row.originalPath);
        assertEquals(1, row.fileType);
        // The protected copy keeps the source's 20480 bytes.
        assertEquals(20 * 1024, new File(row.protectPath).length());
        assertTrue(a.isRecovery());
        assertEquals(Arrays.asList(a.getPathGpve()), MediaScanner.getInstance().getPathList());
        // Once recovered, the recover control fades to 0.1 alpha.
        assertEquals(0.1f, activity.reRecoveGpve.getAlpha(), 0.001f);
        idle();
        Dialog result = ShadowDialog.getLatestDialog();
        // The result dialog appears after a further idle and leads to the restore screen on
        // confirm.
        assertEquals(app.getString(R.string.nb), text(result, R.id.tv_title));
        result.findViewById(R.id.tv_confirm).performClick();
        assertEquals(MediaRestoreActivity.class.getName(), started(activity));
    }

    /** A rewarded ad that closes before its reward, or fails to show, recovers nothing and frees the screen. */
    @Test
    public void aRewardedAdClosedEarlyOrFailingRecoversNothingAndFreesTheScreen() throws Exception {
        ScanMediaActivity activity = scanned(start(ScanMediaActivity.class));
        press(box(activity.photoFragment, "a.jpg"));
        // Runs twice: once with an ad closed before its reward, once with one that fails to show.
        for (boolean fails : new boolean[]{false, true}) {
            RewardedAd ad = rewardedWithoutReward(fails);
            // Puts the fake ad in the manager's map under the key the activity looks up, so the
            // next recover press uses it.
            activity.adsManager.rewardedAds.put(activity.rewardedAdBean.getAdsTitle(), ad);
            activity.findViewById(R.id.zs).performClick();
            idle();
            popup(GpveScanMediaTipPopup.class).binding.cancelButton.performClick();
            idle();
            assertFalse(activity.loadingPopup.isShow());
            assertNull(popup(ConfirmPopupView.class)); // no "recovered" popup
            // After either outcome the activity has stored a different ad under the same key.
            assertNotSame(ad, activity.adsManager.rewardedAds.get(activity.rewardedAdBean.getAdsTitle())); // replaced
        }
        // Only the toast left by the last round is read.
        assertEquals(app.getString(R.string.fx), toast());
        // Leaves time for any background copy to write a row before asserting there is none.
        Thread.sleep(200);
        assertTrue(protectFileRows().isEmpty());
    }

    @Test
    public void paidRecoveriesGoThroughTheStoreThenRunAtOnce() throws Exception {
        // Makes the billing client report paid purchases, so the store path completes.
        testing.PaidBilling.install();
        ScanMediaActivity activity = scanned(start(ScanMediaActivity.class));
        press(box(activity.photoFragment, "a.jpg"));
        activity.findViewById(R.id.zs).performClick();
        idle();
        popup(GpveScanMediaTipPopup.class).binding.confirmButton.performClick();
        waitFor(() -> protectFileRows().size() == 1);
        // The first store purchase records the in-app data purchase that a PNG needs.
        assertTrue(SubscriptionStore.getInstance(app).isInAppData());

        // two photos without a subscription: the trial dialog sells one, then recovery runs at once
        press(box(activity.photoFragment, "b.jpg"));
        press(box(activity.photoFragment, "c.png"));
        activity.findViewById(R.id.zs).performClick();
        idle();
        popup(GpveTrialDialog.class).findViewById(com.game.humpbackwhale.recover.master.R.id.btn_SubFree_gpve).performClick();
        // After the trial dialog's purchase no file is copied yet: the row count stays 1 until
        // recover is pressed again.
        waitFor(() -> SubscriptionStore.getInstance(app).hasAnyPurchase());
        assertEquals(1, protectFileRows().size());
        activity.findViewById(R.id.zs).performClick();
        // The second press copies both files with no tip popup, reaching 3 rows.
        waitFor(() -> protectFileRows().size() == 3);
        assertNull(popup(GpveScanMediaTipPopup.class));
        assertEquals(0, MediaScanner.scanCount); // one less per recovered file: none is left selected
    }

    @Test
    public void backAsksFirstThenFinishes() throws Exception {
        ScanMediaActivity activity = scanned(start(ScanMediaActivity.class));
        activity.onBackPressed();
        // The first back press only shows the exit confirmation.
        SweetAlertDialog exit = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.o), exit.getTitleText());
        assertFalse(activity.isFinishing());
        exit.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    <T extends ScanActivity> T start(Class<T> type) {
        // setup() runs create through visible, which starts the scan.
        return Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
    }

    /**
     * Ready once loadingDialog exists and has been dismissed; a null check alone would pass before
     * the scan even shows it.
     */
    static <T extends ScanActivity> T scanned(T activity) {
        waitFor(() -> activity.loadingDialog != null && !activity.loadingDialog.isShowing());
        idle();
        return activity;
    }

    static String day(long time) {
        // Formats with the fragment's own dateFormat, so expected headers match the shown ones on
        // any locale.
        return GpveScanBaseFragment.dateFormat.format(time);
    }

    /** Each day section of a tab as "date=[file names]". */
    static List<String> days(GpveScanBaseFragment tab) {
        List<String> out = new ArrayList<>();
        // Reads adapter data, not views, so sections off screen are counted as well.
        for (BaseNode node : tab.getSectionAdapter().getData()) {
            if (node instanceof GpveRootNode) {
                List<String> names = new ArrayList<>();
                for (BaseNode child : node.getChildNode()) {
                    names.add(new File(((GpveItemNode) child).getPathGpve()).getName());
                }
                // Names are sorted so a day's files compare in a fixed order.
                names.sort(null);
                out.add(GpveScanBaseFragment.dateFormat.format(((GpveRootNode) node).getLastModifiedGpve()) + "=" + names);
            }
        }
        return out;
    }

    /** The texts of the shown rows: the header's date, a file's extension and size. */
    static List<String> rows(GpveScanBaseFragment tab) {
        // Only rows the RecyclerView has laid out as children are read.
        RecyclerView list = tab.getView().findViewById(com.game.humpbackwhale.recover.master.R.id.rc_list_gpve);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView time = row.findViewById(com.game.humpbackwhale.recover.master.R.id.time_gpve);
            TextView ext = row.findViewById(com.game.humpbackwhale.recover.master.R.id.image_extension_gpve);
            TextView size = row.findViewById(com.game.humpbackwhale.recover.master.R.id.image_size_gpve);
            // A header row is the one with a time view; any other row is read as extension and
            // size, for example "JPG 2M".
            out.add(time != null ? time.getText().toString() : ext.getText() + " " + size.getText());
        }
        return out;
    }

    static GpveItemNode node(GpveScanBaseFragment tab, String name) {
        for (BaseNode node : tab.getSectionAdapter().getData()) {
            // Matches on "/" plus the name so one file name cannot match the tail of another.
            if (node instanceof GpveItemNode && ((GpveItemNode) node).getPathGpve().endsWith("/" + name)) {
                return (GpveItemNode) node;
            }
        }
        // Fails the test when the file is not among the tab's nodes.
        throw new AssertionError(name + " not shown");
    }

    /** The check box of a file's row. */
    static View box(GpveScanBaseFragment tab, String name) {
        RecyclerView list = tab.getView().findViewById(com.game.humpbackwhale.recover.master.R.id.rc_list_gpve);
        int position = tab.getSectionAdapter().getItemPosition(node(tab, name));
        // Needs the row's view holder to be laid out at that adapter position.
        return list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(com.game.humpbackwhale.recover.master.R.id.item_select_box_gpve);
    }

    static List<String> checked(GpveScanBaseFragment tab) {
        List<String> out = new ArrayList<>();
        for (BaseNode node : tab.getSectionAdapter().getData()) {
            if (node instanceof GpveItemNode && ((GpveItemNode) node).isCheckedGpve()) {
                out.add(new File(((GpveItemNode) node).getPathGpve()).getName());
            }
        }
        return out;
    }

    /** A finger on the view: pressed while it is clicked. */
    static void press(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        idle();
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given string, or null
     * when none does.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
