/*
 * Binds one coin-record row: the type title, the amount coloured by its sign, the status, an
 * optional related account and the creation time. Type 12 records add a team-member suffix to the
 * related account.
 */
package com.meltatro.app.ui.puchasego.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.CoinDetailBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;

import java.util.List;

public class MyBalanceAdapter extends BaseQuickAdapter<CoinDetailBean, BaseViewHolder> {
    UserInfo userInfo = AppManager.getInstance().getUserInfo();

    public MyBalanceAdapter(int layoutResId, List<CoinDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinDetailBean item) {
        helper.setText(R.id.title, item.getTypes());
        String money = item.getMoney();
        // Any "-" in the amount text marks a deduction. For example, "-5" is drawn red and "5"
        // black.
        if (money.contains("-")) {
            helper.setTextColor(R.id.money_tv, mContext.getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.money_tv, mContext.getResources().getColor(R.color.black));
        }
        helper.setText(R.id.money_tv, item.getMoney());
        helper.setText(R.id.status_tv, item.getStatus());
        // The row shows "-" unless releAccount is non-empty and not the literal text "null". For
        // example, releAccount "abc" with types 12 shows "abc（队员）", and with any other type it
        // shows "abc".
        String account = "-";
        String desc = item.releAccount;

        if (item.types == 12)
            desc = item.releAccount + "（队员）";

        if (!TextUtils.isEmpty(item.releAccount) && !TextUtils.equals(item.releAccount, "null"))
            account = desc;

        helper.setText(R.id.desc, account);
        helper.setText(R.id.date_tv, "时间：" + item.getCreateDate());
    }
}
