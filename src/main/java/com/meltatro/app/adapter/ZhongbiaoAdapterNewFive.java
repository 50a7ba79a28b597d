/*
 * Binds one bid-winning list item and tracks whether the user has already viewed it, using
 * ScanHistoryUtils under a per-list history name. A click is allowed only after
 * CheckRightUtils.checkLogin passes, and then opens the detail screen through
 * ZhaoBiaoZhongBiaoUitils. When that screen reports "ok", the item is recorded as scanned and the
 * list is rebound. Scan history drives two things on each bind. A new-item dot appears only for
 * unscanned items created today, and the title color differs for scanned and unscanned items. The
 * amount, lock badge and labelled fields are filled in last.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.callback.IT;

import java.util.List;

public class ZhongbiaoAdapterNewFive extends BaseQuickAdapter<ZBZBListBean.DataBean.ListBean.ListListBean, BaseViewHolder> {
    private OnZBClickedListener listener;
    /**
     * Key under which scan history is stored and looked up. The constructor replaces the default,
     * so lists created with different names keep separate viewed states.
     */
    public String mHistory_name = "ZhongbiaoAdapterNewFive";

    public ZhongbiaoAdapterNewFive(int layoutResId, List<ZBZBListBean.DataBean.ListBean.ListListBean> data, String history_name) {
        super(layoutResId, data);
        mHistory_name = history_name;
    }

    public void setOnZBClickedListener(OnZBClickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZBZBListBean.DataBean.ListBean.ListListBean item) {
        LinearLayout view = helper.getView(R.id.root_view);
        View tag_dot = helper.getView(R.id.tag_container);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing unless the login check passes.
                if (CheckRightUtils.checkLogin(mContext)) {
                    ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(mContext, item.id, item.isUnlocked, new IT() {
                        @Override
                        public void onIT(Object value) {
                            // Only a callback value whose string form is exactly "ok" marks the
                            // item as viewed.
                            if (value != null && TextUtils.equals(value.toString(),"ok")){
                                ScanHistoryUtils.updataScanHistory(mHistory_name,item.id);
                                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                                tag_dot.setVisibility(View.GONE);
                                // This rebinds every row, and convert then recomputes the dot and
                                // title color from the updated scan history.
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });

        // The dot shows only when both conditions hold: the item is unscanned and its createTime,
        // formatted as a date, is today. An unscanned item created on an earlier day shows no dot,
        // and a scanned item never shows one.
        if (ScanHistoryUtils.isScaned(mHistory_name,item.id) == false) {
            if (TigerUtils.isToday(TigerUtils.getYearMotheData(item.createTime))) {
                tag_dot.setVisibility(View.VISIBLE);
            } else {
                tag_dot.setVisibility(View.GONE);
            }
        } else {
            tag_dot.setVisibility(View.GONE);
        }

        // This depends on the dot visibility chosen above, so this step must stay after that
        // block. getItemName gets true exactly when the dot is showing.
        if (tag_dot.getVisibility()==View.VISIBLE){
            helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getItemName(true)));
        }else{
            helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getItemName(false)));
        }

        if (ScanHistoryUtils.isScaned(mHistory_name,item.id)) {
            helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
        } else {
            helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
        }

        // Any exception while building the amount skips setting the amount text for this bind.
        try {
            PrintUtilsJava.pringtLog("item.priceTotal===" + item.priceTotal);
            // A null priceTotal, or one whose string form is "0", "0.0", "-1" or "-1.0", shows a
            // dash. Otherwise toBigInteger drops the fraction, so 1234.56 is displayed from
            // "1234", followed by the capital unit.
            if (item.priceTotal == null || TextUtils.equals(item.priceTotal.toString(), "0") || TextUtils.equals(item.priceTotal.toString(), "0.0")
                    || TextUtils.equals(item.priceTotal.toString(), "-1") || TextUtils.equals(item.priceTotal.toString(), "-1.0")) {
                helper.setText(R.id.jine_zhaobiao, HighLightUtils.getHtmlStringText("金额：-"));
            } else {
                helper.setText(R.id.jine_zhaobiao, HighLightUtils.getHtmlStringText("金额：" + TigerUtils.getStingText_(item.priceTotal.toBigInteger().toString()) + TigerUtils.getStingText(item.capitalUnit)));
            }
        } catch (Exception e) {

        }

        PrintUtilsJava.pringtLog("isUnlocked 数据:招标--" + item.isUnlocked);
        View lock_status = helper.getView(R.id.lock_status);
        // The layout may not contain a lock_status view, so the badge is handled only when it
        // exists.
        if (lock_status != null){
            // The lock is shown when isUnlocked is nonzero and the user-package check fails.
            if (item.isUnlocked!=0 && !CheckRightUtils.checkUserPackage()) {
                lock_status.setVisibility(View.VISIBLE);
            } else {
                lock_status.setVisibility(View.GONE);
            }
        }

        helper.setText(R.id.type_zhaobiao, HighLightUtils.getHtmlStringText("类型：" + TigerUtils.getFratoryText(item.stageTypeName)));
        helper.setText(R.id.diqu_zhaobiao, "地区：" + UtilsText.getAddressNotSubStringContact(item.provinceName, item.cityName));
        PrintUtilsJava.pringtLog("TigerUtils.getYearMotheData(item.createTime) zzz ---" + item.createTime);
        helper.setText(R.id.time_zhaobiao, "发布：" + TigerUtils.getYearMotheData(item.createTime));
        helper.setText(R.id.company, HighLightUtils.getHtmlStringText("中标单位:" + TigerUtils.getFratoryText(item.bidWinningPeople)));
    }

    public interface OnZBClickedListener {
        void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean item);
    }
}
