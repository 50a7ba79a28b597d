/*
 * A single-choice category list. positionList holds the selected layout position and starts at 0,
 * so the first row begins selected. A tap reports the item to the listener, records its position
 * and rebinds every row. The selected row is white with the half-circle marker shown. The rows
 * just above and below it get rounded bottom-right and top-right corners, and all other rows are
 * flat grey.
 */
package com.meltatro.chat.construct.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployCategoryListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业
 */

public class IndustryInvolvedAdapter extends BaseQuickAdapter<EmployCategoryListBean.DataBean, BaseViewHolder> {
    private OnCategoryClickedListener categoryClickListener;
    /**
     * Only element 0 is read. Each click clears the list and adds exactly one position.
     */
    ArrayList<Integer> positionList;

    public IndustryInvolvedAdapter(int layoutResId, List<EmployCategoryListBean.DataBean> data) {
        super(layoutResId, data);
        positionList = new ArrayList<>();
        positionList.add(0);
    }

    public void setOnCategoryClickedListener(OnCategoryClickedListener listener) {
        categoryClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final EmployCategoryListBean.DataBean item) {
        RelativeLayout root = helper.getView(R.id.product_style_root);
        TextView name = helper.getView(R.id.product_style_name);
        View radius = helper.getView(R.id.haf_cirlce);
        // Concatenating with an empty string shows a null workType as the text "null".
        helper.setText(R.id.product_style_name, item.workType + "");
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryClickListener != null) {
                    categoryClickListener.onCategoryClicked(item);
                }
                // The listener is called before the selection moves, so any rebind it triggers
                // still sees the old position.
                positionList.clear();
                positionList.add(helper.getLayoutPosition());
                // A full refresh is needed because the neighbours' backgrounds also depend on
                // which row is selected.
                notifyDataSetChanged();
            }
        });
        // The Integer is unboxed before the comparison, so this compares values, not references.
        if (positionList.size()>0&&positionList.get(0) == helper.getLayoutPosition()) {
            root.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_not_stroke));
            radius.setVisibility(View.VISIBLE);
            name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_not_stroke));
            name.setTextColor(0xff000000);
            name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            radius.setVisibility(View.GONE);
            name.setTextColor(Color.parseColor("#8e8e8e"));
            name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (positionList.size()>0){
                int p = positionList.get(0);
                // Example: with row 3 selected, row 2 gets a rounded bottom-right corner, row 4
                // gets a rounded top-right corner, and rows 0, 1 and 5 stay square.
                if (helper.getLayoutPosition() == p - 1) {
                    root.setBackground(mContext.getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_bottom_right_not_stroke));
                    name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_bottom_right_not_stroke));
                } else if (helper.getLayoutPosition() == p + 1) {
                    root.setBackground(mContext.getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_top_right_not_stroke));
                    name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_top_right_not_stroke));
                } else {
                    root.setBackground(mContext.getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                    name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                }
            }else {
                // An empty selection leaves every unselected row flat grey.
                root.setBackground(mContext.getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));

            }

        }
    }

    public interface OnCategoryClickedListener {
        void onCategoryClicked(EmployCategoryListBean.DataBean item);
    }

}
