/*
 * Hosts a screen whose views come from a control object and whose behavior lives in a logic object
 * built from that control. Intent extras choose between a search header, filled with the passed
 * keyword, and a plain title bar. Search keywords posted on EventBus are forwarded to the logic
 * object.
 */
package com.meltatro.chat.construct.aty;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.construct.control.LookForProjectControl;
import com.meltatro.chat.construct.logic.LookForProjectLogic;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookForProjectActivity extends BaseActivity {

    private LookForProjectLogic lookForProjectLogic;
    private LookForProjectControl lookForProjectControl;
    public int mType;

    @Override
    protected int setLayoutId() {
        // The control is created in this hook because it supplies the layout id. initView reads
        // the control's views, so it depends on this hook having run first.
        lookForProjectControl = new LookForProjectControl();
        return lookForProjectControl.getLayoutId();
    }

    public String keyword;
    @Override
    protected void initView() {
        /**
         * search = 1 时显示搜索框及关键字，否则显示普通标题栏
         */
        int type = getIntent().getIntExtra("search", 0);
        // Defaults to 12 when the extra is absent.
        mType = getIntent().getIntExtra("type", 12);
        if(type == 1){
            keyword = getIntent().getStringExtra("keyword");
        }
        com.meltatro.chat.base.utils.status.Utils.setStatusBar(LookForProjectActivity.this, false, false);
        setStatusBarColor(Color.WHITE);
        lookForProjectLogic = new LookForProjectLogic(this,lookForProjectControl);
        // A "search" extra of 1 shows the search header with the keyword. Any other value,
        // including a missing extra, shows the plain title bar.
        if(type == 1){
            lookForProjectControl.title_rl_.setVisibility(View.VISIBLE);
            lookForProjectControl.title_rl.setVisibility(View.GONE);
            lookForProjectControl.search_edit_for.setText(TigerUtils.getStingText(keyword));
        }else{
            lookForProjectControl.title_rl_.setVisibility(View.GONE);
            lookForProjectControl.title_rl.setVisibility(View.VISIBLE);
        }
        lookForProjectControl.back_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookForProjectActivity.this.finish();
            }
        });
    }


    /**
     * Only messages of this exact type that carry non-empty text reach setKeyWords, and only once
     * the logic object exists. All other MessageBeans are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "consturct_zhaobiao_search_430")
                && !TextUtils.isEmpty(messageBean.message) && lookForProjectLogic != null) {
            lookForProjectLogic.setKeyWords(messageBean.message);
        }
    }

    @Override
    protected void initData() {
    }

    public void showFilter(int num){
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "找项目";
    }
}
