/*
 * Gives dialog fragments a data-binding layout: onCreateView inflates the layout named by
 * getLayoutId, keeps the binding and its root view, then runs initView and initData in that order.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.humpbackwhale.recover.mastercommon.dialogue.basic.BaseDialogFragment;

public abstract class GpveBasicBindingDialogFrg<B extends ViewDataBinding> extends BaseDialogFragment {

    public B binding;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached root view is returned as is, so inflation and both init hooks run once per
        // fragment instance even if the view is requested again.
        if (rootView != null) return rootView;
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        initView(rootView);
        initData();
        return rootView;
    }
}
