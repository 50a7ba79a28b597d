/*
 * Binds withdrawal records as rows. A status badge appears only for status 1 or 2, then come the
 * amount, the account, the real name and the phone, and finally the withdrawal time without its
 * last three characters. Each labelled value is rendered with Html.fromHtml so it appears in
 * #080808 after its plain label.
 */
package com.meltatro.chat.hx.adapter;

import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.WithdrawBean;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.DialogUtils;

import java.util.List;

public class WithdrawalDetailsAdapter extends BaseQuickAdapter<WithdrawBean, BaseViewHolder> {
    BaseCCAty activity = (BaseCCAty) mContext;
    DialogUtils utils;

    public WithdrawalDetailsAdapter(int layoutResId, List<WithdrawBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WithdrawBean item) {
        FrameLayout state_fl = helper.getView(R.id.state_fl);
        // The badge is hidden first, and the default case hides it again, so recycled rows only
        // show a badge when the status calls for one.
        state_fl.setVisibility(View.GONE);
        TextView state_tv = helper.getView(R.id.state_tv);
        // Status 1 shows a red "提现中" (withdrawal in progress) badge. Status 2 shows "提现失败"
        // (withdrawal failed) on the cbdbdbd color, and any other value shows no badge.
        switch (item.status) {
            case 1:
                state_fl.setVisibility(View.VISIBLE);
                state_fl.setBackgroundResource(R.color.red);
                state_tv.setText("提现中");
                break;
            case 2:
                state_fl.setVisibility(View.VISIBLE);
                state_fl.setBackgroundResource(R.color.cbdbdbd);
                state_tv.setText("提现失败");
                break;
            default:
                state_fl.setVisibility(View.GONE);
                break;
        }
        TextView moneyTv = helper.getView(R.id.money_tv);
        moneyTv.setText(item.getApplyMoney());
        TextView desc = helper.getView(R.id.desc);
        // A types value of exactly 1 picks the first account label; every other value gets the
        // second.
        desc.setText(Html.fromHtml(((item.types == 1) ? "支付宝：" : "微信：") +
                "<font color = \"#080808\">" + item.withdrawAccount + "</font>"));

        TextView statusTv = helper.getView(R.id.status_tv);
        statusTv.setText(Html.fromHtml("真实姓名：" +
                "<font color = \"#080808\">" + item.accountName + "</font>"));

        TextView phoneTv = helper.getView(R.id.phone_tv);
        phoneTv.setText(Html.fromHtml("手机号：" +
                "<font color = \"#080808\">" + item.withdrawPhone + "</font>"));

        TextView dateTV = helper.getView(R.id.date_tv);
        // The last three characters of updateDate are cut off, so a 19-character value keeps its
        // first 16. A null value, or one shorter than three characters, throws here.
        dateTV.setText(Html.fromHtml("提现时间：" +
                "<font color = \"#080808\">" +
                item.updateDate.substring(0, item.updateDate.length() - 3) + "</font>"));
    }
}
