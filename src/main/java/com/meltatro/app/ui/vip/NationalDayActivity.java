/*
 * Runs a holiday sale page. setLayoutId creates the NationDayControl that supplies both the layout
 * id and the views; initView hands that shared control to three section logics and to the
 * NationDayPopLogic, then wires the navigation buttons. dopay is the purchase entry: after a login
 * check it either opens the pop logic's dialog or, for recruitment pinning, first loads the user's
 * posts. Alipay results come in through mHandler, which posts a PayStateBean on EventBus;
 * onEventMainThread then has the pop logic show its success view.
 */
package com.meltatro.app.ui.vip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.logic.NationDayEmployLogic;
import com.meltatro.app.logic.NationDayLogic;
import com.meltatro.app.logic.NationDayPopLogic;
import com.meltatro.app.logic.NationDayTotopLogic;
import com.meltatro.app.login_control.NationDayControl;
import com.meltatro.app.manger.ShardConfig;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.AliWcPayUtils;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.wxapi.PayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 国庆活动页：会员套餐、招工置顶、积分充值、简历置顶、认证套餐，点击购买后弹出确认支付框（微信/支付宝）。
 * 由广告位按类名打开。
 */
public class NationalDayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in setLayoutId, which must run before initView. All views this activity touches are
     * read from it.
     */
    private NationDayControl control;
    /**
     * The only logic kept in a field, because dopay, the post-list callback and the payment event
     * all call it.
     */
    private NationDayPopLogic popLogic;
    /**
     * Built in initView with mHandler, the handler whose handleMessage reads Alipay results.
     */
    public AliWcPayUtils aliWcPayUtils;

    /**
     * 支付宝支付结果
     */
    private Handler mHandler = new Handler() {
        // Only messages with what == 1 are read. msg.obj is cast to a Map without a check, so it
        // must be one.
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // Status 9000 counts as paid and 6001 as cancelled. Any other status, including
                // null, is reported as a failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    LogUtils.e("----------支付成功---------------");
                    showToast("支付成功~");
                    // Success is also broadcast as PayStateBean(1), which onEventMainThread below
                    // turns into the dialog's success view.
                    EventBus.getDefault().post(new PayStateBean(1));
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    showToast("支付取消了~");
                } else {
                    showToast("支付失败~");
                }
            }
        }
    };

    @Override
    protected int setLayoutId() {
        // control is created here rather than in initView because the layout id has to come from
        // it first.
        control = new NationDayControl();
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        // Each logic receives this activity and the same control, so they all work on one set of
        // views.
        new NationDayLogic(this, control);
        new NationDayEmployLogic(this, control);
        new NationDayTotopLogic(this, control);
        popLogic = new NationDayPopLogic(this, control);
        aliWcPayUtils = new AliWcPayUtils(this, mHandler);

        control.title_name.setText("庆中秋 迎国庆");
        control.title_back_to_from.setOnClickListener(this);
        control.to_main_ac.setOnClickListener(this);
        control.to_top_ac.setOnClickListener(this);
        control.to_share_ac.setOnClickListener(this);
        control.qiye_to.setOnClickListener(this);
        control.zhaogong_to.setOnClickListener(this);
        control.zhaohuo_to.setOnClickListener(this);
        control.renzheng_to.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v == control.title_back_to_from) {
            finish();
        } else if (v == control.to_main_ac) {
            TigerUtils.gobackHomaPage(this);
        } else if (v == control.to_top_ac) {
            // Each section button scrolls so that the section's container top meets the top of the
            // scroll view. getTop is the offset within the container's parent, so this lands
            // correctly only while that parent is the scroll view's content.
            control.scrool_570.smoothScrollTo(0, 0);
        } else if (v == control.to_share_ac) {
            showShareWindow(v);
        } else if (v == control.qiye_to) {
            control.scrool_570.smoothScrollTo(0, control.qiye_container.getTop());
        } else if (v == control.zhaogong_to) {
            control.scrool_570.smoothScrollTo(0, control.zhaogong_container_570.getTop());
        } else if (v == control.zhaohuo_to) {
            control.scrool_570.smoothScrollTo(0, control.zhaohuo_container_570.getTop());
        } else if (v == control.renzheng_to) {
            control.scrool_570.smoothScrollTo(0, control.renzheng_container.getTop());
        }
    }

    /**
     * 购买：type 0 会员（count 为年数），1 招工置顶，2 积分充值，3 简历置顶，4 认证。
     */
    public void dopay(int type, int count, String price, String id, String name) {
        // Stops the purchase when checkLogin returns false.
        if (!CheckRightUtils.checkLogin(this)) {
            return;
        }
        // Type 1 needs a post to pin, so it loads posts before any dialog opens; every other type
        // opens the dialog at once.
        if (type == 1) {
            getMyEmployList(price, id, name);
        } else {
            popLogic.showVipDialog(type, count, price, id, name);
        }
    }

    /**
     * 招工置顶需先选择一条招聘中的招工
     */
    private void getMyEmployList(String price, String id, String name) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // Only page 1 with a size of 10 is requested, so the dialog offers at most the first ten
        // posts returned.
        paramsId.put("num", 1);
        paramsId.put("size", 10);
        stringParamsId.put("status", "0");
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getMyEmployListInfo(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, EmployWorkBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String json) {
                EmployWorkBean bean = (EmployWorkBean) response;
                ArrayList<EmployWorkBean.DataBean.ListBean> list = new ArrayList<>();
                // Missing data or a missing list still opens the dialog, just with an empty list,
                // rather than counting as an error.
                if (bean != null && bean.data != null && bean.data.list != null) {
                    list.addAll(bean.data.list);
                }
                // The count given to dopay is not passed on here; 0 is used instead.
                popLogic.showVipDialogEmploy(1, 0, price, id, name, list);
            }

            @Override
            public void onNetError(int code, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showServeNotice();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayStateBean bean) {
        // Acts only on state 1. The popLogic null check covers an event that arrives before
        // initView has run.
        if (bean.state == 1 && popLogic != null) {
            popLogic.shoSuccessView();
        }
    }

    @Override
    protected void doShare(int index) {
        try {
            // Share index 4 copies the activity link to the clipboard; every other index sends the
            // same link and title to ShareManagerNew.
            if (index == 4) {//复制链接
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Label", ShardConfig.guoqing_huodong));
                showToast("已复制在剪切板");
            } else {
                new ShareManagerNew(this).initShare(ShardConfig.guoqing_huodong, "庆中秋,迎国庆", "", index, null);
            }
        } catch (Exception e) {
            // Any exception while sharing is only logged, so a failed share leaves the page as it
            // was.
            PrintUtilsJava.pringtLog("doShare--" + e.toString());
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        // Returns true because this activity receives PayStateBean events through
        // onEventMainThread.
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "国庆活动";
    }

    @Override
    protected void onDestroy() {
        // Each scrolling text is stopped only if control holds it, before the base class finishes
        // destruction.
        if (control.scroll_text_vip != null) {
            control.scroll_text_vip.stopScroll();
        }
        if (control.scroll_text_vip_2 != null) {
            control.scroll_text_vip_2.stopScroll();
        }
        super.onDestroy();
        // Drops pending messages so a late Alipay result neither toasts nor posts an event for a
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }
}
