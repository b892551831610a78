/*
 * Walks the file tree away from the main thread and pushes each matching document to the
 * registered listeners as soon as it is found. startScan resets the shared count and item list,
 * then runs scanFiles on the io scheduler. All matching happens inside the FileFilter's accept,
 * which builds a FileItem, appends it to files and notifies listeners, while the walk itself keeps
 * nothing. When the walk ends, onScanFinished reports the final count on the main thread; an
 * exception goes to each listener's onFailed instead.
 */
package app.document;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.FileUtils;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import app.common.FileClassifier;

import id.FileItem;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * A process-wide singleton that walks several storage roots and reports each document of at least
 * 1024 bytes through its listeners.
 */
public class FileScanner {
    /**
     * The last path the filter was given, written on the scanning thread and returned as the
     * Callable's result.
     */
    public File currentFile;
    /**
     * startScan replaces this with a new list, so it must run before buildItem, which appends
     * here.
     */
    public List<FileItem> files;
    /**
     * Static and reset by startScan; it counts matching documents, not the files visited. Example:
     * after three matches, listeners have seen onScanProgress with 1, 2 and 3, then
     * onScanComplete(3).
     */
    public static int scanCount = 0;

    /**
     * For each match, onFileFound fires first and then onScanProgress with the updated count.
     */
    public interface ScanListener {
        public void onFileFound(FileItem item);

        public void onFailed(String error);

        public void onScanComplete(int count);

        public void onScanProgress(int count);
    }

    public static File toFile(String path) {
        // A path of only spaces also gives null, and listFilesRecursive turns a null root into an
        // empty result.
        if (path == null || path.trim().isEmpty()) return null;
        return new File(path);
    }

    /**
     * Iterated by index from the scanning thread and by the main-thread completion and error
     * handlers.
     */
    public final List<ScanListener> listeners = new ArrayList<>();

    public volatile static FileScanner instance;

    /**
     * Double-checked locking. Because instance is volatile, a second thread sees a fully
     * constructed scanner.
     */
    public static FileScanner getInstance() {
        if (instance == null) {
            synchronized (FileScanner.class) {
                if (instance == null) {
                    instance = new FileScanner();
                }
            }
        }
        return instance;
    }

    public Disposable disposable;


    private File scanFiles() throws Exception {
        // Matches are reported through the listeners; the filter itself never keeps a file.
        // Starts at the root, so an empty storage still gives fromCallable a result.
        currentFile = new File(PathUtils.getExternalStoragePath());
        scanDirectories(PathUtils.getExternalStoragePath(), new FileFilter() {

            @Override
            public boolean accept(File pathname) {
                currentFile = pathname;
                // Directories are filtered out here, but listFilesRecursive still descends into
                // them on its own.
                if (pathname != null && !pathname.isDirectory() ) {
                    String filePath = pathname.getPath();
                    // Paths containing GpveControllerModel.recoverPathGpve are skipped.
                    if (filePath.contains(GpveControllerModel.recoverPathGpve)) return false;
                    // Files under 1024 bytes are dropped before the type check; a 900-byte
                    // document, for example, is never reported.
                    if(pathname.length()<1024)return false;
                    if (FileClassifier.isDocument(pathname)) {
                        GpveControllerModel.setMediaSize(FileUtils.getLength(pathname));
                        FileItem item = buildItem(GpveControllerModel.recoverPathGpve, pathname);
                        notifyFileFound(item);
                        // Exceptions thrown by listeners are swallowed so the walk continues. A
                        // throwing listener also ends the loop, so the listeners after it miss
                        // that progress update.
                        try {
                            scanCount++;
                            for (int i = 0; i < listeners.size(); i++) {
                                listeners.get(i).onScanProgress(scanCount);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                return false;
            }
        });
        return currentFile;
    }


    /**
     * scanFiles runs on the subscribeOn scheduler, and its result is observed on AndroidSchedulers.mainThread().
     * Listener callbacks made during the walk therefore arrive on the scanning thread.
     */
    public void startScan() {
        // Reset before subscribing so a previous scan's count and items don't carry over. A second
        // call overwrites disposable without disposing the earlier subscription.
        scanCount = 0;
        files = new ArrayList<>();
        disposable = Observable.fromCallable(this::scanFiles)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(source -> onScanFinished(source), throwable -> {
                    // An exception from scanFiles or from a listener it calls ends the walk. Every
                    // listener then gets the exception's message, which may be null.
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onFailed(throwable.getMessage());
                    }
                });
    }

    private void onScanFinished(File result) throws Throwable {
        // The File result is ignored; only the static count is reported.
        notifyScanComplete(scanCount);
    }

    public final void notifyFileFound(FileItem item) {
        for (ScanListener listener : listeners) {
            listener.onFileFound(item);
        }
    }

    public final void notifyScanComplete(int scanCount) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onScanComplete(scanCount);
        }

    }

    public void addListener(ScanListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ScanListener listener) {
        listeners.remove(listener);
    }

    /**
     * Appending to files is part of building the item. A file with no parent, such as a filesystem
     * root, gets an empty file_parent_name.
     */
    public final FileItem buildItem(String recoverPath, File file) {
        FileItem item = new FileItem();
        item.recoverPath = recoverPath;
        item.name = FileUtils.getFileName(file);
        item.type = FileUtils.getFileExtension(file);
        item.path = file.getPath();
        item.size = file.length();
        item.date = file.lastModified();
        if (file.getParentFile() != null)
            item.file_parent_name = file.getParentFile().getName();
        else
            item.file_parent_name = "";
        files.add(item);
        return item;
    }

    public static void onScanError(Throwable throwable) throws Throwable {
        // Only reads the message; nothing is logged or rethrown.
        throwable.getMessage();
    }

    /**
     * Walks rootPath, then three roots from PathUtils, in that order; null roots are skipped. The
     * returned lists are not used.
     */
    public static void scanDirectories(String rootPath, FileFilter filter) {
        List<File> filesToProcess = new ArrayList<>();

        filesToProcess.addAll(listFilesRecursive(toFile(rootPath), filter, true));
        filesToProcess.addAll(listFilesRecursive(toFile(PathUtils.getDownloadCachePath()), filter, true));
        filesToProcess.addAll(listFilesRecursive(toFile(PathUtils.getDataPath()), filter, true));
        filesToProcess.addAll(listFilesRecursive(toFile(PathUtils.getRootPath()), filter, true));
    }

    /**
     * Depth-first: each entry goes to the filter before its own subdirectory is walked. listFiles
     * returns null for unreadable directories and for plain files, which gives an empty list.
     */
    public static List<File> listFilesRecursive(File directory, FileFilter filter, boolean includeSubdirectories) {
        List<File> fileList = new ArrayList<>();
        if (directory == null) {
            return fileList;
        }
        File[] files = directory.listFiles();

        if (files != null) {
            for (File file : files) {
                if (filter.accept(file)) {
                    fileList.add(file);
                }
                if (includeSubdirectories && file.isDirectory()) {
                    // Recursion depth follows directory nesting depth.
                    fileList.addAll(listFilesRecursive(file, filter, true));
                }
            }
        }
        return fileList;
    }

}
