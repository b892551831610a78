// Stands in for XXPermissions' request builder (com.hjq.permissions.XXPermissions, not served): collects
// permissions, checks them, requests the missing ones through the activity (MANAGE_EXTERNAL_STORAGE on
// its all-files-access settings page, the others in the system dialog) and reports the outcome to an
// OnPermissionCallback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissions {
    private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    private static final AtomicInteger requestCount = new AtomicInteger();

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private ActivityResultLauncher<Intent> pageLauncher;
    private ActivityResultLauncher<String[]> dialogLauncher;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /** Asks for the permissions not granted yet, then reports to the callback. */
    public void request(OnPermissionCallback callback) {
        // The cast throws for an activity that is not a ComponentActivity, whereas the library can
        // request from any Activity.
        ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
        String key = "com.hjq.permissions.XXPermissions#" + requestCount.incrementAndGet();
        if (permissions.contains(MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && !isGranted(activity, MANAGE_EXTERNAL_STORAGE)) {
            pageLauncher = registry.register(key + "page", new ActivityResultContracts.StartActivityForResult(), result -> {
                pageLauncher.unregister();
                requestRuntime(registry, key, callback);
            });
            pageLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            requestRuntime(registry, key, callback);
        }
    }

    private void requestRuntime(ActivityResultRegistry registry, String key, OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            for (String runtime : runtimePermissions(permission)) {
                if (ContextCompat.checkSelfPermission(activity, runtime) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(runtime);
                }
            }
        }
        if (missing.isEmpty()) {
            report(callback);
            return;
        }
        dialogLauncher = registry.register(key + "dialog", new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            dialogLauncher.unregister();
            report(callback);
        });
        dialogLauncher.launch(missing.toArray(new String[0]));
    }

    private void report(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (isGranted(activity, permission)) {
                granted.add(permission);
                continue;
            }
            denied.add(permission);
            List<String> runtime = runtimePermissions(permission);
            // A runtime permission refused without a rationale to show is refused for good; one
            // that has no dialog can only be granted in the settings.
            never |= runtime.isEmpty() || !activity.shouldShowRequestPermissionRationale(runtime.get(0));
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** The permissions the system dialog asks for in place of the given one (none: settings only). */
    private static List<String> runtimePermissions(String permission) {
        List<String> runtime = new ArrayList<>();
        if (MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                runtime.add("android.permission.READ_EXTERNAL_STORAGE");
                runtime.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } else if (!POST_NOTIFICATIONS.equals(permission) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runtime.add(permission);
        }
        return runtime;
    }

    /** Opens the settings screen where the permissions can be granted by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        Intent intent;
        if (permissions.contains(MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && !isGranted(activity, MANAGE_EXTERNAL_STORAGE)) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        } else {
            // Any other case opens the app details screen, whereas the library opens a
            // permission's own page, such as notification settings.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        }
        activity.startActivity(intent);
    }

    public static boolean isGranted(Context context, String permission) {
        if (MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        if (POST_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        for (String runtime : runtimePermissions(permission)) {
            if (ContextCompat.checkSelfPermission(context, runtime) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
