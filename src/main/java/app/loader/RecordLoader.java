/*
 * Base class for loaders that turn device records into sections for a sectioned RecyclerView.
 * Subclasses fill gsSections in loadData and supply matchesFilter, isDisabled and search. This
 * class supplies the first attach to the adapter, filtering by text plus an optional date window,
 * section lookup by id, and the select-all state pushed to the view. The public fields are shared
 * with subclasses, which reset the sections' visible lists and counters in place.
 */
package app.loader;

import app.scan.BaseRecoverActivity;

import com.game.humpbackwhale.recover.master.GpveModel.GpveAbstractSection;
import com.game.humpbackwhale.recover.master.GpveModel.GpveBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveSettingBean;

import listhost.ClickListener;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class RecordLoader<T extends ClickListener, L extends GpveAbstractSection, S extends GpveSettingBean> {
    /**
     * isVisible and filterSections read this for the date window. Subclasses create it in their
     * constructor, so it is null until then.
     */
    public S gsSetting;
    public List<L> gsSections = new ArrayList<>();
    public String gsFilter;
    /**
     * Starts at 3, one of the two values toggleDisplayMode alternates between.
     */
    public int gsDisplayMode = 3;
    public T gsView;
    /**
     * Holds the row count of the last query; loadData sets it and passes it to updateProgress.
     */
    public int gsTotal;
    

    public RecordLoader(T view) {
        gsView = view;
    }
    public abstract List<L> search(SectionedRecyclerViewAdapter adapter, String filter);
    public abstract boolean isDisabled();
    public abstract void loadData();
    public abstract boolean matchesFilter(GpveBean bean,String filter);

    /**
     * Loads the records; the screen attaches the adapter once they are in.
     */
    public void init() {
        loadData();
    }

    /**
     * Adds each section from filterSections and sums numGpve for updateEmptyState. It then posts
     * updateSelection to the view's handler 200 ms later, and the runnable removes itself from the
     * handler once it has run.
     */
    public void attachAdapter(SectionedRecyclerViewAdapter adapter) {
        List<GpveAbstractSection> sections = filterSections();
        int total = 0;
        for (GpveAbstractSection section : sections) {
            adapter.addSection(section);
            total += section.numGpve.get();
        }
        ((BaseRecoverActivity) gsView).updateEmptyState(sections.isEmpty(), total);
        adapter.notifyDataSetChanged();
        gsView.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateSelection();
                gsView.getHandler().removeCallbacks(this);
            }
        }, 200);
    }

    public List<GpveAbstractSection> filterSections() {
        List gFS = new ArrayList<>();
        // Filtering proceeds only when isDisabled returns true, which in the subclasses means
        // appSwitchGpve is false; otherwise the result is empty.
        if (!isDisabled()) {
            return gFS;
        }
        for (L gs : gsSections) {
            boolean isVisable = false;
            for (GpveBean gi : (List<GpveBean>) gs.getCopyGpve()) {
                // A bean passes when it matches gsFilter and, if only-display is set, its date
                // lies in the inclusive window. For example, start 100 and end 200 keep dates 100
                // and 200 but not 201.
                if (matchesFilter(gi, gsFilter) && (!gsSetting.isOnlyDisplayGpve() ||
                        (gi.getDateGpve() >= gsSetting.getTimeStartGpve() &&
                                gi.getDateGpve() <= gsSetting.getTimeEndGpve()))) {
                    // The first passing bean resets the section's visible list and count and
                    // becomes its one visible entry. Every passing bean, including the first,
                    // raises numGpve, so numGpve counts matches rather than shown rows.
                    if (!isVisable) {
                        gs.clearGpve();
                        gs.numGpve.set(0);
                        gFS.add(gs);
                        gs.getListGpve().add(gi);
                        isVisable = true;
                    }
                    gs.numGpve.incrementAndGet();
                }
            }

        }
        return gFS;
    }

    public List<GpveBean> filterBeans(L section) {
        // Returns the copy-list beans that pass isVisible, in stored order; the text filter is not
        // applied here.
        List gS = section.copyGpve;
        List gBs = new ArrayList();
        Iterator iterator = gS.iterator();
        while (iterator.hasNext()) {
            GpveBean gi = (GpveBean) iterator.next();
            if (isVisible(gi)) {
                gBs.add(gi);
            }
        }
        return gBs;
    }

    public boolean isVisible(GpveBean gi) {
        // This uses the same isDisabled gate and inclusive date window as filterSections, without
        // the text match.
        return isDisabled() && (!gsSetting.onlyDisplayGpve ||
                (gi.getDateGpve() >= gsSetting.getTimeStartGpve() &&
                        gi.getDateGpve() <= gsSetting.getTimeEndGpve()));
    }

    public L getSection(long idGpve) {
        Iterator gS = gsSections.iterator();
        L gs;
        // Scans for the first section whose id equals idGpve and returns null when none matches.
        do {
            if (!gS.hasNext()) return null;
            gs = (L) gS.next();
        } while (gs.getIdGpve() != idGpve);
        return gs;
    }

    public int getDisplayState() {
        // Returns 4 when any section is loaded and 0 otherwise.
        return gsSections.isEmpty() ? 0 : 4;
    }

    // Switches the display mode between 1 and 3
    public void toggleDisplayMode() {
        BaseRecoverActivity activity = (BaseRecoverActivity) gsView;
        int mode = gsDisplayMode == 1 ? 3 : 1;
        gsDisplayMode = mode;
        activity.setDisplayMode(mode);
    }

    public void updateSelection() {
        SectionedRecyclerViewAdapter adapter = (SectionedRecyclerViewAdapter) gsView.getAdapter();
        Collection gsList = adapter.getCopyOfSectionsMap().values();
        int selectSum = 0;
        int unSelectSum = 0;
        Iterator gSI = gsList.iterator();
        while (true) {
            while (gSI.hasNext()) {
                GpveAbstractSection gs = (GpveAbstractSection) gSI.next();
                // Counts sections in select state 1 and in state 3; any other value counts toward
                // neither. All in 1 gives file type 1, all in 3 gives 3, and any mix gives 2. With
                // no sections both sums equal the size 0, so the first branch gives 1.
                if (gs.selectGpve == 1) {
                    ++selectSum;
                } else if (gs.selectGpve == 3) {
                    ++unSelectSum;
                }
            }
            int gllSize = gsList.size();
            if (gllSize == selectSum) {
                gsView.setFileType(1);
            } else if (gllSize == unSelectSum) {
                gsView.setFileType(3);
            } else {
                gsView.setFileType(2);
            }
            return;
        }
    }
}
