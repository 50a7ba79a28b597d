/*
 * Fetches a list of ad banners and shows them one after another in a centered dialog, then routes
 * a tap on an ad to an in-app web page, an external app, a coupon claim or a VIP claim. A
 * successful fetch replaces list and posts message 0 to handler. handleMessage shows the dialog
 * for that index, and closing each dialog posts index + 1, so ads appear in list order until the
 * index passes the end. Field utils holds whichever dialog is current and is dismissed before a
 * new one is built. Call onDestroy when the host goes away so queued messages and delayed
 * runnables do not run against it afterwards.
 */
package com.meltatro.app.manger;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ListBannerViewHolder;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.VipGetAdvertPopBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as its own Handler.Callback, so messages sent through handler come back into handleMessage
 * on the thread that built the instance.
 */
public class AtyChapAdDialog implements Handler.Callback {
    FragmentActivity activity;
    /**
     * Starts empty, so a message handled before any fetch shows nothing; each successful fetch
     * replaces it wholesale with the server list.
     */
    ArrayList<BannerListBeanBean.DataBean.ListBean> list;
    Handler handler;
    /**
     * Gets onIT(null) after a fetch yields ads or a claim request succeeds, and onIT(ad) when an
     * ad with a non-empty buoyUrl is closed by its delete icon.
     */
    IT<BannerListBeanBean.DataBean.ListBean> it;
    /**
     * Current dialog; it is replaced each time a dialog is built, so click handlers that run later
     * must capture their own reference.
     */
    DialogUtils utils;

    public AtyChapAdDialog(FragmentActivity activ) {
        activity = activ;
        list = new ArrayList<>();
        // Handler(Callback) binds to the looper of the constructing thread, so the dialog work in
        // handleMessage runs on that thread.
        handler = new Handler(this);
    }

    public void setIT(IT<BannerListBeanBean.DataBean.ListBean> it) {
        this.it = it;
    }

    public void getChapAdPop() {
        // onNetError and onServerError do nothing, so a failed fetch shows no dialog and does not
        // touch list.
        FastHttpClient.getBanner2listNew(activity, 16, new StringCallBackListener<BannerListBeanBean>() {
            @Override
            public void onSuccess(BannerListBeanBean json, String mark) {
                if (json.data != null) {
                    // An empty alist leaves the previous list in place and shows nothing.
                    if (json.data.alist.size() > 0) {
                        list = json.data.alist;
                        // Message 0 goes through handleMessage, which opens the dialog for the
                        // first ad.
                        handler.obtainMessage(0).sendToTarget();
                        if (null != it) {
                            it.onIT(null);
                        }
                    }
                }
            }

            @Override
            public void onNetError(int i, String msg) {
            }

            @Override
            public void onServerError(int code, String message) {

            }
        });
    }

    /**
     * Shows ad number index, and its close callback posts index + 1. With three ads, closing 0, 1
     * and 2 posts 1, 2 and 3, and 3 fails the size check in handleMessage, which ends the chain.
     */
    public void dialog_vip_layout(int index) {
        dialog_vip_layout(list.get(index), ob -> {
            handler.obtainMessage(index + 1).sendToTarget();
        });
    }

    public void dialog_vip_layout(BannerListBeanBean.DataBean.ListBean listBeanList, IT itCallback) {
        // Dismissing first keeps at most one dialog from this instance on screen.
        if (utils != null && utils.isShowing())
            utils.dismiss();
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_activity_vip_layout_2, null);
        utils = new DialogUtils(activity, view, Gravity.CENTER);

        ImageView view1 = (ImageView) view.findViewById(R.id.iamge_iv);

        // A null ad shows a fixed placeholder image; otherwise Glide first loads a thumbnail at 1%
        // size, then the full image from the resolved path.
        if (listBeanList != null) {
            String url = ImageLoadUtils.getImagePath(listBeanList.imgUrl);
            Glide.with(activity).load(url).thumbnail(0.01f).into(view1);
        } else {
            view1.setImageResource(R.mipmap.dialog_qianggou_bg);
        }
        ImageView delete_iv = view.findViewById(R.id.delete_iv);

