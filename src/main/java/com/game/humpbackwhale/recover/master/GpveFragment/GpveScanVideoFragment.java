/*
 * Video list built on the shared scan fragment. It registers itself as the scanner's video sink
 * once its view is created and sets up the adapter and the select-all box, but it starts no scan
 * itself. Only type 1 items reach the sections. File-count updates are ignored, and finishing a
 * scan only expands the sections through the base class.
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

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.game.humpbackwhale.recover.master.GpveModel.GpveNode.GpveItemNode;
import com.game.humpbackwhale.recover.master.R;

import app.common.MediaScanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GpveScanVideoFragment extends GpveScanBaseFragment implements MediaScanner.ScanProgressListener {

    public Unbinder unbinder;
    public List<BaseNode> nodes;

    /**
     * Acts only when the change flag is set and an adapter exists. It installs a fresh adapter and
     * clears the day groupings, but it leaves filteredCount as it is and does not ask the scanner
     * to resend nodes.
     */
    public void resetIfChanged() {

        if (!MediaScanner.getInstance().getSetting().isChangeGpve()) {
            return;
        }

        if (sectionAdapter == null) {
            return;
        }
        setupRecyclerView();
        System.gc();
        rootKeys = new ArrayList<>();
        rootNodes = new HashMap<>();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Unlike the photo fragment, this neither zeroes filteredCount nor starts a scan.
        super.onActivityCreated(savedInstanceState);
        setupRecyclerView();
        bindCheckListener();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.gpve_fragment_album, container, false);
        unbinder = ButterKnife.bind(this, view);
        MediaScanner.getInstance().setVideoSink(this);
        return view;
    }


    @Override
    public void onDestroy() {
        // Unregisters from the scanner's progress callbacks on destroy.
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
    }

    @Override
    public void onScanStart() {
        super.onScanStart();
    }

    @Override
    public void onNodeFound(GpveItemNode node) {
        // Only videos (type 1) are accepted.
        if (node.getFileTypeGpve() == 1) {
            if (passesFilter(node)) {
                super.onNodeFound(node);
            }
        }
    }

    @Override
    public void onScanFinished(int count) {
        super.onScanFinished(count);
    }


}
