/*
 * Drives a panel that invites a company to join as a supplier. A list request takes the first
 * company returned into bean, then shows the panel with its name or closes it. The apply button,
 * after login and company-right checks, either posts an application for that company or shows a
 * dialog leading to OpenShopActivity, and the shop button opens the same company's details.
 * Closing in this class goes through a click on guanbi_iv_1, whose listener hides the panel.
 * handler is not created here; NewMainTimeLogic creates it.
 */
package com.meltatro.chat.hx.main;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.entity.ProjectCompanyBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.UIUtils;
import com.meltatro.chat.hx.aty.OpenShopActivity;
import com.meltatro.chat.hx.aty.RecommendAty;
import com.meltatro.chat.hx.bean.CompanyListSupplierBean;
import com.meltatro.chat.hx.control.GysJrControl;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class NewMainRKLogic extends ILogic<RecommendAty, GysJrControl> {
    /**
     * Company chosen from the last successful list response; read by the apply request and the
     * shop button.
     */
    ProjectCompanyBean bean;
    Handler handler;
    /**
     * Kept so a new dialog can first dismiss the previous one.
     */
    DialogUtils utils;

    public NewMainRKLogic(RecommendAty layout, GysJrControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        control.sqjr_ll.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        control.guanbi_iv_1.setOnClickListener(view -> control.sqjr_ll.setVisibility(View.GONE));
        // An empty listener still makes the panel clickable, so taps on it are consumed instead of
        // reaching views beneath.
        control.sqjr_ll.setOnClickListener(view -> {
        });
        control.shenqing_ll.setOnClickListener(view -> {
            // Login is checked first; only a logged-in user with company rights sends the
            // application, others get the dialog.
            if (CheckRightUtils.checkLogin(layout)) {
                if (CheckRightUtils.checkCompanyRight())
                    getSupplierSupplierApply();
                else
                    dialog_mess_layout();
            }
        });
        control.shop_ll.setOnClickListener(view -> {
            // Uses bean, so this relies on a list response having set it.
            if (CheckRightUtils.checkLogin(layout))
                EnterPriseIntentUtils.jumpToEnterprisedDetails(layout, bean.id + "");
        });
    }

    //邀请入驻供应商弹窗的接口
    protected void getCompanysCompanyListSupplier() {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringMap = ParamsUtils.getInstance().getStringParamsId();
        // appCompanyId is sent only when the user has a company id.
        if (TigerUtils.isHasCompanyid())
            stringMap.put("appCompanyId", AppManager.getInstance().getUserInfo().companyId);//App用户公司ID
        params.put("pageNum", 1);
        params.put("pageSize", 10);
        Call<String> businessCall = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).getCompanysCompanyListSupplier(params, stringMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, businessCall, CompanyListSupplierBean.class, 100, "1",
                new StringCallBackListener<CompanyListSupplierBean>() {
                    @Override
                    public void onSuccess(CompanyListSupplierBean response, String json) {
                        PrintUtilsJava.pringtLog("json   需求首页弹窗邀请入驻供应商弹窗的接口 " + json);
                        // Only the company list of the response is used; choosing a company and
                        // showing or closing happens in setCompanysCompanyListSupplierData.
                        setCompanysCompanyListSupplierData(response.data.companyList);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        UIUtils.showToast(layout.getResources().getString(R.string.net_error_notice));
                        // On failure the panel is closed through the close button so it never
                        // stays up without data.
                        control.guanbi_iv_1.performClick();
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        control.guanbi_iv_1.performClick();
                    }
                });
    }

    //申请入驻供应商接口
    protected void getSupplierSupplierApply() {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringMap = ParamsUtils.getInstance().getStringParamsId();
        // bean is still null if no list response has arrived yet, so the request is skipped with a
        // toast.
        if (bean == null) {
            ToastUtilSingle.showShort("获取公司id错误~");
            return;
        }
        stringMap.put("appCompanyId", bean.id);
        Call<String> businessCall = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).getSupplierSupplierApply(params, stringMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, businessCall, CompanyListSupplierBean.class, 100, "-1",
                new StringCallBackListener<CompanyListSupplierBean>() {
                    @Override
                    public void onSuccess(CompanyListSupplierBean response, String json) {
                        PrintUtilsJava.pringtLog("json   申请入驻供应商接口 " + json);
                        layout.showToast("已提交申请");
                        // The panel stays up 1.5 seconds after success so the toast is seen, then
                        // closes through the close button.
                        handler.postDelayed(() -> control.guanbi_iv_1.performClick(), 1500);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        UIUtils.showToast(layout.getResources().getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                    }
                });
    }

    public void setCompanysCompanyListSupplierData(List<ProjectCompanyBean> data) {
        // Only the first company is used; a null or empty list yields a new blank bean instead.
        if (data != null && data.size() >= 1) bean = data.get(0);
        else {
            bean = new ProjectCompanyBean();
        }
        // If the chosen company lacks an id or a name, the panel is closed rather than shown half
        // empty.
        if (TextUtils.isEmpty(bean.id) || TextUtils.isEmpty(bean.companyName)) {
            control.guanbi_iv_1.performClick();
            return;
        }
        control.sqjr_ll.setVisibility(View.VISIBLE);
        control.gys_name_tv.setText(bean.companyName);

    }


    public void dialog_mess_layout() {
        // Any open dialog is dismissed before utils is replaced, so only one is on screen.
        if (utils != null && utils.isShowing())
            utils.dismiss();
        View view = layout.getLayoutInflater().inflate(com.meltatro.app.R.layout.dialog_mess_layout, null);
        utils = new DialogUtils(layout, view, Gravity.CENTER);
        view.findViewById(com.meltatro.app.R.id.esc_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
            }
        });
        view.findViewById(com.meltatro.app.R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
                layout.goIntent(OpenShopActivity.class);
            }
        });
        // Not cancelable, so only the two buttons can close it.
        utils.setCancelable(false);
        utils.show();
    }

    public void removeHandle() {
        handler.removeCallbacks(null);
    }
}
