/*
 * Offers two choices that each open another activity through IntentUtils: dlzc_ll starts DzdcAty
 * and zzzc_ll starts ZzzcAty.
 */
package com.meltatro.app.ui.puchasego;

import android.view.View;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.base.utils.status.Utils;

/**
 * 选择发布直采类型页面
 */

public class DirectMiningTypeAty extends BaseCCAty {
    @Override
    public void initView() {
        // Sets up the status bar and a transparent title bar with white text over the layout's
        // header.
        Utils.setStatusBar(this,false,false);
        new InitTitle<>(this).setTitle("发布直采").setColor(R.color.white).setBackground(R.color.transparent);
    }

    /**
     * Any other id that reaches this method does nothing, because the switch has no default
     * branch.
     */
    @OnClick({R.id.dlzc_ll, R.id.zzzc_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dlzc_ll:
                IntentUtils.getInstance(this).setClass(DzdcAty.class).startActivity();
                break;
            case R.id.zzzc_ll:
                IntentUtils.getInstance(this).setClass(ZzzcAty.class).startActivity();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_direct_mining;
    }

    @Override
    protected String setActivityPageName() {
        return "发布直采";
    }
}
