/*
 * Shows one group of contacts under a single key, with each row bound from a GpveContactsBean.
 * Binding shows the bean's name, masked unless the user is premium, and a comma-joined list of
 * every phone number held in copyGpve. For premium users it highlights matches of the
 * ContactLoader presenter's filter. A row click opens ContactDetailActivity with this section's id
 * or shows an error dialog, and selection updates refresh only the first row.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.MediaUtils;
import app.loader.ContactLoader;
import app.scan.ContactDetailActivity;
import app.scan.ContactScanActivity;

import com.game.humpbackwhale.recover.master.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import listhost.ClickListener;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One contact section per key. contextGpve must be a ContactScanActivity, since binding and clicks
 * cast it to one.
 */
public class GpveContactsSection extends GpveAbstractSection<GpveContactsBean> {

    public String nameGpve;
    public GpveContactsSection() {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.gpve_item_contacts)
                .build());

    }
    public GpveContactsSection(ClickListener context, String key, List<GpveContactsBean> list) {
        this();
        // Ids come from the counter shared by every section and are sent to the detail screen as
        // sectionId.
        this.idGpve = idsGpve.incrementAndGet();
        this.listGpve = list;
        this.nameGpve = key;
        this.contextGpve = context;
        // The section's date is its creation time, not a value taken from any contact.
        this.dateGpve = System.currentTimeMillis();
        this.numGpve= new AtomicInteger(listGpve.size());
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new PhoneNameViewHolder(view);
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
        final PhoneNameViewHolder itemHolder =(PhoneNameViewHolder) holder;
        final GpveContactsBean  bean = listGpve.get(position);
        String contactPhoneNumberStr;
        final ContactScanActivity context = (ContactScanActivity) contextGpve;
        StringBuffer stringBuffer = new StringBuffer();
        // Numbers are joined from copyGpve, so beans the filter kept out of listGpve still appear.
        // Two beans with numbers 123 and 456 give "123,456" once the trailing comma is removed.
        for(GpveContactsBean tempBean:copyGpve){
            stringBuffer.append(tempBean.getPhone_numberGpve(hasBuyGpve()));
            stringBuffer.append(",");
        }
        stringBuffer.deleteCharAt(stringBuffer.length()-1);
        contactPhoneNumberStr = stringBuffer.toString();
        // The name and the numbers are checked against the filter separately. Each is highlighted
        // only when it contains the filter and the user is premium; otherwise the masked name or
        // joined numbers are set as plain text.
        if(((ContactLoader) context.presenter).gsFilter != null && !((ContactLoader) context.presenter).gsFilter.equals("")){
            if(bean.getNameGpve().contains(((ContactLoader) context.presenter).gsFilter)&&hasBuyGpve()){
                MediaUtils.highlightText(bean.getNameGpve(), itemHolder.nameView, ((ContactLoader) context.presenter).gsFilter);
            }else{
                itemHolder.nameView.setText(bean.getNameGpve(hasBuyGpve()));
            }
            if(contactPhoneNumberStr.contains(((ContactLoader) context.presenter).gsFilter)&&hasBuyGpve()){
                MediaUtils.highlightText(contactPhoneNumberStr, itemHolder.phoneNumber, ((ContactLoader) context.presenter).gsFilter);
            }else{
                itemHolder.phoneNumber.setText(contactPhoneNumberStr);
            }
        }else {
            itemHolder.nameView.setText(bean.getNameGpve(hasBuyGpve()));
            itemHolder.phoneNumber.setText(contactPhoneNumberStr);
        }
        itemHolder.messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemGpve(bean);
            }
        });

    }

    private void onClickItemGpve(GpveContactsBean bean) {
        final ContactScanActivity context = (ContactScanActivity) contextGpve;
        // Non-premium users get error dialog 2 and stay on this screen.
        if(!hasBuyGpve()){
            context.showErrorDialog(2);
            return;
        }
        Intent intent = new Intent(context, ContactDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("sectionId", this.getIdGpve());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
