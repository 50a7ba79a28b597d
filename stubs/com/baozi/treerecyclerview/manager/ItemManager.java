// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview.manager.ItemManager), which no registry serves:
// changes the top-level rows of a TreeRecyclerAdapter.
package com.baozi.treerecyclerview.manager;

import com.baozi.treerecyclerview.item.TreeItem;

import java.util.List;

public interface ItemManager {
    /** Shows these top-level rows instead of the current ones. */
    void replaceAllItem(List<TreeItem> items);

    /** Adds these top-level rows after the current ones. */
    void addItems(List<TreeItem> items);
}
