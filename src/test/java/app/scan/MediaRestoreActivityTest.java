/*
 * Checks MediaRestoreActivity, the list of protected copies of deleted media kept in
 * MediaRestoreDatabase and in StorageDirs.protectDir. It covers paging with the newest deletion
 * first, reload on the "protect_file_change" event, selection mode, recover, delete, share, the
 * subscription gate and the back interstitial. row() writes a protected copy and its database row,
 * launch() starts the screen and records its controller, and item() waits for a row's view. Every
 * recorded controller is destroyed after each test, and the helpers are public static so other
 * tests can reuse them.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ui.*;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveVipDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.whale.restore.room.MediaRestoreDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.purchase.SubscriptionStore;
import media.MediaFile;
import storage.StorageDirs;
import testing.PaidBilling;

@RunWith(RobolectricTestRunner.class)
public class MediaRestoreActivityTest {
    /**
     * Controllers of every screen started here, MediaRestoreActivity and the MainActivity used for
     * subscribing, kept so tearDown can shut each one down.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /** Old screens would otherwise keep observing the app-wide event bus in the next test. */
    @After
    public void tearDown() {
        closeAll();
    }

    public static void closeAll() {
        // Each screen is paused, stopped and destroyed in lifecycle order, then the list is
        // cleared so no controller carries into the next test.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        started.clear();
    }

    @Test
    public void listsNewestDeletionFirstPagesAndReloadsOnChange() throws Exception {
        MediaRestoreActivity activity = launch();
        // The first load has finished once the view model's list is non-null; it is empty because
        // no rows exist yet.
        waitFor(() -> activity.viewModel.protectFileList.getValue() != null);
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());

        // 21 rows, f00 to f20, with delete times 0 to 20000 ms, which is one more than a page of
        // 20.
        for (int i = 0; i <= 20; i++) {
            row(String.format("f%02d.jpg", i), 1, 1000L * i);
        }
        // Posting on the bus makes the open screen reload after rows were added behind it.
        LiveEventBus.get("protect_file_change", Boolean.class).post(true);
        waitFor(() -> activity.adapter.getData().size() == 20);
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
        // Newest deletion first: f20, deleted at 20000, leads, and the first page ends at f01,
        // leaving f00 for the next page.
        assertEquals("f20.jpg", activity.adapter.getItem(0).fileName);
        assertEquals("f01.jpg", activity.adapter.getItem(19).fileName);

        // Scrolling to the last row triggers loading of the next page.
        activity.binding.recyclerView.scrollToPosition(activity.adapter.getItemCount() - 1);
        waitFor(() -> activity.adapter.getData().size() == 21);
        assertEquals("f00.jpg", activity.adapter.getItem(20).fileName);
    }

    @Test
    public void longPressSelectsTapTogglesSelectAllTogglesBackLeaves() throws Exception {
        row("a.jpg", 1, 1);
        row("b.jpg", 1, 2);
        // Newest first, so position 0 holds b.jpg (deleted at 2) and position 1 holds a.jpg.
        MediaRestoreActivity activity = launch(2);
        assertEquals(View.GONE, activity.binding.actionContainer.getVisibility());
        // A long press enters selection mode, shows the action bar and selects the pressed row.
        item(activity, 0).performLongClick();
        idle();
        assertEquals(View.VISIBLE, activity.binding.actionContainer.getVisibility());
        assertTrue(((CheckBox) item(activity, 0).findViewById(com.game.humpbackwhale.recover.master.R.id.check_view)).isChecked());
        assertEquals("b.jpg", activity.adapter.getSelectedMedia().get(0).fileName);
        // In selection mode, a plain tap selects a further row.
        item(activity, 1).performClick();
        assertEquals(2, activity.adapter.getSelectedMedia().size());
        // With every row selected, select-all clears the selection and its top icon becomes lp; a
        // second press selects all again and shows lm.
        activity.binding.selectAllButton.performClick();
        assertEquals(0, activity.adapter.getSelectedMedia().size());
        assertEquals(R.drawable.lp, shadowOf(activity.binding.selectAllButton.getCompoundDrawables()[1]).getCreatedFromResId());
        activity.binding.selectAllButton.performClick();
        assertEquals(2, activity.adapter.getSelectedMedia().size());
        assertEquals(R.drawable.lm, shadowOf(activity.binding.selectAllButton.getCompoundDrawables()[1]).getCreatedFromResId());

        // Back first leaves selection mode and clears the selection, keeping the screen open.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(activity.adapter.isSelectionMode());
        assertEquals(0, activity.adapter.getSelectedMedia().size());
        assertEquals(View.GONE, activity.binding.actionContainer.getVisibility());
        assertFalse(activity.isFinishing());
    }

    /** The mend: the screen stays while the back interstitial shows and finishes when it closes. */
    @Test
    public void backFinishesAfterTheInterstitialCloses() throws Exception {
        MediaRestoreActivity activity = launch();
        // The back interstitial is loaded under its title by the time the screen has started.
        assertTrue(activity.adsManager.interstitialAds.containsKey(activity.interstitialAdBean.getAdsTitle()));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recoverWithSubscriptionWritesFilesBackAndShowsCount() throws Exception {
        subscribe();
        // row writes each copy with its own file name as content, which read() checks after
        // recovery.
        MediaFile a = row("a.jpg", 1, 1);
        MediaFile b = row("b.jpg", 1, 2);
        MediaRestoreActivity activity = launch(2);
        item(activity, 0).performLongClick();
        item(activity, 1).performClick();
        activity.binding.recoverButton.performClick();
        // Recovery removes the rows and empties the list; both are waited on because the work runs
        // off the main thread.
        waitFor(() -> protectFileRows().isEmpty() && activity.adapter.getData().isEmpty());
        assertEquals("a.jpg", read(a.originalPath));
        assertEquals("b.jpg", read(b.originalPath));
        // The result dialog shows string kc formatted with the count 2 and string n7.
        assertEquals(app.getString(R.string.kc, 2, app.getString(R.string.n7)),
                text(ShadowDialog.getLatestDialog(), com.game.humpbackwhale.recover.master.R.id.file_recover_tip));
        assertFalse(activity.adapter.isSelectionMode());
    }

    @Test
    public void deleteSelectedAfterConfirmAndDeleteAllFromMore() throws Exception {
        subscribe();
        MediaFile a = row("a.jpg", 1, 1);
        row("b.jpg", 1, 2);
        MediaFile c = row("c.jpg", 1, 3);
        // Newest first puts c.jpg at position 0, so the long press selects only c.jpg.
        MediaRestoreActivity activity = launch(3);
        item(activity, 0).performLongClick();
        activity.binding.deleteButton.performClick();
        // Delete shows a confirm dialog with string kf and removes nothing until it is confirmed.
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.kf), text(confirm, com.game.humpbackwhale.recover.master.R.id.dialog_content));
        assertEquals(3, protectFileRows().size());
        confirm.findViewById(com.game.humpbackwhale.recover.master.R.id.btn_confirm).performClick();
        waitFor(() -> protectFileRows().size() == 2 && activity.adapter.getData().size() == 2);
        // Only c's protected copy is gone; a's stays on disk.
        assertFalse(new File(c.protectPath).exists());
        assertTrue(new File(a.protectPath).exists());

        // The more menu's first entry, string al, deletes everything after a second confirm.
        activity.binding.moreIcon.performClick();
        idle();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(com.game.humpbackwhale.recover.master.R.id.recycler_view);
        assertEquals(app.getString(R.string.al), ((TextView) menu.getChildAt(0)).getText().toString());
        menu.getChildAt(0).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.game.humpbackwhale.recover.master.R.id.btn_confirm).performClick();
        waitFor(() -> protectFileRows().isEmpty());
        // The rows and the files in the protect folder are checked separately, and both must be
        // gone.
        waitFor(() -> StorageDirs.protectDir(app).list().length == 0);
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
    }

    @Test
    public void shareOneOrSeveralStartsShareIntent() throws Exception {
        subscribe();
        row("a.jpg", 1, 1);
        row("b.jpg", 1, 2);
        MediaRestoreActivity activity = launch(2);
        item(activity, 0).performLongClick();
        // With one row selected, share starts a chooser wrapping an ACTION_SEND intent.
        activity.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        item(activity, 0).performLongClick();
        item(activity, 1).performClick();
        activity.binding.shareButton.performClick();
        Intent multiple = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Two selected rows switch the share to ACTION_SEND_MULTIPLE carrying both streams.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, multiple.getAction());
        assertEquals(2, multiple.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void withoutSubscriptionVipPopupAndNothingChanges() throws Exception {
        MediaFile a = row("a.jpg", 1, 1);
        MediaRestoreActivity activity = launch(1);
        item(activity, 0).performLongClick();
        for (View button : new View[]{activity.binding.recoverButton, activity.binding.deleteButton, activity.binding.shareButton}) {
            // Clears the recorded dialogs so each button's check sees only its own popup.
            ShadowDialog.reset();
            button.performClick();
            idle();
            assertTrue(popup() instanceof GpveVipDialog);
        }
        // None of the three actions took effect: the row and protected copy remain, nothing was
        // restored, nothing was started, and selection mode holds.
        assertEquals(1, protectFileRows().size());
        assertTrue(new File(a.protectPath).exists());
        assertFalse(new File(a.originalPath).exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.adapter.isSelectionMode());
    }

    /** Owns the annual subscription and lets the home screen set the flags from the owned purchases. */
    private void subscribe() {
        PaidBilling.install();
        PaidBilling.own("recycle_image_yearly");
        // The MainActivity controller goes into started as well, so tearDown destroys it with the
        // rest.
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        idle();
        // Fails early here if the owned purchase did not set the annual flag.
        assertTrue(SubscriptionStore.getInstance(app).isSubsAnnual());
    }

    public static MediaRestoreActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MediaRestoreActivity> controller = Robolectric.buildActivity(MediaRestoreActivity.class,
                new Intent(app, MediaRestoreActivity.class)).setup();
        started.add(controller);
        // Idles the main looper so work posted during start-up has run before the caller reads the
        // screen.
        idle();
        return controller.get();
    }

    public static MediaRestoreActivity launch(int rows) {
        MediaRestoreActivity activity = launch();
        // Rows load asynchronously, so this waits until the adapter holds exactly the expected
        // count.
        waitFor(() -> activity.adapter.getData().size() == rows);
        return activity;
    }

    /** A protected copy holding its own name, and its row. */
    public static MediaFile row(String name, int type, long deleteTime) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MediaFile file = new MediaFile();
        file.fileName = name;
        file.fileType = type;
        file.deleteTime = deleteTime;
        // fileType 1 maps to image/jpeg, 2 to video/mp4, and any other value to application/pdf.
        file.mimeType = type == 1 ? "image/jpeg" : type == 2 ? "video/mp4" : "application/pdf";
        file.protectPath = new File(StorageDirs.protectDir(app), name).getPath();
        // The original path sits under orig/ in the app's external files folder, where nothing is
        // written before a recovery.
        file.originalPath = new File(app.getExternalFilesDir(null), "orig/" + name).getPath();
        com.blankj.utilcode.util.FileIOUtils.writeFileFromString(file.protectPath, name);
        // The insert runs off the main thread because Room refuses database access on it by
        // default; the returned id is kept on the file.
        file.id = inBackground(() -> MediaRestoreDatabase.getInstance(app).protectFileDao().insert(file));
        return file;
    }

    /** The row's view once the list has been laid out again. */
    public static View item(MediaRestoreActivity activity, int position) {
        RecyclerView list = activity.binding.recyclerView;
        // Scrolls first because a row out of view has no view holder.
        list.scrollToPosition(position);
        waitFor(() -> {
            // Each poll runs 20 ms of the main looper so the scroll's layout pass can happen.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String read(String path) {
        return com.blankj.utilcode.util.FileIOUtils.readFile2String(path);
    }
}
