/*
 * Lets the user pick one of three roles before entering the app, and the choice is required: the
 * header's back and right views are hidden and the back key is refused while tag is 1. Each role
 * view maps to a numeric identity that saveUserIdentity sends to the server. On success the cached
 * UserInfo gets that identity and is marked logged in and saved. A MessageBean is then posted on
 * EventBus, the main screen is opened, any page carried in push_info is routed, and this screen
 * closes.
 */
package com.meltatro.app.ui.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.receiver.ReceiverPageHandler;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.utils.IntentUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public  class UserChooeseRoleActivity extends BaseActivity {


    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    private String push_info;
    int tag=1;
    @Override
    protected void initView() {

    }

    /**
     * Hides the header's back and right views so choosing a role is the only way forward, and
     * keeps the push_info extra for after success; it is null when the caller sent none.
     */
    @Override
    protected void initData() {
        backBlack.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        titeCenterText.setText("我的角色");
        push_info = getIntent().getStringExtra("push_info");
    }
    @Override
    protected String setActivityPageName() {
        return "我的角色";
    }
    /**
     * While tag is 1 the system back key only shows a hint and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        if (tag==1){
            showToast("为方便您的使用,请先选择角色~");
        }else{
            super.onBackPressed();
        }
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_role_chooese_layout_view;
    }

    /**
     * Each role view maps to the identity code sent to the server: role_one sends 6, role_two
     * sends 4 and role_three sends 1, so tapping role_two stores "4" on success.
     */
    @OnClick({R.id.role_one, R.id.role_three,R.id.role_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.role_one:
                saveUserIdentity(6);
                break;
            case R.id.role_two:
                saveUserIdentity(4);
                break;
            case R.id.role_three:
                saveUserIdentity(1);
                break;
        }
    }

    /**
     * Sends the chosen identity as workerIdentity in the integer parameter map and posts it with
     * request code 100; the callbacks below decide what happens next.
     */
    private void saveUserIdentity(int type) {
        HashMap<String, String> stringsMap = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        params.put("workerIdentity", type);
        Call<String> userChooeseRole = HttpStringFactory.getInstance()
                .getRetrofit()
                .create(ApiService.class)
                .userChooeseRole(stringsMap, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, userChooeseRole, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse o, String msg) {
                // The same code is written as text into both user_role and workerIdentity, for
                // example 6 becomes "6", and the user is saved before the event is posted and the
                // value is logged.
                UserInfo userInfo = AppManager.getInstance().getUserInfo();
                userInfo.user_role = type + "";
                userInfo.workerIdentity = type + "";
                userInfo.isLogin = true;
                AppManager.getInstance().saveUserInfo(userInfo);
                MessageBean me = new MessageBean();
                me.messageType = "login_success_for_user_005";
                me.isRegister = userInfo.isRegister;
                EventBus.getDefault().post(me);
                PrintUtilsJava.pringtLog("Login_role-chooese-"+AppManager.getInstance().getUserInfo().workerIdentity);
                // The main screen is started first and the push page, if any, after it; finish
                // then removes this screen from the stack.
                IntentUtils.gotoMain(UserChooeseRoleActivity.this);
                if (!TextUtils.isEmpty(push_info)) {
                    ReceiverPageHandler.handlerPage(push_info, UserChooeseRoleActivity.this);
                }
                finish();
            }

            // On a network or server failure only a toast is shown, so the user stays here and can
            // tap a role again.
            @Override
            public void onNetError(int code, String msg) {
                showToast(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                showToast("角色选择失败~");
            }
        });
    }
}
