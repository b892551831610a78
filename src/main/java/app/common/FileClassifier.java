package app.common;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.document.FileScanner;
import media.MediaFile;

/**
 * Tells photos, videos and documents apart, walks folders, and builds the MediaFile of a file.
 * Photos and videos are known by extension first, then by their first bytes (FileTypes).
 */
public class FileClassifier {

    /** Video formats known by their first bytes. */
    public enum FileType {
        MP4("mp4"), M4V("m4v"), MOV("mov"), THREE_GP("3gp"), AVI("avi"), MKV("mkv"), WEBM("webm"),
        FLV("flv"), WMV("wmv"), MPG("mpg"), TS("ts"), RMVB("rmvb"), UNKNOWN("unknown");

        private final String value;

        FileType(String value) {
            this.value = value;
        }

        public String getValueGpve() {
            return value;
        }
    }

    /** Extensions of the video formats (lower case). */
    public static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "m4v", "mov", "3gp", "3g2", "avi", "mkv", "webm", "flv", "f4v", "wmv", "asf",
            "mpg", "mpeg", "ts", "mts", "m2ts", "vob", "rm", "rmvb"));

    /** Extensions that can be picked without the in-app purchase: the free photo formats. */
    public static final Set<String> freeExtensions = new HashSet<>(Arrays.asList("jpg", "jpeg"));

    private static final Set<String> DOCUMENT_EXTENSIONS = new HashSet<>(Arrays.asList(
            "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "rtf", "csv", "odt", "ods",
            "odp", "wps", "epub"));

    /** The video format of a file by its first bytes; UNKNOWN when none matches or it can't be read. */
    public static FileType classify(String path) {
        byte[] head = new byte[512];
        int n;
        try (InputStream in = new FileInputStream(path)) {
            n = in.read(head);
        } catch (IOException e) {
            return FileType.UNKNOWN;
        }
        if (n < 12) return FileType.UNKNOWN;
        String ascii = new String(head, 0, n, StandardCharsets.ISO_8859_1);
        if (ascii.startsWith("ftyp", 4)) {
            String brand = ascii.substring(8, 12);
            if (brand.startsWith("3g")) return FileType.THREE_GP;
            if (brand.startsWith("qt")) return FileType.MOV;
            if (brand.startsWith("M4V")) return FileType.M4V;
            return FileType.MP4;
        }
        if (ascii.startsWith("RIFF") && ascii.startsWith("AVI ", 8)) return FileType.AVI;
        if (ascii.startsWith("\u001A\u0045\u00DF\u00A3")) return ascii.contains("webm") ? FileType.WEBM : FileType.MKV;
        if (ascii.startsWith("FLV")) return FileType.FLV;
        if (ascii.startsWith("\u0030\u0026\u00B2\u0075\u008E\u0066\u00CF\u0011")) return FileType.WMV;
        if (ascii.startsWith("\u0000\u0000\u0001\u00BA") || ascii.startsWith("\u0000\u0000\u0001\u00B3")) return FileType.MPG;
        if (n > 188 && head[0] == 0x47 && head[188] == 0x47) return FileType.TS;
        if (ascii.startsWith(".RMF")) return FileType.RMVB;
        return FileType.UNKNOWN;
    }

    public static boolean isMediaByHeader(File file) {
        return classify(file.getPath()) != FileType.UNKNOWN;
    }

    public static boolean isImage(File file) {
        return FileTypes.isImageFile(file);
    }

    public static boolean isVideo(File file) {
        return FileTypes.isMediaFile(file);
    }

    public static boolean isDocument(File file) {
        return DOCUMENT_EXTENSIONS.contains(FileTypes.getExtension(file.getName()).toLowerCase());
    }

    /** Walks the folder (and its subfolders when recurse), giving every entry to the filter. */
    public static void scanDirectory(String path, FileFilter filter, boolean recurse) {
        FileScanner.listFilesRecursive(FileScanner.toFile(path), filter, recurse);
    }

    /** The entries under root (and under its subfolders when recurse). */
    public static List<File> collectFiles(Context context, String root, boolean recurse) {
        return FileScanner.listFilesRecursive(FileScanner.toFile(root), file -> true, recurse);
    }

    /** A MediaFile for the file as it is now; type 0 document, 1 photo, 2 video. */
    public static MediaFile fromFile(File file, int type) {
        MediaFile mediaFile = new MediaFile();
        mediaFile.originalPath = file.getPath();
        mediaFile.fileName = file.getName();
        mediaFile.fileSize = file.length();
        mediaFile.fileType = type;
        mediaFile.mimeType = URLConnection.guessContentTypeFromName(file.getName());
        return mediaFile;
    }
}
