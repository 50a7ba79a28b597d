/*
 * Lists the children of the current parent category with check icons and keeps a selection that
 * spans parents, as a map from parent id to selected children keyed by child id. setParentId
 * chooses which inner map the rows read and toggle, so it must be called before clicks are meant
 * to count under a parent; until then the key is the empty string. Every change made through
 * clicks, removeId or allId is followed by a refresh and a call to the listener with the whole
 * map. setParentId also sends the map, letting a category column update its counts.
 */
package com.meltatro.chat.construct.adapter;

import android.text.TextUtils;
import android.view.View;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.entity.TypesByAncestorListBean;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class MainBusinessRightAdapter extends BaseQuickAdapter<TypesByAncestorListBean.ChildrenBean, BaseViewHolder> {

    /**
     * Parent id to selected children; the same map object is returned by getMap and replaced
     * wholesale by setIdMap.
     */
    private HashMap<String, HashMap<String, TypesByAncestorListBean.ChildrenBean>> idMap;
    String parentId;
    private OnTypeChooesedListener listener;

    public MainBusinessRightAdapter(int layoutResId, List<TypesByAncestorListBean.ChildrenBean> data) {
        super(layoutResId, data);
        idMap = new HashMap<>();
        parentId = "";
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
        //使用父id控制显示不同的选中共三级 根区分头部 详情的关系
        if (listener != null)
            listener.onItemChooesed(idMap);
    }


    public void setIdMap(HashMap<String, HashMap<String, TypesByAncestorListBean.ChildrenBean>> bigresults) {
        // Stores the caller's map itself, so later toggles here also change bigresults.
        idMap = bigresults;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypesByAncestorListBean.ChildrenBean item) {
        helper.setText(R.id.title, TigerUtils.getStingText(item.workType));
        View rootview = helper.getView(com.meltatro.app.R.id.rootview);
        FontIconView check_icon = helper.getView(com.meltatro.app.R.id.check_icon);
        rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A key can be present with a null value, which is handled by building a fresh
                // inner map below.
                if (idMap.containsKey(parentId)) {
                    //已存在父id 在该父id下添加 这条数据 如果已存在则移除否则添加
                    HashMap<String, TypesByAncestorListBean.ChildrenBean> second = idMap.get(parentId);
                    if (second == null) {
                        second = new HashMap<>();
                        second.put(item.id, item);
                        idMap.put(parentId, second);
                    } else {
                        //如果有二级数据 判断已有其id 否则添加
                        if (second.containsKey(item.id)) {
                            // Unchecking the last child leaves an empty inner map under the parent
                            // rather than removing the key, so getIdCount returns 0 for it.
                            second.remove(item.id);
                        } else {
                            second.put(item.id, item);
                        }
                    }
                } else {
                    HashMap<String, TypesByAncestorListBean.ChildrenBean> slist = new HashMap<>();
                    slist.put(item.id, item);
                    idMap.put(parentId, slist);
                }
                //更新数据
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onItemChooesed(idMap);
                }
            }
        });
        // The icon shows checked only when the current parent's inner map holds this child's id; a
        // missing key, a null inner map or an absent id all show unchecked.
        if (idMap.containsKey(parentId)) {
            HashMap<String, TypesByAncestorListBean.ChildrenBean> secondlist = idMap.get(parentId);
            if (secondlist == null) {
                //设置未选中
                check_icon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_999999));
                check_icon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_unselected));
            } else if (secondlist.containsKey(item.id)) {
                //设置选中
                check_icon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_meltatro_theme_color));
                check_icon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_selected));
            } else {
                //设置未选中
                check_icon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_999999));
                check_icon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_unselected));
            }
        } else {
            //设置未选中
            check_icon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_999999));
            check_icon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_unselected));
        }

    }

    /**
     * Clears every parent's selection but, unlike removeId, does not call the listener.
     */
    public void resetAdapter() {
        idMap.clear();
        notifyDataSetChanged();
    }

    //最小id集合
    public ArrayList<TypesByAncestorListBean.ChildrenBean> getIdMap() {
        if (idMap == null) {
            return new ArrayList<>();
        }

        // Flattens the selection across all parents into one list; the order follows HashMap
        // iteration and is not fixed.
        Set<String> strings = idMap.keySet();

        ArrayList<TypesByAncestorListBean.ChildrenBean> list = new ArrayList<>();

        for (String s : strings) {
            HashMap<String, TypesByAncestorListBean.ChildrenBean> secondmap = idMap.get(s);

            for (String key : secondmap.keySet()) {
                list.add(secondmap.get(key));
            }
        }
        return list;
    }

    public HashMap<String, HashMap<String, TypesByAncestorListBean.ChildrenBean>> getMap() {
        if (idMap == null) {
            return new HashMap<>();
        }
        return idMap;
    }


    public int getIdCount() {
        // Counts only the current parent's selection; it is 0 when parentId is empty or nothing is
        // stored for it.
        if (idMap == null || TextUtils.isEmpty(parentId) || idMap.get(parentId) == null) {
            return 0;
        } else {
            return idMap.get(parentId).size();
        }
    }

    public void removeId() {
        if (idMap != null && !TextUtils.isEmpty(parentId)) {
            idMap.remove(parentId);

        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemChooesed(idMap);
        }
    }

    public void allId() {
        if (idMap != null && !TextUtils.isEmpty(parentId)) {
            // Replaces the current parent's selection with every item in the adapter's data, keyed
            // by id, so a duplicate id is kept once.
            HashMap<String, TypesByAncestorListBean.ChildrenBean> map = new HashMap<>();
            List<TypesByAncestorListBean.ChildrenBean> data = getData();
            for (TypesByAncestorListBean.ChildrenBean bean:data) {
                map.put(bean.id,bean);
            }
            idMap.put(parentId, map);
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemChooesed(idMap);
        }
    }


    public boolean isQuanbu() {
        int idCount = getIdCount();
        // True only for a non-empty list: 4 rows with 4 selected gives true, 4 with 3 gives false,
        // and 0 rows always gives false.
        if (getItemCount() > 0 && idCount >= getItemCount()) {
            return true;
        } else {
            return false;
        }
    }

    public void setOnTypeChooesedListener(OnTypeChooesedListener typeChooesedListener) {
        listener = typeChooesedListener;
    }

    public interface OnTypeChooesedListener {
        void onItemChooesed(HashMap<String, HashMap<String, TypesByAncestorListBean.ChildrenBean>> chooesedType);
    }

}
