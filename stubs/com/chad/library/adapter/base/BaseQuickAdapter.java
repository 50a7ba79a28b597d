// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseQuickAdapter), which no
// registry serves. Written from the app's callers: a RecyclerView.Adapter over mData that inflates the item
// layout, calls convert(helper, item) for each row, and shows an optional header row and an empty view.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** View type of the row that holds the header views. */
    public static final int HEADER_VIEW = 0x00000111;
    /** View type of the row that holds the empty view. */
    public static final int EMPTY_VIEW = 0x00000555;

    /** Context of the RecyclerView; set when the first row is created (null in a subclass constructor). */
    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Binds one data row: helper holds the row's views, item is mData at the row's position.
     */
    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- RecyclerView plumbing

    /**
     * Sets this adapter on the RecyclerView (once) and remembers it, so that setEmptyView(int) can inflate into it.
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        if (mContext == null) {
            mContext = recyclerView.getContext();
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // The header and empty rows take a whole grid line; data rows keep the lookup set before.
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == HEADER_VIEW || type == EMPTY_VIEW) {
                        return grid.getSpanCount();
                    }
                    return previous != null ? previous.getSpanSize(position) : 1;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return getHeaderLayoutCount() + 1;
        }
        return getHeaderLayoutCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        return getDefItemViewType(position - headers);
    }

    /**
     * View type of the data row at this position of mData (0 unless a subclass says otherwise).
     */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case HEADER_VIEW:
                return createBaseViewHolder(detached(mHeaderLayout));
            case EMPTY_VIEW:
                return createBaseViewHolder(detached(mEmptyLayout));
            default:
                return onCreateDefViewHolder(parent, viewType);
        }
    }

    /**
     * Holder of a data row: the adapter's item layout inflated into the list.
     */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == EMPTY_VIEW) {
            return;
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    private static View detached(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    // ---------------------------------------------------------------- data

    @NonNull
    public List<T> getData() {
        return mData;
    }

    /**
     * The item at this position of mData, or null past its end.
     */
    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /**
     * Shows this list instead of the current one (null shows an empty list).
     */
    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Keeps the same list object and replaces its contents.
     */
    public void replaceData(@NonNull Collection<? extends T> data) {
        if (data != mData) {
            List<T> copy = new ArrayList<>(data);
            mData.clear();
            mData.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        int before = getItemCount();
        boolean wasEmpty = getEmptyViewCount() == 1;
        mData.add(data);
        notifyInserted(before, wasEmpty, mData.size() - 1, 1);
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        int before = getItemCount();
        boolean wasEmpty = getEmptyViewCount() == 1;
        int start = mData.size();
        mData.addAll(newData);
        notifyInserted(before, wasEmpty, start, newData.size());
    }

    public void addData(int position, @NonNull Collection<? extends T> newData) {
        int before = getItemCount();
        boolean wasEmpty = getEmptyViewCount() == 1;
        mData.addAll(position, newData);
        notifyInserted(before, wasEmpty, position, newData.size());
    }

    /**
     * Removes the item at this position of mData and its row.
     */
    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        int before = getItemCount();
        mData.remove(position);
        int row = position + getHeaderLayoutCount();
        if (getEmptyViewCount() == 0 && getItemCount() == before - 1) {
            notifyItemRemoved(row);
            // Rows below move up: rebind them so that positions read in convert stay right.
            notifyItemRangeChanged(row, mData.size() - position);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Notifies the inserted rows, or the whole list when the change is not a plain insertion (the empty view gave
     * way to rows, or a subclass caps its row count).
     */
    private void notifyInserted(int countBefore, boolean emptyShownBefore, int dataPosition, int count) {
        if (count == 0) {
            return;
        }
        if (!emptyShownBefore && getItemCount() == countBefore + count) {
            notifyItemRangeInserted(dataPosition + getHeaderLayoutCount(), count);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws the load-more row. This adapter shows no load-more row (paging is done by the screens' refresh
     * layouts), so there is nothing to redraw.
     */
    public void notifyLoadMoreToLoading() {
    }

    // ---------------------------------------------------------------- header

    /**
     * Adds a view to the header row at the top of the list (the row is created with the first header).
     */
    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        detached(header);
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyDataSetChanged();
        }
    }

    /**
     * 1 when the list has a header row, else 0.
     */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    // ---------------------------------------------------------------- empty view

    /**
     * Shows this view in place of the rows while mData is empty.
     */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
        }
        ViewGroup.LayoutParams own = emptyView.getLayoutParams();
        int height = own != null ? own.height : ViewGroup.LayoutParams.MATCH_PARENT;
        mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mEmptyLayout.removeAllViews();
        detached(emptyView);
        mEmptyLayout.addView(emptyView);
        if (getEmptyViewCount() == 1) {
            notifyDataSetChanged();
        }
    }

    /**
     * Inflates this layout into the list's RecyclerView (bindToRecyclerView or setAdapter must come first) and
     * shows it while mData is empty.
     */
    public void setEmptyView(int layoutResId) {
        Context context = mRecyclerView != null ? mRecyclerView.getContext() : mContext;
        if (context == null) {
            throw new IllegalStateException("bindToRecyclerView() before setEmptyView(layoutResId)");
        }
        View view = LayoutInflater.from(context).inflate(layoutResId, mRecyclerView, false);
        setEmptyView(view);
    }

    /**
     * 1 when the empty view is showing (one is set and mData is empty), else 0.
     */
    public int getEmptyViewCount() {
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0) {
            return 0;
        }
        return mData.isEmpty() ? 1 : 0;
    }
}
