/*
 * Shows one status-filtered list of apply records. Status and user id come from the constructor
 * and are kept across recreation through the saved bundle. setLayout creates the
 * ApplyRecordControl, and initData passes it with this fragment to ApplyRecodLogic, which does the
 * work. EventBus delivers SupplyGroupListBean events to refrshCompanyTag and triggers a refresh
 * for one message type.
 */
package com.meltatro.chat.construct.fg;

import android.os.Bundle;
import android.text.TextUtils;

import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.chat.construct.control.ApplyRecordControl;
import com.meltatro.chat.construct.logic.ApplyRecodLogic;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyRecordStatusFG extends BaseFragment {
    /**
     * Status code given by the parent pager: 1, 2 or 3 for the three tabs. It is 0 when the
     * fragment is created without arguments or saved state.
     */
    public int mStatus;
    public int mUser;

    public ApplyRecordStatusFG() {
    }

    public ApplyRecordStatusFG(int status, int user) {
        mStatus = status;
        mUser = user;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mStatus = savedInstanceState.getInt("status", mStatus);
            mUser = savedInstanceState.getInt("user", mUser);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("status", mStatus);
        outState.putInt("user", mUser);
    }

    private ApplyRecordControl applyRecordControl;
    private ApplyRecodLogic applyRecodLogic;

    @Override
    protected int setLayout() {
        // The control is created here, and initData relies on it being set before it builds the
        // logic.
        applyRecordControl = new ApplyRecordControl();
        return applyRecordControl.getLayoutId();
    }

    @Override
    protected void initData() {
        applyRecodLogic = new ApplyRecodLogic(this, applyRecordControl);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(SupplyGroupListBean entity) {
        // Events that arrive while the logic has not yet been created are ignored.
        if (applyRecodLogic != null)
            applyRecodLogic.refrshCompanyTag(entity);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean entity) {
        // Both checks are nested: the message type must match and the logic must exist before a
        // refresh runs.
        if (TextUtils.equals(entity.messageType,"refresh_apply_list430"))
        if (applyRecodLogic != null)
            applyRecodLogic.refresh();
    }
    @Override
    protected boolean needRegistEventBus() {
        return true;
    }
}
