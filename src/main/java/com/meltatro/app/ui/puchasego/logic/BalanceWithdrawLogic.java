/*
 * Drives a balance-withdrawal screen. It reads the displayed and withdrawable amounts from the
 * launch extras, fetches the user's payout account and shows it, and fills two notice lines from
 * values the server supplies. Before submitting, it checks that the stored account record has at
 * least one payout field. getBusinessWithdraw posts the amount in hundredths as JSON, then either
 * opens the success screen or shows a toast chosen by the response flag. getUserZhicaiInfo caches
 * its result in infoBean, so later calls return it without a new request.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseCoinBean;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.entity.ZhicaiInfoBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.puchasego.AlipayAccountAty;
import com.meltatro.app.ui.puchasego.BalanceWithdrawAty;
import com.meltatro.app.ui.puchasego.WithdrawSucceedAty;
import com.meltatro.app.ui.puchasego.control.BalanceWithdrawControl;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.RightUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.DoubleUtil;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.base.utils.checkClick;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class BalanceWithdrawLogic extends ILogic<BalanceWithdrawAty, BalanceWithdrawControl> {


    /**
     * money is only displayed; availableMoney is the value actually submitted by
     * getBusinessWithdraw, so the two extras can differ.
     */
    String money;
    String availableMoney;
    ZhicaiInfoBean infoBean;


    public BalanceWithdrawLogic(BalanceWithdrawAty layout, BalanceWithdrawControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // getExtras() returns null when the screen was started without extras, so these reads
        // require the launcher to always supply them.
        money = layout.getIntent().getExtras().getString("money");
        availableMoney = layout.getIntent().getExtras().getString("availableMoney");
        String historyWithdraw = layout.getIntent().getExtras().getString("historyWithdraw");
        control.yue_tv.setText(money);
        // Only the withdrawal history goes through PriceUtils formatting; the balance text is
        // shown exactly as passed in.
        control.historyWithdraw_tv.setText(PriceUtils.getOrderPriceString(historyWithdraw));
    }

    @Override
    protected void initEvent() {

        // coinBean is still null here until the getUserTigerCoin callback has arrived, so an early
        // tap hands the account screen a null object.
        control.xiugai_ll.setOnClickListener(v -> {
            IntentUtils.getInstance((Activity) layout)
                    .setObject("BaseCoinBean_DataBean", coinBean)
                    .setClass(AlipayAccountAty.class)
                    .startActivity();
        });

        // The add button reuses the edit button's handler so both open the same account screen
        // with the same data.
        control.add_fl.setOnClickListener(v -> {
            control.xiugai_ll.performClick();
        });
    }


    @Override
    protected void initData() {
        // Fills coinBean and the account row; tixian depends on this having completed.
        getUserTigerCoin();

        // The type 2 value is inserted as the service-fee percentage in the first notice line.
        FastHttpClient.companysTzhContact(layout, 2, o -> {
            control.fwf_tv.setText("1.每次提现将扣除" + o + "%平台服务，不成功不扣费；");

        });

        // The type 3 value is JSON with optional "start" and "end" keys. For example, start "25"
        // and end "28" gives "25-28", and a missing end drops the dash. Invalid JSON leaves the
        // line unchanged.
        FastHttpClient.companysTzhContact(layout, 3, o -> {
            try {
                JSONObject jsonObject = new JSONObject(o);
                control.tx_tv.setText("2.每月" + (jsonObject.has("start") ? jsonObject.getString("start") : "") + (jsonObject.has("end") ? "-" + jsonObject.getString("end") : "") + "为结算日可申请提现剩余收益，其它日期无法提现；");


            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Holds the dialog this logic is currently showing; each dialog_noRight call replaces it.
     */
    DialogUtils utils;

    /**
     * Dismisses any dialog still showing so only one is open. infoBean.data.zcBusiness must be
     * non-null or the field reads below throw.
     */
    public void dialog_noRight(ZhicaiInfoBean infoBean) {

        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View view = layout.getLayoutInflater().inflate(R.layout.dialog_balance_withdraw_lianxi, null);
        utils = new DialogUtils(layout, view);
        TextView createPeople_tv = view.findViewById(R.id.createPeople_tv);
        TextView phone_tv = view.findViewById(R.id.phone_tv);
        TextView weixin_tv = view.findViewById(R.id.weixin_tv);
        ImageView weixin_iv = view.findViewById(R.id.weixin_iv);

        ZhicaiInfoBean.DataBean.ListBean zcBusiness = infoBean.data.zcBusiness;
        // For example, name "Li" with position "Manager" shows "Li(Manager)"; an empty position
        // shows just the name.
        createPeople_tv.setText(TigerUtils.getStingText(zcBusiness.busName) + (TigerUtils.isEmpty(zcBusiness.position) ? "" : "(" + zcBusiness.position + ")"));
        phone_tv.setText(zcBusiness.phone);
        weixin_tv.setText(zcBusiness.weixinCode);
        ImageLoadUtils.loadImage(layout, weixin_iv, zcBusiness.weixinImg);


        view.findViewById(R.id.lianxi_tv).setOnClickListener(v -> {
            RightUtils.callPhone(zcBusiness.phone, (Activity) layout);
        });
        view.findViewById(R.id.fuzhi_tv).setOnClickListener(v -> {
            RightUtils.fuzhi(zcBusiness.weixinCode, (Activity) layout);
        });

        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });

        // Back and outside taps are disabled, so the close button is the only way out.
        utils.setCancelable(false);
        utils.show();

    }
    /**
     * Set only by the getUserTigerCoin callback and read by tixian and the edit-account click.
     */
    BaseCoinBean.DataBean coinBean;
    public void tixian() {
        // A single non-empty field among account, real name and phone counts as a configured
        // account. A null record, or one with all three empty, stops with a toast.
        if (coinBean != null && (!TextUtils.isEmpty(coinBean.aliAccount) || !TextUtils.isEmpty(coinBean.realName) || !TextUtils.isEmpty(coinBean.withdrawPhone))) {

        } else {
            ToastUtilSingle.showShort("提现需要添加支付宝账户");
            return;
        }
        getBusinessWithdraw();
    }

    public void getBusinessWithdraw() {
        // With no withdrawable amount, nothing is sent and the user gets no message.
        if (TextUtils.isEmpty(availableMoney)) {
            return;
        }
        // Converts to hundredths: "12.34" becomes the product 1234, in whatever string form
        // DoubleUtil.mulStr returns. Non-numeric text makes Double.parseDouble throw
        // NumberFormatException.
        String price = DoubleUtil.mulStr(Double.parseDouble(availableMoney), Double.parseDouble("100"));
        // The shared request parameters plus applyMoney are serialized into the JSON body.
        HashMap<String, Object> paramsBody = ParamsUtils.getInstance().getParamsBody();
        paramsBody.put("applyMoney", price);

        JSONObject jsonObject = new JSONObject(paramsBody);
        String s = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        Call<String> categroyMessage = HttpStringFactory.getInstance()
                .getRetrofit().create(ApiBodService.class).getBusinessWithdraw(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, categroyMessage, ProjectCaseDataBean.class, 100, "1", new StringCallBackListener<ProjectCaseDataBean>() {
            @Override
            public void onSuccess(ProjectCaseDataBean bean, String info) {
                PrintUtilsJava.pringtLog("categroyMessage-->" + "categroyMessage...................................");
                // On success, the screen finishes after opening the success page, so Back does not
                // return to the form. Flags not listed below produce no feedback.
                if (bean.data.flag == 1) {
                    layout.goIntent(WithdrawSucceedAty.class);
                    layout.finish();
                } else {
                    switch (bean.data.flag) {
                        case -1: {
                            layout.showToast("短信验证码错误");
                        }
                        break;
                        case -52: {
                            layout.showToast("不是采购人员");
                        }
                        break;

                        case -53: {
                            layout.showToast("当前未到结算日期，无法申请提现");
                        }
                        break;
                        case -54: {
                            layout.showToast("提现金额不正确");
                        }
                        break;
                        case -55: {
                            layout.showToast("您的钱包账户已被冻结，请联系客服咨询");
                        }
                        break;
                    }
                }

            }

            @Override
            public void onServerError(int errorType, String tag) {

            }

            @Override
            public void onNetError(int errorType, String tag) {
                PrintUtilsJava.pringtLog("tag-->" + tag);
            }
        });

    }

    public void getUserTigerCoin() {
            // Only a BaseCoinBean.DataBean result is accepted; null or another type leaves
            // coinBean and the layout unchanged.
            FastHttpClient.getUserTigerCoin(layout, o -> {
                PrintUtilsJava.pringtLog("o---" + o);
                if (o != null && o instanceof BaseCoinBean.DataBean) {
                    BaseCoinBean.DataBean coinBean = (BaseCoinBean.DataBean) o;
                    this.coinBean = coinBean;
                        setPayInfo(coinBean);
                }
            });
    }

    public void getUserZhicaiInfo(IT<ZhicaiInfoBean> it) {
        // The cache is used only when a callback is given; with a null callback, the request is
        // made again.
        if (infoBean != null && it != null) {
            it.onIT(infoBean);
            return;
        }
        // When checkClick rejects the call, it returns without a request or a callback.
        if (!checkClick.isClickEvent()) {
            return;
        }
        FastHttpClient.getUserzhicaiInfo(layout, o -> {
            PrintUtilsJava.pringtLog("o---" + o);
            if (o != null && o instanceof ZhicaiInfoBean) {
                infoBean = (ZhicaiInfoBean) o;
                // On flag "-100" with data present, the user gets a toast and the callback is
                // skipped. infoBean has already been assigned, though, so the next call with a
                // callback returns it from the cache.
                if (infoBean != null && infoBean.data != null && TextUtils.equals(infoBean.flag, "-100")) {
                    ToastUtilSingle.showShort("您的登录已过期,请重新登录！");
                    return;
                }
                if (it != null)
                    it.onIT(infoBean);

            }
        });
    }


    public void setPayInfo(BaseCoinBean.DataBean coinBean) {
        // Uses the same account test as tixian. When it fails, the visibility of the add and info
        // rows is left as it was.
        if (coinBean != null && (!TextUtils.isEmpty(coinBean.aliAccount) || !TextUtils.isEmpty(coinBean.realName) || !TextUtils.isEmpty(coinBean.withdrawPhone))) {
            control.xiugai_ll.setVisibility(View.VISIBLE);
            control.info_ll.setVisibility(View.VISIBLE);
            control.add_fl.setVisibility(View.GONE);
            control.aliAccount_tv.setText(coinBean.aliAccount);
            control.realName_tv.setText(coinBean.realName);
            control.phone_tv.setText(coinBean.withdrawPhone);
        }
    }
}
