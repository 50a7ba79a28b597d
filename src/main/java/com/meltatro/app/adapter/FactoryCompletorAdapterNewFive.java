/*
 * Lists competing companies with their bid count, winning amount, region, legal person and
 * founding date. sortMoney and sortCount reorder the backing list in place, in descending order,
 * and redraw. Tapping a row opens the company detail screen only when the row has an enterpriseId.
 * Tapping the count or money field calls the optional OnZBClickedListener with that row.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.JingDuiCompany;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FactoryCompletorAdapterNewFive extends BaseQuickAdapter<JingDuiCompany.DataBean.ListBean, BaseViewHolder> {

    //排序
    public void sortMoney() {
        // Lists with zero or one entry are left alone, with no sort and no redraw.
        if (mData == null || mData.size() < 2) {
            return;
        }
        Collections.sort(mData, new Comparator<JingDuiCompany.DataBean.ListBean>() {
            @Override
            public int compare(JingDuiCompany.DataBean.ListBean lhs, JingDuiCompany.DataBean.ListBean rhs) {
                // The arguments are reversed to sort in descending order. Money 5.0 comes before
                // 2.5.
                return Double.compare(rhs.money, lhs.money);
            }
        });
        notifyDataSetChanged();
    }

    public void sortCount() {
        if (mData == null || mData.size() < 2) {
            return;
        }
        Collections.sort(mData, new Comparator<JingDuiCompany.DataBean.ListBean>() {
            @Override
            public int compare(JingDuiCompany.DataBean.ListBean lhs, JingDuiCompany.DataBean.ListBean rhs) {

                // Sorts in descending order. compare(total 3, total 8) returns 8 - 3 = 5, so the 8
                // row is placed first.
                return rhs.total - lhs.total;

            }
        });
        notifyDataSetChanged();

    }

    private OnZBClickedListener listener;

    public void setOnZBClickedListener(OnZBClickedListener takeAwayClassifyClickListener) {
        listener = takeAwayClassifyClickListener;
    }

    public FactoryCompletorAdapterNewFive(int layoutResId, List<JingDuiCompany.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, JingDuiCompany.DataBean.ListBean item) {
        View view = helper.getView(R.id.jingdui_root);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Rows without an enterpriseId do nothing when tapped. The name colour set below
               // marks this.
               if (TigerUtils.isEmpty(item.enterpriseId)){
                   return;
               }
                Intent intent=new Intent(mContext, FactoryDetailsInfotionActivityNew.class);
                intent.putExtra("company_shop_id",item.enterpriseId);
                mContext.startActivity(intent);
            }
        });

        // Names of rows that can be opened use the theme colour, and the others a dark colour.
        if (!TigerUtils.isEmpty(item.enterpriseId)){
            helper.setTextColor(R.id.company_nae,mContext.getResources().getColor(R.color.color_meltatro_theme_color_ff06b1c2));
        }else{
            helper.setTextColor(R.id.company_nae,mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
        }

        helper.setText(R.id.company_nae, TigerUtils.getStingText(item.enterpriseName));

        helper.setText(R.id.count, TigerUtils.getFratoryText(item.total + ""));

        //中标金额
        try {
            // The amount goes through BigDecimal.valueOf and the price formatter, then gets the 万
            // suffix. If that throws, the catch shows the raw number text with the same suffix
            // instead.
            helper.setText(R.id.money, TextUtils.isEmpty(TigerUtils.getStingText(item.money + "")) ?
                    "-" : (TigerUtils.getStingText(PriceUtils.getBigDicmalString(BigDecimal.valueOf(item.money)) + "万")));
        } catch (Exception e) {
            helper.setText(R.id.money, !TextUtils.isEmpty(TigerUtils.getStingText(item.money + "")) ?
                    (TigerUtils.getStingText(item.money + "万")) : "-");
        }

        // The area is hidden only when both province and city are empty. setGone with false hides
        // the view and with true shows it.
        if (TextUtils.isEmpty(item.provinceName)&&TextUtils.isEmpty(item.cityName)){
            helper.setGone(R.id.area,false);
        }else{
            helper.setGone(R.id.area,true);
            helper.setText(R.id.area, UtilsText.getAddress(item.provinceName,item.cityName));
        }

        if (TextUtils.isEmpty(item.legalPerson)){
            helper.setGone(R.id.people,false);
        }else{
            helper.setGone(R.id.people,true);
            helper.setText(R.id.people,TigerUtils.getStingText(item.legalPerson));
        }

        if (TextUtils.isEmpty(item.establishedTime)){
            helper.setGone(R.id.date,false);
        }else{
            helper.setGone(R.id.date,true);
            // A date is shown as the formatted year and month followed by 成立, and the view is
            // hidden when the date is empty.
            helper.setText(R.id.date, TigerUtils.getYearMotheData(item.establishedTime)+"成立");

        }

        // The count and money fields send the same row to the same callback.
        helper.getView(R.id.count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemclicked(item);
                }
            }
        });

        helper.getView(R.id.money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemclicked(item);
                }
            }
        });

    }

    public interface OnZBClickedListener {
        void onItemclicked(JingDuiCompany.DataBean.ListBean company);
    }
}
