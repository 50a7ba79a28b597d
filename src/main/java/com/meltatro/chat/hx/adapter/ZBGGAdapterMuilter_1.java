/*
 * Multi-type adapter like ZBGGAdapterMuilter that also marks which announcements the user has
 * opened, using ScanHistoryUtils under the key in mHistory_name. Type 1 rows show a title with a
 * dot marker, followed by type, amount, region, publish date and a company line whose label
 * depends on mainIsZhongbiao. A row gets the dot only if its id is unscanned and its date is
 * today. A click records the id, greys the title, hides the dot and refreshes the whole list; when
 * mainIsZhongbiao is 1 this waits for an "ok" callback. Type 0 rows are the same closing "no more"
 * row as in ZBGGAdapterMuilter.
 */
package com.meltatro.chat.hx.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.hx.bean.ZBZBBean;
import com.meltatro.chat.hx.fg.ZBGGFg;

import java.util.List;

public class ZBGGAdapterMuilter_1 extends BaseMultiItemQuickAdapter<ZBZBBean, BaseViewHolder> {

    ZBGGFg bFragment;
    /**
     * Scan-history key; the three-argument constructor keeps this space-joined value, and the
     * two-argument constructor replaces it with an underscore-joined one, so the two kinds of
     * instance track opened items separately.
     */
    public String mHistory_name = "zongbiaose_search" + " " + "zhongbiaosearchfragmentmain";
    /**
     * Only the value 1 selects the callback route and the winning-bidder label; any other value,
     * including the -1 passed by the two-argument constructor, takes the Intent route and the
     * tendering-unit label.
     */
    private int mainIsZhongbiao = -1;//1则为中标

    public ZBGGAdapterMuilter_1(ZBGGFg bFragment, List<ZBZBBean> data, int mainIsZhongbiao) {
        super(data);
        this.mainIsZhongbiao = mainIsZhongbiao;
        this.bFragment = bFragment;
        addItemType(1, R.layout.item_zhaongbiaoxingxi_layout_new);
        addItemType(0, R.layout.item_tuijian_text);
        mHistory_name = "zongbiaose_search" + " " + "zhongbiaosearchfragmentmain";
    }

    /**
     * The history key is overwritten after this(...) returns, so it replaces the value the
     * delegated constructor set.
     */
    public ZBGGAdapterMuilter_1(ZBGGFg bFragment, List<ZBZBBean> data) {
        this(bFragment, data, -1);
        mHistory_name = "zhaobiao_search" + "_" + "zhaobiaosearchfragmentmain";
    }

