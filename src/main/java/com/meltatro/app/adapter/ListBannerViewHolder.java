/*
 * Binds banner items to carousel pages and turns taps on them into navigation. createView inflates
 * the page and keeps its image view. onBind then attaches a click handler and loads the image
 * sized to the screen width. A tap opens outUrl or a web url as a page, or treats url as a JSON
 * route that gotoPageId records as an ad click and dispatches on its "type" field. That field can
 * open a fixed screen, post an EventBus message, launch a WeChat mini program or start an activity
 * named by class. The static routing methods need no holder instance.
 */
package com.meltatro.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.fragment.MessageActivityImageDetailsActivity;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.employ.ExcellentApplyActivity;
import com.meltatro.app.ui.employ.ExcellentEmployOrTeamActivity;
import com.meltatro.app.ui.employ.resume.CreateResumeActivity;
import com.meltatro.app.ui.employ.resume.MyResumeAddInfoActivity;
import com.meltatro.app.ui.machine_lease.MachineLeaseSearchActivity;
import com.meltatro.app.ui.puchasego.PurchaseGoMainActivity;
import com.meltatro.app.ui.purchase.PurchaseInfoActivity;
import com.meltatro.app.ui.purchase.fenbao.LaowuFenBaoActivity;
import com.meltatro.app.ui.user.PointPayActivity;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.app.ui.user.UserIdetifyViewActivity;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.ui.user.company.CompanyIdentifyActivity;
import com.meltatro.app.ui.user.company.CompanyIdentifyViewActivity;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.version_five.aty.ZhaoBiaoVersion5Activity;
import com.meltatro.app.version_five.aty.ZhongBiaoVersion5Activity;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.construct.aty.LookForProjectActivity;
import com.meltatro.chat.hx.aty.CheckEnterpriseAty;
import com.meltatro.chat.hx.aty.EmployAty;
import com.meltatro.chat.hx.aty.SupplyProductAty;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * banner_item_list
 */
public class ListBannerViewHolder implements MZViewHolder<BannerListBeanBean.DataBean.ListBean> {
    /**
     * Assigned in createView. onBind dereferences it, so createView must run first for this
     * holder.
     */
    private SimpleDraweeView mImageView;
    /**
     * Width in dp to subtract from the screen width when loading images. The default -1, or any
     * value of 0 or less, means the full screen width is used. For example, with a 1080px screen,
     * if dp2px turns the value into 48px, the image is requested at 1032px.
     */
    private int deletewidth = -1;
    /**
     * Handed to the image loader as the callback for each banner image.
     */
    private OnBannerSizeBackListener mListener;

