/*
 * Static helpers for saving recovered media and decorating text. Image helpers decode files and
 * re-encode them as JPEG, and the video helper copies files byte for byte. Each gallery saver
 * writes into AppDirProvider's output directory, tells MediaStore or the media scanner about the
 * result, and posts one toast through UiUtils' main handler. File work runs on the calling thread,
 * and only the toast is handed to the handler. Smaller helpers format micro-unit prices, mask
 * strings, test digit strings, download one video to a fixed file, and check the device region
 * against the shield-country list that RemoteConfig.fetchShieldCountries stores in
 * GpveControllerModel.
 */
package app.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdsShieldCountry;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;

import core.AppDirProvider;
import listhost.ClickListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaUtils {

    /**
     * Pattern for 24-hour timestamps in the default locale; this one instance is shared by every
     * caller of the class.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//初始化Formatter的转换格式。

    /**
     * Moves the decimal point six places left, then truncates to cents toward negative infinity.
     * For example, 1999999 micros becomes 1.999999 and then 1.99, and -1 micro becomes -0.01.
     */
    public static double microsToPrice(long micros) {
        // A million micros make one unit of the currency.
        BigDecimal bigDecimal = BigDecimal.valueOf(micros, 6);
        return bigDecimal.setScale(2, RoundingMode.FLOOR).doubleValue();
    }


    /**
     * Returns the region of the JVM default locale, which is an empty string when that locale
     * carries no region.
     */
    public static String getCountry() {
        Locale locale = Locale.getDefault();
        return locale.getCountry();
    }

    /**
     * 下载视频，返回视频存储路径。
     */
    public static File downloadVideo(String videoPath) throws Exception {
        File mediaFile = null;
        // Without mounted external storage nothing is fetched and the method returns null.
        String status = Environment.getExternalStorageState();
        //判断是否有SD卡
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            // Errors from building the URL or opening the connection happen outside the try block
            // below and reach the caller; only failures while reading or writing are turned into a
            // null result.
            URL url = new URL(videoPath);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Only the connect phase is bounded, at five seconds; no read timeout is set here.
            connection.setConnectTimeout(5000);
            InputStream is = null;
            FileOutputStream os = null;
            BufferedInputStream bis = null;
            try {
                is = connection.getInputStream();
                String sdDir = Environment.getExternalStorageDirectory().getPath() + "/lfmf";
                File file1 = new File(sdDir);
                if (!file1.exists()) {
                    file1.mkdir();
                }
                // The target name is fixed, so each download replaces the previous file in the
                // same directory.
                mediaFile = new File(file1, "lfmf.mp4");
                os = new FileOutputStream(mediaFile);
                bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                while ((len = bis.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
            } catch (Exception e) {
                // a failed download yields no file
                mediaFile = null;
            } finally {
                // Streams are closed whatever the outcome, output first; closeIOQuietly ignores
                // close errors, so one failing close does not skip the others.
                CloseUtils.closeIOQuietly(os);
                CloseUtils.closeIOQuietly(bis);
                CloseUtils.closeIOQuietly(is);
            }
        }
        return mediaFile;
    }

    /**
     * Describes an already written video file for MediaStore. The one time value fills the taken,
     * modified and added columns, and the size is read from disk at call time, so the file must be
     * complete before this call. The MIME type is always video/3gp, whatever the extension.
     */
    public static ContentValues buildVideoValues(File file, long time) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/3gp");
        values.put(MediaStore.Video.Media.DATE_TAKEN, time);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, time);
        values.put(MediaStore.Video.Media.DATE_ADDED, time);
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, file.length());
        return values;
    }


    /**
     * Compares the system language's country with each shield entry, ignoring case, so "us"
     * matches "US". A null or empty list gives false.
     */
    public static boolean isShieldedCountry() {
        String nowCountry = LanguageUtils.getSystemLanguage().getCountry();
        List<GpveAdsShieldCountry.Data> adsShieldBean = GpveControllerModel.getInstanceGpve().getAdsShieldBean();
        if (adsShieldBean != null && adsShieldBean.size() > 0) {
            for (int i = 0; i < adsShieldBean.size(); i++) {
                String shieldCountry = adsShieldBean.get(i).getShieldCountry();
                if (shieldCountry.toLowerCase().equals(nowCountry.toLowerCase())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * True only when every character is an ASCII digit. The star also lets an empty string match,
     * so "" returns true, while "-1" and "1.5" return false.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);

        if (!isNum.matches()) {
            //不是数字
            return false;
        }
        return true;
    }

    /**
     * Keeps the first num characters and replaces each later one with '*', so ("abcdef", false, 2)
     * gives "ab****". Null gives an empty string, and VIP callers and strings no longer than num
     * get the input unchanged. A negative num makes substring throw.
     */
    public static String maskString(String sensitiveData, boolean isVip, int num) {
        String result = "";
        if (sensitiveData == null) {
            return result;
        } else if (isVip) {
            return sensitiveData;
        }
        //获取sensitiveData长度
        int length = sensitiveData.length();
        if (length <= num) {
            return sensitiveData;
        }
        //将前num位取出来
        String startStr = sensitiveData.substring(0, num);
        StringBuffer endStri = new StringBuffer();
        //将后面的内容都用*代替
        for (int i = num; i < sensitiveData.length(); i++) {
            endStri.append("*");
        }
        return startStr + endStri.toString();
    }


    /**
     * Re-encodes each image that can be decoded as a quality-100 JPEG named "<base>.remove", so
     * "photo.jpg" becomes "photo.remove"; a name with no dot keeps the whole name.
     */
    public static void compressToRemoveFolder(Context context, List<File> imagePaths) {
        // The output folder is Remove under the external DCIM path; mkdir creates only this last
        // level, so DCIM itself must already exist.
        File moveFile = new File(PathUtils.getExternalDcimPath() + "/", "Remove");

        if (!moveFile.exists()) {
            moveFile.mkdir();
        }
        for (File path : imagePaths) {
            // Files that cannot be decoded into a bitmap are skipped, and the loop moves on.
            Bitmap bitmap = ImageUtils.getBitmap(path);
            if (bitmap == null) {
                new StringBuilder("Path error: ").append(path);
                continue;
            }
            String name = path.getName();
            int i = name.lastIndexOf(".");
            String substring = i == -1 ? name : name.substring(0, i);
            String extension = FileUtils.getFileExtension(path);
            String remove = substring + ".remove";
            File file1 = new File(moveFile, remove);
            // An existing target is never overwritten, so a repeated run skips finished files.
            // Sources sharing a base name, such as a.jpg and a.png, yield only the first one
            // processed.
            if (file1.exists()) {
                continue;
            }
            // A compression error is printed for that file and does not stop the loop.
            try {
                FileOutputStream outputStream = new FileOutputStream(file1);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        UiUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named by the current millisecond, passes that path
     * to MediaStore.Images.Media.insertImage, sends a scan broadcast, and posts a toast built from
     * the R.string.mx text plus the directory path.
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        final File dir = AppDirProvider.getInstance().getOutputDir();
        // mkdir makes only the last directory level, so the output directory's parent must already
        // exist for the write to succeed.
        if (!dir.exists()) {
            dir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // This step runs even when the write above failed; in that case the missing file raises
        // FileNotFoundException, which is printed.
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        //最后通知图库更新
        Uri uri = Uri.fromFile(file);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        // Posting through UiUtils' handler puts the toast on that handler's thread, whichever
        // thread runs the save.
        UiUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(context.getResources().getString(R.string.mx) + dir.getPath(),1);
            }
        });
    }

    /**
     * Each file is named by the current millisecond plus its index, as the videos are, so two
     * images saved in the same millisecond keep distinct names.
     */
    public static void saveBitmapsToGallery(Context context, List<String> images) {
        final File dir = AppDirProvider.getInstance().getOutputDir();
        if (!dir.exists()) {
            dir.mkdir();
        }
        int index = 0;
        for (String image : images) {
            // The index is increased before the bitmap check, so a skipped entry still uses up a
            // number.
            index++;
            Bitmap bitmap = ImageUtils.getBitmap(image);
            if (bitmap == null) {
                new StringBuilder("Path error: ").append(image);
                continue;
            }
            String extension = FileUtils.getFileExtension(image);
            // The long millis and the int index are added as numbers before the string is formed,
            // so millis 1000 and index 2 give "1002.jpg", not "10002.jpg".
            String fileName = System.currentTimeMillis() + index + ".jpg";
            File file = new File(dir, fileName);
            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            //最后通知图库更新
            Uri uri = Uri.fromFile(file);
            // Each saved file gets its own scan broadcast inside the loop, while the toast is
            // shown once after all entries.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
        UiUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(context.getResources().getString(R.string.mx) + dir.getPath(),1);
            }
        });
    }

    /**
     * Copies each path byte for byte into the output directory and adds it to MediaStore's
     * external video table, using FileClassifier to choose the extension.
     */
    public static void saveVideosToGallery(Context context, List<String> videoPaths) {
        final File dir = AppDirProvider.getInstance().getOutputDir();
        if (!dir.exists()) {
            dir.mkdir();
        }
        int index = 0;
        for (String videoPath : videoPaths) {
            String extension = FileUtils.getFileExtension(videoPath);
            index++;
            // The source extension is kept when it is a known video extension or when the
            // classifier's value is "unknown". Otherwise the classifier's value replaces it, so
            // "clip.dat" classified as "mp4" at millis 1000, index 1 becomes "1001.mp4". A kept
            // extension is not lowercased.
            String suffix = FileClassifier.classify(videoPath).getValueGpve();
            if (!FileClassifier.VIDEO_EXTENSIONS.contains(extension.toLowerCase()) && !suffix.toLowerCase().equals("unknown")) {
                extension = suffix;
            }
            String fileName = System.currentTimeMillis() + index + "." + extension;
            File file = new File(dir, fileName);
            // The copy comes before buildVideoValues, which reads the file size, so the MediaStore
            // row sees the finished file.
            FileUtils.copy(videoPath, file.getPath());
            try {
                long time = System.currentTimeMillis();
                ContentResolver contentResolver = context.getContentResolver();
                ContentValues values = buildVideoValues(file, time);
                Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Uri uri1 = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri1));
        }
        UiUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(context.getResources().getString(R.string.mx) + dir.getPath(),1);
            }
        });
    }

    /**
     * Colors only the first occurrence of highlight red. For "Read terms now" with "terms", the
     * span covers 5 to 10. The highlight must occur in the text, because a missing one gives start
     * -1 and setSpan rejects that range.
     */
    public static void highlightText(String  text, TextView view, String highlight) {

        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        int start = text.indexOf(highlight);
        int end = start + highlight.length();

        builder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);

        view.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * Turns the first occurrence of link into a tappable span that calls listener.onClicked(),
     * drawn underlined in R.color.ck. As in highlightText, link must be present in text.
     */
    public static void setClickableText(final ClickListener listener, String text, final TextView textView, String link) {

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = text.indexOf(link);
        int end = start + link.length();

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(textView.getResources().getColor(R.color.ck));
                ds.setUnderlineText(true);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight color hides the background flash the TextView draws on a tapped
        // span.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(builder);
        // LinkMovementMethod routes touch events to the ClickableSpan; without it, taps do
        // nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
