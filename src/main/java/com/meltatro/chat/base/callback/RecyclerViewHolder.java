/*
 * A RecyclerView.ViewHolder that caches child views by id. It also offers a helper that fills a
 * TextView, or hides it when the text is empty.
 */
package com.meltatro.chat.base.callback;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/***
 * @description RecyclerView.ViewHolder基础封装
 */

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    private SparseArray<View> viewCache;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        viewCache = new SparseArray<View>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A cache miss, or an id cached as null, runs findViewById and stores the result, so each
        // found view is searched for once per holder.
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
        // Empty or null content makes the view INVISIBLE but keeps its old text. Non-empty
        // content makes it visible again.
        if (!TextUtils.isEmpty(content)) {
            view.setText(content);
            view.setVisibility(View.VISIBLE);
        } else
            view.setVisibility(View.INVISIBLE);
        return view;
    }

}
