/*
 * Builds a Glide cache Key from the app's versionCode and keeps one Key per package name, so
 * cached resources are keyed to the installed version. getVersionSignature looks in the map, and
 * on a miss builds the key through getPackageInfo, getVersionString and ObjectKey, then keeps
 * whichever key reached the map first.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionSignatures {
    public static final String NAME = "AppVersionSignature";
    /**
     * Shared across threads; entries stay until clearCache.
     */
    public static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    @Nullable
    public static PackageInfo getPackageInfo(@NonNull Context context) {
        try {
            // Flag 0 requests no extra package details, since only versionCode is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            context.getPackageName();
            return null;
        }
    }

    @NonNull
    public static String getVersionString(@Nullable PackageInfo packageInfo) {
        if (packageInfo != null) {
            return String.valueOf(packageInfo.versionCode);
        }
        // Without package info the version is a random UUID, so each created key differs; the
        // cache then keeps the first one for the process.
        return UUID.randomUUID().toString();
    }

    @NonNull
    public static Key getVersionSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key versionSignature = signatureCache.get(packageName);
        if (versionSignature == null) {
            versionSignature = createVersionSignature(context);
            // putIfAbsent settles races: if another thread stored a key between the get and this
            // call, that key is returned instead, so all callers share one instance.
            Key existing = signatureCache.putIfAbsent(packageName, versionSignature);
            if (existing != null) {
                versionSignature = existing;
            }
        }
        return versionSignature;
    }

    @NonNull
    public static Key createVersionSignature(@NonNull Context context) {
        // Example: versionCode 42 gives ObjectKey("42").
        return new ObjectKey(getVersionString(getPackageInfo(context)));
    }

    @VisibleForTesting
    public static void clearCache() {
        // The next getVersionSignature call rebuilds the key from current package info.
        signatureCache.clear();
    }
}
