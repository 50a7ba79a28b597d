/*
 * Binds one job-posting row per EmployZhaogongBean list item into a card through
 * BaseQuickAdapter's convert, filling the pin badge, title, description, contact line, area and
 * pay text. Each bind also reads the viewed history under mHistoryTag to choose grey or dark text
 * and the matching phone-area background. Clicks go to the one OnMachineClickedLisenter set by
 * setOnPurchaseClickedLisenter. A card tap sends type 1, then records the item as viewed and greys
 * the row at once. The contact button sends type 2 and records nothing.
 */
package com.meltatro.app.adapter;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

/**
 * 招工信息适配器
 *
 */
public class GongChangZhaoAdapterAdvXiangshi extends BaseQuickAdapter<EmployZhaogongBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Receives both click types. While it is null, taps do nothing, and card taps also leave the
     * viewed history alone because the recording sits inside the null check.
     */
    private OnMachineClickedLisenter listener;

    public void setOnPurchaseClickedLisenter(OnMachineClickedLisenter l) {
        listener = l;
    }


    public GongChangZhaoAdapterAdvXiangshi(int layoutResId, List<EmployZhaogongBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    /**
     * This is the same tag string as GongChangZhaoAdapterNew.mHistoryTag, so both adapters pass
     * one key to ScanHistoryUtils. It is static and not final, so reassigning it changes every
     * instance.
     */
    public static String mHistoryTag = "gong_chang_zhao_gong_name";


    @Override
    protected void convert(BaseViewHolder helper, EmployZhaogongBean.DataBean.ListBean item) {
        final LinearLayout rootView = helper.getView(R.id.root_view);
        // 是否是置顶信息
        if (item.free == 1) {
            // In BaseQuickAdapter, setGone(id, true) shows the view and false makes it GONE, so
            // the pin badge appears only when free is 1. Both branches are set because holders are
            // recycled.
            helper.setGone(R.id.to_top, true);
        } else {
            helper.setGone(R.id.to_top, false);
        }
        if (TigerUtils.isEmpty(item.title)) {
            helper.setText(R.id.title, "");
        } else {
            helper.setText(R.id.title, HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.getTitle())));
        }
        if (TigerUtils.isEmpty(item.describe)) {
            helper.setText(R.id.desc, "");
        } else {
            // The description is parsed as HTML by Html.fromHtml, unlike the title, which goes
            // through HighLightUtils.
            helper.setText(R.id.desc, Html.fromHtml(item.describe));
        }
        // callsNumber becomes text by concatenation, so a count of 12 arrives as "12". The last
        // argument is the word shown after the update time.
        helper.setText(R.id.contact, TigerUtils.getContactString("" + item.callsNumber, item.updateTime, "发布"));
        if (TigerUtils.isEmpty(item.workArea)) {
            // The area label goes GONE when workArea is empty and is shown again otherwise, so a
            // recycled card never keeps another item's area.
            helper.setGone(R.id.area, false);
        } else {
            helper.setText(R.id.area, UtilsText.getAddress(item.workArea));
            helper.setGone(R.id.area, true);
        }

        // settleWay picks the pay text. With salary 300, value 0 gives "¥300/天" and 1 gives
        // "¥300/月". Value 2 ignores salary and shows "面议", and any other value shows the bare
        // "¥300".
        if (item.settleWay == 0) {
            // 天
            helper.setText(R.id.jiage, "¥" + item.salary + "/天");
        } else if (item.settleWay == 1) {
            // 月
            helper.setText(R.id.jiage, "¥" + item.salary + "/月");
        } else if (item.settleWay == 2) {
            helper.setText(R.id.jiage, "面议");
        } else {
            helper.setText(R.id.jiage, "¥" + item.salary);
        }


        // This view may be absent from the layout, hence the null checks before each background
        // change.
        final View viewss = helper.getView(R.id.phone_container);

        // Greyed when viewed before and reset when not, on every bind, as GongChangZhaoAdapterNew does.
        boolean scaned = ScanHistoryUtils.isScaned(mHistoryTag, item.id);
        int color = mContext.getResources().getColor(scaned ? R.color.color_meltatro_theme_color_747474 : R.color.color_meltatro_theme_color_080808);
        helper.setTextColor(R.id.title, color);
        helper.setTextColor(R.id.desc, color);
        helper.setTextColor(R.id.jiage, color);
        helper.setTextColor(R.id.area, color);
        if (viewss != null) {
            viewss.setBackground(mContext.getResources().getDrawable(scaned ? R.drawable.user_center_bg_shape_7a90ff_to_3e5eff_scan : R.drawable.user_center_bg_shape_7a90ff_to_3e5eff));
        }

        // 点击联系我
        View classifyOp = helper.getView(R.id.contact_phone);
        // A fresh listener is attached on each bind, so the closure holds the item this holder
        // currently shows.
        classifyOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toDetails(item, 2);
                }
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toDetails(item, 1);
                    // The view is recorded only after the listener is told. The row then repaints
                    // the same four texts and background that the next bind would pick from
                    // history, so it greys without a rebind.
                    ScanHistoryUtils.updataScanHistory(mHistoryTag, item.id);
                    // 设置文字颜色
                    helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    helper.setTextColor(R.id.desc, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    helper.setTextColor(R.id.jiage, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    helper.setTextColor(R.id.area, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    if (viewss != null) {
                        viewss.setBackground(mContext.getResources().getDrawable(R.drawable.user_center_bg_shape_7a90ff_to_3e5eff_scan));
                    }
                }
            }
        });


        // The cast requires root_view to be the item's root inside the RecyclerView. Margins are
        // 10dp at the sides and 7.5dp above and below, so neighbouring cards sit 15dp apart.
        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) rootView.getLayoutParams();
        layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));
    }


    /**
     * 点击接口
     */
    public interface OnMachineClickedLisenter {
        /**
         * @param operatorType 1 进入详情  2 联系我
         */
        void toDetails(EmployZhaogongBean.DataBean.ListBean param, int operatorType);
    }
}
