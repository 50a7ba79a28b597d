/*
 * Shows the price for unlocking a company's phone list, takes payment and closes once payment
 * succeeds. setLayoutId builds the control before initView runs, and initView builds the logic and
 * payment helper that use it. initView stores the intent extras and then requests the server
 * price. That reply overwrites the price fields, fills three price views and calls initUI. Results
 * come back on the handler, and a successful one is posted as a PayStateBean. This activity
 * subscribes to that same event, so it shows the unlock toast, broadcasts "jiesuo_success" and
 * finishes.
 */
package com.meltatro.app.ui.vip;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.logic.OpenSinglePhoneListLogic;
import com.meltatro.app.login_control.OpenSingPhoneListControl;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.AliWcPayUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.wxapi.PayResult;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class OpenSingPhoneListActivity extends BaseActivity {

    /**
     * Built in initView around mHandler, so the results it delivers reach handleMessage below.
     */
    public AliWcPayUtils aliWcPayUtils;
    /**
     * Read from the "mCompanyId" extra and not changed afterwards.
     */
    public String mCompanyId;
    /**
     * Starts as the "price" extra; initUI replaces it with the server price as a string.
     */
    public String price;
    /**
     * Starts as the "price_2" extra; initUI replaces it with the server oriPrice.
     */
    public String mOriprice;
    /**
     * Set only in initUI, so it stays null until the price request succeeds.
     */
    public String actPrice;
    private String mTitle;
    /**
     * Coin count copied from the price reply; it stays 0 if the reply has no data.
     */
    private int mCoin;
    /**
     * Created in setLayoutId and supplies the layout id, so it exists before initView passes it to
     * the logic object.
     */
    private OpenSingPhoneListControl openSingPhoneListControl;
    private OpenSinglePhoneListLogic openSinglePhoneListLogic;

    /**
     * A Handler built without a Looper is tied to the thread that creates the activity, so
     * handleMessage runs there. Only what == 1 is handled, and its obj must be a Map<String,
     * String> or the cast fails.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LogUtils.e("----------支付成功---------------");
                        showToast("支付成功~");
                        // The activity's own onEventMainThread receives this event, so a
                        // successful payment leads to opeSuccess and finish. Cancelled or failed
                        // payments only show a toast, and the screen stays open.
                        EventBus.getDefault().post(new PayStateBean(1));
                    } else {
                        // "6001" 支付取消
                        if (TextUtils.equals(resultStatus, "6001")) {
                            LogUtils.e("----------支付取消---------------");
                            showToast("支付取消了~");
                        } else {
                            // 其他值判断为支付失败
                            LogUtils.e("----------支付失败---------------");
                            showToast("支付失败~");
                        }
                    }
                    break;
                default:
                    break;
            }
        }


    };

    /**
     * Runs for every PayStateBean received, whatever value it carries. It broadcasts a MessageBean
     * typed "jiesuo_success" before finishing.
     */
    private void opeSuccess() {
        ToastUtilSingle.showShort("恭喜您，解锁成功~");
        MessageBean messageBean = new MessageBean();
        messageBean.messageType = "jiesuo_success";
        EventBus.getDefault().post(messageBean);
        finish();
    }

    @Override
    protected int setLayoutId() {
        openSingPhoneListControl = new OpenSingPhoneListControl();
        return openSingPhoneListControl.getLayoutId();
    }

    @Override
    protected void initView() {
        mCompanyId = getIntent().getStringExtra("mCompanyId");
        price = getIntent().getStringExtra("price");
        mTitle = getIntent().getStringExtra("title");
        mOriprice = getIntent().getStringExtra("price_2");
        openSinglePhoneListLogic = new OpenSinglePhoneListLogic(this, openSingPhoneListControl);
        aliWcPayUtils = new AliWcPayUtils(this, mHandler);
        getOrigraPrice();
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    /**
     * Takes the shared integer and string parameter maps from ParamsUtils and adds "types" = 2
     * before making the call. If the reply has no data, the UI is left as it is and no toast
     * appears.
     */
    public void getOrigraPrice() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("types", 2);
        Call<String> jieSuoVip = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getJieSuoVip(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, jieSuoVip, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse data, String msg) {
                PrintUtilsJava.pringtLog("PhoneListBean----------->" + 0);
                if (data != null && data.data != null) {
                    // The first positive price wins, in the order actPrice, then price, then
                    // oriPrice. For example, actPrice 0, price 580 and oriPrice 680 give 580. If
                    // actPrice and price are both 0 or less, oriPrice is used even when it is 0.
                    int realPrice = 0;
                    if (data.data.actPrice > 0) {
                        realPrice = data.data.actPrice;
                    } else if (data.data.price > 0) {
                        realPrice = data.data.price;
                    } else {
                        realPrice = data.data.oriPrice;
                    }
                    openSingPhoneListControl.pay_price_580.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString("" + realPrice)));
                    openSingPhoneListControl.realPrice2.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString("" + realPrice)));
                    // The buy button shows the same formatted price as the two labels, with "¥ "
                    // in front and the pay label after it.
                    openSingPhoneListControl.buy_phone.setText("¥ " + TigerUtils.getStingText(PriceUtils.getOrderPriceString("" + realPrice)) + "立即支付");
                    mCoin = data.data.coin;
                    initUI(data.data);//初始化相关UI界面
                }
            }

            @Override
            public void onNetError(int msg, String error) {
                PrintUtilsJava.pringtLog("PhoneListBean----------->" + "onNetError");
                ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int msg, String error) {
                PrintUtilsJava.pringtLog("PhoneListBean----------->" + "onServerError");
                ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
            }
        });
    }


    /**
     * Replaces the intent-supplied price fields with the raw server values, turned into strings,
     * and then calls setJiageUI.
     */
    public void initUI(BaseDataResponse.DataBean dataBean) {
        price = "" + dataBean.price;
        mOriprice = "" + dataBean.oriPrice;
        actPrice = "" + dataBean.actPrice;
        openSinglePhoneListLogic.setJiageUI();
    }

    @Override
    protected void initData() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayStateBean payStateBean) {
        opeSuccess();
    }

    /**
     * Does not call super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected String setActivityPageName() {
        return "开通企业电话---580";
    }


}
