/*
 * Converts between dp, sp and pixels and reads screen and status bar sizes from the context's
 * display metrics. Two scales are in play: getDensity, the logical density behind the plain dp and
 * sp helpers, and getXdpiScale, the physical horizontal dpi over 160, behind the Xdpi helpers. The
 * two families can therefore give different pixel counts on the same screen.
 */
package app.common;

import android.content.Context;

import java.lang.reflect.Field;

public class DisplayUtils {

    /**
     * Public and non-final, so changing it alters every later dpToSp and pxToSp result in the
     * process.
     */
    public static float SCALE_FACTOR = 0.95f;

    /**
     * Convert the dp to the pixel.
     *
     * @param context
     * @param dp
     * @return
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = getDensity(context);
        // Adding 0.5 before the int cast rounds positive values, e.g. 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px. For negative input the cast truncates toward zero, so -1 dp at
        // density 2 gives -1.
        return (int) (dp * scale + 0.5f);
    }

    public static int dpToSp(Context context, final float dpValue) {
        final float scale = getDensity(context);
        // e.g. 16 dp at density 2 gives 2 * 0.95 * 16 = 30.4, which rounds to 30.
        return (int) (scale * SCALE_FACTOR * dpValue + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int  dpToPxXdpi(Context context, int dp){
        float scale = getXdpiScale(context);
        // e.g. an xdpi of 320 gives a scale of 2, so 10 dp becomes 20 px.
        return Math.round(dp * scale);
    }

    /**
     * xdpi 比例
     *
     * @param context
     * @return
     */
    public static float getXdpiScale(Context context) {
        return context.getResources().getDisplayMetrics().xdpi / 160;
    }

    /**
     * 获取当前屏幕的密度
     *
     * @param context
     * @return
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 获取手机屏幕高度dp
     *
     * @param context
     * @return
     */
    public static int getScreenHeightDp(Context context) {
        float scale = getDensity(context);
        // The cast truncates, e.g. 2340 px at density 2.75 is 850.9 and is reported as 850 dp.
        return (int) (context.getResources().getDisplayMetrics().heightPixels / scale);
    }

    /**
     * 获取屏幕高像素
     *
     * @param context
     * @return
     */
    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取手机屏幕宽度dp
     *
     * @param context
     * @return
     */
    public static int getScreenWidthDp(Context context) {
        float scale = getDensity(context);
        return (int) (context.getResources().getDisplayMetrics().widthPixels / scale);
    }

    /**
     * 获取屏幕宽像素
     *
     * @param context
     * @return
     */
    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取手机状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        // statusBarHeight keeps -1 if any reflective step or the resource lookup throws, so
        // callers must treat -1 as unknown.
        int x = 0, statusBarHeight = -1;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
    /**
     * Convert the pixel to dp.
     *
     * @param context
     * @param px
     * @return
     */
    public static int pxToDp(Context context, float px) {
        final float scale = getDensity(context);
        return (int) (px / scale + 0.5f);
    }

    public static int pxToSp(Context context, final float pxValue) {
        final float scale = getDensity(context);
        // Inverse of dpToSp, e.g. 30 px at density 2 gives 30 / 1.9 = 15.8, which becomes 16 after
        // adding 0.5 and truncating.
        return (int) (pxValue / (scale * SCALE_FACTOR) + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px 的单位 转成为 dp
     */
    public static int pxToDpXdpi(Context context, int px) {
        float scale = getXdpiScale(context);
        return Math.round(px / scale);
    }
}
