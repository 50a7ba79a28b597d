/*
 * Drives a single-purchase payment screen: initData first wires the payment panel and then asks
 * for a banner list, and every server response only updates views or fields of this object. The
 * panel shares payType, selected, coupon_Id and couponListBean between its click listeners.
 * showDianHuaDialog resets them before wiring anything. The coupon request fills couponListBean
 * asynchronously, and the coupon dialog later reads it through getList. The pay button checks the
 * agreement tick and the chosen method, builds parameter maps from the activity's company id and
 * price, and hands them to layout.aliWcPayUtils.
 */
package com.meltatro.app.logic;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ListBannerViewHolderCustomer;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseCoinBean;
import com.meltatro.app.entity.SelectPopupMapBean;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.login_control.OpenSingPhoneListControl;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.ui.vip.OpenSingPhoneListActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.mzbanner.holder.MZHolderCreator;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.hx.bean.CouponBean;
import com.meltatro.chat.hx.bean.OrderCouponListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * layout serves as the Activity and Context for intents, inflation and requests, and control
 * supplies every view this logic updates.
 */
public class OpenSinglePhoneListLogic extends ILogic<OpenSingPhoneListActivity, OpenSingPhoneListControl> {

    /**
     * Id of the coupon last applied by setCoupon; while it stays empty no couponUserId is sent
     * with the payment. The coupon dialog compares it with each usable coupon's id to draw the
     * selected mark.
     */
    String coupon_Id = "";
    /**
     * Index of the usable-coupon row whose detail panel is shown. It is only read in this class,
     * and the starting value -1 matches no row.
     */
    int zk_postion = -1;
    /**
     * Dialog opened by the last showDialog call. It is replaced on each call, and the previous one
     * is dismissed first if it is still showing.
     */
    private DialogUtils utils;
    /**
     * Measured banner image height keyed by image URL. The first height reported for a URL is kept
     * and later reports for it are ignored.
     */
    private HashMap<String, Integer> iamgeHeight = new HashMap<>();

    /**
     * Passes the activity and its view holder to the base class, which holds them as layout and
     * control.
     */
    public OpenSinglePhoneListLogic(OpenSingPhoneListActivity layout, OpenSingPhoneListControl control) {
        super(layout, control);
    }

    /**
     * Only calls setListener, whose body is empty.
     */
    @Override
    protected void initViews() {
        setListener();
    }