    @Override
    protected void convert(BaseViewHolder helper, ZBZBBean item) {
        if (helper.getItemViewType() == 1) {
            LinearLayout view = (LinearLayout) helper.getView(R.id.root_view);
            // Captured by the click listener so a click can hide this row's dot at once.
            View tag_dot = helper.getView(R.id.tag_container);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckRightUtils.checkLogin(mContext)) {
                        if (mainIsZhongbiao == 1) {
                            ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(mContext, item.id, item.isUnlocked, new IT() {
                                @Override
                                public void onIT(Object s) {
                                    // History is updated only when the callback delivers a
                                    // non-null value whose toString is exactly "ok"; any other
                                    // result leaves the row unchanged.
                                    if (s != null && TextUtils.equals(s.toString(), "ok")) {
                                        ScanHistoryUtils.updataScanHistory(mHistory_name, item.id);
                                        helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                                        tag_dot.setVisibility(View.GONE);
                                        // After the direct holder edits, the full refresh re-runs
                                        // convert, which derives colour and dot again from the
                                        // scan history just updated.
                                        notifyDataSetChanged();
                                    }
                                }
                            });
                        } else {
                            Intent intent = new Intent(mContext, ZhaobiaoGongGaoDetailsActivityNew.class);
                            intent.putExtra("id", item.id);
                            intent.putExtra("isUnlocked", item.isUnlocked);
                            mContext.startActivity(intent);
                            // On this route the id is recorded right after startActivity, without
                            // waiting for any result.
                            ScanHistoryUtils.updataScanHistory(mHistory_name, item.id);
                            helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                            tag_dot.setVisibility(View.GONE);
                            notifyDataSetChanged();
                        }
                    }
                }
            });
            //当前逻辑是 未打开的且是当天生成的信息才显示点
            if (!ScanHistoryUtils.isScaned(mHistory_name, item.id)
                    && TigerUtils.isToday(TigerUtils.getYearMotheData(item.getTime()))) {
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.c333333));
                tag_dot.setVisibility(View.VISIBLE);
            } else {
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                tag_dot.setVisibility(View.GONE);
            }
            // The title text follows the dot state just set: getItemName(true) for a marked row
            // and getItemName(false) otherwise, both rendered as HTML by HighLightUtils.
            if (tag_dot.getVisibility() == View.VISIBLE) {
                helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getItemName(true)));
            } else {
                helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getItemName(false)));
            }
            // The title colour is set again from scan history alone, replacing the colour chosen
            // above; an unscanned row not from today gets the 080808 colour with no dot.
            if (ScanHistoryUtils.isScaned(mHistory_name, item.id)) {
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            } else {
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
            }
            helper.setText(R.id.type_zhaobiao, HighLightUtils.getHtmlStringText("类型：" + TigerUtils.getFratoryText(item.stageTypeName)));
            // Only the exact strings "0" and "0.0" show a dash; any other value, e.g. "0.00" or
            // null, is formatted with getStingText_ and has the capital unit appended.
            if (TextUtils.equals(item.priceTotal, "0") || TextUtils.equals(item.priceTotal, "0.0")) {
                helper.setText(R.id.jine_zhaobiao, HighLightUtils.getHtmlStringText("金额：-"));
            } else {
                helper.setText(R.id.jine_zhaobiao, HighLightUtils.getHtmlStringText("金额：" + (TigerUtils.getStingText_(item.priceTotal) + TigerUtils.getStingText(item.capitalUnit))));
            }
            helper.setText(R.id.diqu_zhaobiao, "地区：" + UtilsText.getAddressNotSubStringContact(item.provinceName, item.cityName));
            helper.setText(R.id.time_zhaobiao, "发布：" + TigerUtils.getYearMotheData(item.getTime()));
            // The company line shows bidWinningPeople when mainIsZhongbiao is 1 and
            // constructionUnit otherwise.
            if (mainIsZhongbiao == 1) {
                helper.setText(R.id.company, HighLightUtils.getHtmlStringText("中标单位：" + TigerUtils.getFratoryText(item.bidWinningPeople)));
            } else {
                helper.setText(R.id.company, HighLightUtils.getHtmlStringText("招标单位：" + TigerUtils.getFratoryText(item.constructionUnit)));
            }
        } else {
            // The closing row resets, hides and fills its text exactly as in ZBGGAdapterMuilter.
            View view = helper.getView(R.id.root_view);
            TextView textView = helper.getView(R.id.title);
            view.setVisibility(View.VISIBLE);
            //城市为空或是全国时不显示最后一条已无更多需求的提示
            if (bFragment == null || bFragment.fgLogic == null || TextUtils.isEmpty(bFragment.fgLogic.cityName) || bFragment.fgLogic.cityName.equals("全国")) {
                view.setVisibility(View.GONE);
            } else {
                textView.setText(bFragment.fgLogic.cityName.replace(AppConfig.PROVICE_HOUZHUI, "") + "已无更多需求");
            }
        }
    }

    /**
     * Returns "" for null or empty input; otherwise it returns one U+3000 space per character plus
     * one.
     */
    public String newStr(String str) {
        String strs = "";
        if (!TextUtils.isEmpty(str)) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                strs += "　";
            }
            strs += "　";
        }
        return strs;
    }

}
