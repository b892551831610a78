/*
 * Walks a directory tree on a background worker and sorts each file into image, video or document
 * nodes (type codes 0, 1 and 2), which it collects in one shared list and reports to registered
 * listeners as they are found. Per-file progress posts update the found and skipped counts, and
 * completion or failure clears the scanning flag. After a scan, dispatchNodes routes photo and
 * video nodes to two optional sinks while a loading dialog shows. copyToRecover copies a single
 * file into the recover directory, which the scan itself skips.
 */
package app.common;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.GpveModel.GpveNode.GpveItemNode;
import com.game.humpbackwhale.recover.master.GpveModel.GpveVideoPhotoSettingBean;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

import app.scan.CompleteCallback;
import app.scan.ErrorCallback;
import app.scan.ResultCallback;
import app.scan.ScanTask;
import app.scan.ValueTask;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class MediaScanner {
    /**
     * Volatile so that the unlocked null check in getInstance cannot see a partly constructed
     * object.
     */
    public volatile static MediaScanner instance = null;
    /**
     * A new list is created at the start of every scan, so a reference taken before a rescan keeps
     * the earlier results.
     */
    public List<GpveItemNode> scannedNodes;
    public boolean scanning = false;
    /**
     * Incremented for video and document nodes only; image nodes do not change it.
     */
    public int mediaCount;
    public GpveVideoPhotoSettingBean setting;
    public List<String> pathList;
    /**
     * Static, and reset to zero by each scan.
     */
    public static int scanCount;
    /**
     * Counts progress posts that carried a file, meaning accepted media; emptyCount counts posts
     * that carried null.
     */
    public int fileCount;
    public int emptyCount;
    public List<ScanProgressListener> progressListeners = new ArrayList<>();
    /**
     * Receives type 0 nodes from dispatchNodes; videoSink receives type 1 nodes. Either may be
     * null, and then that kind is skipped.
     */
    public NodeSink photoSink;
    public NodeSink videoSink;

    public static MediaScanner getInstance() {
        if (instance == null) {
            synchronized (MediaScanner.class) {
                if (instance == null) instance = new MediaScanner();
            }
        }
        return instance;
    }

    /**
     * Resets the counters, chooses the settings and starts the walk on the worker; it returns at
     * once, and all results arrive through the listener callbacks.
     */
    public void scan(String path, GpveVideoPhotoSettingBean setBean) {
        scanCount = 0;
        fileCount = 0;
        emptyCount = 0;

        // A null setBean keeps any earlier setting and builds a default only when none exists yet.
        if (setBean == null && setting == null) {
            setting = new GpveVideoPhotoSettingBean();
        } else if (setBean != null) {
            setting = setBean;
        }
        mediaCount = 0;
        scannedNodes = new ArrayList();
        UiUtils.getWorker().execute(new ScanTask<File>() {
            // Every post reaches onResult below, where null means a rejected file and anything
            // else means an accepted one.
            public void emitFile(File file) {
                super.postProgress(file);
            }

            @Override
            public void run() {
                // Set inside the task, so isScanning can still report false for a short time after
                // scan returns.
                scanning = true;
                FileClassifier.scanDirectory(path, new FileFilter() {
                    @Override
                    public boolean accept(File f) {
                        // Directories are rejected here; the true passed to scanDirectory is what
                        // lets the walk go into them.
                        if (f == null || f.isDirectory()) {
                            return false;
                        }

                        final String filePath = f.getPath();
                        // Any path that contains the recover directory is skipped, so copies
                        // written by copyToRecover are not listed again as found media.
                        if (filePath.contains(GpveControllerModel.recoverPathGpve)) {
                            return false;
                        }

                        final long fileSize = f.length();
                        // Files of 1023 bytes or less are dropped without a progress post, so they
                        // count toward neither fileCount nor emptyCount; a file of exactly 1024
                        // bytes passes.
                        if (fileSize < 1024) {
                            return false;
                        }

                        // Runs for every file that passes the size check, before the file's kind
                        // is known.
                        GpveControllerModel.setMediaSize(FileUtils.getLength(f));

                        // The checks run in order image, video, document, and the first match
                        // decides the type code. onScanStart fires once for each accepted image,
                        // before its node is handed on.
                        if (FileClassifier.isImage(f)) {
                            for (int i = 0; i < progressListeners.size(); i++) {
                                progressListeners.get(i).onScanStart();
                            }

                            GpveItemNode gpveItemNode = new GpveItemNode(0, f.getPath(), f.lastModified(), FileUtils.getFileExtension(f), FileUtils.getLength(f));
                            for (int i = 0; i < progressListeners.size(); i++) {
                                progressListeners.get(i).onNodeFound(gpveItemNode);
                            }
                            scannedNodes.add(gpveItemNode);
                            emitFile(f);
                            return true;
                        }
                        if (FileClassifier.isVideo(f)) {
                            GpveItemNode gpveItemNode = new GpveItemNode(1, f.getPath(), f.lastModified(), FileUtils.getFileExtension(f), FileUtils.getLength(f));
                            for (int i = 0; i < progressListeners.size(); i++) {
                                progressListeners.get(i).onNodeFound(gpveItemNode);
                            }
                            mediaCount++;
                            scannedNodes.add(gpveItemNode);
                            emitFile(f);
                            return true;
                        }
                        if (FileClassifier.isDocument(f)) {
                            GpveItemNode gpveItemNode = new GpveItemNode(2, f.getPath(), f.lastModified(), FileUtils.getFileExtension(f), FileUtils.getLength(f));
                            for (int i = 0; i < progressListeners.size(); i++) {
                                progressListeners.get(i).onNodeFound(gpveItemNode);
                            }
                            mediaCount++;
                            scannedNodes.add(gpveItemNode);
                            emitFile(f);
                            return true;
                        } else {
                            // Only files that pass the size check but match none of the three
                            // kinds post null, and that post raises emptyCount.
                            emitFile(null);
                            return false;
                        }
                    }
                }, true);
            }
        }).setResultCallback(new ResultCallback<File>() {
            @Override
            public void onResult(File result) {
                // Listeners get the running accepted count after each post, e.g. 3 images and 2
                // skipped files give a final onFileCountChanged(3).
                if (result == null) {
                    emptyCount++;
                } else {
                    fileCount++;
                }

                for (int i = 0; i < progressListeners.size(); i++) {
                    progressListeners.get(i).onFileCountChanged(fileCount);
                }
            }
        }).onError(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable e) {
                // Only the flag is reset on failure; listeners get no onScanFinished, and nodes
                // found so far remain in scannedNodes.
                scanning = false;
            }
        }).onSuccess(new CompleteCallback<Void>() {
            @Override
            public void onDone(Void result) {
                scanning = false;
                if (scannedNodes == null) {
                    return;
                }
                for (int i = 0; i < progressListeners.size(); i++) {
                    // The total passed on is the number of nodes collected, documents included.
                    progressListeners.get(i).onScanFinished(scannedNodes.size());
                }
                String size = "" + scannedNodes.size();
            }
        });
    }


    public void addProgressListener(ScanProgressListener listener) {
        progressListeners.add(listener);
    }

    /**
     * Created on first request, so callers never receive null and can add to the returned list
     * directly.
     */
    public List<String> getPathList() {
        if (pathList == null) {
            pathList = new ArrayList<>();
        }
        return pathList;
    }

    public GpveVideoPhotoSettingBean getSetting() {
        return setting;
    }

    public List<GpveItemNode> getNodes() {
        return scannedNodes;
    }

    /**
     * Gives getSetting a non-null value without starting a scan.
     */
    public void ensureSetting() {
        if (setting == null) {
            setting = new GpveVideoPhotoSettingBean();
        }
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * Callbacks are made from inside the scan task and its result callbacks; listeners are called
     * in the order they were added.
     */
    public interface ScanProgressListener {


        void onNodeFound(final GpveItemNode node);

        void onScanFinished(final int totalCount);

        void onScanStart();

        void onFileCountChanged(int totalCount);
    }

    public void removeProgressListener(ScanProgressListener listener) {
        progressListeners.remove(listener);
    }

    /**
     * A null callback is allowed, and then the error is dropped.
     */
    public static void reportError(final PathCallback callback, final Throwable t) {
        if (callback != null) {
            callback.onError(t);
        }
        t.getMessage();
    }

    public static void reportPath(final PathCallback callback, final String path) {
        if (callback != null) {
            callback.onPath(path);
        }
    }

    /**
     * Copies one file into the recover directory under a new name and reports the new path. A
     * missing, unreadable or non-regular source, or a copy that throws, gives an empty string, and
     * that empty string reaches onPath rather than onError.
     */
    public void copyToRecover(final String path, @Nullable final MediaScanner.PathCallback callback) {
        UiUtils.getWorker().submitForResult(new ValueTask<String, String>() {
            @Override
            public String call() {
                // mkdir creates only the last directory level, so the parent of the recover path
                // must already exist.
                File dir = new File(GpveControllerModel.recoverPathGpve);
                if (!dir.exists()) {
                    dir.mkdir();
                }

                try {
                    File srcFile = new File(path);
                    if (!srcFile.exists() || !srcFile.isFile() || !srcFile.canRead()) {
                        return "";
                    }

                    // The name is the current time in milliseconds plus the source extension, e.g.
                    // a.jpg becomes <millis>.jpg, so two copies in the same millisecond would
                    // share one name.
                    String name = System.currentTimeMillis() + "." + FileUtils.getFileExtension(path);
                    File newFile = new File(dir, name);
                    FileUtils.copy(path, newFile.getPath());
                    return newFile.getPath();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return "";
            }
        }).onError(e -> reportError(callback, e))
                .onSuccess(newPath -> reportPath(callback, newPath));
    }


    public interface NodeSink {
        void onNode(GpveItemNode node);

        void onDone();
    }


    /**
     * Expects a finished scan: nodes is read from the singleton once, here, so getNodes must not
     * be null.
     */
    public void dispatchNodes(Context context) {
        final List<GpveItemNode> nodes = getInstance().getNodes();

        // The dialog is dismissed on both success and error, so it cannot stay on screen after the
        // task ends.
        final SweetAlertDialog loadingDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).setContentText("Loading");
        loadingDialog.show();

        UiUtils.getWorker().execute(new ScanTask<GpveItemNode>() {
            @Override
            public void run() {
                for (int i = 0; i < nodes.size(); i++) {
                    final GpveItemNode node = nodes.get(i);
                    // Type 2 document nodes match neither branch and go to no sink.
                    if (node.getFileTypeGpve() == 0) {
                        if (MediaScanner.this.photoSink != null) {
                            MediaScanner.this.photoSink.onNode(node);
                        }
                    } else if (node.getFileTypeGpve() == 1) {
                        if (MediaScanner.this.videoSink != null) {
                            MediaScanner.this.videoSink.onNode(node);
                        }
                    }
                }
            }
        }).onSuccess(new CompleteCallback<Void>() {
            @Override
            public void onDone(Void result) {
                // Each non-null sink gets onDone once, after all of its onNode calls.
                loadingDialog.dismiss();

                if (MediaScanner.this.photoSink != null) {
                    MediaScanner.this.photoSink.onDone();
                }

                if (MediaScanner.this.videoSink != null) {
                    MediaScanner.this.videoSink.onDone();
                }
            }
        }).onError(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable e) {
                // The nodes handed on so far stay; the dialog and the sinks end as after success.
                loadingDialog.dismiss();
                if (MediaScanner.this.photoSink != null) {
                    MediaScanner.this.photoSink.onDone();
                }
                if (MediaScanner.this.videoSink != null) {
                    MediaScanner.this.videoSink.onDone();
                }
            }
        });

    }

    public void setPhotoSink(NodeSink photoSink) {
        this.photoSink = photoSink;
    }

    public void setVideoSink(NodeSink videoSink) {
        this.videoSink = videoSink;
    }

    /**
     * Result callback for copyToRecover; onPath may receive an empty string when the copy was not
     * made.
     */
    public interface PathCallback {
        void onPath(String path);

        void onError(Throwable error);
    }
}
