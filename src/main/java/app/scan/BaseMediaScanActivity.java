/*
 * Merges date-grouped album results from scan messages into the sectioned list of the current
 * pager fragment, filters albums against the photo and video settings, and hands out pending
 * albums page by page. onScanMessage takes a map from date key to albums and sorts the visible
 * sections newest first. If nothing was visible before, it adds every section to the adapter;
 * otherwise it inserts only the missing sections at their sorted positions. The fragment lookups
 * read viewPager and pagerAdapter, so setupViewPager must run before any scan message arrives.
 */
package app.scan;

import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveAdaper.GpveMyFragmentPagerAdapter;
import com.game.humpbackwhale.recover.master.GpveFragment.GpveAbstractFragment;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAbstractSection;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAlbumBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveVideoPhotoSettingBean;

import core.AppDirProvider;
import listhost.ClickListener;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import task.DirectoryScanTask;
import task.PreloadTask;

import app.common.FileClassifier;

import worker.ActorTask;

public abstract class BaseMediaScanActivity<T extends GpveAbstractSection>
		extends BaseScanActivity<GpveVideoPhotoSettingBean> {

	public ViewPager viewPager;
	public FragmentManager fragmentManager;
	public GpveMyFragmentPagerAdapter pagerAdapter;

	@SuppressWarnings("unchecked")
	@Override
	public void onScanMessage(Message msg) {
		// Without a current fragment the whole message is dropped and its albums are not kept.
		GpveAbstractFragment fragment = getCurrentFragment();
		if (fragment == null) return;

		// msg.obj must be a map from date key to album list, or this cast throws
		// ClassCastException.
		Map<Long, ArrayList<GpveAlbumBean>> categorized =
				(Map<Long, ArrayList<GpveAlbumBean>>) msg.obj;
		SectionedRecyclerViewAdapter adapter =
				(SectionedRecyclerViewAdapter) fragment.adapter;
		List<GpveAbstractSection> sections = fragment.getSections();

		Map<Long, ArrayList<GpveAlbumBean>> newGroups =
				new HashMap<Long, ArrayList<GpveAlbumBean>>();
		Map<Long, ArrayList<GpveAlbumBean>> existingGroups =
				new HashMap<Long, ArrayList<GpveAlbumBean>>();
		List<GpveAbstractSection> addedSections =
				new ArrayList<GpveAbstractSection>();
		List<GpveAbstractSection> masterList =
				new ArrayList<GpveAbstractSection>();

		// masterList starts with only the non-empty sections. wasEmpty records whether nothing was
		// visible before this message, and that choice decides between a full rebuild and
		// incremental inserts further down.
		for (GpveAbstractSection section : sections) {
			if (!section.listGpve.isEmpty()) {
				masterList.add(section);
			}
		}
		boolean wasEmpty = masterList.isEmpty();

		// Split the incoming groups by whether the fragment already has a section for that date
		for (Long key : categorized.keySet()) {
			boolean found = false;
			for (GpveAbstractSection section : sections) {
				if (section.getDateGpve() == key) {
					found = true;
					break;
				}
			}
			if (found) {
				existingGroups.put(key, categorized.get(key));
			} else {
				newGroups.put(key, categorized.get(key));
			}
		}

		if (!newGroups.isEmpty()) {
			for (Map.Entry<Long, ArrayList<GpveAlbumBean>> entry
					: newGroups.entrySet()) {
				ArrayList<GpveAlbumBean> albums = entry.getValue();
				// Each new section is created empty, registered with the fragment, and then
				// filled. Only a section that holds albums after addListGpve joins addedSections
				// and masterList.
				T section = createSection(fragment, entry.getKey(),
						new ArrayList<GpveAlbumBean>());
				fragment.addSection(section);
				section.addListGpve(albums);
				if (!section.listGpve.isEmpty()) {
					addedSections.add(section);
					masterList.add(section);
				}
			}
		}

		if (!existingGroups.isEmpty()) {
			for (Map.Entry<Long, ArrayList<GpveAlbumBean>> entry
					: existingGroups.entrySet()) {
				// For a date that already has a section, a visible (non-empty) section gets its
				// albums one at a time through addGpve with the adapter. A section that is still
				// empty is filled in bulk instead, and if it becomes non-empty it is handled like
				// a newly added section.
				boolean sectionFound = false;
				for (GpveAbstractSection section : masterList) {
					if (section.getDateGpve() == entry.getKey()) {
						for (GpveAlbumBean album : entry.getValue()) {
							section.addGpve(album, adapter);
						}
						sectionFound = true;
						break;
					}
				}
				if (!sectionFound) {
					for (GpveAbstractSection section : sections) {
						if (section.getDateGpve() == entry.getKey()) {
							section.addListGpve(entry.getValue());
							if (!section.listGpve.isEmpty()) {
								addedSections.add(section);
								masterList.add(section);
							}
							break;
						}
					}
				}
			}
		}

		// The adapter's section layout changes only when some section became non-empty; albums
		// added to already-visible sections went through addGpve above.
		if (!addedSections.isEmpty()) {
			// Newest date first
			Collections.sort(masterList,
					new Comparator<GpveAbstractSection>() {
						@Override
						public int compare(GpveAbstractSection a,
								GpveAbstractSection b) {
							// The arguments are reversed, so the order is descending: sections
							// dated 5 and 9 sort as 9, then 5.
							return Long.compare(b.dateGpve, a.dateGpve);
						}
					});

			// With nothing shown before, each sorted section is added at its index, followed by
			// one full refresh.
			if (wasEmpty) {
				for (int i = 0; i < masterList.size(); i++) {
					adapter.addSection(i, masterList.get(i));
				}
				adapter.notifyDataSetChanged();
			} else {
				// adapterState mirrors the adapter's current order. At the first index where the
				// ids differ, the section is inserted into both the mirror and the adapter so they
				// stay aligned. Example: adapter [A(9), C(3)] and masterList [A, B(5), C]; at i=1
				// B differs from C, so B goes in at index 1, giving [A, B, C].
				List<GpveAbstractSection> adapterState =
						new ArrayList<GpveAbstractSection>(
								adapter.getSectionCount());
				for (int i = 0; i < adapter.getSectionCount(); i++) {
					adapterState.add(
							(GpveAbstractSection) adapter.getSection(i));
				}
				for (int i = 0; i < masterList.size(); i++) {
					if (i < adapterState.size()
							&& masterList.get(i).getIdGpve()
							!= adapterState.get(i).getIdGpve()) {
						GpveAbstractSection section = masterList.get(i);
						adapterState.add(i, section);
						insertSection(fragment,
								adapter, (T) section, i);
					}
				}
				// Sections that sort after every current one are appended at the tail. Example:
				// adapter [A] and masterList [A, B]; index 1 is not below the mirror size of 1, so
				// B is added here at index 1.
				if (masterList.size() != adapterState.size()) {
					for (int i = adapterState.size();
							i < masterList.size(); i++) {
						GpveAbstractSection section = masterList.get(i);
						insertSection(fragment,
								adapter, (T) section, i);
					}
				}
			}
		}
	}

	@Override
	public boolean filterAlbum(GpveAlbumBean album) {
		// Returns false to drop an album. Files under the app directory are skipped when
		// appSwitchGpve is set. The size threshold applies only when the unit is exactly "KB", so
		// larger units are never compared against it.
		if (setting.appSwitchGpve && album.getPathGpve().contains(
				AppDirProvider.appDir))
			return false;
		if (album.getSizeGpve() < setting.getSizeKbGpve()
				&& album.getUnitGpve().equals("KB"))
			return false;
		if (album.getFileTypeGpve() == 0) {
			Set<String> types = setting.getPhotoTypeGpve();
			if (types != null && !types.isEmpty()) {
				boolean matched = false;
				for (String type : types) {
					// A type matches when its lowercased name contains the extension as a
					// substring; the extension itself is not lowercased. A null or empty type set
					// accepts every photo.
					if (type.toLowerCase().contains(
							album.getExtensionGpve())) {
						matched = true;
						break;
					}
				}
				if (!matched) return false;
			}
		}
		if (album.getFileTypeGpve() == 1) {
			Set<String> types = setting.getVideoTypeGpve();
			if (types != null && !types.isEmpty()) {
				boolean matched = false;
				for (String type : types) {
					if (type.toLowerCase().contains(
							album.getExtensionGpve())) {
						matched = true;
						break;
					}
				}
				if (!matched) return false;
			}
		}
		if (setting.isOnlyDisplayGpve()) {
			// When only-display is on, both bounds are inclusive.
			return album.getDateGpve()
					>= setting.getTimeStartGpve()
					&& album.getDateGpve()
					<= setting.getTimeEndGpve();
		}
		return true;
	}

	@Override
	public void releaseResources() {
		clearImageCache();
	}

	@Override
	public List<GpveAlbumBean> getPendingAlbums() {
		// Returns null when the pager is not set up or there are no pending entries, and an empty
		// list when the current page has none.
		if (viewPager == null) return null;
		if (pendingAlbums.isEmpty()) return null;
		int position = viewPager.getCurrentItem();
		List<GpveAlbumBean> pending = pendingAlbums.get(position);
		List<GpveAlbumBean> snapshot =
				new ArrayList<GpveAlbumBean>();
		if (pending == null || pending.isEmpty()) return snapshot;
		// While a scan is running only one album is taken per call
		Iterator<GpveAlbumBean> it = pending.iterator();
		while (it.hasNext()) {
			snapshot.add(it.next());
			it.remove();
			if (running) break;
		}
		return snapshot;
	}

	public abstract T createSection(ClickListener click, long dateKey,
			ArrayList<GpveAlbumBean> items);

	public final void insertSection(
			GpveAbstractFragment fragment,
			SectionedRecyclerViewAdapter adapter,
			T section, int index) {
		adapter.addSection(index, section);
		// The notification uses the position the adapter reports for the section after it was
		// added.
		adapter.notifyItemInserted(
				adapter.getAdapterForSection(section).getSectionPosition());
	}

	public void clearImageCache() {
		// The disk-cache clear runs in an ActorTask on the main actor. When there is no main
		// actor, nothing is cleared.
		if (scanManager.getMainActor() != null) {
			scanManager.getMainActor()
					.send(new ActorTask() {
						@Override
						public void execute() {
							Glide.get(
									BaseMediaScanActivity.this)
									.clearDiskCache();
						}
						@Override
						public void onEnqueued(long elapsed) {}
					});
		}
	}

	@Override
	public GpveVideoPhotoSettingBean createSetting() {
		return new GpveVideoPhotoSettingBean();
	}

	@Override
	public void onTaskCompleted() {
		// Message 3 is sent only while sections are not yet loaded. updateScanState runs first
		// because it sets finished, which checkAndFinish reads.
		if (!sectionsLoaded)
			sendMessage(3, null);
		updateScanState();
		checkAndFinish();
	}

	public GpveAbstractFragment getCurrentFragment() {
		// fragmentManager is refreshed as a side effect.
		fragmentManager = getSupportFragmentManager();
		Fragment fragment =
				pagerAdapter.getFragment(
						viewPager.getCurrentItem());
		if (fragment != null)
			return (GpveAbstractFragment) fragment;
		return null;
	}

	public FragmentManager getPagerFragmentManager() {
		return fragmentManager;
	}

	public GpveAbstractFragment getOtherFragment() {
		fragmentManager = getSupportFragmentManager();
		// Position 0 maps to 1 and any other position maps to 0.
		int position =
				(viewPager.getCurrentItem() == 0) ? 1 : 0;
		Fragment fragment =
				pagerAdapter.getFragment(position);
		if (fragment != null)
			return (GpveAbstractFragment) fragment;
		return null;
	}

	public void startFileScan() {
		if (!AppDirProvider.cachedFiles.isEmpty()) {
			AppDirProvider.instance.getWorker()
					.send(new PreloadTask(this,
							AppDirProvider.cachedFiles.values()));
		}
		// running must be set before startFileTask, which ignores tasks when not running.
		running = true;
		getStoragePath();
		startFileTask(new DirectoryScanTask(this,
				FileClassifier.collectFiles(this,
						getStoragePath(), false)));
	}

	public void setupViewPager() {
		// Must run before getCurrentFragment, getOtherFragment or getPendingAlbums, which read
		// viewPager and pagerAdapter.
		clearImageCache();
		viewPager = findViewById(R.id.view_pager);
		fragmentManager = getSupportFragmentManager();
		pagerAdapter =
				new GpveMyFragmentPagerAdapter(
						fragmentManager, this);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
	}

	public void onFilesReady() {}

	@Override
	public void flushResults() {
		// Sends the one shared resultFlushTask instance to the worker; checkAndFinish also sends
		// it.
		AppDirProvider.getInstance()
				.getWorker().send(resultFlushTask);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onFilesChanged() {
		// Refreshes only while a scan is running.
		if (running)
			refreshList();
	}

	@Override
	public FileFilter getFileFilter() {
		return fileFilter;
	}

	@Override
	public abstract String getStoragePath();
}
