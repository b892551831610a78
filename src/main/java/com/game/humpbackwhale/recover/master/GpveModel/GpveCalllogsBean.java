/*
 * Holds one call-log entry: the number, an optional contact name, a call type code and the
 * duration. The call's time is kept in the inherited dateGpve.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import com.chad.library.adapter.base.entity.node.BaseNode;

import androidx.annotation.Nullable;

import java.util.List;

public class GpveCalllogsBean extends GpveBean {
    private String numberGpve;
    private  String nameGpve;
    private int typeGpve;
    private int durationGpve;
    /**
     * This private field hides GpveBean's public idGpve. It is drawn from the shared counter
     * before the constructor body runs, and getIdGpve and setIdGpve use it, while the inherited
     * field stays 0.
     */
    private long idGpve = ids.incrementAndGet();


    public GpveCalllogsBean(String contactNameStr,long contactDate,String contactPhoneNumber,int duration,int type) {
        this.numberGpve =contactPhoneNumber;
        this.dateGpve =contactDate;
        this.nameGpve = contactNameStr;
        this.typeGpve = type;
        this.durationGpve = duration;
    }

    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        return null;
    }

    public int getDurationGpve() {
        return durationGpve;
    }

    @Override
    public long getIdGpve() {
        return idGpve;
    }

    public String getNameGpve() {
        // Falls back to the phone number when no contact name was given.
        return nameGpve==null?numberGpve:nameGpve;
    }

    public String getNumberGpve() {
        return numberGpve;
    }

    public int getTypeGpve() {
        return typeGpve;
    }

    public void setIdGpve(long idGpve) {
        this.idGpve = idGpve;
    }

    public void setNameGpve(String nameGpve) {
        this.nameGpve = nameGpve;
    }

}
