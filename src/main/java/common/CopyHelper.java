package common;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.blankj.utilcode.util.FileUtils;

/**
 * Copies a file (replacing what is at the destination) and tells the media scanner about the
 * copy, so the gallery sees it.
 */
public class CopyHelper {

    public static boolean copyFile(Context context, String sourcePath, String destinationPath) {
        boolean copied = FileUtils.copy(sourcePath, destinationPath);
        if (copied) MediaScannerConnection.scanFile(context, new String[]{destinationPath}, null, null);
        return copied;
    }
}
