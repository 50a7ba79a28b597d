/*
 * Binds company honour entries to list rows showing project name, honour name, award date and
 * owning company. Rows whose id is found in scan history under mHistoryTag are drawn in grey; the
 * others use darker text colours. Tapping a row first passes a login check, then opens
 * FactoryHonourDetailsActivity with the entry id, records that id in scan history and greys the
 * row at once. The shared tag is what links the lookup during binding to the update made on click.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.CompanyHonourBean;
import com.meltatro.app.ui.factrory.FactoryHonourDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

public class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyHonourBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * The same tag is passed to ScanHistoryUtils.isScaned in convert and to updataScanHistory on
     * click, so both uses must stay equal for a tapped row to show as read when it is bound again.
     */
    public static final String mHistoryTag = "ManagerInfoToBuyAdapter";

    public ManagerInfoToBuyAdapter(int layoutResId, List<CompanyHonourBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CompanyHonourBean.DataBean.ListBean item) {
        final LinearLayout canclick_ll = helper.getView(R.id.manager_info_to_buy_root);
        // Each field goes through a TigerUtils helper and then HighLightUtils before display; the
        // leading string literal makes the argument a String and adds the label shown in front of
        // the value.
        helper.setText(R.id.honour_title, HighLightUtils.getHtmlStringText("" + TigerUtils.getStingText(item.projectName)));
        helper.setText(R.id.honour_name, HighLightUtils.getHtmlStringText("荣誉名称: " + TigerUtils.getStingText(item.honourName )));
        helper.setText(R.id.honour_time, HighLightUtils.getHtmlStringText("获奖日期: " + TigerUtils.getYearMotheData(item.pubDate)));
        helper.setText(R.id.suoshudanwei_tv, HighLightUtils.getHtmlStringText("所属单位: " + TigerUtils.getFratoryText(item.companyName)));

        // Both branches set all four colours because view holders are recycled: a holder that was
        // greyed for a viewed entry must be reset when it is bound to an entry that has not been
        // viewed.
        if(ScanHistoryUtils.isScaned(mHistoryTag,item.id)){
            helper.setTextColor(R.id.honour_title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            helper.setTextColor(R.id.honour_name, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            helper.setTextColor(R.id.honour_time, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            helper.setTextColor(R.id.suoshudanwei_tv, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));

        }else{
            helper.setTextColor(R.id.honour_title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
            helper.setTextColor(R.id.honour_name, mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            helper.setTextColor(R.id.honour_time, mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            helper.setTextColor(R.id.suoshudanwei_tv, mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));

        }
        canclick_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the login check fails the handler returns before starting the activity or
                // touching history, so the row keeps its unread colours.
                if(!CheckRightUtils.checkLogin(mContext)){
                    return;
                }
                Intent intent = new Intent(mContext, FactoryHonourDetailsActivity.class);
                intent.putExtra("id", item.id);

                mContext.startActivity(intent);
                // The history is recorded after the details screen is started, so that the next
                // bind of this id takes the grey branch in convert.
                ScanHistoryUtils.updataScanHistory(mHistoryTag, item.id);

                // Recolouring the captured holder directly greys the tapped row immediately,
                // without waiting for a rebind; the colour is the same one the read branch in
                // convert uses.
                helper.setTextColor(R.id.honour_title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.honour_name, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.honour_time, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.suoshudanwei_tv, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));


            }
        });
    }
}
