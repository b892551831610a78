package com.game.humpbackwhale.recover.mastercommon.dialogue.basic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialog fragments. The arguments are read in onCreate; subclasses make the view
 * from getLayoutId and then call initView (which sets the listeners) and initData.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public Activity activity;

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            readArguments(getArguments());
        }
    }

    public void readArguments(@NonNull Bundle arguments) {
    }

    public void initView(View view) {
        initListeners(view);
    }

    public void initListeners(View view) {
    }

    public void initData() {
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
