/*
 * Photo tab of the recovery grid. It inflates gpve_fragment_recover and binds its RecyclerView.
 * Once the activity is created, it sets up the base grid for images (fileType 0) and starts the
 * directory scan. The bindings are released when the view is destroyed.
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

public class GpveRecPhotoFragment extends GpveRecBaseFragment {
    @BindView(R.id.rc_list_gpve)
    RecyclerView rc_listGpve;

    public Unbinder unbinder;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Setup happens here, after onCreateView, so that the bound RecyclerView already exists
        // when setupAdapter configures it.
        super.onActivityCreated(savedInstanceState);

        setupAdapter(new GpveRecAdapter(),rc_listGpve,0);
        scanFiles();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.gpve_fragment_recover,container,false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound RecyclerView field; unbinding a second time throws.
        unbinder.unbind();
        super.onDestroyView();
    }
}
