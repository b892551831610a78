/*
 * List adapter for restorable media that shows a name, size and thumbnail for each MediaFile, and
 * adds a selection mode with checkboxes. Selection state lives on each MediaFile through
 * isSelected and setSelected, so the adapter's data list is the only place it is stored.
 * toggleItem, toggleSelectAll and setSelectionMode change that state and redraw the list, and a
 * SelectionListener is told whether every item is now selected. The getSelected methods read the
 * same flags to return the chosen paths or files.
 */
package com.game.humpbackwhale.recover.master.GpveAdaper;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.humpbackwhale.recover.master.R;

import media.MediaFile;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ConvertUtils;

public class GpveMediaRestoreAdapter extends BaseQuickAdapter<MediaFile, BaseViewHolder> implements LoadMoreModule {
    /**
     * While this is false, checkboxes are hidden and toggleItem does nothing.
     */
    public boolean selectionMode = false;
    public SelectionListener listener;


    public GpveMediaRestoreAdapter(){
        super(R.layout.gpve_item_restore_media);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MediaFile file) {
        String path = file.getProtectPath();
        String name = file.getFileName();
        long size = file.getFileSize();

        holder.setText(R.id.media_name, name);
        // byte2FitMemorySize picks a unit that suits the size, such as KB or MB.
        holder.setText(R.id.media_size, ConvertUtils.byte2FitMemorySize(size));
        ImageView iconView = holder.getView(R.id.media_icon);
        CheckBox checkBox = holder.getView(R.id.check_view);

        checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        // The checked state is set only while the box is visible, so a hidden box keeps whatever
        // state its recycled view had.
        if(selectionMode)
            checkBox.setChecked(file.isSelected());
        int fileType = file.getFileType();
        // type 0 has no image preview, so it shows the generic document icon
        if(fileType == 0) {
            Glide.with(getContext())
                    .load(R.drawable.ic_document)
                    .into(iconView);
        } else {
            // Other file types load the file at path itself as a center-cropped thumbnail.
            Glide.with(getContext())
                    .load(path)
                    .centerCrop()
                    .into(iconView);
        }
    }

    /**
     * Returns the protect paths of selected files in list order, or an empty list when none are
     * selected.
     */
    public List<String> getSelectedPaths() {
        List<MediaFile> files = getData();
        List<String> paths = new ArrayList<>(files.size());
        for (MediaFile file : files) {
            if(file.isSelected())
                paths.add(file.getProtectPath());
        }
        return paths;
    }

    public List<MediaFile> getSelectedMedia() {
        List<MediaFile> files = getData();
        List<MediaFile> medias = new ArrayList<>(files.size());
        for (MediaFile file : getData()) {
            if(file.isSelected())
                medias.add(file);
        }
        return medias;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * True when the selected count equals getDefItemCount(); with no data both are 0, so an empty
     * list counts as all selected.
     */
    public boolean isAllSelected() {
        int count = 0;
        for (MediaFile file : getData()) {
            if(file.isSelected())
                count++;
        }
        return getDefItemCount() == count;
    }

    /**
     * Passing the current value returns at once without a redraw. Leaving selection mode clears
     * every flag so the next session starts empty, while entering it leaves the flags as they are.
     */
    public void setSelectionMode(boolean selectionMode) {
        if(selectionMode == this.selectionMode) return;
        this.selectionMode = selectionMode;
        if(!selectionMode) {
            for (MediaFile file : getData()) {
                if(file.isSelected())
                    file.setSelected(false);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Ignored outside selection mode and for a position at or past the end of the data. Otherwise
     * it flips one file, redraws only that row, and then reports whether every item is now
     * selected.
     */
    public void toggleItem(int position) {
        if(!selectionMode) return;
        List<MediaFile> data = getData();
        if(position >= data.size()) return;
        MediaFile file = data.get(position);
        file.setSelected(!file.isSelected());
        notifyItemChanged(position);
        if(listener != null)
            listener.onSelectionChanged(isAllSelected());
    }

    /**
     * Works as a switch: if every item was selected, all flags are cleared, and otherwise all are
     * set, so 3 of 5 selected becomes 5 of 5. It runs even outside selection mode, and the
     * listener receives the new all-selected state.
     */
    public void toggleSelectAll(){
        boolean allSelected = isAllSelected();
        for (MediaFile file : getData()) {
            file.setSelected(!allSelected);
        }
        notifyDataSetChanged();
        if(listener != null)
            listener.onSelectionChanged(!allSelected);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {
        void onSelectionChanged(boolean allSelected);
    }
}
