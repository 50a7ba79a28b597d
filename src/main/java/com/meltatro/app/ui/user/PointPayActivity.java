/*
 * Screen for buying a points package, with optional coupon and benefit card. getPayPackage loads
 * the packages into a three-column PointAdapter grid, which selects the first one at once. Each
 * selection runs setText (prices), getCoupId (loads coupons and applies the first one) and
 * setItemText. The pay button checks login, package, pay type and the protocol flag, then
 * dopayPoint either pays through the base-class payment calls or, when the coupon leaves a zero
 * amount, takes the coupon-only path createPayOrderAndPay → getBuyerRecordPayByCoupon.
 * Benefit-card picks and pay results come back as EventBus events that update the shared fields
 * mCardId, coupon_Id, money and item.
 */
package com.meltatro.app.ui.user;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.BasePayActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CardListBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.OrderSuccessBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.entity.PointPayBean;
import com.meltatro.app.entity.SelectPopupMapBean;
import com.meltatro.app.entity.VipGetAdvertPopBean;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.IntegralSuccessInfoAty;
import com.meltatro.chat.hx.bean.CouponBean;
import com.meltatro.chat.hx.bean.OrderCouponListBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

public class PointPayActivity extends BasePayActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_point_pay_layout;
    }

    @Override
    protected boolean needRegisterEvent() {
        // Returning true asks the base activity to register this screen for events, which the two
        // @Subscribe handlers below depend on to receive card picks and pay results.
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "积分充值";
    }

    @Override
    protected void initView() {
        // Used only by setText to round the price per point to two decimals, e.g. 30 / 100 = 0.3
        // gives "0.30".
        format = new DecimalFormat("#0.00");
        // All three check icons start unselected; initData then selects one pay type by simulating
        // a tap.
        weixinSelected.setText(getResources().getString(R.string.circle_check_box_unselected));
        zhifubaoSelected.setText(getResources().getString(R.string.circle_check_box_unselected));
        know_protocol.setText(getResources().getString(R.string.circle_check_box_unselected));
        textPackage.setText("请选择充值套餐");
        setTitleColorWhite();
        // This is the "not yet agreed" wording, matching knowProtol == 0; the
        // know_protocol_container case in onClick swaps it with the "agreed" wording.
        protocal.setText(Html.fromHtml("<font color='#6a6a6a'>充值前请仔细阅读</font><font color='#4798d5'>《优工购买服务协议》</font>"));
    }

    @Override
    protected void initData() {
        titeCenterText.setText("积分充值");
        // The balance comes from the cached user info and is not refreshed again on this screen.
        userPoint.setText(AppManager.getInstance().getUserInfo().points+"");
        // a card handed over by the card wallet's arrow (UserCardFragment) is shown as a picked one
        if (!TextUtils.isEmpty(getIntent().getStringExtra("card_id"))) {
            mCardId = getIntent().getStringExtra("card_id");
            mCardName = getIntent().getStringExtra("card_name");
            card_count = getIntent().getStringExtra("card_count");
            recycler_benefit_container.setVisibility(View.VISIBLE);
            benefit_count.setText("" + mCardName);
        }
        // Asynchronous: the grid, the default package and its coupons only appear once this
        // response arrives.
        getPayPackage();
        // Goes through onClick's weixin case, which sets mPayType to 1 and updates the icons.
        // Without it mPayType stays -1 and the pay button refuses to continue.
        weixinSelectedContainer.performClick();

        cupupue_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's rows come from couponListBean, which getCoupId filled. The null
                // argument only passes through the package request made first.
                dialog_discount_coupon(null);
            }
        });
    }

    /**
     * 获取优惠券列表
     */
    protected void getCouponUserMyOrderCouponList(IT callback, String id) {
        HashMap<String, Object> paramsBody = ParamsUtils.getInstance().getParamsBody();
        paramsBody.put("suitProduct", "points_recharge");
        paramsBody.put("id", id);
        JSONObject jsonObject = new JSONObject(paramsBody);
        String string = jsonObject.toString();
        // Unlike the other requests here, this one sends its parameters as a JSON body built from
        // the common params map.
        RequestBody description = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCouponUserMyOrderCouponList1(description);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, OrderCouponListBean.class, 100, "-1", new StringCallBackListener<OrderCouponListBean>() {
            @Override
            public void onSuccess(OrderCouponListBean couponBean, String json) {
                if (callback != null) callback.onIT(couponBean);
            }

            @Override
            public void onNetError(int errorCode, String responseMessage) {
                if (callback != null) callback.onIT(null);
            }

            @Override
            public void onServerError(int serverCode, String message) {
                if (callback != null) callback.onIT(null);
            }
        });
    }

    /**
     * Applies one coupon: stores its id in coupon_Id, writes its name and type label into the
     * coupon row, and sets the order amount from the coupon's money. A null coupon changes
     * nothing.
     */
    private void setCoupon(CouponBean couponBean, TextView tv) {
        if (couponBean != null) {
            coupon_Id = couponBean.id;
            tv.setText("暂无可用优惠券");
            String mm = "";
            String title = "";
            // Type 0 is shown as a discount rate (amount 8 gives "8折"), type 1 as a yuan amount,
            // and type 2 as a percentage. Any other type leaves title and mm empty, so cupupue_002
            // shows no label.
            switch (couponBean.type) {
                case 0:
                    title = "折扣券\t\t";
                    mm = couponBean.getAmount() + "折";
                    break;
                case 1:
                    title = "满减券\t\t";
                    mm = couponBean.getAmount() + "元";
                    break;
                case 2:
                    title = "抵扣券\t\t";
                    mm = couponBean.getAmount() + "%抵扣";
                    break;
            }
            String couponbean_text = "<font color='#080808'>" + TigerUtils.getStingText(couponBean.name) + "</font>";
            tv.setText(couponBean.getName());

            cupupue_001.setText(Html.fromHtml(couponbean_text));
            String couponbean_text002 = "<font color='#080808'>" + TigerUtils.getStingText(title) + "</font><font color='#FF1C3C'>" + mm + "</font>";
            cupupue_002.setText(Html.fromHtml(couponbean_text002));
            // This money field is what dopayPoint compares with "0" to choose the coupon-only
            // payment. It changes only when a coupon is applied.
            money = PriceUtils.getOrderPriceString_yuanxing(couponBean.money);
            textPackage.setText("订单金额:" + money + "元");

        }
    }

    /**
     * Asks for the first page of up to 10 type-1 cards. The benefit-card row is shown only when
     * the list has at least one entry, and is hidden on empty, null or error.
     */
    private void getBenefitList() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("num", 1);
        paramsId.put("size", 10);
        paramsId.put("type", 1);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserCard(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, CardListBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String json) {
                CardListBean listBaseResponse = (CardListBean) baseResponse;
                if (listBaseResponse != null && listBaseResponse.data != null && listBaseResponse.data.list != null && listBaseResponse.data.list.size() > 0) {
                    recycler_benefit_container.setVisibility(View.VISIBLE);
                } else {
                    recycler_benefit_container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNetError(int errorCode, String responseMessage) {
                recycler_benefit_container.setVisibility(View.GONE);
            }

            @Override
            public void onServerError(int serverCode, String message) {
                recycler_benefit_container.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 可购买套餐
     */
    private void getPayPackage() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("status", 0);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getPayPoint(stringParamsId,
                paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, PointPayBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String json) {
                PointPayBean listBaseResponse = (PointPayBean) baseResponse;
                if (listBaseResponse != null && listBaseResponse.data != null && listBaseResponse.data.size() > 0) {
                    setRecyclerViewData(listBaseResponse.data);
                }
            }

            @Override
            public void onNetError(int errorCode, String responseMessage) {
            }

            @Override
            public void onServerError(int serverCode, String message) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messgebean) {
        if (TextUtils.equals(messgebean.messageType, "chooese_benefit_cards")) {
            mCardId = messgebean.id;
            mCardName = messgebean.messgeName;
            card_count = messgebean.count;
            recycler_benefit_container.setVisibility(View.VISIBLE);
            benefit_count.setText("" + mCardName);
            PrintUtilsJava.pringtLog("CHOOESE_BENEFIT_CARD-->" + mCardId + " " + mCardName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayStateBean stateBean) {
        if (stateBean.state==1){
            IntentUtils.getInstance(this)
                    .setClass(IntegralSuccessInfoAty.class)
                    .setString("points", item.points)
                    .startActivity();
        }else if(stateBean.state==1){
            showToast("充值失败");
        }
    }

    @OnClick({R.id.back_black_container, R.id.zhifubao_selected_container, R.id.weixin_selected_container, R.id.start_pay, R.id.know_protocol_container,
            R.id.recycler_benefit_container, R.id.protocal})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.protocal://协议
                showProtocal();
                break;
            case R.id.recycler_benefit_container:
                //选择权益卡
                Intent intent = new Intent(this, UserCardActivity.class);
                intent.putExtra("chooese_benefit", 1);
                startActivity(intent);
                break;
            case R.id.know_protocol_container://同意协议
                // knowProtol only ever takes 0 or 1, and each toggle switches the text, the check
                // icon and the flag together.
                if (knowProtol == 0) {
                    knowProtol = 1;
                    protocal.setText(Html.fromHtml("<font color='#6a6a6a'>我已阅读并同意</font><font color='#4798d5'>《优工购买服务协议》</font>"));
                    know_protocol.setText(getResources().getString(R.string.circle_check_box_selected));
                } else {
                    protocal.setText(Html.fromHtml("<font color='#6a6a6a'>充值前请仔细阅读</font><font color='#4798d5'>《优工购买服务协议》</font>"));
                    knowProtol = 0;
                    know_protocol.setText(getResources().getString(R.string.circle_check_box_unselected));
                }
                break;
            case R.id.start_pay://开始支付
                // The checks run in this order, so the user sees only the first missing
                // requirement: login, then package, then pay type, then agreement.
                if (!CheckRightUtils.checkLogin(this, "msg")) return;
                // An empty idList means no package is selected. Because the adapter preselects the
                // first package, this mostly happens when the package list failed to load.
                if (pointAdapter == null || pointAdapter.idList.size() < 1) {
                    showToast("请选择套餐");
                    return;
                }
                if (mPayType == -1) {
                    showToast("请选择支付方式");
                    return;
                }
                if (knowProtol == 0) {
                    showToast("请阅读勾选《优工购买服务协议》");
                    return;
                }
                // Can still be null if the selected id is no longer in the adapter data. In that
                // case the tap does nothing, with no toast.
                PointPayBean.DataBean packageBean = pointAdapter.getChooesePackage();
                if (packageBean == null) {
                    return;
                }
                dopayPoint(packageBean, mPayType);
                break;
            case R.id.back_black_container:
                finish();
                break;
            case R.id.zhifubao_selected_container://支付宝支付
                // 2 routes dopayPoint to getAlipay and 1 routes it to getWinPayInfo; dopayPoint
                // sends every value other than 1 to getAlipay.
                mPayType = 2;
                setPaytypeIcon();
                break;
            case R.id.weixin_selected_container://微信支付
                mPayType = 1;
                setPaytypeIcon();
                break;
        }
    }

    private void showProtocal() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://appwap.example/#/pages/agreement/vip_order_services");
        startActivity(intent);
    }

    private String card_count;
    private String mCardId;

    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.back_black_container)
    LinearLayout backBlackContainer;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.share_white)
    LinearLayout shareWhite;

    @BindView(R.id.user_point)
    TextView userPoint;

    boolean moren = true;

    /**
     * Formatted amount of the last applied coupon, or null before any coupon is applied.
     */
    private String money;

    /**
     * 开始支付
     */
    private void dopayPoint(PointPayBean.DataBean packageBean, int payType) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, Double> double_params = new HashMap<>();
        params.put("dueTime", 1);
        params.put("type", 12);

        params.put("isEn", 0);
        params.put("isQuickSub", 0);
        if (!TextUtils.isEmpty(coupon_Id)) {
            //优惠券激活
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = "激活优惠券刷新通知";
            // Posted before the order exists. It is posted even when coupon_Id is not numeric and
            // couponUserId is therefore left out.
            EventBus.getDefault().post(messageBean);
            try {
                params.put("couponUserId", Integer.parseInt(coupon_Id));
            } catch (Exception ignored) {
            }
            if (!TextUtils.isEmpty(money) && TextUtils.equals(money, "0")) {
                //纯优惠券抵扣
                createPayOrderAndPay(coupon_Id, packageBean.id);
                return;
            }
        }
        // If parseInt fails on a non-numeric package id, pId, id and money are all missing. The
        // failure is only logged and the payment call still goes ahead with the remaining
        // parameters.
        try {
            params.put("pId", Integer.parseInt(packageBean.id));
            params.put("id", Integer.parseInt(packageBean.id));
            double_params.put("money", Double.parseDouble(packageBean.money));
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("dopayPoint--->" + e.toString());
        }
        if (payType == 1) {
            getWinPayInfo(params, ParamsUtils.getInstance().getStringParamsId(), double_params);
        } else {
            getAlipay(params, ParamsUtils.getInstance().getStringParamsId(), double_params);
        }
    }


    /**
     * 更新支付方式
     */
    private void setPaytypeIcon() {
        // Only 2 marks the second option. Every other value, including -1, marks the weixin
        // option, so the icons can show a choice while mPayType is still -1.
        if (mPayType == 2) {
            zhifubaoSelected.setText(getResources().getString(R.string.circle_check_box_selected));
            weixinSelected.setText(getResources().getString(R.string.circle_check_box_unselected));
        } else {
            zhifubaoSelected.setText(getResources().getString(R.string.circle_check_box_unselected));
            weixinSelected.setText(getResources().getString(R.string.circle_check_box_selected));
        }
    }

    private PointAdapter pointAdapter;

    private ArrayList<PointPayBean.DataBean> recyclerViewData;

    /**
     * Each call makes a new adapter and ignores the recyclerViewData field. The adapter
     * constructor already selects the first package and runs this listener before setAdapter, and
     * before pointAdapter holds the new adapter.
     */
    public void setRecyclerViewData(ArrayList<PointPayBean.DataBean> recyclerViewData) {
        GridLayoutManager recyclerViewClubLayoutManager = new GridLayoutManager(this, 3);
        mRecycler.setLayoutManager(recyclerViewClubLayoutManager);
        pointAdapter = new PointAdapter(R.layout.item_point_layout_view, recyclerViewData, new OnPointChooesed() {
            @Override
            public void onPointchooese(PointPayBean.DataBean bean) {
                // Order matters for the on-screen amount: setText writes the package price first,
                // and getCoupId later replaces it asynchronously when a coupon comes back.
                setText(bean);
                getCoupId(bean.id);
                setItemText(bean);
            }
        });
        mRecycler.setAdapter(pointAdapter);
    }

    private void setItemText(PointPayBean.DataBean bean) {
        try {
            // Counts are the package points divided by recruitPoints and by workerPoints. Any
            // exception, such as non-numeric points, leaves the text of the previously chosen
            // package on screen.
            String format = "充值积分：" + bean.points + "积分可查看找活" + Integer.parseInt(bean.points)/bean.recruitPoints + "个号码或找工人" + Integer.parseInt(bean.points)/bean.workerPoints+ "个号码";
            chongzhijifen.setText(format);
        } catch (Exception e) {
        }
    }

    @BindView(R.id.text_package)
    TextView textPackage;

    @BindView(R.id.weixin_selected)
    FontIconView weixinSelected;
    @BindView(R.id.zhifubao_selected)
    FontIconView zhifubaoSelected;

    @BindView(R.id.benefit_count)
    TextView benefit_count;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.know_protocol)
    TextView know_protocol;
    @BindView(R.id.protocal)
    TextView protocal;
    @BindView(R.id.know_protocol_container)
    LinearLayout know_protocol_container;
    @BindView(R.id.weixin_selected_container)
    LinearLayout weixinSelectedContainer;  //微信支付

    @BindView(R.id.chongzhijifen)
    public TextView chongzhijifen;

    @BindView(R.id.recycler_benefit_container)
    LinearLayout recycler_benefit_container;

    private String mCardName;
    /**
     * -1 means no pay type yet; 1 and 2 are set by the two pay-type containers.
     */
    private int mPayType = -1;
    private int knowProtol = 0;


    /**
     * Package last shown by setText; the success screen reads its points.
     */
    PointPayBean.DataBean item;

    DecimalFormat format;
    @BindView(R.id.user_money)
    TextView userMoney;
    @BindView(R.id.user_money_point)
    TextView userMoneyPoint;

    /**
     * Shows the package price and the price per point. For example, money "30" and points "100"
     * give 30 / 100, which format turns into "0.30" before PriceUtils formats it again.
     * Non-numeric values only log, leaving the per-point text unchanged.
     */
    public void setText(PointPayBean.DataBean item) {
        this.item = item;
        String money = PriceUtils.getOrderPriceString_yuanxing(item.money);
        // A later setCoupon overwrites this line with the coupon's amount, so the value shown
        // depends on which response arrived last.
        textPackage.setText("订单金额:" + money + "元");
        userMoney.setText(money + "元");
        try {
            String price = format.format(Double.parseDouble(item.money) / Double.parseDouble(item.points));
            String price2 = PriceUtils.getOrderPriceString_yuanxing(price);
            userMoneyPoint.setText(price2 + "元/个");
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    @BindView(R.id.cupupue_001)
    public TextView cupupue_001;
    @BindView(R.id.cupupue_002)
    public TextView cupupue_002;

    @BindView(R.id.cupupue_container)
    public View cupupue_container;


    //优惠券
    public void dialog_discount_coupon(SelectPopupMapBean.Data data) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("status", 0);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSuperRightPackage(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, VipPackageBean.class, 300, "-1", new StringCallBackListener<VipPackageBean>() {
            @Override
            public void onSuccess(VipPackageBean response, String json) {
                if (response != null && response.data != null && response.data.list != null && response.data.list.size() > 0) {
                    SharedPrefsUtils.setString("APP_PACKAGE_JSON650", json);
                    showDialog(data);
                } else {
                    showDialog(data);
                }
            }

            @Override
            public void onNetError(int errorCode, String responseMessage) {
                showDialog(data);
            }

            @Override
            public void onServerError(int serverCode, String message) {
                showDialog(data);
            }
        });
    }

    private DialogUtils utils;

    /**
     * Replaces any open coupon dialog with a new one. Its outer list has one row per entry from
     * getList: row 0 lists usable coupons that can be picked, and row 1, if present, lists
     * unusable ones for display only.
     */
    private void showDialog(SelectPopupMapBean.Data data) {
        if (utils != null && utils.isShowing()) utils.dismiss();

        View view = getLayoutInflater().inflate(R.layout.dialog_discount_coupon, null);
        utils = new DialogUtils(this, view);
        View delete_iv = view.findViewById(R.id.delete_iv);
        ListView listView = view.findViewById(R.id.listView);
        BaseListViewAdapter<List<CouponBean>> adapter = new BaseListViewAdapter<>(this, R.layout.item_discount_coupon_dialog);
        adapter.setInterface((item, list) -> {
            TextView title_tv = item.getView(R.id.title_tv);
            ListView itemListView = item.getView(R.id.itemListView);
            LinearLayout data_ll = item.getView(R.id.data_ll);
            LinearLayout null_ll = item.getView(R.id.null_ll);
            data_ll.setVisibility(View.GONE);
            null_ll.setVisibility(View.GONE);
            int position = item.getPosition();
            switch (position) {
                case 0:
                    title_tv.setText("可用优惠券");
                    // With no usable coupons, only the empty placeholder is shown and the title is
                    // hidden as well.
                    if (list == null || list.size() < 1) {
                        null_ll.setVisibility(View.VISIBLE);
                        title_tv.setVisibility(View.GONE);
                        return;
                    }
                    title_tv.setVisibility(View.VISIBLE);
                    data_ll.setVisibility(View.VISIBLE);
                    BaseListViewAdapter<CouponBean> adapter1 = new BaseListViewAdapter<>(this, R.layout.item_discount_coupon_d);
                    adapter1.setInterface((item1, bean) -> {
                        ImageView select_iv = item1.getView(R.id.select_iv);
                        select_iv.setImageResource(R.mipmap.xz_icon_norm);
                        // The check mark compares coupon_Id with bean.id, so it matches coupons
                        // applied by setCoupon, which stores bean.id.
                        if (TextUtils.equals(coupon_Id, bean.id)) {
                            select_iv.setImageResource(R.mipmap.xz_icon_pre);
                        }
                        // Tapping picks the coupon. coupon_Id is first set to bean.couponId, and
                        // setCoupon then sets it to bean.id, so bean.id is the value dopayPoint
                        // finally sends. The dialog then closes.
                        item1.getViewHoldIitem().setOnClickListener(v -> {
                            this.coupon_Id = bean.couponId;
                            adapter1.notifyDataSetChanged();
                            setCoupon(bean, cupupue_001);
                            utils.dismiss();
                        });
                        FrameLayout item_fl = item1.getView(R.id.item_fl);
                        FrameLayout mess_fl = item1.getView(R.id.mess_fl);
                        item1.getViewText(R.id.jine_tv, bean.getAmount());
                        item1.getViewText(R.id.couponExplain_tv, bean.couponExplain);
                        TextView unit_tv = item1.getView(R.id.unit_tv);
                        TextView discount_tv = item1.getView(R.id.discount_tv);
                        // An empty discount or "0" counts as no minimum spend; any other value is
                        // shown as a threshold.
                        if (TextUtils.isEmpty(bean.discount) || TextUtils.equals(bean.discount, "0")) {
                            discount_tv.setText("无门槛");
                        } else {
                            discount_tv.setText("满" + bean.discount + "可用");
                        }
                        switch (bean.type) {
                            case 0:
                                unit_tv.setText("折");
                                break;
                            case 1:
                                unit_tv.setText("元");
                                break;
                            case 2:
                                item1.getViewText(R.id.jine_tv, bean.getAmount() + "%");
                                unit_tv.setText("抵扣");
                                break;
                        }
                        item1.getViewText(R.id.title_tv, bean.name);
                        item1.getViewText(R.id.suitProduct_tv, "适用：" + bean.getSuitProduct());
                        if (!TextUtils.isEmpty(bean.createTime)) {
                            // Shows only the text before the first space of each timestamp. When
                            // createTime is empty, the whole validDate is shown instead.
                            item1.getViewText(R.id.date_tv, "有效期：" + bean.createTime.split(" ")[0] + "至" + bean.validDate.split(" ")[0]);
                        } else
                            item1.getViewText(R.id.date_tv, "有效期：" + bean.validDate);
                        FontIconView fenlei_one_icon = item1.getView(R.id.fenlei_one_icon);
                        LinearLayout zhankai_ll = item1.getView(R.id.zhankai_ll);
                        mess_fl.setVisibility(View.GONE);
                        mess_fl.setVisibility(View.GONE);
                        // The detail area is shown only for the row whose position equals
                        // zk_postion, which starts at -1 and so matches no row.
                        if (zk_postion == item1.getPosition()) {
                            mess_fl.setVisibility(View.VISIBLE);
                        }
                    });
                    itemListView.setAdapter(adapter1);
                    adapter1.setData(list);
                    break;
                case 1:
                    title_tv.setText("不可用优惠券");
                    if (list == null || list.size() < 1) {
                        null_ll.setVisibility(View.VISIBLE);
                        return;
                    }
                    data_ll.setVisibility(View.VISIBLE);
                    BaseListViewAdapter<CouponBean> adapter2 = new BaseListViewAdapter<>(this, R.layout.item_discount_coupon_d_1);
                    adapter2.setInterface((item1, bean) -> {
                        FrameLayout item_fl = item1.getView(R.id.item_fl);
                        FrameLayout mess_fl = item1.getView(R.id.mess_fl);
                        ImageView wx_iv = item1.getView(R.id.wx_iv);
                        TextView zhanwei_tv = item1.getView(R.id.zhanwei_tv);
                        wx_iv.setVisibility(View.VISIBLE);
                        mess_fl.setVisibility(View.VISIBLE);
                        item1.getViewText(R.id.jine_tv, bean.getAmount());
                        item1.getViewText(R.id.couponExplain_tv, bean.couponExplain);
                        int position1 = item1.getPosition();
                        int count = adapter2.getCount();
                        zhanwei_tv.setVisibility(View.GONE);
                        // The spacer shows only on the last row, e.g. with 3 rows only position 2
                        // satisfies position + 1 >= count.
                        if (position1 + 1 >= count) zhanwei_tv.setVisibility(View.VISIBLE);
                        item_fl.setOnClickListener(v -> {
                            item1.getPosition();
                            adapter2.getCount();
                            mess_fl.setVisibility(View.VISIBLE);
                        });
                        TextView unit_tv = item1.getView(R.id.unit_tv);
                        TextView discount_tv = item1.getView(R.id.discount_tv);
                        // Unlike the usable list, any non-empty discount here, including "0", is
                        // shown as a threshold.
                        discount_tv.setText("无门槛");
                        if (!TextUtils.isEmpty(bean.discount)) {
                            discount_tv.setText("满" + bean.discount + "可用");
                        }
                        switch (bean.type) {
                            case 0:
                                unit_tv.setText("折");
                                break;
                            case 1:
                                unit_tv.setText("元");
                                break;
                            case 2:
                                item1.getViewText(R.id.jine_tv, bean.getAmount() + "%");
                                unit_tv.setText("抵扣");
                                break;
                        }
                        item1.getViewText(R.id.title_tv, bean.name);
                        item1.getViewText(R.id.suitProduct_tv, "适用：" + bean.getSuitProduct());
                        if (!TextUtils.isEmpty(bean.createTime)) {
                            item1.getViewText(R.id.date_tv, "有效期：" + bean.createTime.split(" ")[0] + "至" + bean.validDate.split(" ")[0]);
                        } else
                            item1.getViewText(R.id.date_tv, "有效期：" + bean.validDate.split(" ")[0]);
                    });
                    itemListView.setAdapter(adapter2);
                    adapter2.setData(list);
                    break;

            }

        });
        listView.setAdapter(adapter);
        adapter.setData(getList());
        delete_iv.setOnClickListener(v -> utils.dismiss());
        // Not cancelable, so only the delete icon or picking a coupon closes it.
        utils.setCancelable(false);
        utils.show();
    }


    /**
     * Builds the dialog rows. When coupons are loaded, row 0 is effectList (possibly null, which
     * shows the placeholder) and row 1 is added only if noEffectList is non-empty. Before any load
     * there is a single empty row, so the dialog shows "no coupons".
     */
    private List<List<CouponBean>> getList() {
        List<List<CouponBean>> list = new ArrayList<List<CouponBean>>();
        if (couponListBean != null && couponListBean.data != null) {
            list.add(couponListBean.data.effectList);
            if (couponListBean.data.noEffectList != null && couponListBean.data.noEffectList.size() > 0)
                list.add(couponListBean.data.noEffectList);
        } else {
            List<CouponBean> effectList = new ArrayList<>();
            list.add(effectList);
        }
        return list;
    }

    int zk_postion = -1;

    /**
     * Replaced on every successful coupon load in getCoupId, i.e. after each package selection.
     * showDialog reads it through getList.
     */
    private OrderCouponListBean couponListBean;

    private String coupon_Id;


    /**
     * Loads coupons for the given package id. A null or wrong-typed result keeps the previous
     * couponListBean. A firstCoupon in the result is applied at once without user action.
     */
    private void getCoupId(String id) {
        getCouponUserMyOrderCouponList(new IT() {
            @Override
            public void onIT(Object t) {
                if (t == null || t == null || !(t instanceof OrderCouponListBean))
                    return;
                OrderCouponListBean couponBean = (OrderCouponListBean) t;
                couponListBean = couponBean;
                CouponBean couponBean1 = couponBean.data != null ? couponBean.data.firstCoupon : null;
                if (couponBean1 != null) {
                    PrintUtilsJava.pringtLog("couponBean--->+" + couponBean1.getName());
                    setCoupon(couponBean1, cupupue_001);
                }
            }

        }, id);
    }

    /**
     * Single-selection grid: idList holds at most one package id, and convert draws that package
     * with the highlighted border. The constructor selects the first package and calls the
     * listener synchronously.
     */
    class PointAdapter extends BaseQuickAdapter<PointPayBean.DataBean, BaseViewHolder> {

        public PointAdapter(int layoutResId, List<PointPayBean.DataBean> data, OnPointChooesed onPointChooesed) {
            super(layoutResId, data);
            this.mListener = onPointChooesed;
            if (mData != null && mData.size() > 0) {
                PointPayBean.DataBean dataBean = mData.get(0);
                idList.add(dataBean.id);
                if (mListener != null) mListener.onPointchooese(dataBean);
            }
        }

        OnPointChooesed mListener;
        public ArrayList<String> idList = new ArrayList<>();

        @Override
        protected void convert(BaseViewHolder helper, PointPayBean.DataBean item) {
            // Square cells one third of the screen width after 60dp. For example, at 1080px wide
            // and 3 px per dp: (1080 − 180) / 3 = 300px.
            int w = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60, mContext)) / 3;
            LinearLayout rootview_child = helper.getView(R.id.rootview_child);
            ViewGroup.LayoutParams layoutParams = rootview_child.getLayoutParams();
            layoutParams.height = w;
            layoutParams.width = w;
            rootview_child.setLayoutParams(layoutParams);
            RelativeLayout rootview = helper.getView(R.id.rootview);
            ViewGroup.LayoutParams layoutParams1 = rootview.getLayoutParams();
            layoutParams1.height = w;
            layoutParams1.width = w;
            rootview.setLayoutParams(layoutParams1);
            // The library's setGone(id, true) makes the tag visible. recommend 1 and 2 show their
            // two tags, and any other value hides it.
            if (item.recommend == 1) {
                helper.setGone(R.id.recommend, true);
                helper.setText(R.id.recommend, " 热 销 ");
            } else if (item.recommend == 2) {
                helper.setGone(R.id.recommend, true);
                helper.setText(R.id.recommend, " 特 惠 ");
            } else {
                helper.setGone(R.id.recommend, false);
            }
            // Only the border drawable marks the selection; both branches set the same text
            // colors.
            if (idList.contains(item.id)) {
                rootview.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_theme_bg_theme_line_2));
                helper.setTextColor(R.id.money, Color.BLACK);
                helper.setTextColor(R.id.point, Color.parseColor("#ff999999"));
            } else {
                rootview.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_white_gray_line));
                helper.setTextColor(R.id.money, Color.BLACK);
                helper.setTextColor(R.id.point, Color.parseColor("#ff999999"));
            }
            ((RecyclerView.LayoutParams) rootview.getLayoutParams()).setMargins(SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext));
            String s = PriceUtils.getOrderPriceString_yuanxing(item.money);
            helper.setText(R.id.money, "¥" + s);
            helper.setText(R.id.point, item.points + "积分");
            // A tap replaces the selection, redraws every cell to move the highlight, and calls
            // the listener, which reprices the order and reloads coupons.
            rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idList.clear();
                    idList.add(item.id);
                    notifyDataSetChanged();
                    if (mListener != null) mListener.onPointchooese(item);
                }
            });
        }


        /**
         * Linear search for the selected id. Returns null when nothing is selected or the id is
         * not in mData.
         */
        public PointPayBean.DataBean getChooesePackage() {
            if (idList.size() > 0) {
                String first = idList.get(0);
                for (PointPayBean.DataBean dataBean : mData
                ) {
                    if (TextUtils.equals(dataBean.id, first)) return dataBean;
                }
            }
            return null;
        }
    }

    public interface OnPointChooesed {
        void onPointchooese(PointPayBean.DataBean bean);
    }

    /**
     * Coupon-only path: creates an order (type 12) for coupon and package, then pays it with
     * getBuyerRecordPayByCoupon. Ids that cannot be parsed are left out of the request without a
     * message. A response without buyerRecordId shows the server-error toast and stops.
     */
    public void createPayOrderAndPay(String couponUserId, String infoId) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        try {
            paramsId.put("couponUserId", Integer.parseInt(couponUserId));
        } catch (Exception ignored) {
        }
        try {
            paramsId.put("infoId", Integer.parseInt(infoId));
        } catch (Exception ignored) {
        }
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("type", 12);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCrePayOrderNum(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, OrderSuccessBean.class, 100, "1", new StringCallBackListener<OrderSuccessBean>() {
            @Override
            public void onSuccess(OrderSuccessBean orderSuccessBean, String json) {
                if (orderSuccessBean == null || orderSuccessBean.data == null || TextUtils.isEmpty(orderSuccessBean.data.buyerRecordId)) {
                    ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
                    return;
                }
                getBuyerRecordPayByCoupon(orderSuccessBean.data.buyerRecordId, couponUserId);
            }

            @Override
            public void onNetError(int errorCode, String responseMessage) {
                ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int serverCode, String message) {
                ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
            }
        });
    }

    /**
     * Pays the order by coupon alone, sending id and couponUserId as string parameters;
     * couponUserId is left out when empty. Only flag 1 posts PayStateBean(1), which this
     * activity's handler turns into the success screen. The other flags only show a toast.
     */
    protected void getBuyerRecordPayByCoupon(String id, String couponUserId) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("id", id);
        if (!TextUtils.isEmpty(couponUserId)) {
            stringParamsId.put("couponUserId", couponUserId);
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getBuyerRecordPayByCoupon(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(PointPayActivity.this, call, VipGetAdvertPopBean.class, 100, "1", new StringCallBackListener<VipGetAdvertPopBean>() {
            @Override
            public void onSuccess(VipGetAdvertPopBean vipGetAdvertPopBean, String json) {
                PrintUtilsJava.pringtLog("json  使用抵用券支付 " + json);
                if (vipGetAdvertPopBean.data.flag == 1) {//flag  1=支付成功  -1=订单异常  -2=优惠券已使用过
                    showToast("支付成功~");
                    EventBus.getDefault().post(new PayStateBean(1));
                } else if (vipGetAdvertPopBean.data.flag == -2) {
                    ToastUtilSingle.showShort("该优惠券已使用过");
                } else if (vipGetAdvertPopBean.data.flag == -1) {
                    ToastUtilSingle.showShort("订单异常");
                } else {
                    ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
                }
            }

            @Override
            public void onNetError(int errorCode, String responseMessage) {
                ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int serverCode, String message) {
                ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
            }
        });
    }

}
