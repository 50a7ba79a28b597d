/*
 * Shows work categories as a vertical list with exactly one row highlighted, and redraws the list
 * when a row is tapped. A tap puts that row's layout position into positionList as its only entry,
 * passes the row's bean to the optional listener, and redraws every row. convert then reads
 * positionList to style each row. The selected row is white and bold and shows the half-circle
 * view. The rows directly above and below it get grey backgrounds rounded toward it, and all other
 * rows are square and grey. Row 0 starts selected because the constructor puts 0 in the list.
 */
package com.meltatro.app.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployCategoryListBean;

import java.util.ArrayList;
import java.util.List;

public class EmployStyleLeftAdapter extends BaseQuickAdapter<EmployCategoryListBean.DataBean, BaseViewHolder> {

    private OnCategoryClickedListener categoryClickListener;
    /**
     * Holds the selected row's layout position as its only element, because the click handler
     * always clears the list before adding.
     */
    ArrayList<Integer> positionList;

    public EmployStyleLeftAdapter(int layoutResId, List<EmployCategoryListBean.DataBean> data) {
        super(layoutResId, data);
        positionList = new ArrayList<>();
        // Seeding 0 selects the first row before any tap. If the data is empty, no row ever
        // matches.
        positionList.add(0);
    }


    public void setOnCategoryClickedListener(OnCategoryClickedListener takeAwayClassifyClickListener) {
        categoryClickListener = takeAwayClassifyClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployCategoryListBean.DataBean item) {
        RelativeLayout product_style_root = helper.getView(R.id.product_style_root);
        TextView product_style_name = helper.getView(R.id.product_style_name);
        View haf_cirlce = helper.getView(R.id.haf_cirlce);
        helper.setText(R.id.product_style_name, item.workType + "");
        product_style_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryClickListener != null) {
                    categoryClickListener.onCategoryClicked(item);
                }
                positionList.clear();
                // The position is read when the tap happens, from the holder bound at that moment.
                positionList.add(helper.getLayoutPosition());
                // A full redraw is needed because the old and new selected rows and both sets of
                // neighbours all change background.
                EmployStyleLeftAdapter.this.notifyDataSetChanged();
            }
        });

        // The Integer from the list is unboxed here, so == compares values and not references.
        if (positionList.size() > 0 && positionList.get(0) == helper.getLayoutPosition()) {
            // The edge shape depends on where the selected row sits. Row 0 rounds only its bottom,
            // the last row only its top, and middle rows all corners. A one-row list takes the row
            // 0 branch.
            if (helper.getLayoutPosition() == 0) {
                product_style_root.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_bottom_not_stroke));
            } else if (helper.getLayoutPosition() == mData.size() - 1) {
                product_style_root.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_top_not_stroke));
            } else {
                product_style_root.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_not_stroke));
            }
            haf_cirlce.setVisibility(View.VISIBLE);
            product_style_name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_not_stroke));
            product_style_name.setTextColor(Color.BLACK);
            product_style_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            product_style_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        } else {
            // Every style is set again on each bind, because recycled views still carry the look
            // of the row they showed before.
            haf_cirlce.setVisibility(View.GONE);
            product_style_name.setTextColor(Color.parseColor("#8d8d8d"));
            product_style_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            product_style_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            if (positionList.size() > 0) {
                Integer integer = positionList.get(0);
                // Neighbours curve toward the selection. For example, if row 3 is selected, row 2
                // gets a bottom-right rounded background and row 4 a top-right one.
                if (helper.getLayoutPosition() == integer - 1) {
                    product_style_root.setBackground(mContext.getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_bottom_right_not_stroke));
                    product_style_name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_bottom_right_not_stroke));
                } else if (helper.getLayoutPosition() == integer + 1) {
                    product_style_root.setBackground(mContext.getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_top_right_not_stroke));
                    product_style_name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_top_right_not_stroke));
                } else {
                    product_style_root.setBackground(mContext.getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                    product_style_name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                }
            } else {
                product_style_root.setBackground(mContext.getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                product_style_name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
            }
        }

    }

    /**
     * Called before the redraw, with the bean of the tapped row.
     */
    public interface OnCategoryClickedListener {
        void onCategoryClicked(EmployCategoryListBean.DataBean category);
    }
}
