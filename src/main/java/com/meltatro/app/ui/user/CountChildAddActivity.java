/*
 * Lets a user add a sub-account by collecting a contact name, a phone number, an SMS code and one
 * of four role choices, then posting them to the server. The four role rows (boss, caigou, reli,
 * yewu) act as a single-choice group through setPayStyle, which stores the choice in type.
 * doaddCount later turns type into the workerIdentity parameter. Requesting a code goes through
 * getPhoneCode, and on success a Handler-driven countdown keeps the request button disabled for 59
 * seconds. A successful add broadcasts an EventBus message and closes the screen, and onDestroy
 * clears any countdown ticks still pending.
 */
package com.meltatro.app.ui.user;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Views are injected by CountChildAddActivity_ViewBinding, so every bound field below is null
 * until binding runs and becomes null again after unbind.
 */
public class CountChildAddActivity extends BaseActivity {
    @BindView(R.id.phone_code)
    EditText phoneCode;//验证码
    @BindView(R.id.phone)
    EditText phone;//联系人电话
    @BindView(R.id.get_phone_code)
    TextView getPhoneCode;//获取验证码

    @BindView(R.id.tite_center_text)//中间的标题文字
            TextView titeCenterText;

    @BindView(R.id.contact_name)
    TextView contact_name;//联系人名字

    @BindView(R.id.btm_text)//底部文字
            TextView btm_text;

    @BindView(R.id.boss)
    LinearLayout boss;

    @BindView(R.id.bosscheck)
    RelativeLayout bossCheck;

    @BindView(R.id.bosstext)
    TextView bosstext;

    @BindView(R.id.caigou)
    LinearLayout caigou;

    @BindView(R.id.caigoucheck)
    RelativeLayout caigoucheck;

    @BindView(R.id.caitoutext)
    TextView caitoutext;

    @BindView(R.id.reli)
    LinearLayout reli;

    @BindView(R.id.relicheck)
    RelativeLayout relicheck;

    @BindView(R.id.relitext)
    TextView relitext;

    @BindView(R.id.yewu)
    LinearLayout yewu;

    @BindView(R.id.yewucheck)
    RelativeLayout yewucheck;

    @BindView(R.id.yewutext)
    TextView yewutext;
    /**
     * Selected role as set by setPayStyle: 1 boss, 2 caigou, 3 reli, 4 yewu. initData selects 1 so
     * this value matches the starting highlight.
     */
    private int type = 1;

    /**
     * One handler serves every bound clickable view and routes on the view id. The four role rows
     * share a branch because setPayStyle does its own switch on the same id.
     */
    @OnClick({R.id.boss, R.id.caigou, R.id.reli, R.id.yewu, R.id.get_phone_code, R.id.btm_text, R.id.back_black_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black_container:
                finish();
                break;
            case R.id.boss:
            case R.id.caigou:
            case R.id.reli:
            case R.id.yewu:
                setPayStyle(view.getId());
                break;
            // Checks fields in the order name, phone, code and stops at the first empty one with a
            // toast, so one tap shows at most one message. Because of trim, input that is only
            // whitespace counts as empty.
            case R.id.btm_text: {
                String name = contact_name.getText().toString().trim();
                String phone_code = phone.getText().toString().trim();
                String code = phoneCode.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入联系人");
                    return;
                } else if (TextUtils.isEmpty(phone_code)) {
                    showToast("请输入联系电话");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                doaddCount(name, phone_code, code);
                break;
            }
            // Only the phone field is needed to request a code; the name and code fields are not
            // checked here.
            case R.id.get_phone_code: {
                String phoneCodeString = phone.getText().toString().trim();
                if (TextUtils.isEmpty(phoneCodeString)) {
                    showToast("请输入电话号码~");
                    return;
                }
                getPhoneCode(phoneCodeString);
                break;
            }
            default:
                break;

        }
    }

