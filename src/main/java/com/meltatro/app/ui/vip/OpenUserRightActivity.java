/*
 * Runs the paid-unlock screen for one item, chosen by the integer "type" extra kept in mType:
 * enterprise (0), bid (1), phone contact (3), rights package (4), quick-match order (5), business
 * pick (6), or winning bid for any other value. initView reads the intent and sets the price
 * fields. Types 4, 5 and 6 take their prices from extras; the others fetch them in getOrigraPrice.
 * Either way, OpenSingleEnterListLogic then shows its dialog. The public methods openVipSing,
 * openTigerCoin and createPayOrderAndPay start third-party, coin and coupon payment; each maps
 * mType to its own server code. Every success path posts a "jiesuo_success" MessageBean on
 * EventBus, calls sendPageckAge and finishes. Third-party success arrives indirectly, as a
 * PayStateBean event handled by onEventMainThread.
 */
package com.meltatro.app.ui.vip;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.OrderSuccessBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.entity.VipGetAdvertPopBean;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.logic.OpenSingleEnterListLogic;
import com.meltatro.app.login_control.OpenSingEnterpriseListControl;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.AliWcPayUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.wxapi.PayResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

/**
 *
 *  开通用户权益
 */
public class OpenUserRightActivity extends BaseActivity {


