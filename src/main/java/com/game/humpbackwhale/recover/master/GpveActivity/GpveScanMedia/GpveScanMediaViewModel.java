/*
 * Holds the MediaFile currently chosen in the scan-media screens as LiveData, so observers tied to
 * a lifecycle receive the latest value.
 */
package com.game.humpbackwhale.recover.master.GpveActivity.GpveScanMedia;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import media.MediaFile;

public class GpveScanMediaViewModel extends AndroidViewModel {
    public final MutableLiveData<MediaFile> mediaFileData = new MutableLiveData<>();

    public GpveScanMediaViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<MediaFile> getMediaFileData() {
        return mediaFileData;
    }

    /**
     * setValue must be called on the main thread, and observers are notified of the new file, even
     * when it is null.
     */
    public void setMediaFileData(MediaFile file) {
        mediaFileData.setValue(file);
    }
}
