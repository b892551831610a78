/*
 * Shows the messages of one address as a section of a sectioned RecyclerView. Selection lives on
 * each bean. Counting the selected beans among SmsLoader.filterBeans(this) gives the section's
 * none, some or all state. Binding shows masked text, or highlighted raw text when the presenter's
 * gsFilter matches and hasBuyGpve is true. A tap opens the detail screen with the section id, or
 * shows an error dialog when hasBuyGpve is false.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.MediaUtils;
import app.scan.SmsScanActivity;
import app.scan.SmsDetailActivity;

import com.game.humpbackwhale.recover.master.R;

import listhost.ClickListener;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.loader.SmsLoader;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

/**
 * Lists the messages of one address; contextGpve must be a SmsScanActivity, since every handler
 * casts it.
 */
public class GpveSMSection extends GpveAbstractSection<GpveSMSBean> implements Serializable {

    private static final long serialVersionUID = 1L;
    public String addressGpve;


    /**
     * Only sets the item layout; the four-argument constructor chains here first.
     */
    public GpveSMSection() {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.gpve_item_sms)
                .build());
    }

    /**
     * Any state other than SELECT_NONE_GPVE, including SELECT_SOME_GPVE, flips to none. The count
     * then runs over the filtered beans, so with 3 filtered beans of which 2 are selected, the
     * section becomes SELECT_SOME_GPVE.
     */
    public void checkBeanGpve(GpveSMSBean beanGpve) {
        beanGpve.select = (beanGpve.select == SELECT_NONE_GPVE) ? SELECT_ALL_GPVE : SELECT_NONE_GPVE;
        SmsScanActivity activity = (SmsScanActivity) contextGpve;
        List<GpveBean> beans = ((SmsLoader) activity.presenter).filterBeans(this);
        int i = 0;
        for (GpveBean b : beans) {
            if (b.getSelectGpve() == SELECT_ALL_GPVE) {
                ++i;
            }
        }
        // Recover stays enabled while any message of the section is still selected.
        activity.setRecoverEnabled(i > 0);
        // The zero check comes first so an empty filtered list yields none; checked second, 0 ==
        // size would yield all.
        if (i == 0) {
            selectGpve = SELECT_NONE_GPVE;
        } else if (i == beans.size()) {
            selectGpve = SELECT_ALL_GPVE;
        } else {
            selectGpve = SELECT_SOME_GPVE;
        }
    }

    @Override
    public void doUpdateGpve(SectionedRecyclerViewAdapter adapter, int action, boolean checkBoxFlag) {
        io.github.luizgrp.sectionedrecyclerviewadapter.SectionAdapter currentSection = adapter.getAdapterForSection(this);
        SmsScanActivity activity = (SmsScanActivity) contextGpve;
        List<GpveBean> beans = ((SmsLoader) activity.presenter).filterBeans(this);
        for (int i = 0; i < beans.size(); ++i) {
            beans.get(i).setSelectGpve(action);
        }
        this.selectGpve = action;
        currentSection.notifyItemChanged(0);
    }

    public GpveSMSection(ClickListener listener, String address, long date, List<GpveSMSBean> list) {
        this();
        // The fresh id from idsGpve is what onClickItemGpve sends as "sectionId".
        this.idGpve = idsGpve.incrementAndGet();
        this.listGpve = list;
        this.contextGpve = listener;
        this.addressGpve = address;
        this.dateGpve = date;
        // Starts at 0 and is shown in parentheses after the address; nothing in this class changes
        // it.
        this.numGpve = new AtomicInteger(0);
    }


    @Override
    public int getContentItemsTotal() {
        // Counts every message in listGpve, whatever the current filter.
        return listGpve.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new MessageDetailViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageDetailViewHolder viewHolder = (MessageDetailViewHolder) holder;
        final GpveSMSBean bean = listGpve.get(position);
        SmsScanActivity activity = (SmsScanActivity) contextGpve;
        // With no filter, or an empty one, rows show masked text only.
        if (((SmsLoader) activity.presenter).gsFilter == null || ((SmsLoader) activity.presenter).gsFilter.equals("")) {

            viewHolder.messageView.setText(bean.getBodyGpve(hasBuyGpve()));

            viewHolder.phoneNumber.setText(bean.getAddressGpve(hasBuyGpve()) + "(" + numGpve.get() + ")");
        } else {
            //highlight body
            if (bean.getBodyGpve().contains(((SmsLoader) activity.presenter).gsFilter) && hasBuyGpve()) {
                MediaUtils.highlightText(bean.getBodyGpve(), viewHolder.messageView, ((SmsLoader) activity.presenter).gsFilter);
            } else {
                viewHolder.messageView.setText(bean.getBodyGpve(hasBuyGpve()));
            }
            //highlight address
            if (bean.getAddressGpve().contains(((SmsLoader) activity.presenter).gsFilter) && hasBuyGpve()) {
                // The highlighted path shows the raw address plus the count, while the fallback
                // shows the masked address.
                MediaUtils.highlightText(bean.getAddressGpve() + "(" + numGpve.get() + ")", viewHolder.phoneNumber, ((SmsLoader) activity.presenter).gsFilter);
            } else {
                viewHolder.phoneNumber.setText(bean.getAddressGpve(hasBuyGpve()) + "(" + numGpve.get() + ")");
            }
        }

        // Formats the section's dateGpve, so every row in the section shows the same time.
        viewHolder.messageTime.setText(dateFormatGpve.format(dateGpve));
        viewHolder.messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemGpve(bean);
            }
        });
    }

    private void onClickItemGpve(GpveSMSBean bean) {
        SmsScanActivity activity = (SmsScanActivity) contextGpve;
        if (!hasBuyGpve()) {
            // Without a purchase it shows error dialog 1 and does not navigate.
            activity.showErrorDialog(1);
            return;
        }

        Intent intent = new Intent(activity, SmsDetailActivity.class);
        Bundle data = new Bundle();
        // Only the section id travels in the extras; the detail screen must find the section by
        // it.
        data.putLong("sectionId", idGpve);
        intent.putExtras(data);
        activity.startActivity(intent);

    }

    /**
     * Uses the same counting as checkBeanGpve, and also sets the matching checkbox image. Unlike
     * checkBeanGpve, it leaves the recover button alone.
     */
    public void updateSelectBoxGpve(ImageView selectBox) {
        List<GpveBean> beans = ((SmsLoader) ((SmsScanActivity) contextGpve).presenter).filterBeans(this);
        int i = 0;
        for (GpveBean b : beans) {
            if (b.getSelectGpve() == SELECT_ALL_GPVE) {
                ++i;
            }
        }
        if (i == 0) {
            selectGpve = SELECT_NONE_GPVE;
            selectBox.setImageResource(R.drawable.gpve_box_center_empty_off);
        } else if (i == beans.size()) {
            selectGpve = SELECT_ALL_GPVE;
            selectBox.setImageResource(R.drawable.gpve_box_center_empty_on);
        } else {
            selectGpve = SELECT_SOME_GPVE;
            selectBox.setImageResource(R.drawable.gpve_box_center_empty);
        }
    }
}
