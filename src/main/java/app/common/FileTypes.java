/*
 * Classifies files as image or media, each by extension first and by file header second.
 * getFileType tests media before image, so a file passing both is reported as TYPE_MEDIA. It
 * returns only TYPE_MEDIA, TYPE_IMAGE or TYPE_UNKNOWN.
 */
package app.common;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class FileTypes {

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_MEDIA = 1;
    public static final int TYPE_DOCUMENT = 2;

    public static final int TYPE_UNKNOWN = -1;

    public static String getExtension(String fileName) {
        // Uses the last dot, so "a.tar.gz" gives "gz", "name." gives "", ".nomedia" gives
        // "nomedia", and a name with no dot gives ""; a null name throws.
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex == -1) {
            return "";
        }
        return fileName.substring(dotIndex + 1);
    }

    /**
     * Entries are lowercase because lookups lowercase the extension first. Arrays.asList gives a
     * fixed-size list, so add or remove throws at run time and changes belong here.
     */
    public static List<String> IMAGE_EXTENSIONS = Arrays.asList(
            "dat",
            "cnt",
            "tmp",
            "webp",
            "thumb",
            "bmp",
            "jpg",
            "jpeg",
            "png",
            "tiff",
            "gif",
            "tif",
            "dwg",
            "pcx",
            "tga",
            "exif",
            "fpx",
            "svg",
            "psd",
            "cdr",
            "pcd",
            "dxf",
            "ufo",
            "eps",
            "ai",
            "raw",
            "wmf"
    );
    public static int getFileType(File file) {
        if (isMediaFile(file)) {
            return TYPE_MEDIA;
        }else if (isImageFile(file)) {
            return TYPE_IMAGE;
        }else {
            return TYPE_UNKNOWN;
        }
    }
    public static boolean isImageFile(File file) {
        // Null and directories are rejected before any extension or header check.
        if (file == null || file.isDirectory()) {
            return false;
        }

        String fileName = FileUtils.getFileExtension(file);
        if(FileTypes.IMAGE_EXTENSIONS.contains(fileName.toLowerCase())){//先通过后缀名来判断
            return true;
        }

        if(ImageUtils.isImage(file)){//后缀名处理不了，通过文件头来判断
            return true;
        }

        return false;
    }
    public static boolean isSupportedFile(File file) {
        return isImageFile(file) || isMediaFile(file);
    }


    public static boolean isMediaFile(File file) {
        if (file == null || file.isDirectory()) {
            return false;
        }

        String fileName = FileUtils.getFileExtension(file);

        // Only files whose extension is not in the list reach the header check below.
        if(FileClassifier.VIDEO_EXTENSIONS.contains(fileName.toLowerCase())){
            return true;
        }

        if(FileClassifier.isMediaByHeader(file)){
            return true;
        }

        return false;
    }


}
