/*
 * Drives the purchase sheet of OpenUserRightActivity for one paid item. It loads a promo banner,
 * fills in the price and payment-method views, fetches the user's coupons and coin balance, and
 * routes the buy button to one of three checkout paths. Click handlers and async callbacks write
 * shared state: payType, selected, coupon_Id, mCouponMoney, mPayText and payCoin. The buy handler
 * reads that state when it is pressed. initData only prepares the banner and panes;
 * showDianHuaDialog resets that state and wires every sheet listener, including the buy button, so
 * it must run before checkout can happen. A chosen coupon reaches checkout through setCoupon,
 * which rewrites the button label and the amount tested for a free order.
 */
package com.meltatro.app.logic;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ListBannerViewHolderCustomer;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseCoinBean;
import com.meltatro.app.entity.CreateMatchBean;
import com.meltatro.app.entity.SelectPopupMapBean;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.login_control.OpenSingEnterpriseListControl;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.ui.vip.OpenUserRightActivity;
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

/**
 * Works on the activity through the inherited layout reference and on its views through control;
 * every method here reads or writes views held by control.
 */
public class OpenSingleEnterListLogic extends ILogic<OpenUserRightActivity, OpenSingEnterpriseListControl> {
    /**
     * Coupon dialog currently built. It is kept so a new dialog can dismiss the previous one, and
     * so a coupon tap or the close icon can dismiss it.
     */
    private DialogUtils utils;
    /**
     * Last coupon-list response. It is null until the fetch in showDianHuaDialog succeeds, and
     * showDianHuaDialog clears it first. getList reads it to fill the dialog sections.
     */
    OrderCouponListBean couponListBean;
    /**
     * Id of the applied coupon; an empty string means none. setCoupon and dialog taps set it, and
     * the buy handler passes it to createPayOrderAndPay or openVipSing.
     */
    String coupon_Id = "";
    /**
     * Server money string of the applied coupon. The buy handler formats it and takes the
     * free-order path when the result is exactly "0".
     */
    private String mCouponMoney;
    /**
     * Row position in the available-coupon list whose mess_fl is shown; -1 matches no row, so all
     * details stay hidden.
     */
    int zk_postion = -1;
    /**
     * Label restored on the buy button when the user switches back to payment option 1 or 2,
     * because choosing the coin option overwrites that label. It holds either the full-price text
     * or the coupon price from setCoupon.
     */
    private String mPayText;
    /**
     * Stays true until the coin-balance callback finds the balance below the coin price. While it
     * is false, taps on the coin option are ignored.
     */
    private boolean payCoin = true;

    public OpenSingleEnterListLogic(OpenUserRightActivity layout, OpenSingEnterpriseListControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        setListener();
    }
    /**
     * Banner image URL mapped to the first original height reported for it. Later reports for the
     * same URL are ignored, so each page keeps one stable height.
     */
    private HashMap<String,Integer> iamgeHeight = new HashMap<>();