    /**
     * Built in setLayoutId rather than initView, so it must exist before initView touches its
     * views (jiesuo_title, data_text, jiesuo_hubin_edu, vip_fl, ts_tv); otherwise those calls
     * would throw a NullPointerException.
     */
    private OpenSingEnterpriseListControl openSingPhoneListControl;
    /**
     * Created in initView from this activity and the control; showDianHuaDialog is called only
     * after the price fields have been filled.
     */
    private OpenSingleEnterListLogic openSingleEnterListLogic;
    /**
     * Read from the "type" extra with default 0, so a missing extra is treated as the enterprise
     * case. Every price, title and request-code branch below switches on it.
     */
    public int mType; // 从哪一个页面跳来
    /**
     * Sent as "buyerRecordId" by openVipSing only when mType is 5 and the value is non-empty.
     */
    public String buyerRecordId;
    private String mTitle;
    private String refresh_class;
    /**
     * Returned by setActivityPageName; set per type in initView.
     */
    private String mTitleTag;//埋点数据
    /**
     * The rights package or quick-match entry passed as the "bean" extra. Its counts are forwarded
     * by sendPageckAge, and its prices seed the price fields for types 4 and 5.
     */
    public VipPackageBean.DataBean.ListBean beanVip;
    public AliWcPayUtils aliWcPayUtils;
    /**
     * Created at field initialisation with the no-argument constructor, so it is bound to the
     * looper of the thread building the activity, the main thread. It is handed to AliWcPayUtils
     * and also used for the delayed finish after a coupon payment.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Only what == 1 is handled, and msg.obj must then be a Map<String, String> for the
            // PayResult cast to succeed; any other what is ignored.
            switch (msg.what) {
                case 1:

                    @SuppressWarnings("unchecked")
                    /**
                     * 对返回结果的处理 返回resultStatus：状态码.
                     * 9000：支付成功
                     * 6001：支付取消
                     * 其它：支付失败
                     */
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // TextUtils.equals is null-safe, so a result with no status falls through to
                    // the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LogUtils.e("----------支付成功---------------");//支付成功的回调
                        showToast("支付成功~");
                        // Success is not handled here directly. The PayStateBean goes through
                        // EventBus back to onEventMainThread in this same registered activity,
                        // which runs opeSuccess.
                        EventBus.getDefault().post(new PayStateBean(1));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        LogUtils.e("----------支付取消---------------");//取消支付的回调
                        showToast("支付取消了~");
                    } else {
                        LogUtils.e("----------支付失败---------------");
                        showToast("支付失败~");
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Returning true asks BaseActivity to register this activity with EventBus; without it the
     * PayStateBean subscriber below would never be called.
     */
    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    /**
     * Any PayStateBean posted while the activity is registered triggers opeSuccess, whatever its
     * value. That includes the one posted by the handler above after a "9000" result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayStateBean bean) {
        opeSuccess();
    }

    /**
     * Success handler for third-party payment. Unlike the coin and coupon paths, it always sets
     * messgeId and page = mType, and adds refresh_class only for type 3.
     */
    private void opeSuccess() {
        // Quick-match orders (type 5) finish without the unlock toast.
        if (mType != 5) {
            ToastUtilSingle.showShort("恭喜您，解锁成功~");
        }

        MessageBean messageBean = new MessageBean();
        messageBean.messageType = "jiesuo_success";
        messageBean.messgeId = mCompanyId;
        messageBean.page = mType;
        if (mType == 3 && !TextUtils.isEmpty(refresh_class)) {
            messageBean.refrehs_class = refresh_class;
        }
        EventBus.getDefault().post(messageBean);

        // 发送套餐购买成功后的信息
        sendPageckAge();


        // Runs after both EventBus posts, so receivers get the events before the activity closes.
        finish();
    }

    /**
     * 权益包 - 发送购买成功的信息
     */
    private void sendPageckAge() {
        // Only rights packages (type 4) with a bean from the intent send the second message. For
        // every other type this method does nothing.
        if (mType == 4 && beanVip != null) {
            MessageBean messageBeanNoJump = new MessageBean();
            messageBeanNoJump.messageType = "jiesuo_success_JIESUO_SUCCESS_FLAT";
            // The purchased type travels as a string, so type 4 yields "4".
            messageBeanNoJump.message = mType + "";
            messageBeanNoJump.phoneCount = beanVip.phoneCount;
            messageBeanNoJump.bidCount = beanVip.bidCount;
            messageBeanNoJump.bidWinCount = beanVip.bidWinCount;
            messageBeanNoJump.quickMatchCount = beanVip.quickMatchCount;
            messageBeanNoJump.enCount = beanVip.enCount;
            EventBus.getDefault().post(messageBeanNoJump);
        }

    }

    @Override
    protected String setActivityPageName() {
        // If this is called before initView has set mTitleTag, it returns the default "解锁".
        if (!TextUtils.isEmpty(mTitleTag)) {
            return mTitleTag;
        } else {
            return "解锁";
        }
    }

    @Override
    protected int setLayoutId() {
        // The control owns the layout id, so it has to be created here, in time for initView.
        openSingPhoneListControl = new OpenSingEnterpriseListControl();
        return openSingPhoneListControl.getLayoutId();
    }

    public String mCompanyId;
    /**
     * Prices are plain ints. price is what openVipSing and openTigerCoin send as "money"; mCoin is
     * only formatted through PriceUtils.getOrderPriceString for the coin button. All four stay 0
     * until initView or getOrigraPrice assigns them.
     */
    public int price, mOriprice, actPrice, mCoin;
    /**
     * Holds the "number" extra for type 5, with default 1.
     */
    public int numberSp = 1;

    @Override
    protected void initView() {
        mCompanyId = getIntent().getStringExtra("mCompanyId");
        mTitle = getIntent().getStringExtra("title");
        refresh_class = getIntent().getStringExtra("refresh_class");
        PrintUtilsJava.pringtLog("00326353-----------" + refresh_class);
        mType = getIntent().getIntExtra("type", 0);
        openSingleEnterListLogic = new OpenSingleEnterListLogic(this,openSingPhoneListControl);
        aliWcPayUtils = new AliWcPayUtils(this, mHandler);
        // A resultCode of "1" from the order-making step closes the screen at once. Any other code
        // leaves it open.
        aliWcPayUtils.setOnOrderMakeSuccessListener(new AliWcPayUtils.OnOrderMakeSuccessListener() {
            @Override
            public void onOrderMakeSuccess(String resultCode, String msg) {
                if (TextUtils.equals(resultCode, "1")) {
                    finish();
                }
            }
        });
        if (mType == 0) {

            // For types 0, 1, 3 and the default branch, this title is replaced again after the
            // branches end. Only mTitle and mTitleTag keep the per-type value.
            openSingPhoneListControl.jiesuo_title.setText("解锁当前企业");
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = "解锁企业";
            }
            mTitleTag = "解锁企业";
        } else if (mType == 1) {
            openSingPhoneListControl.jiesuo_title.setText("解锁当前招标");
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = "解锁招标";
            }
            mTitleTag = "解锁招标";
        } else if (mType == 3) { // 解锁电话
            openSingPhoneListControl.jiesuo_title.setText("解锁电话");
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = "解锁电话";
            }
            mTitleTag = "解锁电话";
        } else if (mType == 4) { // 权益包购买
            // When a title is passed in, it also becomes the page name. Other types use a fixed
            // tag.
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = "解锁权益包";
                mTitleTag = "解锁权益包";
            } else {
                mTitleTag = mTitle;
            }

            // If the "bean" extra is missing or of another class, the exception is swallowed. The
            // prices stay 0 and showDianHuaDialog is not reached.
            try {
                // 权益包购买 - page = 4
                beanVip = (VipPackageBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
                price = beanVip.price;
                mOriprice = beanVip.oriPrice;
                actPrice = beanVip.actPrice;
                mCoin = beanVip.coin;

                openSingPhoneListControl.data_text.setText("购买后1年内有效");
                openSingPhoneListControl.jiesuo_hubin_edu.setText(PriceUtils.getOrderPriceString(mCoin + "") + "虎币解锁");
                openSingleEnterListLogic.showDianHuaDialog();
            } catch (Exception e) {

            }
        } else if (mType == 5) { // 解锁速配订单
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = "解锁速配订单";
            }
            mTitleTag = "解锁速配订单";
            // This branch has no catch, so a missing "bean" extra throws out of initView when its
            // fields are read.
            beanVip = (VipPackageBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
            String ff = getIntent().getStringExtra("names");
            numberSp = getIntent().getIntExtra("number", 1);
            // Each price is multiplied by the number of comma-separated names. For example,
            // "a,b,c" gives s = 3, so a price of 100 becomes 300. A null or empty "names" leaves s
            // = 1. String.split drops trailing empty entries, so "a,b," also counts 2.
            int s = 1;
            if (!TextUtils.isEmpty(ff)) {
                String ss[] = ff.split(",");
                s = ss.length;
            }
            price = beanVip.price * s;
            mOriprice = beanVip.oriPrice * s;
            actPrice = beanVip.actPrice * s;
            mCoin = beanVip.coin * s;
            openSingPhoneListControl.jiesuo_hubin_edu.setText(PriceUtils.getOrderPriceString(mCoin + "") + "虎币解锁");
            openSingleEnterListLogic.showDianHuaDialog();
        } else if (mType == 6) { // 商机精选
            mTitle = "解锁商机精选";
            mTitleTag = "解锁商机精选";
            // Type 6 hides vip_fl.
            openSingPhoneListControl.vip_fl.setVisibility(View.GONE);
            // Each price extra is parsed on its own, as a string. A missing or non-numeric value
            // leaves that field unchanged without affecting the others.
            try {

                if (getIntent().hasExtra("actprice")) {
                    actPrice = Integer.parseInt(getIntent().getStringExtra("actprice"));
                }
            } catch (Exception e) {

            }
            try {
                if (getIntent().hasExtra("oriprice")) {
                    mOriprice = Integer.parseInt(getIntent().getStringExtra("oriprice"));
                }
            } catch (Exception e) {

            }
            try {
                if (getIntent().hasExtra("price")) {
                    price = Integer.parseInt(getIntent().getStringExtra("price"));
                }
            } catch (Exception e) {

            }
            try {
                if (getIntent().hasExtra("coin")) {
                    // The coin extra may carry decimals and is scaled by 100 and rounded. For
                    // example, "1.5" becomes 150 and "0.005" rounds to 1 (Math.round rounds half
                    // up).
                    mCoin = (int) Math.round(Double.parseDouble(getIntent().getStringExtra("coin")) * 100);
                }
            } catch (Exception e) {

            }

            openSingPhoneListControl.jiesuo_hubin_edu.setText(PriceUtils.getOrderPriceString(mCoin + "") + "虎币解锁");
            openSingleEnterListLogic.showDianHuaDialog();
        } else {
            openSingPhoneListControl.jiesuo_title.setText("解锁当前中标");
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = "解锁中标";
            }
            mTitleTag = "解锁中标";
        }
        // Runs for every type, overwriting the titles set above with "解锁". Type 5 then switches it
        // to "购买" and relabels ts_tv.
        openSingPhoneListControl.jiesuo_title.setText("解锁");
        if (mType == 5) {
            openSingPhoneListControl.jiesuo_title.setText("购买");
            openSingPhoneListControl.ts_tv.setText("免费申请");
        }
        // Types 4, 5 and 6 already have prices from the intent. All others ask the server, and
        // their dialog is shown from that request's callbacks instead.
        if (mType != 4 && mType != 5 && mType != 6) {
            getOrigraPrice();
        }
        /**
         * 清空支付标识
         */
        SharedPrefsUtils.setString("jiesuo_success_JIESUO_SUCCESS_FLAT", "");
    }

    @Override
    protected void initData() {

    }


    /**
     * The buy_phone view closes the screen without paying. Because onBackPressed is empty, this, a
     * completed payment or a resultCode of "1" from the order listener are the ways out.
     */
    @OnClick({R.id.buy_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buy_phone:
                finish();
                break;
        }
    }


    /**
     * 第一步、获取原价和现在的价格
     */
    public void getOrigraPrice() {

        // Request codes here differ from the payment type codes: 0 → 5, 1 → 3, 3 → 2, and anything
        // else (in practice 2 or an unknown type) → 4.
        HashMap<String, Integer> mapParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mapParamsStr = ParamsUtils.getInstance().getStringParamsId();
        if (mType == 0) {
            mapParams.put("types", 5);
        } else if (mType == 1) {
            mapParams.put("types", 3);
        } else if (mType == 3) {
            mapParams.put("types", 2);
        } else {
            mapParams.put("types", 4);
        }


        Call<String> call = HttpStringFactory.getInstance()
                .getRetrofit().create(ApiService.class)
                .getJieSuoVip(mapParamsStr, mapParams);
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {

                    @Override
                    public void onSuccess(BaseDataResponse response, String json) {
                        PrintUtilsJava.pringtLog("PhoneListBean----------->0");
                        // Prices are replaced only when the response has data. Otherwise they stay
                        // at 0 and the dialog still opens.
                        if (response != null && response.data != null) { // 原价,现价
                            price = response.data.price;
                            actPrice = response.data.actPrice;
                            mOriprice = response.data.oriPrice;
                            mCoin = response.data.coin;
                            openSingPhoneListControl.jiesuo_hubin_edu.setText(PriceUtils.getOrderPriceString(mCoin + "") + "虎币解锁");

                        }
                        openSingleEnterListLogic.showDianHuaDialog();
                    }

                    @Override
                    public void onNetError(int netCode, String msg) {
                        PrintUtilsJava.pringtLog("PhoneListBean----------->onNetError");
                        ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
                        // On network and server errors the dialog is still shown after the toast,
                        // with whatever prices are already set.
                        openSingleEnterListLogic.showDianHuaDialog();
                    }

                    @Override
                    public void onServerError(int serverCode, String msg) {
                        PrintUtilsJava.pringtLog("PhoneListBean----------->onServerError");
                        ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
                        openSingleEnterListLogic.showDianHuaDialog();
                    }
                });

    }

    /**
     * vip解锁支付方式
     *
     * @param couPonId
     */
    public void openVipSing(String couPonId, int payType) {
        // Builds three maps for AliWcPayUtils: integer ids and codes, string parameters, and a
        // double "money" amount.
        HashMap<String, String> mapParamsStr = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> mapParamsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, Double> mapParams = new HashMap<>();
        // Order type codes: 0 → 44, 1 → 36, 2 → 37, 3 → 42, 4 → 45, 5 → 43, 6 → 46, anything else
        // → 37. createPayOrderAndPay uses the same table but has no fallback.
        mapParamsId.put("dueTime", 1);
        if (mType == 0) { // 解锁企业
            mapParamsId.put("type", 44);
        } else if (mType == 2) {
            mapParamsId.put("type", 37);
        } else if (mType == 1) {
            mapParamsId.put("type", 36);
        } else if (mType == 3) { // 解锁电话
            mapParamsId.put("type", 42);
        } else if (mType == 4) {
            mapParamsId.put("type", 45); //权益包
        } else if (mType == 5) {
            mapParamsId.put("type", 43);
        } else if (mType == 6) {
            mapParamsId.put("type", 46);
        } else {
            mapParamsId.put("type", 37);
        }
        mapParamsId.put("isEn", 0);
        mapParamsId.put("isQuickSub", 0);
        if (mType == 5 && !TextUtils.isEmpty(buyerRecordId)) {
            mapParamsStr.put("buyerRecordId", buyerRecordId);
        }
        if (!TextUtils.isEmpty(couPonId)) {
            mapParamsStr.put("couponUserId", couPonId);
        }
        /**
         * 通知刷新优惠券
         */
        MessageBean messageBean = new MessageBean();
        messageBean.messageType = "激活优惠券刷新通知";
        EventBus.getDefault().post(messageBean);

        // pId and id are both the item id parsed from mCompanyId. If mCompanyId is null or not
        // numeric, both are left out and the payment still proceeds.
        try {
            mapParamsId.put("pId", Integer.parseInt(mCompanyId));
            mapParamsId.put("id", Integer.parseInt(mCompanyId));
        } catch (Exception e) {

        }
        try {
            // For type 5 this is the per-name multiplied price computed in initView.
            mapParams.put("money", (double) price);
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("dopayPoint--->" + e.toString());
        }
        if (aliWcPayUtils != null) {
            SharedPrefsUtils.setString("jiesuo_success_JIESUO_SUCCESS_FLAT", "");
            PrintUtilsJava.pringtLog("payType----" + payType);
            // payType 1 selects getWinPayInfo; every other value, including 0, goes to getAlipay.
            if (payType == 1) {
                aliWcPayUtils.getWinPayInfo(mapParamsId, mapParamsStr, mapParams);
            } else {
                aliWcPayUtils.getAlipay(mapParamsId, mapParamsStr, mapParams);
            }
        }

    }

    /**
     * 虎币解锁远程调用
     */
    public void openTigerCoin(int isTigerCoin) {

        // Coin unlock posts a JSON body instead of form maps, built only from mapParamsId and
        // mapParamsStr.
        HashMap<String, String> mapParamsStr = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> mapParamsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, Double> mapParams = new HashMap<>();
        mapParamsId.put("dueTime", 1);

        // Coin flag codes: 0 → 5, 1 → 3, 2 → 4, 3 → 2, 4 → 6, 5 → 1, 6 → 7. Any other type sends
        // no flag.
        if (mType == 0) {
            mapParamsId.put("flag", 5);
        } else if (mType == 2) {
            mapParamsId.put("flag", 4);
        } else if (mType == 1) {
            mapParamsId.put("flag", 3);
        } else if (mType == 3) { // 解锁电话
            mapParamsId.put("flag", 2);
        } else if (mType == 4) {
            mapParamsId.put("flag", 6);
        } else if (mType == 5) {
            mapParamsId.put("flag", 1);
        } else if (mType == 6) { // 商机精选
            mapParamsId.put("flag", 7);

        }


        mapParamsId.put("isEn", 0);
        mapParamsId.put("isQuickSub", 0);

        // The title is the default remark. Type 5 overwrites "remarks" with the names list and
        // sends the phone as "remark1" instead of item ids.
        mapParamsStr.put("remarks", mTitle);

        try {

            if (mType == 5) {
                String phone = getIntent().getStringExtra("phone");
                String names = getIntent().getStringExtra("names");
                mapParamsStr.put("remark1", phone);
                mapParamsStr.put("remarks", names);
            } else {
                // If mCompanyId fails to parse, the exception skips the remaining puts in this
                // block.
                mapParamsId.put("pId", Integer.parseInt(mCompanyId));
                mapParamsId.put("id", Integer.parseInt(mCompanyId));
                mapParams.put("money", (double) price);
            }
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("dopayPoint--->" + e.toString());
        }

        // 网络请求
        HashMap<String, Object> map = new HashMap<>();
        // String parameters are merged last, so on a shared key they overwrite the integer value.
        map.putAll(mapParamsId);
        map.putAll(mapParamsStr);
        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();

        // The two-argument RequestBody.create(MediaType, String) form is used here;
        // MediaType.parse returns null for a malformed type string.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        Call<String> call = HttpStringFactory.getInstance()
                .getRetrofit().create(ApiBodService.class)
                .getTigerCoinLock(body);
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {

                    @Override
                    public void onSuccess(BaseDataResponse response, String json) {
                        if (response != null && response.data != null) {
                            /**
                             * 状态 1 成功
                             * 账户不可用 -55
                             * 余额不足 -56
                             * 登录已过期 -100
                             */
                            if (TextUtils.equals("1", response.data.flag)) { // 成功

                                MessageBean messageBean = new MessageBean();
                                messageBean.messageType = "jiesuo_success";
                                // Unlike opeSuccess, messgeId is filled only for type 3 with a
                                // refresh_class, and page is never set.
                                if (mType == 3 && !TextUtils.isEmpty(refresh_class)) {
                                    messageBean.messgeId = mCompanyId;
                                    messageBean.refrehs_class = refresh_class;
                                }
                                EventBus.getDefault().post(messageBean);
                                // 发送购买成功后的信息
                                sendPageckAge();
                                if (mType != 5) {
                                    ToastUtilSingle.showShort("恭喜您，解锁成功~");
                                }

                                finish();

                            } else if (TextUtils.equals("-55", response.data.flag)) {
                                ToastUtilSingle.showShort("账户不可用~");
                            } else if (TextUtils.equals("-56", response.data.flag)) {
                                ToastUtilSingle.showShort("余额不足~");
                            } else if (TextUtils.equals("-100", response.data.flag)) {
                                ToastUtilSingle.showShort("您的登录已过期~");
                            }
                        }
                    }

                    @Override
                    public void onNetError(int netCode, String msg) {
                        ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));

                    }

                    @Override
                    public void onServerError(int serverCode, String msg) {
                        ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));

                    }
                });

    }

    /**
     * 1、创建订单并请求
     * 创建订单并完成支付
     */
    public void createPayOrderAndPay(String coupId) {

        // Step one of coupon payment: create an order, then pay it with the coupon in
        // getBuyerRecordPayByCoupon.
        HashMap<String, Integer> mapParams = ParamsUtils.getInstance().getParamsId(1);
        try {
            // A null or non-numeric coupon id makes parseInt throw, and the key is simply omitted;
            // the same applies to infoId below.
            mapParams.put("couponUserId", Integer.parseInt(coupId));
        } catch (Exception e) {

        }
        try {
            mapParams.put("infoId", Integer.parseInt(mCompanyId));
        } catch (Exception e) {

        }
        HashMap<String, String> mapParamsStr = ParamsUtils.getInstance().getStringParamsId();
        if (!TextUtils.isEmpty(mTitle)) {
            mapParamsStr.put("info", mTitle);
        }
        // Types without a code (e.g. 7) send no "type" key.
        if (mType == 0) {
            mapParams.put("type", 44);
        } else if (mType == 2) {
            mapParams.put("type", 37);
        } else if (mType == 1) {
            mapParams.put("type", 36);
        } else if (mType == 3) {
            mapParams.put("type", 42);
        } else if (mType == 4) {
            mapParams.put("type", 45);
        } else if (mType == 5) {
            mapParams.put("type", 43);
        } else if (mType == 6) {
            mapParams.put("type", 46);
        }

        Call<String> call = HttpStringFactory.getInstance()
                .getRetrofit().create(ApiService.class)
                .getCrePayOrderNum(mapParamsStr, mapParams);
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, call, OrderSuccessBean.class, 100, "1", new StringCallBackListener<OrderSuccessBean>() {

                    @Override
                    public void onSuccess(OrderSuccessBean bean, String json) {
                        // Only a non-empty buyerRecordId continues to the coupon payment. It is
                        // passed along together with the same coupon id the user chose.
                        if (bean != null && bean.data != null && !TextUtils.isEmpty(bean.data.buyerRecordId)) {
                            getBuyerRecordPayByCoupon(bean.data.buyerRecordId, coupId);
                        } else {
                            ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));

                        }


                    }

                    @Override
                    public void onNetError(int netCode, String msg) {
                        ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));

                    }

                    @Override
                    public void onServerError(int serverCode, String msg) {
                        ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));

                    }
                });

    }


    /**
     * 使用抵用券支付
     */
    protected void getBuyerRecordPayByCoupon(String buyerId, String coupId) {

        HashMap<String, Integer> mapParamsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mapParamsStr = ParamsUtils.getInstance().getStringParamsId();
        mapParamsStr.put("id", buyerId);
        // mType is compared with 43 as text, so "suitProduct" is added only when the activity was
        // opened with type 43.
        if (TextUtils.equals(mType + "", "43")) {
            mapParamsStr.put("suitProduct", "SP_en");
        }
        if (!TextUtils.isEmpty(coupId)) {
            mapParamsStr.put("couponUserId", coupId);
        }
        Call<String> call = HttpStringFactory.getInstance()
                .getRetrofit().create(ApiService.class)
                .getBuyerRecordPayByCoupon(mapParamsStr, mapParamsId);
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, call, VipGetAdvertPopBean.class, 100, "1", new StringCallBackListener<VipGetAdvertPopBean>() {

                    @Override
                    public void onSuccess(VipGetAdvertPopBean bean, String json) {
                        PrintUtilsJava.pringtLog("json  使用抵用券支付 " + json);
                        // Flag 1 means paid, -2 means the coupon was already used, -1 means an
                        // order problem; any other value shows the generic server error.
                        if (bean.data.flag == 1) {
                            // Rights packages and quick-match orders finish without the unlock
                            // toast.
                            if (mType != 5 && mType != 4) {
                                ToastUtilSingle.showShort("恭喜您，解锁成功~");
                                PrintUtilsJava.pringtLog("恭喜您--000 -恭喜您，解锁成功~  " + mType);
                            }

                            /**
                             * 解锁成功
                             */
                            MessageBean messageBean = new MessageBean();
                            messageBean.messageType = "jiesuo_success";
                            if (mType == 3 && !TextUtils.isEmpty(refresh_class)) {
                                messageBean.messgeId = mCompanyId;
                                messageBean.refrehs_class = refresh_class;
                            }
                            EventBus.getDefault().post(messageBean);
                            PrintUtilsJava.pringtLog("恭喜您---" + mType);

                            // 发送购买成功后的信息
                            sendPageckAge();

                            /*        权益包和速配订单直接关闭，其它延迟关闭            */
                            if (mType == 5 || mType == 4) {
                                finish();
                            } else {
                                // A Runnable posted to mHandler runs directly after 500 ms and
                                // never reaches handleMessage, so the payment-result switch is not
                                // involved.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 500);
                            }


                        } else if (bean.data.flag == -2) {
                            ToastUtilSingle.showShort("该优惠券已使用过");
                        } else if (bean.data.flag == -1) {
                            ToastUtilSingle.showShort("订单异常");
                        } else {
                            ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
                        }

                    }

                    @Override
                    public void onNetError(int netCode, String msg) {
                        ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));

                    }

                    @Override
                    public void onServerError(int serverCode, String msg) {
                        ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));

                    }
                });

    }

    /**
     * Left empty so the back key does nothing; the screen can only be closed by the paths that
     * call finish.
     */
    @Override
    public void onBackPressed() {

    }

}
