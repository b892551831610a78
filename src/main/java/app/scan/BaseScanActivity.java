/*
 * Base activity for scans. It sets up shared services in onCreate, sends scan tasks to two actor
 * groups (file actors and scan actors) while running, records the tasks for cancellation, and
 * detects completion. The completion path calls updateScanState and then checkAndFinish. When no
 * scan actor is busy, checkAndFinish queues the result flush followed by message 4. stopScan
 * clears running and calls onScanComplete; onDestroy cancels the tasks, stops the actors, closes
 * their mailboxes, releases resources and unregisters. Many ClickListener callbacks here are
 * no-ops or defaults for subclasses to override.
 */
package app.scan;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveFragment.GpveAbstractFragment;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAlbumBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveSettingBean;
import com.jaeger.library.StatusBarUtil;

import core.AppDirProvider;
import listhost.ClickListener;
import core.MessageDispatcher;
import core.MessageHandler;

import com.whale.restore.room.MediaRestoreDatabase;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import task.FileScanTask;
import task.ResultFlushTask;
import task.ScanTask;

import worker.Actor;
import worker.ActorPool;
import worker.ActorTask;
import worker.Mailboxes;

public abstract class BaseScanActivity<T extends GpveSettingBean> extends AppCompatActivity implements ClickListener {

	public static final String TAG = "EH";

	public static final int DEFAULT_PAGE_MODE = 2;
	public static final int DEFAULT_SCAN_MODE = 2;

	public MediaRestoreDatabase database;
	public ActorPool taskScheduler;

	/**
	 * These concurrent maps are passed to obtainActor; onDestroy stops and closes every actor
	 * found in them.
	 */
	public Map<Long, Actor> fileActors = new ConcurrentHashMap<>();
	public Map<Long, Actor> scanActors = new ConcurrentHashMap<>();
	public Map<Integer, ScanTask> tasksById = new ConcurrentHashMap<>();

	public Handler handler;

	public T setting;

	/**
	 * volatile makes these flags visible across threads. running gates both task starters.
	 * finished is set by startScanTask and updateScanState and read by checkAndFinish.
	 */
	public volatile boolean running = false;
	public volatile boolean finished = false;
	public volatile AtomicInteger pendingCount = new AtomicInteger();
	public volatile int state = 0;

	public volatile AtomicInteger scannedCount = new AtomicInteger();
	public volatile AtomicInteger foundCount = new AtomicInteger();
	public volatile AtomicInteger skippedCount = new AtomicInteger();
	public volatile AtomicInteger errorCount = new AtomicInteger();
	public volatile AtomicInteger resultCount = new AtomicInteger();

	public AppDirProvider scanManager;
	public ResultFlushTask resultFlushTask;
	public long startTime;
	public FileFilter fileFilter;
	public volatile boolean sectionsLoaded = false;
	public volatile boolean hasActiveActors = false;
	/**
	 * Keyed by pager position, which getPendingAlbums reads from the current page.
	 */
	public Map<Integer, List<GpveAlbumBean>> pendingAlbums =
			new ConcurrentHashMap<>();

	public abstract boolean filterAlbum(GpveAlbumBean album);

	public abstract GpveAbstractFragment getPageFragment(int position);

	public abstract void initViews(Bundle savedInstanceState);

	public abstract T createSetting();

	public abstract void releaseResources();

	public abstract void onScanComplete();
	
