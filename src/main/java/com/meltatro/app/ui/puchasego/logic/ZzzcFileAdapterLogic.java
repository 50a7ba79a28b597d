/*
 * Lists picked media files in myListView, showing each one's file name with a delete icon that
 * removes that row. setData loads the list, with null treated as empty. getData reads the
 * adapter's current list after any deletions. initViews must run before setData, since setData
 * uses the adapter without a null check.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.ViewHoldItem;
import com.meltatro.chat.construct.control.ZzzcRVControl;

import java.util.ArrayList;
import java.util.List;

public class ZzzcFileAdapterLogic extends ILogic<View, ZzzcRVControl> {
    public ZzzcFileAdapterLogic(View layout, ZzzcRVControl control) {
        super(layout, control);
    }

    public BaseListViewAdapter<LocalMedia> adapter;

    @Override
    protected void initViews() {
        adapter = new BaseListViewAdapter<LocalMedia>(layout.getContext(), R.layout.item_pm_child_file);
        // Every row gets the same delete icon, and tapping it removes the row from the adapter.
        adapter.setInterface((ViewHoldItem item, LocalMedia bean) -> {
            item.getViewText(R.id.title, bean.getFileName());
            ImageView right_iv = (ImageView) item.getView(R.id.right_iv);
            right_iv.setImageResource(R.mipmap.delete2);
            right_iv.setOnClickListener(v -> {
                // The position is read when the icon is tapped, not when the row is bound, so it
                // refers to the row's current place after earlier removals.
                adapter.removeInt(item.getPosition());
            });
        });
        control.myListView.setAdapter(adapter);
    }

    public void setData(List<LocalMedia> list) {
        // null becomes an empty list, so the adapter always receives a list.
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter.setData(list);
    }

    public List<LocalMedia> getData() {
        // Falls back to a new empty list when the adapter or its list is missing, so callers never
        // receive null.
        if (adapter != null && adapter.getList() != null) {
            return adapter.getList();
        }
        return new ArrayList<>();
    }
}