    public ListBannerViewHolder(OnBannerSizeBackListener l) {
        this.mListener = l;
    }

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_list, null);
        mImageView = (SimpleDraweeView) view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, BannerListBeanBean.DataBean.ListBean data) {
        // 数据绑定
        final BannerListBeanBean.DataBean.ListBean data_d = data;
        int createUserId = data.createUserId;
        mImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PrintUtilsJava.pringtLog("data.outUrl-->" + data_d.outUrl);
                PrintUtilsJava.pringtLog("data.Url-->" + data_d.url);
                // A non-empty outUrl takes precedence. url is then ignored even if set.
                if (!TextUtils.isEmpty(data_d.outUrl)) {
                    // The ad click is recorded only when the item has an id.
                    if (!TextUtils.isEmpty(data_d.id)) {//广告点击保存
                        FastHttpClient.getSaveAdvertRecord(context, data_d.id);
                    }
                    // Links containing "buildhub" or "//192" open in the in-app WebViewActivity
                    // after DialogAtyUtils.getUrl. Any other link goes to the system as an
                    // ACTION_VIEW intent.
                    if (("" + data_d.outUrl).contains("buildhub") || ("" + data_d.outUrl).contains("//192")) {
                        Intent intent2 = new Intent(context, WebViewActivity.class);
                        intent2.putExtra("url", DialogAtyUtils.getUrl(data_d.outUrl));
                        context.startActivity(intent2);
                    } else {
                        // 訪問其他程序頁面
                        try {
                            // Any exception here, for example ActivityNotFoundException when no
                            // app handles the URI, is caught, and the tap then does nothing.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(data_d.outUrl);
                            intent.setData(content_url);
                            context.startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(data_d.url)) {
                        // A url beginning with "http" is a web page. Anything else is parsed as a
                        // JSON route.
                        if (data_d.url.startsWith("http")) {
                            Intent intent2 = new Intent(context, WebViewActivity.class);
                            intent2.putExtra("url", DialogAtyUtils.getUrl(data_d.url));
                            context.startActivity(intent2);
                        } else {
                            // On this path the ad click is recorded inside gotoPageId, not here.
                            // The non-login mode skips the login check in the class-name branch.
                            gotoPageId(data_d.id, data_d.url, context);
                        }
                    }
                }
            }
        });
        // An imgUrl not starting with "http" is treated as a path and prefixed with the site host.
        // The "" + prefix makes a null imgUrl the text "null" rather than throwing.
        if (("" + data_d.imgUrl).startsWith("http"))
            if (deletewidth > 0)
                ImageLoadUtils.setControllerListenerBackHeight(mImageView, data_d.imgUrl, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(deletewidth, context), mListener);
            else
                ImageLoadUtils.setControllerListenerBackHeight(mImageView, data_d.imgUrl, ScreenUtils.getScreenWidth(), mListener);
        else {
            if (deletewidth > 0)
                ImageLoadUtils.setControllerListenerBackHeight(mImageView, "https://www.buildhub.example" + data_d.imgUrl, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(deletewidth, context), mListener);
            else
                ImageLoadUtils.setControllerListenerBackHeight(mImageView, "https://www.buildhub.example" + data_d.imgUrl, ScreenUtils.getScreenWidth(), mListener);
        }

    }

    /**
     * openType "1" treats url as a web link: links containing "buildhub" open in WebViewActivity
     * and any other link goes to an external viewer. No ad click is recorded on that path. Any
     * other openType, null included, routes url as JSON through gotoPageId.
     */
    public static void gotoPage(String id, String url, Context context, String openType) {
        if (TextUtils.equals(openType, "1")) {//使用H5方式打开
            if (("" + url).contains("buildhub")) {
                Intent intent2 = new Intent(context, WebViewActivity.class);
                intent2.putExtra("url", DialogAtyUtils.getUrl(url));
                context.startActivity(intent2);
            } else {
                // 訪問其他程序頁面
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("" + url);
                    intent.setData(content_url);
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            }
        } else
            gotoPageId(id, url, context);
    }

    /**
     * Returns the string value stored under key_type in the JSON text. It returns "" when the key
     * is empty or absent, when the value is empty, or when the text is not valid JSON. For
     * example, ("{type:\"vip\"}", "type") gives "vip".
     */
    public static String getJsonStr(String type_params, String key_type) {
        PrintUtilsJava.pringtLog("gotoPage type-->" + type_params);
        if (TextUtils.isEmpty(key_type)) {
            return "";
        }

        try {

            JSONObject jsonObject;
            jsonObject = new JSONObject(type_params);
            if (jsonObject.has(key_type)) {
                String type = jsonObject.getString(key_type);
                if (!TextUtils.isEmpty(type)) {
                    return type;
                }
            }
        } catch (JSONException e) {
            Log.e("gotoPage", "gotoPage-->" + e.toString());
        }
        return "";
    }

    /**
     * Mode 2 means the class-name branch of gotoPage starts the activity without asking for login.
     */
    public static String gotoPageId(String id, String url, Context context) {
        return gotoPageId(id, url, context, 2, null);
    }

    /**
     * Mode 1 makes the class-name branch require login. Its checkLogin callback value is forwarded
     * to callback_dialog, and the method returns "" when login fails.
     */
    public static String gotoPageDialogId(String id, String url, Context context, IT<String> callback_dialog) {
        return gotoPageId(id, url, context, 1, callback_dialog);
    }

    /**
     * Records the ad click for a non-empty id, then navigates. Returns the route's type, or "" as
     * described in gotoPage.
     */
    private static String gotoPageId(String id, String url, Context context, int request_current_page, IT<String> callback_dialog) {
        if (!TextUtils.isEmpty(id)) {//广告点击保存
            FastHttpClient.getSaveAdvertRecord(context, id);
        }
        String type_key = gotoPage(url, context, request_current_page, callback_dialog);
        return type_key;
    }

    /**
     * Returns the "type" value so callers can tell which route ran. It returns "" for invalid
     * JSON, a missing type, or a login refusal in the class-name branch.
     */
    private static String gotoPage(String type_params, Context context, int request_current_page, IT<String> callback_dialog) {
        PrintUtilsJava.pringtLog("gotoPage type-->" + type_params);
        /**
         * {type:"com.meltatro.app.ui.vip.NationalDayActivity",age:"29"}
         */
        String type_key = "";
        try {
            JSONObject jsonObject;
            jsonObject = new JSONObject(type_params);
            // Without a "type" key, nothing is opened and "" is returned.
            if (!jsonObject.has("type")) {
                return type_key;
            }
            String type = jsonObject.getString("type");
            type_key = type;
            PrintUtilsJava.pringtLog("gotoPage type-->" + type);
            if (TextUtils.isEmpty(type)) {
                return type_key;
            }
            // Fixed keywords are checked first. Only when none matches are "open_" values and then
            // class names handled.
            if (TextUtils.equals(type, "activity")) {
                if (jsonObject.has("id")) {
                    Intent intent = new Intent(context, MessageActivityImageDetailsActivity.class);
                    intent.putExtra("id", jsonObject.getString("id"));
                    context.startActivity(intent);
                }
            } else if (TextUtils.equals(type, "professionAuth")) {
                pushActivity(context, ExcellentApplyActivity.class);
            } else if (TextUtils.equals(type, "userAuth")) {
                // Users who pass checkUserRight see their identification details. Others go to the
                // identification screen. The enAuth branch follows the same rule with
                // checkCompanyRight.
                if (CheckRightUtils.checkUserRight())
                    pushActivity(context, UserIdetifyViewActivity.class);
                else
                    pushActivity(context, UserIdentificationActivity.class);
            } else if (TextUtils.equals(type, "enAuth")) {
                if (CheckRightUtils.checkCompanyRight())
                    pushActivity(context, CompanyIdentifyViewActivity.class);
                else
                    pushActivity(context, CompanyIdentifyActivity.class);
            } else if (TextUtils.equals(type, "recurit")) {
                // "recurit" and "worker" open the same screen and differ only in the extra: 1
                // versus 4.
                Intent ee = new Intent(context, ExcellentEmployOrTeamActivity.class);
                ee.putExtra("youzhi_type_for_zhaoren", 1);
                context.startActivity(ee);
            } else if (TextUtils.equals(type, "sub"))
                pushActivity(context, LaowuFenBaoActivity.class);
            else if (TextUtils.equals(type, "mac"))
                pushActivity(context, MachineLeaseSearchActivity.class);
            else if (TextUtils.equals(type, "buyer"))
                pushActivity(context, PurchaseInfoActivity.class);
            else if (TextUtils.equals(type, "worker")) {
                Intent ee = new Intent(context, ExcellentEmployOrTeamActivity.class);
                ee.putExtra("youzhi_type_for_zhaoren", 4);
                context.startActivity(ee);
            } else if (TextUtils.equals(type, "queryEn")) {
                // When ConstructMainActivity is on top, an EventBus message asks it to switch
                // pages instead of stacking CheckEnterpriseAty over it.
                if (AtyManager.getInstance().isTopActivity(new ConstructMainActivity())) {
                    MessageBean messageBean = new MessageBean();
                    messageBean.messageType = "chage_page_to_search_factroy_yes";
                    EventBus.getDefault().post(messageBean);
                } else
                    pushActivity(context, CheckEnterpriseAty.class);
            } else if (TextUtils.equals(type, "recharge"))
                pushActivity(context, PointPayActivity.class);
            else if (TextUtils.equals(type, "vip"))
                pushActivity(context, OpenPackageVipRemindActivity.class);
            else if (TextUtils.equals(type, "vipNew"))
                pushActivity(context, OpenPackageVipRemindActivity.class);
            else if (TextUtils.equals(type, "myWorker"))
                if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().requiredJobs))
                    pushActivity(context, CreateResumeActivity.class);
                else
                    pushActivity(context, MyResumeAddInfoActivity.class);
            else if (TextUtils.equals(type, "bid"))
                if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6"))
                    pushActivity(context, LookForProjectActivity.class);
                else {
                    Intent intent = new Intent(context, ZhaoBiaoVersion5Activity.class);
                    intent.putExtra("type", 0);
                    context.startActivity(intent);
                }
            else if (TextUtils.equals(type, "jicai")) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", DialogAtyUtils.getUrl("https://appwap.buildhub.example/#/pages/app_activity/purchase_special"));
                context.startActivity(intent);
            } else if (TextUtils.equals(type, "xiaochengxu")) {
                // The "id" value is used as the mini program page path. Without an id, or with an
                // empty one, nothing happens.
                if (jsonObject.has("id")) {
                    String id = jsonObject.getString("id");
                    if (!TextUtils.isEmpty(id)) {
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                        int wxSdkVersion = wxapi.getWXAppSupportAPI();
                        boolean isSupportWx = true;
                        // WeChat must be installed and report a supported API level of at least
                        // this threshold. Otherwise a toast asks the user to install it and the
                        // type is returned.
                        if (!wxapi.isWXAppInstalled() || wxSdkVersion < 570425345) {
                            isSupportWx = false;
                        }
                        if (!isSupportWx) {
                            ToastUtilSingle.showShort("请先安装微信~");
                            return type_key;
                        }
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = id; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = 0; // 可选打开 开发版，体验版和正式版
                        wxapi.sendReq(req);
                    }
                }
            } else if (type.contains("open_")) {
                // The test above uses contains, so any type holding "open_" enters this switch.
                // Values without a case do nothing but still return their type.
                switch (type) {
                    case "open_zhongbiao":
                        IntentUtils.getInstance(context).setClass(ZhongBiaoVersion5Activity.class).setIntage("new_search", 5).startActivity();
                        break;
                    case "open_chaqiye":
                        IntentUtils.getInstance(context).setClass(CheckEnterpriseAty.class).setIntage("new_search", 5).startActivity();
                        break;
                    case "open_zhaobiao":
                        IntentUtils.getInstance(context).setClass(ZhaoBiaoVersion5Activity.class).setIntage("new_search", 4).startActivity();
                        break;
                    case "open_zhaocaizhitongche":
                        IntentUtils.getInstance(context).setClass(PurchaseGoMainActivity.class).startActivity();
                        break;
                    case "open_laowu":
                        IntentUtils.getInstance(context).setClass(LaowuFenBaoActivity.class).startActivity();
                        break;
                    case "open_zhaocai":
                        IntentUtils.getInstance(context).setClass(PurchaseInfoActivity.class).startActivity();
                        break;
                    case "open_jixie":
                        IntentUtils.getInstance(context).setClass(MachineLeaseSearchActivity.class).startActivity();
                        break;
                    case "open_gongying":
                        // These two cases go through setMainPageShow, which requires login. 1
                        // selects the supply screen and 3 selects the hiring screen.
                        setMainPageShow(context, 1);
                        break;
                    case "open_zhaogong":
                        setMainPageShow(context, 3);
                        break;
                }
            } else if (("" + type).startsWith("com.meltatro")) {
                // A route carrying "login":"1" returns without opening anything when checkLogin
                // fails.
                if (jsonObject.has("login") && TextUtils.equals(jsonObject.getString("login"), "1")
                        && !CheckRightUtils.checkLogin(context))
                    return type_key;

                try {
                    // The JSON is read again as a Map so every key can be walked. "type" picks the
                    // target class by reflection, and every other key becomes a string extra. For
                    // example, {type:"com.meltatro.X",age:29} starts X with age "29". The value is
                    // read from the JSONObject and not the Map, which avoids Gson's "29.0".
                    Map<String, Object> params = new Gson().fromJson(type_params, Map.class);
                    if (params == null) return type_key;
                    Intent intent2 = new Intent();
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                    // Activity.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 根据type实例化目标activity
                    for (Map.Entry<String, Object> entry : params.entrySet()) {

                        PrintUtilsJava.pringtLog("type_params-->" + entry.getKey() + " == " + entry.getValue());
                        if (TextUtils.equals(entry.getKey(), "type")) {
                            // The login check is skipped for NationalDayActivity and in mode 2.
                            // Otherwise a failed checkLogin returns "" before the class is set.
                            if (!TextUtils.equals("com.meltatro.app.ui.vip.NationalDayActivity", type)
                                    && request_current_page != 2
                                    && !CheckRightUtils.checkLogin(context, new IT<String>() {
                                        @Override
                                        public void onIT(String value) {
                                            if (callback_dialog != null)
                                                callback_dialog.onIT(value);
                                        }
                                    }))
                                return "";
                            // If the class name cannot be loaded, the exception is caught below
                            // and no activity is started.
                            intent2.setClass(context, Class.forName(entry.getValue().toString()));
                        } else
                            intent2.putExtra(entry.getKey(), jsonObject.get(entry.getKey()).toString());
                    }

                    // Exceptions from reflection or from startActivity are caught, and the method
                    // still returns the type.
                    context.startActivity(intent2);
                } catch (Exception e) {

                }
            }
        } catch (JSONException e) {
            // Invalid JSON is only logged, and the caller receives "".
            Log.e("gotoPage", "gotoPage-->" + e.toString());
            return "";
        }
        return type_key;
    }

    /**
     * 登录后打开招工或供应页面
     */
    public static void setMainPageShow(Context context, int type) {
        // Nothing happens unless the user is logged in. The EventBus message goes out before the
        // screen opens.
        if (!CheckRightUtils.checkLogin(context)) return;
        PrintUtilsJava.pringtLog("setMainPageShow-->" + type);
        MessageBean messageBean = new MessageBean();
        messageBean.messageType = "main_page_show_data_pause_show_gray";
        EventBus.getDefault().post(messageBean);
        // Type 3 opens EmployAty and any other value opens SupplyProductAty. Both receive the type
        // as an extra.
        if (type == 3)
            IntentUtils.getInstance(context).setClass(EmployAty.class).setIntage("type", type).startActivity();
        else
            IntentUtils.getInstance(context).setClass(SupplyProductAty.class).setIntage("type", type).startActivity();
    }

    /**
     * Starts the class with a plain intent and no flags, so the context must be able to start
     * activities directly.
     */
    public static void pushActivity(Context context, Class classes) {
        Log.e("gotoPage", "gotoPage-->" + classes);
        context.startActivity(new Intent(context, classes));
    }

    /**
     * Width in dp. It only affects images loaded by later onBind calls.
     */
    public void setDeleteWidth(int width) {
        deletewidth = width;
    }
}
