/*
 * Renders a grid of function tabs, each with an icon and a name, and routes each tap by the tab's
 * name. Every tap first passes CheckRightUtils.checkLoginZhiCai. Most names then open an activity
 * through IntentUtils, while three names are handed to the host through OnInfoClickedListener. An
 * unread badge appears only on the 消息中心 tab, and setUnReadMsg updates its count and redraws the
 * whole grid.
 */
package com.meltatro.app.ui.puchasego.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ZhicaiTabBean;
import com.meltatro.app.ui.puchasego.DirectMiningTypeAty;
import com.meltatro.app.ui.puchasego.MsgCenterActivity;
import com.meltatro.app.ui.puchasego.PurchaseGoManagerActivity;
import com.meltatro.app.ui.puchasego.RewardRecordActivity;
import com.meltatro.app.ui.puchasego.VisitHistoryAcitivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.MyTigerCoinAty;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<ZhicaiTabBean, BaseViewHolder> {
    /**
     * This is called with the tab name for the tabs the adapter does not open itself.
     */
    public interface OnInfoClickedListener {
        void onInfoClicked(String name);
    }

    private OnInfoClickedListener mLIs;

    public TabAdapter(int layout, List<ZhicaiTabBean> items) {
        super(layout, items);

    }

    @Override
    protected void convert(BaseViewHolder holder, ZhicaiTabBean item) {
        holder.setImageResource(R.id.zhicai_image, item.drawable);
        holder.setText(R.id.zhicai_text, TigerUtils.getStingText(item.name));
        View viewById = holder.getView(R.id.rootView);
        TextView msg_uread_zhicai = holder.getView(R.id.msg_uread_zhicai);
        // Each branch sets the badge visibility because holders are reused. The badge shows only
        // on the 消息中心 tab and only when unread > 0, so a count of 0 or below hides it.
        if (TextUtils.equals(item.name, "消息中心")) {
            if (item.unread > 0) {
                msg_uread_zhicai.setVisibility(View.VISIBLE);
            } else {
                msg_uread_zhicai.setVisibility(View.GONE);
            }
        } else {
            msg_uread_zhicai.setVisibility(View.GONE);
        }

        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the login check fails, the tap ends here and no screen is opened.
                if (!CheckRightUtils.checkLoginZhiCai(mContext, "zhicai_main_activity")) {
                    return;
                }
                // Names are matched exactly against fixed labels, and a name that matches none of
                // the cases does nothing on tap.
                switch (item.name) {
                    case "发布直采":
                        IntentUtils.getInstance(mContext)
                                .setClass(DirectMiningTypeAty.class)
                                .startActivity();
                        break;
                    case "管理直采":
                        IntentUtils.getInstance(mContext)
                                .setClass(PurchaseGoManagerActivity.class)
                                .startActivity();
                        break;
                    case "消息中心":
                        IntentUtils.getInstance(mContext)
                                .setClass(MsgCenterActivity.class)
                                .startActivity();
                        break;
                    case "访问记录":
                        IntentUtils.getInstance(mContext)
                                .setClass(VisitHistoryAcitivity.class)
                                .startActivity();
                        break;
                    case "打赏记录":
                        IntentUtils.getInstance(mContext)
                                .setClass(RewardRecordActivity.class)
                                .startActivity();
                        break;
                    case "我的虎币":
                        IntentUtils.getInstance(mContext)
                                .setClass(MyTigerCoinAty.class)
                                .startActivity();
                        break;
                    // These three tabs rely on the host listener, so without one set with
                    // setOnInfoClickedListener a tap on them does nothing.
                    case "分享名片":
                        if (mLIs != null) {
                            mLIs.onInfoClicked("分享名片");
                        }
                        break;
                    case "身份认证":
                        if (mLIs != null) {
                            mLIs.onInfoClicked("身份认证");
                        }
                        break;
                    case "专属顾问":
                        if (mLIs != null) {
                            mLIs.onInfoClicked("专属顾问");
                        }
                        break;
                }
            }
        });
    }

    /**
     * This does nothing when mData is null. Otherwise it sets the count on every tab named 消息中心,
     * including any duplicates, then redraws the whole grid so convert refreshes the badge.
     */
    public void setUnReadMsg(int num) {
        if (mData == null)
            return;
        for (ZhicaiTabBean bean : mData) {
            if (TextUtils.equals(bean.name, "消息中心")) {
                bean.unread = num;
            }
        }
        notifyDataSetChanged();
    }

    public void setOnInfoClickedListener(OnInfoClickedListener lis) {
        mLIs = lis;
    }
}
