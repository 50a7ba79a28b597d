/*
 * Renders the left category column, in which one row at a time is selected. The selected row is
 * the layout position stored in positionList, which starts at 0 so the first row is selected
 * before any tap. A tap reports the category to the listener, stores the new position and rebinds
 * every row. After the rebind the selected row turns white, bold and larger, with a visible halo.
 * The rows directly above and below it get rounded gray corners that frame the selection.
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
import com.meltatro.app.entity.MachineCategoryListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 左侧适配器adapter
 */
public class MachineStyleLeftAdapter extends BaseQuickAdapter<MachineCategoryListBean.DataBean, BaseViewHolder> {

    private OnCategoryClickedListener lls;

    /**
     * Holds the selected layout position as its single element. Every tap clears it before adding,
     * so it never grows beyond one entry.
     */
    ArrayList<Integer> positionList;

    public MachineStyleLeftAdapter(int layoutResId, List<MachineCategoryListBean.DataBean> data) {
        super(layoutResId, data);

        positionList = new ArrayList<>();
        positionList.add(0);

    }

    /**
     * 分类选择事件
     */
    public interface OnCategoryClickedListener {
        void onCategoryClicked(MachineCategoryListBean.DataBean item);
    }

    public void setOnCategoryClickedListener(OnCategoryClickedListener lls) {
        this.lls = lls;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MachineCategoryListBean.DataBean item) {
        RelativeLayout root = helper.getView(R.id.product_style_root);
        TextView name = helper.getView(R.id.product_style_name);
        View haloView = helper.getView(R.id.haf_cirlce);
        helper.setText(R.id.product_style_name, "" + item.name);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lls != null) {
                    lls.onCategoryClicked(item);
                }
                // Clearing before adding keeps one selection. A full notifyDataSetChanged is
                // needed because the old selection and the neighbours of both the old and new
                // selection all change appearance.
                positionList.clear();
                positionList.add(helper.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        if (positionList.size() > 0 && positionList.get(0) == helper.getLayoutPosition()) {
            // The selected row's background depends on whether it is first, last or in between. In
            // a one-row list, position 0 takes the first branch.
            if (helper.getLayoutPosition() == 0) {
                root.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_bottom_not_stroke));
            } else if (helper.getLayoutPosition() == mData.size() - 1) {
                root.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_top_not_stroke));
            } else {
                root.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_not_stroke));
            }
            haloView.setVisibility(View.VISIBLE);
            name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_not_stroke));
            name.setTextColor(Color.BLACK);
            name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Selected text is 13sp bold black, against 12sp normal gray for the other rows, so
            // every property is set in both branches to undo whatever a recycled view last showed.
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        } else {
            haloView.setVisibility(View.GONE);
            name.setTextColor(Color.parseColor("#8d8d8d"));
            name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            if (positionList.size() > 0) {
                Integer integer = positionList.get(0);

                // With row 3 selected, row 2 gets the bottom-right rounded gray background, row 4
                // the top-right one, and every other row the square gray background. For row 0 the
                // check against -1 never matches.
                if (helper.getLayoutPosition() == integer - 1) {
                    root.setBackground(mContext.getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_bottom_right_not_stroke));
                    name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_bottom_right_not_stroke));
                } else if (helper.getLayoutPosition() == integer + 1) {
                    root.setBackground(mContext.getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_top_right_not_stroke));
                    name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_top_right_not_stroke));
                } else {
                    root.setBackground(mContext.getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                    name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                }
            } else {
                root.setBackground(mContext.getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
            }
        }
    }
}
