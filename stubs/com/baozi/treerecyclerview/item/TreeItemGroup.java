// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview.item.TreeItemGroup), which no registry serves:
// a tree row with child rows (built from its data by initChild), shown under it while it is expanded.
package com.baozi.treerecyclerview.item;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeItemGroup<D> extends TreeItem<D> {

    private List<TreeItem> child = new ArrayList<>();
    private boolean isExpand;

    @Override
    public void setData(D data) {
        super.setData(data);
        List<TreeItem> items = initChild(data);
        child = items == null ? new ArrayList<TreeItem>() : items;
        for (TreeItem item : child) {
            item.setParentItem(this);
        }
    }

    /** The child rows of this data. */
    protected abstract List<TreeItem> initChild(D data);

    public List<TreeItem> getChild() {
        return child;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /** Whether a tap on the row opens and closes it. */
    public boolean isCanExpand() {
        return true;
    }

    /** The rows shown under this one: its children, and the shown rows of each open child group. */
    public List<TreeItem> getExpandChild() {
        List<TreeItem> shown = new ArrayList<>();
        if (!isExpand) {
            return shown;
        }
        for (TreeItem item : child) {
            shown.add(item);
            if (item instanceof TreeItemGroup) {
                shown.addAll(((TreeItemGroup<?>) item).getExpandChild());
            }
        }
        return shown;
    }
}
