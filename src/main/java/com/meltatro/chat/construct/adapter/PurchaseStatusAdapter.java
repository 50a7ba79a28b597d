/*
 * Binds purchase requests to list rows whose extra views depend on one status value fixed when the
 * adapter is built. Status 1 shows the matching-company count, with a link to that list, and a
 * cancel button. Status 2 shows the refusal reason and a delete button, and status 3 shows a more
 * button that opens a popup offering delete or complete; other values show delete. Cancel, delete,
 * complete, edit and view-quote go back to the host through OnConperationClickedListener as a
 * label plus the item id. Tapping the row itself opens PurchaseDetailsUserActivity.
 */
package com.meltatro.chat.construct.adapter;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.ui.purchase.PurchaseDetailsUserActivity;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

/**
 * 申购列表的相关状态的显示
 *
 */
public class PurchaseStatusAdapter extends BaseQuickAdapter<PurchaseListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Null until setOnConperationClickedListener is called. Every action path checks it, so taps
     * made before then report nothing.
     */
    private OnConperationClickedListener lis;

    /**
     * onConperationclicked receives the Chinese label for cancel, delete, modify or complete along
     * with the item id. lookPricegive receives the view-quote label, the id and an int.
     */
    public interface OnConperationClickedListener {
        void onConperationclicked(String status, String id);

        void lookPricegive(String action, String id,int isAdopted);
    }

    /**
     * Shared by every row and set only in the constructor, so a list in a different status needs a
     * new adapter.
     */
    private int status;

    public PurchaseStatusAdapter(int layoutResId, List<PurchaseListBean.DataBean.ListBean> data, int status) {
        super(layoutResId, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseListBean.DataBean.ListBean item) {
        helper.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The detail screen reads the purchase id from the "product_purcharid" extra.
                Intent intent = new Intent(mContext, PurchaseDetailsUserActivity.class);
                intent.putExtra("product_purcharid", item.id);
                mContext.startActivity(intent);
            }
        });

        /**
         * 标题加描述显示
         */
        helper.setText(R.id.title_purchase, TigerUtils.getStingText(item.title));
        helper.setText(R.id.desc_purchase, TigerUtils.getStingText(item.detail));

        /**
         * 时间显示没有就隐藏
         */
        if (TigerUtils.isEmpty(item.validDate)) {
            helper.setGone(R.id.time, false);
        } else {
            helper.setText(R.id.time, TigerUtils.getYearMotheData(item.validDate) + "截止");
            helper.setGone(R.id.time, true);
        }


        //联系人和发布人
        TextView t_cusername = helper.getView(R.id.user_be);
        if (TextUtils.isEmpty(item.aliasName)) {
            t_cusername.setVisibility(View.GONE);
        } else {
            t_cusername.setVisibility(View.VISIBLE);
            t_cusername.setText(item.aliasName + "发布");
        }
        // "0" clears the text instead of hiding the view, so the row keeps its layout. Any other
        // value is shown followed by "people contacted".
        if (!TextUtils.equals(item.contactCount, "0")) {

            helper.setText(R.id.contact_number, item.contactCount + "人已联系");
        } else {
            helper.setText(R.id.contact_number, "");
        }

        //匹配的公司数
        TextView t_count = helper.getView(R.id.match_fatory);
        if (status == 1) {
            // The count must be non-empty and not "0", so "3" gives "有3家相匹配企业 >". setVisible with
            // false makes the view invisible but keeps its space, unlike setGone above.
            if (!TextUtils.isEmpty(item.matchCompanyCount) && !TextUtils.equals(item.matchCompanyCount, "0")) {
                helper.setVisible(R.id.match_fatory, true);

                t_count.setText("有" + item.matchCompanyCount + "家相匹配企业 >");
            } else {
                helper.setVisible(R.id.match_fatory, false);
            }

        } else {
            helper.setVisible(R.id.match_fatory, false);
        }
        //跳转匹配的企业列表
        t_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnterPriseIntentUtils.matchEnterPriseAty(1, item.id, mContext, item.city_name, item.appCompanyId, item.productTypeKeywords);
            }
        });

        //显示拒绝的原因
        TextView refuseText = helper.getView(R.id.refuse_text);
        // The reason appears only in status 2 and only when non-empty, prefixed with "已拒绝:"
        // (refused).
        if (status == 2) {
            if (TextUtils.isEmpty(item.auditReason)) {
                refuseText.setVisibility(View.GONE);
            } else {
                refuseText.setVisibility(View.VISIBLE);
                refuseText.setText("已拒绝:" + item.auditReason);
            }

        } else {
            refuseText.setVisibility(View.GONE);
        }


        //左边右边操作按钮
        TextView statuText = helper.getView(R.id.statu_text);
        // All four branches set the same background and differ only in the label, and that label
        // later decides what a click does.
        if (status == 1) {
            statuText.setText("取消");
            statuText.setBackground(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_white_gray_line));
        } else if (status == 2) {
            statuText.setText("删除");
            statuText.setBackground(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_white_gray_line));
        } else if (status == 3) {

            statuText.setText("更多");
            statuText.setBackground(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_white_gray_line));
        } else {
            statuText.setText("删除");
            statuText.setBackground(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_white_gray_line));

        }
        statuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is read back from the label, so changing a label above also changes
                // what the host receives. Only "更多" (more) is handled here, by opening the popup.
                String text = statuText.getText().toString().trim();
                if (TextUtils.equals("更多", text)) {
                    showPopupWindow(statuText, item.id);
                } else {
                    if (lis != null) {
                        lis.onConperationclicked(text, item.id);
                    }
                }

            }

        });
        View t_edit = helper.getView(R.id.edit);
        View t_priceD = helper.getView(R.id.chakanbaojia);

        t_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lis != null) {
                    // The edit button sends "修改" (modify) whatever the adapter's status is.
                    lis.onConperationclicked("修改", item.id);
                }
            }
        });
        t_priceD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    // The adapter-wide status is passed as the isAdopted argument.
                    lis.lookPricegive("查看报价", item.id,status);
                }
            }
        });
    }

    /**
     * 弹出窗体
     *
     * @param meauText
     * @param id
     */
    private void showPopupWindow(TextView meauText, String id) {
        // A new popup is inflated on each tap of more. Each of its two items reports its action
        // with the captured id and then dismisses the popup.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View mMachineKindPopupwindowView = inflater.inflate(R.layout.popup_zhaocai_more, null);
        View delete = mMachineKindPopupwindowView.findViewById(R.id.delete);
        View wancheng = mMachineKindPopupwindowView.findViewById(R.id.wancheng);
        // The width is 114dp converted to pixels, and the height wraps the inflated layout.
        PopupWindow mMachineKindPopupwindow = new PopupWindow(mMachineKindPopupwindowView, SizeUtils.dp2px(114, mContext), ViewGroup.LayoutParams.WRAP_CONTENT);
        mMachineKindPopupwindow.setFocusable(true);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lis != null) {
                    lis.onConperationclicked("删除", id);
                }
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });
        wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lis != null) {
                    lis.onConperationclicked("完成", id);
                }
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });
        // A fully transparent background, so only the inflated layout's own drawing shows.
        mMachineKindPopupwindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mMachineKindPopupwindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mMachineKindPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {


            }
        });
        // The popup drops down below the pressed button. If the anchor is null, it is built but
        // never shown.
        if (meauText != null) {
            mMachineKindPopupwindow.showAsDropDown(meauText);
        }
    }

    /**
     * Replaces any earlier listener, and the one listener serves every row.
     */
    public void setOnConperationClickedListener(OnConperationClickedListener lis) {
        this.lis = lis;
    }
}