    /**
     * Builds the add-sub-account request from the shared parameter maps: the string map carries
     * account and code, and the integer map carries workerIdentity.
     */
    private void doaddCount(String name, String phone_code, String code) {
        HashMap<String, Integer> conMaps = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsMaps = ParamsUtils.getInstance().getStringParamsId();
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addSubchild(paramsMaps, conMaps);
        paramsMaps.put("account", phone_code + "");
        paramsMaps.put("code", code + "");
        // Maps role to identity: type 3 (reli) sends 1, type 2 (caigou) sends 4, and types 1 and 4
        // (boss, yewu) both fall through to the current user's own workerIdentity, parsed from its
        // stored string. For example, picking caigou sends workerIdentity 4 whatever the user's
        // own identity is.
        if (type == 3) {
            conMaps.put("workerIdentity", 1);
        } else if (type == 2) {
            conMaps.put("workerIdentity", 4);
        } else {
            try {
                conMaps.put("workerIdentity", Integer.parseInt(AppManager.getInstance().getUserInfo().workerIdentity));
            } catch (Exception e) {

            }
        }
        // The outcome is read from data.result rather than a top-level flag, which is why the
        // result is cast to BaseDataResponse inside onSuccess.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, stringCall, BaseDataResponse.class, 200, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result, String uid) {
                BaseDataResponse baseDataResponse = (BaseDataResponse) result;
                if (baseDataResponse != null && baseDataResponse.data != null) {
                    String flag = baseDataResponse.data.result;
                    // Only result "1" counts as success. It posts a MessageBean typed
                    // add_sub_count_success on the default EventBus so any subscriber can react,
                    // then closes the screen. Each listed negative code has its own toast, while
                    // an unlisted result, or a null response or data, shows nothing and leaves the
                    // screen open.
                    if (TextUtils.equals(flag, "1")) {
                        showToast("添加成功~");
                        MessageBean messageBean = new MessageBean();
                        messageBean.messageType = "add_sub_count_success";
                        EventBus.getDefault().post(messageBean);
                        finish();
                    } else if (TextUtils.equals(flag, "-1")) {
                        showToast("当前账号非主账号,不能添加子账号~");
                    } else if (TextUtils.equals(flag, "-2")) {
                        showToast("当前手机未注册,请先去土筑虎app注册~");
                    } else if (TextUtils.equals(flag, "-3")) {
                        showToast("当前手机已有主账号~");
                    } else if (TextUtils.equals(flag, "-4")) {
                        showToast("验证码错误~");
                    } else if (TextUtils.equals(flag, "-5")) {
                        showToast("请发送手机验证码~");
                    } else if (TextUtils.equals(flag, "-6")) {
                        showToast("验证码已过期~");
                    }else  if (TextUtils.equals(flag, "-11")) {
                        showToast("子账号数量不足,请购买增值包~~");
                    }
                }
            }

            // Network and server failures both show the same generic notice, and no input is
            // cleared, so the user can retry at once.
            @Override
            public void onNetError(int code, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String message) {
                showNetNotice();
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_count_add_layout_view;
    }

