/*
 * The parent column of a two-level type picker. A tap reports the parent to the listener, marks
 * that row white and rebinds. leftId maps a parent id to its chosen children, keyed by child id,
 * and is filled by setChooeseAdapter. From it, each row shows a count of chosen children, or a
 * mark meaning all of them, beside its title.
 */
package com.meltatro.chat.construct.adapter;

import android.graphics.Color;
import android.view.View;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.entity.LaowuTypesListBean;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LaowuTypeAdapter extends BaseQuickAdapter<LaowuTypesListBean.DataBean, BaseViewHolder> {
    private OnItemFilterClickListerer itemFilterClickListener;
    /**
     * Holds one layout position as a decimal string. It starts at positionIndex, so row 2 is
     * stored as "2" and matched with contains.
     */
    private ArrayList<String> position;
    HashMap<String, HashMap<String, LaowuTypesListBean.ChildrenBean>> leftId = new HashMap<>();

    public LaowuTypeAdapter(int layoutResId, List<LaowuTypesListBean.DataBean> data, int positionIndex) {
        super(layoutResId, data);
        position = new ArrayList<>();
        position.add(positionIndex + "");
    }

    @Override
    protected void convert(BaseViewHolder helper, final LaowuTypesListBean.DataBean item) {
        helper.setText(R.id.title, TigerUtils.getStingText(item.workType));
        View root = helper.getView(com.meltatro.app.R.id.rootView);
        if (leftId.containsKey(item.id)) {
            HashMap<String, LaowuTypesListBean.ChildrenBean> hashMap = leftId.get(item.id);
            // For a parent with 5 children: a missing or empty entry shows nothing, 2 chosen shows
            // "2", and 5 or more shows "全" (all). item.childList must not be null when an entry
            // exists.
            if (hashMap == null || hashMap.isEmpty()) {
                helper.setText(com.meltatro.app.R.id.number, "");
            } else if (hashMap.size() >= item.childList.size()) {
                helper.setText(com.meltatro.app.R.id.number, "全");
            } else {
                helper.setText(com.meltatro.app.R.id.number, hashMap.size() + "");
            }
        } else {
            helper.setText(com.meltatro.app.R.id.number, "");
        }

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemFilterClickListener != null) {
                    itemFilterClickListener.OnItemFilterClicked(item);
                }
                // The listener gets the item before the highlight moves to the tapped row.
                position.clear();
                position.add(helper.getLayoutPosition() + "");
                notifyDataSetChanged();
            }
        });
        if (position.contains(helper.getLayoutPosition()+"")) {
            root.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            root.setBackgroundColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_f6f6f6_spe));
        }
    }

    public void setChooeseAdapter(HashMap<String, HashMap<String, LaowuTypesListBean.ChildrenBean>> chooeseMap) {
        // Only the outer entries are copied, so the inner maps are the same objects the caller
        // holds.
        this.leftId.clear();
        this.leftId.putAll(chooeseMap);
        notifyDataSetChanged();
    }

    public void resetAdapter() {
        // Clears the counts but keeps the highlighted row.
        leftId.clear();
        notifyDataSetChanged();
    }

    public void setOnItemFilterClickListerer(OnItemFilterClickListerer listener) {
        itemFilterClickListener = listener;
    }

    public interface OnItemFilterClickListerer {
        void OnItemFilterClicked(LaowuTypesListBean.DataBean type);
    }

}
