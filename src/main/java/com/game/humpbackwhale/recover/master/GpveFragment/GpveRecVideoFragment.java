/*
 * A fragment that inflates the recover layout and binds its RecyclerView with ButterKnife in
 * onCreateView. In onActivityCreated it passes a new GpveRecAdapter, that list and the mode value
 * 1 to the base class's setupAdapter, then calls scanFiles. The binding is released in
 * onDestroyView before the superclass destroys the view.
 */
package com.game.humpbackwhale.recover.master.GpveFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.game.humpbackwhale.recover.master.GpveAdaper.GpveRecAdapter;
import com.game.humpbackwhale.recover.master.R;

public class GpveRecVideoFragment extends GpveRecBaseFragment {

    public Unbinder unbinder;

    @BindView(R.id.rc_list_gpve)
    RecyclerView rc_listGpve;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so rc_listGpve is already bound when it is handed to
        // setupAdapter.
        setupAdapter(new GpveRecAdapter(), rc_listGpve, 1);
        scanFiles();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.gpve_fragment_recover, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind nulls the bound list, so it must not be used after this point; a second unbind on
        // the same binding throws.
        unbinder.unbind();
        super.onDestroyView();
    }
}
