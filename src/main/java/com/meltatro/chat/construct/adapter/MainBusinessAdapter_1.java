/*
 * Draws the parent-category column of a filter as tabs whose shapes depend on which row is
 * selected. The selected row gets a white rounded background, a visible half-circle view and bold
 * black text. The rows directly above and below get gray backgrounds rounded on the corner facing
 * it, so the selected tab appears to join the panel beside it. A click passes the category to the
 * listener and then moves the selection, which every row reads during convert.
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
import com.meltatro.app.entity.TypesByAncestorListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选的父分类列表
 */
public class MainBusinessAdapter_1 extends BaseQuickAdapter<TypesByAncestorListBean.DataBean.CategroyBean, BaseViewHolder> {
    private OnItemFilterClickListerer lis;

    /**
     * Holds at most one layout position, the selected row; it starts as 0 so the first row is
     * selected before any click.
     */
    ArrayList<Integer> positionList ;

    public MainBusinessAdapter_1(int layoutResId, List<TypesByAncestorListBean.DataBean.CategroyBean> mList) {
        super(layoutResId, mList);
        positionList= new ArrayList<>();
        positionList.add(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypesByAncestorListBean.DataBean.CategroyBean item) {
        RelativeLayout root =  helper.getView(R.id.product_style_root);
        TextView name =  helper.getView(R.id.product_style_name);
        View haf_cirlce =  helper.getView(R.id.haf_cirlce);
        helper.setText(R.id.product_style_name,"" + item.workType);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.OnItemFilterClicked(item);
                }
                positionList.clear();
                positionList.add(helper.getLayoutPosition());
                // A full refresh rather than two item updates, since the rows next to both the old
                // and the new selection must also change shape.
                notifyDataSetChanged();
            }
        });
        //选中的样式
        if (positionList.size()>0&&positionList.get(0)==helper.getLayoutPosition()){
            root.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_not_stroke));
            haf_cirlce.setVisibility(View.VISIBLE);
            name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_white_bg_not_stroke));
            name.setTextColor(Color.parseColor("#000000"));
            name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            //其他描画
            haf_cirlce.setVisibility(View.GONE);
            name.setTextColor(Color.parseColor("#8e8e8e"));
            name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            //判断是不是选中条目的上一条
            if (positionList.size()>0){
                Integer integer = positionList.get(0);
                // With row 3 selected, row 2 takes the bottom-right rounded shape and row 4 the
                // top-right one; with row 0 selected no row matches -1, so only row 1 gets a
                // rounded corner.
                if (helper.getLayoutPosition()==integer-1){
                    root.setBackground(mContext.getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_bottom_right_not_stroke));
                    name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_bottom_right_not_stroke));
                }else {
                    //判断是不是选中条目的下一条
                    if (helper.getLayoutPosition()==integer+1){
                        root.setBackground(mContext.getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_top_right_not_stroke));
                        name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_10dp_radius_f6f6f6_bg_top_right_not_stroke));
                    }else {
                        root.setBackground(mContext.getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                        name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                    }
                }
            }else {
                root.setBackground(mContext.getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
                name.setBackground(mContext.getResources().getDrawable(R.drawable.corner_0dp_radius_f6f6f6_bg));
            }

        }
    }

    public void setOnItemFilterClickListerer(OnItemFilterClickListerer onItemFilterClickListerer) {
        lis = onItemFilterClickListerer;
    }

    public interface OnItemFilterClickListerer {
        void OnItemFilterClicked(TypesByAncestorListBean.DataBean.CategroyBean item);
    }
}
