package storage;

import android.content.Context;

import java.io.File;

/**
 * Folders of the app's own storage.
 */
public class StorageDirs {

    /** The private folder that holds the protected copies; made when missing. */
    public static File protectDir(Context context) {
        File dir = new File(context.getFilesDir(), "protect");
        dir.mkdirs();
        return dir;
    }
}
