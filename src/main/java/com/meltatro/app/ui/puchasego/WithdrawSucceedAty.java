/*
 * Shows a success screen after an application by reusing ZhicaiPublishSucceffulActivity's layout,
 * back button and back-key handling. Only the title, the message text and the click target change.
 */
package com.meltatro.app.ui.puchasego;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.chat.base.utils.InitTitle;

import org.greenrobot.eventbus.EventBus;

public class WithdrawSucceedAty extends ZhicaiPublishSucceffulActivity {
    @BindView(R.id.mess_tv)
    public TextView mess_tv;
    @BindView(R.id.back_text)
    public TextView back_tex;

    @Override
    protected void initView() {
        new InitTitle<>(this).setTitle("申请成功");
        mess_tv.setText("我们将尽快审核结算，请留意短信和系统通知");
    }

    /**
     * The parent's back layout and back key both call back_text.performClick, so they reach this
     * override too. It posts a MessageBean of type 我的虎币明细 to EventBus and then calls
     * AtyManager.clearActivity with a MyBalanceAty instead of PurchaseGoMainActivity.
     */
    @Override
    @OnClick({R.id.back_text})
    public void onClick(View v) {
        if (v.getId() == R.id.back_text) {
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = "我的虎币明细";
            EventBus.getDefault().post(messageBean);
            AtyManager.getInstance().clearActivity(new MyBalanceAty(), false);
        }
    }

    @Override
    protected String setActivityPageName() {
        return "虎币-申请成功";
    }
}
