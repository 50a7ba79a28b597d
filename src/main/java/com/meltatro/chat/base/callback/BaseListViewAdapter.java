/*
 * A generic ListView adapter over an in-memory list. Its mutators change the list and then call
 * notifyDataSetChanged. getView gets a reused or new ViewHoldItem for each row and passes it, with
 * that row's item, to the Interface1 callback for binding. The callback must be set through
 * setInterface before the list is shown, because getView calls it for every row.
 */
package com.meltatro.chat.base.callback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseListViewAdapter<T> extends BaseAdapter {
     protected Context context;
     protected int layout;
     private List<T> list;
     protected Interface1<T> face;

    public BaseListViewAdapter(Context context, int layout) {
        this.context = context;
        this.layout = layout;
        list = new ArrayList<>();
    }

    public void setData(List<T> list) {
        if (list == null) {
            return;
        }
        // The caller's list is kept by reference, so later changes to it, or to the one returned
        // by getList, show up in the adapter. A null argument is ignored.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setClear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void remove(T obj) {
        if (list.size() > 0 && list.contains(obj)) {
            list.remove(obj);
        }
        notifyDataSetChanged();
    }

    public void removeInt(int indx) {
        if (list.size() > 0 && indx < list.size()) {
            list.remove(indx);
        }
        notifyDataSetChanged();
    }

    public void setDataChar(T entity) {
        // Items already present, as judged by equals, are skipped, so adding the same entity twice
        // still leaves one row.
        if (list.contains(entity)) {
            return;
        }
        list.add(entity);
        notifyDataSetChanged();
    }

    public void setDataChar(int indx, T entity) {
        list.add(indx, entity);
        notifyDataSetChanged();
    }

    public void addArray(List<T> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        ViewHoldItem viewHold = ViewHoldItem.get(context, position, converView, layout, parent);
        face.adapter(viewHold, list.get(position));
        return viewHold.getViewHoldIitem();
    }

    public void setInterface(Interface1<T> face) {
        this.face = face;
    }

    public interface Interface1<T> {
        void adapter(ViewHoldItem viewHold, T entity);
    }
}