        /**
         * 关闭弹窗事件
         */
        delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                if (null != itCallback)
                    itCallback.onIT(listBeanList);
                // itCallback runs first, which in the indexed flow queues the next ad; the field
                // it is told only when the ad carries a buoyUrl.
                if (!TextUtils.isEmpty(listBeanList.buoyUrl) &&
                        null != it) {
                    it.onIT(listBeanList);
                }

            }
        });
        // The close icon is made visible one second after the dialog is built, through the same
        // handler, so onDestroy cancels this too.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                delete_iv.setVisibility(View.VISIBLE);
            }
        }, 1000);

        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Capturing the dialog now means a later dialog stored in utils is not the one
                // this close runnable dismisses.
                final DialogUtils dialog = utils;
                final Runnable close = () -> {
                    // The isShowing guard makes close run its work once: if both the lookup
                    // callback and the 500 ms post run it, itCallback fires only once, so the next
                    // ad is queued once.
                    if (!dialog.isShowing())
                        return;
                    dialog.dismiss();
                    if (null != itCallback)
                        itCallback.onIT(listBeanList);
                };
                // If the page lookup reports its cancel or confirm label, any pending close is
                // removed and the dialog stays open; any other result closes it at once.
                boolean b = tiaozhuan(listBeanList, (s) -> {
                    if (TextUtils.equals("取消", s) ||
                            TextUtils.equals("确定", s)) {
                        handler.removeCallbacks(close);
                        return;
                    }
                    close.run();
                });
                // A false return means nothing was opened and the dialog stays open; true closes
                // it after 500 ms unless the lookup callback cancels the close or closes first.
                if (b) {
                    handler.postDelayed(close, 500);
                }
            }
        });

        // The button replays the image tap, so both paths share the same routing and closing.
        view.findViewById(R.id.jifen_bt).setOnClickListener(v -> view1.performClick());
        utils.setCancelable(false);
        utils.show();
    }

    /**
     * 跳转到广告位置
     */
    public boolean tiaozhuan(BannerListBeanBean.DataBean.ListBean listBeanList) {
        // Passes no listener, so results from any dialog the page lookup shows are dropped.
        return tiaozhuan(listBeanList, null);
    }

    /**
     * Returns true when the tap opened a page or started a claim. It returns false when the
     * in-app page name resolves to empty or no app can open the link, and then the caller keeps
     * the dialog open. it receives
     * results from any dialog the page lookup shows.
     */
    public boolean tiaozhuan(BannerListBeanBean.DataBean.ListBean listBeanList, IT<String> it) {
        // An external link takes priority: when outUrl is set, url is not consulted.
        if (!TextUtils.isEmpty(listBeanList.outUrl)) {
            //保存广告信息
            if (!TextUtils.isEmpty(listBeanList.id)) {
                // The view is recorded before deciding how to open the link, so it is recorded
                // even when no app can open it.
                FastHttpClient.getSaveAdvertRecord(activity, listBeanList.id);
            }
            if (isOwnSite("" + listBeanList.outUrl)) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Own-site pages open in-app, with login parameters appended by getUrl.
                bundle.putString("url", getUrl(listBeanList.outUrl));
                intent.setClass(activity, WebViewActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse("" + listBeanList.outUrl);
                intent.setData(uri);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    return false;
                }
            }
        } else {
            // The parameter it, not the field, receives results from the lookup's dialogs, and it
            // may be null.
            String page = ListBannerViewHolder.gotoPageDialogId(listBeanList.id, listBeanList.url,
                    activity, (t) -> {
                        if (null != it)
                            it.onIT(t);

                    });
            // coupon and advertVip start a claim request; any other non-empty page name counts as
            // handled and returns true.
            if (TextUtils.equals("coupon", page)) {
                //领取优惠券
                getCouponUserGetCoupon(ListBannerViewHolder.getJsonStr(listBeanList.url, "id"), listBeanList);
            } else if (TextUtils.equals("advertVip", page)) {
                //领取VIP
                getVipByAdvert(listBeanList.id, listBeanList);
            } else if (TextUtils.isEmpty(page)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean handleMessage(Message message) {
        // what is the ad index; indexes at or past the end are ignored, which is how the chain of
        // ads stops. Both branches return false.
        if (message.what < list.size()) {
            dialog_vip_layout(message.what);
            return false;
        } else {
            return false;
        }
    }

    /**
     * Returns true for http or https hosts that are a dotted 192 address or whose second-to-last
     * label is meltatro. For example, m.meltatro.com splits into m, meltatro, com and passes;
     * meltatro.example.org has example second-to-last and fails; ftp links and links without a
     * host fail.
     */
    private static boolean isOwnSite(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        // Lowercasing with Locale.ROOT keeps the check independent of device locale, so
        // M.MELTATRO.COM still matches.
        host = host.toLowerCase(Locale.ROOT);
        // Matches 192 followed by three dot groups of one to three digits, such as 192.168.1.5.
        if (host.matches("192(\\.\\d{1,3}){3}")) {
            return true;
        }
        String[] labels = host.split("\\.");
        return labels.length >= 2 && "meltatro".equals(labels[labels.length - 2]);
    }

    /**
     * Logged-out users get s back unchanged. Otherwise it appends userId, loginId, tzh, origin=1,
     * platform, versions and user_id, joining with & when s already contains a question mark and
     * with ? when it does not.
     */
    public static String getUrl(String s) {
        if (AppManager.getInstance().getUserInfo().isLogin) {
            HashMap params = ParamsUtils.getInstance().getParamsId(1);
            HashMap nparams = ParamsUtils.getInstance().getStringParamsId();
            String mtime = System.currentTimeMillis() + "";
            // tzh is the last four digits of the current millisecond time followed by the token: a
            // time ending in 1234 and token abc give 1234abc. It is also written back into
            // nparams.
            String mm = mtime.substring(mtime.length() - 4) + (String) nparams.get("token");
            nparams.put("tzh", mm);

            if (("" + s).contains("?")) {
                s = s + "&userId=" + params.get("userId") + "&loginId=" + params.get("loginId") + "&tzh=" + (String) nparams.get("tzh") + "&origin=1&platform=" + (String) nparams.get("platform") +
                        "&versions=" + params.get("versions") + "&user_id=" + params.get("userId");
            } else {
                s = s + "?userId=" + params.get("userId") + "&loginId=" + params.get("loginId") + "&tzh=" + (String) nparams.get("tzh") + "&origin=1&platform=" + (String) nparams.get("platform") +
                        "&versions=" + params.get("versions") + "&user_id=" + params.get("userId");
            }
        }
        return s;
    }


    //优惠券
    protected void getCouponUserGetCoupon(String couponId, BannerListBeanBean.DataBean.ListBean listBeanList) {
        // When checkLogin returns false, the method stops here with no request, and the field it
        // is not called.
        if (!CheckRightUtils.checkLogin(activity)) {
            return;
        }
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        params.put("couponId", couponId);
        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();
        // The body is the common parameters plus couponId, serialized as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String> taskallcategoryCall = HttpStringFactory.getInstance()
                .getRetrofit()
                .create(ApiBodService.class)
                .getCouponUserGetCoupon(body);
        ProxyRetrefit
                .getInstance()
                .postParamsNoPattern(activity, taskallcategoryCall, VipGetAdvertPopBean.class, 100, "1", new StringCallBackListener<VipGetAdvertPopBean>() {
                    @Override
                    public void onSuccess(VipGetAdvertPopBean sclassBean, String json) {
                        PrintUtilsJava.pringtLog("json   用户领取优惠券 " + json);

                        // Flag 1 shows the ad's receToast and posts a mine_event message on
                        // EventBus; -42 shows the ad's restToast; the other listed flags show
                        // fixed texts, and unlisted flags show nothing.
                        switch (sclassBean.data.flag) {
                            case 1:
                                ToastUtilSingle.showShort(listBeanList.receToast);
                                MessageBean messageBean = new MessageBean();
                                messageBean.messageType = "mine_event";
                                EventBus.getDefault().post(messageBean);
                                break;
                            case 100:
                                ToastUtilSingle.showShort("未登录");
                                break;
                            case -41:
                                ToastUtilSingle.showShort("优惠券不在有效期内");
                                break;
                            case -42:
                                ToastUtilSingle.showShort(listBeanList.restToast);
                                break;
                            case -43:
                                ToastUtilSingle.showShort("优惠券已领取完");
                                break;
                            case -44:
                                ToastUtilSingle.showShort("优惠券不存在");
                                break;
                            case -48:
                                ToastUtilSingle.showShort("优惠券已失效");
                                break;

                        }
                        // Runs after every successful response whatever the flag, but not on
                        // network or server errors.
                        if (null != it)
                            it.onIT(null);
                    }

                    @Override
                    public void onNetError(int msgCode, String msg) {
                        ToastUtilSingle.showShort(activity.getResources().getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int code, String message) {
                        ToastUtilSingle.showShort("登录失败!");
                    }
                });
    }

    //通过广告领取VIP
    protected void getVipByAdvert(String advertId, BannerListBeanBean.DataBean.ListBean listBeanList) {
        // Same login gate and request shape as the coupon claim, with advertId in place of
        // couponId.
        if (!CheckRightUtils.checkLogin(activity)) {
            return;
        }
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        params.put("advertId", advertId);
        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String> taskallcategoryCall = HttpStringFactory.getInstance()
                .getRetrofit()
                .create(ApiBodService.class)
                .getVipByAdvert(body);
        ProxyRetrefit
                .getInstance()
                .postParamsNoPattern(activity, taskallcategoryCall, VipGetAdvertPopBean.class, 100, "1", new StringCallBackListener<VipGetAdvertPopBean>() {
                    @Override
                    public void onSuccess(VipGetAdvertPopBean sclassBean, String json) {
                        PrintUtilsJava.pringtLog("json   用户领取优惠券 " + json);
                        // Unlike the coupon claim, flag 1 posts no EventBus message, and every
                        // flag other than 1 and 100 is looked up in restToast.
                        switch (sclassBean.data.flag) {
                            case 1:
                                ToastUtilSingle.showShort(listBeanList.receToast);
                                break;
                            case 100:
                                ToastUtilSingle.showShort("未登录~");
                                break;
                            default:
                                String string = "";
                                try {
                                    // restToast 为以 flag 为键的提示语 JSON
                                    Map stringStringMap = GsonUtil.GsonToMaps(listBeanList.restToast);
                                    // Example: flag -3 with restToast mapping "-3" to "text" shows
                                    // text; a missing key gives null, and a parse failure leaves
                                    // the initial empty string.
                                    string = (String) stringStringMap.get("" + sclassBean.data.flag);
                                } catch (Exception e) {
                                }
                                ToastUtilSingle.showShort(string);
                                break;

                        }
                        // As in the coupon claim, this runs for every successful response.
                        if (null != it)
                            it.onIT(null);
                    }

                    @Override
                    public void onNetError(int msgCode, String msg) {
                        ToastUtilSingle.showShort(activity.getResources().getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int code, String message) {
                        ToastUtilSingle.showShort("登录失败!");
                    }
                });
    }

    /**
     * Dismisses the current dialog and clears every pending message and runnable, including queued
     * next-ad messages, the delayed close-icon reveal and pending 500 ms closes.
     */
    public void onDestroy() {
        if (null != utils)
            utils.dismiss();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 请求招中标详情页的广告弹窗
     */
    public void getChapAdPop630ZhaoZhongBiaoDetails(int payType, int type, String commodityType) {
        // Same handling as getChapAdPop, but with a different request that carries payType, type
        // and commodityType; a non-empty result replaces list and starts the chain at index 0.
        FastHttpClient.getBanner2listNew630ZhabiaoVip(activity, payType, type, commodityType, new StringCallBackListener<BannerListBeanBean>() {
            @Override
            public void onSuccess(BannerListBeanBean json, String mark) {
                if (json.data != null) {
                    if (json.data.alist.size() > 0) {
                        list = json.data.alist;
                        handler.obtainMessage(0).sendToTarget();
                        if (null != it) {
                            it.onIT(null);
                        }
                    }
                }
            }

            @Override
            public void onNetError(int i, String msg) {
            }

            @Override
            public void onServerError(int code, String message) {
            }
        });
    }

}
