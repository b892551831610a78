/*
 * List adapter whose items are string resource ids. Each item is bound by putting that resource's
 * text on the title view of the gpve_item_more row layout.
 */
package com.game.humpbackwhale.recover.master.GpveDialog.GpvePopAdapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.humpbackwhale.recover.master.R;

public class GpvePopupMoreAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public GpvePopupMoreAdapter() {
        super(R.layout.gpve_item_more);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Integer integer) {
        holder.setText(R.id.title, integer.intValue());
    }

}
