/*
 * Success screen shown after a certification. It names the page from the intent's position extra
 * and shows the membership end date carried by the serialized VipOpenAuthBean under extra "it".
 * Logged-in users whose requiredJobs is empty are offered a resume-creation strip. A MessageBean
 * of type update_resumen_success hides that strip again, so the screen stays registered for
 * events. The two buttons either return to the main construction screen or open resume creation or
 * resume editing, depending on requiredJobs at click time.
 */
package com.meltatro.chat.hx.aty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.VipOpenAuthBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.employ.resume.CreateResumeActivity;
import com.meltatro.app.ui.employ.resume.MyResumeAddInfoActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 成功认证
 */

public class SuccessfulCertificationAty extends BaseActivity {

    @Override
    protected String setActivityPageName() {
        Intent intent = getIntent();
        if(intent != null){
            try {
                // A missing extra defaults to 1. For example, position 3 gives "施工队认证--认证成功", and
                // 1 or any value other than 2 and 3 gives "个人认证--认证成功".
                int position = intent.getIntExtra("position",1);
                String str = position ==2?"班组长认证":position == 3?"施工队认证":"个人认证";
                return str + "--认证成功";
            }catch (Exception e){
                return "职业认证--认证成功";
            }
        }else{
            return "职业认证--认证成功";
        }
    }

    @BindView(R.id.cjjl_ll)
    protected LinearLayout cjjl_ll;

    @BindView(R.id.end_time_tv)
    protected TextView end_time_tv;

    @Override
    protected boolean needRegisterEvent() {
        // Returning true opts this screen into event registration, which onMachineListener relies
        // on to hide the resume strip.
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.aty_successful_certification;
    }

    @Override
    protected void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        new InitTitle<SuccessfulCertificationAty>(SuccessfulCertificationAty.this)
                .setTitle("认证成功").setBackgroundWhile();
    }

    @Override
    protected void initData() {
        VipOpenAuthBean authBean = (VipOpenAuthBean) getIntent().getSerializableExtra("it");
        // Every link is null-checked, so a missing extra or an empty endDate leaves the layout's
        // own text in place.
        if (authBean != null && authBean.data != null && !TextUtils.isEmpty(authBean.data.endDate)) {
            end_time_tv.setText("会员服务到期后特权失效（" + authBean.data.endDate + "到期）");
        }
        // Login is checked first so that getUserInfo is only read for a logged-in user; this is
        // the only place the strip is made visible.
        if (CheckRightUtils.checkLogin(this) && TextUtils.isEmpty(AppManager.getInstance().getUserInfo().requiredJobs)) {
            cjjl_ll.setVisibility(View.VISIBLE);
        }
        FastHttpClient.getUserDetailsInfo(this, result -> {
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "update_resumen_success")) {
            cjjl_ll.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ksty_tv, R.id.cjjl_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ksty_tv:
                //开始使用
                if (!AtyManager.getInstance().isActivity(new ConstructMainActivity())) {
                    IntentUtils.gotoMain(this);
                } else {
                    AtyManager.getInstance().clearActivity(new ConstructMainActivity(), false);
                }
                break;
            case R.id.cjjl_tv:
                //创建简历
                if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().requiredJobs)) {
                    goIntent(CreateResumeActivity.class);
                } else {
                    goIntent(MyResumeAddInfoActivity.class);
                }
                break;
        }
    }
}
