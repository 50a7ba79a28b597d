/*
 * Runs an order confirmation screen. It loads an order by id, shows its summary, lets the user
 * pick a payment channel and a coupon, and then submits the payment. initData fetches the service
 * hotline and the order details. A successful detail load either shows the coupon already bound to
 * the order or fetches the user's coupons and applies the first one. The coupon dialog, the coupon
 * labels and the pay button share coupon_Id, bool and orderBind, which decide whether a coupon can
 * still be chosen and whether the order is settled by coupon alone or sent to a payment channel.
 * Each response is copied into fields of the layout activity, and later requests read those
 * fields.
 */
package com.meltatro.chat.hx.logic;

import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.entity.ContancePhoneBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.OrderSuccessBean;
import com.meltatro.app.entity.OrderSuccessDetailsBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.entity.SelectPopupMapBean;
import com.meltatro.app.entity.VipGetAdvertPopBean;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.AliWcPayUtils;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.RightUtils;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.ViewHoldItem;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.hx.aty.OrderInfoAty;
import com.meltatro.chat.hx.bean.CouponBean;
import com.meltatro.chat.hx.bean.OrderCouponListBean;
import com.meltatro.chat.hx.control.OrderInfoControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Order state moves through fields of layout, such as bean, id, couponUserId and infoId, while
 * control supplies the views that each handler updates.
 */
public class OrderInfoLogic extends ILogic<OrderInfoAty, OrderInfoControl> {
    /**
     * Created in initEvent and only used by the submit button, which skips the payment call while
     * this is still null.
     */
    private AliWcPayUtils aliWcPayUtils;
    /**
     * Hotline dialled by the contact button. getPhone replaces it only when the server returns a
     * non-empty kefuPhone.
     */
    private String kefuPhoneNew = "4000-000-000";

    public OrderInfoLogic(OrderInfoAty layout, OrderInfoControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // bool true means no payment request is pending, so coupons in the dialog can be picked.
        // The submit button clears it and a "0" payment result sets it back.
        bool = true;
        handler = new Handler();
        // Spins the refresh icon about its own centre: one full turn per 1000 ms, at linear speed,
        // repeating without end (-1) until clearAnimation stops it.
        mRotateAnimation = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(1000);
        mRotateAnimation.setRepeatCount(-1);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
    }

    /**
     * Becomes true once a payment attempt reports any status other than "0". After that, both
     * coupon dialog entry points only show a toast and return.
     */
    boolean orderBind = false;

