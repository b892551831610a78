/*
 * Base fragment for file lists that implements ClickListener with mostly empty or default answers.
 * Layout, column count, view setup and data loading are left to subclasses. onCreateView records
 * the creation time, creates a MessageHandler with the current adapter, inflates the subclass
 * layout and calls initViews. loadData runs at most once per created view, whenever the view
 * exists and the fragment is visible to the user, whichever happens last. setupRecyclerView builds
 * a grid for a sectioned adapter in which section headers can span the full row.
 */
package com.game.humpbackwhale.recover.master.GpveFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.humpbackwhale.recover.master.GpveModel.GpveAbstractSection;

import core.AppDirProvider;
import listhost.ClickListener;
import core.MessageDispatcher;
import core.MessageHandler;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GpveAbstractFragment<T extends RecyclerView.Adapter> extends Fragment implements ClickListener {

    public long createTime;

    public Handler handler;
    public T adapter;
    public AppDirProvider appDirProvider;
    public FileFilter fileFilter;
    public boolean firstStart = true;

    /**
     * Sections in the order added; addSection only appends and does not check for duplicates.
     */
    public List<GpveAbstractSection> sections = new ArrayList<>();

    /**
     * A ConcurrentHashMap, so several threads can read and write it without extra locking.
     */
    public Map<Long, GpveAbstractSection> sectionMap = new ConcurrentHashMap<>();


    public View rootView;

    /**
     * viewCreated and visibleLoaded together limit loadData to one run per created view;
     * onDestroyView resets both.
     */
    public boolean viewCreated;

    public boolean destroyed;

    public boolean visibleLoaded;

    public int fileType;

    @Override
    public long getCreateTime() {
        return createTime;
    }

    /**
     * Default ClickListener answers: nothing selected, no files accepted, no selection mode;
     * subclasses override what they need.
     */
    @Override
    public int getSelectedCount() {
        return 0;
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onScanStart() {

    }

    @Override
    public void onCountChanged(int visibleImageCount, int selectedImageCount) {

    }

    @Override
    public boolean acceptFile(File file) {
        return false;
    }

    @Override
    public void onScanFinish() {

    }

    @Override
    public T getAdapter() {
        return adapter;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void onDataChanged() {

    }

    @Override
    public boolean isItemSelected(int position) {
        return false;
    }

    @Override
    public void onSelectionModeChanged(boolean selecting) {

    }

    @Override
    public boolean isSelectionMode() {
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void sendMessage(int what, Object object) {
        // Routes through MessageDispatcher with this fragment as the target rather than posting to
        // handler directly.
        MessageDispatcher.dispatch(this, what, object);
    }

    @Override
    public void onClearSelection() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        createTime = System.currentTimeMillis();
        appDirProvider = AppDirProvider.getInstance();
        // The handler receives the adapter value held at this moment; an adapter assigned later,
        // for example in initViews, is not passed.
        handler = new MessageHandler(adapter, this);

        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(rootView);

        viewCreated = true;
        // Covers a fragment that was already visible before its view existed: setUserVisibleHint
        // could not load then, so the load happens here.
        if (getUserVisibleHint() && !visibleLoaded) {
            loadData();
            visibleLoaded = true;
        }
        return rootView;
    }

    public RecyclerView setupRecyclerView(final SectionedRecyclerViewAdapter sectionAdapter, int id, final int spanCount, boolean spanLookup) {
        RecyclerView recyclerView = rootView.findViewById(id);
        recyclerView.setHasFixedSize(true);
        // The item view cache holds as many views as one row has cells.
        recyclerView.setItemViewCacheSize(spanCount);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (spanLookup) {
            // With spanLookup on, section headers fill the whole row and every other item takes
            // one column; with spanCount 3, a header spans 3 cells and items sit three to a row.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (sectionAdapter.getSectionItemViewType(position)) {
                        case SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER:
                            return spanCount;
                        default:
                            return 1;
                    }
                }
            });
        }
        recyclerView.setAdapter(sectionAdapter);
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Clearing visibleLoaded lets the next created view load its data again.
        visibleLoaded = false;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only once the view exists; if the hint arrives earlier, onCreateView does the load
        // instead.
        if (isVisibleToUser && viewCreated && !visibleLoaded) {
            loadData();
            visibleLoaded = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skip the first start; every later start asks for a reload
        if (firstStart) {
            firstStart = false;
        } else {
            sendMessage(5, null);
        }

    }

    public abstract int getLayoutId();

    public abstract int getColumnCount();

    public abstract void loadData();

    public abstract void initViews(View rootView);

    @Override
    public void onSelectAll() {

    }

    @Override
    public void onSelectedChanged(int selected) {

    }

    @Override
    public void onScanCancel() {

    }

    public void addSection(GpveAbstractSection section) {
        sections.add(section);
    }

    @Override
    public FileFilter getFileFilter() {
        return fileFilter;
    }

    public List<GpveAbstractSection> getSections() {
        return sections;
    }
}
