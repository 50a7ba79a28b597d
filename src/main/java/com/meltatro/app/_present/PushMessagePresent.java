/*
 * Pages through push messages and activity messages for a message type, and sends a per-type
 * update request. getMessageList and getActivityMessage both parse PushMessageDetailsListBean and
 * report to this object. onSuccess fills the view on tags 100 and 200 and sets the
 * SmartRefreshLayout's no-more-data flag. upDataMessage also uses this object as its listener but
 * posts with its own fixed code and parses MessageDetailsListBean. onSuccess acts only on tags 100
 * and 200.
 */
package com.meltatro.app._present;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app._contract.PushMessgeContract;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageDetailsListBean;
import com.meltatro.app.entity.PushMessageDetailsListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

import retrofit2.Call;

public class PushMessagePresent extends BasePresenter implements PushMessgeContract.PresentInfo, StringCallBackListener<BaseResponse> {
    PushMessgeContract.ViewInfo currtView;
    /**
     * onSuccess uses this field without a null check, so setSmartRefreshLayout must be called
     * before pages are requested.
     */
    SmartRefreshLayout refreshLayout;

    public void setSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public PushMessagePresent(PushMessgeContract.ViewInfo viewInfo, Context mContext) {
        super(viewInfo, mContext);
        currtView = viewInfo;
    }

    @Override
    public void getMessageList(int pageIndex, int requestCode, String messageTyep) {
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringmap = ParamsUtils.getInstance().getStringParamsId();
        map.put("num", pageIndex);
        map.put("size", 10);
        try {
            // A null or non-numeric messageTyep is dropped, so the list is requested without a
            // type.
            map.put("messagType", Integer.parseInt(messageTyep));
        } catch (Exception e) {
        }
        Call<String> call = (HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)).getPushMessageList(stringmap, map);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, PushMessageDetailsListBean.class, requestCode, "1", this);
    }

    @Override
    public void upDataMessage(String messageType) {
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringmap = ParamsUtils.getInstance().getStringParamsId();
        try {
            map.put("messagType", Integer.parseInt(messageType));
        } catch (Exception e) {
        }
        Call<String> call = (HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)).getMessageList(stringmap, map);
        // This call uses the fixed code 300 and MessageDetailsListBean, while the paging calls
        // take the caller's requestCode.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, MessageDetailsListBean.class, 300, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String strJson) {
        currtView.hideLoadRefresh();
        if (baseResponse.getTag() == 100) {//刷新
            PushMessageDetailsListBean messageListBean = (PushMessageDetailsListBean) baseResponse;
            // An empty refresh result sends nothing to the view, so rows already shown stay. The
            // no-more-data flag is still reset below.
            if (messageListBean != null && messageListBean.data != null && messageListBean.data.list != null && messageListBean.data.list.size() > 0) {
                currtView.setRecyclerViewList(messageListBean.data.list, false);
            }
            refreshLayout.setNoMoreData(false);
        } else if (baseResponse.getTag() == 200) {//加载
            PushMessageDetailsListBean messageListBean = (PushMessageDetailsListBean) baseResponse;
            if (messageListBean != null && messageListBean.data != null && messageListBean.data.list != null && messageListBean.data.list.size() > 0) {
                currtView.setRecyclerViewList(messageListBean.data.list, true);
            } else {
                // An empty load page marks the end of the list, so the layout stops offering
                // further loads.
                refreshLayout.setNoMoreData(true);
            }

        }
    }

    @Override
    public void onNetError(int tagNet, String strJson) {
        // Errors only call hideLoadRefresh; no failure is reported to the view.
        currtView.hideLoadRefresh();
    }

    @Override
    public void onServerError(int tagError, String strErrorJson) {
        currtView.hideLoadRefresh();
    }

    /**
     * This pages the same way as getMessageList but uses the activity endpoint and the key
     * messageType. Its results come back through the same onSuccess, which cannot tell them apart
     * from push-message pages.
     */
    public void getActivityMessage(int pageIndex, int requestCode, String messageTyep) {
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringmap = ParamsUtils.getInstance().getStringParamsId();
        map.put("num", pageIndex);
        map.put("size", 10);
        try {
            map.put("messageType", Integer.parseInt(messageTyep));
        } catch (Exception e) {
        }
        Call<String> call = (HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)).getActivityMessage(stringmap, map);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, PushMessageDetailsListBean.class, requestCode, "1", this);
    }
}
