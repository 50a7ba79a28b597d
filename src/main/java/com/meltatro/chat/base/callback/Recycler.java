/*
 * Supplies per-list behaviour to RecyclerViewAdapter: the layout for each view type, the view type
 * for each position, and item binding. mContext must be set before the adapter is built, since the
 * adapter's constructor inflates from it.
 */
package com.meltatro.chat.base.callback;

import android.content.Context;

public abstract class Recycler<K extends Context, T> {
    public K mContext;

    public RecyclerViewAdapter<T> mBaseRecyclerViewAdapter;


    public RecyclerViewAdapter getRecyclerViewAdapter() {
        return mBaseRecyclerViewAdapter;
    }

    public abstract int getLayout(int itemType);

    public abstract void setItemView(RecyclerViewHolder holder, int position);

    public abstract int getItemViewType(int position);

}
