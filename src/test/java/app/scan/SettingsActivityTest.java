/*
 * Checks the settings screen's buttons by launching it and reading the intents each click starts.
 * The share and mail buttons are checked through their intents' extras, the notification switch
 * through its drawable resource and the stored switch value, and subscription management through
 * whether a purchase is stored. Shared state is reset before each test.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveCancelSubsDialog;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.purchase.SubscriptionStore;
import testing.Fresh;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() throws Exception {
        Fresh.reset();
    }

    private static SettingsActivity launch() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Ui.idle();
        return activity;
    }

    /**
     * Clicks a view and returns the next activity intent the screen started, or null if none.
     */
    private static Intent click(SettingsActivity activity, int id) {
        Ui.click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads which drawable resource the switch icon was inflated from, so its state can be checked
     * without pixels.
     */
    private static int icon(SettingsActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.xn)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void settingsButtons() {
        SettingsActivity activity = launch();
        assertEquals("1.1.0", Ui.text(activity, R.id.a2c));

        Intent chooser = click(activity, R.id.a28);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.ox), chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(activity.storeUrl, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(R.drawable.jc, icon(activity));
        click(activity, R.id.xn);
        assertEquals(R.drawable.jb, icon(activity));
        assertFalse(GpveControllerModel.isOpenNotifySwitch());

        Intent mail = click(activity, R.id.a1y);
        assertEquals("mailto:", mail.getDataString());
        assertEquals(activity.getString(R.string.h_), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Makes starting an activity fail when nothing resolves the intent, so the second mail
        // click falls into the screen's no-mail-app toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no mail app
        click(activity, R.id.a1y);
        assertEquals(activity.getString(R.string.b2), Ui.toast());
    }

    @Test
    public void manageSubscriptionOpensPlayForTheOwnedProductElseTheCancelDialog() {
        SettingsActivity activity = launch();
        // With no subscription stored, managing subscriptions shows the cancel dialog.
        click(activity, R.id.a1v);
        assertTrue(Ui.popup() instanceof GpveCancelSubsDialog);

        // Once the free-trial subscription is stored, the click opens the Play Store subscriptions
        // page for that product and package.
        SubscriptionStore.getInstance(activity).setSubsFree(true);
        Intent play = click(activity, R.id.a1v);
        assertEquals("com.android.vending", play.getPackage());
        assertEquals("https://play.google.com/store/account/subscriptions?sku=3_days_trial_free&package=com.game.deepsea.restore.utility",
                play.getDataString());
    }
}
