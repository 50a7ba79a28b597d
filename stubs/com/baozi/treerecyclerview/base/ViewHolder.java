// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview.base.ViewHolder), which no registry serves:
// the RecyclerView holder of one tree row, finding and caching the row's views as the BaseViewHolder
// stand-in does.
package com.baozi.treerecyclerview.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class ViewHolder extends BaseViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows the view, or hides it so that it takes no room (GONE, where BaseViewHolder's keeps it). */
    @Override
    public ViewHolder setVisible(int viewId, boolean visible) {
        setGone(viewId, visible);
        return this;
    }
}
