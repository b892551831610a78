package testing;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager;
import com.whale.restore.room.MediaRestoreDatabase;

import java.lang.reflect.Field;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;
import throttle.ClickThrottle;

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
        GpveControllerModel.mediaSize = 0;
        GpveControllerModel.getInstanceGpve().setAdsShieldBean(null);
        core.AppDirProvider.instance.listeners.clear();
        core.AppDirProvider.cachedFiles.clear();
        GpveAdsManager.instance = null;
        Glide.tearDown(); // its disk cache sits in an old test's cache dir
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear(); // roots of an old temp dir
        ((Map<?, ?>) field(ClickThrottle.class, "marks").get(null)).clear(); // marks on an old clock
        // a click whose re-enable post a past test's looper dropped
        field(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
        // holds the first test's Application
        field(ViewModelProvider.AndroidViewModelFactory.class, "sInstance").set(null, null);
        Field database = field(MediaRestoreDatabase.class, "instance");
        MediaRestoreDatabase open = (MediaRestoreDatabase) database.get(null);
        if (open != null) {
            open.close();
            database.set(null, null);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
