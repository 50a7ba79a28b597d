/*
 * A RecyclerView adapter that keeps the item list itself and delegates everything row-specific to
 * a Recycler. onCreateViewHolder inflates the layout the Recycler gives for the view type,
 * onBindViewHolder passes the RecyclerViewHolder and position to setItemView, and getItemViewType
 * asks the Recycler. The list methods tolerate a null list, change it in place and then call
 * notifyDataSetChanged, so every change redraws the whole list.
 */
package com.meltatro.chat.base.callback;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/***
 * @description RecyclerView基础Adapter封装
 * @使用说明 1、单一布局，item_layout item_layout一条布局 2、列表类只要实现抽象的数据回调方法就完成了Adapter
 * 3、多条布局item_layout: getItemViewType()返回值不能相同，不同条目布局，按照itemViewType重写数据回调方法就完成了多条布局
 */

public class RecyclerViewAdapter<T> extends RecyclerView.Adapter {

    protected Recycler mRecycler;

    protected List<T> mList = null;
    /**
     * 构造三要素之LayoutInflater
     */
    protected LayoutInflater mInflater;

    public Recycler getmRecycler() {
        return mRecycler;
    }

    public RecyclerViewAdapter(Recycler mRecycler) {
        this.mRecycler = mRecycler;
        mList = new ArrayList<>();
        // The inflater comes from the Recycler's mContext, so that field must be set before this
        // constructor runs.
        mInflater = LayoutInflater.from(mRecycler.mContext);
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params to the row
        // without adding it; RecyclerView attaches the view itself.
        return new RecyclerViewHolder(mInflater.inflate(mRecycler.getLayout(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        mRecycler.setItemView(viewHolder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return mRecycler.getItemViewType(position);
    }

    /**
     * 获取条目总个数
     */
    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public int getCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * 获得Item
     */
    public T getItem(int position) {
        // Returns null when the list is null or position is at or past its end, e.g. position 3 in
        // a 3-item list.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }


    /**
     * 为列表填充数据
     */
    public void setData(List<T> list) {
        if (list == null) {
            return;
        }
        // Keeps the caller's list by reference. A null argument leaves the current list untouched.
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * 末尾添加一条
     *
     * @param info
     */
    public void add(T info) {
        if (info == null) {
            return;
        }
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(info);
        notifyDataSetChanged();
    }

    /**
     * 末尾添加一组
     *
     * @param list
     */
    public void add(List<T> list) {
        if (list == null) {
            return;
        }
        if (mList == null) {
            // With no current list, the caller's list itself is adopted, so later appends also
            // change that list.
            mList = list;
            notifyDataSetChanged();
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 顶部添加一条
     *
     * @param info
     */
    public void addToTop(T info) {
        if (info == null) {
            return;
        }
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // Index 0 puts the item first: with [a, b], addToTop(c) gives [c, a, b].
        mList.add(0, info);
        notifyDataSetChanged();
    }

    /**
     * 顶部添加一组
     *
     * @param list
     */
    public void addToTopList(List<T> list) {
        if (list == null) {
            return;
        }
        if (mList == null) {
            mList = list;
            notifyDataSetChanged();
            return;
        }
        // addAll at index 0 keeps the given order ahead of the old items: [a, b] plus [x, y]
        // becomes [x, y, a, b].
        mList.addAll(0, list);
        notifyDataSetChanged();
    }

    /**
     * 删除一条记录
     *
     * @param position 记录的位置
     */
    public void deleteItem(int position) {
        if (mList == null) {
            return;
        }
        // Removes by index through List.remove(int), so the position must be inside the list.
        mList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 清空列表数据
     */
    public void clear() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 给Activity，fragment适配器使用
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder looks a view up once per id and keeps it in viewCache, so repeated getView
         * calls avoid findViewById.
         */
        private View itemView;
        private SparseArray<View> viewCache;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            viewCache = new SparseArray<View>();
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int viewId) {
            View view = viewCache.get(viewId, null);
            if (view == null) {
                view = itemView.findViewById(viewId);
                viewCache.put(viewId, view);
            }
            return (T) view;
        }

        public View getViewHoldIitem() {
            return itemView;
        }

        public TextView getViewText(int viewId, String content) {
            TextView view = getView(viewId);
            // Non-empty content only sets the text. Empty or null content makes the view
            // INVISIBLE, so it keeps its place in the layout.
            if (!TextUtils.isEmpty(content))
                view.setText(content);
            else
                view.setVisibility(View.INVISIBLE);
            return view;
        }

    }


}
