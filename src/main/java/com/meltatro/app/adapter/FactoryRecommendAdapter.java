/*
 * Renders recommended company cards showing the registered location, latest winning bid date,
 * counts of achievements, project managers and honours, and registered capital. An empty value
 * shows a dash. Tapping a card opens that company's enterprise page by its id, but only after the
 * login check passes.
 */
package com.meltatro.app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.FractoryBean;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;

import java.util.List;

public class FactoryRecommendAdapter extends BaseQuickAdapter<FractoryBean.DataBean.ListBean, BaseViewHolder> {
    public FactoryRecommendAdapter(int layoutResId, List<FractoryBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FractoryBean.DataBean.ListBean item) {
        LinearLayout search_fac_root = helper.getView(R.id.search_fac_root);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) search_fac_root.getLayoutParams();
        // Adds 5dp of vertical spacing above and below each card by changing the existing layout
        // params.
        params.setMargins(0, SizeUtils.dp2px(5.0F, mContext), 0, SizeUtils.dp2px(5.0F, mContext));
        helper.setText(R.id.company_nae, "" + TigerUtils.getFratoryText(item.companyName));
        // The location falls back in order. Province and city are used if either is present, then
        // registerAddr, then workAddr.
        if (TextUtils.isEmpty(item.provinceName) && TextUtils.isEmpty(item.cityName)) {
            if (TextUtils.isEmpty(item.registerAddr)) {
                helper.setText(R.id.company_addr, "注册地: " + TigerUtils.getFratoryText(item.workAddr));
            } else {
                helper.setText(R.id.company_addr, "注册地：" + item.registerAddr);
            }
        } else {
            helper.setText(R.id.company_addr, "注册地：" + UtilsText.getAddress(item.provinceName, item.cityName));
        }

        if (TextUtils.isEmpty(item.lastWinTime)) {
            helper.setText(R.id.time, "最近中标：-");
        } else {
            helper.setText(R.id.time, "最近中标：" + TigerUtils.getYearMotheData(item.lastWinTime));
        }

        if (TigerUtils.isEmpty(item.bidWinningCount)) {
            helper.setText(R.id.yeji, "业绩：-");
        } else {
            // The count is coloured inline with an HTML font tag parsed by Html.fromHtml. The
            // label and unit stay in the default colour.
            helper.setText(R.id.yeji, Html.fromHtml("业绩：<font color = \"#07B4C4\">" + item.bidWinningCount + "</font>个"));
        }

        if (TigerUtils.isEmpty(item.projectManageCount)) {
            helper.setText(R.id.xiangmujingli, "项目经理：-");
        } else {

            helper.setText(R.id.xiangmujingli, Html.fromHtml("项目经理：<font color = \"#07B4C4\">" + item.projectManageCount + "</font>人"));
        }

        if (TigerUtils.isEmpty(item.honourCount)) {
            helper.setText(R.id.rongyu, "荣誉：-");
        } else {
            helper.setText(R.id.rongyu, Html.fromHtml("荣誉：<font color = \"#07B4C4\">" + item.honourCount + "</font>个"));
        }

        if (TigerUtils.isEmpty(item.registerCapital)) {
            helper.setText(R.id.money, "-");
        } else {
            // The capital and its unit are joined directly, with no separator.
            helper.setText(R.id.money, item.registerCapital + item.capitalUnit);

        }

        search_fac_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when the login check returns true.
                if (CheckRightUtils.checkLogin(mContext)) {
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.id, mContext);
                }
            }
        });

    }
}
