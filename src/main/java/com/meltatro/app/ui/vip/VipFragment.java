/*
 * Shows one membership package passed in the fragment arguments, lets the user choose provinces
 * and a duration, and then either places an order or follows a custom action attached to the
 * package. initData reads the package, renders it through setBeanInfomation and wires the click
 * handlers. setBeanInfomation and setBeanInfomationMonth fill the price views, call getPricenText
 * to put the order total on the submit button, and call doDealWithUrl to pick up a custom action.
 * The province dialog and the duration picker write the shared fields princeList and mAmout, which
 * the price and order code read. Submitting either launches an activity or a WeChat mini program
 * from the parsed action, or, after a login check, sends the order through createOrder and opens
 * the order screen on success.
 */
package com.meltatro.app.ui.vip;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.OrderSuccessBean;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.logic.LocationLogic;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.WebViewLoadImageUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.AmountView;
import com.meltatro.app.view.PrinceDialog;
import com.meltatro.app.view.ScrollTextView;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.hx.aty.OrderInfoAty;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Page for a single package; views are injected through the BindView annotations, so they are only
 * usable after BaseFragment has bound the layout from setLayout.
 */
public class VipFragment extends BaseFragment {
    @BindView(R.id.order_cover)
    SimpleDraweeView order_cover;
    @BindView(R.id.scroll_text_vip)
    ScrollTextView scroll_text;
    @BindView(R.id.desc_web)
    WebView desc_web;
    @BindView(R.id.style_vip)
    TextView style_vip;
    @BindView(R.id.price_now)
    TextView price_now;
    @BindView(R.id.day_spend)
    TextView day_spend;
    @BindView(R.id.type_title_tv)
    TextView type_title_tv;
    @BindView(R.id.price_orignal)
    TextView price_orignal;
    /**
     * Shows the computed order total, unless the package's urls JSON supplies a txtBtn label,
     * which overwrites it.
     */
    @BindView(R.id.submit_order)
    TextView submit_order;
    @BindView(R.id.amoutview)
    AmountView amoutview;
    /**
     * Holds the chosen duration; submitOrderToServer refuses to order a non-"101" package while
     * this text is empty.
     */
    @BindView(R.id.open_time)
    TextView open_time;
    @BindView(R.id.open_time_container)
    View open_time_container;
    @BindView(R.id.prince)
    TextView prince;
    @BindView(R.id.chooese_prin)
    LinearLayout chooese_prin;

    @BindView(R.id.tiyan_time)
    TextView tiyan_time;
    @BindView(R.id.tiyan_sheng)
    TextView tiyan_sheng;
    /**
     * vip_normal and vip_tiyan are alternate layouts; setBeanInfomation shows vip_tiyan only for
     * the package whose id is "101" and vip_normal otherwise.
     */
    @BindView(R.id.vip_normal)
    LinearLayout vip_normal;
    @BindView(R.id.vip_tiyan)
    LinearLayout vip_tiyan;

    @BindView(R.id.xieyi_ll)
    LinearLayout xieyi_ll;
    @BindView(R.id.vip_text)
    TextView vip_text;
    @BindView(R.id.kefu)
    View kefu;

    /**
     * Created lazily by showPriceDialog on the first province click and reused afterwards; also
     * the target of refreshLoc when a location result arrives.
     */
    private PrinceDialog princeDialog;

    /**
     * Despite its name, this is the duration picker dialog built once in shareInfo and reused on
     * later opens.
     */
    private DialogUtils shareInfo;
    /**
     * Package being shown; stays null if the "bean" argument is missing or is not a ListBean,
     * since the cast failure is swallowed.
     */
    private VipPackageBean.DataBean.ListBean vipbean;
    /**
     * Provinces picked in the dialog; the list is cleared and refilled in place on each choice, so
     * it is never null, and getPricenText multiplies by its size (minimum 1).
     */
    private ArrayList<String> princeList = new ArrayList<>();
    /**
     * Set only by doDealWithUrl from the "type" key of the android JSON; together with androidJson
     * it decides whether submit runs a custom action instead of ordering.
     */
    private String pageUrls;
    private String androidJson;
    /**
     * Duration in months; values of 12 or more are priced and ordered as whole years, smaller
     * values as single months.
     */
    private int mAmout = 12;

