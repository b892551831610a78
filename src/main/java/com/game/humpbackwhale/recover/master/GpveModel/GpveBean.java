/*
 * Common base for scanned items: an id, a date, a path and a per-item selection state. As a
 * BaseNode that returns no children, each bean is a leaf in node-based adapters.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import com.chad.library.adapter.base.entity.node.BaseNode;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class GpveBean extends BaseNode {
    public long idGpve;
    public long dateGpve;
    public int select = SELECT_NONE_GPVE;
    /**
     * One counter serves all subclasses, so ids stay distinct across beans of every kind.
     */
    public static AtomicLong ids = new AtomicLong(0);
    public String pathGpve;

    public long getDateGpve() {
        return dateGpve;
    }

    public long getIdGpve() {
        return idGpve;
    }

    public String getPathGpve() {
        return pathGpve;
    }

    public static final int SELECT_ALL_GPVE = 1;
    public static final int SELECT_SOME_GPVE = 2;
    public static final int SELECT_NONE_GPVE = 3;

    public int getSelectGpve() {
        return select;
    }

    public void setSelectGpve(int select) {
        this.select = select;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

}
