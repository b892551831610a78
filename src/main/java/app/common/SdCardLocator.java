package app.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The removable SD card, found through the app's external files folders: every folder after the
 * first one lies on another (secondary) storage.
 */
public class SdCardLocator {

    private static File sdCardRoot(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; i < dirs.length; i++) {
            File dir = dirs[i];
            if (dir == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dir))) continue;
            String path = dir.getPath();
            int appData = path.indexOf("/Android/data/");
            return new File(appData > 0 ? path.substring(0, appData) : path);
        }
        return null;
    }

    public static boolean isSdCardMounted(Context context) {
        return sdCardRoot(context) != null;
    }

    /** The SD card's root folder, or null when no card is mounted. */
    public static String getRootPath(Context context) {
        File root = sdCardRoot(context);
        return root == null ? null : root.getPath();
    }
}
