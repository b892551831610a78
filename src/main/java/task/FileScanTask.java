package task;

import com.game.humpbackwhale.recover.master.GpveModel.GpveAlbumBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.common.FileClassifier;
import app.common.FileTypes;
import app.scan.BaseScanActivity;
import core.AppDirProvider;

/**
 * Looks at one file: a photo (type 0) or video (type 1) not found before in this process becomes
 * a pending album of its page, and is remembered in AppDirProvider.cachedFiles.
 */
public class FileScanTask extends ScanTask {

    public final BaseScanActivity<?> activity;
    public final File file;

    public FileScanTask(BaseScanActivity<?> activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void execute() {
        if (cancelled) return;
        activity.scannedCount.incrementAndGet();
        try {
            if (!FileClassifier.isImage(file) && !FileClassifier.isVideo(file)) {
                activity.skippedCount.incrementAndGet();
            } else if (AppDirProvider.cachedFiles.put(file.getPath(), file) == null) {
                addAlbum(activity, file);
            }
        } catch (RuntimeException e) {
            activity.errorCount.incrementAndGet();
        }
        activity.onTaskCompleted();
    }

    /** Adds the file's album to the pending albums of its page and counts it as found. */
    public static void addAlbum(BaseScanActivity<?> activity, File file) {
        int type = FileClassifier.isImage(file) ? 0 : 1;
        GpveAlbumBean album = new GpveAlbumBean(type, file.getPath(), file.lastModified(),
                FileTypes.getExtension(file.getName()), file.length());
        activity.pendingAlbums.computeIfAbsent(type, key -> Collections.synchronizedList(new ArrayList<>())).add(album);
        activity.foundCount.incrementAndGet();
    }
}