    /**
     * Wires and fills the payment panel before starting the banner request, so the panel works
     * without waiting for the network.
     */
    @Override
    protected void initData() {

        showDianHuaDialog();
        initbanner();
    }
    /**
     * Fetches the banner list by passing 34 to getBanner2listNew, and fills the banner only when
     * the response has at least one entry.
     */
    private void initbanner() {
        FastHttpClient.getBanner2listNew(layout, 34, new StringCallBackListener<BannerListBeanBean>() {
            @Override
            public void onSuccess(BannerListBeanBean data, String retabean) {
                // With a null or empty list the banner's visibility is left as the layout set it.
                if (data != null && data.data != null && data.data.alist != null && data.data.alist.size() > 0) {
                    //显示mzbanner，设置图片资源和播放策略
                    control.success_view_banner.setVisibility(View.VISIBLE);
                    // Looping is enabled only when there is more than one page; a single image
                    // does not cycle back onto itself.
                    if (data.data.alist.size() > 1) {
                        control.success_view_banner.setCanLoop(true);
                    } else {
                        control.success_view_banner.setCanLoop(false);
                    }
                    // The creator makes a new holder for each page, and each holder reports its
                    // image size through the listeners attached below.
                    control.success_view_banner.setPages(data.data.alist,
                            new MZHolderCreator<ListBannerViewHolderCustomer>() {
                                @Override
                                public ListBannerViewHolderCustomer createViewHolder() {
                                    // This listener only logs the reported width and height.
                                    ListBannerViewHolderCustomer customer = new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {
                                        @Override
                                        public void onSizeBack(int width, int height) {
                                            PrintUtilsJava.pringtLog("setOnSizeBackListener   --->   width=" + width + "   height=" + height);
                                        }
                                    });
                                    // Keeps the banner height matched to the page on screen, not
                                    // to whichever holder reported last. If page 0's image
                                    // measured 300 and a holder for page 2 now reports 400 while
                                    // page 0 is showing, page 0's URL is already cached, so the
                                    // height stays 300. Only when the current page's URL has no
                                    // cached height does the reported 400 apply.
                                    customer.setOnSizeBackListener(new ListBannerViewHolderCustomer.OnSizeBackListener_() {
                                        @Override
                                        public void onSizeBack(int width, int height, int item_image_height, String s) {
                                            int realPosition = control.success_view_banner.getRealPosition();
                                            if (iamgeHeight == null) {
                                                iamgeHeight = new HashMap<>();
                                            }
                                            if (!iamgeHeight.containsKey(s)) {
                                                iamgeHeight.put(s, item_image_height);
                                            }
                                            // Guards the list lookup, so a position outside the
                                            // list falls through to the reported height.
                                            if (realPosition < data.data.alist.size()) {
                                                BannerListBeanBean.DataBean.ListBean bean = data.data.alist.get(realPosition);
                                                if (iamgeHeight.containsKey(bean.imgUrl)) {
                                                    Integer integer = iamgeHeight.get(bean.imgUrl);
                                                    ViewGroup.LayoutParams layoutParams1 = control.success_view_banner.getLayoutParams();
                                                    layoutParams1.height = integer;
                                                    control.success_view_banner.setLayoutParams(layoutParams1);
                                                    return;
                                                }
                                            }
                                            ViewGroup.LayoutParams layoutParams = control.success_view_banner.getLayoutParams();
                                            layoutParams.height = item_image_height;
                                            control.success_view_banner.setLayoutParams(layoutParams);
                                        }
                                    });
                                    // Gives the holder the value 40 through setDeleteWidth before
                                    // it is returned.
                                    customer.setDeleteWidth(40);
                                    return customer;
                                }
                            });
                    // Passes 2000 as the banner duration.
                    control.success_view_banner.setDuration(2000);
                    // Autoplay starts only with two or more pages, matching the loop setting
                    // above.
                    if (data.data.alist.size() > 1) {
                        control.success_view_banner.start();
                    }
                }
            }
            // Both failure callbacks are empty, so on an error the banner keeps its current state.
            @Override
            public void onNetError(int tipResId, String msg) { }

            @Override
            public void onServerError(int serverCode, String msg) { }
        });
    }

    /**
     * Last coupon list response. It stays null until that request succeeds and is reset to null
     * each time the panel is wired, and getList builds the dialog sections from it.
     */
    OrderCouponListBean couponListBean;
    /**
     * Wires the whole payment panel and starts two requests, one for the coupon list and one for
     * the coupon balance. The defaults set at the top must come before the listeners and the
     * initial checkbox state, which read them.
     */
    public void showDianHuaDialog() {

        // Strike-through is added to the paint's existing flags.
        control.pay_price_ori.getPaint().setFlags(control.pay_price_ori.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Resets to WeChat payment, an unticked agreement and no coupon list. coupon_Id is not
        // reset here.
        payType = 1;
        selected = 0;
        couponListBean = null;

        // The close icon finishes the activity without any confirmation.
        control.delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });

        setJiageUI();

        // The icon states match payType 1 set above.
        control.weixin_icon.setSelected(true);
        control.zhifubao_icon.setSelected(false);
        control.hubi_icon.setSelected(false);

        // Each payment row sets its own code (2 here, 1 for WeChat, 3 for the coin row) and
        // selects only its own icon. The three icons therefore always show exactly one choice.
        control.zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                control.weixin_icon.setSelected(false);
                control.zhifubao_icon.setSelected(true);
                control.hubi_icon.setSelected(false);
            }
        });
        control.weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                control.weixin_icon.setSelected(true);
                control.zhifubao_icon.setSelected(false);
                control.hubi_icon.setSelected(false);
            }
        });

        control.hubin_pay_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 3;
                control.weixin_icon.setSelected(false);
                control.zhifubao_icon.setSelected(false);
                control.hubi_icon.setSelected(true);
            }
        });


        // The agreement line is HTML so that the title part is drawn in a different colour from
        // the lead-in text.
        control.helper.setText(Html.fromHtml("我已阅读并同意<font color = \"#4798D5\">《数据匹配服务协议及条款》</font>"));

        // Opens the terms page in WebViewActivity by passing its address in the "url" extra.
        control.helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(layout, WebViewActivity.class);
                intent.putExtra("url", "https://appwap.service.example/#/pages/app_activity/business_match/services_terms");
                layout.startActivity(intent);
            }
        });
        // Toggles selected between 0 and 1 and mirrors it on the checkbox view. The pay button
        // checks this value before anything else.
        control.check_proto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected == 0) {
                    selected = 1;
                    control.argree_protocy.setSelected(true);
                } else {
                    selected = 0;
                    control.argree_protocy.setSelected(false);
                }
            }
        });

        // selected was set to 0 at the top of this method and no click can run before this line,
        // so this branch always leaves the box unticked.
        if (selected == 1) {
            control.argree_protocy.setSelected(true);
        } else {
            control.argree_protocy.setSelected(false);
        }

        // Opens the package reminder screen; it does not change anything in this panel.
        control.buy_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(layout,OpenPackageVipRemindActivity.class);
                layout.startActivity(intent);

            }
        });

        // Only the response's firstCoupon is applied to the panel. An error passes null here,
        // which leaves couponListBean null, so the coupon dialog later shows an empty usable
        // section.
        getCouponUserMyOrderCouponList(new IT() {
            @Override
            public void onIT(Object value) {
                if (value != null && value instanceof OrderCouponListBean) {
                    OrderCouponListBean orderCouponListBean = (OrderCouponListBean) value;
                    couponListBean = orderCouponListBean;
                    CouponBean couponBean = orderCouponListBean.data != null ? orderCouponListBean.data.firstCoupon : null;
                    if (couponBean != null) {
                        PrintUtilsJava.pringtLog("couponBean--->+" + couponBean.getName());
                        setCoupon(couponBean, control.cupupue_001, control.buy_phone);
                    }
                }
            }
        });

        // Passes null because this screen has no popup data. The dialog opens only after the
        // package request returns, whether it succeeds or fails.
        control.cupupue_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_discount_coupon(null);
            }
        });
        // The checks run in a fixed order: agreement first, then the coin option, then WeChat
        // availability. Only after all of them pass are the parameters built and payment
        // requested.
        control.buy_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != 1) {
                    ToastUtilSingle.showShort("请先阅读勾选服务协议");
                    return;
                }

                // Choosing coin payment only shows a toast and never sends a request.
                if (payType == 3) {
                    ToastUtilSingle.showShort("虎币支付");
                    return;
                }
                if (payType == 1) {
                    // WeChat payment needs the WeChat app installed and a supported API level of
                    // at least Build.PAY_SUPPORTED_SDK_INT; otherwise the user is asked to install
                    // it and nothing is sent.
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(layout, "WX_APP_ID_PLACEHOLDER");
                    // 将该app注册到微信
                    iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");
                    boolean isPaySupported = iwxapi.isWXAppInstalled() && iwxapi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
                    if (!isPaySupported) {
                        ToastUtilSingle.showShort("请先安装微信客户端~");
                        return;
                    }
                }
                // Starts from the shared id parameters and adds the fixed order fields; the money
                // goes into a separate map of doubles.
                HashMap<String, String> paramsIdString = ParamsUtils.getInstance().getStringParamsId();
                HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
                HashMap<String, Double> doubleParamsMap = new HashMap<>();

                paramsId.put("dueTime", 1);
                paramsId.put("type", 42);
                paramsId.put("isEn", 0);
                paramsId.put("isQuickSub", 3);
                // The coupon is attached only when one has been applied, so a payment without a
                // coupon carries no couponUserId key.
                if (!TextUtils.isEmpty(coupon_Id)) {
                    paramsIdString.put("couponUserId",coupon_Id);
                }

                // pId 与 id 均传公司 id
                try {
                    // The parses run in order pId, id, money. If mCompanyId is not an integer, the
                    // first parse throws and all three are skipped. If only price fails, for
                    // example "9.9x", pId and id are already in the map and only money is missing.
                    // Either way the failure is logged and the request is still made.
                    paramsId.put("pId", Integer.parseInt(layout.mCompanyId));
                    paramsId.put("id", Integer.parseInt(layout.mCompanyId));

                    doubleParamsMap.put("money", Double.parseDouble(layout.price));

                } catch (Exception e) {
                    PrintUtilsJava.pringtLog("dopayPoint--->" + e.toString());
                }

                // payType 1 goes to getWinPayInfo and any other value to getAlipay; value 3 never
                // reaches here because of the return above. When aliWcPayUtils is null the tap
                // does nothing more.
                if (layout.aliWcPayUtils != null) {
                    PrintUtilsJava.pringtLog("payType----" + payType);
                    if (payType == 1) {
                        layout.aliWcPayUtils.getWinPayInfo(paramsId, paramsIdString, doubleParamsMap);
                    } else {
                        layout.aliWcPayUtils.getAlipay(paramsId, paramsIdString, doubleParamsMap);
                    }
                }
            }
        });
        // Writes the available coin balance into the coin row label. Any other callback value
        // leaves the label unchanged.
        FastHttpClient.getUserTigerCoin(layout, new IT(){
            @Override
            public void onIT(Object value) {
                if (value != null && value instanceof BaseCoinBean.DataBean){
                    String text = "虎币支付<font color = \"#B9B9B9\">(余额："+((BaseCoinBean.DataBean)value).getAvailableMoney()+"虎币)</font>";
                    control.hubi_text.setText(Html.fromHtml(text));
                }
            }
        });
    }
    /**
     * Fills the price labels and the pay button text from the activity's price strings. The first
     * three setText calls use layout.price, so the labels still show something if a parse inside
     * the try block throws. A non-integer such as "" or "9.9" throws NumberFormatException, which
     * is caught silently, and whatever was set before the throw stays on screen.
     */
    public void setJiageUI(){
        PrintUtilsJava.pringtLog("setJiageUI  0  " + layout.actPrice);
        PrintUtilsJava.pringtLog("setJiageUI  1  " + layout.price);
        PrintUtilsJava.pringtLog("setJiageUI  2 "+layout.mOriprice);

        control.pay_price_580.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(layout.price)));
        control.realPrice2.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(layout.price)));
        control.buy_phone.setText("¥ " + TigerUtils.getStingText(PriceUtils.getOrderPriceString(layout.price)) + "立即支付");
        try {

            // A positive actPrice shows the free badge and hides the struck original price, unless
            // mOriprice is also positive.
            if (Integer.parseInt(layout.actPrice) > 0) {
                control.pay_price_ori.setVisibility(View.GONE);
                control.pay_price_ori_zhanwei.setVisibility(View.GONE);
                control.free.setVisibility(View.VISIBLE);
                if (Integer.parseInt(layout.mOriprice) > 0) {
                    control.pay_price_ori.setVisibility(View.VISIBLE);
                    // The placeholder copy gets the same text but is INVISIBLE rather than GONE,
                    // so it keeps its space in the layout while the struck label shows.
                    control.pay_price_ori_zhanwei.setVisibility(View.INVISIBLE);
                    control.pay_price_ori.setText("原价:￥" + TigerUtils.getStingText(PriceUtils.getOrderPriceString( "" + layout.mOriprice)));
                    control.pay_price_ori_zhanwei.setText("原价:￥" + TigerUtils.getStingText(PriceUtils.getOrderPriceString( "" + layout.mOriprice)));
                } else {
                    control.pay_price_ori.setVisibility(View.GONE);
                    control.pay_price_ori_zhanwei.setVisibility(View.GONE);
                }

            } else {
                // Without an active price, the original-price pair is touched only when price is
                // positive; with price at 0 the pair keeps its visibility from the layout.
                control.free.setVisibility(View.GONE);
                if (Integer.parseInt(layout.price) > 0) {

                    if (Integer.parseInt(layout.mOriprice) > 0) {
                        control.pay_price_ori.setVisibility(View.VISIBLE);
                        control.pay_price_ori_zhanwei.setVisibility(View.INVISIBLE);
                        control.pay_price_ori.setText("原价:￥" + TigerUtils.getStingText(PriceUtils.getOrderPriceString( "" + layout.mOriprice)));
                        control.pay_price_ori_zhanwei.setText("原价:￥" + TigerUtils.getStingText(PriceUtils.getOrderPriceString("" + layout.mOriprice)));
                    } else {
                        control.pay_price_ori.setVisibility(View.GONE);
                        control.pay_price_ori_zhanwei.setVisibility(View.GONE);
                    }
                }
            }


            // The shown price is picked by priority: actPrice if positive, otherwise price if
            // positive, otherwise mOriprice as it stands. For example, actPrice "0", price "990"
            // and mOriprice "1990" give "990", and the struck original shows "1990".
            String priceString = "";
            if (Integer.parseInt(layout.actPrice) > 0) {
                priceString = "" + layout.actPrice;
            } else if (Integer.parseInt(layout.price) > 0) {
                priceString = "" + layout.price;
            } else {
                priceString = layout.mOriprice;
            }

            // Only an empty or null mOriprice reaching the last branch leaves the labels set at
            // the top of the method.
            if (!TextUtils.isEmpty(priceString)) {
                control.pay_price_580.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(priceString)));
                control.realPrice2.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(priceString)));
                control.buy_phone.setText("¥ " + TigerUtils.getStingText(PriceUtils.getOrderPriceString(priceString)) + "立即支付");
            }

        } catch (Exception e) {
        }
    }

    /**
     * Payment method code: 1 WeChat (default), 2 the zhifubao row, 3 coins.
     */
    int payType = 1;
    /**
     * Posts the base body plus suitProduct "JS_phone" as JSON and reports the parsed
     * OrderCouponListBean to it. Network and server errors both report null, so callers treat null
     * as a failure, and a null it is allowed. The 100 and "1" arguments are handed to
     * postParamsNoPattern unchanged.
     */
    protected void getCouponUserMyOrderCouponList(IT it) {

        HashMap<String, Object> jsonBean = ParamsUtils.getInstance().getParamsBody();
        jsonBean.put("suitProduct", "JS_phone");

        // The parameter map becomes the JSON body sent with a UTF-8 JSON content type.
        String jsonStr = new JSONObject(jsonBean).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService appManageService = retrofit.create(ApiBodService.class);
        Call<String> listener = appManageService.getCouponUserMyOrderCouponList1(requestBody);
        ProxyRetrefit proxyRetrefit = ProxyRetrefit.getInstance();
        proxyRetrefit.postParamsNoPattern(layout, listener, OrderCouponListBean.class, 100, "1", new StringCallBackListener<OrderCouponListBean>() {
            @Override
            public void onSuccess(OrderCouponListBean data, String retabean) {


                if (it != null) {
                    it.onIT(data);
                }
            }

            @Override
            public void onNetError(int tipResId, String msg) {


                if (it != null) {
                    it.onIT(null);
                }
            }

            @Override
            public void onServerError(int serverCode, String msg) {


                if (it != null) {
                    it.onIT(null);
                }
            }
        });
    }

    /**
     * Applies one coupon: it stores its id, shows its name and a type label with the value in red,
     * and puts the coupon's money on the pay button. Type 0 shows the amount with 折, type 1 with 元
     * and type 2 with %抵扣. For example, type 1 with amount 20 renders as 满减券 followed by a red
     * "20元". Any other type leaves title1 and title2 empty, so the second line shows nothing.
     */
    private void setCoupon(CouponBean couponBean, TextView cupupue_001, TextView buy_phone) {
        if (couponBean != null) {
            coupon_Id = couponBean.id;
            cupupue_001.setText("暂无可用优惠券");
            int type = couponBean.type;
            String title1 = "";
            String title2 = "";
            switch (type) {
                case 0:
                    title1 = couponBean.getAmount() + "折";
                    title2 = "折扣券\t\t";
                    break;
                case 1:
                    title1 = couponBean.getAmount() + "元";
                    title2 = "满减券\t\t";
                    break;
                case 2:
                    title1 = couponBean.getAmount() + "%抵扣";
                    title2 = "抵扣券\t\t";
                    break;
            }
            title2 += "<font color='#FF1C3C'>" + title1 + "</font>";
            cupupue_001.setText(couponBean.getName());
            control.cupupue_002.setText(Html.fromHtml(title2));
            // The pay button shows couponBean.money formatted by getOrderPriceString_yuanxing,
            // replacing the price that setJiageUI wrote.
            buy_phone.setText("¥" + PriceUtils.getOrderPriceString_yuanxing(couponBean.money) + "立即支付");
        }
    }

    /**
     * Requests the super-right package list with status 0 before showing the coupon dialog. The
     * dialog is shown in every outcome, so the request only decides whether the raw JSON is
     * cached.
     */
    public void dialog_discount_coupon(SelectPopupMapBean.Data data) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsIdString = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("status", 0);
        Call<String> superRightPackage = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSuperRightPackage(paramsIdString, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, superRightPackage, VipPackageBean.class, 300, "-1", new StringCallBackListener<VipPackageBean>() {
            @Override
            public void onSuccess(VipPackageBean bean, String json) {
                // 有套餐数据时缓存原始 json
                if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                    // The raw response is stored under APP_PACKAGE_JSON650 only when it holds at
                    // least one package; an empty list keeps the earlier cached value.
                    SharedPrefsUtils.setString("APP_PACKAGE_JSON650", json);
                    showDialog(data);
                } else {
                    showDialog(data);
                }
            }

            @Override
            public void onNetError(int tipResId, String msg) {
                showDialog(data);
            }

            @Override
            public void onServerError(int serverCode, String msg) {
                showDialog(data);
            }
        });
    }


    /**
     * Builds the coupon dialog as a list of sections from getList: position 0 renders usable
     * coupons and position 1 unusable ones. Each section holds its own nested list with its own
     * adapter.
     */
    private void showDialog(SelectPopupMapBean.Data data) {

        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }

        View view_ = layout.getLayoutInflater().inflate(R.layout.dialog_discount_coupon, null);
        utils = new DialogUtils(layout, view_);
        ListView listView = (ListView) view_.findViewById(R.id.listView);
        BaseListViewAdapter baseListViewAdapter = new BaseListViewAdapter<List<CouponBean>>(layout, R.layout.item_discount_coupon_dialog);
        baseListViewAdapter.setInterface((BaseListViewAdapter.Interface1<List<CouponBean>>) (viewHoldItem, listBean) -> {
            TextView title_tv = (TextView) viewHoldItem.getView(R.id.title_tv);
            ListView itemListView = (ListView) viewHoldItem.getView(R.id.itemListView);
            LinearLayout data_ll = (LinearLayout) viewHoldItem.getView(R.id.data_ll);
            LinearLayout null_ll = (LinearLayout) viewHoldItem.getView(R.id.null_ll);

            // Both panels are hidden first, so only the branch below decides which one shows for
            // this section.
            data_ll.setVisibility(View.GONE);
            null_ll.setVisibility(View.GONE);

            int position = viewHoldItem.getPosition();
            switch (position) {
                case 0:
                    title_tv.setText("可用优惠券");
                    // An empty usable list shows the empty panel and also hides the section title.
                    if (listBean == null || listBean.size() < 1) {
                        null_ll.setVisibility(View.VISIBLE);
                        title_tv.setVisibility(View.GONE);
                    } else {
                        title_tv.setVisibility(View.VISIBLE);
                        data_ll.setVisibility(View.VISIBLE);

                        BaseListViewAdapter adapter = new BaseListViewAdapter<CouponBean>(layout, R.layout.item_discount_coupon_d);
                        adapter.setInterface((BaseListViewAdapter.Interface1<CouponBean>) (viewHoldItem1, bean) -> {
                            ImageView select_iv = (ImageView) viewHoldItem1.getView(R.id.select_iv);
                            select_iv.setImageResource(R.mipmap.xz_icon_norm);
                            // A row is marked selected when its id equals coupon_Id, so the coupon
                            // applied from firstCoupon shows marked the first time the dialog
                            // opens.
                            if (coupon_Id.equals(bean.id)) {
                                select_iv.setImageResource(R.mipmap.xz_icon_pre);
                            }
                            // 选中优惠券后刷新价格并关闭弹窗
                            viewHoldItem1.getViewHoldIitem().setOnClickListener(view -> {
                                // The row's couponId is stored first, then setCoupon overwrites
                                // coupon_Id with the bean's id, so the stored value ends up as
                                // that id. The dialog then closes.
                                coupon_Id = bean.couponId;
                                adapter.notifyDataSetChanged();
                                setCoupon(bean, control.cupupue_001, control.buy_phone);
                                utils.dismiss();
                            });
                            FrameLayout item_fl = (FrameLayout) viewHoldItem1.getView(R.id.item_fl);
                            FrameLayout mess_fl = (FrameLayout) viewHoldItem1.getView(R.id.mess_fl);
                            viewHoldItem1.getViewText(R.id.jine_tv, bean.getAmount());
                            viewHoldItem1.getViewText(R.id.couponExplain_tv, bean.couponExplain);
                            TextView unit_tv = (TextView) viewHoldItem1.getView(R.id.unit_tv);
                            TextView discount_tv = (TextView) viewHoldItem1.getView(R.id.discount_tv);

                            // An empty discount or one equal to "0" shows 无门槛; any other value
                            // shows it as the spending threshold.
                            if (!TextUtils.isEmpty(bean.discount) && !TextUtils.equals(bean.discount, "0")) {
                                discount_tv.setText("满" + bean.discount + "可用");
                            } else {
                                discount_tv.setText("无门槛");
                            }

                            // Type 2 replaces the amount text with the amount plus "%"; types 0
                            // and 1 only set the unit, and other types leave the unit text
                            // unchanged.
                            int type = bean.type;
                            switch (type) {
                                case 0:
                                    unit_tv.setText("折");
                                    break;
                                case 1:
                                    unit_tv.setText("元");
                                    break;
                                case 2:
                                    viewHoldItem1.getViewText(R.id.jine_tv, bean.getAmount() + "%");
                                    unit_tv.setText("抵扣");
                                    break;
                            }
                            viewHoldItem1.getViewText(R.id.title_tv, bean.name);
                            viewHoldItem1.getViewText(R.id.suitProduct_tv, "适用：" + bean.getSuitProduct());
                            // With a createTime, only the text before the first space of each time
                            // is shown, so a date followed by a clock time keeps just the date.
                            // Without one, validDate is shown in full.
                            if (!TextUtils.isEmpty(bean.createTime)) {
                                viewHoldItem1.getViewText(R.id.date_tv, "有效期：" + bean.createTime.split(" ")[0] + "至" + bean.validDate.split(" ")[0]);
                            } else {
                                viewHoldItem1.getViewText(R.id.date_tv, "有效期：" + bean.validDate);
                            }
                            FontIconView fenlei_one_icon = (FontIconView) viewHoldItem1.getView(R.id.fenlei_one_icon);
                            LinearLayout zhankai_ll = (LinearLayout) viewHoldItem1.getView(R.id.zhankai_ll);
                            mess_fl.setVisibility(View.GONE);
                            mess_fl.setVisibility(View.GONE);
                            // The detail panel opens only for the row at zk_postion; every other
                            // row is hidden first.
                            if (zk_postion == viewHoldItem1.getPosition()) {
                                mess_fl.setVisibility(View.VISIBLE);
                            }

                        });
                        // The adapter is attached before its data is set, and a new adapter is
                        // made each time this section is bound.
                        itemListView.setAdapter(adapter);
                        adapter.setData(listBean);
                    }
                    break;
                // The unusable section keeps its title visible even when its list is empty, unlike
                // the usable section.
                case 1:
                    title_tv.setText("不可用优惠券");
                    if (listBean == null || listBean.size() < 1) {
                        null_ll.setVisibility(View.VISIBLE);
                    } else {
                        data_ll.setVisibility(View.VISIBLE);
                        BaseListViewAdapter adapter = new BaseListViewAdapter<CouponBean>(layout, R.layout.item_discount_coupon_d_1);
                        adapter.setInterface((BaseListViewAdapter.Interface1<CouponBean>) (viewHoldItem1, bean) -> {
                            FrameLayout item_fl = (FrameLayout) viewHoldItem1.getView(R.id.item_fl);
                            FrameLayout mess_fl = (FrameLayout) viewHoldItem1.getView(R.id.mess_fl);
                            ImageView wx_iv = (ImageView) viewHoldItem1.getView(R.id.wx_iv);
                            TextView zhanwei_tv = (TextView) viewHoldItem1.getView(R.id.zhanwei_tv);
                            // Rows in this section always show their detail panel and the icon,
                            // and tapping a row applies no coupon.
                            wx_iv.setVisibility(View.VISIBLE);
                            mess_fl.setVisibility(View.VISIBLE);
                            viewHoldItem1.getViewText(R.id.jine_tv, bean.getAmount());
                            viewHoldItem1.getViewText(R.id.couponExplain_tv, bean.couponExplain);
                            // The extra spacer shows only on the last row: with 3 rows, row 2
                            // gives 2 + 1 >= 3.
                            int itemPosition = viewHoldItem1.getPosition();
                            int count = adapter.getCount();
                            zhanwei_tv.setVisibility(View.GONE);
                            if ((itemPosition + 1) >= count) {
                                zhanwei_tv.setVisibility(View.VISIBLE);
                            }

                            // A tap only makes the detail panel visible again; it is already
                            // visible from the line above.
                            item_fl.setOnClickListener(view -> {
                                viewHoldItem1.getPosition();
                                adapter.getCount();
                                mess_fl.setVisibility(View.VISIBLE);
                            });
                            TextView unit_tv = (TextView) viewHoldItem1.getView(R.id.unit_tv);
                            TextView discount_tv = (TextView) viewHoldItem1.getView(R.id.discount_tv);

                            // Unlike the usable section, any non-empty discount, including "0",
                            // gets the threshold text here.
                            discount_tv.setText("无门槛");
                            if (!TextUtils.isEmpty(bean.discount)) {
                                discount_tv.setText("满" + bean.discount + "可用");
                            }

                            int type = bean.type;
                            switch (type) {
                                case 0:
                                    unit_tv.setText("折");
                                    break;
                                case 1:
                                    unit_tv.setText("元");
                                    break;
                                case 2:
                                    viewHoldItem1.getViewText(R.id.jine_tv, bean.getAmount() + "%");
                                    unit_tv.setText("抵扣");
                                    break;
                            }
                            viewHoldItem1.getViewText(R.id.title_tv, bean.name);
                            viewHoldItem1.getViewText(R.id.suitProduct_tv, "适用：" + bean.getSuitProduct());
                            if (!TextUtils.isEmpty(bean.createTime)) {
                                viewHoldItem1.getViewText(R.id.date_tv, "有效期：" + bean.createTime.split(" ")[0] + "至" + bean.validDate.split(" ")[0]);
                            } else {
                                // Without a createTime, validDate is cut at its first space here,
                                // whereas the usable section shows it whole.
                                viewHoldItem1.getViewText(R.id.date_tv, "有效期：" + bean.validDate.split(" ")[0]);
                            }

                        });
                        itemListView.setAdapter(adapter);
                        adapter.setData(listBean);
                    }
                    break;
            }


        });

        listView.setAdapter(baseListViewAdapter);
        // The outer data comes from getList at the moment the dialog opens, so a coupon list that
        // arrives later is not shown until the dialog is opened again.
        baseListViewAdapter.setData(getList());

        // The close icon dismisses the dialog without applying any coupon.
        view_.findViewById(R.id.delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
            }
        });

        // Passes false to setCancelable before showing, so closing relies on the close icon or on
        // choosing a coupon.
        utils.setCancelable(false);
        utils.show();

    }

    /**
     * Agreement state: 1 ticked, 0 not. Payment is refused unless it is 1.
     */
    int selected = 0;

    /**
     * Returns one or two sections. The usable list is always added, even when it is null, and the
     * section then shows its empty panel. The unusable list is added only when it is non-empty.
     * For example, 2 usable and 0 unusable coupons give one section. With no response there is one
     * empty section.
     */
    private List<List<CouponBean>> getList() {
        List<List<CouponBean>> list = new ArrayList<>();
        if (couponListBean != null && couponListBean.data != null) {
            list.add(couponListBean.data.effectList);
            if (couponListBean.data.noEffectList != null && couponListBean.data.noEffectList.size() > 0) {
                list.add(couponListBean.data.noEffectList);
            }
        } else {
            list.add(new ArrayList<CouponBean>());
        }

        return list;
    }

    /**
     * Has an empty body; initViews calls it during setup.
     */
    public void setListener() {

    }
}
