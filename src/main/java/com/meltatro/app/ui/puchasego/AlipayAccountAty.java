/*
 * Edits a withdrawal account. It prefills three EditInfoView inputs from a BaseCoinBean.DataBean
 * passed in the intent, requests an SMS code for the typed phone, and posts realName, aliAccount,
 * withdrawPhone and smsCode as a JSON body. A code request goes from sendRegCode to
 * getSendPhoneMessageToken, and on flag "1" to sendRegCodeResponse, which starts a worker thread
 * running effectiveVerificationCode. The worker posts the remaining seconds to the Handler, whose
 * handleMessage updates hqyzm_tv on the thread that built the Handler in initView. startTime and
 * isReceive, which the worker also reads, together block a second request until the countdown ends
 * or a request fails.
 */
package com.meltatro.app.ui.puchasego;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseCoinBean;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.entity.VipGetAdvertPopBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.InputCheckUtil;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.EditInfoView;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.checkClick;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class AlipayAccountAty extends BaseActivity implements
        Handler.Callback, Runnable {
    @BindView(R.id.zsxm_ev)
    public EditInfoView zsxm_ev;
    @BindView(R.id.zfbzh_ev)
    public EditInfoView zfbzh_ev;
    @BindView(R.id.sjhm_ev)
    public EditInfoView sjhm_ev;
    @BindView(R.id.yzm_ev)
    public EditInfoView yzm_ev;
    @BindView(R.id.bangding_tv)
    public TextView bangding_tv;
    @BindView(R.id.hqyzm_tv)
    public TextView hqyzm_tv;
    @BindView(R.id.yanzhengma_fl)
    public FrameLayout yanzhengma_fl;

    /**
     * Created in initView with this activity as its callback; the worker thread posts its
     * countdown messages through it.
     */
    Handler handler;
    /**
     * Time in ms when the current countdown began; 0 means none, so the first tap always passes
     * the 60000 ms gap check in sendRegCode.
     */
    long startTime;
    /**
     * False from the moment a code request is sent until that request fails or the countdown ends;
     * sendRegCode sends nothing while it is false.
     */
    boolean isReceive;
    /**
     * Worker running the current countdown, interrupted at destroy.
     */
    private Thread countDownThread;

    @Override
    protected void initView() {
        new InitTitle(this).setTitle("修改支付宝账户");

        // Built here so it is bound to the Looper of the thread running initView; handleMessage,
        // and with it every hqyzm_tv update, runs on that thread even when the worker sends the
        // message.
        handler = new Handler(this);
        isReceive = true;
    }

    @Override
    protected void initData() {
        bangding_tv.setOnClickListener(v -> bangding());

        yanzhengma_fl.setOnClickListener(v -> sendRegCode());

        // Limits typing in sjhm_ev and yzm_ev to the ten digits.
        sjhm_ev.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        yzm_ev.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        BaseCoinBean.DataBean dataBean = (BaseCoinBean.DataBean) getIntent().getExtras().getSerializable("BaseCoinBean_DataBean");
        // Prefills only when at least one of the three strings is non-empty; in that case all
        // three setMess calls run, even for the empty ones.
        if (dataBean != null && (!TextUtils.isEmpty(dataBean.aliAccount) || !TextUtils.isEmpty(dataBean.realName) || !TextUtils.isEmpty(dataBean.withdrawPhone))) {
            zsxm_ev.setMess(dataBean.realName);
            zfbzh_ev.setMess(dataBean.aliAccount);
            sjhm_ev.setMess(dataBean.withdrawPhone);
        }
    }

    //绑定支付宝提现账户    提交
    private void bangding() {

        // The checks run in field order and stop at the first empty value, so only one toast
        // shows; with both name and code blank, only the name prompt appears.
        String realName = zsxm_ev.getInputText();
        String aliAccount = zfbzh_ev.getInputText();
        String withdrawPhone = sjhm_ev.getInputText();
        String smsCode = yzm_ev.getInputText();
        if (TextUtils.isEmpty(realName)) {
            showToast("请输入真实姓名");
            return;
        }

        if (TextUtils.isEmpty(aliAccount)) {
            showToast("请输入支付宝账户");
            return;
        }

        if (TextUtils.isEmpty(withdrawPhone)) {
            showToast("请输入手机号码");
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            showToast("请输入验证码");
            return;
        }

        getBusinessWithdrawAccount(smsCode, realName, aliAccount, withdrawPhone);
    }

    //设置
    private void getBusinessWithdrawAccount(String smsCode, String realName, String aliAccount, String withdrawPhone) {


        // Starts from the map ParamsUtils returns and adds the four fields; JSONObject then
        // serializes the whole map, so any keys ParamsUtils supplies go into the body too.
        HashMap<String, Object> map = ParamsUtils.getInstance().getParamsBody();
        map.put("smsCode", smsCode);
        map.put("realName", realName);
        map.put("aliAccount", aliAccount);
        map.put("withdrawPhone", withdrawPhone);
        String jsonstr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr);

        Call<String> call = HttpStringFactory.getInstance()
                .getRetrofit()
                .create(ApiBodService.class)
                .getBusinessWithdrawAccount(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(this,
                call,
                ProjectCaseDataBean.class,
                100, "1",
                new StringCallBackListener<ProjectCaseDataBean>() {
                    @Override
                    public void onSuccess(ProjectCaseDataBean data, String flag) {
                        PrintUtilsJava.pringtLog("getZcTrainSaveZcData-->getZcTrainSaveZcData...................................");
                        // A flag of 1 shows success, opens ZhicaiPublishSucceffulActivity and
                        // finishes this screen; -1 and -16 each get their own toast, and any other
                        // value gets the generic failure toast, which leaves the form open for
                        // another try.
                        if (data.data.flag == 1) {
                            ToastUtilSingle.showShort("绑定成功");
                            goIntent(ZhicaiPublishSucceffulActivity.class);
                            finish();
                        } else {
                            if (data.data.flag == -1) {
                                ToastUtilSingle.showShort("短信验证码错误");
                            } else if (data.data.flag == -16) {
                                ToastUtilSingle.showShort("请获取验证码");
                            } else {
                                ToastUtilSingle.showShort("绑定失败");
                            }
                        }
                    }

                    // A network error is only logged; unlike a server error, it shows no toast.
                    @Override
                    public void onNetError(int code, String errMessage) {
                        PrintUtilsJava.pringtLog("tag-->" + errMessage);
                    }

                    @Override
                    public void onServerError(int code, String errMessage) {
                        ToastUtilSingle.showShort("绑定失败");
                    }
                });
    }

    /**
     * Requests an SMS code for the phone. Only flag "1" starts the countdown. On any other flag, a network
     * error or a server error, startTime and isReceive are reset so the user can retry at once.
     */
    protected void getSendPhoneMessageToken(String phone) {

        HashMap<String, Integer> intmap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();

        map.put("phone", phone);
        Call<String> call = HttpStringFactory.getInstance()
                .getRetrofit()
                .create(ApiService.class)
                .sendPhoneMessageToken(map, intmap);
        ProxyRetrefit.getInstance().postParamsNoPattern(this,
                call,
                VipGetAdvertPopBean.class,
                100, "-1",
                new StringCallBackListener<VipGetAdvertPopBean>() {
                    @Override
                    public void onSuccess(VipGetAdvertPopBean monthData, String flag) {
                        flag = monthData.getFlag();
                        PrintUtilsJava.pringtLog("getZcTrainSaveZcData-->getZcTrainSaveZcData..................................." + flag);

                        if (TextUtils.equals(monthData.flag, "1")) {
                            showToast("验证码发送成功,15分钟内有效~");
                            sendRegCodeResponse();
                        } else if (TextUtils.equals(flag, "-100")) {
                            startTime = 0;
                            isReceive = true;
                            CheckRightUtils.checkLoginZhiCaiValidate(AlipayAccountAty.this, "xxx");
                        } else {
                            showToast("发送验证码失败!");
                            startTime = 0;
                            isReceive = true;
                        }
                    }

                    @Override
                    public void onNetError(int code, String errMessage) {
                        showToast(getResources().getString(R.string.net_error_notice));
                        startTime = 0;
                        isReceive = true;
                    }

                    @Override
                    public void onServerError(int code, String errMessage) {
                        showToast("发送验证码失败!");
                        startTime = 0;
                        isReceive = true;
                    }
                });
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Code 0 carries the remaining seconds in obj, and 1 ends the countdown. Code 2 starts a
        // countdown directly, without any request, when checkClick.isClickEvent() returns true.
        // Returning false lets the Handler's own handleMessage run afterwards, which adds nothing
        // here.
        switch (msg.what) {
            case 0:
                functionCountDown(msg.obj);
                break;
            case 1:
                countDownEnd();
                break;
            case 2:
                if (checkClick.isClickEvent()) {
                    sendRegCodeResponse();
                }
                break;
        }
        return false;
    }

    public void functionCountDown(Object obj) {
        // The null check skips the update once the bound view has been cleared to null.
        if (hqyzm_tv != null) {
            hqyzm_tv.setText(obj + "s");
        }
    }

    public void countDownEnd() {
        // The gate reopens here, not when the 60 s pass, and that is what lets sendRegCode send
        // again; startTime is left unchanged.
        isReceive = true;
        if (hqyzm_tv != null) {
            hqyzm_tv.setText("获取验证码");
        }
    }

    public void sendRegCodeResponse() {
        // Sets startTime just before the worker starts, so effectiveVerificationCode sees about 0
        // s elapsed and counts from 60. Each call starts a new thread and overwrites
        // countDownThread, so onDestroy interrupts only the latest one.
        startTime = System.currentTimeMillis();
        countDownThread = new Thread(this);
        countDownThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting wakes the worker from its sleep so it returns, and removing pending
        // messages drops countdown updates that are already queued.
        if (countDownThread != null) countDownThread.interrupt();
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    //发送验证码
    public void sendRegCode() {
        // Unlike bangding, this trims the phone before the checks.
        String str = sjhm_ev.getInputText().trim();
        // 判断输入是否为空
        if (TextUtils.isEmpty(str)) {
            showToast("请输入手机号");
            return;
        } else if (!InputCheckUtil.isMobile(str)) {
            showToast("请输入正确的手机号");
            return;
        }
        // A tap goes on only if checkClick.isClickEvent() returns true; otherwise it is dropped
        // before any timing check.
        if (!checkClick.isClickEvent()) return;

        long current = System.currentTimeMillis();

        // A first tap, with startTime 0, passes and sets isReceive false before the request goes
        // out. A tap 30000 ms into the countdown takes the else branch and only logs. A tap at
        // 60500 ms, before the end message at about 61 s, matches neither branch, because
        // isReceive is still false.
        if ((current - startTime) > 60000 && isReceive) {
            isReceive = false;
            getSendPhoneMessageToken(str);
            Log.e("发送验证吗 111 ：", "isReceive " + isReceive + "  " + (current - startTime));
        } else if ((current - startTime) <= 60000) {
            Log.e("发送验证吗：", "isReceive " + isReceive + "  " + (current - startTime));
        }
    }

    @Override
    public void run() {
        effectiveVerificationCode();
    }

    public void effectiveVerificationCode() {
        // Remaining seconds are derived from startTime: 2400 ms elapsed gives time 2 and temp 58.
        // Started right after sendRegCodeResponse, temp is 60.
        long time = (System.currentTimeMillis() - startTime) / 1000;
        int temp = (int) (60 - time);
        // Sends one message for each value from temp down to 0, one second apart, so a full run
        // posts 61 updates and sends the end message about 61 s after the start.
        while (temp >= 0) {
            handler.obtainMessage(0, temp).sendToTarget();
            temp -= 1;
            try {
                // An interrupt is logged and ends the countdown without the end message.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
        }
        handler.obtainMessage(1).sendToTarget();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.aty_alipay_account;
    }

    @Override
    protected String setActivityPageName() {
        return "修改支付宝账户";
    }
}
