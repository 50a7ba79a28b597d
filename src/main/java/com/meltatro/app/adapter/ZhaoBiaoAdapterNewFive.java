/*
 * Binds tender or award list rows, and three int switches set after construction change how the
 * rows look and act. convert shows a dot only on items created today that the scan history under
 * mHistory_name has not recorded. It greys the titles of scanned items and fills the lock badge,
 * amount, region, date and party lines. After a successful login check, a tap either goes through
 * ZhaoBiaoZhongBiaoUitils (award mode, mainIsZhongbiao == 1) or opens the details screen directly.
 * Either way the item is recorded as scanned and the whole list is rebound so the dot and colour
 * update.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.callback.IT;

import java.util.List;

public class ZhaoBiaoAdapterNewFive extends BaseQuickAdapter<ZBZBListBean.DataBean.ListBean.ListListBean, BaseViewHolder> {
    /**
     * The default is -1, and only the value 1 switches to award mode: a different click route and
     * the 中标单位 label instead of 招标单位.
     */
    private int mainIsZhongbiao = -1;
    /**
     * When this is 1, the row at layout position 0 hides its top separator; every other position,
     * or any other value, shows it.
     */
    private int hideOneS;
    /**
     * When this is 1, the lock badge stays hidden even for a locked item whose user fails the
     * package check.
     */
    private int hideJiesuo;
    private OnZBClickedListener listener;
    /**
     * This is the key under which ScanHistoryUtils records and checks scanned ids, so adapters
     * given the same key share read state; the constructor replaces the default.
     */
    public String mHistory_name = "ZhaoBiaoAdapterNewFive";

    public ZhaoBiaoAdapterNewFive(int layoutResId, List<ZBZBListBean.DataBean.ListBean.ListListBean> data, String history_name) {
        super(layoutResId, data);
        mHistory_name = history_name;
    }

    public void setMainZhongbiao(int mainIsZhongbiao) {
        this.mainIsZhongbiao = mainIsZhongbiao;
    }

    public void setHidetopOne(int hideOneS) {
        this.hideOneS = hideOneS;
    }

    public void setHideJIesuo(int hideJiesuo) {
        this.hideJiesuo = hideJiesuo;
    }

    public void setOnZBClickedListener(OnZBClickedListener listener) {
        this.listener = listener;
    }

    public interface OnZBClickedListener {
        void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean bean);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ZBZBListBean.DataBean.ListBean.ListListBean item) {
        final LinearLayout my_child = helper.getView(R.id.root_view);
        final View tag_dot = helper.getView(R.id.tag_container);
        View sep = helper.getView(R.id.top_sep);
        // sep may be absent from the row layout, so both branches null-check it. The else branch
        // restores visibility on a recycled holder that was previously at position 0.
        if (hideOneS == 1 && helper.getLayoutPosition() == 0) {
            if (null != sep) {
                sep.setVisibility(View.GONE);
            }
        } else {
            if (null != sep) {
                sep.setVisibility(View.VISIBLE);
            }
        }
        my_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckRightUtils.checkLogin(mContext)) {
                    if (mainIsZhongbiao == 1) {
                        // In award mode, the history update, grey title and dot hiding happen only
                        // when the callback value's string form is "ok"; a null or any other value
                        // leaves the row as it was.
                        ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(mContext, item.id, item.isUnlocked, new IT() {
                            @Override
                            public void onIT(Object value) {
                                if (value != null) {
                                    if (TextUtils.equals(value.toString(), "ok")) {
                                        ScanHistoryUtils.updataScanHistory(mHistory_name, item.id);
                                        helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                                        tag_dot.setVisibility(View.GONE);
                                        notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                    } else {
                        Intent intent1 = new Intent(mContext, ZhaobiaoGongGaoDetailsActivityNew.class);
                        intent1.putExtra("id", item.id);
                        intent1.putExtra("isUnlocked", item.isUnlocked);
                        mContext.startActivity(intent1);
                        ScanHistoryUtils.updataScanHistory(mHistory_name, item.id);
                        helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                        tag_dot.setVisibility(View.GONE);
                        notifyDataSetChanged();
                    }
                }
            }
        });
        // The dot shows only when the id is not in this adapter's scan history and createTime,
        // formatted by getYearMotheData, counts as today. An item from today that was already
        // scanned shows no dot.
        if (!ScanHistoryUtils.isScaned(mHistory_name, item.id) && TigerUtils.isToday(TigerUtils.getYearMotheData(item.createTime))) {
            tag_dot.setVisibility(View.VISIBLE);
        } else {
            tag_dot.setVisibility(View.GONE);
        }
        // The dot's visibility, read back just after being set, decides the title, so getItemName
        // receives true exactly when the dot is showing.
        if (tag_dot.getVisibility() == View.VISIBLE) {
            helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getItemName(true)));
        } else {
            helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getItemName(false)));

        }
        if (ScanHistoryUtils.isScaned(mHistory_name, item.id)) {
            helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
        } else {
            helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
        }
        final View lock_status = helper.getView(R.id.lock_status);
        // lock_status can be missing from the layout, in which case all lock handling is skipped.
        if (lock_status == null) {
        } else {
            //判断此公告是否解锁了
            if (item.isUnlocked == 0 || CheckRightUtils.checkUserPackage()) {
                lock_status.setVisibility(View.GONE);
            } else {
                //这个表示隐藏解锁
                if (hideJiesuo == 1) {
                    lock_status.setVisibility(View.GONE);
                } else {
                    lock_status.setVisibility(View.VISIBLE);
                }
            }
        }
        helper.setText(R.id.type_zhaobiao, HighLightUtils.getHtmlStringText("类型：" + TigerUtils.getFratoryText(item.stageTypeName)));

        try {
            // The amount shows "-" when priceTotal is null, prints as "0" or "0.0", or has an
            // empty integer string. If anything in the check or formatting throws, the amount text
            // keeps whatever was bound before.
            if (item.priceTotal == null || TextUtils.equals(item.priceTotal.toString() + "", "0") || TextUtils.isEmpty(item.priceTotal.toBigInteger().toString()) || TextUtils.equals(item.priceTotal.toString(), "0.0")) {
                helper.setText(R.id.jine_zhaobiao, HighLightUtils.getHtmlStringText("金额：" + "- "));
            } else {
                // stripTrailingZeros().toPlainString() removes trailing fraction zeros without
                // scientific notation: 1200.50 becomes "1200.5" and 1200 stays "1200". The capital
                // unit is then appended.
                helper.setText(R.id.jine_zhaobiao, HighLightUtils.getHtmlStringText("金额：" + TigerUtils.getStingText_(item.priceTotal.stripTrailingZeros().toPlainString()) + TigerUtils.getStingText(item.capitalUnit)));
            }
        } catch (Exception e) {
        }

        helper.setText(R.id.diqu_zhaobiao, "地区：" + TigerUtils.getFratoryText(UtilsText.getAddressNotSubStringContact(item.provinceName, item.cityName)));
        PrintUtilsJava.pringtLog("TigerUtils.getYearMotheData(item.createTime)---" + item.createTime);
        helper.setText(R.id.time_zhaobiao, "发布：" + TigerUtils.getYearMotheData(item.createTime));

        // Award mode shows the winning bidder (bidWinningPeople); any other value shows the
        // issuing unit (constructionUnit).
        if (mainIsZhongbiao == 1) {
            helper.setText(R.id.company, HighLightUtils.getHtmlStringText("中标单位：" + TigerUtils.getFratoryText(item.bidWinningPeople)));
        } else {
            helper.setText(R.id.company, HighLightUtils.getHtmlStringText("招标单位：" + TigerUtils.getFratoryText(item.constructionUnit)));
        }


    }
}
