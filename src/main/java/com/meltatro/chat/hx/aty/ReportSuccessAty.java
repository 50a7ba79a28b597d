/*
 * Shows a confirmation screen after a complaint report, with its title set in initView and
 * report_tv filled in by the ButterKnife binding before use. Tapping report_tv broadcasts a finish
 * event over EventBus and then closes this screen.
 */
package com.meltatro.chat.hx.aty;

import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.chat.base.utils.InitTitle;

import org.greenrobot.eventbus.EventBus;

public class ReportSuccessAty extends BaseActivity {
    @BindView(R.id.report_tv)
    public TextView report_tv;

    @Override
    protected void initView() {
        new InitTitle<>(this).setTitle("投诉举报").setBackgroundWhile();

        report_tv.setOnClickListener(view -> {
            // Only messageType is filled in, and every subscriber that matches
            // "FINISH_ZHAOGONG_DETAILS_580" receives the bean; the event is posted before finish()
            // runs.
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = "FINISH_ZHAOGONG_DETAILS_580";
            EventBus.getDefault().post(messageBean);
            finish();
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.aty_report_success;
    }

    @Override
    protected String setActivityPageName() {
        return "投诉举报";
    }

}
