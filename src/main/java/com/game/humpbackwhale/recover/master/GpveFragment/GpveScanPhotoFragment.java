/*
 * Photo list built on the shared scan fragment. Once its view is created it registers itself as
 * the scanner's photo sink; in onActivityCreated it builds the adapter, wires the select-all box,
 * zeroes filteredCount and starts a scan of scanTarget. Only type 0 items reach the sections. When
 * the scan finishes it records the count, notifies the listener, expands the sections and reports
 * completion on the UI thread.
 */
package com.game.humpbackwhale.recover.master.GpveFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.game.humpbackwhale.recover.master.GpveModel.GpveNode.GpveItemNode;
import com.game.humpbackwhale.recover.master.R;

import app.common.MediaScanner;

import java.util.ArrayList;
import java.util.HashMap;

public class GpveScanPhotoFragment extends GpveScanBaseFragment implements MediaScanner.ScanProgressListener {
    public Unbinder unbinder;
    public int expandPosition;
    public int countBeforeExpand;

    /**
     * Acts only when the setting's change flag is set and an adapter already exists. It installs a
     * fresh adapter, clears the counter and the day groupings, and asks the scanner to send its
     * nodes again so they are filtered anew.
     */
    public void resetIfChanged() {

        if (!MediaScanner.getInstance().getSetting().isChangeGpve()) {
            return;
        }

        if (sectionAdapter == null) {
            return;
        }
        // The new adapter has to be in place before dispatchNodes, so that the resent nodes land
        // in it.
        setupRecyclerView();
        System.gc();
        setFilteredCount(0);
        rootKeys = new ArrayList<>();
        rootNodes = new HashMap<>();
        MediaScanner.getInstance().dispatchNodes(getContext());

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupRecyclerView();
        bindCheckListener();
        setFilteredCount(0);
        MediaScanner.getInstance().scan(scanTarget, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.gpve_fragment_album, container, false);
        unbinder = ButterKnife.bind(this, view);
        MediaScanner.getInstance().setPhotoSink(this);
        return view;


    }

    @Override
    public void onDestroy() {
        // Unregisters from the scanner's progress callbacks when the fragment is destroyed.
        MediaScanner.getInstance().removeProgressListener(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onFileCountChanged(int count) {
        // Reports the scanner's count together with the number of items filtered out so far.
        listener.onFileCountUpdated(count, getFilteredCount());
    }

    @Override
    public void onDone() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes the count saved in onScanFinished, read through getSavedPosition, along
                // with the current filtered count, then redraws every row.
                listener.updateAfterDone(getSavedPosition(GpveScanPhotoFragment.this), getFilteredCount());
                sectionAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onScanStart() {
        super.onScanStart();
    }

    @Override
    public void onNodeFound(GpveItemNode node) {
        // Only photos (type 0) are accepted.
        if (node.getFileTypeGpve() == 0) {
            if (passesFilter(node)) {
                super.onNodeFound(node);
            }
        }
    }

    @Override
    public void onScanFinished(int count) {
        // Saves the filtered count and the scan count before the sections expand.
        countBeforeExpand = getFilteredCount();
        expandPosition = count;

        getSectionAdapter().getData();
        listener.onExpandStart(count, getFilteredCount());
        super.onScanFinished(count);
        // When called off the main thread, the onDone runnable is queued after the expand
        // runnables, so the final report and redraw happen after the expansions.
        onDone();
    }

    public static int getSavedPosition(GpveScanPhotoFragment fragment) {
        return fragment.expandPosition;
    }
}
