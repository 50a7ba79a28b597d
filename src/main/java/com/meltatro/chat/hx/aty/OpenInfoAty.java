/*
 * Fills price, type and end-time text from intent extras, asks OpenInfoLogic to load the user,
 * then posts a refresh event. The scan and back buttons share one handler, which posts a
 * navigation event and then either clears back to PMAty or goes to the main screen.
 */
package com.meltatro.chat.hx.aty;

import android.content.Intent;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.ui.puchasego.PMAty;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.hx.control.OpenInfoControl;
import com.meltatro.chat.hx.logic.OpenInfoLogic;

import org.greenrobot.eventbus.EventBus;

public class OpenInfoAty extends BaseActivity {

    OpenInfoLogic logic;
    private OpenInfoControl control;

    public String year;

    @Override
    protected int setLayoutId() {
        control = new OpenInfoControl();
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        new InitTitle<OpenInfoAty>(this).setTitle("开通详情").setBackgroundWhile();
        logic = new OpenInfoLogic(this, control);

        Intent intent = getIntent();
        if (intent != null) {
            // Any exception while filling these views is caught and ignored, so the fields after
            // the failing one keep their layout text.
            try {
                // Commas in the price extra become plus signs; for example, "99,10" shows as
                // "99+10".
                control.prince_vip.setText(TigerUtils.getStingText(intent.getStringExtra("prince")).replace(",", "+"));
                control.type_vip.setText(TigerUtils.getStingText(intent.getStringExtra("name")));
                // year is kept in a public field and also shown as the end time.
                year = TigerUtils.getStingText(intent.getStringExtra("year"));
                control.end_time.setText(TigerUtils.getStingText(year));
            } catch (Exception e) {

            }
        }

        logic.getUser();
        MessageBean messageBean = new MessageBean();
        // Subscribers must match this messageType string exactly, including its trailing backtick.
        messageBean.messageType = "refrsh_pay_list524`";
        EventBus.getDefault().post(messageBean);

        control.start_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "TO_FIRST520";
                EventBus.getDefault().post(messageBean);
                // If AtyManager reports a PMAty open, clearActivity is called for it; otherwise
                // toMain runs with an empty string.
                if (AtyManager.getInstance().isActivity(new PMAty())) {
                    AtyManager.getInstance().clearActivity(new PMAty(), false);
                } else {
                    AtyManager.getInstance().toMain("");
                }
            }
        });

        // Back reuses start_scan's handler, so both buttons post the same event and navigate the
        // same way.
        control.back.setOnClickListener((view)->{
            control.start_scan.performClick();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return "开通详情";
    }

    @Override
    protected boolean needCheckToken() {
        return true;
    }
}
