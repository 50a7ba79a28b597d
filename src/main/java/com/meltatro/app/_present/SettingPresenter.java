/*
 * Loads and saves the user's setting values through the shared HTTP helpers and pushes the loaded
 * values to the view. Both request methods build an int map and a string map from ParamsUtils,
 * create a call on ApiService and hand it to ProxyRetrefit with this presenter as listener,
 * tagging the load 100 and the save 200. onSuccess tells the two apart by response.getTag(), and
 * only the load result reaches the view, so a save produces no view callback. Network and server
 * errors are ignored.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app._contract.SettingContact;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

import retrofit2.Call;

public class SettingPresenter extends BasePresenter implements SettingContact.PresentInfo, StringCallBackListener<BaseResponse> {
    SettingContact.ViewInfo currtView;

    public SettingPresenter(SettingContact.ViewInfo currtView, Context context) {
        super(currtView, context);
        this.currtView = currtView;
    }


    @Override
    public void getSettingInfo(Context context) {
        // The context argument is not used; the request is posted with mContext from
        // BasePresenter.
        HashMap<String, Integer> paramsIntId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> employDetails = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserResumeShow(paramsId, paramsIntId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, employDetails, BaseDataResponse.class, 100, "1", this);

    }

    @Override
    public void setSettingInfo(String testers, final String name, String isShowRealName) {
        HashMap<String, Integer> paramsIntId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsId = ParamsUtils.getInstance().getStringParamsId();
        // Each optional value is added only when non-empty. A value such as "abc" that parseInt
        // rejects is dropped without notice, and the request still goes out without that key.
        if (!TextUtils.isEmpty(testers)) {
            try {
                paramsIntId.put("testers", Integer.parseInt(testers));
            } catch (Exception e) {

            }
        }
        if (!TextUtils.isEmpty(isShowRealName)) {
            try {
                paramsIntId.put("isShowRealName", Integer.parseInt(isShowRealName));
            } catch (Exception e) {

            }
        }
        // name goes into the string map as given, with no parsing.
        if (!TextUtils.isEmpty(name)) {
            try {
                paramsId.put("name", name);
            } catch (Exception e) {

            }
        }
        Call<String> employDetails = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).setUserResumeShow(paramsId, paramsIntId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, employDetails, BaseDataResponse.class, 200, "1", this);

    }

    @Override
    public void onSuccess(BaseResponse response, String message) {
        // Only the tag-100 load result is handled, and a reply with null data leaves the view
        // unchanged.
        if (response.getTag() == 100) {
            BaseDataResponse bean = (BaseDataResponse) response;
            if (bean != null && bean.data != null) {
                currtView.setCurrentSeting(bean.data.contacts, bean.data.testers, bean.data.isShowRealName);
            }
        }
    }

    @Override
    public void onNetError(int code, String message) {

    }

    @Override
    public void onServerError(int code, String message) {

    }
}