	public abstract List<GpveAlbumBean> getPendingAlbums();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setColorNoTranslucent(this,
				getResources().getColor(R.color.status_bar));
		database = MediaRestoreDatabase.getInstance(this);
		handler = new MessageHandler(null, this);
		taskScheduler = ActorPool.getInstance();
		scanManager = AppDirProvider.getInstance();
		startTime = System.currentTimeMillis();
		resultFlushTask = new ResultFlushTask(this);
		// setting is created before initViews so view setup can read it. Registration with
		// scanManager comes last, under getListenerId.
		setting = createSetting();
		// Delegates to acceptFile, whose default here rejects every file.
		fileFilter = new FileFilter() {
					@Override
					public boolean accept(File pathname) {
						return BaseScanActivity.this.acceptFile(pathname);
					}
				};
		initViews(savedInstanceState);
		scanManager.register(getListenerId(), this);
	}

	/**
	 * Ignored unless running. The task is recorded in tasksById so onDestroy can flag it
	 * cancelled.
	 */
	public void startFileTask(ScanTask task) {
		if (!running) return;
		tasksById.put(task.id, task);
		Actor actor = taskScheduler.obtainActor(fileActors, 2, "fileActorsGpve");
		// The task gets the actor's mailbox before it is sent.
		task.setMailbox(actor.getMailbox());
		actor.send(task);
	}

	public void startScanTask(ScanTask task) {
		if (!running) return;
		// A newly started scan task clears finished, so completion waits for updateScanState to
		// set it again.
		finished = false;
		tasksById.put(task.id, task);
		taskScheduler.obtainActor(scanActors, 2, "scanActorsGpve").send(task);
	}

	public void updateScanState() {
		// Does nothing unless hasActiveActors is set. When no file actor is busy, it clears
		// hasActiveActors and sets finished to true.
		if (!hasActiveActors) return;
		if (fileActors == null) return;
		boolean active = false;
		for (Actor actor : fileActors.values()) {
			if (actor.isBusy()) {
				active = true;
				break;
			}
		}
		if (!active) hasActiveActors = false;
		finished = !active;
	}

	/**
	 * Returns true while a scan actor is still busy. It returns false when not running, not
	 * finished, or after queuing the completion work.
	 */
	public boolean checkAndFinish() {
		if (!running || !finished) return false;
		boolean active = false;
		for (Actor actor : scanActors.values()) {
			if (actor.isBusy()) {
				active = true;
				break;
			}
		}
		if (!active) {
			// No scan actor is busy any more: flush results, then report completion
			scanManager.getWorker().send(resultFlushTask);
			// Sent to the same worker after resultFlushTask, so message 4 is queued behind the
			// result flush.
			scanManager.getWorker().send(new ActorTask() {
				@Override
				public void execute() { sendMessage(4, null); }
				@Override
				public void onEnqueued(long elapsed) {}
			});
		}
		return active;
	}

	public ScanTask createTask(File file) {
		return new FileScanTask(this, file);
	}

	public ActionBar setupActionBar(int customViewId) {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayOptions(
					ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar.setCustomView(customViewId);
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setElevation(0f);
		}
		return actionBar;
	}

	/**
	 * The default is the external storage root.
	 */
	public String getStoragePath() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	@Override
	public Handler getHandler() { return handler; }

	@Override
	public void onSelectionChanged(boolean deleteFlag) {}

	@Override
	public boolean isRunning() { return running; }

	@Override
	public void sendMessage(int what, Object data) {
		MessageDispatcher.dispatch(this, what, data);
	}

	@Override
	public void onScanCancelled() {}

	@Override
	public void flushResults() {}

	@Override
	public int getListenerId() { return 0; }

	@Override
	public RecyclerView.Adapter getAdapter() { return null; }

	@Override
	public FileFilter getFileFilter() { return fileFilter; }

	@Override
	public RecyclerView getRecyclerView() { return null; }

	@Override
	public void onTaskCompleted() {}

	@Override
	public void onFilesChanged() {}

	@Override
	public void onScanStarted() {}

	@Override
	public boolean acceptFile(File file) { return false; }

	@Override
	public void refreshList() {}

	@Override
	public void onProgress(int arg1, int arg2) {}

	@Override
	public void onScanMessage(Message msg) {}

	@Override
	public boolean isChecked(int id) { return false; }

	@Override
	public void onItemClicked(int id) {}

	@Override
	public void stopScan() {
		// Only the first call while running reaches onScanComplete.
		if (running) {
			running = false;
			onScanComplete();
		}
	}

	@Override
	public long getStartTime() { return startTime; }

	@Override
	public void onDestroy() {
		// Cleared first so the task starters ignore anything requested during teardown.
		running = false;

		for (ScanTask task : tasksById.values()) {
			task.cancelled = true;
		}

		for (Actor actor : fileActors.values()) {
			// Each actor is stopped and closed in its own try block, so one failure does not skip
			// the rest.
			try {
				actor.stop();
				Mailboxes.close(actor.getMailbox());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		for (Actor actor : scanActors.values()) {
			try {
				actor.stop();
				Mailboxes.close(actor.getMailbox());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Resources are released before unregistering and before the superclass teardown.
		releaseResources();
		scanManager.unregister(getListenerId());
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home (up) button finishes the activity.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
