/*
 * Shows a popup attached to an anchor view that lists string resource ids as rows in a vertical
 * RecyclerView. onCreate builds the adapter, routes its row clicks to onItemClick and hands it the
 * list given to the constructor. A tap reports the row position and that row's id to the optional
 * ItemSelectListener, then closes the popup whether or not a listener is set.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.game.humpbackwhale.recover.master.GpveDialog.GpvePopAdapter.GpvePopupMoreAdapter;
import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

public class GpvePopupMoreDialog extends AttachPopupView {
    /**
     * Row values are string resource ids. The field is final and set only by the constructors, and
     * the one-argument constructor leaves it null.
     */
    public final List<Integer> items;
    public GpvePopupMoreAdapter adapter;
    public ItemSelectListener listener;

    public GpvePopupMoreDialog(@NonNull Context context) {
        this(context, null);
    }

    public GpvePopupMoreDialog(@NonNull Context context, List<Integer> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public void onCreate() {
        // Reads the base class's hosting dialog, so this relies on that dialog existing by the
        // time onCreate runs.
        dialog.getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        adapter = new GpvePopupMoreAdapter();
        // The lambda ignores its own adapter argument; onItemClick reads the row value through the
        // field adapter instead.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        final RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setList(items);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.gpve_dialog_popup_more_layout;
    }

    public void setSelectsListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The listener gets the position and the adapter's item at that position, so tapping the third
     * row reports 2 and its id. dismiss follows in every case.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onSelected(position, this.adapter.getItem(position));
        }
        dialog.dismiss();
    }

    public interface ItemSelectListener {
        /**
         * text is a string resource id taken from the row, not resolved text.
         */
        void onSelected(int position, @StringRes int text);
    }
}
