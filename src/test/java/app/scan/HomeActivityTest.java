package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.purchase.SubscriptionStore;
import testing.Fresh;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        Fresh.reset();
    }

    private static HomeActivity launch() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Object click(HomeActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void personalPageButtons() {
        HomeActivity activity = launch();
        click(activity, R.id.yo);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(click(activity, R.id.yp) instanceof GpveVipDialog);
        assertTrue(click(activity, R.id.ym) instanceof GpveRatingDialog);
        GpveControllerModel.setIsRate(true);
        click(activity, R.id.ym);
        assertEquals(activity.getString(R.string.mk), MainActivityTest.toast());
        click(activity, R.id.yk);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.game.bluewhale.recycle.bin", store.getDataString());
    }

    @Test
    public void upgradeIsOffForASubscriber() {
        SubscriptionStore.getInstance(RuntimeEnvironment.getApplication()).setSubsAnnual(true);
        HomeActivity activity = launch();
        assertEquals(R.drawable.fx, shadowOf(activity.findViewById(R.id.yp).getBackground()).getCreatedFromResId());
        assertEquals(null, click(activity, R.id.yp));
    }
}
