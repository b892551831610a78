/*
 * Adds ad revenue, given in micro US dollars, to a stored total for the current day and logs an
 * analytics event each time that total first rises past a threshold read from Remote Config. The
 * stored total is zeroed when the calendar day changes. A single instance holds the application
 * context and the Remote Config client with a one-hour minimum fetch interval. fetchRemote must
 * have activated values, so that the config holds keys, before any revenue is counted.
 */
package app.common;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Set;

import storage.CacheStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteLtvReporter {
    public static final String TAG = "FirebaseRemoteUtils";
    public volatile static RemoteLtvReporter instance = null;
    /**
     * The application context is kept rather than the caller's, so the singleton does not hold on
     * to an activity.
     */
    public final Context appContext;
    public final FirebaseRemoteConfig remoteConfig;

    public static RemoteLtvReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (RemoteLtvReporter.class) {
                if (instance == null) {
                    instance = new RemoteLtvReporter(context);
                }
            }
        }
        return instance;
    }

    public RemoteLtvReporter(Context context) {
        appContext = context.getApplicationContext();
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Limits real network fetches to one per 3600 seconds; fetchRemote calls made sooner use
        // the cached values.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        remoteConfig.setConfigSettings(settings);
    }

    /**
     * Compares the stored time with now by day of year and year; on a later day it writes the
     * current time and a zero value. Any exception is swallowed, so a failure here leaves the
     * stored values as they were.
     */
    public final void resetDailyIfNeeded() {
        try {
            Long aCurResetDay = CacheStore.get("", 0L);

            java.util.Calendar cal = java.util.Calendar.getInstance();
            cal.setTimeInMillis(aCurResetDay);
            int dayOfYear0 = cal.get(java.util.Calendar.DAY_OF_YEAR);
            int year0 = cal.get(java.util.Calendar.YEAR);

            long nowMs = System.currentTimeMillis();
            cal.setTimeInMillis(nowMs);
            int dayOfYear1 = cal.get(java.util.Calendar.DAY_OF_YEAR);
            int year1 = cal.get(java.util.Calendar.YEAR);
            // Same-day calls give 0 and are skipped, as are clocks set back, because nowMs must be
            // later than the stored time.
            int diffDay = dayOfYear1 - dayOfYear0;

            // a later year also counts as a new day
            if (nowMs > aCurResetDay && (year1 > year0 || diffDay > 0)) {
                CacheStore.put("", nowMs);

                CacheStore.put("", 0L);
            }
        } catch (Exception e) {
        }
    }

    public FirebaseRemoteConfig getConfigIfReady() {
        // Returns null until the config holds at least one key, which lets callers tell a config
        // that is not ready yet from an empty one.
        if (remoteConfig.getAll().keySet().size() <= 0) {
            return null;
        }

        return remoteConfig;

    }

    public Set<String> getKeysIfReady() {
        if (remoteConfig.getAll().keySet().size() <= 0) {
            return null;
        }

        return remoteConfig.getAll().keySet();

    }

    /**
     * Zero or negative amounts are ignored, and so is any amount that arrives before the config
     * holds keys; such revenue is never added to the total.
     */
    public void reportLtv(long microUsd) {
        if (microUsd <= 0) {
            return;
        }

        if (remoteConfig.getAll().keySet().size() <= 0) {
            return;
        }

        resetDailyIfNeeded();

        long oldLtvMicroUsd = CacheStore.get("", 0L);
        long newLtvMicroUsd = oldLtvMicroUsd + microUsd;
        CacheStore.put("", newLtvMicroUsd);

        // Micro units become dollars by dividing by one million, e.g. 1500000 becomes 1.5.
        BigDecimal oldLtvDoubleUsd = new BigDecimal(oldLtvMicroUsd / 1e6d);
        BigDecimal newLtvDoubleUsd = new BigDecimal(newLtvMicroUsd / 1e6d);

        new StringBuilder("OneDayLtv: ").append(newLtvDoubleUsd.doubleValue());

        Set<String> remoteKeys = remoteConfig.getAll().keySet();
        for (String k : remoteKeys) {
            if (!k.toLowerCase().contains("")) {
                continue;
            }

            double targetValueDouble = remoteConfig.getDouble(k);
            // An event fires only on the call that crosses the threshold: with a threshold of 1.0,
            // going from 0.9 to 1.1 logs it once, and a later step from 1.1 to 1.3 does not.
            if (oldLtvDoubleUsd.doubleValue() < targetValueDouble && newLtvDoubleUsd.doubleValue() >= targetValueDouble) {
                Bundle bundle = new Bundle();
                bundle.putDouble("value", targetValueDouble);
                bundle.putString("currency", "");
                EventLogger.logSanitizedEvent(appContext, k, bundle);
            }
        }
    }

    /**
     * Fetches and activates values without waiting; keys show up in the config only after that
     * finishes.
     */
    public void fetchRemote() {
        remoteConfig.fetchAndActivate();
    }

}