    @Override
    protected void initData() {
        super.initData();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // getSerializable returns null when the key is absent, which leaves vipbean null and
            // skips the first render.
            Serializable bean = arguments.getSerializable("bean");
            if (bean != null) {
                try {
                    vipbean = (VipPackageBean.DataBean.ListBean) bean;
                    // isFirst=true is the only path that loads the cover image and the WebView
                    // description; later re-renders pass false to avoid reloading them.
                    setBeanInfomation(vipbean,true);
                } catch (Exception e) {
                }
            }
        }

        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HxUtils.startKFChatAty(getActivity());
            }
        });

        submit_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A custom action needs both values; doDealWithUrl can set androidJson and still
                // leave pageUrls empty when the inner JSON has no "type", and in that case the
                // normal order flow runs.
                if (!TextUtils.isEmpty(pageUrls) && !TextUtils.isEmpty(androidJson)) {
                    try {
                        // A value starting with the app package is treated as a fully qualified
                        // activity class name; anything else is sent to WeChat as a mini program
                        // path.
                        if (pageUrls.startsWith("com.meltatro")) {
                            // The Gson map is used only to enumerate keys; each value is read back
                            // from the JSONObject, so numbers keep their JSON text (Gson's untyped
                            // map would turn 1 into 1.0).
                            Map<String, Object> params = new Gson().fromJson(androidJson, Map.class);
                            JSONObject paramsJson = new JSONObject(androidJson);
                            Intent intent = new Intent();
                            // NEW_TASK is set on the intent before the loop adds the target class
                            // and extras.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            for (Map.Entry<String, Object> stringObjectEntry : params.entrySet()) {
                                PrintUtilsJava.pringtLog("type_params-->" + stringObjectEntry.getKey() + " == " + stringObjectEntry.getValue());
                                // The "type" entry becomes the target class via Class.forName;
                                // each other key becomes a String extra. A missing class throws
                                // ClassNotFoundException, which the catch below only prints, so
                                // nothing starts.
                                if (TextUtils.equals(stringObjectEntry.getKey(), "type")) {
                                    intent.setClass(getActivity(), Class.forName(stringObjectEntry.getValue().toString()));
                                } else {
                                    intent.putExtra(stringObjectEntry.getKey(), paramsJson.get(stringObjectEntry.getKey()).toString());
                                }
                            }
                            startActivity(intent);
                        } else {
                            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                            // Launching requires WeChat to be installed and its reported API level
                            // to be at least 570425345; otherwise a toast asks the user to install
                            // it.
                            boolean isInstalledFlag = api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;
                            if (!isInstalledFlag) {
                                ToastUtilSingle.showShort("请先安装微信~");
                                return;
                            }
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID";
                            req.userName = "YOUR_MINI_PROGRAM_ID";
                            req.path = pageUrls;
                            // Together with req.path, this asks WeChat to open the configured mini
                            // program at the page in pageUrls.
                            req.miniprogramType = 0;
                            api.sendReq(req);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Without a custom action the order is created only after
                    // CheckRightUtils.checkLogin passes.
                    if (CheckRightUtils.checkLogin(getActivity(), "to_login")) {
                        submitOrderToServer();
                    }
                }
            }
        });
        xieyi_ll.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", "https://appwap.example/#/pages/agreement/vip_services");
            startActivity(intent);
        });
        chooese_prin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first click decides how to open the province dialog from location state;
                // once princeDialog exists, later clicks reuse it and hand it the current
                // selection.
                if (princeDialog == null) {
                    LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                    boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    // With location services off, the dialog opens at once and no location lookup
                    // is started.
                    if (!ok) {
                        Log.e("princeDialog", "princeDialog---->定位服务关了了");
                        showPriceDialog();
                        return;
                    } else {
                        Log.e("princeDialog", "princeDialog---->定位服务开了");
                        // If permission is already held, a lookup starts before the dialog is
                        // created; its callback refreshes whatever princeDialog holds when the
                        // result arrives.
                        boolean permission = AndPermissionUtils.checkLocationPsermission(getActivity());
                        if (permission) {
                            getLocationPosition();
                            showPriceDialog();
                            return;
                        } else {
                            // Without permission a notice is shown first: cancelling opens the
                            // dialog without location, and confirming runs the runtime request in
                            // initPermission, which opens the dialog on both outcomes.
                            TigerDialogUtils.showPermissionNoticeJustLocation(getActivity(), new DialogOnClickListener() {
                                @Override
                                public void onCancel() {
                                    showPriceDialog();
                                }

                                @Override
                                public void onConfirm() {
                                    initPermission();
                                }
                            }, false);
                        }
                    }
                } else {
                    princeDialog.setList(princeList);
                    princeDialog.show();
                }
            }
        });

        // Stepper changes always re-render through the yearly path, so the price label uses
        // vipPrice per period while getPricenText recomputes the total from the new mAmout.
        amoutview.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                mAmout = amount;
                setBeanInfomation(vipbean,false);
            }
        });
        // Opens the duration picker; its confirm handler writes mAmout and open_time.
        open_time_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareInfo();
            }
        });

        dosetScroll();
        // Starts a location lookup through a local LocationLogic that is not kept in a field and
        // has no listener attached.
        LocationLogic logic = new LocationLogic(getActivity());
        logic.getcurrentLocation();

        // Reads vipbean.vipName directly, so this line expects the argument bean to have been set.
        vip_text.setText("* 购买后您将获得青禾（" + TigerUtils.getStingText(vipbean.vipName) + "）会员权益及服务 \n" +
                "* 购买后的产品可在“我的-我的订单”中查看消费记录 \n" +
                "* 您购买的为虚拟服务商品，不支持退订、退换");
    }

    /**
     * Only starts a lookup when the GPS or network provider is enabled; the new LocationLogic is
     * kept in locationLogic so onDestroy can drop it.
     */
    private void getLocationPosition() {
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (ok) {
            locationLogic = new LocationLogic(getActivity());
            locationLogic.setOnLocationBackListener(new LocationLogic.OnLocationBackListener() {
                @Override
                public void onLocationBack() {
                    if (princeDialog != null) {
                        princeDialog.refreshLoc();
                    }
                }
            });
            locationLogic.getcurrentLocation();
        }
    }

    /**
     * Creates a new PrinceDialog on each call and replaces princeDialog, so the listener below is
     * attached to the dialog currently shown.
     */
    private void showPriceDialog() {
        princeDialog = new PrinceDialog(getActivity());
        princeDialog.setOnPrinceChooeseListener(new PrinceDialog.OnPrinceChooeseListener() {
            @Override
            public void OnPrinceChooese(ArrayList<String> list) {
                princeList.clear();
                princeList.addAll(list);
                if (princeList != null && !princeList.isEmpty()) {
                    // Builds the label from List.toString: ["A", "B"] gives "[A, B]", the brackets
                    // are removed and commas become "+", giving "A+ B".
                    prince.setText(princeList.toString().replace("[", "").replace("]", "").replace(",", "+"));
                }
                // Re-rendering after a choice updates the total, because getPricenText multiplies
                // by the new princeList size.
                setBeanInfomation(vipbean,false);
            }
        });
        princeDialog.getPrinceAll();
        princeDialog.show();
    }

    private LocationLogic locationLogic;

    private void submitOrderToServer() {
        if (vipbean == null) return;
        // Package "101" orders the province stored on the bean (falling back to the literal
        // national value) and its own times as the amount, and skips the province and duration
        // checks.
        if (TextUtils.equals(vipbean.id, "101")) {
            createOrder("-1", 38, !TextUtils.isEmpty(vipbean.provinceName) ? vipbean.provinceName : "全国", vipbean.times);
        } else {
            if (princeList != null && !princeList.isEmpty()) {
                // Duration is required only when provinces are chosen; with no provinces the
                // province toast is shown first and nothing is sent.
                if (open_time != null) {
                    String open = open_time.getText().toString().trim();
                    if (TextUtils.isEmpty(open)) {
                        ToastUtilSingle.showShort("请选择开通时长~");
                        return;
                    }
                }
            } else {
                ToastUtilSingle.showShort("请选择开通省份~");
                return;
            }
            // Joins provinces with commas and no spaces: ["A", "B"] becomes "A,B", which
            // createOrder sends as allowProvince.
            String pString = "";
            for (String string : princeList) {
                if (TextUtils.isEmpty(pString)) {
                    pString += string;
                } else {
                    pString += "," + string;
                }
            }
            //上报省份
            createOrder("-1", 38, pString, mAmout);
        }
    }

    /**
     * Renders the package for whole-period pricing; timesInt is the period length in days (year =
     * 365, month = 30, day type = times) and is used only for the per-day figure. An unknown
     * timeType leaves the unit text empty and timesInt at 1.
     */
    private void setBeanInfomation(VipPackageBean.DataBean.ListBean bean,boolean isFirst) {
        int timesInt = 1;
        type_title_tv.setText(bean.vipName + "-会员权益");
        if (isFirst) ImageLoadUtils.loadImage(order_cover, bean.logo);
        style_vip.setText(TigerUtils.getStingText(bean.vipName));
        String times = "";
        if (bean.timeType == 1) {
            times = "年";
            timesInt = bean.times * 365;
        } else if (bean.timeType == 2) {
            times = "月";
            timesInt = bean.times * 30;
        } else if (bean.timeType == 3) {
            times = bean.times + "天";
            timesInt = bean.times;
        }
        // Both branches show the same prices; the "101" branch also switches to the vip_tiyan
        // layout and fills its duration and province text.
        if (TextUtils.equals(bean.id, "101")) {
            vip_normal.setVisibility(View.GONE);
            vip_tiyan.setVisibility(View.VISIBLE);
            tiyan_time.setText("" + times);
            if (!TextUtils.isEmpty(bean.provinceName)) {
                tiyan_sheng.setText("" + bean.provinceName);
            }
            String originalString = "原价：¥" + PriceUtils.getOrderPriceString(bean.originPrice) + "/" + times;
            price_orignal.setText(originalString);
            // OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags strikes the original
            // price through without clearing other flags.
            price_orignal.getPaint().setFlags(price_orignal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加中间横线
            // Html.fromHtml renders the <big> span larger; the font size attribute is not a
            // supported style, so the price size comes from <big>.
            String nowPriceString = "现价：¥<font size = \"45\"><big>" + PriceUtils.getOrderPriceString(bean.vipPrice) + "/</big></font>" + times;
            Spanned textSpan = Html.fromHtml(nowPriceString);
            price_now.setText(textSpan);
        } else {
            vip_normal.setVisibility(View.VISIBLE);
            vip_tiyan.setVisibility(View.GONE);
            String originalString = "原价：¥" + PriceUtils.getOrderPriceString(bean.originPrice) + "/" + times;
            price_orignal.setText(originalString);
            price_orignal.getPaint().setFlags(price_orignal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加中间横线
            String nowPriceString = "现价：¥<font size = \"45\"><big>" + PriceUtils.getOrderPriceString(bean.vipPrice) + "/</big></font>" + times;
            Spanned textSpan = Html.fromHtml(nowPriceString);
            price_now.setText(textSpan);
        }
        try {
            // Per-day cost is vipPrice / 100 / timesInt, truncated to one decimal by
            // RoundingMode.DOWN. Example: "36500" for one year gives 365 / 365 = 1.0, and the ".0"
            // is cut to show "1"; "9900" for one month gives 99 / 30 = 3.3.
            DecimalFormat df = new DecimalFormat("#0.0");
            df.setRoundingMode(RoundingMode.DOWN);
            String value = df.format(Double.parseDouble(bean.vipPrice) / 100d / (timesInt));
            if (!TextUtils.isEmpty(value) && value.endsWith(".0")) {
                day_spend.setText("每天低至" + value.substring(0, value.length() - 2) + "元");
                day_spend.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(value)) {
                day_spend.setText("每天低至" + value + "元");
                day_spend.setVisibility(View.VISIBLE);
            } else {
                day_spend.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // Must run before doDealWithUrl, because a txtBtn label parsed there overwrites the price
        // text written on submit_order here.
        getPricenText(bean);
        // 设置图片-url-wabview
        if (!TextUtils.isEmpty(bean.descs)&&isFirst) {
            // Rejoins "< img" into "<img" before the description HTML is passed to the WebView
            // loader.
            WebViewLoadImageUtils.getTotalWebViewText(bean.descs.replace("< img", "<img"), desc_web);
        }
        if (!TextUtils.isEmpty(bean.urls)) {
            doDealWithUrl(bean.urls);
        }
    }


    /**
     * Month-mode render used by the duration picker when months are chosen: non-"101" packages
     * show originMonthPrice and vipMonthPrice per month, and the per-day figure always divides
     * vipMonthPrice by 31 (e.g. "3100" gives 31 / 31 = 1.0, shown as "1").
     */
    private void setBeanInfomationMonth(VipPackageBean.DataBean.ListBean bean,boolean isFirst) {
        type_title_tv.setText(bean.vipName + "-会员权益");
        if (isFirst) ImageLoadUtils.loadImage(order_cover, bean.logo);
        style_vip.setText(TigerUtils.getStingText(bean.vipName));
        String times = "";
        if (bean.timeType == 1) {
            times = "年";
        } else if (bean.timeType == 2) {
            times = "月";
        } else if (bean.timeType == 3) {
            times = bean.times + "天";
        }
        // The "101" package keeps its whole-period prices here too, so month mode changes the
        // labels only for other packages.
        if (TextUtils.equals(bean.id, "101")) {
            vip_normal.setVisibility(View.GONE);
            vip_tiyan.setVisibility(View.VISIBLE);
            tiyan_time.setText("" + times);
            if (!TextUtils.isEmpty(bean.provinceName)) {
                tiyan_sheng.setText("" + bean.provinceName);
            }
            String originalString = "原价：¥" + PriceUtils.getOrderPriceString(bean.originPrice) + "/" + times;
            price_orignal.setText(originalString);
            price_orignal.getPaint().setFlags(price_orignal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加中间横线
            String nowPriceString = "现价：¥<font size = \"45\"><big>" + PriceUtils.getOrderPriceString(bean.vipPrice) + "/</big></font>" + times;
            Spanned textSpan = Html.fromHtml(nowPriceString);
            price_now.setText(textSpan);
        } else {
            vip_normal.setVisibility(View.VISIBLE);
            vip_tiyan.setVisibility(View.GONE);

            String originalString = "原价：¥" + PriceUtils.getOrderPriceString(bean.originMonthPrice) + "/月";
            price_orignal.setText(originalString);
            price_orignal.getPaint().setFlags(price_orignal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加中间横线

            String nowPriceString = "现价：¥<font size = \"45\"><big>" + PriceUtils.getOrderPriceString(bean.vipMonthPrice) + "/</big></font>月";
            Spanned textSpan = Html.fromHtml(nowPriceString);
            price_now.setText(textSpan);

        }
        try {
            DecimalFormat df = new DecimalFormat("#0.0");
            df.setRoundingMode(RoundingMode.DOWN);
            String value = df.format(Double.parseDouble(bean.vipMonthPrice) / 100d / (31));
            if (!TextUtils.isEmpty(value) && value.endsWith(".0")) {
                day_spend.setText("每天低至" + value.substring(0, value.length() - 2) + "元");
                day_spend.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(value)) {
                day_spend.setText("每天低至" + value + "元");
                day_spend.setVisibility(View.VISIBLE);
            } else {
                day_spend.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        getPricenText(bean);
        // 设置图片-url-wabview
        if (!TextUtils.isEmpty(bean.descs) && isFirst) {
            WebViewLoadImageUtils.getTotalWebViewText(bean.descs.replace("< img", "<img"), desc_web);
        }
        if (!TextUtils.isEmpty(bean.urls)) {
            doDealWithUrl(bean.urls);
        }
    }

    /**
     * Parses the package's urls JSON: an optional "txtBtn" relabels the submit button, and the
     * required "android" value is a JSON string stored whole in androidJson, whose "type" key
     * becomes pageUrls.
     */
    private void doDealWithUrl(String urls) {
        try {
            JSONObject jsonObject = new JSONObject(urls);
            if (jsonObject.has("txtBtn")) {
                String txtBtn = jsonObject.getString("txtBtn");
                submit_order.setText(txtBtn);
            }
            // getString throws when "android" is absent; the catch only logs, and androidJson and
            // pageUrls keep whatever they held before.
            String android = jsonObject.getString("android");
            PrintUtilsJava.pringtLog("自定义---  android=" + android);
            // Stored before its own parse, so androidJson can be set even when the inner JSON
            // turns out invalid.
            androidJson = android;
            JSONObject obbs = new JSONObject(android);
            if (obbs.has("type")) {
                PrintUtilsJava.pringtLog("自定义---  type=");
                pageUrls = obbs.getString("type");
            }
            PrintUtilsJava.pringtLog("自定义---  pageUrls=" + pageUrls);
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("自定义---" + e.toString());
        }
    }


    /**
     * Order total = price × province count × quantity, divided by 100. At 12 months or more,
     * yearly vipPrice is scaled by mAmout / 12; below that, vipMonthPrice is multiplied by the
     * month count.
     */
    private void getPricenText(VipPackageBean.DataBean.ListBean bean) {
        if (bean == null) return;
        try {
            int shengfenCount = 1;
            if (princeList.size() > 0) {
                shengfenCount = princeList.size();
            }
            if (mAmout >= 12) {
                // Example: vipPrice "36000", two provinces, mAmout 24 gives 36000 × 2 × 24 / 12 /
                // 100 = 1440.00, shown as "¥1440". The first operand is a double, so the division
                // by 12 is not truncated.
                Double aDouble = Double.parseDouble(bean.vipPrice) * shengfenCount * mAmout / 12 / 100d;
                String value = new DecimalFormat("#0.00").format(aDouble);
                // Trims trailing zeros from the two-decimal form: "1440.00" becomes "1440" and
                // "12.50" becomes "12.5", while "12.55" is kept.
                if (value.endsWith(".00")) {
                    value = value.replace(".00", "");
                } else if (value.endsWith("0")) {
                    value = value.substring(0, value.length() - 1);
                }
                submit_order.setText("¥" + value + "立即下单");
            } else {
                // Example: vipMonthPrice "3000", one province, mAmout 5 gives 3000 × 1 × 5 / 100 =
                // 150.00, shown as "¥150".
                Double aDouble = Double.parseDouble(bean.vipMonthPrice) * shengfenCount * mAmout / 100d;
                String value = new DecimalFormat("#0.00").format(aDouble);
                if (value.endsWith(".00")) {
                    value = value.replace(".00", "");
                } else if (value.endsWith("0")) {
                    value = value.substring(0, value.length() - 1);
                }
                submit_order.setText("¥" + value + "立即下单");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the order request from the two shared parameter maps: integer fields go in params and
     * the province string goes in stringParams.
     */
    private void createOrder(String tag, int type, String provinces, int amount) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        params.put("type", type);
        try {
            // A non-numeric id makes parseInt throw, and the request is then sent without infoId.
            params.put("infoId", Integer.parseInt(vipbean.id));
        } catch (Exception e) {
        }
        stringParams.put("allowProvince", provinces);
        // 满12个月按年数提交，否则按月数提交
        if (amount >= 12) {
            params.put("dueTime", amount / 12);
        } else {
            params.put("dueTime", amount);
        }
        try {
            params.put("timeType", vipbean.timeType);
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).create520Order(stringParams, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), call, OrderSuccessBean.class, 100, tag, new StringCallBackListener<OrderSuccessBean>() {
            @Override
            public void onSuccess(OrderSuccessBean bean, String s) {
                if (bean != null && bean.data != null) {
                    // Only flag "1" opens the order detail with buyerRecordId; "-36" and "-37"
                    // show their messages, and any other flag is ignored silently.
                    if (TextUtils.equals(bean.data.flag, "1")) {
                        Intent intent = new Intent(getActivity(), OrderInfoAty.class);
                        intent.putExtra("id", bean.data.buyerRecordId);
                        startActivity(intent);
                    } else if (TextUtils.equals(bean.data.flag, "-36")) {
                        ToastUtilSingle.showShort("用户不存在");
                    } else if (TextUtils.equals(bean.data.flag, "-37")) {
                        ToastUtilSingle.showShort("您已经开通过体验版,不可再次开通~");
                    }
                }
            }

            @Override
            public void onNetError(int code, String s) {
                // Both error callbacks show a generic string resource and discard the code and
                // message.
                ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String s) {
                ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
            }
        });
    }

    /**
     * Supplies the layout that BaseFragment inflates and binds the BindView fields against.
     */
    @Override
    protected int setLayout() {
        return R.layout.fragment_item_vip_page520;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticker started in dosetScroll; the null check covers a destroy that happens
        // before views were bound.
        if (scroll_text != null) {
            scroll_text.stopScroll();
        }
        if (locationLogic != null) {
            locationLogic = null;
        }
    }

    /**
     * Fills the scrolling ticker from a fixed list, shuffled on each call so the order changes, in
     * a fixed text color.
     */
    private void dosetScroll() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("[137****6532] 5分钟前购买成功");
        arrayList.add("[135****3562] 6分钟前购买成功");
        arrayList.add("[131****2563] 5分钟前购买成功");
        arrayList.add("[132****9651] 15分钟前购买成功");
        arrayList.add("[134****3586] 4分钟前购买成功");
        arrayList.add("[139****1946] 15分钟前购买成功");
        arrayList.add("[138****7856] 23分钟前购买成功");
        arrayList.add("[135****4982] 13分钟前购买成功");
        arrayList.add("[136****5469] 12分钟前购买成功");
        arrayList.add("[137****3398] 9分钟前购买成功");
        arrayList.add("[139****4375] 1分钟前购买成功");
        arrayList.add("[176****2695] 35分钟前购买成功");
        arrayList.add("[177****4871] 21分钟前购买成功");
        arrayList.add("[176****0065] 9分钟前购买成功");
        arrayList.add("[132****8051] 9分钟前购买成功");
        arrayList.add("[180****0469] 5分钟前购买成功");
        arrayList.add("[131****2254] 4分钟前购买成功");
        arrayList.add("[158****3644] 15分钟前购买成功");
        arrayList.add("[153****2513] 23分钟前购买成功");
        arrayList.add("[135****3411] 13分钟前购买成功");
        arrayList.add("[136****0710] 12分钟前购买成功");
        arrayList.add("[137****0902] 9分钟前购买成功");
        arrayList.add("[139****3052] 1分钟前购买成功");
        arrayList.add("[176****0841] 35分钟前购买成功");
        arrayList.add("[177****2256] 21分钟前购买成功");
        arrayList.add("[176****7741] 9分钟前购买成功");
        arrayList.add("[132****2642] 9分钟前购买成功");
        arrayList.add("[180****4401] 5分钟前购买成功");
        arrayList.add("[134****2564] 4分钟前购买成功");
        arrayList.add("[157****7701] 15分钟前购买成功");
        arrayList.add("[153****2115] 23分钟前购买成功");
        arrayList.add("[135****0601] 13分钟前购买成功");
        arrayList.add("[136****0972] 12分钟前购买成功");
        arrayList.add("[137****4372] 9分钟前购买成功");
        arrayList.add("[139****5423] 1分钟前购买成功");
        arrayList.add("[176****4378] 35分钟前购买成功");
        arrayList.add("[177****6604] 21分钟前购买成功");
        arrayList.add("[176****4041] 9分钟前购买成功");
        arrayList.add("[132****3877] 9分钟前购买成功");
        arrayList.add("[180****6605] 5分钟前购买成功");

        Collections.shuffle(arrayList);
        scroll_text.settextColor("#AB7431");
        scroll_text.setList(arrayList);
        scroll_text.startScroll();
    }


    /**
     * Opens the duration picker: the first call builds it with 1–12 on the left wheel and
     * year/month on the right, and later calls re-show the same dialog.
     */
    public void shareInfo() {
        if (shareInfo != null) {
            if (shareInfo.isShowing()) {
                shareInfo.dismiss();
            }
            shareInfo.show();
        } else {
            View contentView = View.inflate(getActivity(), R.layout.dialog_vip_time_chooese, null);
            contentView.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shareInfo != null) {
                        shareInfo.dismiss();
                    }
                }
            });
            WheelView wheelview1 = contentView.findViewById(R.id.wheelview1);
            WheelView wheelview2 = contentView.findViewById(R.id.wheelview2);
            contentView.findViewById(R.id.comfirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The left wheel index is zero-based, so index 2 means 3. With the year unit
                    // this gives mAmout = 3 × 12 = 36 and "3年", priced through setBeanInfomation.
                    int currentPosition = wheelview1.getCurrentPosition();
                    int countTime = currentPosition + 1;
                    int currentPosition1 = wheelview2.getCurrentPosition();
                    if (currentPosition1 == 0) {//年
                        mAmout = countTime * 12;
                        setBeanInfomation(vipbean,false);
                        open_time.setText(mAmout / 12 + "年");
                    } else if (currentPosition1 == 12) {
                        mAmout = 12;
                        open_time.setText(mAmout / 12 + "年");
                        setBeanInfomation(vipbean,false);
                    } else {
                        // With the month unit, mAmout is the plain count (index 4 gives 5 months)
                        // and rendering switches to setBeanInfomationMonth so month prices are
                        // shown.
                        mAmout = countTime;
                        open_time.setText(mAmout + "个月");
                        setBeanInfomationMonth(vipbean,false);
                    }
                    if (shareInfo != null) {
                        shareInfo.dismiss();
                    }
                    PrintUtilsJava.pringtLog("photoView countTime = " + countTime);
                    PrintUtilsJava.pringtLog("photoView currentPosition1 = " + currentPosition1);
                }
            });

            List<String> viewById = new ArrayList<>();
            List<String> secList = new ArrayList<>();
            secList.add("年");
            secList.add("月");
            for (int i = 1; i <= 12; i++) {
                viewById.add("" + i);
            }
            wheelview1.setData(viewById);
            wheelview2.setData(secList);
            PrintUtilsJava.pringtLog("viewById-->" + viewById.size());
            shareInfo = new DialogUtils(getActivity(), contentView);
            // Not cancelable, so the picker closes only through its cancel or confirm buttons.
            shareInfo.setCancelable(false);
            shareInfo.show();
        }
    }


    /*
     * 初始化权限
     */
    public void initPermission() {
        PrintUtilsJava.pringtLog("initPermission-->>>>00initPermission");
        String[] permissionss;
        permissionss = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Requests both location permissions at runtime; either outcome opens the province dialog,
        // and a location lookup starts only when permission is held.
        AndPermission.with(getActivity())
                .runtime()
                .permission(permissionss)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        getLocationPosition();
                        showPriceDialog();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Checks permission again after the denial callback, so a lookup still
                        // starts if the permission is granted by then.
                        boolean permissionSuc = AndPermissionUtils.checkLocationPsermission(getActivity());
                        if (permissionSuc) {
                            getLocationPosition();
                            showPriceDialog();
                        } else {
                            showPriceDialog();
                        }
                    }
                })
                .start();
    }
}
