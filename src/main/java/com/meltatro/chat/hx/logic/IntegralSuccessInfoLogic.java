/*
 * Runs the points success screen. It shows the points amount from the intent, requests user info
 * and posts an EventBus refresh message. The start_scan button posts a second EventBus message and
 * then either clears back to an existing EmployAty or goes to main and opens a new EmployAty with
 * type 1. Back reuses that same path. getUser only parses and logs the VIP end time, so its result
 * never changes the screen.
 */
package com.meltatro.chat.hx.logic;

import android.content.Intent;
import android.text.TextUtils;

import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.DateFormatUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.EmployAty;
import com.meltatro.chat.hx.aty.IntegralSuccessInfoAty;
import com.meltatro.chat.hx.control.IntegralSuccessInfoControl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class IntegralSuccessInfoLogic extends ILogic<IntegralSuccessInfoAty, IntegralSuccessInfoControl> {
    public IntegralSuccessInfoLogic(IntegralSuccessInfoAty layout, IntegralSuccessInfoControl control) {
        super(layout, control);
    }


    @Override
    protected void initViews() {
        Intent intent = layout.getIntent();
        if (intent != null) {
            try {
                // Any exception from reading or formatting the extra is swallowed, and the label
                // keeps its layout text.
                String stingText = TigerUtils.getStingText(intent.getStringExtra("points"));
                // Adds the unit only when it is missing. For example, "120" becomes "120分", while
                // "120分" stays unchanged.
                if (!stingText.contains("分")) {
                    stingText += "分";
                }
                control.jifen_tv.setText(stingText);
            } catch (Exception e) {
            }
        }
        getUser();
        MessageBean bean = new MessageBean();
        // Subscribers identify the event by this exact string. It is posted as soon as the request
        // starts, not when it completes.
        bean.messageType = "refrsh_pay_list524`";
        EventBus.getDefault().post(bean);
        control.start_scan.setOnClickListener(view -> {
            MessageBean bean1 = new MessageBean();
            bean1.messageType = "我的积分";
            EventBus.getDefault().post(bean1);
            // If an EmployAty is already tracked, clearActivity(…, false) is used. Otherwise the
            // app goes to main first and then starts EmployAty with the int extra type = 1.
            if (AtyManager.getInstance().isActivity(new EmployAty()))
                AtyManager.getInstance().clearActivity(new EmployAty(), false);
            else {
                AtyManager.getInstance().toMain("");
                IntentUtils.getInstance(layout)
                        .setClass(EmployAty.class)
                        .setIntage("type", 1)
                        .startActivity();
            }
        });
        control.back.setOnClickListener(view -> {
            // Back delegates to start_scan, so both buttons post the same event and follow the
            // same navigation.
            control.start_scan.performClick();
        });
    }

    @Override
    protected void initEvent() {
    }

    public void getUser() {
        HashMap<String, Integer> integerParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        Call<String> userinfo = HttpStringFactory.getInstance()
                .getRetrofit()
                .create(ApiService.class)
                .getUserinfo(stringParams, integerParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, userinfo, BaseDataResponse.class, 100, "1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse baseDataResponse, String message) {
                if (null != baseDataResponse && null != baseDataResponse.data) {
                    if (!TextUtils.isEmpty(baseDataResponse.data.vipEnd)) {
                        try {
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            // Appending "000" turns the string from seconds into milliseconds as
                            // text. For example, "1234" becomes 1234000. A non-numeric value
                            // throws NumberFormatException, which the catch below swallows.
                            Date dateLast = new Date(Long.parseLong(baseDataResponse.data.vipEnd + "000"));
                            String format1 = formatter.format(dateLast);
                            // The formatted value goes only to the log and is not shown or stored.
                            PrintUtilsJava.pringtLog("SimpleDateFormat--->" + format1 + "  " + DateFormatUtils.long2Str_s(Long.parseLong(baseDataResponse.data.vipEnd + "000")));
                        } catch (Exception e) {
                        }
                    }
                }
            }

            // Network and server failures are ignored, so a failed request has no visible effect.
            @Override
            public void onNetError(int resCode, String message) {
            }

            @Override
            public void onServerError(int resCode, String message) {
            }
        });
    }

    public void getDetailsBuyId(String machineBuyId) {
    }
}
