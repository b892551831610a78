/*
 * Concrete binding for the gpve_activity_document_detail layout. Its constructor collects the
 * layout's views into a fourteen-slot array, passes them to the parent and calls invalidateAll,
 * which marks every binding dirty and requests a rebind. setVariable and setOnClickListener record
 * the listener and set its dirty bit. executeBindings then takes and clears the flags under the
 * lock and, when either bit is set, installs the listener on actionImage and actionButton.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GpveActivityDocumentDetailBindingImpl extends GpveActivityDocumentDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 13 are found by id; slot 0 is the root, and slots 1 and 2, actionImage
        // and actionButton, are absent from this table.
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.gpve_detail_cl_top, 3);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.gpve_detail_tv_title, 4);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.gpve_detail_image, 5);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.gpve_detail_name_title, 6);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.gpve_detail_name, 7);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.gpve_detail_type_title, 8);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.gpve_detail_type, 9);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.gpve_detail_size_title, 10);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.gpve_detail_size, 11);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.gpve_detail_date_title, 12);
        sViewsWithIds.put(com.game.humpbackwhale.recover.master.R.id.gpve_detail_date, 13);
    }

    public GpveActivityDocumentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 through 13, all of which are used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public GpveActivityDocumentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the three views not located by id, after mapBindings has read them.
        this.actionButton.setTag(null);
        this.actionImage.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, 0x2; executeBindings treats it like a listener
                // change because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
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
        // 1 is the binding variable id of onClickListener
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is not a variable of this layout, so the method returns false and
            // changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The listener is stored before its dirty bit is set, so a pass that sees the bit reads
        // this listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 1, the onClickListener id, to observers of this binding before asking
        // for a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change made while this
            // pass runs sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // For example, invalidateAll alone leaves 0x2, and a later setOnClickListener makes 0x3;
        // either way the mask matches. A null listener is passed through as well, which clears the
        // listener on both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionImage.setOnClickListener(onClickListener);
            this.actionButton.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
