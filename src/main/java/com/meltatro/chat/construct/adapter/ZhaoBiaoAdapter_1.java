/*
 * Subclass of ZhaoBiaoAdapter that swaps the two layouts and binds a denser card: type 0 is the
 * closing notice and type 1 an entry card with title, type, amount, area, publish date and either
 * the winning or the issuing unit, chosen by mainIsZhongbiao. A tap needs a logged-in user. With
 * mainIsZhongbiao 1 it goes through ZhaoBiaoZhongBiaoUitils and marks the row read only when that
 * callback answers "ok"; otherwise it starts ZhaobiaoGongGaoDetailsActivityNew directly and marks
 * it at once. Read state is kept by ScanHistoryUtils under mHistory_name and drives the title
 * color, the today dot and the title form on every bind.
 */
package com.meltatro.chat.construct.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.hx.bean.ZBZBBean;

import java.math.BigDecimal;
import java.util.List;

public class ZhaoBiaoAdapter_1 extends ZhaoBiaoAdapter {
    /**
     * This field hides the parent's field of the same name; the overridden accessors below read
     * and write only this copy.
     */
    private int proviceLoad = 0;

    @Override
    public void setIsLoadPrince(int isLoad) {
        proviceLoad = isLoad;
    }

    @Override
    public int getProviceLoad() {
        return proviceLoad;
    }

    /**
     * -1 unless passed in; only the value 1 selects the winning-bid behaviour for taps and for the
     * company label.
     */
    private int mainIsZhongbiao = -1;

    /**
     * Key under which ScanHistoryUtils records viewed ids; every isScaned check and
     * updataScanHistory call here uses it, so changing it forgets all earlier read marks.
     */
    public String mHistory_name = "ZhaoBiaoAdapterNewFive";


    public ZhaoBiaoAdapter_1(List<ZBZBBean> data) {
        // Delegates with -1, so the list behaves as a non-winning list.
        this(data, -1);
    }

