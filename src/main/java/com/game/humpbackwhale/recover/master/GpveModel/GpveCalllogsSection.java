/*
 * Shows one group of call-log entries, with one section per phone number and its type and date,
 * and each row bound from a GpveCalllogsBean. Binding reads the search filter from the activity's
 * CallLogLoader presenter and shows the number masked unless the user is premium. A row click
 * opens CallLogDetailActivity with this section's id, or shows an error dialog to non-premium
 * users. Selection updates refresh only the section's first row.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.MediaUtils;
import app.loader.CallLogLoader;
import app.scan.CallLogDetailActivity;
import app.scan.CallLogScanActivity;

import com.game.humpbackwhale.recover.master.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import listhost.ClickListener;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class GpveCalllogsSection extends GpveAbstractSection<GpveCalllogsBean> {
    public String nameGpve;
    public String phoneGpve;
    public int typeGpve;
    public String dateStrGpve;
    public GpveCalllogsSection() {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.gpve_item_calllogs)
                .build());

    }
    /**
     * this() must run first so the item layout is set. Here contextGpve must be a
     * CallLogScanActivity, since clicks and binding cast it to one.
     */
    public GpveCalllogsSection(ClickListener context, String  key, String  phoneNumber, int type, long date, List<GpveCalllogsBean> list) {
        this();
        // Each section takes the next value of the counter shared by all sections; this id is what
        // the detail screen receives as sectionId.
        this.idGpve = idsGpve.incrementAndGet();
        this.listGpve = list;
        this.contextGpve = context;
        this.dateGpve = date;
        // SimpleDateFormat treats the long as milliseconds since the epoch, so every row of the
        // section shows this same day string.
        this.dateStrGpve = dateFormatGpve.format(date);
        this.phoneGpve = phoneNumber;
        this.nameGpve = key;
        this.typeGpve = type;
        // The count starts at the given list's size and later grows through addGpve and
        // addListGpve.
        this.numGpve= new AtomicInteger(listGpve.size());
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new CallLogViewHolder(view);
    }

    public String getPhoneGpve() {
        // The number is masked through MediaUtils.maskString unless hasBuyGpve reports premium.
        return MediaUtils.maskString(phoneGpve,hasBuyGpve(),3);
    }

    @Override
    public void doUpdateGpve(SectionedRecyclerViewAdapter sectionAdapter, int select, boolean notify) {
        SectionAdapter section = sectionAdapter.getAdapterForSection(this);
        this.selectGpve = select;
        // Only position 0 is redrawn after the new selection state is stored.
        section.notifyItemChanged(0);
    }
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CallLogViewHolder itemHolder =(CallLogViewHolder) holder;
        final GpveCalllogsBean  bean = listGpve.get(position);
        final CallLogScanActivity context = (CallLogScanActivity) contextGpve;
        // Highlighting needs three things: a non-empty filter, a match in the raw phone number,
        // and premium. In every other case the masked number is shown. The bracketed count is
        // numGpve, so a number with four entries is followed by (4).
        if(((CallLogLoader) context.presenter).gsFilter != null && !((CallLogLoader) context.presenter).gsFilter.equals("")){
            if(phoneGpve.contains(((CallLogLoader) context.presenter).gsFilter)&&hasBuyGpve()){
                MediaUtils.highlightText(phoneGpve +"(" + numGpve.get() + ")", itemHolder.nameView, ((CallLogLoader) context.presenter).gsFilter);
            }else{
                itemHolder.nameView.setText(getPhoneGpve() + "(" + numGpve.get() + ")");
            }
        }else {
            itemHolder.nameView.setText(getPhoneGpve() + "(" + numGpve.get() + ")");
        }
        // Icon choice: type 1 uses gpve_call_000 when the duration is above 0 and gpve_call_002
        // when it is 0. Type 2 uses gpve_call_001 or gpve_call_003 by the same test, and any other
        // type uses gpve_call_002.
        if(bean.getTypeGpve() == 1){//incoming call
            if(bean.getDurationGpve()>0){
                itemHolder.phoneImage.setImageResource(R.drawable.gpve_call_000);
            }else{
                itemHolder.phoneImage.setImageResource(R.drawable.gpve_call_002);
            }
        }else if( bean.getTypeGpve() == 2){//outgoing call

            if(bean.getDurationGpve()>0){
                itemHolder.phoneImage.setImageResource(R.drawable.gpve_call_001);
            }else{
                itemHolder.phoneImage.setImageResource(R.drawable.gpve_call_003);
            }
        }else{
            itemHolder.phoneImage.setImageResource(R.drawable.gpve_call_002);
        }
        itemHolder.messageTime.setText(dateStrGpve);

        itemHolder.messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemGpve(bean);
            }
        });
    }

    private void onClickItemGpve(GpveCalllogsBean bean) {
        final CallLogScanActivity context = (CallLogScanActivity) contextGpve;
        // Non-premium users get error dialog 3 and no navigation.
        if(!hasBuyGpve()){
            context.showErrorDialog(3);
            return;
        }
        Intent intent = new Intent(context, CallLogDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("sectionId", this.idGpve);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
