/*
 * Holds one leaf entry of the album tree. It adds a list position, recovery, purchase and checked
 * flags, and a link back to its parent node, on top of the inherited album bean data. Callers fill
 * in the index and the parent link after construction.
 */
package com.game.humpbackwhale.recover.master.GpveModel.GpveNode;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAlbumBean;

import androidx.annotation.Nullable;

import java.util.List;

public class GpveItemNode extends GpveAlbumBean {
    private int index;
    private boolean isRecovery;
    private boolean isPur;
    /**
     * Nothing here assigns this field, so it stays null until setParentNode is called.
     */
    private BaseNode parentNode;
   boolean checked= false;

    public GpveItemNode(int type, String path, long date, String extension, long length) {
        super(type, path, date, extension, length);
    }

    public BaseNode getParentNode() {
        return parentNode;
    }

    public void setParentNode(BaseNode parentNode) {
        this.parentNode = parentNode;
    }

    @Override
    public String toString() {
        // Prints only the four inherited fields, so index, parentNode and the three flags here
        // never show up in logs.
        return "GpveItemNode{" +
                "select=" + select +
                ", idGpve=" + idGpve +
                ", pathGpve='" + pathGpve + '\'' +
                 ", dateGpve=" + dateGpve + '}';
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Returning null marks the item as a leaf, so the tree adapter draws no rows under it.
        return null;
    }

    public boolean isCheckedGpve() {
        return checked;
    }

    public void setCheckedGpve(boolean checked) {
        this.checked = checked;
    }



    public boolean isRecovery() {
        return isRecovery;
    }

    public void setRecovery(boolean recovery) {
        isRecovery = recovery;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public boolean isPur() {
        return isPur;
    }

    public void setIsPur(boolean pur) {
        isPur = pur;
    }


}
