/*
 * Finds the current process name and checks app and service state through ActivityManager.
 * getCurrentProcessName tries three sources in order (/proc/<pid>/cmdline, the running process
 * list, then reflection on the context's internal fields) and returns the first non-empty result.
 * The first two sources report any failure as an empty string rather than throwing, which lets the
 * chain fall through. isMainProcess compares the final name with the package name.
 */
package app.common;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.List;

public class ProcessUtils {

    public static String getProcessNameViaReflection(Context context) {
        // Stays empty if any reflective step throws, since only the final invoke assigns it.
        String processName = "";
        try {
            Field loadedApkField = context.getClass().getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(context);
            if (loadedApk == null) {
                return "";
            }

            Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);
            if (activityThread == null) {
                return "";
            }

            processName = (String) activityThread.getClass()
                                                 .getDeclaredMethod("getProcessName")
                                                 .invoke(activityThread);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }


    public static String getProcessNameFromActivityManager(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(
                    Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return "";
            }
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes == null || processes.size() == 0) {
                return "";
            }
            // Only the entry whose pid matches this process counts; an entry with a null name is
            // skipped and the scan continues.
            for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                if (processInfo.pid == pid && processInfo.processName != null) {
                    return processInfo.processName;
                }
            }

        } catch (Exception e) {
        }
        return "";
    }


    public static String getProcessNameFromProc() {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader reader = new BufferedReader(new FileReader(file));
            // cmdline holds NUL-separated arguments, and trim() strips characters up to U+0020 at
            // both ends, which removes the trailing NULs. An empty file makes readLine return
            // null, and the resulting exception yields an empty string.
            String processName = reader.readLine().trim();
            reader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public static String getCurrentProcessName(Context context) {
        // The /proc read comes first because it needs neither the Context nor a system service.
        String processName = getProcessNameFromProc();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        processName = getProcessNameFromActivityManager(context);
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        return getProcessNameViaReflection(context);
    }
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null && !processes.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Only the process named exactly after the package is examined, so a secondary
                // process with a suffix such as ":remote" never counts.
                if (info.processName.equals(context.getPackageName())) {
                    // Visible counts as well as foreground, so a process whose window is shown but
                    // not focused still returns true.
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            || info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    public static boolean isMainProcess(Context context) {
        String processName = getCurrentProcessName(context);
        // e.g. package "com.example.app" matches only a process of that exact name, not
        // "com.example.app:push"; a null or empty name gives false.
        return context.getPackageName().equals(processName);
    }
    public static boolean isServiceRunning(Context context, String serviceClassName){
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 running services are examined; a match beyond that limit is not found.
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(100);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : services) {
            if (TextUtils.equals(runningServiceInfo.service.getClassName(), serviceClassName)){
                return true;
            }
        }
        return false;
    }
}
