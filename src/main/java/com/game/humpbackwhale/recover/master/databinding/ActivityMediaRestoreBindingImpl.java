/*
 * Concrete binding for the media restore layout, which has views but no variables or expressions.
 * The static table gives each view that has an id a slot in the bindings array, with the root at
 * slot 0. mapBindings fills those eleven slots from the view tree, and the constructor casts each
 * slot into the matching parent field. Dirty-flag handling only records that one binding pass is
 * pending and clears it when executeBindings runs.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.humpbackwhale.recover.master.R;

public class ActivityMediaRestoreBindingImpl extends ActivityMediaRestoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the three-argument constructor. For
        // example, R.id.recycler_view maps to slot 3, and bindings[3] is cast to RecyclerView
        // there.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.ic_more, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.media_action_container, 5);
        sViewsWithIds.put(R.id.item_select_all, 6);
        sViewsWithIds.put(R.id.item_recover, 7);
        sViewsWithIds.put(R.id.item_delete, 8);
        sViewsWithIds.put(R.id.item_share, 9);
        sViewsWithIds.put(R.id.native_ads_view, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMediaRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the ten views in the table plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityMediaRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (empty.EmptyStateView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (actionview.ActionButton) bindings[8]
            , (actionview.ActionButton) bindings[7]
            , (actionview.ActionButton) bindings[6]
            , (actionview.ActionButton) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (ads.NativeAdView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root view itself, filled by mapBindings even though it is not in the
        // table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then attaches this binding to
        // the root, so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it and calling requestRebind schedules one
                // executeBindings pass.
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
        // No variables are declared, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the pending flag, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
