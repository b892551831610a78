/*
 * Holds one contact's name and phone number, stamped with its creation time as the date. The
 * one-argument getters return text masked through MediaUtils.maskString unless hasBuy is true; the
 * no-argument getters return the raw values.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import com.chad.library.adapter.base.entity.node.BaseNode;

import app.common.MediaUtils;

import androidx.annotation.Nullable;

import java.util.List;

public class GpveContactsBean extends GpveBean {

    private  String nameGpve;
    private String phone_number_gpve;
    /**
     * Hides GpveBean's public idGpve. It is drawn from the shared counter at construction and is
     * what getIdGpve and setIdGpve use.
     */
    private long idGpve = ids.incrementAndGet();

    public GpveContactsBean(String name,String phone_number) {
        this.dateGpve = System.currentTimeMillis();
        this.nameGpve = name;
        this.phone_number_gpve=phone_number;
    }

    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        return null;
    }

    @Override
    public long getIdGpve() {
        return idGpve;
    }

    public String getNameGpve(boolean hasBuy ) {
        return MediaUtils.maskString(nameGpve,hasBuy,1);
    }

    public String getNameGpve() {
        return nameGpve;
    }

    public String getPhone_numberGpve(boolean hasBuy) {
        return MediaUtils.maskString(phone_number_gpve,hasBuy,3);
    }

    public String getPhone_numberGpve() {
        return phone_number_gpve;
    }

    public void setIdGpve(long idGpve) {
        this.idGpve = idGpve;
    }

    public void setNameGpve(String nameGpve) {
        this.nameGpve = nameGpve;
    }
}
