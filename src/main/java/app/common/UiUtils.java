/*
 * Holds a shared worker executor and a handler, and offers dp conversion, immediate or delayed
 * posting, and a sleep that prints rather than rethrows an interruption.
 */
package app.common;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import task.TaskExecutor;

public class UiUtils {

    public static final TaskExecutor worker = new TaskExecutor();
    /**
     * The no-argument Handler binds to the looper of the thread that first loads this class, so
     * runOnMainThread reaches the main thread only when that load happens there.
     */
    public static final Handler mainHandler = new Handler();

    public static TaskExecutor getWorker() {
        return worker;
    }

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // applyDimension returns a float and the cast truncates it, so 3 dp at density 2.625 gives
        // 7.875 and then 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public static void postDelayed(long delay, Runnable runnable) {
        mainHandler.postDelayed(runnable, delay);
    }

    public static void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
