/*
 * Hosts a single SubscribePageFragemntNoParentAty in R.id.user_sub, passing it show_title 1 and
 * the intent's page extra, which defaults to 0. The activity registers with EventBus and closes
 * itself when a finish_user_sub_list message arrives.
 */
package com.meltatro.app.ui.employ;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.fragment.SubscribePageFragemntNoParentAty;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSubScribleActivity extends BaseActivity {


    private FragmentTransaction mFragmentTransaction;

    @Override
    protected String setActivityPageName() {
        return "我的订阅";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_sub;
    }

    @Override
    protected boolean needRegisterEvent() {
        // Registration is what lets onMachineListener receive the finish message.
        return true;
    }

    @Override
    protected void initView() {
        // When the container already holds a fragment, for example after the activity is
        // recreated, it returns early, so a second copy is not stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.user_sub) != null) {
            return;
        }
        int page = getIntent().getIntExtra("page",0);
        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        SubscribePageFragemntNoParentAty subscribePageFragemntNoParentAty = new SubscribePageFragemntNoParentAty();
        Bundle bundle = new Bundle();
        bundle.putInt("show_title",1);
        bundle.putInt("page",page);
        subscribePageFragemntNoParentAty.setArguments(bundle);
        if (!subscribePageFragemntNoParentAty.isAdded()) {
            mFragmentTransaction.add(R.id.user_sub, subscribePageFragemntNoParentAty);
        }
        mFragmentTransaction.show(subscribePageFragemntNoParentAty);
        // commitAllowingStateLoss lets the commit go through even after the state has been saved.
        // In that case the change can be lost if the activity is restored.
        mFragmentTransaction.commitAllowingStateLoss();



    }


    @Override
    protected void initData() {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "finish_user_sub_list")) {
           finish();
        }
    }

}
