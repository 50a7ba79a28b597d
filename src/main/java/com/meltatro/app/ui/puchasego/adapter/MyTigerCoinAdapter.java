/*
 * Binds one invited-user row: the account with its nickname in brackets, the invitation date, the
 * coins this user contributed, and how many users they invited in turn.
 */
package com.meltatro.app.ui.puchasego.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.InvitationBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;

import java.util.List;

public class MyTigerCoinAdapter extends BaseQuickAdapter<InvitationBean, BaseViewHolder> {
    UserInfo userInfo = AppManager.getInstance().getUserInfo();

    public MyTigerCoinAdapter(int layoutResId, List<InvitationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationBean item) {
        // Plain string concatenation is used here, so a null nickname or account appears as the
        // text "null".
        helper.setText(R.id.title, item.account + "(" + item.nickname + ")");
        helper.setText(R.id.desc, "邀请时间：" + item.getInvitationDate());
        helper.setText(R.id.date_tv, "TA贡献给我的虎币：" + item.getIncomeMoney() + "虎币");
        TextView textView = helper.getView(R.id.status_tv);
        // status_tv is made visible on every bind before its count text is set.
        textView.setVisibility(View.VISIBLE);
        textView.setText("TA的下级：" + item.nextInvitationCount + "人");
    }
}
