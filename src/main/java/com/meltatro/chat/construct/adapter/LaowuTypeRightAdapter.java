/*
 * The child column of a two-level type picker, with multi-select check icons. idMap maps a parent
 * id to its chosen children, keyed by child id. parentId names the parent whose children are shown
 * and under which taps are recorded. Each tap toggles the child in that parent's inner map,
 * rebinds the rows and reports the whole map to the listener. allId and removeId select or clear
 * every child of the current parent in the same way.
 */
package com.meltatro.chat.construct.adapter;

import android.text.TextUtils;
import android.view.View;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.entity.LaowuTypesListBean;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class LaowuTypeRightAdapter extends BaseQuickAdapter<LaowuTypesListBean.ChildrenBean, BaseViewHolder> {
    private OnTypeChooesedListener listener;
    /**
     * setIdMap stores the caller's map itself, so taps and resetAdapter change it in place.
     */
    private HashMap<String, HashMap<String, LaowuTypesListBean.ChildrenBean>> idMap = new HashMap<>();
    /**
     * Until setParentId is called, taps file children under the empty key. getIdCount, removeId
     * and allId skip their map work while it is empty.
     */
    String parentId = "";

    public LaowuTypeRightAdapter(int layoutResId, List<LaowuTypesListBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    /**
     * Reports the current map to the listener but does not rebind the rows.
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
        if (null != listener) {
            listener.onItemChooesed(idMap);
        }
    }

    public void setIdMap(HashMap<String, HashMap<String, LaowuTypesListBean.ChildrenBean>> idMap) {
        this.idMap = idMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LaowuTypesListBean.ChildrenBean item) {
        helper.setText(R.id.title, TigerUtils.getStingText(item.workType));
        View rootView = helper.getView(com.meltatro.app.R.id.rootview);
        FontIconView checkIcon = helper.getView(com.meltatro.app.R.id.check_icon);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no entry or a null entry, a new map is made holding just this child.
                // Otherwise the child is toggled. Example: if parent A holds {x}, tapping x leaves
                // {} and tapping y gives {x, y}.
                if (idMap.containsKey(parentId)) {
                    HashMap<String, LaowuTypesListBean.ChildrenBean> itemMap = idMap.get(parentId);
                    if (itemMap == null) {
                        HashMap<String, LaowuTypesListBean.ChildrenBean> hashmap = new HashMap<>();
                        hashmap.put(item.id, item);
                        idMap.put(parentId, hashmap);
                    } else {
                        if (itemMap.containsKey(item.id)) {
                            // Removing the last child leaves an empty inner map under the parent
                            // instead of removing the key, and getIdCount then returns 0.
                            itemMap.remove(item.id);
                        } else {
                            itemMap.put(item.id, item);
                        }
                    }
                } else {
                    HashMap<String, LaowuTypesListBean.ChildrenBean> p = new HashMap<>();
                    p.put(item.id, item);
                    idMap.put(parentId, p);
                }
                notifyDataSetChanged();
                if (null != listener) {
                    listener.onItemChooesed(idMap);
                }
            }
        });

        // The icon shows as checked only when the current parent's inner map contains this child's
        // id.
        if (idMap.containsKey(parentId)) {
            HashMap<String, LaowuTypesListBean.ChildrenBean> itemMap = idMap.get(parentId);
            if (itemMap == null) {
                checkIcon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_999999));
                checkIcon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_unselected));
            } else if (itemMap.containsKey(item.id)) {
                checkIcon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_meltatro_theme_color));
                checkIcon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_selected));
            } else {
                checkIcon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_999999));
                checkIcon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_unselected));
            }
        } else {
            checkIcon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_999999));
            checkIcon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_unselected));
        }
    }

    public void resetAdapter() {
        // Clears the map for every parent, not just the current one.
        idMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Flattens every parent's chosen children into one new list. The order follows HashMap
     * iteration, so it is not stable between calls.
     */
    public ArrayList<LaowuTypesListBean.ChildrenBean> getIdMap() {
        if (idMap == null) {
            return new ArrayList<>();
        }
        Set<String> set = idMap.keySet();
        ArrayList<LaowuTypesListBean.ChildrenBean> list = new ArrayList<>();
        for (String id : set) {
            HashMap<String, LaowuTypesListBean.ChildrenBean> itemMap = idMap.get(id);
            Set<String> tmpSet = itemMap.keySet();
            for (String tmpId : tmpSet) {
                list.add(itemMap.get(tmpId));
            }
        }
        return list;
    }

    public HashMap<String, HashMap<String, LaowuTypesListBean.ChildrenBean>> getMap() {
        // Returns the live map rather than a copy.
        return idMap == null ? new HashMap<String, HashMap<String, LaowuTypesListBean.ChildrenBean>>() : idMap;
    }

    public int getIdCount() {
        int count = 0;
        // Counts only the current parent's choices.
        if (idMap != null && !TextUtils.isEmpty(parentId) && idMap.get(parentId) != null) {
            HashMap<String, LaowuTypesListBean.ChildrenBean> hashMap = idMap.get(parentId);
            count = hashMap.size();
        }
        return count;
    }

    public void removeId() {
        if (idMap != null && !TextUtils.isEmpty(parentId)) {
            // Drops the current parent's entry entirely, so its key disappears from the map.
            idMap.remove(parentId);
        }
        notifyDataSetChanged();
        if (null != listener) {
            listener.onItemChooesed(idMap);
        }
    }

    public void allId() {
        if (idMap != null && !TextUtils.isEmpty(parentId)) {
            HashMap<String, LaowuTypesListBean.ChildrenBean> hashMap = new HashMap<>();
            // Uses the rows currently shown and replaces any earlier selection for this parent.
            for (LaowuTypesListBean.ChildrenBean bean : getData()) {
                hashMap.put(bean.id, bean);
            }
            idMap.put(parentId, hashMap);
        }
        notifyDataSetChanged();
        if (null != listener) {
            listener.onItemChooesed(idMap);
        }

    }

    public boolean isQuanbu() {
        int count = getIdCount();
        // Example: 6 rows with 6 chosen gives true. An empty list gives false whatever the map
        // holds.
        return getItemCount() > 0 && count >= getItemCount();
    }

    public void setOnTypeChooesedListener(OnTypeChooesedListener listener) {
        this.listener = listener;
    }

    public interface OnTypeChooesedListener {
        void onItemChooesed(HashMap<String, HashMap<String, LaowuTypesListBean.ChildrenBean>> hashMap);
    }
}
