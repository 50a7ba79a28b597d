/*
 * Tender-announcement screen. setLayoutId creates the control that supplies the layout, and
 * initView passes that control to ZhaoBiaoGongGaoLogic after setting the status bar and the title.
 * needRegisterEvent returns true, so the activity takes part in EventBus delivery of MessageBean
 * events to onMachineListener on the main thread.
 */
package com.meltatro.chat.construct.aty;

import android.text.TextUtils;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.control.ZhaoBiaoGongGaoControl;
import com.meltatro.chat.construct.logic.ZhaoBiaoGongGaoLogic;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhaoBiaoGongGaoActivity extends BaseActivity {


    public String keyword;
    private ZhaoBiaoGongGaoControl lookForProjectControl;
    private ZhaoBiaoGongGaoLogic lookForProjectLogic;


    @Override
    protected int setLayoutId() {

        // The control is created here because it supplies the layout id and is reused by initView.
        lookForProjectControl = new ZhaoBiaoGongGaoControl();
        return lookForProjectControl.getLayoutId();
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {


        Utils.setStatusBar(this, false, false);
        new InitTitle<ZhaoBiaoGongGaoActivity>(this).setTitle("招标公告");

        // The logic gets the same control instance that provided the layout.
        lookForProjectLogic = new ZhaoBiaoGongGaoLogic(this, lookForProjectControl);


    }



    /**
     * 初始化数据
     */
    @Override
    protected void initData() {



    }


    /**
     * ThreadMode.MAIN delivers each event on the main thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean event) {
        if (TextUtils.equals(event.messageType, "consturct_zhaobiao_search_430")) {
            if (!TextUtils.isEmpty(event.message)) {
                return;
            }

        }
    }



    @Override
    protected boolean needRegisterEvent() {
        // Returning true asks the base activity to register this instance with EventBus, which the
        // subscriber method above needs.
        return true;
    }

    /**
     * 页面埋点
     */
    @Override
    protected String setActivityPageName() {
        return "招标公告";
    }


    public void showFilter(int position) {



    }

}
