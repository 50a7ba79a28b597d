/*
 * Binds one tab of a user's own machine postings; the tab is fixed by the status value passed to
 * the constructor. Each row shows the title, description, deadline, contact count, publisher,
 * demand label and, when the posting was rejected with a reason, that reason. Status sets the
 * labels on the two action buttons and decides whether the matching-companies link appears.
 * Tapping a row opens the user details screen for that id. Button taps report the button's current
 * label text and the item id through OnConperationClickedListener, except the "更多" (more) label,
 * which opens a popup. The popup's continue and delete choices report back through the same
 * listener.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.ui.machine_lease.MachineLeaseDetailsUserAcitity;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

/**
 * 设备展示列表适配器adapter
 */
public class MachineLeaseRelaeasAdapterNew extends BaseQuickAdapter<MachineBeanList, BaseViewHolder> {

    /**
     * Chooses the button labels: 0 gives modify and pause and allows the match link, 1 gives more
     * and modify, 3 gives delete and modify, and any other value gives complete and modify. The
     * value is also passed to chakanLianxiren.
     */
    private int status;

    public MachineLeaseRelaeasAdapterNew(int layoutId, List<MachineBeanList> data, int status) {
        super(layoutId, data);
        this.status = status;
    }

    private int hideHdeaders = 0;

    public void setHideHeader(int hide) {
        hideHdeaders = hide;
    }

    /**
     * item点击事件回调
     */
    public interface OnMachineClickedLisenter {
        void toDetails(MachineBeanList item, int type);
    }

    /**
     * Receives every action-button tap. Each call site checks it for null, so taps are ignored
     * until setOnConperationClickedListener is called.
     */
    private OnConperationClickedListener lis;

    private OnMachineClickedLisenter listener;

    public void setOnPurchaseClickedLisenter(OnMachineClickedLisenter listener) {
        this.listener = listener;
    }

