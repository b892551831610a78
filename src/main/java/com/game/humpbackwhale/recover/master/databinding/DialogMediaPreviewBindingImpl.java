/*
 * Concrete binding for the dialog_media_preview layout, which has no bound variables. Its
 * constructor finds the layout's views by id into a ten-slot array, hands them to the parent
 * constructor and schedules a first rebind. The dirty-flag methods then only track whether that
 * pass has run, since executeBindings has nothing to set.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import actionview.ActionButton;

import mediaview.MediaImageView;

public class DialogMediaPreviewBindingImpl extends DialogMediaPreviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
        // root, so the numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.media_scroll_view, 1);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.media_video, 2);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.media_img, 3);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.file_oringal_path, 4);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.file_size, 5);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.file_delete_time, 6);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.item_recover, 7);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.item_delete, 8);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.item_share, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMediaPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slot 0 plus the nine id-mapped slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogMediaPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match sViewsWithIds; for example, file_oringal_path was put
        // at 4, so bindings[4] becomes filePath.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ActionButton) bindings[8]
            , (ActionButton) bindings[7]
            , (ActionButton) bindings[9]
            , (MediaImageView) bindings[3]
            , (CardView) bindings[1]
            , (VideoView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
