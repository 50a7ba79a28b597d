/*
 * Fills the three quote counters on the workbench screen for the current user's company.
 * getSupplierSelectConsoleNicheTotal either shows placeholders through defaultData when no
 * companyId is set, or posts the company id as a JSON body and, on success, hands the parsed data
 * to saveData. saveData writes the formatted counts into the control's three text views. Both
 * paths write the same three views, so either one overwrites whatever the other left there.
 */
package com.meltatro.chat.hx.logic;

import android.text.TextUtils;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.UIUtils;
import com.meltatro.chat.hx.bean.SelectConsoleNicheTotalBean;
import com.meltatro.chat.hx.control.WorkbenchControl;
import com.meltatro.chat.hx.fg.WorkbenchFg;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class WorkbenchBusinessLogic extends ILogic<WorkbenchFg, WorkbenchControl> {


    public WorkbenchBusinessLogic(WorkbenchFg layout, WorkbenchControl control) {
        super(layout, control);

    }


    public void getSupplierSelectConsoleNicheTotal() {
        // Guard first: without a companyId there is nothing to query, so the counters show "*" and
        // no request is sent.
        if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId))

        {
            defaultData();
            return;

        }

        // Starts from the shared parameter map from ParamsUtils and adds the company id under
        // appCompanyId; the whole map then becomes the JSON request body.
        HashMap<String, Object> maps = ParamsUtils.getInstance().getParamsBody();
        maps.put("appCompanyId",
                AppManager.getInstance().getUserInfo().companyId);

        JSONObject object = new JSONObject(maps);
        String json = object.toString();

        // The body goes out as JSON in UTF-8 rather than as form fields.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);

        ApiBodService FirsLabelService = HttpStringFactory
                .getInstance().getRetrofit().create(ApiBodService.class);
        Call<String> stringCall = FirsLabelService
                .getSupplierSelectConsoleNicheTotal(body);

        // The reply is parsed into SelectConsoleNicheTotalBean before onSuccess runs; a network
        // failure shows the net_error_notice toast, while a server error leaves the views as they
        // were.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat,
                stringCall, SelectConsoleNicheTotalBean.class, 100, "1",
                new StringCallBackListener<SelectConsoleNicheTotalBean>() {


                    @Override
                    public void onSuccess(SelectConsoleNicheTotalBean result,
                                          String json) {
                        PrintUtilsJava.pringtLog("json   控制台商机统计 " + json);

                        // saveData reads result.data without a null check, so this path relies on
                        // the parsed reply carrying data.
                        saveData(result.data);

                    }

                    @Override
                    public void onNetError(int errno, String strMsg) {
                        UIUtils.showToast(layout.getResources().getString(
                                R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int errno, String strMsg) {
                    }

                });
    }


    public void saveData(SelectConsoleNicheTotalBean.DataVo dataParase) {

        // Each count is joined to an empty string to make it a String, then passed through
        // TigerUtils.getTotalNumber before display.
        control.daibaojia_container_text.setText(TigerUtils.getTotalNumber("" + dataParase.stayQuote));
        control.yibaojia_container_text.setText(TigerUtils.getTotalNumber("" + dataParase.alreadyQuote));
        control.yiwancheng_container_text.setText(TigerUtils.getTotalNumber("" + dataParase.completeQuote));

    }


    /**
     * Writes "*" into the same three views that saveData fills, so the counters show a placeholder
     * instead of a number.
     */
    public void defaultData() {

        control.daibaojia_container_text.setText("*");
        control.yibaojia_container_text.setText("*");
        control.yiwancheng_container_text.setText("*");
    }


}
