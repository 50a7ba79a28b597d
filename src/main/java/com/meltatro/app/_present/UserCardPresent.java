/*
 * Requests one page of the user's cards for a chosen list type and hands the result to the view.
 * getCardlist sends the page number, a page size of 10 and a mapped type under a caller-chosen
 * request code. onSuccess checks that code as response.getTag(): 100 for a first page, 200 for a
 * further page. Every reply or error first calls hideView, so the view's loading state ends on
 * each outcome.
 */
package com.meltatro.app._present;

import android.content.Context;

import com.meltatro.app._contract.UserCardContact;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CardListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class UserCardPresent extends BasePresenter implements UserCardContact.PresentInfo, StringCallBackListener<BaseResponse> {
    UserCardContact.ViewInfo currtView;

    public UserCardPresent(UserCardContact.ViewInfo currtView, Context context) {
        super(currtView, context);
        this.currtView = currtView;
    }

    @Override
    public void getCardlist(int page, final int requestCode, int type) {
        HashMap<String, Integer> paramsIntId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsId = ParamsUtils.getInstance().getStringParamsId();
        paramsIntId.put("num", page);
        paramsIntId.put("size", 10);
        // the server's card type is the list index plus one, with 3 for anything beyond
        if (type == 0) {
            paramsIntId.put("type", 1);
        } else if (type == 1) {
            paramsIntId.put("type", 2);
        } else {
            paramsIntId.put("type", 3);
        }

        Call<String> customRecord = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserCard(paramsId, paramsIntId);
        // requestCode becomes the tag checked in onSuccess; codes other than 100 or 200 only hide
        // the view.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, customRecord, CardListBean.class, requestCode, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String message) {
        currtView.hideView();
        if (response.getTag() == 100) {
            CardListBean bean = (CardListBean) response;
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                currtView.setCardList(bean.data.list, false);
            } else {
                currtView.setCardList(new ArrayList<>(), false);
            }
        } else if (response.getTag() == 200) {
            CardListBean bean = (CardListBean) response;
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                currtView.setCardList(bean.data.list, true);
            } else {
                currtView.seLoadNotice();
            }
        }
    }

    @Override
    public void onNetError(int code, String message) {
        currtView.hideView();
    }

    @Override
    public void onServerError(int code, String message) {
        currtView.hideView();
    }
}