    public ZhaoBiaoAdapter_1(List<ZBZBBean> data, int mainIsZhongbiao) {
        super(data);
        this.mainIsZhongbiao = mainIsZhongbiao;
        // Registered after the parent constructor's calls, these mappings take the place of the
        // parent's and swap the meanings of types 0 and 1 compared with ZhaoBiaoAdapter.
        addItemType(0, R.layout.item_zhaobiao_no_filter_view);
        addItemType(1, R.layout.item_zhaongbiaoxingxi_layout_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZBZBBean item) {
        if (helper.getItemViewType() == 0) {
            if (!TextUtils.isEmpty(item.cityName)) {
                helper.setText(R.id.city_name, item.cityName + "已无更多需求");
            } else {
                helper.setText(R.id.city_name, "搜索城市已无更多需求");
            }
        } else {
            LinearLayout view = helper.getView(R.id.root_view);
            // Held in a final local so the click callbacks can hide the dot on the holder they
            // were bound with.
            final View tag_dot = helper.getView(R.id.tag_container);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the login check fails, the handler does nothing more.
                    if (CheckRightUtils.checkLogin(mContext)) {
                        if (mainIsZhongbiao == 1) {
                            ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(mContext, item.id, item.isUnlocked, new IT() {
                                @Override
                                public void onIT(Object value) {
                                    // Proceeds only for a non-null value whose text equals "ok";
                                    // null or any other answer leaves the row unread.
                                    if (!(value == null || !TextUtils.equals(value.toString(), "ok"))) {
                                        ScanHistoryUtils.updataScanHistory(mHistory_name, item.id);
                                        helper.setTextColor(butterknife.R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                                        tag_dot.setVisibility(View.GONE);
                                        // Rebinds all rows so the now-read title is redrawn
                                        // through the regular bind path.
                                        notifyDataSetChanged();
                                    }
                                }
                            });
                        } else {
                            Intent intent = new Intent(mContext, ZhaobiaoGongGaoDetailsActivityNew.class);
                            intent.putExtra("id", item.id);
                            intent.putExtra("isUnlocked", item.isUnlocked);
                            mContext.startActivity(intent);
                            // On this path the row is marked read as soon as the activity starts,
                            // without waiting for any result.
                            ScanHistoryUtils.updataScanHistory(mHistory_name, item.id);
                            helper.setTextColor(butterknife.R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                            tag_dot.setVisibility(View.GONE);
                        }
                    }
                }
            });
            // The dot shows only for rows not yet viewed whose formatted creation date is today;
            // its visibility is reused below to pick the title form.
            if (!ScanHistoryUtils.isScaned(mHistory_name, item.id)
                    && TigerUtils.isToday(TigerUtils.getYearMotheData(item.createTime))) {
                tag_dot.setVisibility(View.VISIBLE);
            } else {
                tag_dot.setVisibility(View.GONE);
            }
            View lock_status = helper.getView(R.id.lock_status);
            if (lock_status != null) {
                // The lock badge shows when isUnlocked is non-zero and checkUserPackage returns
                // false; the null check allows layouts that lack this view.
                if (item.isUnlocked != 0
                        && !CheckRightUtils.checkUserPackage()) {
                    lock_status.setVisibility(View.VISIBLE);
                } else {
                    lock_status.setVisibility(View.GONE);
                }
            }
            // getItemName receives true exactly when the dot was just made visible, so unread rows
            // from today get the other title form.
            if (tag_dot.getVisibility() == View.VISIBLE) {
                helper.setText(butterknife.R.id.title, HighLightUtils.getHtmlStringText(item.getItemName(true)));
            } else {
                helper.setText(butterknife.R.id.title, HighLightUtils.getHtmlStringText(item.getItemName(false)));
            }

            // Viewed rows get the 747474 color and all others the 080808 one; both cases are set
            // because holders are recycled.
            if (ScanHistoryUtils.isScaned(mHistory_name, item.id)) {
                helper.setTextColor(butterknife.R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            } else {
                helper.setTextColor(butterknife.R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
            }

            helper.setText(R.id.type_zhaobiao, HighLightUtils.getHtmlStringText("类型：" + TigerUtils.getFratoryText(item.stageTypeName)));
            // A total of exactly "0" or "0.0" shows a dash. Any other text, null included, is
            // parsed as a BigDecimal, so "12500" is formatted by PriceUtils and followed by
            // capitalUnit; text that fails to parse is shown raw with the unit instead.
            if (!TextUtils.equals(item.priceTotal, "0") && !TextUtils.equals(item.priceTotal, "0.0")) {
                try {
                    helper.setText(R.id.jine_zhaobiao, HighLightUtils.getHtmlStringText("金额：" + PriceUtils.getBigDicmalString(new BigDecimal(TigerUtils.getStingText_(item.priceTotal))) + TigerUtils.getStingText(item.capitalUnit)));
                } catch (Exception ex) {
                    helper.setText(R.id.jine_zhaobiao, HighLightUtils.getHtmlStringText("金额：" + (TigerUtils.getStingText_(item.priceTotal) + TigerUtils.getStingText(item.capitalUnit))));
                }
            } else {
                helper.setText(R.id.jine_zhaobiao, HighLightUtils.getHtmlStringText("金额：-"));
            }
            helper.setText(R.id.diqu_zhaobiao, "地区：" + (UtilsText.getAddressNotSubStringContact(item.provinceName, item.cityName)));
            helper.setText(R.id.time_zhaobiao, "发布：" + (TigerUtils.getYearMotheData(item.createTime)));


            // Only mainIsZhongbiao 1 shows bidWinningPeople; every other value shows
            // constructionUnit.
            if (mainIsZhongbiao == 1) {
                // 中标列表
                helper.setText(R.id.company, HighLightUtils.getHtmlStringText("中标单位：" + (TigerUtils.getFratoryText(item.bidWinningPeople))));
            } else {
                // 非中标列表
                helper.setText(R.id.company, HighLightUtils.getHtmlStringText("招标单位：" + (TigerUtils.getFratoryText(item.constructionUnit))));
            }
        }
    }
}
