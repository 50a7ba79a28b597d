/*
 * Renders the left-hand category column of a two-level picker: each row shows a category's
 * workType, a badge counting how many of its children are selected, and a white background for the
 * one highlighted row. The selection map handed in through setChooeseAdapter is keyed by category
 * id and then by child id, the same nesting MainBusinessRightAdapter keeps. A row click reports
 * the category to the registered listener before moving the highlight.
 */
package com.meltatro.chat.construct.adapter;

import android.graphics.Color;
import android.view.View;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.entity.TypesByAncestorListBean;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainBusinessAdapter extends BaseQuickAdapter<TypesByAncestorListBean.DataBean.CategroyBean, BaseViewHolder> {
    private OnItemFilterClickListerer lis;

    /**
     * Category id mapped to the selected children under it, keyed by child id; only convert reads
     * it, to build the badge.
     */
    HashMap<String, HashMap<String,TypesByAncestorListBean.ChildrenBean>> leftId = new HashMap<>();

    /**
     * Holds the highlighted layout position as text, e.g. "2"; the constructor seeds it with s so
     * that row starts highlighted.
     */
    private ArrayList<String> position = new ArrayList<>();

    public MainBusinessAdapter(int layoutResId, List<TypesByAncestorListBean.DataBean.CategroyBean> data,int s) {
        super(layoutResId, data);
        position.add(""+s);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypesByAncestorListBean.DataBean.CategroyBean item) {
        helper.setText(R.id.title, TigerUtils.getStingText(item.workType));
        View rootView = helper.getView(com.meltatro.app.R.id.rootView);


        if (leftId.containsKey(item.id)){
                HashMap<String, TypesByAncestorListBean.ChildrenBean> map = leftId.get(item.id);
                if (map == null||map.isEmpty()){
                    helper.setText(com.meltatro.app.R.id.number, "");
                }else {
                    // With a childList of 5 entries, 2 selected children show "2" and 5 show "全";
                    // an empty or missing inner map leaves the badge blank.
                    if (map.size()>=item.childList.size()){
                        helper.setText(com.meltatro.app.R.id.number, "全");
                    }else {
                        helper.setText(com.meltatro.app.R.id.number, ""+map.size());
                    }

                }
        } else {
            helper.setText(com.meltatro.app.R.id.number, "");
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (lis != null) {
                        lis.OnItemFilterClicked( item);
                    }
                    // A full refresh is needed because the previously highlighted row must also
                    // rebind to drop its white background.
                    position.clear();
                    position.add(""+helper.getLayoutPosition());
                    notifyDataSetChanged();

            }
        });

        if (position.contains(""+helper.getLayoutPosition())){
            rootView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else {
            rootView.setBackgroundColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_f6f6f6_spe));
        }


    }

    /**
     * 设置用户选择
     *
     * @param bigresults
     */
    public void setChooeseAdapter(HashMap<String, HashMap<String,TypesByAncestorListBean.ChildrenBean>> bigresults) {
        // putAll copies only the outer entries, so later puts on bigresults are not seen here, but
        // the inner maps are still shared with the caller.
        leftId.clear();
        leftId.putAll(bigresults);
        notifyDataSetChanged();
    }

    public void resetAdapter() {
        leftId.clear();
        notifyDataSetChanged();
    }

    public void setOnItemFilterClickListerer(OnItemFilterClickListerer onItemFilterClickListerer) {
        lis = onItemFilterClickListerer;
    }

    public interface OnItemFilterClickListerer {
        void OnItemFilterClicked( TypesByAncestorListBean.DataBean.CategroyBean item);
    }


}
