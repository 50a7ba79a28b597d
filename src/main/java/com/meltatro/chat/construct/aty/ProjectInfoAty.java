/*
 * Loads one project case by the id passed in the launch extras and shows it on a detail screen.
 * initData sends the request, and the success callback hands the case bean to saveData. saveData
 * fills the text fields and the image view through the two logic helpers, which share the view
 * holder created in getLayoutId. It also wires the bottom text to open the owning enterprise.
 */
package com.meltatro.chat.construct.aty;

import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.ProjectCaseBean;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.construct.control.ProjectInfoControl;
import com.meltatro.chat.construct.logic.ProjectInfoImageLogic;
import com.meltatro.chat.construct.logic.ProjectInfoLogic;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 工程详情
 */
public class ProjectInfoAty extends BaseCCAty {
    /**
     * View holder created in getLayoutId and handed to both logic helpers in initView, so initView
     * depends on getLayoutId having run first.
     */
    ProjectInfoControl control;
    ProjectInfoLogic logic;
    ProjectInfoImageLogic imageLogic;
    @Override
    public int getLayoutId() {
        control = new ProjectInfoControl();
        return control.getLayoutId();
    }

    @Override
    public void initView() {
        new InitTitle(this).setTitle("工程详情");
        logic = new ProjectInfoLogic(this,control);
        imageLogic = new ProjectInfoImageLogic(this,control);
    }

    @Override
    public void initData() {
        getCompanysProjectCaseDetail(getIntent().getExtras().getString("_id"));
    }

    /**
     * Called from the success callback; the enterprise id read by the click handler is the one
     * copied onto the case bean there.
     */
    public void saveData(ProjectCaseBean caseBean) {
        logic.setData(caseBean);
        imageLogic.setWebView(caseBean.images);
        control.kefu_ll.setVisibility(View.GONE);
        control.btm_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does nothing until the case carries a non-empty enterprise id, so a
                // case without one leaves the button inert.
                if (caseBean != null && !TextUtils.isEmpty(caseBean.enterpriseId)) {
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(caseBean.enterpriseId, ProjectInfoAty.this);
                }
            }
        });
    }

    /**
     * Adds the id to the shared parameter map, serializes the map to a JSON string and posts it as
     * an application/json body; the response is parsed as ProjectCaseDataBean under tag 100.
     */
    public void getCompanysProjectCaseDetail(String id) {
        HashMap<String,Object> body = ParamsUtils.getInstance().getParamsBody();
        body.put("id",id);
        String json = new JSONObject(body).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCompanysProjectCaseDetail(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, ProjectCaseDataBean.class, 100, "1", new StringCallBackListener<ProjectCaseDataBean>() {
            @Override
            public void onSuccess(ProjectCaseDataBean responseData, String serverTime) {
                PrintUtilsJava.pringtLog("categroyMessage-->categroyMessage...................................");
                // The enterprise id arrives beside the case rather than inside it, so it is copied
                // onto the case before saveData, whose button handler reads it from there.
                responseData.data.projectCase.enterpriseId = responseData.data.enterpriseId;
                saveData(responseData.data.projectCase);
            }
            @Override
            public void onNetError(int tag, String errMessage) {
                // Network failures are only logged, so the screen stays empty with no message to
                // the user.
                PrintUtilsJava.pringtLog("tag-->" + errMessage);
            }

            @Override
            public void onServerError(int tag, String errorCode) {
                showToast(errorCode);
            }
        });
    }

    @Override
    protected String setActivityPageName() {
        return "工程详情";
    }
}
