package app.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;

import core.AppContext;
import web.BrowserUtils;

/**
 * Opens the sister app: its Samsung build on Samsung devices, its Google Play build elsewhere.
 * An installed copy is launched; otherwise its store page opens.
 */
public class FreeVersionHelper {

    public static void open() {
        Context context = AppContext.getContext();
        boolean samsung = "samsung".equalsIgnoreCase(Build.MANUFACTURER);
        String packageName = samsung ? GpveControllerModel.toSamsungPackage : GpveControllerModel.toGpPackage;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch == null) {
            BrowserUtils.openUrl((samsung ? "https://galaxystore.samsung.com/detail/"
                    : "https://play.google.com/store/apps/details?id=") + packageName);
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
    }
}
