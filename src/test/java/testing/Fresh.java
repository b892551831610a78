package testing;

import java.lang.reflect.Field;

import com.whale.restore.room.MediaRestoreDatabase;

/**
 * Tests only: Robolectric gives each test a new Application, but static singletons live on in the
 * same class loader. reset() drops the ones that hold an old context or old state.
 */
public final class Fresh {
    private Fresh() {
    }

    public static void reset() throws Exception {
        PaidBilling.uninstall();
        app.purchase.SubscriptionStore.instance = null;
        app.common.DialogManager.instance = null;
        app.common.MediaScanner.instance = null;
        app.common.RemoteConfig.instance = null;
        app.document.FileScanner.instance = null;
        app.scan.ScanActivity.instance = null;
        app.scan.MainActivity.showVipDialog = true;
        core.AppDirProvider.instance.listeners.clear();
        com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager.instance = null;
        Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true); // a click whose re-enable post a past test's looper dropped
        Field db = MediaRestoreDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        MediaRestoreDatabase open = (MediaRestoreDatabase) db.get(null);
        if (open != null) {
            open.close();
            db.set(null, null);
        }
    }
}
