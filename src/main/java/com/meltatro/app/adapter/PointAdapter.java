/*
 * Binds point records, showing the name, the formatted date and the amount, plus an optional tag
 * line about points used and gained. How the amount is coloured and what the tag says depend on
 * the mode set through setAll, which convert reads at bind time. Rows already bound keep their old
 * look until they rebind.
 */
package com.meltatro.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.PointDetailsBean;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

public class PointAdapter extends BaseQuickAdapter<PointDetailsBean.DataBean.ListBean.DetailsBean, BaseViewHolder> {
    /**
     * Stays -1 until setAll runs. A value of 0 colours deductions red and shows both used and
     * gained points, 1 shows gained only, and any other value shows used only.
     */
    private int allPoint=-1;
    public PointAdapter(int layoutResId, List<PointDetailsBean.DataBean.ListBean.DetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointDetailsBean.DataBean.ListBean.DetailsBean bean) {
        if (TextUtils.isEmpty(bean.pointsName)) {
            helper.setText(R.id.title, "");
        } else {
            helper.setText(R.id.title, bean.pointsName);
        }
        if (TextUtils.isEmpty(bean.createDate)) {
            helper.setText(R.id.time, "");
        } else {
            helper.setText(R.id.time, TigerUtils.getYearMotheData(bean.createDate));
        }
        if (TextUtils.isEmpty(bean.points)) {
            helper.setText(R.id.point, "");
            helper.setTextColor(R.id.point, Color.parseColor("#ff333333"));
        } else {
            // 全部记录中，扣除的积分标红
            if (allPoint==0){
                // Any minus sign marks a deduction: "-20" turns red, while "20" stays dark grey.
                if (bean.points.contains("-")){
                    helper.setTextColor(R.id.point, Color.parseColor("#ffff5354"));
                }else {
                    helper.setTextColor(R.id.point, Color.parseColor("#ff333333"));
                }
            }else {
                helper.setTextColor(R.id.point, Color.parseColor("#ff333333"));
            }
            helper.setText(R.id.point, "" + bean.points );
        }

        // 判定是否显示如下文字
        if (!TextUtils.isEmpty(bean.userPoint)&&!TextUtils.isEmpty(bean.getpoint)){
            if (allPoint==0){
                helper.setText(R.id.all_tag, "使用"+bean.userPoint+"  获取"+bean.getpoint );
            }else if (allPoint==1){
                helper.setText(R.id.all_tag, "获取"+bean.getpoint );
            }else {
                helper.setText(R.id.all_tag, "使用"+bean.userPoint );
            }
            // The tag appears only when userPoint and getpoint are both non-empty. For example,
            // with allPoint 1, userPoint 5 and getpoint 10, it reads 获取10.
            helper.setGone(R.id.all_tag,true);
        }else {
            helper.setGone(R.id.all_tag,false);
            helper.setText(R.id.all_tag,"");
        }

    }

    public void setAll(int all){
        this.allPoint=all;
    }

}
