/*
 * Fetches paged message lists for the view and drives the refresh layout's no-more-data state.
 * getMessageList and getActivityMessage request pages of 10 under a caller-chosen request code,
 * and upDataMessage sends a single request tagged 300. Every result comes back to onSuccess, which
 * always ends the view's loading state first. Tag 100 treats the result as a fresh first page and
 * tag 200 as a further page; any other tag only hides the loading state. setSmartRefreshLayout
 * must be called before a tag 100 or 200 reply arrives, since onSuccess calls the layout directly.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app._contract.SystemMessgeContract;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageDetailsListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

import retrofit2.Call;

public class SytemMessagePresent extends BasePresenter implements SystemMessgeContract.PresentInfo, StringCallBackListener<BaseResponse> {
    SystemMessgeContract.ViewInfo currtView;
    /**
     * Set only through setSmartRefreshLayout and null until then.
     */
    SmartRefreshLayout refreshLayout;

    public SytemMessagePresent(SystemMessgeContract.ViewInfo currtView, Context context) {
        super(currtView, context);

        this.currtView = currtView;

    }

    public void setSmartRefreshLayout(SmartRefreshLayout data) {
        this.refreshLayout = data;

    }

    @Override
    public void getMessageList(final int page, final int requestCode, final String type) {
        HashMap<String, Integer> paramsIntId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsIdNoUserId = ParamsUtils.getInstance().getStringParamsId();
        paramsIntId.put("num", page);
        paramsIntId.put("size", 10);
        // A type that parseInt rejects, including null, throws before anything is put, so neither
        // messagType nor flag is sent. Type "23" sends messagType 23 plus flag 2.
        try {
            paramsIntId.put("messagType", Integer.parseInt(type));
            if (TextUtils.equals(type, "23")) {
                paramsIntId.put("flag", 2);
            }
        } catch (Exception e) {

        }

        Call<String> meaasgeList = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getMessageList(paramsIdNoUserId, paramsIntId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, meaasgeList, MessageDetailsListBean.class, requestCode, "1", this);

    }

    @Override
    public void upDataMessage(final String mesageType) {
        HashMap<String, Integer> paramsIntId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsIdNoUserId = ParamsUtils.getInstance().getStringParamsId();
        try {
            // Unlike getMessageList, this sends no num or size, only the parsed type.
            paramsIntId.put("messagType", Integer.parseInt(mesageType));
        } catch (Exception e) {

        }
        Call<String> meaasgeList = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getMessageList(paramsIdNoUserId, paramsIntId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, meaasgeList, MessageDetailsListBean.class, 300, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String message) {
        currtView.hideLoadRefresh();
        // On a first page the no-more-data state is reset whether or not the list was empty, and
        // an empty list makes no view call.
        if (response.getTag() == 100) {
            MessageDetailsListBean bean = (MessageDetailsListBean) response;
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                currtView.setRecyclerViewList(bean.data.list, false);
            }
            refreshLayout.setNoMoreData(false);
        } else if (response.getTag() == 200) {
            MessageDetailsListBean bean = (MessageDetailsListBean) response;
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                currtView.setRecyclerViewList(bean.data.list, true);
            } else {
                refreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onNetError(int code, String message) {
        currtView.hideLoadRefresh();
    }

    @Override
    public void onServerError(int code, String message) {
        currtView.hideLoadRefresh();
    }

    /**
     * Pages the same way as getMessageList, but goes to getActivityMessage and sends the parsed
     * type under "messageType" with no special case for "23".
     */
    public void getActivityMessage(int num, final int requesCode, final String type) {
        HashMap<String, Integer> paramsIntId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsIdNoUserId = ParamsUtils.getInstance().getStringParamsId();
        paramsIntId.put("num", num);
        paramsIntId.put("size", 10);
        try {
            paramsIntId.put("messageType", Integer.parseInt(type)   );
        } catch (Exception e) {

        }

        Call<String> messageList = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getActivityMessage(paramsIdNoUserId, paramsIntId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, messageList, MessageDetailsListBean.class, requesCode, "1", this);


    }
}
