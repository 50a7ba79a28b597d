/*
 * Renders a vertical category sidebar where positionList holds the single selected layout
 * position, starting at 0. Tapping a row passes that category's children and id to the listener
 * when it has children, then moves the selection and redraws every row. Each row's background
 * depends on whether it is the selected row, directly above or below it, or elsewhere, so rounded
 * corners form around the selection. A count badge shows the size of the attached activity's
 * mapMap entry for the category id.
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
import com.meltatro.app.entity.ProductCategoryListBean;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity_1;

import java.util.ArrayList;
import java.util.List;

public class ProductStyleLeftAdapter extends BaseQuickAdapter<ProductCategoryListBean.DataBean.CategroyBean, BaseViewHolder> {
    private OnCategoryClickedListener lls;
    /**
     * Used as a one-slot holder: every write clears it and adds one element, so index 0 is always
     * the current selection.
     */
    ArrayList<Integer> positionList;

    public interface OnCategoryClickedListener {
        void onCategoryClicked(ArrayList<ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean> data, String productId);
    }

    public void setOnCategoryClickedListener(OnCategoryClickedListener listener) {
        this.lls = listener;
    }

    public ProductStyleLeftAdapter(int layoutResId, List<ProductCategoryListBean.DataBean.CategroyBean> data) {
        super(layoutResId, data);
        positionList = new ArrayList<>();
        positionList.add(0);
    }

    /**
     * 选中项的postion
     * @param position
     */
    public void setPositionList(int position) {
        // Redraws the whole list, not just the new row, because the old selection and both
        // neighbours of the new one also change background.
        positionList.clear();
        positionList.add(position);
        notifyDataSetChanged();
    }

    /**
     * Read only in convert for badge counts; while it is null, no badge is ever shown.
     */
    UserProductSupplyStyleActivity_1 activity_1;

    public void setAty(UserProductSupplyStyleActivity_1 activity_1) {
        this.activity_1 = activity_1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductCategoryListBean.DataBean.CategroyBean data) {
        RelativeLayout root_view = baseViewHolder.getView(R.id.product_style_root);
        TextView product_style_name = baseViewHolder.getView(R.id.product_style_name);

        TextView tv_num = baseViewHolder.getView(R.id.count_tv);
        // Hidden by default for recycled holders and shown only when mapMap has a non-empty entry
        // for this id, e.g. an entry of 3 shows "3".
        tv_num.setVisibility(View.GONE);
        if (activity_1 != null && activity_1.mapMap.containsKey(data.id)) {
            int mum = activity_1.mapMap.get(data.id).size();
            if (mum > 0) {
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText("" + mum);
            }
        }

        View view = baseViewHolder.getView(R.id.haf_cirlce);
        baseViewHolder.setText(R.id.product_style_name, "" + data.name);
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A category with no children still becomes selected, but the listener is not
                // called.
                if (data.childrenCategory != null && data.childrenCategory.size() > 0) {
                    if (lls != null) {
                        lls.onCategoryClicked(data.childrenCategory, data.id);
                    }
                }
                positionList.clear();
                // Reads the position at click time rather than capturing it at bind time, so the
                // stored index matches the current layout.
                positionList.add(baseViewHolder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        // The selected row's shape depends on where it sits: first row, last row, or middle. With
        // a single row, position 0 takes the first branch.
        if (positionList.size() > 0 && positionList.get(0) == baseViewHolder.getLayoutPosition()) {
            if (baseViewHolder.getLayoutPosition() == 0) {
                root_view.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_bottom_not_stroke));
            } else if (baseViewHolder.getLayoutPosition() == mData.size() - 1) {
                root_view.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_top_not_stroke));
            } else {
                root_view.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_not_stroke));
            }
            view.setVisibility(View.VISIBLE);
            product_style_name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_not_stroke));
            product_style_name.setTextColor(Color.BLACK);
            product_style_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));  //粗体
            product_style_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        } else {
            view.setVisibility(View.GONE);
            product_style_name.setTextColor(Color.parseColor("#8d8d8d"));
            product_style_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  //正常字体
            product_style_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            if (positionList.size() > 0) {
                Integer integer = positionList.get(0);
                // If row 3 is selected, row 2 gets the bottom-right rounded shape and row 4 the
                // top-right shape, while every other unselected row stays flat.
                if (baseViewHolder.getLayoutPosition() == (integer - 1)) {
                    root_view.setBackground(mContext.getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_bottom_right_not_stroke));
                    product_style_name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_bottom_right_not_stroke));
                } else if (baseViewHolder.getLayoutPosition() == (integer + 1)) {
                    root_view.setBackground(mContext.getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_top_right_not_stroke));
                    product_style_name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_top_right_not_stroke));
                } else {
                    root_view.setBackground(mContext.getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                    product_style_name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                }
            } else {
                root_view.setBackground(mContext.getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                product_style_name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
            }
        }
    }
}
