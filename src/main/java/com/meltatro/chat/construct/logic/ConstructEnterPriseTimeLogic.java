/*
 * Shows a timed supplier-invite box on the enterprise fragment, driven by a Handler that ticks
 * once a second. Each tick can advance the usage counter in, which triggers an invite request
 * after 480 counted seconds and then at later multiples of 900. The same tick advances the
 * activity-wide silence counter home_jinmo_guanbi_time and hides the box once it passes 120. Each
 * request ends either in setCompanysCompanyListSupplierData, which fills and shows the box, or in
 * a programmatic click on guanbi_iv_1, which is the single close path. initViews must run before
 * initTime, because initTime posts to the handler created there.
 */
package com.meltatro.chat.construct.logic;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.ApplyCompanyAddTagPopupwindow;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.UIUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.construct.control.ConstructEnterPriseControl;
import com.meltatro.chat.construct.fg.ConstructEnterPriseFG;
import com.meltatro.chat.hx.bean.InvitePopBean;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ConstructEnterPriseTimeLogic extends ILogic<ConstructEnterPriseFG, ConstructEnterPriseControl> implements Handler.Callback {

    /**
     * Seconds counted only while the gating conditions in handleMessage hold, so it can stall
     * across ticks while time passes.
     */
    public int in;
    ConstructMainActivity activity;
    public Handler handler;
    /**
     * False until the first invite fires; after that, invites follow the 900-second cycle.
     * removehandler sets it true, and initTime resets it to false.
     */
    boolean isbool;
    /**
     * Value of in at the last periodic invite, so a stalled counter that stays on a multiple of
     * 900 does not fire the same invite on every tick.
     */
    int lastShowIn;
    /**
     * Company from the last invite response. Both click handlers and getSupplierSupplierApply read
     * its id.
     */
    InvitePopBean.DataVo bean;

    public ConstructEnterPriseTimeLogic(ConstructEnterPriseFG fg, ConstructEnterPriseControl control) {
        super(fg, control);
    }

    @Override
    protected void initViews() {
        handler = new Handler(this);
        if (layout.mAppCompat instanceof ConstructMainActivity) {
            activity = (ConstructMainActivity) layout.mAppCompat;
        }
    }

    @Override
    protected void initData() {
        initTime();
    }

    @Override
    protected void initEvent() {
        // Any touch restarts the silence count. Returning false lets the touch continue to child
        // views.
        control.layout_view.setOnTouchListener((view, motionEvent) -> {
            activity.home_jinmo_guanbi_time = 0;
            return false;
        });
        control.shenqing_ll.setOnClickListener(view -> {
            if (CheckRightUtils.checkLogin(layout.mAppCompat)) {
                boolean boo = ConstructUtils.checkJoinShop();
                if (boo) {
                    // The popup is built once with the bean id current at that moment and then
                    // reused on later clicks.
                    if (layout.applyCompanyAddTagPopupwindow == null) {
                        layout.applyCompanyAddTagPopupwindow = new ApplyCompanyAddTagPopupwindow(layout.mAppCompat, bean.id + "");
                    }
                    layout.applyCompanyAddTagPopupwindow.showAtLocation(control.top_line, Gravity.BOTTOM, 0, 0);
                } else {
                    ToastUtilSingle.showShort("您还未入驻企业，需先入驻方可申请~");
                }
            }
        });
        control.shop_ll.setOnClickListener(view -> {
            if (CheckRightUtils.checkLogin(layout.mAppCompat)) {
                if (bean != null) {
                    EnterPriseIntentUtils.jumpToEnterprisedDetails(layout.mAppCompat, bean.id + "");
                }
            }
        });
        control.guanbi_iv_1.setOnClickListener(view -> {
            //关闭申请框
            control.shenqing_tankuang_il.setVisibility(View.GONE);
            layout.isShowApply = false;
            // Each close, including the programmatic ones from failed requests, reports click
            // event 8.
            FastHttpClient.getUserClicked(layout.getActivity(), 8); //关闭事件
        });

    }

    /**
     * 时间相关
     */
    public void initTime() {
        // Logged-out users get no ticking at all, since no first message is posted.
        if (!AppManager.getInstance().getUserInfo().isLogin) {
            return;
        }
        isbool = false;
        in = 0;
        lastShowIn = 0;
        // Starts the self-rescheduling tick loop; each message 100 posts the next one.
        handler.sendEmptyMessageDelayed(100, 1000);
        // Runnables go to the Handler's run path, not to handleMessage, so this request does not
        // affect the tick counters.
        handler.postDelayed(() -> {
            getCompanysInvitePop();
        }, 2000);
    }


    @Override
    public boolean handleMessage(@NonNull Message message) {
        // Runs on every message before the what check. 121 counted silent ticks while the box
        // shows close it and reset the count.
        if (activity.home_jinmo_guanbi_time > 120) {
            layout.isShowApply = false;
            control.shenqing_tankuang_il.setVisibility(View.GONE);
            activity.home_jinmo_guanbi_time = 0;

        } else {
            if (activity.isSupplierBox) {
                if (layout.isShowApply) {
                    activity.home_jinmo_guanbi_time++;  //弹窗不没显示之前不会计时
                }
            }
        }
        if (message.what == 100) {
            if (isbool) {
                if (in > 900) {
                    // For example, with in at 1800 (900 itself fails in > 900) an invite fires and
                    // lastShowIn becomes 1800, so the next one waits until in reaches 2700.
                    if (in % 900 == 0 && in != lastShowIn) {
                        lastShowIn = in;
                        layout.isShowApply = true;
                        //区间 每15分钟 弹出一次
                        getCompanysInvitePop();
                    }
                }
            } else {
                // The check runs before the increment, so the first invite fires on the tick where
                // in already equals 481.
                if (in > 480) {
                    isbool = true;
                    layout.isShowApply = true;
                    //第一次直接显示
                    getCompanysInvitePop();
                }
            }
            if (activity.isSupplierBox) {
                if (layout.needGetMsg) {
                    // The class name is matched by substring, so any top activity whose name
                    // contains this text also counts.
                    if (getTopActivity().contains("ConstructMainActivity") && AppManager.getInstance().getUserInfo().isLogin) {
                        //计时---计时---时间计算
                        in++;
                    }
                }
            }
            String mass = "-----" + "累计:" + in + "秒" + "-----" + "静默:" + activity.home_jinmo_guanbi_time + "秒";
            PrintUtilsJava.pringtLog("ddd2-----------" + mass);
            // Rescheduled on every message 100, whether or not in advanced; only removehandler
            // stops the loop.
            handler.sendEmptyMessageDelayed(100, 1000);
        }
        return false;
    }

    public void getCompanysInvitePop() {
        getCompanysInvitePop(false);
    }

    /**
     * 公司列表邀请供应商弹窗接口
     */
    public void getCompanysInvitePop(boolean boo) {
        if (!AppManager.getInstance().getUserInfo().isLogin) {
            return;
        }
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        // Placed in the Integer map, while appCompanyId goes in the String map.
        params.put("pageNum", 1);/*暂不对此参数赋值，仅设默认值为1即可*/
        if (TigerUtils.isHasCompanyid()) {
            stringParams.put("appCompanyId", AppManager.getInstance().getUserInfo().companyId);
        }
        HashMap<String, Object> treeMap = new HashMap<>();
        // String parameters are added last, so they replace any Integer entry that has the same
        // key.
        treeMap.putAll(params);
        treeMap.putAll(stringParams);
        RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(treeMap);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCompanysInvitePop(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, call, InvitePopBean.class, 100, "1", new StringCallBackListener<InvitePopBean>() {
            @Override
            public void onSuccess(InvitePopBean bean, String json) {
                PrintUtilsJava.pringtLog("json   " + "需求首页弹窗邀请入驻供应商弹窗的接口 " + json);
                //接口 调用成功
                if (!boo) {
                    // A null data still goes through, so the id and name check in
                    // setCompanysCompanyListSupplierData closes the box.
                    if (bean.data == null || bean.data.timeCreate >= 1) {
                        setCompanysCompanyListSupplierData(bean.data);
                    }
                }
            }

            @Override
            public void onNetError(int requestid, String error) {
                // Both error paths close the box through its close button, which also sends the
                // close event.
                control.guanbi_iv_1.performClick();
            }

            @Override
            public void onServerError(int requestid, String error) {
                control.guanbi_iv_1.performClick();
            }
        });
    }

    /**
     * 申请入驻供应商接口
     */
    protected void getSupplierSupplierApply() {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        // Without a company from a prior invite response there is no id to apply with, so the
        // request is not sent.
        if (bean == null) {
            ToastUtilSingle.showShort("获取公司id错误~");
            return;
        }
        stringParams.put("appCompanyId", bean.id + "");
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplierSupplierApply(params, stringParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, call, InvitePopBean.class, 100, "-1", new StringCallBackListener<InvitePopBean>() {
            @Override
            public void onSuccess(InvitePopBean bean, String json) {
                PrintUtilsJava.pringtLog("json   " + "申请入驻供应商接口 " + json);
                layout.mAppCompat.showToast("已提交申请");
                // Waits 1.5 seconds after the success toast, then closes the box through the
                // normal close path.
                handler.postDelayed(() -> {
                    control.guanbi_iv_1.performClick();
                    return;
                }, 1500);
            }

            @Override
            public void onNetError(int requestid, String error) {
                UIUtils.showToast(layout.getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int requestid, String error) {
            }
        });
    }

    public void setCompanysCompanyListSupplierData(InvitePopBean.DataVo bean) {
        // Substitutes an empty object so the validity check below handles a missing payload the
        // same way as an invalid one.
        if (bean == null) {
            bean = new InvitePopBean.DataVo();
        }
        this.bean = bean;
        // An id below 1 or a blank name counts as no company, and the box is closed instead of
        // shown.
        if (this.bean.id < 1 || TextUtils.isEmpty(this.bean.companyName)) {
            control.guanbi_iv_1.performClick();
            return;
        }
        // The name text is still set when isSupplierBox is false; only showing the box depends on
        // it.
        if (activity.isSupplierBox) {
            control.shenqing_tankuang_il.setVisibility(View.VISIBLE);
        }
        //显示供应商企业名称
        control.gys_name_tv.setText(this.bean.companyName);
    }


    /**
     * 获取top activity
     **/
    public String getTopActivity() {
        ActivityManager manager = (ActivityManager) layout.mAppCompat.getSystemService(Context.ACTIVITY_SERVICE);
        // Takes the first entry of getRunningTasks(1), which is the task currently at the front.
        ComponentName cn = manager.getRunningTasks(1).get(0).topActivity;
        String topActivityName = cn.getClassName();
        return topActivityName;
    }

    public void removehandler(){
        // Setting isbool stops the first-invite branch if ticks resume without initTime.
        isbool = true;
        if (handler != null) {
            // Passing null clears every pending tick and the delayed invite request from initTime.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
