package app.ads;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.game.humpbackwhale.recover.master.GpveModel.GpveLiveKey;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.whale.restore.room.MediaRestoreDatabase;

import java.io.File;
import java.io.IOException;

import app.common.UiUtils;
import media.MediaFile;
import storage.StorageDirs;

/**
 * Recovers a file into the recycle bin: on a worker thread it copies the file into the protected
 * folder and adds its protect_file row; then, on the main thread, it announces the change
 * (protect_file_change) and reports the row, or the error, to the listener.
 */
public class RecycleBinRecoverer implements FileRecovery.Recoverer {

    public final FileRecovery.Listener listener;

    public RecycleBinRecoverer(FileRecovery.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void recover(Activity activity, MediaFile file) {
        final Context context = activity.getApplicationContext();
        UiUtils.getWorker().submitForResult(() -> {
            File copy = new File(StorageDirs.protectDir(context), System.currentTimeMillis() + "_" + file.fileName);
            if (!FileUtils.copy(file.originalPath, copy.getPath())) {
                throw new IOException("cannot copy " + file.originalPath);
            }
            file.protectPath = copy.getPath();
            file.deleteTime = System.currentTimeMillis();
            file.id = MediaRestoreDatabase.getInstance(context).protectFileDao().insert(file);
            return file;
        }).onError(listener::onError).onSuccess(saved -> {
            LiveEventBus.get(GpveLiveKey.KEY_PROTECT_FILE_CHANGE_, Boolean.class).post(true);
            listener.onRecovered(saved);
        });
    }
}
