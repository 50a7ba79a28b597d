// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview.item.TreeItem), which no registry serves:
// one row of the tree, holding its data object, its layout and how the row shows the data.
package com.baozi.treerecyclerview.item;

import com.baozi.treerecyclerview.base.ViewHolder;

public abstract class TreeItem<D> {

    /** The data this row shows. */
    public D data;
    /** The group this row sits under (null at the top level). */
    protected TreeItemGroup parentItem;

    public TreeItem() {
    }

    public void setData(D data) {
        this.data = data;
    }

    public D getData() {
        return data;
    }

    public TreeItemGroup getParentItem() {
        return parentItem;
    }

    public void setParentItem(TreeItemGroup parentItem) {
        this.parentItem = parentItem;
    }

    /** Layout of this row. */
    public abstract int getLayoutId();

    /** Shows data in the row's views. */
    public abstract void onBindViewHolder(ViewHolder holder);
}