    public interface OnConperationClickedListener {
        /**
         * conperationkind is the visible label of the tapped control, for example "暂停" (pause) or
         * "删除" (delete). The contacts button passes an empty string instead.
         */
        void onConperationclicked(String conperationkind, String id);
        void chakanLianxiren(String conperationkind, String id,int status);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineBeanList item) {

        // Opens MachineLeaseDetailsUserAcitity with the item id in the "machineid" extra. This
        // click handler does not go through either listener.
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(mContext, MachineLeaseDetailsUserAcitity.class);
                intent1.putExtra("machineid", item.id);
                mContext.startActivity(intent1);
            }
        });
        TextView tishiTv = helper.getView(R.id.tishi_tv);
        // Hidden at the start of every bind because a recycled row keeps the visibility from its
        // previous item. It is shown again below only for a rejected posting that has a reason.
        tishiTv.setVisibility(View.GONE);
        // Title and description go through TigerUtils.getStingText and are then rendered as HTML.
        // Unlike the company adapter, the description field is never hidden.
        helper.setText(R.id.title, Html.fromHtml(TigerUtils.getStingText(item.title)));
        helper.setText(R.id.desc, Html.fromHtml(TigerUtils.getStingText(item.describe)));
        if (TigerUtils.isEmpty(item.endTime)) {
            helper.setText(R.id.time, "");
            helper.setGone(R.id.time, false);
        } else {
            helper.setGone(R.id.time, true);
            helper.setText(R.id.time, TigerUtils.getYearMotheData(item.endTime) + "截止");
        }
        // Zero or negative counts clear and hide the field. A count of 3, for example, shows
        // "3人已联系" (3 people contacted).
        if (item.callsNumber <= 0) {
            helper.setText(R.id.contact_number, "");
            helper.setGone(R.id.contact_number, false);
        } else {
            helper.setGone(R.id.contact_number, true);
            helper.setText(R.id.contact_number, item.callsNumber + "人已联系");
        }
        TextView userBe=helper.getView(R.id.user_be);
        // Shows the publisher name followed by "发布" (published), or hides the field when aliasName
        // is empty or null.
        if(TextUtils.isEmpty(item.aliasName)){
            userBe.setVisibility(View.GONE);

        }else{
            userBe.setVisibility(View.VISIBLE);
            userBe.setText(item.aliasName+"发布");
        }

        TextView chakanView = helper.getView(R.id.chakanlianxren);
        TextView editView = helper.getView(R.id.edit);
        TextView statuText = helper.getView(R.id.statu_text);
        chakanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.chakanLianxiren("", item.id,status);
                }
            }
        });

        statuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is taken from the label text when the tap happens, and the label is
                // set later in this bind from status. Changing a label therefore changes the
                // action string the listener receives.
                String s = statuText.getText().toString().trim();
                if (TextUtils.equals(s, "更多")) {
                    showPopupWindow(statuText, item.id);
                } else {
                    if (lis != null) {
                        lis.onConperationclicked(s, item.id);
                    }
                }
            }
        });
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = editView.getText().toString().trim();
                if (lis != null) {
                    lis.onConperationclicked(s, item.id);
                }
            }
        });
        // Demand codes: "1" rent out, "2" sell, "3" buy, "5" closed; any other value, including
        // null, shows seeking to rent.
        if (TextUtils.equals(item.demand, "1")) {
            helper.setText(R.id.zhaungtia, "出租");
        } else if (TextUtils.equals(item.demand, "2")) {
            helper.setText(R.id.zhaungtia, "出售");
        } else if (TextUtils.equals(item.demand, "3")) {
            helper.setText(R.id.zhaungtia, "求购");
        } else if (TextUtils.equals(item.demand, "5")) {
            helper.setText(R.id.zhaungtia, "已截止");
        } else {
            helper.setText(R.id.zhaungtia, "求租");
        }
        // Both conditions are needed: check status 2 with an empty reason leaves the hint hidden.
        // The shown text is prefixed with "已拒绝：" (rejected).
        if (item.checkStatus == 2 && !TextUtils.isEmpty(item.checkFaiReason)) {
            tishiTv.setVisibility(View.VISIBLE);
            tishiTv.setText("已拒绝：" + item.checkFaiReason);
        }
        if (status == 0) {//修改，暂停
            statuText.setText("修改");
            editView.setText("暂停");
            statuText.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_white_gray_line));
            editView.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_white_gray_line));

        } else if (status == 1) {//更多，修改
            statuText.setText("更多");
            editView.setText("修改");
            statuText.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_white_bg));
            editView.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_white_gray_line));
        } else if (status == 3) {//删除，修改
            statuText.setText("删除");
            editView.setText("修改");
            statuText.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_white_gray_line));
            editView.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_white_gray_line));
        } else {//完成，修改
            statuText.setText("完成");
            editView.setText("修改");
            statuText.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_white_gray_line));
            editView.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_white_gray_line));
        }

        TextView matchView = helper.getView(R.id.match);
        // Logs the tab status and the match count for each bound row.
        PrintUtilsJava.pringtLog("item.matchCount--->" + status + "  " + item.macthCount);
        if (status == 0) {
            // The link shows only on tab 0 when macthCount is neither empty nor "0". For "4" it
            // reads "有4家相匹配企业 >" (4 matching companies). Every other tab hides it.
            if (TextUtils.isEmpty(item.macthCount) || TextUtils.equals(item.macthCount, "0")) {
                matchView.setVisibility(View.GONE);
            } else {
                matchView.setText("有" + item.macthCount + "家相匹配企业 >");
                matchView.setVisibility(View.VISIBLE);
            }
        } else {
            matchView.setVisibility(View.GONE);
        }
        matchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the matching-companies screen through EnterPriseIntentUtils, passing 2,
                // the item id, and the posting's city, company id and product keywords. The
                // listener is set even while the link is hidden.
                EnterPriseIntentUtils.matchEnterPriseAty(2, item.id, mContext,
                        item.cityName, item.appCompanyId, item.productTypeKeywords
                );
            }
        });

    }


    /**
     * 更多
     */
    private void showPopupWindow(TextView v, String id) {
        // 一个自定义的布局，作为显示的内容
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        // A new popup is inflated on every tap and never reused. It is 114dp wide and its height
        // wraps its content.
        View contentView = inflater.inflate(R.layout.popup_zhaocai_more, null);
        TextView delete = contentView.findViewById(R.id.delete);
        TextView wancheng = contentView.findViewById(R.id.wancheng);
        // 设置按钮的点击事件
        PopupWindow mMachineKindPopupwindow = new PopupWindow(contentView,
                SizeUtils.dp2px(114, mContext), LinearLayout.LayoutParams.WRAP_CONTENT);

        // Being focusable lets the popup take the back key. Together with the background drawable
        // set below, an outside touch also dismisses it.
        mMachineKindPopupwindow.setFocusable(true); // 设置PopupWindow可获得焦点
        // The view with id delete is labelled "继续" (continue) and the view with id wancheng is
        // labelled "删除" (delete). Each view sends its own label as the action string.
        delete.setText("继续");
        wancheng.setText("删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.onConperationclicked("继续", id);
                }
                // Dismisses after reporting the action, so the listener runs while the popup is
                // still on screen.
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });
        wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.onConperationclicked("删除", id);
                }
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }


            }
        });


        mMachineKindPopupwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 动画效果
        mMachineKindPopupwindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mMachineKindPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }

        });
        if (v != null) {
            // Anchors the popup just below the tapped status button.
            mMachineKindPopupwindow.showAsDropDown(v);
        }
    }

    public void setOnConperationClickedListener(OnConperationClickedListener lis) {
        this.lis = lis;
    }
}
