package app.ads;

import android.app.Activity;

import media.MediaFile;

/**
 * The recoverer's two sides: AdCallback recovers a file, AdShowListener hears how it went.
 */
public class AdsHelper {

    public interface AdCallback {
        void recover(Activity activity, MediaFile file);
    }

    public interface AdShowListener {
        void onError(Throwable throwable);

        /** The file's protect_file row as stored (id, protectPath, deleteTime filled in). */
        void onBeanLoaded(MediaFile file);
    }
}
