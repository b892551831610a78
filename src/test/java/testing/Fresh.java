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
        com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel.mediaSize = 0;
        core.AppDirProvider.instance.listeners.clear();
        core.AppDirProvider.cachedFiles.clear();
        com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel.getInstanceGpve().setAdsShieldBean(null);
        com.bumptech.glide.Glide.tearDown(); // its disk cache sits in an old test's cache dir
        for (String name : new String[]{"androidx.core.content.FileProvider.sCache", "throttle.ClickThrottle.marks"}) { // roots of an old temp dir; marks on an old clock
            Field f = Class.forName(name.substring(0, name.lastIndexOf('.'))).getDeclaredField(name.substring(name.lastIndexOf('.') + 1));
            f.setAccessible(true);
            ((java.util.Map<?, ?>) f.get(null)).clear();
        }
        com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager.instance = null;
        Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true); // a click whose re-enable post a past test's looper dropped
        Field vmFactory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance"); vmFactory.setAccessible(true); vmFactory.set(null, null); // holds the first test's Application
        Field db = MediaRestoreDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        MediaRestoreDatabase open = (MediaRestoreDatabase) db.get(null);
        if (open != null) {
            open.close();
            db.set(null, null);
        }
    }
}
