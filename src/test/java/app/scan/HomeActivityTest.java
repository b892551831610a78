/*
 * Checks the personal page's buttons under Robolectric: settings, upgrade, rating and the store
 * link, each clicked on a freshly launched HomeActivity. What a click does depends on stored
 * flags. The rated flag in GpveControllerModel must be set before the click that reads it. The
 * subscription in SubscriptionStore is set before launch.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ui.*;

import android.content.Intent;

import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveRatingDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveVipDialog;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.purchase.SubscriptionStore;
import testing.Fresh;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        Fresh.reset();
    }

    /**
     * Builds, creates and resumes the activity, then idles the main looper so work posted during
     * start-up has run before any click.
     */
    private static HomeActivity launch() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void personalPageButtons() {
        HomeActivity activity = launch();
        click(activity, R.id.yo);
        assertEquals(SettingsActivity.class.getName(), started(activity));
        // The value click returns is checked as the popup the click brought up.
        assertTrue(click(activity, R.id.yp) instanceof GpveVipDialog);
        assertTrue(click(activity, R.id.ym) instanceof GpveRatingDialog);
        GpveControllerModel.setIsRate(true);
        // Once rated, the same button shows toast mk instead of the rating dialog.
        click(activity, R.id.ym);
        assertEquals(activity.getString(R.string.mk), toast());
        click(activity, R.id.yk);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.game.bluewhale.recycle.bin", store.getDataString());
    }

    @Test
    public void upgradeIsOffForASubscriber() {
        // Set before launch so the page starts with the subscription already in place.
        SubscriptionStore.getInstance(RuntimeEnvironment.getApplication()).setSubsAnnual(true);
        HomeActivity activity = launch();
        assertEquals(R.drawable.fx, shadowOf(activity.findViewById(R.id.yp).getBackground()).getCreatedFromResId());
        // A subscriber's upgrade button brings up no popup at all.
        assertEquals(null, click(activity, R.id.yp));
    }
}
