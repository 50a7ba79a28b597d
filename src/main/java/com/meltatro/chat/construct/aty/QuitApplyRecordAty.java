/*
 * Shows the quit record list, or, when the intent's "type" is 1, the list of companies with
 * operating risk under the matching title and page name. setLayoutId creates the view holder,
 * initView reads the type, and initData builds the list logic on that holder and wires the back
 * button. A bus message of type "suppy_add_or_delete_refresh" reloads the list.
 */
package com.meltatro.chat.construct.aty;

import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.chat.construct.control.QuitApplyControl;
import com.meltatro.chat.construct.logic.QuitApplyRecordLogic;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuitApplyRecordAty extends BaseActivity {
    private QuitApplyControl quitApplyControl;
    private QuitApplyRecordLogic quitApplyRecordLogic;
    public int type;

    /**
     * type is read in initView, so a call made before then returns the quit-record name.
     */
    @Override
    protected String setActivityPageName() {
        if (type == 1) {
            return "建筑商-存在经营风险企业";
        }
        return "建筑商-退库记录";
    }

    @Override
    protected int setLayoutId() {
        quitApplyControl = new QuitApplyControl();
        return quitApplyControl.getLayoutId();
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initData() {
        quitApplyRecordLogic = new QuitApplyRecordLogic(this, quitApplyControl);
        quitApplyControl.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (type == 1) {
            quitApplyControl.title.setText("存在经营风险企业");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean message) {
        if (TextUtils.equals(message.messageType, "suppy_add_or_delete_refresh")) {
            // An event can arrive before initData has created the logic, so the refresh is skipped
            // in that case.
            if (quitApplyRecordLogic != null) {
                quitApplyRecordLogic.refresh();
            }
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }
}
