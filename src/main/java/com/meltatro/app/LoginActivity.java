/*
 * Runs the phone-number and SMS-code login screen: it formats the typed number, requests a
 * verification code, and posts the login request. The code request either goes out directly or
 * first opens a web page for an extra check; the result comes back through the event subscriber. A
 * successful login saves the user record and may apply an invitation code. If the user has no chat
 * password yet, a chat registration call runs first. The flow then goes either to the role chooser
 * or to the main screen. The countdown handler, the shared policy-agreement flag and the stored
 * user info tie these steps together.
 */
package com.meltatro.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.base.BaseActivity_1;
import com.meltatro.app.entity.AccountByInviteCodeBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ContancePhoneBean;
import com.meltatro.app.entity.HxRegeisterBean;
import com.meltatro.app.entity.LoginBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.entity.UserLoginBean;
import com.meltatro.app.entity.VipGetAdvertPopBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.receiver.ReceiverPageHandler;
import com.meltatro.app.ui.ProtocolWebViewActivity;
import com.meltatro.app.ui.user.MsgWebViewActivity;
import com.meltatro.app.ui.user.UserChooeseRoleActivity;
import com.meltatro.app.utils.Md5Util;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.SignCheck;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.BadgeUtil;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.base.utils.checkClick;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.aty.YJDLAty;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * <pre>
 *     desc   : 登录模块
 * </pre>
 */
public class LoginActivity extends BaseActivity_1 {


    /**
     * Optional invitation code; it is read once when login starts and, if non-empty, drives the
     * invitation lookup after a successful login.
     */
    @BindView(R.id.invitation_code_et)
    EditText invitation_code_et;

    @BindView(R.id.agree_policy)
    RelativeLayout agreePolicy;
    /**
     * Local consent checkbox state: 0 means unchecked, 1 means checked. Login is refused unless
     * this is 1, and setAgreePolicy redraws agreePolicy from it.
     */
    protected int agreePolicyType = 0;

    /**
     * Clear button for the phone field; the phone text watcher shows it only while the field holds
     * at least one character.
     */
    @BindView(R.id.detele_iv)
    ImageView detele_iv;

    @BindView(R.id.phone)
    EditText phone;
    /**
     * Also serves as the countdown label, so its text decides whether a new code request is
     * allowed.
     */
    @BindView(R.id.get_phone_code)
    public TextView getPhoneCode;

    @BindView(R.id.notice_login)
    TextView noticeLogin;
    @BindView(R.id.phone_code)
    EditText phoneCode;
    /**
     * Seconds left before another code can be requested; the handler counts it down and resets it
     * to 59 when it reaches zero.
     */
    protected int countTime = 59;
    /**
     * Drives the resend countdown one tick per second: each message with what == 1 lowers
     * countTime and either schedules the next tick or restores the idle label.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                countTime--;
                // At zero the label returns to its idle text, which reopens the code button, and
                // pending ticks are cleared so no stray tick continues the count. Example:
                // starting at 59, the first tick shows 58 and the 58th tick reaches 0.
                if (countTime == 0) {
                    setCountTime(true);
                    removeCallbacksAndMessages(null);
                } else {
                    setCountTime(false);
                    sendDetailyMsg();
                }
            }
        }
    };
    /**
     * One shared callback for every code request; it is created in initView, so
     * getSendPhoneMessage must not run before that.
     */
    SendPhoneMessageTengListener tengListener;
    /**
     * Set from the stored user info in initData but not read elsewhere here; the click paths read
     * the stored flag directly.
     */
    private boolean isAgreeProtocol = false;
    Dialogs dialogs;

    /**
     * Extra passed in by the caller and forwarded to the one-key login screen; when non-empty,
     * toMainActivity skips its own jump to the main screen.
     */
    public String to_login;

