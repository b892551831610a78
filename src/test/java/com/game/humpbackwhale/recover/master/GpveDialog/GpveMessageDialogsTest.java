/*
 * Each test starts the main screen past the storage gate as the host. The tests check that the
 * confirm dialog shows its message and reports cancel or confirm, and that the scan's loading
 * dialog has a fixed size and can't be cancelled. They also check that the recovery note closes on
 * its icon, that the more menu reports its pick and closes, that contact starts a mail intent, and
 * that the score popup opens the store only when a market handler is registered.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import static testing.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.game.humpbackwhale.recover.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;

import app.callback.ConfirmCallback;
import app.common.DisplayUtils;
import app.scan.MainActivity;
import app.scan.ScanMediaActivity;

/**
 * The plain dialogs (message/confirm, the scan's fixed-size loading dialog, the recycle bin's
 * recovery note and more menu) and the contact and score popups, which nothing opens yet.
 */
@RunWith(RobolectricTestRunner.class)
public class GpveMessageDialogsTest {
    private MainActivity host;

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        host = startMainPastStorageGate();
    }

    @Test
    public void confirmShowsTheMessageAndReportsYesOrNo() {
        StringBuilder answers = new StringBuilder();
        // Each answer is appended, so the final string shows the order and that every button
        // reports once.
        ConfirmCallback callback = new ConfirmCallback() {
            public void onConfirm(AppCompatDialog dialog) {
                answers.append("yes");
            }

            public void onCancel(AppCompatDialog dialog) {
                answers.append("no");
            }
        };
        // Cancel is tried first, then confirm, which gives "noyes".
        for (int button : new int[]{R.id.btn_cancel, R.id.btn_confirm}) {
            GpveMessageDialogs.showConfirm(host, R.string.medium_files_delete_tips_gpve, callback);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Reading from the root lets the message and both button labels come from the same
            // view tree.
            View root = dialog.findViewById(R.id.dialog_content).getRootView();
            // No title is passed, so the title view is hidden.
            assertEquals(View.GONE, dialog.findViewById(R.id.dialog_title).getVisibility());
            assertEquals(host.getString(R.string.medium_files_delete_tips_gpve) + host.getString(R.string.dia_no_gpve)
                    + host.getString(R.string.dia_yes_gpve), text(root, R.id.dialog_content) + text(root, R.id.btn_cancel)
                    + text(root, R.id.btn_confirm));
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals("noyes", answers.toString());
    }

    @Test
    public void scanLoadingDialogHasItsFixedSizeAndStays() {
        // Only create runs, showing the loading dialog during the scan screen's setup.
        ScanMediaActivity scan = Robolectric.buildActivity(ScanMediaActivity.class).create().get();
        GpveCustomDialog loading = scan.loadingDialog;
        assertTrue(loading.isShowing());
        WindowManager.LayoutParams size = loading.getWindow().getAttributes();
        // 450 × 350 dp are converted to pixels with the same helper the dialog uses.
        assertEquals(DisplayUtils.dpToPx(scan, 450), size.width);
        assertEquals(DisplayUtils.dpToPx(scan, 350), size.height);
        assertFalse(shadowOf(loading).isCancelable());
        // The dialog's content view is the first child of the window's content frame.
        assertSame(loading.getContentView(), ((ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void recoveryNoteClosesOnItsIconAndMoreMenuReportsThePick() {
        Dialog note = new GpveFileRecoverySuccessDialog.FileRecoverySuccessBuilder(host).show();
        note.findViewById(R.id.iv_close).performClick();
        assertFalse(note.isShowing());

        int[] picked = new int[2];
        GpvePopupMoreDialog more = new GpvePopupMoreDialog(host, Arrays.asList(R.string.ok_gpve, R.string.dia_no_gpve));
        more.setSelectsListener((position, text) -> {
            picked[0] = position;
            picked[1] = text;
        });
        more.show();
        RecyclerView rows = more.findViewById(R.id.recycler_view);
        // Measuring and laying out the list makes it create child views, so getChildAt can find
        // the rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 500, 500);
        assertEquals(host.getString(R.string.dia_no_gpve), text(rows.getChildAt(1), R.id.title));
        rows.getChildAt(1).performClick();
        // The listener gets the position and the string resource id of the picked row.
        assertEquals(Arrays.asList(1, R.string.dia_no_gpve), Arrays.asList(picked[0], picked[1]));
        assertFalse(more.isShow());
    }

    @Test
    public void contactMailsSupportScoreOpensThePlayStoreAppOrOnlyCloses() {
        new GpveContactDialog(host, host).show();
        // click gives null here because no further popup opens.
        assertNull(click(popup(), R.id.btn_Contact));
        Intent mail = shadowOf(host).getNextStartedActivity();
        assertEquals("mailto:", mail.getDataString());
        assertEquals(host.getString(R.string.contact_dialog_theme_gpve), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // A store activity handling market VIEW intents is registered so the score popup finds a
        // handler.
        ShadowPackageManager pm = shadowOf(host.getPackageManager());
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Details");
        pm.addActivityIfNotPresent(store);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        pm.addIntentFilterForActivity(store, market);

        new GpveScoreDialog(host).show();
        assertNull(click(popup(), R.id.tvSubmit));
        // The market link uses the app's own package id.
        assertEquals("market://details?id=com.game.deepsea.restore.utility", shadowOf(host).getNextStartedActivity().getDataString());

        new GpveScoreDialog(host).show();
        assertNull(click(popup(), R.id.tvDrop));
        // Drop closes the popup without starting anything.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
