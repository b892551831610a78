/*
 * Asks for all-files storage access and notification permission together through the XXPermissions
 * library, and checks whether both are already held. Results go to a small callback interface that
 * is told whether a denial is permanent; on a permanent denial the user is also sent to the
 * settings screen.
 */
package app.common;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

public class StoragePermissionHelper {
    public interface PermissionCallback {
        void onGranted(List<String> permissions);
        void onDenied(List<String> permissions, boolean isNever);
    }

    /**
     * A destroyed activity returns at once, and the callback is never called.
     */
    public static void requestStoragePermissions(Activity activity, PermissionCallback callback) {
        if (activity.isDestroyed()) {
            return;
        }
        XXPermissions.with(activity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .permission("android.permission.POST_NOTIFICATIONS")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The callback hears onGranted only when every requested permission was
                        // granted.
                        if (all && callback != null) {
                            callback.onGranted(permissions);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On a permanent denial the callback hears about it first, and then the
                        // settings screen for those permissions opens.
                        if (never) {
                            if (callback != null) {
                                callback.onDenied(permissions, true);
                            }
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            if (callback != null) {
                                callback.onDenied(permissions, false);
                            }
                        }
                    }
                });
    }

    /**
     * True only when both permissions are held; holding just one of them gives false.
     */
    public static boolean hasStoragePermissions(Context context) {

            return XXPermissions.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")
                    && XXPermissions.isGranted(context, "android.permission.POST_NOTIFICATIONS");

    }
}
