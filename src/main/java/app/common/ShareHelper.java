/*
 * Builds Android share intents for one file, several files or plain text and shows them through a
 * system chooser titled from a string resource. On Android N and later, file URIs come from a
 * FileProvider whose authority is the package name plus ".fileProvider"; on older versions plain
 * file URIs are used. If no app can handle a share, the ActivityNotFoundException is caught and
 * printed, and nothing is shown.
 */
package app.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareHelper {
    /**
     * 调用系统的分享功能，分享本地文件
     *
     * @param file    文件本地路径
     * @param type    文件类型
     */
    public static void shareFile(Context context, File file, String type) {

        Uri uri = null;
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths that
        // the provider declares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        if (TextUtils.isEmpty(type)) {
            type = "*/*";
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(type);
        // 授予临时读取权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser wraps the send intent, and the read grant stays on the wrapped intent.
        intent = Intent.createChooser(intent, context.getString(com.game.deepsea.restore.utility.R.string.kd));

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void shareFilePath(Context context, String filePath) {
        File file = new File(filePath);
        shareFile(context, file, "");
    }

    public static void shareFileWithType(Context context, String filePath, String type) {
        File file = new File(filePath);
        shareFile(context, file, type);
    }


    public static void shareFiles(Context context, List<File> files) {
        // A null or empty list returns without showing a chooser.
        if (files == null || files.size() == 0)
            return;

        ArrayList<Uri> uriArray = new ArrayList<>();
        for (File f : files) {
            // Each file is converted the same way as in shareFile, so one file that fails the
            // provider check stops the whole share with an exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uriArray.add(FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", f));
            } else {
                uriArray.add(Uri.fromFile(f));
            }
        }

        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriArray);
        intent = Intent.createChooser(intent, context.getString(com.game.deepsea.restore.utility.R.string.kd));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null and empty paths are skipped; if every entry is skipped, the empty list makes shareFiles
     * return without showing anything.
     */
    public static void shareFilePaths(Context context, List<String> filePaths) {
        ArrayList<File> files = new ArrayList<>();
        for (String filePath : filePaths) {
            if (TextUtils.isEmpty(filePath))
                continue;
            files.add(new File(filePath));
        }

        shareFiles(context, files);
    }

    /**
     * Only the text extra is sent; no subject and no stream are set.
     */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        intent = Intent.createChooser(intent, context.getString(com.game.deepsea.restore.utility.R.string.kd));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
