/*
 * Loads a paged company list and pushes the results into the view. getCompanyZhaogong turns its
 * filters into an integer map and a string map and picks one of two endpoints by flag. It then
 * hands the call to ProxyRetrefit with this presenter as the callback, passing state along. The
 * callbacks branch on tags 100 and 200: 100 always delivers a list (empty if nothing came back),
 * while 200 shows notice 200 when nothing came back. Every callback hides the view first.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app._contract.CompanyZhaogongContact;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployCompanyBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class CompanyZhaogongPresent extends BasePresenter implements StringCallBackListener<BaseResponse> {
    CompanyZhaogongContact.ViewInfo currtView;

    public CompanyZhaogongPresent(CompanyZhaogongContact.ViewInfo view, Context context) {
        super(view, context);
        currtView = view;
    }

    /**
     * pageSize is sent as pageNum, the page number; the page size itself is fixed at 10. flag 0
     * selects getCompanyList and any other value selects getCompanyListLaowu.
     */
    public void getCompanyZhaogong(int state, int pageSize, String provinceName, String requestsName, String usName, String code, int flag) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsIdStr = ParamsUtils.getInstance().getStringParamsId();
        if (!TextUtils.isEmpty(usName)) {
            paramsIdStr.put("name", usName);
        }
        paramsId.put("pageNum", pageSize);
        paramsId.put("pageSize", 10);
        // An empty value or 全国 adds no region filter. A value containing "s" has every "s" removed
        // and is sent as provinceName, so "Anhuis" goes out as provinceName "Anhui". Any other
        // value is sent as cityName.
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.equals(provinceName, "全国")) {//地区
            if (provinceName.contains("s")) {
                paramsIdStr.put("provinceName", provinceName.replace("s", ""));
            }else{
                paramsIdStr.put("cityName",provinceName);
            }
        }
        if (!TextUtils.isEmpty(requestsName)) {
            paramsIdStr.put("requiredJobs", requestsName);
        }
        if (!TextUtils.isEmpty(code)) {
            // A non-numeric code throws and is swallowed, so the request goes out without
            // companyTypeId rather than failing.
            try {
                paramsId.put("companyTypeId", Integer.parseInt(code));
            } catch (Exception e) {
            }
        }
        Call<String> call = null;
        if (flag == 0) {
            call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyList(paramsIdStr, paramsId);
        } else {
            call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyListLaowu(paramsIdStr, paramsId);
        }
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, EmployCompanyBean.class, state, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String msg) {
        // Hiding comes before the tag check, so the loading state clears even for tags this method
        // does not handle.
        currtView.hideView();
        if (response.getTag() == 100) {
            EmployCompanyBean result = (EmployCompanyBean) response;
            if (result != null && result.data != null && result.data.companyList != null && result.data.companyList.size() > 0) {
                currtView.setRecyclerView(result.data.companyList, false);
            } else {
                // On tag 100 a missing or empty companyList still produces a setRecyclerView call,
                // with an empty list and loadType false.
                currtView.setRecyclerView(new ArrayList<>(), false);
            }
        } else if (response.getTag() == 200) {
            EmployCompanyBean result = (EmployCompanyBean) response;
            if (result != null && result.data != null && result.data.companyList != null && result.data.companyList.size() > 0) {
                currtView.setRecyclerView(result.data.companyList, true);
            } else {
                // When tag 200 returns no rows, the view gets notice 200 and the list is not
                // touched.
                currtView.showNotice(200);
            }
        }
    }

    @Override
    public void onNetError(int tag, String msg) {
        currtView.hideView();
        // Only a tag 100 failure pushes an empty list, and here it carries loadType true, unlike
        // the empty list sent from onSuccess. A failed tag 200 request only hides the view.
        if (tag == 100) {
            currtView.setRecyclerView(new ArrayList<>(), true);
        }
    }

    @Override
    public void onServerError(int tag, String msg) {
        currtView.hideView();
        // Unlike onNetError, a server error on tag 200 also shows notice 200.
        if (tag == 100) {
            currtView.setRecyclerView(new ArrayList<>(), true);
        } else if (tag == 200) {
            currtView.showNotice(200);
        }
    }
}
