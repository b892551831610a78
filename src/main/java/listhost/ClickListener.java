package listhost;

import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileFilter;

/**
 * A screen or page that hosts a list and takes messages through its handler (AppDirProvider keeps
 * them by key). Every host gives its handler, adapter, list view and file filter; the other members
 * are callbacks a host overrides when it needs them. A message reaches handleMessage, which passes
 * it on to onScanMessage and then onMessage unless the host overrides one of them.
 */
public interface ClickListener {

    Handler getHandler();

    RecyclerView.Adapter getAdapter();

    RecyclerView getRecyclerView();

    FileFilter getFileFilter();

    default void handleMessage(Message msg) {
        onScanMessage(msg);
    }

    default void onScanMessage(Message msg) {
        onMessage(msg);
    }

    default void onMessage(Message msg) {}
    default void sendMessage(int what, Object obj) {}
    default void sendEvent(int what, Object obj) {}
    default void setFileType(int fileType) {}
    default int getKey() { return 0; }
    default int getListenerId() { return 0; }
    default long getStartTime() { return 0; }
    default long getCreateTime() { return 0; }
    default boolean isRunning() { return false; }
    default boolean acceptFile(File file) { return false; }
    default boolean isFileAllowed(File file) { return false; }
    default void onScanStart() {}
    default void onScanStarted() {}
    default void onScanFinish() {}
    default void onScanComplete() {}
    default void onScanCancel() {}
    default void onScanCancelled() {}
    default void stopScan() {}
    default void onTaskCompleted() {}
    default void flushResults() {}
    default void onFilesChanged() {}
    default void refreshList() {}
    default void onRefresh() {}
    default void onRefreshData() {}
    default void onDataChanged() {}
    default void onFilterChanged() {}
    default void onProgress(int current, int total) {}
    default void onCountChanged(int visibleCount, int selectedCount) {}
    default void updateProgress(int current, int total) {}
    default int getSelectedCount() { return 0; }
    default boolean isChecked(int id) { return false; }
    default boolean isItemSelected(int position) { return false; }
    default boolean isItemLongClickable(int position) { return false; }
    default void onItemClicked(int id) {}
    default boolean isSelectionMode() { return false; }
    default void onSelectionChanged(boolean selecting) {}
    default void onSelectionModeChanged(boolean selecting) {}
    default void onSelectedChanged(int selected) {}
    default void onSelectAll() {}
    default void onClearSelection() {}
    default void onSelectionCleared() {}
    default void setRecoverEnabled(boolean enabled) {}
    default void onDetached() {}
    default void onFinish() {}
    default void onClicked() {}
}
