/*
 * Groups child nodes under one expandable header in the album tree, with a last-modified time and
 * a checked flag of its own. The list constructor keeps the caller's list object itself, so later
 * changes to that list show up as this node's children. The single-node constructor starts from
 * the fresh list below holding just that node.
 */
package com.game.humpbackwhale.recover.master.GpveModel.GpveNode;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class GpveRootNode extends BaseExpandNode implements NodeFooterImp {
    private List<BaseNode> childNodeGpve = new ArrayList<>();
     private BaseNode itemNodeGpve;
    private long lastModifiedGpve;

    public boolean isCheckedGpve() {
        return checkedGpve;
    }

    public void setCheckedGpve(boolean checkedGpve) {
        this.checkedGpve = checkedGpve;
    }

    /**
     * Starts unchecked, and no code here derives it from the children's own checked flags.
     */
    boolean checkedGpve= false;

    public GpveRootNode(List<BaseNode> childNode, long lastModifiedGpve) {
        this.childNodeGpve = childNode;
        this.lastModifiedGpve = lastModifiedGpve;
    }

    public GpveRootNode(BaseNode childNode, long lastModifiedGpve) {
        // Appends to the list created by the field initializer, so the node starts with exactly
        // one child.
        this.childNodeGpve.add(childNode);
        this.lastModifiedGpve = lastModifiedGpve;
    }


    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNodeGpve;
    }


    @Nullable
    @Override
    public BaseNode getFooterNode() {
        // No footer row is shown under this header.
        return null;
    }

    public void setItemNodeGpve(BaseNode baseNode){
        this.itemNodeGpve=baseNode;
    }

    public BaseNode getItemNodeGpve(){
        return  itemNodeGpve;
    }
    public long getLastModifiedGpve() {
        return lastModifiedGpve;
    }



}
