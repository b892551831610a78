package testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.whale.restore.room.MediaRestoreDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import app.scan.MainActivity;
import media.MediaFile;

/** Tests only: the steps the screen tests share (waiting, clicking, reading what shows, starting screens). */
public final class Ui {
    private Ui() {
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until done holds, for up to 20 s (work on other threads included). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Runs the call on a thread of its own (Room refuses the main thread) and gives its result. */
    public static <T> T inBackground(Callable<T> call) {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The protect_file rows: the recycle bin. */
    public static List<MediaFile> protectFileRows() {
        return inBackground(() -> MediaRestoreDatabase.getInstance(RuntimeEnvironment.getApplication()).protectFileDao().getAllNow());
    }

    /** Writes the file, with its folders. */
    public static File write(File file, byte[] bytes) throws Exception {
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), bytes).toFile();
    }

    /** A plain screen to start others from. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        idle();
        return main;
    }

    /** The main screen, past its storage gate, without its VIP popup at start. */
    public static MainActivity startMainPastStorageGate() {
        ShadowEnvironment.addExternalDir("emulated");
        grantStorage();
        MainActivity.showVipDialog = false;
        return startMain();
    }

    /** All-files access and the notification permission. */
    public static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The class the activity started last, or the address when it named none; null when none. */
    public static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    /** What the latest dialog shows (an XPopup's popup view) while it shows, else null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        return (T) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The popup of that type on a shown dialog, or null. */
    public static <T> T popup(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            if (dialog.isShowing() && type.isInstance(content)) return type.cast(content);
        }
        return null;
    }

    /** The shown dialog that has a view with this id, or null. */
    public static Dialog popupWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        return null;
    }

    /** Clicks the view with this id, idles, and gives the popup showing then. */
    public static <T extends View> T click(View parent, int id) {
        return clicked(parent.findViewById(id));
    }

    public static <T extends View> T click(Activity activity, int id) {
        return clicked(activity.findViewById(id));
    }

    public static <T extends View> T click(Dialog dialog, int id) {
        return clicked(dialog.findViewById(id));
    }

    private static <T extends View> T clicked(View view) {
        view.performClick();
        idle();
        return popup();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The latest toast's text; blankj's ToastUtils shows it in its own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Counts the local broadcasts of this action from now on. */
    public static int[] countBroadcasts(Context context, String action) {
        int[] count = {0};
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                count[0]++;
            }
        }, new IntentFilter(action));
        return count;
    }

    /** A rewarded ad that closes before its reward, or that fails to show at all. */
    public static RewardedAd rewardedWithoutReward(boolean failsToShow) {
        return new RewardedAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
                if (failsToShow) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(0, "no fill", ""));
                    return;
                }
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        };
    }
}
