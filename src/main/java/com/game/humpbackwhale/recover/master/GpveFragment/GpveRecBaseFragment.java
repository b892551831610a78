/*
 * Fills a three-column grid with files found by scanning GpveControllerModel.recoverPathGpve on a
 * worker thread. A subclass calls setupAdapter to fix the file type and attach the adapter with a
 * header that shows the scan path, then calls scanFiles. The scan's file filter builds a
 * GpveItemNode for each image or video file and passes it to addItem. addItem switches to the UI
 * thread and adds the item only if its type code matches the fragment's. The destroyed flag, set
 * in onDestroy, makes the filter reject every file after that.
 */
package com.game.humpbackwhale.recover.master.GpveFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.CompleteCallback;
import app.scan.ResultCallback;
import app.scan.ScanTask;

import app.common.FileClassifier;
import app.common.UiUtils;

import com.blankj.utilcode.util.FileUtils;
import com.game.humpbackwhale.recover.master.GpveAdaper.GpveRecAdapter;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAlbumBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.GpveModel.GpveNode.GpveItemNode;
import com.game.humpbackwhale.recover.master.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of files found under GpveControllerModel.recoverPathGpve by a background scan. fileType 0
 * shows images and 1 shows videos.
 */
public class GpveRecBaseFragment extends Fragment {
    //ui
    public GpveRecAdapter adapter;
    public RecyclerView recyclerView;
    public TextView pathText;

    public int fileType ;
    public List<GpveAlbumBean> albumList = new ArrayList<>();

    /**
     * Set true in onDestroy; the scan filter checks it for each file.
     */
    public boolean destroyed = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the base Fragment result; subclasses supply their own view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    public final void addItem(final GpveAlbumBean bean) {
        Activity activity = getActivity();
        // Without an activity the fragment is detached, so the item is dropped rather than posted.
        if(activity != null){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An item whose type differs from fileType is ignored: a video bean (type 1)
                    // reaching the photo grid (fileType 0) is not added.
                    if(fileType == 0  && bean.getFileTypeGpve() == 0){
                        adapter.addData(bean);
                    }else if (fileType == 1 && bean.getFileTypeGpve() == 1){
                        adapter.addData(bean);
                    }
                }
            });
        }

    }

    public void scanFiles() {
        UiUtils.getWorker().execute(
                new ScanTask<File>() {
                    public void publish(File p) {
                        super.postProgress(p);
                    }
                    @Override
                    public void run() {
                        // The filter does the work as files are visited: each image or video is
                        // sent to addItem and to progress at once, and it returns true only for
                        // those, false for directories, other files and everything after
                        // destruction.
                        FileClassifier.scanDirectory(GpveControllerModel.recoverPathGpve, new FileFilter() {
                            @Override
                            public boolean accept(File file) {
                                if (GpveRecBaseFragment.this.destroyed) {
                                    return false;
                                }
                                if (file != null && !file.isDirectory()) {
                                    // Images are tested before videos, so a file that passes both
                                    // tests is typed as an image.
                                    if (FileClassifier.isImage(file)) {

                                            // Type code 0 marks an image and 1, below, a video;
                                            // these are the values addItem compares with fileType.
                                            GpveItemNode bean = new GpveItemNode(0, file.getPath(), file.lastModified(),
                                                    FileUtils.getFileExtension(file), FileUtils.getLength(file));
                                        System.out.println("bean = " + bean);
                                            GpveRecBaseFragment.this.addItem(bean);
                                            // 发送给UI界面
                                            publish(file);
                                            return true;

                                    } else if (FileClassifier.isVideo(file)) {
                                        // 如果是视频文件
                                        GpveItemNode bean = new GpveItemNode(1, file.getPath(), file.lastModified(),
                                                FileUtils.getFileExtension(file), FileUtils.getLength(file));
                                            GpveRecBaseFragment.this.addItem(bean);
                                            // 发送给UI界面
                                            publish(file);
                                            return true;
                                    }
                                }


                                return false;
                            }
                        },false);
                    }
                }
        ).setResultCallback(new ResultCallback<File>() {
            // Progress results and completion are not acted on; items reach the grid through
            // addItem instead.
            @Override
            public void onResult(File file) {

            }
        }).onSuccess(new CompleteCallback<Void>() {
            @Override
            public void onDone(Void v) {

            }
        });
    }

    /**
     * Must run before scanFiles, because addItem uses the adapter and fileType set here.
     */
    public void setupAdapter(GpveRecAdapter adapter, RecyclerView recyclerview,int fileType){
        this.fileType = fileType;
        this.adapter = adapter;
        this.recyclerView = recyclerview;
        // The grid always has three columns, whatever the fileType.
        GridLayoutManager mgr = new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(mgr);
        // Starts from an empty list, so the scan results make up the whole grid.
        this.adapter.setList(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.gpve_rec_header, null);
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.gpve_rec_header_text, null);
        // The header shows the recover label with the scanned path on a second line.
        pathText = headerView.findViewById(R.id.revoce_file_path_gpve);
        pathText.setText(getString(R.string.recover_file_gpve)+"\n"+ GpveControllerModel.recoverPathGpve);
        adapter.addHeaderView(headerView);
    }

}
