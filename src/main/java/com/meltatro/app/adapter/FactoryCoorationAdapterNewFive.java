/*
 * Lists partner companies with their count, region, legal person and founding date. Tapping a row
 * opens the company detail screen, passing enterpriseId as "company_shop_id", but only when that
 * id is present. Tapping the count calls the optional OnZBClickedListener with the row. There is
 * no amount field and no sorting here.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.CooropertionEnterpriseBean;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public class FactoryCoorationAdapterNewFive extends BaseQuickAdapter<CooropertionEnterpriseBean.DataBean.ListBean, BaseViewHolder> {


    private OnZBClickedListener listener;


    public void setOnZBClickedListener(OnZBClickedListener takeAwayClassifyClickListener) {
        listener = takeAwayClassifyClickListener;
    }

    public FactoryCoorationAdapterNewFive(int layoutResId, List<CooropertionEnterpriseBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooropertionEnterpriseBean.DataBean.ListBean item) {
        View view = helper.getView(R.id.hezuo_root);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Rows without an enterpriseId ignore taps. The name colour below shows which rows
               // can be opened.
               if (TigerUtils.isEmpty(item.enterpriseId)){
                   return;
               }
                Intent intent=new Intent(mContext, FactoryDetailsInfotionActivityNew.class);
                intent.putExtra("company_shop_id",item.enterpriseId);
                mContext.startActivity(intent);
            }
        });

        if (!TigerUtils.isEmpty(item.enterpriseId)){
            helper.setTextColor(R.id.company_nae,mContext.getResources().getColor(R.color.color_meltatro_theme_color_ff06b1c2));
        }else{
            helper.setTextColor(R.id.company_nae,mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
        }

        helper.setText(R.id.company_nae, TigerUtils.getStingText(item.enterpriseName));

        // The count text goes through getStingText, not the getFratoryText formatter.
        helper.setText(R.id.count, TigerUtils.getStingText(item.total + ""));

        helper.getView(R.id.count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemclicked(item);
                }
            }
        });

        helper.setText(R.id.company_nae, TigerUtils.getStingText(item.enterpriseName));


        // The area is hidden only when both province and city are empty. It is shown through
        // getAddressNotSubString.
        if (TextUtils.isEmpty(item.provinceName)&&TextUtils.isEmpty(item.cityName)){
            helper.setGone(R.id.area,false);
        }else{
            helper.setGone(R.id.area,true);
            helper.setText(R.id.area, UtilsText.getAddressNotSubString(item.provinceName,item.cityName));
        }

        if (TextUtils.isEmpty(item.legalPerson)){
            helper.setGone(R.id.people,false);
        }else{
            helper.setGone(R.id.people,true);
            helper.setText(R.id.people,TigerUtils.getStingText(item.legalPerson));
        }

        // The establishment date is hidden when empty. Otherwise it shows the year and month
        // followed by 成立.
        if (TextUtils.isEmpty(item.establishedTime)){
            helper.setGone(R.id.date,false);
        }else{
            helper.setGone(R.id.date,true);
            helper.setText(R.id.date, TigerUtils.getYearMotheData(item.establishedTime)+"成立");

        }

    }

    /**
     * Receives the row whose count was tapped.
     */
    public interface OnZBClickedListener {
        void onItemclicked(CooropertionEnterpriseBean.DataBean.ListBean company);
    }
}
