/*
 * Base class for one group of scan results in a sectioned RecyclerView list, holding its beans, a
 * selection state and a running count. Beans arrive through addListGpve or addGpve. Every bean
 * goes into copyGpve, but only those the hosting BaseMediaScanActivity's filterAlbum accepts reach
 * listGpve, numGpve and the activity's resultCount; the rest raise skippedCount. Subclasses must
 * set listGpve, numGpve and contextGpve before any of these methods run.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import androidx.annotation.NonNull;

import app.scan.BaseMediaScanActivity;
import app.scan.BaseRecoverActivity;

import com.game.humpbackwhale.recover.master.GpveFragment.GpveAbstractFragment;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import listhost.ClickListener;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class GpveAbstractSection<T extends GpveBean> extends Section {
    public ClickListener contextGpve;
    /**
     * Shared by every section instance, so each constructor that increments it gets a distinct id.
     */
    public static AtomicLong idsGpve = new AtomicLong(0);
    public long idGpve;
    public long dateGpve;
    /**
     * Starts at the list's size in the subclass constructors and grows with each accepted bean;
     * clearGpve does not reset it.
     */
    public AtomicInteger numGpve;
    public static SimpleDateFormat dateFormatGpve = new SimpleDateFormat("yyyy-MM-dd");

    public List<T> listGpve;
    /**
     * Receives every bean passed in, whether the filter accepts it or not.
     */
    public List<T> copyGpve = new ArrayList<>();
    public int selectGpve = SELECT_NONE_GPVE;
    public boolean openGpve = true;

    public static final int SELECT_ALL_GPVE = 1;
    public static final int SELECT_SOME_GPVE = 2;
    public static final int SELECT_NONE_GPVE = 3;

    public GpveAbstractSection(@NonNull SectionParameters sectionParameters) {
        super(sectionParameters);
    }

    public void updateGpve(final SectionedRecyclerViewAdapter sectionAdapter, final int select, final boolean notify) {
        // the list can't take adapter updates while it lays out, so they are deferred
        if (contextGpve.getRecyclerView().isComputingLayout()) {
            contextGpve.getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    doUpdateGpve(sectionAdapter, select, notify);
                }
            });
        } else {
            doUpdateGpve(sectionAdapter,select,notify);
        }
    }

    public abstract void doUpdateGpve(SectionedRecyclerViewAdapter sectionAdapter, int select, boolean notify);

    public int getNumGpve() {
        return numGpve.get();
    }

    public boolean hasBuyGpve() {
        return ((BaseRecoverActivity) contextGpve).isPremium();
    }

    @Override
    public int getContentItemsTotal() {
        // A collapsed section (openGpve false) reports zero rows, so its beans stay in listGpve
        // but are not shown.
        if (this.openGpve) {
            return this.listGpve.size();
        }
        return 0;
    }

    public long getIdGpve() {
        return idGpve;
    }

    public long getDateGpve() {
        return dateGpve;
    }

    public List<T> getListGpve() {
        return listGpve;
    }

    public void updateAllSelectBoxGpve() {
        // Every section in the adapter is cast to GpveAbstractSection, so the adapter must hold
        // only such sections.
        Map<String,Section> sectionMap = ((SectionedRecyclerViewAdapter)contextGpve.getAdapter()).getCopyOfSectionsMap();
        Collection<Section> valueSet = sectionMap.values();
        int checkCount = 0;
        int noneCount = 0;
        for(Section sectionAbstract:valueSet){
            if(((GpveAbstractSection)sectionAbstract).selectGpve ==SELECT_ALL_GPVE){
                checkCount++;
            }else if(((GpveAbstractSection)sectionAbstract).selectGpve ==SELECT_NONE_GPVE){
                noneCount++;
            }
        }
        // Example: with three sections, two at SELECT_ALL_GPVE and one at SELECT_NONE_GPVE,
        // neither count equals 3, which gives SELECT_SOME_GPVE. With no sections both counts equal
        // the size 0, and the first branch reports SELECT_ALL_GPVE.
        if(valueSet.size() == checkCount){
            contextGpve.setFileType(SELECT_ALL_GPVE);
        }else if(valueSet.size() == noneCount){
            contextGpve.setFileType(SELECT_NONE_GPVE);
        }else{
            contextGpve.setFileType(SELECT_SOME_GPVE);
        }

    }

    public void addListGpve(ArrayList<GpveAlbumBean> filebeanList) {
        // Every incoming bean is kept in copyGpve before filtering; the double cast lets the album
        // list be stored as T.
        copyGpve.addAll((Collection<? extends T>) (Collection) filebeanList);
        // contextGpve must be a GpveAbstractFragment whose activity is a BaseMediaScanActivity.
        BaseMediaScanActivity activity = (BaseMediaScanActivity) ((GpveAbstractFragment) (contextGpve)).getActivity();
        for (GpveAlbumBean bean : filebeanList) {
            if (activity.filterAlbum(bean)) {
                listGpve.add((T)bean);
                numGpve.incrementAndGet();
                activity.resultCount.incrementAndGet();
            } else {
                activity.skippedCount.incrementAndGet();
            }
        }
    }

    public void addGpve(T bean, SectionedRecyclerViewAdapter sectionAdapter) {
        copyGpve.add(bean);
        BaseMediaScanActivity activity = (BaseMediaScanActivity) ((GpveAbstractFragment) (contextGpve)).getActivity();
        if (activity.filterAlbum((GpveAlbumBean)bean)) {
            // Appending at the end makes the inserted position equal the old size, which is the
            // position notifyItemInserted receives.
            int position = listGpve.size();
            listGpve.add(position,bean);
            numGpve.incrementAndGet();
            activity.resultCount.incrementAndGet();
            try {
                // The insertion is announced only once the section is LOADED. Any exception from
                // the notify is printed, and the bean stays in listGpve.
                if (getState() == Section.State.LOADED) {
                    sectionAdapter.getAdapterForSection(this).notifyItemInserted(position);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            activity.skippedCount.incrementAndGet();
        }
    }

    public void clearGpve() {
        // Only the visible list is emptied; copyGpve and numGpve keep their values.
        listGpve.clear();

    }

    public List<T> getCopyGpve() {
        return copyGpve;
    }
}
