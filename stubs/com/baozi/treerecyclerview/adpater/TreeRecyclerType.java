// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview.adpater.TreeRecyclerType), which no registry serves:
// which rows a TreeRecyclerAdapter shows.
package com.baozi.treerecyclerview.adpater;

public enum TreeRecyclerType {
    /** The top rows, and under each open group its children; a tap on a group opens or closes it. */
    SHOW_EXPAND,
    /** Every row of the tree, open or not. */
    SHOW_ALL
}
