package task;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import app.scan.BaseMediaScanActivity;

/**
 * Puts the files found by earlier scans (those that still exist) back as pending albums, so they
 * show before the new walk reaches them.
 */
public class PreloadTask extends ScanTask {

    public final BaseMediaScanActivity<?> activity;
    public final Collection<File> files;

    public PreloadTask(BaseMediaScanActivity<?> activity, Collection<File> files) {
        this.activity = activity;
        this.files = new ArrayList<>(files);
    }

    @Override
    public void execute() {
        for (File file : files) {
            if (cancelled) return;
            if (file.isFile()) FileScanTask.addAlbum(activity, file);
        }
    }
}