    /**
     * Shows the enterprise pane instead of the phone pane; the close icon finishes the activity.
     */
    @Override
    protected void initData() {
        initbanner();
        control.enter_phone.setVisibility(View.GONE);
        control.enter_prise.setVisibility(View.VISIBLE);
        control.delete_iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });
    }
    /**
     * Picks the banner slot from layout.mType: 0→35, 1→36, 2→37, 4→38, 5→39, 6→40. Any other
     * value, including 3, keeps 35.
     */
    private void initbanner() {
        // banner position key depends on the page type
        int key = 35;
        if (layout.mType != 0) {
            if (layout.mType == 1) {
                key = 36;
            } else {
                if (layout.mType == 2) {
                    key = 37;
                } else {
                    if (layout.mType == 4) {
                        key = 38;
                    } else {
                        if (layout.mType == 5) {
                            key = 39;
                        } else {
                            if (layout.mType == 6) {
                                key = 40;
                            }
                        }
                    }
                }
            }
        }
        // The banner view only becomes visible when the list has at least one page. On an empty
        // list or an error, its visibility is left as it was.
        FastHttpClient.getBanner2listNew(layout, key, new StringCallBackListener<BannerListBeanBean>() {
            @Override
            public void onSuccess(BannerListBeanBean entity, String msg) {
                if (entity != null && entity.data != null && entity.data.alist != null && entity.data.alist.size() > 0) {
                    control.success_view_banner.setVisibility(View.VISIBLE);

                    // Looping and autoplay both need more than one page; a single page stays
                    // static.
                    if (entity.data.alist.size() > 1) {
                        control.success_view_banner.setCanLoop(true);
                    } else {
                        control.success_view_banner.setCanLoop(false);
                    }
                    control.success_view_banner.setPages(entity.data.alist, new MZHolderCreator() {
                        @Override
                        public ListBannerViewHolderCustomer createViewHolder() {
                            ListBannerViewHolderCustomer customer  = new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {
                                @Override
                                public void onSizeBack(int width, int height) {
                                    PrintUtilsJava.pringtLog("setOnSizeBackListener   --->   width="+width+"   height="+height);
                                }
                            });
                            customer.setOnSizeBackListener(new ListBannerViewHolderCustomer.OnSizeBackListener_() {
                                @Override
                                public void onSizeBack(int width, int  currentHeight, int  originalHeight, String originalUrl) {
                                    // Sizes the banner for the page currently shown
                                    // (getRealPosition), not necessarily the page that reported.
                                    // It uses that page's cached height when known and otherwise
                                    // the reported height. Example: page 0 (URL A) reports 300, so
                                    // A→300 is cached, and while page 0 is shown the banner height
                                    // becomes 300.
                                    int realPosition = control.success_view_banner.getRealPosition();
                                    if (iamgeHeight == null) {
                                        iamgeHeight = new HashMap<>();
                                    }
                                    // Keeps only the first height seen per URL, so repeated
                                    // reports cannot shift a page's height.
                                    if (!iamgeHeight.containsKey(originalUrl)) {
                                        iamgeHeight.put(originalUrl,originalHeight);
                                    }

                                    // A position outside the list falls back to the reported
                                    // height rather than indexing past the end.
                                    if (realPosition < entity.data.alist.size()) {
                                        BannerListBeanBean.DataBean.ListBean bean = entity.data.alist.get(realPosition);
                                        if(iamgeHeight.containsKey(bean.imgUrl)){
                                            Integer   announceHeight = iamgeHeight.get(bean.imgUrl);

                                            ViewGroup.LayoutParams layoutParams = control.success_view_banner.getLayoutParams();
                                            layoutParams.height = announceHeight;
                                            control.success_view_banner.setLayoutParams(layoutParams);
                                        }else {
                                            ViewGroup.LayoutParams layoutParams = control.success_view_banner.getLayoutParams();
                                            layoutParams.height = originalHeight;
                                            control.success_view_banner.setLayoutParams(layoutParams);
                                        }
                                    }else {
                                        ViewGroup.LayoutParams layoutParams = control.success_view_banner.getLayoutParams();
                                        layoutParams.height = originalHeight;
                                        control.success_view_banner.setLayoutParams(layoutParams);
                                    }
                                }
                            });
                            customer.setDeleteWidth(40);
                            return customer;
                        }
                    });
                    control.success_view_banner.setDuration(2000);
                    // Auto-scroll starts only with two or more pages, matching setCanLoop above.
                    if (entity.data.alist.size() > 1) {
                        control.success_view_banner.start();
                    }
                }
            }

            // Both error callbacks do nothing, so the banner keeps its earlier visibility.
            @Override
            public void onNetError(int code, String message) {

            }

            @Override
            public void onServerError(int code, String message) {

            }
        });
    }

    /**
     * 电话弹窗处理
     */
    public void showDianHuaDialog() {
        // Resets the sheet: payment option 1, agreement unticked, cached coupons dropped. All
        // price labels then come from getPriceNew. Example: actPrice 0, price 1990 and mOriprice
        // 2990 give 1990, formatted by PriceUtils.
        payType = 1;
        selected = 0;
        couponListBean = null;
        control.pay_price_580.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(getPriceNew() + "")));
        control.realPrice2.setText(TigerUtils.getStingText(PriceUtils.getOrderPriceString(getPriceNew() + "")));
        control.buy_phone.setText("¥ " + TigerUtils.getStingText(PriceUtils.getOrderPriceString(getPriceNew() + "")) + "立即支付");
        // Overwrites any earlier coupon label so that switching payment options restores the full
        // price until a coupon is applied again.
        mPayText = "¥ " + TigerUtils.getStingText(PriceUtils.getOrderPriceString(getPriceNew() + "")) + "立即支付";
        // ORs the strike-through flag into the existing paint flags, so other flags such as
        // anti-aliasing are kept.
        control.pay_price_ori.getPaint().setFlags(control.pay_price_ori.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The coin price comes from layout.mCoin. The balance check below compares the balance
        // against mCoin / 100.0, so an mCoin of 1500 needs a balance of at least 15.
        control.money_three_hubi.setText("" + PriceUtils.getOrderPriceString(layout.mCoin + ""));
        setPriceText(1);
        // With an activity price, the free tag is shown, and the struck-out original price appears
        // only when mOriprice > 0. The INVISIBLE placeholder copy keeps its space reserved.
        // Without an activity price, the original price is shown only when both price and
        // mOriprice are positive. When price <= 0, the original-price views keep their previous
        // visibility.
        if (layout.actPrice > 0) {
            control.pay_price_ori.setVisibility(View.GONE);
            control.pay_price_ori_zhanwei.setVisibility(View.GONE);
            control.free.setVisibility(View.VISIBLE);
            if (layout.mOriprice > 0) {
                control.pay_price_ori.setVisibility(View.VISIBLE);
                control.pay_price_ori_zhanwei.setVisibility(View.INVISIBLE);
                control.pay_price_ori.setText("原价:￥" + TigerUtils.getStingText(PriceUtils.getOrderPriceString(layout.mOriprice + "")));
                control.pay_price_ori_zhanwei.setText("原价:￥" + TigerUtils.getStingText(PriceUtils.getOrderPriceString(layout.mOriprice + "")));
            } else {
                control.pay_price_ori.setVisibility(View.GONE);
                control.pay_price_ori_zhanwei.setVisibility(View.GONE);
            }
        } else {
            control.free.setVisibility(View.GONE);
            if (layout.price > 0) {
                if (layout.mOriprice <= 0) {
                    control.pay_price_ori.setVisibility(View.GONE);
                    control.pay_price_ori_zhanwei.setVisibility(View.GONE);
                } else {
                    control.pay_price_ori.setVisibility(View.VISIBLE);
                    control.pay_price_ori_zhanwei.setVisibility(View.INVISIBLE);
                    control.pay_price_ori.setText("原价:￥" + TigerUtils.getStingText(PriceUtils.getOrderPriceString(layout.mOriprice + "")));
                    control.pay_price_ori_zhanwei.setText("原价:￥" + TigerUtils.getStingText(PriceUtils.getOrderPriceString(layout.mOriprice + "")));
                }
            }
        }
        // Payment option 1 starts selected, matching payType = 1 above.
        control.weixin_icon.setSelected(true);
        control.zhifubao_icon.setSelected(false);
        control.hubi_icon.setSelected(false);
        // Option 2 restores the cached label, because the coin option may have replaced it with a
        // coin amount. It also switches back to the money price rows.
        control.zhifubao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                control.weixin_icon.setSelected(false);
                control.zhifubao_icon.setSelected(true);
                control.hubi_icon.setSelected(false);
                if (TextUtils.isEmpty(mPayText)) {
                    control.buy_phone.setText("¥ " + TigerUtils.getStingText(PriceUtils.getOrderPriceString(getPriceNew() + "")) + "立即支付");
                } else {
                    control.buy_phone.setText(mPayText);
                }
                setPriceText(1);
            }
        });
        control.weixin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                control.weixin_icon.setSelected(true);
                control.zhifubao_icon.setSelected(false);
                control.hubi_icon.setSelected(false);
                if (TextUtils.isEmpty(mPayText)) {
                    control.buy_phone.setText("¥ " + TigerUtils.getStingText(PriceUtils.getOrderPriceString(getPriceNew() + "")) + "立即支付");
                } else {
                    control.buy_phone.setText(mPayText);
                }
                setPriceText(1);
            }
        });
        // Ignored once the balance check has cleared payCoin. Otherwise it selects payType 3,
        // shows the coin amount on the button and swaps the price rows for the coin row.
        control.hubin_pay_container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!payCoin) {
                    PrintUtilsJava.pringtLog("payCoin----没有币，或者币不多");
                    return;
                }
                payType = 3;
                control.weixin_icon.setSelected(false);
                control.zhifubao_icon.setSelected(false);
                control.hubi_icon.setSelected(true);
                control.buy_phone.setText(PriceUtils.getOrderPriceString(layout.mCoin + "") + "虎币 解锁");
                setPriceText(2);
            }
        });
        // The agreement line is HTML with a blue title; tapping it opens the terms page in
        // WebViewActivity.
        control.helper.setText(Html.fromHtml("我已阅读并同意" + "<font color = \"#4798D5\">《数据匹配服务协议及条款》</font>"));
        control.helper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2url = new Intent(layout, WebViewActivity.class);
                intent2url.putExtra("url", "https://appwap.example/#/pages/app_activity/business_match/services_terms");
                layout.startActivity(intent2url);
            }
        });
        // Toggles selected between 0 and 1 and mirrors it on the tick icon; checkout requires 1.
        control.check_proto.setOnClickListener(new OnClickListener() {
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
        // selected was just reset to 0, so this always clears the tick when the sheet is shown.
        if (selected == 1) {
            control.argree_protocy.setSelected(true);
        } else {
            control.argree_protocy.setSelected(false);
        }
        control.buy_vip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2url = new Intent(layout, OpenPackageVipRemindActivity.class);
                layout.startActivity(intent2url);
            }
        });
        // Fetches coupons for this product type and applies the server's firstCoupon, if any,
        // through setCoupon. The whole response is stored for the dialog. On error the callback
        // receives null, couponListBean stays null, and the dialog shows an empty available
        // section.
        getCouponUserMyOrderCouponList(new IT() {
            @Override
            public void onIT(Object obj) {
                if (obj != null && obj instanceof OrderCouponListBean) {
                    OrderCouponListBean bean = ((OrderCouponListBean) obj);
                    couponListBean = bean;
                    CouponBean couponBean = bean.data != null ? bean.data.firstCoupon : null;
                    if (couponBean != null) {
                        PrintUtilsJava.pringtLog("couponBean--->+" + couponBean.getName());
                        setCoupon(couponBean, control.cupupue_001, control.buy_phone);
                    }
                }

            }
        }, layout.mType, layout.numberSp);
        // Coupons are ignored while coin payment is chosen, because the coin path calls
        // openTigerCoin without a coupon id.
        control.cupupue_container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payType == 3) {
                    return;
                }
                dialog_discount_coupon(null);
            }
        });
        // Refuses to proceed until the agreement is ticked. Coin payment goes straight to
        // openTigerCoin. With a coupon whose formatted money is exactly "0", the order is created
        // without any payment-client check. Otherwise option 1 first needs a capable WeChat
        // client, then openVipSing runs. For mType 5, both non-coin paths first call createMatch
        // with the "phone" and "names" intent extras and store matchId and buyerRecordId on the
        // activity. A null response or null data stops there silently.
        control.buy_phone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != 1) {
                    ToastUtilSingle.showShort("请先阅读勾选服务协议");
                } else {

                    if (payType == 3) {
                        layout.openTigerCoin(payType);
                    } else {
                        // Both conditions are needed: an applied coupon id, and a formatted coupon
                        // amount equal to "0".
                        String price = PriceUtils.getOrderPriceString_yuanxing(mCouponMoney);
                        if (!TextUtils.isEmpty(coupon_Id) && !TextUtils.isEmpty(price) && TextUtils.equals(price, "0")) {
                            //下单提交接口
                            if (layout.mType == 5) {
                                String phone = layout.getIntent().getStringExtra("phone");
                                String name = layout.getIntent().getStringExtra("names");
                                FastHttpClient.createMatch(layout, phone, name, (CreateMatchBean bean1) -> {
                                    if (bean1!=null&&bean1.data!=null){
                                        layout.mCompanyId = bean1.data.matchId;
                                        layout.buyerRecordId = bean1.data.buyerRecordId;
                                        layout.createPayOrderAndPay(coupon_Id);
                                    }
                                });
                            } else {
                                layout.createPayOrderAndPay(coupon_Id);
                            }
                        } else {
                            // Only option 1 checks the IWXAPI client: it must be installed and
                            // report an API level at or above the fixed minimum. Otherwise a toast
                            // is shown and nothing is ordered.
                            if (payType == 1) {
                                // 通过WXAPIFactory工厂，获取IWXAPI的实例
                                IWXAPI api = WXAPIFactory.createWXAPI(layout, "YOUR_WECHAT_APP_ID");
                                // 将应用的appId注册到微信
                                api.registerApp("YOUR_WECHAT_APP_ID");
                                // 检测Wechat是否安装 或者（返回true）支持服务
                                boolean isPaySupported = api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;

                                if (!isPaySupported) {
                                    // 没有安装微信
                                    ToastUtilSingle.showShort("请先安装微信客户端~");
                                    return;
                                }
                            }

                            //下单提交接口
                            if (layout.mType == 5) {
                                String phone = layout.getIntent().getStringExtra("phone");
                                String name = layout.getIntent().getStringExtra("names");
                                FastHttpClient.createMatch(layout, phone, name, (CreateMatchBean bean1) -> {
                                    if (bean1!=null&&bean1.data!=null){
                                        layout.mCompanyId = bean1.data.matchId;
                                        layout.buyerRecordId = bean1.data.buyerRecordId;
                                        layout.openVipSing(coupon_Id, payType);
                                    }
                                });
                            } else {
                                layout.openVipSing(coupon_Id, payType);
                            }
                        }
                    }
                }
            }
        });
        //虎币
        FastHttpClient.getUserTigerCoin(layout, new IT() {
            @Override
            public void onIT(Object obj) {
                if (obj != null && obj instanceof BaseCoinBean.DataBean) {
                    BaseCoinBean.DataBean bean = (BaseCoinBean.DataBean) obj;
                    String help = "虎币支付<font color = \"#B9B9B9\">(余额：" + bean.getAvailableMoney() + "虎币)" + "</font>";
                    double availableMoney = Double.parseDouble(bean.getAvailableMoney());
                    if (availableMoney < layout.mCoin / 100.0) {
                        help = "<font color = \"#B9B9B9\">虎币支付(余额：" + bean.getAvailableMoney() + "虎币)" + "</font>";
                        payCoin = false;
                        control.hubi_icon.setImageResource(R.mipmap.huise);
                        control.hubi_icon.setBackground(null);
                    }
                    control.hubi_text.setText(Html.fromHtml(help));
                }
            }
        });

    }

    /**
     * Mode 1 shows the two money rows; any other value shows only the coin row.
     */
    private void setPriceText(int payMode) {
        if (payMode == 1) {
            control.money_one.setVisibility(View.VISIBLE);
            control.money_two.setVisibility(View.VISIBLE);
            control.money_three_hubi_container.setVisibility(View.GONE);
        } else {
            control.money_one.setVisibility(View.GONE);
            control.money_two.setVisibility(View.GONE);
            control.money_three_hubi_container.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 1 and 2 are the two money payment options and 3 is coin payment; the buy handler and coupon
     * tap read this value.
     */
    int payType = 1;
    /**
     * 1 means the service agreement is ticked; any other value blocks checkout.
     */
    int selected = 0;

    /**
     * Builds a JSON body whose suitProduct depends on type. Type 4 adds the package id only when
     * layout.beanVip is set, and type 5 also sends num. Any other type sends only the base params.
     * The callback gets the parsed bean on success and null on either error, so callers must
     * handle null.
     */
    protected void getCouponUserMyOrderCouponList(final IT callback, int type, int num) {
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        if (type == 0) {
            params.put("suitProduct", "JS_en");
        } else if (type == 1) {
            params.put("suitProduct", "JS_zhaobiao");
        } else if (type == 2) {
            params.put("suitProduct", "JS_zhongbiao");
        } else if (type == 3) {
            params.put("suitProduct", "JS_phone");
        } else if (type == 4) {
            if (layout.beanVip != null) {
                params.put("suitProduct", "equityPackage_" + layout.beanVip.id);
                params.put("id", layout.beanVip.id);
            }
        } else if (type == 5) {
            params.put("num", num);
            params.put("suitProduct", "SP_en");
        }
        // Serialises the params map as a JSON object and posts it as a UTF-8 JSON body.
        String content = new JSONObject(params).toString();
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, content);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiBodService.class).getCouponUserMyOrderCouponList1(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, call, OrderCouponListBean.class, 100, "1", new StringCallBackListener<OrderCouponListBean>() {
            @Override
            public void onSuccess(OrderCouponListBean res_json1, String res_string) {
                if (callback != null) {
                    callback.onIT(res_json1);
                }
            }

            @Override
            public void onNetError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onIT(null);
                }
            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onIT(null);
                }
            }
        });
    }

    /**
     * A null coupon changes nothing. Otherwise the coupon id, label, buy-button text, cached label
     * and mCouponMoney all come from this coupon. Types map as follows: 0 gives "折" (a discount
     * rate), 1 gives "元" (an amount off), 2 gives "%抵扣". Any other type leaves both label parts
     * empty. Example: type 1 with amount 20 shows "满减券" followed by "20元" in red.
     */
    private void setCoupon(CouponBean beanCoupon, TextView textView, TextView buyPhone) {
        if (beanCoupon != null) {
            coupon_Id = beanCoupon.id;
            String money = "";
            String money1 = "";
            // The placeholder is always replaced by the coupon name a few steps later.
            textView.setText("暂无可用优惠券");
            switch (beanCoupon.type) {
                case 0:
                    money = beanCoupon.getAmount() + "折";
                    money1 = "折扣券\t\t";
                    break;
                case 1:
                    money = beanCoupon.getAmount() + "元";
                    money1 = "满减券\t\t";
                    break;
                case 2:
                    money = beanCoupon.getAmount() + "%抵扣";
                    money1 = "抵扣券\t\t";
                    break;
            }
            textView.setText(Html.fromHtml("<font color='#080808'>" + TigerUtils.getStingText(beanCoupon.getName()) + "</font>"));
            String textMoney = "<font color='#080808'>" + TigerUtils.getStingText(money1) + "</font>" + "<font color='#FF1C3C'>" + money + "</font>";
            control.cupupue_002.setText(Html.fromHtml(textMoney));
            // The button shows beanCoupon.money, the amount to pay with this coupon, not the full
            // price. Caching it here keeps it when the payment option changes.
            mPayText = "¥" + PriceUtils.getOrderPriceString_yuanxing(beanCoupon.money) + "立即支付";
            mCouponMoney = beanCoupon.money;
            buyPhone.setText("¥" + PriceUtils.getOrderPriceString_yuanxing(beanCoupon.money) + "立即支付");
        }
    }


    /**
     * Requests the package list with status 0. When the list is non-empty, the raw response string
     * is saved under "APP_PACKAGE_JSON650". The coupon dialog opens on every outcome, including
     * errors, so coupon picking never waits on this data. data is only forwarded to showDialog.
     */
    public void dialog_discount_coupon(SelectPopupMapBean.Data data) {
        HashMap<String, Integer> mHashMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        mHashMap.put("status", 0);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).
                getSuperRightPackage(params, mHashMap);

        ProxyRetrefit.getInstance().postParamsNoPattern(layout, call, VipPackageBean.class, 300, "-1", new StringCallBackListener<VipPackageBean>() {
            @Override
            public void onSuccess(VipPackageBean beanVip, String msg) {
                if (beanVip != null && beanVip.data != null && beanVip.data.list != null && beanVip.data.list.size() > 0) {
                    SharedPrefsUtils.setString("APP_PACKAGE_JSON650", msg);
                    showDialog(data);
                } else {
                    showDialog(data);
                }
            }

            @Override
            public void onNetError(int errorCode, String errorMsg) {
                showDialog(data);
            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                showDialog(data);
            }
        });
    }

    /**
     * Replaces any open dialog with a fresh one. The outer list has one row per list returned by
     * getList: row 0 for usable coupons and row 1 for unusable ones. Only the close icon or a
     * coupon tap dismisses it, because it is made non-cancelable.
     */
    private void showDialog(SelectPopupMapBean.Data data1) {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View view = layout.getLayoutInflater().inflate(R.layout.dialog_discount_coupon, null);
        utils = new DialogUtils(layout, view);
        ListView listView = view.findViewById(R.id.listView);
        BaseListViewAdapter adapter = new BaseListViewAdapter<List>(layout, R.layout.item_discount_coupon_dialog);
        adapter.setInterface((BaseListViewAdapter.Interface1<List>) (item, bean) -> {
            TextView titleTv = item.getView(R.id.title_tv);
            ListView itemListView = item.getView(R.id.itemListView);
            LinearLayout data_ll = item.getView(R.id.data_ll);
            LinearLayout null_ll = item.getView(R.id.null_ll);

            data_ll.setVisibility(View.GONE);
            null_ll.setVisibility(View.GONE);

            // The row position decides the section, so the order of lists returned by getList
            // matters.
            switch (item.getPosition()) {
                case 0:
                    titleTv.setText("可用优惠券");
                    // An empty or missing usable list shows null_ll and hides the section title.
                    if (bean != null && bean.size() >= 1) {
                        titleTv.setVisibility(View.VISIBLE);
                        data_ll.setVisibility(View.VISIBLE);
                        BaseListViewAdapter adapter1 = new BaseListViewAdapter<CouponBean>(layout, R.layout.item_discount_coupon_d);
                        adapter1.setInterface((BaseListViewAdapter.Interface1<CouponBean>) (item1, bean1) -> {
                            ImageView select_iv = item1.getView(R.id.select_iv);

                            select_iv.setImageResource(R.mipmap.xz_icon_norm);

                            // Every row is first drawn unselected, and only the row matching
                            // coupon_Id gets the selected icon, so recycled rows do not keep stale
                            // marks.
                            if (coupon_Id.equals(bean1.id)) {
                                select_iv.setImageResource(R.mipmap.xz_icon_pre);
                            }

                            // A tap applies this coupon to the sheet and closes the dialog;
                            // notifyDataSetChanged moves the selected mark first.
                            item1.getViewHoldIitem().setOnClickListener(v -> {
                                coupon_Id = bean1.id;
                                adapter1.notifyDataSetChanged();
                                setCoupon(bean1, control.cupupue_001, control.buy_phone);
                                utils.dismiss();
                            });

                            FrameLayout item_fl = item1.getView(R.id.item_fl);
                            FrameLayout mess_fl = item1.getView(R.id.mess_fl);

                            item1.getViewText(R.id.jine_tv, bean1.getAmount());
                            item1.getViewText(R.id.couponExplain_tv, bean1.couponExplain);

                            TextView unit_tv = (TextView) item1.getView(R.id.unit_tv);
                            TextView discount_tv = (TextView) item1.getView(R.id.discount_tv);

                            // An empty or "0" discount means no threshold ("无门槛"); otherwise the
                            // text reads "满X可用". Example: discount "100" gives "满100可用".
                            discount_tv.setText("无门槛");
                            if (!TextUtils.isEmpty(bean1.discount)) {
                                if ((TextUtils.equals(bean1.discount, "0"))) {
                                    discount_tv.setText("无门槛");
                                } else {
                                    discount_tv.setText("满" + bean1.discount + "可用");
                                }
                            }

                            // Type 2 replaces the amount text with the amount plus "%" and shows
                            // "抵扣" as the unit.
                            switch (bean1.type) {
                                case 0:
                                    unit_tv.setText("折");
                                    break;
                                case 1:
                                    unit_tv.setText("元");
                                    break;
                                case 2:
                                    item1.getViewText(R.id.jine_tv, bean1.getAmount() + "%");
                                    unit_tv.setText("抵扣");
                                    break;
                            }
                            item1.getViewText(R.id.title_tv, bean1.name);
                            item1.getViewText(R.id.suitProduct_tv, "适用：" + bean1.getSuitProduct());
                            // With a createTime, shows the part before the first space of both
                            // createTime and validDate as a range. Without one, shows validDate as
                            // received.
                            if (!TextUtils.isEmpty(bean1.createTime)) {
                                item1.getViewText(R.id.date_tv, "有效期：" + bean1.createTime.split(" ")[0] + "至" + bean1.validDate.split(" ")[0]);
                            } else {
                                item1.getViewText(R.id.date_tv, "有效期：" + bean1.validDate);
                            }
                            FontIconView fenlei_one_icon = item1.getView(R.id.fenlei_one_icon);
                            LinearLayout zhankai_ll = item1.getView(R.id.zhankai_ll);
                            mess_fl.setVisibility(View.GONE);

                            mess_fl.setVisibility(View.GONE);
                            // Details show only for the row at zk_postion; with -1 no row shows
                            // them.
                            if (zk_postion == item1.getPosition()) {
                                mess_fl.setVisibility(View.VISIBLE);
                            }
                        });
                        itemListView.setAdapter(adapter1);
                        adapter1.setData(bean);
                    } else {
                        null_ll.setVisibility(View.VISIBLE);
                        titleTv.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    // Unusable coupons always show their details and the wx_iv marker, and their
                    // rows do not select anything. Unlike the usable section, any non-empty
                    // discount, including "0", is shown as "满X可用".
                    titleTv.setText("不可用优惠券");
                    if (bean != null && bean.size() >= 1) {
                        data_ll.setVisibility(View.VISIBLE);
                        BaseListViewAdapter adapter1 = new BaseListViewAdapter<CouponBean>(layout, R.layout.item_discount_coupon_d_1);
                        adapter1.setInterface((BaseListViewAdapter.Interface1<CouponBean>) (item1, bean1) -> {
                            FrameLayout item_fl = item1.getView(R.id.item_fl);
                            FrameLayout mess_fl = item1.getView(R.id.mess_fl);
                            ImageView wx_iv = item1.getView(R.id.wx_iv);
                            TextView zhanwei_tv = item1.getView(R.id.zhanwei_tv);
                            wx_iv.setVisibility(View.VISIBLE);
                            mess_fl.setVisibility(View.VISIBLE);

                            item1.getViewText(R.id.jine_tv, bean1.getAmount());
                            item1.getViewText(R.id.couponExplain_tv, bean1.couponExplain);

                            int position = item1.getPosition();
                            int count = adapter1.getCount();
                            zhanwei_tv.setVisibility(View.GONE);
                            // The last row (position + 1 equal to the count) shows the zhanwei_tv
                            // spacer.
                            if (position + 1 >= adapter1.getCount()) {
                                zhanwei_tv.setVisibility(View.VISIBLE);
                            }

                            item_fl.setOnClickListener(v -> {
                                int position1 = item1.getPosition();
                                int count1 = adapter1.getCount();
                                mess_fl.setVisibility(View.VISIBLE);
                            });

                            TextView unit_tv = (TextView) item1.getView(R.id.unit_tv);
                            TextView discount_tv = (TextView) item1.getView(R.id.discount_tv);

                            discount_tv.setText("无门槛");
                            if (!TextUtils.isEmpty(bean1.discount)) {
                                discount_tv.setText("满" + bean1.discount + "可用");
                            }

                            switch (bean1.type) {
                                case 0:
                                    unit_tv.setText("折");
                                    break;
                                case 1:
                                    unit_tv.setText("元");
                                    break;
                                case 2:
                                    item1.getViewText(R.id.jine_tv, bean1.getAmount() + "%");
                                    unit_tv.setText("抵扣");
                                    break;
                            }
                            item1.getViewText(R.id.title_tv, bean1.name);
                            item1.getViewText(R.id.suitProduct_tv, "适用：" + bean1.getSuitProduct());
                            if (!TextUtils.isEmpty(bean1.createTime)) {
                                item1.getViewText(R.id.date_tv, "有效期：" + bean1.createTime.split(" ")[0] + "至" + bean1.validDate.split(" ")[0]);
                            } else {
                                // Here validDate is trimmed at the first space even when there is
                                // no createTime.
                                item1.getViewText(R.id.date_tv, "有效期：" + bean1.validDate.split(" ")[0]);
                            }
                        });
                        itemListView.setAdapter(adapter1);
                        adapter1.setData(bean);

                    } else {
                        null_ll.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        });
        listView.setAdapter(adapter);
        // Supplies the sections built by getList, which decide how many outer rows appear.
        adapter.setData(getList());

        view.findViewById(R.id.delete_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }

    /**
     * Returns one list when no coupon response is held (an empty usable section). With a response,
     * it returns effectList, followed by noEffectList only when that list is non-empty. The outer
     * list therefore has one or two rows.
     */
    private List<List<CouponBean>> getList() {
        List<List<CouponBean>> orderCouponsBeans = new ArrayList<List<CouponBean>>();

        if (couponListBean != null && couponListBean.data != null) {
            orderCouponsBeans.add(couponListBean.data.effectList);

            if (couponListBean.data.noEffectList != null && couponListBean.data.noEffectList.size() > 0)
                orderCouponsBeans.add(couponListBean.data.noEffectList);

        } else {
            orderCouponsBeans.add(new ArrayList<CouponBean>());
        }
        return orderCouponsBeans;
    }

    /**
     * Returns actPrice when positive, else price when positive, else mOriprice. Example: actPrice
     * 0, price 0 and mOriprice 500 return 500.
     */
    private int getPriceNew() {
        if (layout.actPrice > 0) {
            return layout.actPrice;
        } else {
            if (layout.price > 0) {
                return layout.price;
            } else {
                return layout.mOriprice;
            }
        }
    }

    public void setListener() {
    }
}
