package app.ads;

import android.app.Activity;

import media.MediaFile;

/**
 * The recoverer's two sides: Recoverer recovers a file, Listener hears how it went.
 */
public class FileRecovery {

    public interface Recoverer {
        void recover(Activity activity, MediaFile file);
    }

    public interface Listener {
        void onError(Throwable throwable);

        /** The file's protect_file row as stored (id, protectPath, deleteTime filled in). */
        void onRecovered(MediaFile file);
    }
}