    /**
     * Selecting boss at start highlights that row and sets type to 1 before any tap.
     */
    @Override
    protected void initData() {
        titeCenterText.setText("添加子账户");
        setPayStyle(R.id.boss);
        btm_text.setText("添加子账号");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected String setActivityPageName() {
        return "添加子账户";
    }

    /**
     * Seconds left on the resend countdown. It rests at 59 and is set back to 59 when a countdown
     * ends.
     */
    private int countTime = 59;//倒计时 时间
    /**
     * Each message with what equal to 1 is one tick: it decrements countTime and either schedules
     * the next tick or, at zero, resets the button. Starting from 59, the first label shows 58 one
     * second after the code is sent, and the button is enabled again after 59 ticks. Messages with
     * any other what value are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) { //倒计时
                countTime--;
                if (countTime == 0) {
                    setCountTime(true);
                    // Clears any tick still queued so a finished countdown cannot keep running.
                    mHandler.removeCallbacksAndMessages(null);
                } else {
                    setCountTime(false);
                    sendDetailyMsg();
                }

            }
        }
    };

    /**
     * With isReset true this restores the idle label and enables the button again. With false it
     * only refreshes the seconds label and leaves the button disabled.
     */
    private void setCountTime(boolean isReset) {
        if (isReset) {
            countTime = 59;
            getPhoneCode.setEnabled(true);

            getPhoneCode.setText("发送验证码");

        } else {

            getPhoneCode.setText(countTime + "秒后重新获取");


        }

    }

    //获取验证码
    private void getPhoneCode(String phoneCodeString) {
        HashMap<String, Integer> conMaps = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsMaps = ParamsUtils.getInstance().getStringParamsId();
        // The phone number is the only parameter specific to this request; the rest come from
        // ParamsUtils.
        paramsMaps.put("phone", phoneCodeString + "");
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).sendPhoneMessageToken(paramsMaps, conMaps);
        ProxyRetrefit.getInstance().postParams(this, stringCall, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result, String uid) {
                String flag = result.getFlag();

                // Only flags -7, -11, -22 and -100 are treated as failures, and -100 goes to
                // CheckRightUtils instead of a toast. Every other flag, including unlisted ones,
                // is treated as sent and starts the countdown.
                if (TextUtils.equals(flag, "-7")) {
                    showToast("该手机号未注册,请先注册~");
                } else if (TextUtils.equals(flag, "-11")) {
                    showToast("手机号格式不对");
                } else if (TextUtils.equals(flag, "-22")) {
                    showToast("短信模板不存在");
                } else if (TextUtils.equals(flag, "-100")) {
                    CheckRightUtils.checkLoginZhiCaiValidate(CountChildAddActivity.this, "xxx");
                } else {
                    showToast("验证码发送成功,15分钟内有效~");
                    // The enabled check lets only one tick chain run at a time; a second chain
                    // would decrement countTime twice per second.
                    if (getPhoneCode.isEnabled()) {
                        getPhoneCode.setEnabled(false);
                        sendDetailyMsg();
                    }
                }


            }

            // A failed send leaves the button enabled and starts no countdown, so the user can ask
            // again immediately.
            @Override
            public void onNetError(int code, String message) {

                showToast("验证码发送失败!");
            }

            @Override
            public void onServerError(int code, String message) {
                showToast("验证码发送失败~");
            }
        });
    }

    /**
     * Schedules one tick a second from now. Each tick calls this method again, which forms the
     * countdown chain.
     */
    private void sendDetailyMsg() {
        //一秒后发送倒计时消息
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);

            }
        }, 1000);
    }

    /**
     * Removing all callbacks and messages keeps queued ticks from touching views after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Highlights exactly one role row and records the choice in type. The chosen row gets the
     * circle_12dp_radius_07b4c2_bg drawable and black text; the other three get its _gray_line
     * variant and grey #989898 text. Any other id changes nothing.
     */
    private void setPayStyle(int viewID) {
        switch (viewID) {
            case R.id.boss:
                type = 1;
                bossCheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
                caigoucheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                relicheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                yewucheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));

                bosstext.setTextColor(Color.parseColor("#000000"));
                caitoutext.setTextColor(Color.parseColor("#989898"));
                relitext.setTextColor(Color.parseColor("#989898"));
                yewutext.setTextColor(Color.parseColor("#989898"));

                break;
            case R.id.caigou:
                type = 2;
                bossCheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                caigoucheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
                relicheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                yewucheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));

                bosstext.setTextColor(Color.parseColor("#989898"));
                caitoutext.setTextColor(Color.parseColor("#000000"));
                relitext.setTextColor(Color.parseColor("#989898"));
                yewutext.setTextColor(Color.parseColor("#989898"));

                break;
            case R.id.reli:
                type = 3;
                bossCheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                caigoucheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                relicheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
                yewucheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));

                bosstext.setTextColor(Color.parseColor("#989898"));
                caitoutext.setTextColor(Color.parseColor("#989898"));
                relitext.setTextColor(Color.parseColor("#000000"));
                yewutext.setTextColor(Color.parseColor("#989898"));

                break;
            case R.id.yewu:
                type = 4;
                bossCheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                caigoucheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                relicheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                yewucheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));

                bosstext.setTextColor(Color.parseColor("#989898"));
                caitoutext.setTextColor(Color.parseColor("#989898"));
                relitext.setTextColor(Color.parseColor("#989898"));
                yewutext.setTextColor(Color.parseColor("#000000"));

                break;

        }
    }
}
