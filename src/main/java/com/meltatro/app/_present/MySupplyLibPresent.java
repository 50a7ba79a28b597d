/*
 * Loads the signed-in company's supplier library page by page and removes suppliers from it.
 * getMySupplyLib builds filter maps and posts through ProxyRetrefit with this object as the
 * listener. Its responses reach the shared onSuccess, onNetError and onServerError, which branch
 * on tags 101, 100 and 200. removeSupply passes its own anonymous listener with the fixed request
 * code 400, so its outcome never goes through the shared callbacks. Both requests read companyId
 * from AppManager's user info to fill appCompanyId.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app._contract.MySupplyContact;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.SupplyLibBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class MySupplyLibPresent extends BasePresenter implements MySupplyContact.PresentInfo, StringCallBackListener<BaseResponse> {
    MySupplyContact.ViewInfo currtView;

    public MySupplyLibPresent(MySupplyContact.ViewInfo viewinfo, Context mContext) {
        super(viewinfo, mContext);
        this.currtView = viewinfo;
    }

    @Override
    public void getMySupplyLib(int pageNum, int requestCode, String CityName, String blurkey, String jobTypeId, String TagsId) {
        PrintUtilsJava.pringtLog("getMySupplyLib---------005-->");
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringmap = ParamsUtils.getInstance().getStringParamsId();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        // Each filter is added only when it is non-empty. A blank search text, tag id or city
        // leaves that field out of the request.
        if (!TextUtils.isEmpty(blurkey)) {
            stringmap.put("companyName", blurkey);
        }
        if (!TextUtils.isEmpty(TagsId)) {
            // A non-numeric TagsId is dropped rather than failing the request.
            try {
                map.put("teamsId", Integer.parseInt(TagsId));
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(CityName)) {
            // The nationwide value 全国 sends no cityName at all.
            if (!TextUtils.equals(CityName, "全国")) {
                stringmap.put("cityName", CityName);
            }
        }
        try {
            // A missing user info or companyId, or a companyId that fails to parse, throws inside
            // the try. The exception is swallowed and appCompanyId is left out.
            map.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        } catch (Exception e) {
        }
        Call<String> call = (HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)).getMySupplyLib(stringmap, map);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, SupplyLibBean.class, requestCode, "1", this);
    }

    @Override
    public void removeSupply(String supplyAddId) {
        // deleteSuppleLib takes the String map first.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        try {
            // supplyAddId is sent as supplierCompanyId and is also passed to removeSuccess, so the
            // view is told which entry the request was for.
            paramsId.put("supplierCompanyId", Integer.parseInt(supplyAddId));
        } catch (Exception e) {
        }
        try {
            paramsId.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        } catch (Exception e) {
        }
        Call<String> call = (HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)).deleteSuppleLib(map, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseDataResponse.class, 400, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String strJson) {
                // Any success response counts as a removal; the body is not inspected.
                currtView.removeSuccess(supplyAddId);
            }

            @Override
            public void onNetError(int tagNet, String strJson) {
                // Both kinds of failure show the same toast and leave the list untouched.
                TigerToastUtils.show(mContext, "操作失败~");
            }

            @Override
            public void onServerError(int tagError, String strErrorJson) {
                TigerToastUtils.show(mContext, "操作失败~");
            }
        });
    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String strJson) {
        currtView.hideLoading();
        // Tag 101 always updates the view, with an empty list when the data is missing.
        if (baseResponse.getTag() == 101) {
            SupplyLibBean supplyLibBean = (SupplyLibBean) baseResponse;
            if (supplyLibBean != null && supplyLibBean.data != null && supplyLibBean.data.supplierList != null) {
                currtView.setRecyclerDateList(supplyLibBean.data.supplierList, false);
            } else {
                currtView.setRecyclerDateList(new ArrayList<>(), false);
            }
        } else if (baseResponse.getTag() == 100) {//刷新
            SupplyLibBean supplyLibBean = (SupplyLibBean) baseResponse;
            // On tag 100 missing data sends nothing to the view, so the rows already shown stay as
            // they are.
            if (supplyLibBean != null && supplyLibBean.data != null && supplyLibBean.data.supplierList != null) {
                currtView.setRecyclerDateList(supplyLibBean.data.supplierList, false);
            }
        } else if (baseResponse.getTag() == 200) {//加载
            SupplyLibBean supplyLibBean = (SupplyLibBean) baseResponse;
            if (supplyLibBean != null && supplyLibBean.data != null && supplyLibBean.data.supplierList != null) {
                currtView.setRecyclerDateList(supplyLibBean.data.supplierList, true);
            } else {
                // On tag 200 missing data calls showLoadMore instead of passing a list.
                currtView.showLoadMore();
            }
        }
    }

    @Override
    public void onNetError(int tagNet, String strJson) {
        currtView.hideLoading();
        // Only a tag-101 failure clears the list. Failures on other tags only hide the loading
        // state.
        if (tagNet == 101) {
            currtView.setRecyclerDateList(new ArrayList<>(), false);
        }
    }

    @Override
    public void onServerError(int tagError, String strErrorJson) {
        currtView.hideLoading();
        // Server errors follow the same rule as network errors.
        if (tagError == 101) {
            currtView.setRecyclerDateList(new ArrayList<>(), false);
        }
    }
}