    @Override
    protected void initEvent() {
        // Payment results arrive through the activity's handler and reach the listener registered
        // below.
        aliWcPayUtils = new AliWcPayUtils(layout, layout.mHandler);
        aliWcPayUtils.setOnOrderMakeSuccessListener(new AliWcPayUtils.OnOrderMakeSuccessListener() {
            @Override
            public void onOrderMakeSuccess(String resultStatus, String memo) {
                // Status "0" lets coupons be chosen again. Any other status, null included, locks
                // coupon choice and posts a MessageBean carrying a coupon-refresh messageType on
                // the default EventBus.
                if (TextUtils.equals(resultStatus, "0")) {
                    bool = true;
                } else {
                    orderBind = true;
                    MessageBean aa = new MessageBean();
                    aa.messageType = "激活优惠券刷新通知";
                    EventBus.getDefault().post(aa);
                }
            }
        });
        //刷新
        control.order_shuaxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner keeps turning until clearAnimation fires, one second after the
                // detail request finishes. Flag 1 makes getOrderDetails show a success or failure
                // toast.
                if (null != mRotateAnimation) {
                    control.sx_iv.startAnimation(mRotateAnimation);
                }
                getOrderDetails(layout.id, 1);
            }
        });
        //微信支付
        control.wechat_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payType 1 sends the submission to getWinPayInfo and any other value sends it to
                // getAlipay. These two listeners only swap the check icons and set that value.
                control.wechat_iamge.setImageResource(R.mipmap.qiye_picker_selected);
                control.ali_image.setImageResource(R.mipmap.qiye_picker_norm);
                layout.payType = 1;
            }
        });
        //阿里支付
        control.ali_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                control.ali_image.setImageResource(R.mipmap.qiye_picker_selected);
                control.wechat_iamge.setImageResource(R.mipmap.qiye_picker_norm);
                layout.payType = 2;
            }
        });
        //优惠券
        control.youhuiquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only after a package request completes, whatever the outcome of
                // that request.
                dialog_discount_coupon(null);
            }
        });
        //立即支付/下单
        control.submit_order_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is set only by a successful getOrderDetails, so a tap before the details
                // arrive just shows a toast.
                if (layout.bean == null) {
                    ToastUtilSingle.showShort("订单出错了~");
                    return;
                }
                //优惠券选择的
                if (!TextUtils.isEmpty(layout.bean.couponBeanMoney) && !TextUtils.isEmpty(coupon_Id)) {
                    String money = control.submit_order_user.getText().toString().trim().replace("¥", "").replace("立即下单", "");
                    if (TextUtils.isEmpty(money)) {
                        money = "0";
                    }
                    try {
                        double s = Double.parseDouble(money);
                        if (s <= 0) {
                            getBuyerRecordPayByCoupon(coupon_Id);
                            return;
                        }
                    } catch (Exception e) {
                    }
                }

                //微信
                if (layout.payType == 1) {
                    // WeChat payment needs the app installed and a supported API level at or above
                    // the threshold below. If either check fails, the user is asked to install it
                    // and no request is sent.
                    IWXAPI api = WXAPIFactory.createWXAPI(layout, "YOUR_WECHAT_APP_ID");
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    boolean wxInstalled = api.isWXAppInstalled();
                    boolean isPaySupported = wxInstalled && api.getWXAppSupportAPI() >= 570425345;
                    if (!isPaySupported) {
                        ToastUtilSingle.showShort("请先安装微信客户端~");
                        return;
                    }
                }
                // Marks a payment as pending. Coupon picks in the dialog are refused until a "0"
                // result sets bool back to true.
                bool = false;
                HashMap<String, Integer> integerHashMap = ParamsUtils.getInstance().getParamsId(1);
                HashMap<String, String> stringHashMap = ParamsUtils.getInstance().getStringParamsId();
                HashMap<String, Double> couponHashMap = new HashMap<>();
                // A coupon chosen on this screen is sent first. The coupon already bound on the
                // server is sent only when nothing was chosen here.
                if (!TextUtils.isEmpty(coupon_Id)) {
                    stringHashMap.put("couponUserId", coupon_Id);
                }
                if (TextUtils.isEmpty(coupon_Id) && !TextUtils.isEmpty(layout.couponUserId)) {
                    stringHashMap.put("couponUserId", layout.couponUserId);
                }
                boolean equals = TextUtils.equals(layout.bean.type, "43");
                // The ids are parsed in order. The first one that fails to parse ends the block,
                // so the remaining keys are left out of the request.
                try {
                    if (equals) {
                        integerHashMap.put("type", Integer.parseInt(layout.bean.type));
                        integerHashMap.put("id", Integer.parseInt(layout.bean.infoId));
                        integerHashMap.put("pId", Integer.parseInt(layout.bean.infoId));
                        integerHashMap.put("buyerRecordId", Integer.parseInt(layout.bean.id));
                    } else {
                        integerHashMap.put("type", Integer.parseInt(layout.bean.type));
                        integerHashMap.put("id", Integer.parseInt(layout.bean.infoId));
                        integerHashMap.put("pId", Integer.parseInt(layout.bean.infoId));
                        integerHashMap.put("buyerRecordId", Integer.parseInt(layout.bean.id));
                    }
                } catch (Exception e) {

                }
                stringHashMap.put("orderNum", layout.bean.outTradeNo);
                try {
                    // The stored order amount is divided by 100 before sending, so money "1990" is
                    // sent as 19.9. A non-numeric amount leaves the key out.
                    couponHashMap.put("money", Double.parseDouble(layout.bean.money) / 100);
                } catch (Exception e) {

                }
                integerHashMap.put("isEn", 0);
                integerHashMap.put("isQuickSub", 0);


                if (aliWcPayUtils != null) {
                    if (layout.payType == 1) {
                        aliWcPayUtils.getWinPayInfo(integerHashMap, stringHashMap, couponHashMap);
                    } else {
                        aliWcPayUtils.getAlipay(integerHashMap, stringHashMap, couponHashMap);
                    }
                }
            }
        });
        control.phone_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission check runs before dialling. The number dialled is whatever
                // getPhone last stored.
                AndPermissionUtils.checkPhonePermission(layout);
                RightUtils.callPhone(kefuPhoneNew, layout);//联系客服
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests below parse layout.id as an integer, so the id must be numeric as well as
        // non-empty.
        if (TextUtils.isEmpty(layout.id)) {
            ToastUtilSingle.showShort("订单出错了~");
            return;
        }
        getPhone();
        getOrderDetails(layout.id, 0);
    }

    //    优惠券
    boolean bool;
    /**
     * Holds the last coupon-list response, which getList splits into the dialog's sections. It
     * stays null until getCouponUserMyOrderCouponList succeeds, and in that case the dialog shows
     * an empty usable list.
     */
    OrderCouponListBean couponListBean;

   public void dialog_discount_coupon(SelectPopupMapBean.Data data){
       // A coupon bound on the server with no local choice means the order's coupon is fixed, so
       // nothing opens.
       if (!TextUtils.isEmpty(layout.couponUserId) && TextUtils.isEmpty(coupon_Id)) {
           return;
       }

       // Any open dialog is closed first, so utils holds at most one live instance.
       if (utils != null && utils.isShowing()) {
           utils.dismiss();
       }
       if (orderBind) {
           ToastUtilSingle.showShort("订单已绑定优惠券~");
           return;
       }

       HashMap<String, Integer> integerHashMap = ParamsUtils.getInstance().getParamsId(1);
       HashMap<String, String> stringHashMap = ParamsUtils.getInstance().getStringParamsId();

       // Asks for packages with status 0. The raw JSON is cached under APP_PACKAGE_JSON650 only
       // when the list is non-empty. The dialog is shown on success, on network error and on
       // server error alike.
       integerHashMap.put("status", 0);
       Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSuperRightPackage(stringHashMap, integerHashMap);
       ProxyRetrefit.getInstance().postParamsNoPattern(layout, call, VipPackageBean.class, 300, "-1", new StringCallBackListener<VipPackageBean>() {
           @Override
           public void onSuccess(VipPackageBean packageBean, String resultStr) {
               if (packageBean != null && packageBean.data != null && packageBean.data.list != null && packageBean.data.list.size() > 0) {
                   SharedPrefsUtils.setString("APP_PACKAGE_JSON650", resultStr);
                   showDialog(data);
               } else {
                   showDialog(data);
               }
           }

           @Override
           public void onNetError(int code, String msg) {
               showDialog(data);
           }

           @Override
           public void onServerError(int code, String msg) {
               showDialog(data);
           }
       });

   }

    DialogUtils utils;

    private void showDialog(SelectPopupMapBean.Data data) {
        // The same guards as dialog_discount_coupon are checked again, because this runs after a
        // request and the order state may have changed in the meantime.
        if (!TextUtils.isEmpty(layout.couponUserId) && TextUtils.isEmpty(coupon_Id)) {
            return;
        }

        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        if (orderBind) {
            ToastUtilSingle.showShort("订单已绑定优惠券~");
            return;
        }

        View view = layout.getLayoutInflater().inflate(R.layout.dialog_discount_coupon, null);
        // Kept in a field so that coupon clicks and the close icon can dismiss it.
        utils = new DialogUtils(layout, view);
        ListView listView = view.findViewById(R.id.listView);
        // Outer list with one row per section from getList: position 0 holds usable coupons and
        // position 1 unusable ones. Each row hosts its own inner list.
        final BaseListViewAdapter<List<CouponBean>> listViewAdapter = new BaseListViewAdapter<>(layout, R.layout.item_discount_coupon_dialog);
        listViewAdapter.setInterface((ViewHoldItem item, List<CouponBean> list) -> {
            TextView title_tv = item.getView(R.id.title_tv);
            ListView itemListView = item.getView(R.id.itemListView);
            LinearLayout data_ll = item.getView(R.id.data_ll);
            LinearLayout null_ll = item.getView(R.id.null_ll);
            // The data view and the empty view both start hidden, and each case shows one of them,
            // because rows can be reused.
            data_ll.setVisibility(View.GONE);

            null_ll.setVisibility(View.GONE);
            int position1 = item.getPosition();
            switch (position1) {
                case 0:
                    title_tv.setText("可用优惠券");
                    // A null or empty usable list shows the empty view and hides the section
                    // title.
                    if (list != null && list.size() >= 1) {
                        title_tv.setVisibility(View.VISIBLE);
                        data_ll.setVisibility(View.VISIBLE);
                        BaseListViewAdapter<CouponBean> myCollectionAdapter = new BaseListViewAdapter<>(layout, R.layout.item_discount_coupon_d);
                        myCollectionAdapter.setInterface((ViewHoldItem hold, CouponBean bean) -> {
                            ImageView select_iv = hold.getView(R.id.select_iv);
                            // 设置默认
                            select_iv.setImageResource(R.mipmap.xz_icon_norm);
                            if (coupon_Id.equals(bean.id)) {
                                select_iv.setImageResource(R.mipmap.xz_icon_pre);
                            }
                            hold.getViewHoldIitem().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // While a payment is pending, a new choice is refused.
                                    if (!bool) {
                                        layout.showToast("优惠券已于订单绑定，不能再选择了");
                                        return;
                                    }
                                    // Both fields take couponId here, but setCoupon then sets
                                    // coupon_Id to bean.id. As a result coupon_Id holds the id
                                    // that the check mark compares against, while
                                    // layout.couponUserId keeps couponId.
                                    coupon_Id = bean.couponId;
                                    layout.couponUserId = bean.couponId;
                                    myCollectionAdapter.notifyDataSetChanged();
                                    setCoupon(bean);
                                    utils.dismiss();
                                }
                            });
                            FrameLayout item_fl = hold.getView(R.id.item_fl);
                            FrameLayout mess_fl = hold.getView(R.id.mess_fl);
                            hold.getViewText(R.id.jine_tv, bean.getAmount());
                            hold.getViewText(R.id.couponExplain_tv, bean.couponExplain);


                            TextView unit_tv = hold.getView(R.id.unit_tv);
                            TextView discount_tv = hold.getView(R.id.discount_tv);
                            // A non-empty discount names a minimum spend, so "100" gives "满100可用".
                            // An empty discount or "0" shows "无门槛" instead.
                            if (!TextUtils.isEmpty(bean.discount) && !TextUtils.equals(bean.discount, "0")) {
                                discount_tv.setText("满" + bean.discount + "可用");
                            } else {
                                discount_tv.setText("无门槛");
                            }
                            // Type 0 shows the 折 unit and type 1 the 元 unit. Type 2 appends "%" to
                            // the amount and shows "抵扣". Any other type leaves the unit text as it
                            // was.
                            switch (bean.type) {
                                case 0:
                                    unit_tv.setText("折");
                                    break;

                                case 1:
                                    unit_tv.setText("元");
                                    break;

                                case 2:
                                    hold.getViewText(R.id.jine_tv, bean.getAmount() + "%");
                                    unit_tv.setText("抵扣");
                                    break;
                            }
                            hold.getViewText(R.id.title_tv, bean.name);
                            hold.getViewText(R.id.suitProduct_tv, "适用：" + bean.getSuitProduct());

                            // Only the part before the first space of each time is kept, so "X Y"
                            // becomes "X". Without createTime, the whole validDate is shown.
                            if (!TextUtils.isEmpty(bean.createTime)) {
                                hold.getViewText(R.id.date_tv, "有效期：" + bean.createTime.split(" ")[0] + "至" + bean.validDate.split(" ")[0]);
                            } else {
                                hold.getViewText(R.id.date_tv, "有效期：" + bean.validDate);
                            }
                            FontIconView fenleiIcon = hold.getView(R.id.fenlei_one_icon);
                            LinearLayout zhankai_ll = hold.getView(R.id.zhankai_ll);

                            mess_fl.setVisibility(View.GONE);
                          // The detail panel shows only for the item whose position equals
                          // zk_postion. The starting value of -1 matches no item.
                          if(zk_postion==hold.getPosition()){
                              mess_fl.setVisibility(View.VISIBLE);
                          }
                        });
                        itemListView.setAdapter(myCollectionAdapter);
                        myCollectionAdapter.setData(list);
                    } else {
                        null_ll.setVisibility(View.VISIBLE);
                        title_tv.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    // Rows in this section get no selection handler. Tapping a row only makes its
                    // detail panel visible, and that panel is already shown.
                    title_tv.setText("不可用优惠券");
                    if (list != null && list.size() >= 1) {
                        data_ll.setVisibility(View.VISIBLE);
                        BaseListViewAdapter<CouponBean> myCollectionAdapter = new BaseListViewAdapter<>(layout, R.layout.item_discount_coupon_d_1);
                        myCollectionAdapter.setInterface((ViewHoldItem hold, CouponBean bean) -> {
                            FrameLayout item_fl = hold.getView(R.id.item_fl);
                            FrameLayout mess_fl = hold.getView(R.id.mess_fl);
                            ImageView wx_iv = hold.getView(R.id.wx_iv);
                            TextView zhanwei_tv = hold.getView(R.id.zhanwei_tv);
                            wx_iv.setVisibility(View.VISIBLE);
                            mess_fl.setVisibility(View.VISIBLE);
                            hold.getViewText(R.id.jine_tv, bean.getAmount());
                            hold.getViewText(R.id.couponExplain_tv, bean.couponExplain);
                            int position2 = hold.getPosition();
                            int count = myCollectionAdapter.getCount();
                            zhanwei_tv.setVisibility(View.GONE);
                            // The spacer shows only under the last item. With 3 items, only
                            // position 2 meets 2 + 1 >= 3.
                            if (position2 + 1 >= myCollectionAdapter.getCount()) {
                                zhanwei_tv.setVisibility(View.VISIBLE);
                            }
                            item_fl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int position = hold.getPosition();
                                    int count = myCollectionAdapter.getCount();
                                    mess_fl.setVisibility(View.VISIBLE);
                                }
                            });
                            TextView unit_tv = hold.getView(R.id.unit_tv);
                            TextView discount_tv = hold.getView(R.id.discount_tv);
                            // Unlike the usable section, only an empty discount counts as having
                            // no minimum, so "0" shows "满0可用".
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
                                    hold.getViewText(R.id.jine_tv, bean.getAmount() + "%");
                                    unit_tv.setText("抵扣");
                                    break;
                            }
                            hold.getViewText(R.id.title_tv, bean.name);
                            hold.getViewText(R.id.suitProduct_tv, "适用：" + bean.getSuitProduct());

                            if (!TextUtils.isEmpty(bean.createTime)) {
                                hold.getViewText(R.id.date_tv, "有效期：" + bean.createTime.split(" ")[0] + "至" + bean.validDate.split(" ")[0]);
                            } else {
                                // validDate is trimmed to its first token here even when
                                // createTime is missing.
                                hold.getViewText(R.id.date_tv, "有效期：" + bean.validDate.split(" ")[0]);
                            }
                            // Replaces the explanation set earlier with text built from the
                            // order's infoId.
                            hold.getViewText(R.id.couponExplain_tv, bean.getText(layout.infoId));
                        });
                        itemListView.setAdapter(myCollectionAdapter);
                        myCollectionAdapter.setData(list);
                    } else {
                        null_ll.setVisibility(View.VISIBLE);
                    }
                    break;
            }


        });
        listView.setAdapter(listViewAdapter);
        listViewAdapter.setData(getList());
        view.findViewById(R.id.delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        // The dialog ignores back presses and outside touches. It closes only through the close
        // icon or a coupon pick.
        utils.setCancelable(false);
        utils.show();
    }
    /**
     * Position of the expanded usable coupon. -1 means none is expanded.
     */
    int zk_postion = -1;
    /**
     * The usable list is always added, even when it is null, which the row shows as empty. The
     * unusable list is added only when it is non-empty, so the dialog has one or two rows. With no
     * response, a single empty list produces the empty view.
     */
    private List<List<CouponBean>> getList() {
        List<List<CouponBean>> listList = new ArrayList<>();
        if (couponListBean != null && couponListBean.data != null) {
            listList.add(couponListBean.data.effectList);
            if (couponListBean.data.noEffectList != null && couponListBean.data.noEffectList.size() > 0) {
                listList.add(couponListBean.data.noEffectList);
            }
        } else {
            listList.add(new ArrayList<CouponBean>());
        }
        return listList;
    }

    public Handler handler;
    RotateAnimation mRotateAnimation;
    //清空动画
    private void clearAnimation() {
        // Stops the spinner one second after it is called rather than immediately. The null check
        // covers a view that is already gone.
        handler.postDelayed(() -> {
            if (control.sx_iv != null)
                control.sx_iv.clearAnimation();
        }, 1000);
    }


    /**
     * Type "43" orders show the product name, a count with "家", and a "立即付款" button. Other orders
     * show province names, a duration plus its unit, and "立即下单". Commas become "+", so "A,B" reads
     * "A+B".
     */
    public void setOrderDetails(OrderSuccessBean.DataBean bean, OrderSuccessDetailsBean.DataBean dataBean) {
        if (TextUtils.equals(bean.type, "43")) {
            control.order_sheng_qianzhui.setText("产品名称：");
            control.order_long_qianzhui.setText("速配数量：");
            control.order_sheng.setText(("" + TigerUtils.getStingText(dataBean.productName)).replace(",", "+"));
            control.order_long.setText(TigerUtils.getStingText(dataBean.num) + "家");
            control.order_number.setText(TigerUtils.getStingText(bean.outTradeNo));
            control.order_price.setText(Html.fromHtml("<font color = \"#CA880B\">" + TigerUtils.getStingText(PriceUtils.getOrderPriceString(bean.money) + "</font>元")));
            control.submit_order_user.setText("¥" + TigerUtils.getStingText(PriceUtils.getOrderPriceString(bean.money) + "立即付款"));
        } else {
            control.order_sheng.setText(("" + TigerUtils.getStingText(bean.provinceName)).replace(",", "+"));
            control.order_long.setText(TigerUtils.getStingText(bean.dueTime) + bean.getDanwei());
            control.order_number.setText(TigerUtils.getStingText(bean.outTradeNo));
            control.order_price.setText(Html.fromHtml("<font color = \"#CA880B\">" + TigerUtils.getStingText(PriceUtils.getOrderPriceString(bean.money) + "</font>元")));
            control.submit_order_user.setText("¥" + TigerUtils.getStingText(PriceUtils.getOrderPriceString(bean.money) + "立即下单"));
        }
    }

    public void getOrderDetails(String id, int flag) {
        HashMap<String, Integer> integerHashMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringHashMap = ParamsUtils.getInstance().getStringParamsId();

        // The id sent is layout.id parsed as an integer. A non-numeric id throws here, before any
        // request is made.
        integerHashMap.put("id", Integer.parseInt(layout.id));
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getOrderDetails(stringHashMap, integerHashMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, call, OrderSuccessDetailsBean.class, 100, "-1", new StringCallBackListener<OrderSuccessDetailsBean>() {
            @Override
            public void onSuccess(OrderSuccessDetailsBean bean1, String resultStr) {
                // Only a response carrying buyerRecordDto updates the screen and the activity's
                // order fields. Otherwise the earlier values, couponUserId included, stay in place
                // and decide the coupon branch below.
                if (bean1 != null && bean1.data != null && bean1.data.buyerRecordDto != null) {
                    OrderSuccessBean.DataBean dataBean = bean1.data.buyerRecordDto;
                    setOrderDetails(dataBean, bean1.data);
                    layout.bean = bean1.data.buyerRecordDto;
                    layout.date = bean1.data;
                    layout.couponUserId = bean1.data.buyerRecordDto.couponUserId;
                    layout.infoId = bean1.data.buyerRecordDto.infoId;
                    layout.couponName = bean1.data.couponName;
                    layout.couponAmount = bean1.data.couponAmount;
                    layout.couponType = bean1.data.couponType;
                    layout.bean.vipName = bean1.data.vipName;
                    if (flag == 1) {
                        ToastUtilSingle.showShort("刷新成功~");
                    }
                }
                clearAnimation();

                // An order with no bound coupon loads the user's coupons and shows the "more"
                // indicator. A bound coupon is shown from its type and amount, so type 1 with
                // amount 5 gives "满减券" followed by a red "5元", and the indicator is hidden.
                if (TextUtils.isEmpty(layout.couponUserId)) {
                    getCouponUserMyOrderCouponList();
                    control.coupon_tv_more.setVisibility(View.VISIBLE);
                } else {
                    String money = "";
                    String text = "";
                    switch (layout.couponType) {
                        case 0:
                            money = layout.couponAmount + "折";
                            text = "折扣券\t\t";
                            break;
                        case 1:
                            money = layout.couponAmount + "元";
                            text = "满减券\t\t";
                            break;
                        case 2:
                            money = layout.couponAmount + "%抵扣";
                            text = "抵扣券\t\t";
                            break;
                    }
                    String stringText1 = TigerUtils.getStingText(text);
                    String coupon = "<font color='#FF1C3C'>" + TigerUtils.getStingText(money) + "</font>";
                    String textColor = stringText1 + coupon;

                    control.coupon_tv.setText(bean1.data.couponName);
                    control.coupon_tv_1.setText(Html.fromHtml(textColor));
                    control.coupon_tv_more.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                // A network failure shows the generic notice whether or not this was a manual
                // refresh.
                ToastUtilSingle.showShort(layout.getResources().getString(R.string.net_error_notice));
                clearAnimation();
            }

            @Override
            public void onServerError(int code, String msg) {
                // A manual refresh (flag 1) gets its own failure toast. The first load shows the
                // generic server notice.
                if (flag == 1) {
                    ToastUtilSingle.showShort("刷新失败~");
                } else {
                    ToastUtilSingle.showShort(layout.getResources().getString(R.string.server_error_notice));
                }
                clearAnimation();
            }
        });


    }

    protected void getCouponUserMyOrderCouponList() {
        // Sent as a JSON body rather than as form fields.
        HashMap<String, Object> integerHashMap = ParamsUtils.getInstance().getParamsBody();
        integerHashMap.put("buyerRecordId", layout.id);
        Call<String> call;
        // Orders whose order_type is SP_580 add suitProduct and the order's num, and call the
        // alternate list endpoint. num is left out if it does not parse.
        if (TextUtils.equals(layout.order_type, "SP_580")) {
            integerHashMap.put("suitProduct", "SP_en");
            try {
                integerHashMap.put("num", Integer.parseInt(layout.date.num));
            } catch (Exception e) {

            }

            String jsonStr = new JSONObject(integerHashMap).toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
            call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCouponUserMyOrderCouponList1(body);
        } else {
            String jsonStr = new JSONObject(integerHashMap).toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
            call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCouponUserMyOrderCouponList(body);
        }
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, call, OrderCouponListBean.class, 100, "1", new StringCallBackListener<OrderCouponListBean>() {
            @Override
            public void onSuccess(OrderCouponListBean objectBean, String resultStr) {
                PrintUtilsJava.pringtLog("json   下单-我的优惠券列表 " + resultStr);
                // Stores the response for the dialog and applies the server's firstCoupon right
                // away. setCoupon ignores null. Failed requests leave couponListBean unchanged and
                // apply no coupon.
                couponListBean = objectBean;
                CouponBean coupon = objectBean.data != null ? objectBean.data.firstCoupon : null;
                setCoupon(coupon);
            }

            @Override
            public void onNetError(int code, String msg) {

            }

            @Override
            public void onServerError(int code, String msg) {

            }
        });
    }

    int counter = 0;
    /**
     * Empty until setCoupon applies a coupon. Once set, submission sends it as couponUserId and
     * the coupon-only check becomes active.
     */
    String coupon_Id = "";

    /**
     * Settles the order with a coupon and no payment channel. The order id is sent as a string,
     * and suitProduct is added for SP_580 orders.
     */
    protected void getBuyerRecordPayByCoupon(String couponUserId) {
        HashMap<String, Integer> integerHashMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringHashMap = ParamsUtils.getInstance().getStringParamsId();

        stringHashMap.put("id", layout.id);
        if (TextUtils.equals(layout.order_type, "SP_580")) {
            stringHashMap.put("suitProduct", "SP_en");
        }
        if (!TextUtils.isEmpty(couponUserId)) {
            stringHashMap.put("couponUserId", couponUserId);
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getBuyerRecordPayByCoupon(stringHashMap, integerHashMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, call, VipGetAdvertPopBean.class, 100, "1", new StringCallBackListener<VipGetAdvertPopBean>() {
            @Override
            public void onSuccess(VipGetAdvertPopBean objectBean, String resultStr) {
                PrintUtilsJava.pringtLog("json  使用抵用券支付 " + resultStr);
                // Only flag 1 counts as paid: it shows a toast, posts PayStateBean(1) on EventBus
                // and closes the screen. Any other flag leaves the screen as it is.
                if (objectBean.data.flag == 1) {
                    layout.showToast("订单支付成功");
                    EventBus.getDefault().post(new PayStateBean(1));
                    layout.finish();
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                layout.showToast(layout.getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                layout.showToast(layout.getResources().getString(R.string.server_error_notice));
            }
        });
    }

    /**
     * Applies a coupon to the screen. It stores the coupon's id, writes the name and the
     * type-and-amount label, saves coupon.money on the order bean and shows that money as the new
     * price. A null coupon changes nothing.
     */
    private void setCoupon(CouponBean coupon) {
        if (coupon != null) {
            coupon_Id = coupon.id;
            control.coupon_tv.setText("");
            control.coupon_tv_1.setText("");
            String money = "";
            String text = "";
            switch (coupon.type) {
                case 0:
                    money = coupon.getAmount() + "折";
                    text = "折扣券\t\t";
                    break;
                case 1:
                    money = coupon.getAmount() + "元";
                    text = "满减券\t\t";
                    break;
                case 2:
                    money = coupon.getAmount() + "%抵扣";
                    text = "抵扣券\t\t";
                    break;
            }
            String stringText1 = text;
            String coupon1 = "<font color='#FF1C3C'>" + money + "</font>";
            String textColor = stringText1 + coupon1;

            control.coupon_tv.setText(coupon.getName());
            control.coupon_tv_1.setText(Html.fromHtml(textColor));

            if(layout.bean!=null){
                // couponBeanMoney is the value the submit handler checks before it tries a
                // coupon-only payment.
                layout.bean.couponBeanMoney=coupon.money;
            }
            // 金额
            control.order_price.setText(Html.fromHtml("<font color = \"#CA880B\">" + TigerUtils.getStingText(PriceUtils.getOrderPriceString_yuanxing(coupon.money) + "</font>元")));
            // The "¥" prefix and "立即下单" suffix are exactly what the submit handler strips when it
            // reads the amount back.
            control.submit_order_user.setText("¥" + PriceUtils.getOrderPriceString_yuanxing(coupon.money) + "立即下单");

        }
    }


    public void getPhone() {
        HashMap<String, Integer> integerHashMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringHashMap = ParamsUtils.getInstance().getStringParamsId();

        // Looks up the contact setting stored under key tzh_contact. Its cValue is a JSON string
        // whose kefuPhone, when non-empty, replaces kefuPhoneNew and is shown underlined and bold.
        // Parse errors and failed requests are only logged, so the earlier number stays in use.
        stringHashMap.put("ckey", "tzh_contact");
        integerHashMap.put("id", Integer.parseInt(layout.id));
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getOfficePhone(stringHashMap, integerHashMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, call, ContancePhoneBean.class, 100, "1", new StringCallBackListener<ContancePhoneBean>() {
            @Override
            public void onSuccess(ContancePhoneBean objectBean, String resultStr) {
                if (objectBean != null && objectBean.data != null && objectBean.data.contact != null) {
                    if (!TigerUtils.isEmpty(objectBean.data.contact.cValue)) {
                        try {
                            JSONObject jsonObject = new JSONObject(objectBean.data.contact.cValue);
                            if (jsonObject.has("kefuPhone")) {
                                String kefuPhone = jsonObject.getString("kefuPhone");//客服
                                if (!TextUtils.isEmpty(kefuPhone)) {
                                    kefuPhoneNew = kefuPhone;
                                    control.phone_contact.setText(Html.fromHtml("全国客服热线：<u><font color=\"#8C5831\"><b>" + kefuPhone + "</b></font></u>"));
                                }
                            }
                        } catch (Exception e) {
                            PrintUtilsJava.pringtLog("getPhone   " + e.toString());
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                PrintUtilsJava.pringtLog("getPhone  onNetError ");
            }

            @Override
            public void onServerError(int code, String msg) {
                PrintUtilsJava.pringtLog("getPhone  onServerError ");
            }
        });
    }
}
