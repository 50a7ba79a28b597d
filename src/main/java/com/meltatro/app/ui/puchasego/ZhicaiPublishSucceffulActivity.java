/*
 * Shows a fixed success screen after publishing and routes every way of leaving it through
 * onClick. Tapping back_text calls AtyManager.clearActivity with a PurchaseGoMainActivity. The
 * back layout and the hardware back key both call back_text.performClick, so a subclass that
 * overrides onClick changes all three paths at once.
 */
package com.meltatro.app.ui.puchasego;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.chat.base.utils.InitTitle;

public class ZhicaiPublishSucceffulActivity extends BaseActivity {
    @BindView(R.id.back_text)
    public TextView back_text;
    @BindView(R.id.back)
    public LinearLayout back;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_zhicai_fabu_chengong_layout;
    }

    @Override
    protected void initView() {
        new InitTitle<>(this).setTitle("发布成功");
    }

    @Override
    protected void initData() {
        // back must already be bound by the view binding when initData runs, or this line fails.
        back.setOnClickListener(v -> {
            back_text.performClick();
        });
    }

    @OnClick({R.id.back_text})
    public void onClick(View v) {
        if (v.getId() == R.id.back_text) {
            AtyManager.getInstance().clearActivity(new PurchaseGoMainActivity(), false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, so the default back handling never runs. Only the first
        // event of a press (repeat count 0) triggers the click; repeats from a held key are
        // swallowed with no action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                back_text.performClick();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected String setActivityPageName() {
        return "直采-发布成功";
    }
}
