/*
 * Checks the rating popup that the main screen's back key opens before the app is rated, and the
 * more popup in its unlike, exit and contact modes. back presses back, idles and returns the top
 * popup. Like marks the app rated and opens its store page, after which back shows exit mode.
 * Dislike leads to unlike mode, and in both modes Go opens the store page of
 * GpveControllerModel.toGpPackage. Close finishes the host only when asked to, and contact mode
 * starts a support mail.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import static testing.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.DialogManager;
import app.scan.MainActivity;

/**
 * The rating popup (the main screen's back key before the app is rated) and the more popup in its
 * three modes; that the exit mode's Close finishes the main screen is in app.scan.MainActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class GpveRatingDialogTest {
    /**
     * Web store prefix; the expected links append a package id to it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private static final String SISTER_APP = STORE + GpveControllerModel.toGpPackage;
    private MainActivity host;

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        host = startMainPastStorageGate();
    }

    private BasePopupView back() {
        host.onBackPressed();
        idle();
        return popup();
    }

    @Test
    public void likeMarksRatedAndOpensTheStorePage() {
        BasePopupView rating = back();
        click(rating, R.id.btn_Like);
        assertFalse(rating.isShow());
        assertTrue(GpveControllerModel.isRate());
        // Like opens the store page for the app's own package.
        assertEquals(STORE + "com.game.deepsea.restore.utility", started(host));

        BasePopupView exit = back(); // rated: back now offers the more popup's exit mode
        assertEquals(host.getString(R.string.dialog_more_title), text(exit, R.id.more_title));
        assertEquals(host.getString(R.string.dialog_fragment_tip_no), text(exit, R.id.btn_Close));
        click(exit, R.id.btn_Go);
        assertEquals(SISTER_APP, started(host));
    }

    @Test
    public void dislikeOffersTheUnlikeModeWhoseGoOpensTheStore() {
        BasePopupView rating = back();
        BasePopupView more = click(rating, R.id.btn_NoLike);
        assertFalse(rating.isShow());
        assertFalse(GpveControllerModel.isRate());
        assertEquals(host.getString(R.string.dialog_unlike_title), text(more, R.id.more_title));
        click(more, R.id.btn_Go);
        assertEquals(SISTER_APP, started(host));
    }

    @Test
    public void closeFinishesOnlyWhenAskedTo() {
        // false means closing must leave the main screen running.
        DialogManager.getInstance().showRatingDialog(host, false);
        idle();
        BasePopupView rating = popup();
        click(rating, R.id.btn_Close);
        assertFalse(rating.isShow());
        assertFalse(host.isFinishing());

        // Back opens the rating popup that finishes the host on close.
        click(back(), R.id.btn_Close);
        assertTrue(host.isFinishing());
    }

    @Test
    public void contactModeMailsSupport() {
        // With no pending upload the button opens the more popup in contact mode, not the repair
        // popup.
        host.findViewById(com.game.deepsea.restore.utility.R.id.whatsapp_text_home).performClick();
        idle();
        BasePopupView more = popup();
        assertEquals(host.getString(R.string.dialog_people_title), text(more, R.id.more_title));
        click(more, R.id.btn_Go);
        Intent mail = shadowOf(host).getNextStartedActivity();
        assertEquals("mailto:", mail.getDataString());
        // The first mail recipient is the support address string.
        assertEquals(host.getString(R.string.email_gpve), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(host.getString(R.string.Your_question_gpve), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        click(more, R.id.btn_Close);
        assertFalse(more.isShow());
    }
}
