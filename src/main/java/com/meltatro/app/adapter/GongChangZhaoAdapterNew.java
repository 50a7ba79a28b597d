/*
 * Binds job-posting items into RecyclerView cards through BaseQuickAdapter's convert, showing the
 * pin badge, an extra icon when types is 2, title, description, contact line, area and pay. Each
 * bind reads the viewed history under mHistoryTag to pick grey or dark colours. A card tap reports
 * type 1 to the single listener, records the item as viewed and greys the row immediately. The
 * contact button reports type 2 only. refreshPhone changes loaded items in place, so the new
 * values show when a row is next bound.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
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
public class GongChangZhaoAdapterNew extends BaseQuickAdapter<EmployZhaogongBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * This is the only receiver of clicks. While it is null, card taps neither notify anyone nor
     * record history.
     */
    private OnMachineClickedLisenter listener;


    /**
     * 更新phoneNumber
     * @param id
     * @param phoneNumber
     */
    public void refreshPhone(String id, String phoneNumber) {
        // Every loaded item whose id equals the given id gets the phone and isPhone set to "1", so
        // duplicates are all updated and TextUtils.equals matches two null ids. No notify call is
        // made here.
        for (EmployZhaogongBean.DataBean.ListBean productMarketBean: mData) {
            if (TextUtils.equals(productMarketBean.id, id)) {
                productMarketBean.phone = phoneNumber;
                productMarketBean.isPhone = "1";
            }
        }
    }


    public void setOnPurchaseClickedLisenter(OnMachineClickedLisenter l) {
        listener = l;
    }


    public GongChangZhaoAdapterNew(int layoutResId, List<EmployZhaogongBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    /**
     * The tag is shared verbatim with GongChangZhaoAdapterAdvXiangshi, so both adapters use the
     * same history key.
     */
    public static String mHistoryTag = "gong_chang_zhao_gong_name";


    @Override
    protected void convert(BaseViewHolder helper, EmployZhaogongBean.DataBean.ListBean item) {
        final LinearLayout rootView = helper.getView(R.id.root_view);
        // phoneContainer holds the contact_phone button, which sends type 2. viewss below holds
        // phone_container, whose background shows the viewed state.
        final View phoneContainer = helper.getView(R.id.contact_phone);
        // 是否是置顶信息
        if (item.free == 1) {
            // setGone(id, true) shows the view and false makes it GONE. Both branches are needed
            // because the holder may be reused from a pinned item.
            helper.setGone(R.id.top_flag, true);
        } else {
            helper.setGone(R.id.top_flag, false);
        }

        // Only types equal to 2 shows this icon, and any other value hides it.
        if (item.types == 2) {
            // 职介招工
            helper.setGone(R.id.zhicai_icon_zhaogong, true);
        } else {
            helper.setGone(R.id.zhicai_icon_zhaogong, false);
        }
        if (TigerUtils.isEmpty(item.title)) {
            helper.setText(R.id.title, "");
        } else {
            helper.setText(R.id.title, HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.getTitle())));
        }

        // Colours are reset from history on every bind, because a recycled holder may still carry
        // the grey of an item viewed earlier. viewss may be missing from the layout.
        final View viewss = helper.getView(R.id.phone_container);

        // 设置背景颜色
        if (ScanHistoryUtils.isScaned(mHistoryTag, item.id) ){
            // 已经浏览过
            helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            helper.setTextColor(R.id.desc, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            helper.setTextColor(R.id.jiage, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            helper.setTextColor(R.id.area, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            if (viewss != null) {
                viewss.setBackground(mContext.getResources().getDrawable(R.drawable.user_center_bg_shape_7a90ff_to_3e5eff_scan));
            }
        } else {
            // 没有浏览过
            helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
            helper.setTextColor(R.id.desc, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
            helper.setTextColor(R.id.jiage, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
            helper.setTextColor(R.id.area, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
            if (viewss != null) {
                viewss.setBackground(mContext.getResources().getDrawable(R.drawable.user_center_bg_shape_7a90ff_to_3e5eff));
            }
        }

        if (TigerUtils.isEmpty(item.describe)) {
            helper.setText(R.id.desc, "");
        } else {
            // Unlike the Html.fromHtml path in the other adapter, the description goes through the
            // same HighLightUtils path as the title.
            helper.setText(R.id.desc, HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.describe)));
        }
        // callsNumber is stringified by concatenation, and the time comes from getUpdtime() rather
        // than the updateTime field.
        helper.setText(R.id.contact, TigerUtils.getContactString("" + item.callsNumber, item.getUpdtime(), "发布"));
        // An empty workArea hides the label. Otherwise the label is filled and shown again, so
        // recycled cards keep no stale area.
        if (TigerUtils.isEmpty(item.workArea)) {
            helper.setGone(R.id.area, false);
        } else {
            helper.setText(R.id.area, UtilsText.getAddress(item.workArea));
            helper.setGone(R.id.area, true);
        }

        // With salary 80, settleWay 0 gives "¥80/天" and 1 gives "¥80/月". Value 2 shows "面议"
        // regardless of salary, and anything else shows "¥80".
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




        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toDetails(item, 1);
                    // History is written after the listener call. The repaint that follows matches
                    // what the next bind will choose, so the card greys without waiting for a
                    // rebind.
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

        // The contact tap only reports type 2 and leaves history and colours unchanged.
        phoneContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toDetails(item, 2);
                }
            }
        });

        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) rootView.getLayoutParams();
        // The first position gets 10dp above and the others 5dp, with 5dp below each, so the list
        // starts 10dp from the top and cards sit 10dp apart. Position is read at bind time, so a
        // card moving to or from position 0 keeps its old margin until rebound.
        if (helper.getLayoutPosition() == 0) {
            layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext));
        } else {
            layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext));
        }
    }




    /**
     * 按钮点击接口
     */
    public interface OnMachineClickedLisenter {
        /**
         * @param operatorType 1 进入详情  2 联系我
         */
        void toDetails(EmployZhaogongBean.DataBean.ListBean param, int operatorType);
    }
}
