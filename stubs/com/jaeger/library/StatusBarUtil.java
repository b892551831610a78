// Stand-in for com.jaeger.library.StatusBarUtil (StatusBarUtil, not served by the registries here):
// sets the status bar colour.
package com.jaeger.library;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** Sets the status bar to color as it is (no translucent dimming). */
    public static void setColorNoTranslucent(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