    @Override
    protected void initData() {
        // Offsets 7 to 13 cover the first bracketed title, which opens the service agreement (type
        // 1), and 13 to 19 cover the second, which opens the privacy page (type 2). The text and
        // the offsets must change together.
        SpannableStringBuilder spannableString2 = new SpannableStringBuilder("我已阅读并接受《用户协议》《隐私政策》，未注册用户将自动注册成功      ");
        spannableString2.setSpan(new TextClickFirst2(LoginActivity.this, 1), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new TextClickFirst2(LoginActivity.this, 2), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        noticeLogin.setMovementMethod(LinkMovementMethod.getInstance());
        noticeLogin.setText(spannableString2);
        // Kept so that toMainActivity or toMChooeseRole can hand the pending push payload on after
        // login.
        push_info = getIntent().getStringExtra("push_info");
        Log.e("-------", "type-002 userInfo isAgreeProtocol =启动页 " + AppManager.getInstance().getUserInfo().isAgreeProtocol);

        detele_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone.setText("");
            }
        });
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the number in a 3-4-4 layout from a space-free copy. For 13800001111:
                // length 11 > 3 gives "138 00001111", now length 12 > 8 gives "138 0000 1111".
                // Shorter input gets only the spaces its length reaches.
                String str = s.toString().replace(" ", "");
                if (str.length() > 3) {
                    str = str.substring(0, 3) + " " + str.substring(3, str.length());
                }
                if (str.length() > 8) {
                    str = str.substring(0, 8) + " " + str.substring(8, str.length());
                }
                if (str.length() > 0) {
                    detele_iv.setVisibility(View.VISIBLE);
                } else {
                    detele_iv.setVisibility(View.GONE);
                }
                // 按 3-4-4 格式回填电话号码
                phone.removeTextChangedListener(this);
                // The watcher detaches itself around setText; otherwise setText would fire
                // afterTextChanged again and recurse without end.
                phone.setText(str);
                phone.addTextChangedListener(this);
                // 光标移到末尾
                phone.setSelection(phone.getText().toString().length());
            }
        });
        // Prefills the last saved account; this setText passes through the watcher, so a stored
        // number is shown spaced and the clear button appears.
        String account = AppManager.getInstance().getUserInfo().account;
        if (!TigerUtils.isEmpty(account)) {
            phone.setText(account);
        }
        isAgreeProtocol = AppManager.getInstance().getUserInfo().isAgreeProtocol;
        // Announces to other screens that this login screen has opened, using the
        // finish_one_key_login message type.
        MessageBean mesEvent = new MessageBean();
        mesEvent.messageType = "finish_one_key_login";
        EventBus.getDefault().post(mesEvent);
        if (getIntent() != null) {
            to_login = getIntent().getStringExtra("to_login");
        }
    }

    /**
     * true resets the counter to 59 and shows the idle text; false shows the seconds left. The
     * null checks allow the call after the view binding is gone.
     */
    protected void setCountTime(boolean isOk) {
        if (isOk) {
            countTime = 59;
            if (getPhoneCode != null) {
                getPhoneCode.setText("获取验证码");
            }
        } else {
            if (getPhoneCode != null) {
                getPhoneCode.setText(countTime + "秒后重新获取");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each call schedules exactly one tick after one second; the handler calls it again, so the
     * countdown keeps itself going until countTime hits zero.
     */
    protected void sendDetailyMsg() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops queued ticks so the countdown stops with the screen.
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Builds the shared code-request listener and dialog helper that later callbacks use, draws
     * the checkbox in its initial state, and resets the launcher badge count to zero.
     */
    @Override
    protected void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        setAgreePolicy();
        BadgeUtil.setBadgeCount(LoginActivity.this, 0, R.mipmap.logo);
        tengListener = new SendPhoneMessageTengListener();
        dialogs = new Dialogs(this);
    }

    /**
     * 隐私政策
     */
    private static class TextClickSecond extends ClickableSpan {

        /**
         * Link for the privacy dialog's second title; it opens the privacy page with sharing
         * hidden and draws in the paint's standard link color.
         */
        private Context mContext;

        TextClickSecond(Context context) {
            this.mContext = context;
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent i1 = new Intent(mContext, ProtocolWebViewActivity.class);
            i1.putExtra("hide_share", true);
            i1.putExtra("url", "https://appwap.vendor.example/#/pages/agreement/privacy1");
            mContext.startActivity(i1);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ds.linkColor);
        }
    }

    /**
     * 隐私政策
     */
    private static class TextClickFirst extends ClickableSpan {

        /**
         * Matches TextClickSecond exactly and is used for the dialog's first title.
         */
        private Context mContext;


        TextClickFirst(Context context) {
            this.mContext = context;

        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent i1 = new Intent(mContext, ProtocolWebViewActivity.class);
            i1.putExtra("hide_share", true);
            i1.putExtra("url", "https://appwap.vendor.example/#/pages/agreement/privacy1");
            mContext.startActivity(i1);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ds.linkColor);
        }
    }

    /**
     * 用户协议(type 1)/隐私政策
     */
    private static class TextClickFirst2 extends ClickableSpan {

        private Context mContext;
        private final int mType;

        /**
         * type 1 opens the service agreement; any other value opens the privacy page. No
         * hide_share extra is added, unlike the dialog links.
         */
        TextClickFirst2(Context context, int type) {
            this.mContext = context;
            this.mType = type;
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent i1 = new Intent(mContext, ProtocolWebViewActivity.class);
            if (mType == 1) {
                i1.putExtra("url", "https://appwap.vendor.example/#/pages/agreement/auth_services");
            } else {
                i1.putExtra("url", "https://appwap.vendor.example/#/pages/agreement/privacy1");
            }
            mContext.startActivity(i1);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Fixed teal link color for both titles under the login button.
            ds.setColor(Color.parseColor("#10B5c5"));
        }
    }

    /**
     * Routes the four bound buttons: login, code request, consent checkbox and one-key login.
     */
    @OnClick({R.id.login, R.id.get_phone_code, R.id.agree_policy_fl, R.id.yjdl_tv})
    public void onClick(View view) {
        String phoneNet;
        switch (view.getId()) {
            // 登录
            case R.id.login:
                // Spaces added by the formatter are stripped so the server gets bare digits.
                phoneNet = phone.getText().toString().trim().replace(" ", "");
                String loginCode = phoneCode.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNet)) {
                    showToast("请输入电话号码~");
                    return;
                }
                if (TextUtils.isEmpty(loginCode)) {
                    showToast("请输入手机验证码~");
                    return;
                }
                // Checks run in order: phone, code, then consent. Only the first failing check
                // shows its toast.
                if (agreePolicyType != 1) {
                    showToast("请同意隐私政策~");
                    return;
                }
                doLogin(phoneNet, loginCode);
                break;
            case R.id.get_phone_code:
                // isClickEventLong throttles repeated taps; a tap that fails it does nothing.
                if (checkClick.isClickEventLong()) {
                    // While the countdown runs, the label differs from the idle text, so a second
                    // request is ignored until the count finishes.
                    if (getPhoneCode != null && !"获取验证码".equals(getPhoneCode.getText().toString().trim())) {
                        return;
                    }
                    String _tempPhone = phone.getText().toString().trim().replace(" ", "");
                    if (TextUtils.isEmpty(_tempPhone)) {
                        showToast("请输入电话号码~");
                        return;
                    }
                    // Only a minimum length is checked; 11 or more digits pass to getPhone.
                    if (_tempPhone.length() < 11) {
                        showToast("请填写正确的手机号码~");
                        return;
                    }
                    getPhone();
                }
                break;
            case R.id.agree_policy_fl:
                // Before the stored protocol consent exists, tapping the checkbox opens the
                // privacy dialog instead of toggling; agreeing there checks the box.
                if (!AppManager.getInstance().getUserInfo().isAgreeProtocol) {
                    showPrivacyDialog(0);
                } else {
                    if (agreePolicyType == 0) {
                        agreePolicyType = 1;
                    } else {
                        agreePolicyType = 0;
                    }
                    setAgreePolicy();
                }
                break;
            case R.id.yjdl_tv:
                // One-key login also needs stored consent; without it the dialog opens with toYJDL
                // = 1, so agreeing goes straight on to that screen.
                if (AppManager.getInstance().getUserInfo().isAgreeProtocol) {
                    startYjAty();
                } else {
                    showPrivacyDialog(1);
                }
                break;
        }
    }

    /**
     * Receives the check result for a code request. The message type must equal simpleName, the
     * same key handed to the web page in getPhone. message carries randstr and messgeName carries
     * the ticket.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, simpleName)) {
            // Reads the phone field again at event time, so the number sent is whatever the field
            // holds when the result arrives.
            String _tempPhone = phone.getText().toString().trim().replace(" ", "");
            String randstr = messageBean.message;
            String ticket = messageBean.messgeName;
            getSendPhoneMessage(_tempPhone, ticket, randstr);
        }
    }

    /**
     * Asks the server which code-request mode to use. The params are tagged with ckey = captcha.
     */
    public void getPhone() {
        HashMap<String, Integer> intMaps = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        params.put("ckey", "captcha");
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getOfficePhone(params, intMaps);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, ContancePhoneBean.class,
                100, "-1", new StringCallBackListener<ContancePhoneBean>() {
                    @Override
                    public void onSuccess(ContancePhoneBean response, String loadingMessage) {
                        // A missing response, data or contact, or an empty cValue, all give the
                        // same server-error toast and send no code.
                        if (response == null || response.data == null || response.data.contact == null) {
                            ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
                        } else {
                            if (!TigerUtils.isEmpty(response.data.contact.cValue)) {
                                // cValue "1" opens the web page and waits for the event handler
                                // above. Any other non-empty value sends the code at once with
                                // empty ticket and randstr.
                                if (TextUtils.equals("1", response.data.contact.cValue)) {
                                    IntentUtils.getInstance(LoginActivity.this).setString("key", LoginActivity.this.simpleName)
                                            .setClass(MsgWebViewActivity.class).startActivity();
                                } else {
                                    String _tempPhone = phone.getText().toString().trim().replace(" ", "");
                                    getSendPhoneMessage(_tempPhone, "", "");
                                }
                            } else {
                                ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
                            }
                        }
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int flag, String flagMsg) {
                        PrintUtilsJava.pringtLog("getPhone  onServerError ");
                        ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
                    }
                });
    }

    /**
     * Sends the SMS code request through the shared tengListener. On success that listener starts
     * the countdown.
     */
    protected void getSendPhoneMessage(String phone, String ticket, String randstr) {
        HashMap<String, Integer> intMaps = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        // origin = 1 always goes in the integer map.
        intMaps.put("origin", 1);
        params.put("phone", phone);
        // ticket and randstr are added only when non-empty, so the direct path in getPhone sends
        // neither key.
        if (!TextUtils.isEmpty(ticket)) {
            params.put("ticket", ticket);
        }
        if (!TextUtils.isEmpty(randstr)) {
            params.put("randstr", randstr);
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).sendPhoneMessageTeng(params, intMaps);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, VipGetAdvertPopBean.class,
                100, "1", tengListener);
    }

    /**
     * 验证码发送回调监听
     */
    public class SendPhoneMessageTengListener implements StringCallBackListener<VipGetAdvertPopBean> {
        /**
         * Only a successful send starts the countdown. Network or server failures leave the label
         * idle, so the user can try again at once.
         */
        @Override
        public void onSuccess(VipGetAdvertPopBean entity, String loadingMessage) {
            showToast("验证码发送成功,15分钟内有效~");
            sendDetailyMsg();
        }

        @Override
        public void onNetError(int flag, String flagMsg) {
            showToast(getResources().getString(R.string.net_error_notice));
        }

        @Override
        public void onServerError(int error, String flagMsg) {
            showToast("验证码发送失败~");
        }
    }

    /**
     * Shows the privacy consent dialog. toYJDL == 1 continues to one-key login after agreement;
     * any other value checks the local consent box.
     */
    private void showPrivacyDialog(int toYJDL) {
        // show() comes before getWindow customization and setContentView because the dialog window
        // only takes its custom layout this way. The dialog cannot be dismissed by touching
        // outside it or pressing back.
        AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        if (window == null) {
            return;
        }
        // Width is 350dp converted to pixels; height wraps the content.
        window.setLayout(SizeUtils.dp2px(350.0F, this), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_privacy_statement);
        TextView desView = window.findViewById(R.id.tv_privacy_desc);
        View agreeView = window.findViewById(R.id.btn_agree);
        View disView = window.findViewById(R.id.btn_do_not_agree);
        SpannableStringBuilder spannableString = new SpannableStringBuilder("亲爱的用户,感谢您一直以来的支持!\n\n示例云一直以来视用户的信息安全和隐私保护为自己的\"生命线\"。我们已根据现行法律法规制定了《隐私政策》,请您仔细阅读。\n\n提示您注意:当您点击\"同意\"时,视为您已经阅读和愿意接受《隐私政策》的所有内容。请您理解,当您点击\"不同意\"时,我们将无法为您提供完整的产品和服务。");
        // The two character ranges get a clickable span and a blue color; the ranges must match
        // the positions of the titles in the text above.
        spannableString.setSpan(new TextClickFirst(this), 63, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        desView.setText(spannableString);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3B97FF")), 63, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextClickSecond(this), 107, 113, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        desView.setText(spannableString);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3B97FF")), 107, 113, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 启用链接点击，去掉点击后的背景色
        desView.setMovementMethod(LinkMovementMethod.getInstance());
        desView.setHighlightColor(getResources().getColor(R.color.transparent));
        desView.setText(spannableString);
        new DialogUtils(LoginActivity.this, "温馨提示"
                , "您必须同意示例云《隐私政策》，才能继续使用我们平台。"
                , new DialogUtils.Iok() {
            @Override
            public void onOk() {
                finish();
            }
        }
        );
        // Declining only closes the dialog; consent stays false, so the next checkbox or one-key
        // tap opens it again.
        disView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement is stored before initDataLater runs, so consent is saved to the user
                // info before that deferred setup starts.
                UserInfo userInfo = AppManager.getInstance().getUserInfo();
                userInfo.isAgreeProtocol = true;
                AppManager.getInstance().saveUserInfo(userInfo);
                mAlertDialog.dismiss();
                AppManager.getInstance().initDataLater();
                // Agreeing from the one-key path opens that screen; otherwise the local box is set
                // to 1 and redrawn, so login can go ahead right away.
                if (toYJDL == 1) {
                    startYjAty();
                } else {
                    agreePolicyType = 1;
                    setAgreePolicy();
                }

            }
        });
    }

    private void startYjAty() {
        // Debounced: a tap rejected by isClickEvent starts nothing.
        if (!checkClick.isClickEvent()) {
            return;
        }
        // An existing YJDLAty instance is removed first so the stack does not hold two of them;
        // to_login is forwarded to the new one.
        if (AtyManager.getInstance().isActivity(new YJDLAty())) {
            AtyManager.getInstance().removeActivity_1("YJDLAty");
        }
        IntentUtils.getInstance(this).setLoginAty1()
                .setString("to_login",to_login)
                .startActivity();
    }

    /**
     * 登录
     */
    private void doLogin(String phone, String loginCode) {
        // Builds the login request: account, source (fromTo), a signature, isEn = 0 and, when
        // parseable, the numeric code with type = 0.
        HashMap<String, Integer> intMaps = ParamsUtils.getInstance().getParamsId(1);
        HashMap params = ParamsUtils.getInstance().getStringParamsId();
        params.put("account", phone + "");
        // Captured before the request so the callback uses the code as typed when login was
        // pressed.
        String invitation_code = invitation_code_et.getText().toString().trim().replace(" ", "");
        SignCheck signCheck = new SignCheck(LoginActivity.this);
        params.put("fromTo", AppManager.getInstance().AppFromTo);
        // The signature is the upper-case MD5 hex of the phone digits joined with this app's
        // signing-certificate SHA-1 fingerprint, so it depends on both the number and the signing
        // key.
        params.put("sign", Md5Util.getMD5Str(phone + signCheck.getCertificateSHA1Fingerprint()).toUpperCase());
        intMaps.put("isEn", 0);
        try {
            // A code that does not parse as an int, such as one too long for int, is skipped
            // silently: loginCode and type are then left out of the request.
            intMaps.put("loginCode", Integer.parseInt(loginCode));
            intMaps.put("type", 0);
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).doLogin(intMaps, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, UserLoginBean.class,
                100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String loadingMessage) {
                        // The callback is typed BaseResponse but the parser target is
                        // UserLoginBean, so the cast matches what ProxyRetrefit was asked to
                        // build.
                        UserLoginBean listBeans = (UserLoginBean) response;
                        // Scan history is cleared on any successful response, even one that then
                        // fails the userinfo check.
                        ScanHistoryUtils.clearScanHistory();
                        if (listBeans != null && listBeans.data != null && listBeans.data.userinfo != null) {
                            saveUserInfo(listBeans.data.userinfo);
                            // User info is already saved at this point, so the invitation branch
                            // runs with the new session active.
                            if (TextUtils.isEmpty(invitation_code)) {
                                sendLogin(listBeans);
                            } else {
                                getAccountByInviteCode(invitation_code, listBeans);
                            }
                        } else {
                            // A response without userinfo is treated as a rejected login and its
                            // flag picks the toast.
                            loginCodeToast(response);
                        }
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        showToast(getResources().getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int flag, String flagMsg) {
                        showToast("登录失败,请核对账号信息!");
                    }
                });
    }

    /**
     * Finishes login once the session is stored: it posts the chat login credentials and then
     * routes by worker identity.
     */
    private void sendLogin(UserLoginBean listBeans) {
        // 还没有聊天账号（没有 imPwd）时先注册，注册结果回来后同样发登录事件并跳转
        if (TextUtils.isEmpty(listBeans.data.userinfo.imPwd)) {
            doRegeisterHx(this, listBeans.data.userinfo);
            return;
        }
        // The LoginBean event carries the user id and chat password so a subscriber can sign in to
        // chat.
        LoginBean loginBean = new LoginBean(listBeans.data.userinfo.id, listBeans.data.userinfo.imPwd);
        EventBus.getDefault().post(loginBean);
        // An empty workerIdentity or the value "3" sends the user to pick a role; any other value
        // goes to the main screen.
        if (TextUtils.isEmpty(listBeans.data.userinfo.workerIdentity) || TextUtils.equals(listBeans.data.userinfo.workerIdentity, "3")) {
            toMChooeseRole();
        } else {
            toMainActivity(listBeans.data.userinfo);
        }
    }

    /**
     * @param invitationCode 邀请码
     * @param listBeans      登录结果
     */
    private void getAccountByInviteCode(String invitationCode, UserLoginBean listBeans) {
        // Looks up the owner of an invitation code after login and decides whether to link the new
        // user to that owner before routing.
        FastHttpClient.getAccountByInviteCode(this, invitationCode, new StringCallBackListener<AccountByInviteCodeBean>() {
            @Override
            public void onSuccess(AccountByInviteCodeBean entity, String loadingMessage) {
                // flag "1" means the code was found. The join prompt appears only when this user
                // has no inviter yet (invitationUid empty or "0"); otherwise login simply
                // continues.
                if (TextUtils.equals("1", entity.data.flag)) {
                    if (TextUtils.equals(entity.data.invitationUid, "0") || TextUtils.isEmpty(entity.data.invitationUid)) {
                        // The dialog callback returns "ok" for join, which saves the link first.
                        // Any other result continues login without linking.
                        dialogs.dialog_join_superior(entity.data.account + " 邀请您加入他的团队，\n确定加入吗？", "取消", "加入", result -> {
                            if (TextUtils.equals("ok", (String) result)) {
                                saveInvitationUid(entity.data.userId, listBeans);
                            } else {
                                sendLogin(listBeans);
                            }
                        });
                    } else {
                        sendLogin(listBeans);
                    }
                } else {
                    // flag "-2" and all other non-success flags toast an error and call tuichu,
                    // even though user info was already saved.
                    if (TextUtils.equals("-2", entity.data.flag)) {
                        ToastUtilSingle.showShort("邀请码为当前登录人或主账号邀请码~");
                        SPDataUtils.tuichu(LoginActivity.this);
                    } else {
                        ToastUtilSingle.showShort("请输入有效的邀请码~");
                        SPDataUtils.tuichu(LoginActivity.this);
                    }
                }
            }

            @Override
            public void onNetError(int flag, String flagMsg) {
                ToastUtilSingle.showShort("请输入有效的邀请码!");
                SPDataUtils.tuichu(LoginActivity.this);
            }

            @Override
            public void onServerError(int error, String flagMsg) {
                ToastUtilSingle.showShort("请输入有效的邀请码~~");
                SPDataUtils.tuichu(LoginActivity.this);
            }
        });
    }

    /**
     * Every way out of this screen makes sure ConstructMainActivity exists, opening it through
     * gotoMain first if it is missing.
     */
    @Override
    public void finish() {
        if (!AtyManager.getInstance().isActivity(new ConstructMainActivity())) {
            IntentUtils.gotoMain(this);
        }
        super.finish();
    }

    /**
     * Links the user to the inviter. Only flag "1" continues to sendLogin; any failure toasts and
     * calls tuichu.
     */
    public void saveInvitationUid(String userId, UserLoginBean listBeans) {
        FastHttpClient.saveInvitationUid(this, userId, new StringCallBackListener<AccountByInviteCodeBean>() {

            @Override
            public void onSuccess(AccountByInviteCodeBean response, String loadingMessage) {
                if (TextUtils.equals("1", response.data.flag)) {
                    sendLogin(listBeans);
                    ToastUtilSingle.showShort("加入成功~");
                } else {
                    ToastUtilSingle.showShort("加入失败~");
                    SPDataUtils.tuichu(LoginActivity.this);
                }
            }

            @Override
            public void onNetError(int flag, String flagMsg) {
                ToastUtilSingle.showShort("加入失败!");
                SPDataUtils.tuichu(LoginActivity.this);
            }

            @Override
            public void onServerError(int error, String flagMsg) {
                ToastUtilSingle.showShort("加入失败~~");
                SPDataUtils.tuichu(LoginActivity.this);
            }
        });
    }

    /**
     * Maps a failed login's flag to a toast: -17, -5 and -15 show the code-error text, -6 and -100
     * show account messages, and anything else, including null, shows the generic failure.
     */
    protected void loginCodeToast(BaseResponse response) {
        if (TextUtils.equals(response.flag, "-17")) {
            showToast("验证码错误~");
        } else if (TextUtils.equals(response.flag, "-5")) {
            showToast("验证码错误~");
        } else if (TextUtils.equals(response.flag, "-15")) {
            showToast("验证码错误~");
        } else if (TextUtils.equals(response.flag, "-6")) {
            showToast("账号被冻结,请联系客服~");
        } else if (TextUtils.equals(response.flag, "-100")) {
            showToast("账号异常,请联系客服~");
        } else {
            showToast("登录失败,请核对账号信息~");
        }
    }

    /**
     * Registers a chat account for a user who logged in without an IM password, then finishes the
     * login the same way sendLogin does.
     */
    public void doRegeisterHx(Activity activity, UserLoginBean.DataBean.ListBean item) {
        HashMap<String, Integer> intMaps = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        try {
            // A non-numeric id is skipped silently, so the request goes out without userId.
            intMaps.put("userId", Integer.parseInt(item.id));
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).doRegeistHx(intMaps, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity, call, HxRegeisterBean.class, 100,
                "-1", new StringCallBackListener<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse response, String loadingMessage) {
                        HxRegeisterBean bean1 = (HxRegeisterBean) response;
                        // Even when no IM password comes back, the user is still saved and routed.
                        // The event then carries the item's own, possibly empty, password.
                        if (bean1 == null || bean1.data == null || TextUtils.isEmpty(bean1.data.imPwd)) {
                            saveUserInfo(item);
                            EventBus.getDefault().post(new LoginBean(item.id, item.imPwd));
                            if (TextUtils.isEmpty(item.workerIdentity) || TextUtils.equals(item.workerIdentity, "3")) {
                                toMChooeseRole();
                            } else {
                                toMainActivity(item);
                            }
                        } else {
                            // The new password is copied onto the item before saveUserInfo so that
                            // it is stored.
                            item.imPwd = bean1.data.imPwd;
                            saveUserInfo(item);
                            EventBus.getDefault().post(new LoginBean(item.id, bean1.data.imPwd));
                            if (TextUtils.isEmpty(item.workerIdentity) || TextUtils.equals(item.workerIdentity, "3")) {
                                toMChooeseRole();
                            } else {
                                toMainActivity(item);
                            }
                        }
                    }

                    @Override
                    public void onNetError(int i, String flagMessage) {
                        showToast("登录失败~");
                    }

                    @Override
                    public void onServerError(int flag, String flagMsg) {
                        showToast("登录失败~");
                    }
                });
    }

    /**
     * Push payload received from the launching intent; empty when the screen was not opened from a
     * notification.
     */
    private String push_info;

    /**
     * Final step for users who have a role: it announces login success with the register flag,
     * opens a pending push page, sets the push alias and hides the keyboard.
     */
    public void toMainActivity(UserLoginBean.DataBean.ListBean item) {
        MessageBean messageBean = new MessageBean();
        messageBean.messageType = "login_success_for_user_005";
        messageBean.isRegister = item.isRegister;
        EventBus.getDefault().post(messageBean);
        if (!TextUtils.isEmpty(push_info)) {
            ReceiverPageHandler.handlerPage(push_info, LoginActivity.this);
        }
        AppManager.getInstance().setUmenAlias();
        hideKeyBorad();
        // If this instance is no longer tracked by AtyManager, nothing further happens, which
        // avoids opening the main screen from a screen already gone.
        if (!AtyManager.getInstance().isActivity(this)) {
            return;
        }
        // With to_login set, the direct jump is skipped. finish() below still opens the main
        // screen if ConstructMainActivity is missing.
        if (TigerUtils.isEmpty(to_login)){
            IntentUtils.gotoMain(LoginActivity.this);
        }
        finish();
    }

    /**
     * Opens the role chooser, handing on any push payload, and closes this screen; the finish
     * override may also open the main screen behind it.
     */
    public void toMChooeseRole() {
        Intent i1 = new Intent(LoginActivity.this, UserChooeseRoleActivity.class);
        if (!TextUtils.isEmpty(push_info)) {
            i1.putExtra("push_info", push_info);
        }
        startActivity(i1);
        finish();
    }

    /**
     * Copies the login result into the shared UserInfo, marks it logged in and persists it;
     * appCompanyId becomes companyId.
     */
    public void saveUserInfo(UserLoginBean.DataBean.ListBean data) {
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        userInfo.account = data.account;
        userInfo.authStatus = data.authStatus;
        userInfo.businessType = data.businessType;
        userInfo.contacts = data.contacts;
        userInfo.id = data.id;
        userInfo.isDistrEnerprise = data.isDistrEnerprise;
        userInfo.isDistrTouBid = data.isDistrTouBid;
        userInfo.isRecruitment = data.isRecruitment;
        userInfo.isRegister = data.isRegister;
        userInfo.loginNum = data.loginNum;
        userInfo.logoImageUrl = data.logoImageUrl;
        userInfo.nickname = data.nickname;
        userInfo.openid = data.openid;
        userInfo.parentId = data.parentId;
        userInfo.points = data.points;
        userInfo.realName = data.realName;
        userInfo.sex = data.sex;
        userInfo.token = data.token;
        userInfo.uaId = data.uaId;
        userInfo.imPwd = data.imPwd;
        userInfo.appParentId = data.appParentId;
        userInfo.signs = data.signs;
        userInfo.isLogin = true;
        userInfo.companyId = data.appCompanyId;
        userInfo.joinSupplier = data.joinSupplier;
        userInfo.companyName = data.companyName;
        userInfo.companyLogo = data.companyLogo;
        userInfo.isConstruct = data.isConstruct;
        userInfo.cityName = data.cityName;
        userInfo.isChildren = data.isChildren;

        // An empty workerIdentity in the response keeps the value already stored, not blanking it.
        if (!TextUtils.isEmpty(data.workerIdentity)) {
            userInfo.workerIdentity = data.workerIdentity;
        }
        PrintUtilsJava.pringtLog(ACTIVITY_TAG + " getParamsId  " + AppManager.getInstance().getUserInfo().appParentId);
        AppManager.getInstance().saveUserInfo(userInfo);
        // Reports the login for analysis: 1 when isRegister is "1", otherwise 0.
        if (TextUtils.equals(data.isRegister, "1")) {
            FastHttpClient.fastAnalysisUserData(1, this);
        } else {
            FastHttpClient.fastAnalysisUserData(0, this);
        }
    }

    /**
     * 刷新隐私政策勾选状态
     */
    private void setAgreePolicy() {
        // Draws the checkbox: 0 shows the grey-outlined background and any other value shows the
        // filled one.
        if (agreePolicyType == 0) {
            agreePolicy.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
        } else {
            agreePolicy.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "登录界面";
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_login_layout_view;
    }

}
