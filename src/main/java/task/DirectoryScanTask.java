package task;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.scan.BaseMediaScanActivity;

/**
 * Walks a list of files on a file actor: each file the screen's filter accepts becomes a
 * FileScanTask on the scan actors, each folder a new DirectoryScanTask in this actor's mailbox.
 * When a walk step ends the screen is told, so it can see whether the scan is finished.
 */
public class DirectoryScanTask extends ScanTask {

    public final BaseMediaScanActivity<?> activity;
    public final List<File> files;

    public DirectoryScanTask(BaseMediaScanActivity<?> activity, List<File> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void execute() {
        if (cancelled) return;
        activity.hasActiveActors = true;
        for (File file : files) {
            if (cancelled) return;
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children == null || mailbox == null) continue;
                DirectoryScanTask next = new DirectoryScanTask(activity, Arrays.asList(children));
                next.setMailbox(mailbox);
                activity.tasksById.put(next.id, next);
                mailbox.post(next);
            } else if (activity.fileFilter.accept(file)) {
                activity.startScanTask(activity.createTask(file));
            }
        }
        activity.onTaskCompleted();
    }
}
