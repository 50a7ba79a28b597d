/*
 * Binds company search results to rows showing name, registered region, registered capital,
 * performance count, most recent win date and a lock badge. Text is tinted grey when the company
 * id is in the scan history under mHistoryName, which the constructor sets from messageType. A row
 * tap, once the login check passes, opens the company detail screen with the id. When a history
 * key is present, it also records the id and greys the row at once.
 */
package com.meltatro.app.version_five.aty.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.FractoryBean;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.math.BigDecimal;
import java.util.List;

public
class FactoryRecommendAdapterVersion5 extends BaseQuickAdapter<FractoryBean.DataBean.ListBean, BaseViewHolder> {
    public
    FactoryRecommendAdapterVersion5(int layoutResId, List<FractoryBean.DataBean.ListBean> data,String messageType) {
        // messageType becomes the history key and replaces the field's default value.
        super(layoutResId, data);
        mHistoryName = messageType;
    }

    /**
     * Public and replaced by the constructor. An empty value turns off the click-time history
     * write; isScaned is still queried with it on each bind.
     */
    public String mHistoryName = "FactoryRecommendAdapterVersion5";

    @Override
    protected
    void convert(final BaseViewHolder helper, final FractoryBean.DataBean.ListBean item) {

        helper.setText(R.id.company_nae, HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.companyName)));


        // Only when both province and city are empty is "-" shown; one of them is enough for the
        // address text.
        if (TextUtils.isEmpty(item.provinceName) && TextUtils.isEmpty(item.cityName)) {
            helper.setText(R.id.company_addr, "注册地：-");
        } else {
            helper.setText(R.id.company_addr, "注册地：" + UtilsText.getAddressNotSubStringContact(item.provinceName, item.cityName));
        }

        if (TextUtils.isEmpty(item.registerCapital)) {
            helper.setText(R.id.money, "注册资金：-");
        } else {
            // A value that does not parse shows "-".
            try {
                // For example "1000.00" parses, stripTrailingZeros with toPlainString gives
                // "1000", and that number is shown highlighted, followed by the unit.
                BigDecimal capital = new BigDecimal(item.registerCapital);
                double capitalValue = capital.doubleValue();
                // A parsed zero such as "0.00" shows "-" rather than a zero amount.
                if (capitalValue == 0) {
                    helper.setText(R.id.money, "注册资金：-");
                }else {
                    helper.setText(R.id.money, Html.fromHtml("注册资金：" + "<font color = \"#07B4C4\">" + capital.stripTrailingZeros().toPlainString()+ "</font>" + TigerUtils.getStingText(item.capitalUnit)));
                }
            }catch (Exception ignored){
                helper.setText(R.id.money, "注册资金：-");
            }

        }

        // The check lets layouts without the lock view bind without error.
        View isUnlocked = helper.getView(R.id.lock_status);
        PrintUtilsJava.pringtLog("isUnlocked 数据:"+"企业--"+item.isUnlock);
        if (isUnlocked!=null){
            // The badge shows only when isUnlock is non-zero and
            // CheckRightUtils.checkUserPackage() returns false; otherwise it is hidden, which also
            // resets recycled rows.
            if (item.isUnlock!=0&&!CheckRightUtils.checkUserPackage()){
                isUnlocked.setVisibility(View.VISIBLE);
            }else {
                isUnlocked.setVisibility(View.GONE);
            }
        }

        if (TigerUtils.isEmpty(item.bidWinningCount)) {
            helper.setText(R.id.yeji, "业绩：-");
        } else {
            helper.setText(R.id.yeji, Html.fromHtml("业绩：" + "<font color = \"#07B4C4\">" + item.bidWinningCount + "</font>" + "个"));
        }

        if (TigerUtils.isEmpty(item.lastWinTime)) {
            helper.setText(R.id.last_win, "最近中标：-");
        } else {
            helper.setText(R.id.last_win, "最近中标：" + TigerUtils.getYearMotheData(item.lastWinTime));
        }



        helper.getView(R.id.search_fac_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public
            void onClick(View view) {
                if (CheckRightUtils.checkLogin(mContext)) {
                    Intent intent = new Intent(mContext, FactoryDetailsInfotionActivityNew.class);
                    intent.putExtra("company_shop_id",item.id);
                    mContext.startActivity(intent);
                    // With an empty history key, navigation still happens, but nothing is recorded
                    // and no colours change.
                    if(!TextUtils.isEmpty(mHistoryName)){
                        ScanHistoryUtils.updataScanHistory(mHistoryName,item.id);
                        helper.setTextColor(R.id.last_win,mContext.getResources().getColor(R.color.c999999));
                        helper.setTextColor(R.id.yeji,mContext.getResources().getColor(R.color.c999999));
                        helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.c999999));
                        helper.setTextColor(R.id.company_addr,mContext.getResources().getColor(R.color.c999999));
                        helper.setTextColor(R.id.company_nae,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    }

                }

            }
        });



        // Both branches set all five colours, because the holder may be recycled from a row that
        // was drawn grey.
        if (ScanHistoryUtils.isScaned(mHistoryName,item.id)){
            helper.setTextColor(R.id.last_win,mContext.getResources().getColor(R.color.c999999));
            helper.setTextColor(R.id.yeji,mContext.getResources().getColor(R.color.c999999));
            helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.c999999));
            helper.setTextColor(R.id.company_addr,mContext.getResources().getColor(R.color.c999999));
            helper.setTextColor(R.id.company_nae,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
        }else {
            helper.setTextColor(R.id.last_win,mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            helper.setTextColor(R.id.yeji,mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            helper.setTextColor(R.id.company_addr,mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            helper.setTextColor(R.id.company_nae,mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
        }

    }

}
