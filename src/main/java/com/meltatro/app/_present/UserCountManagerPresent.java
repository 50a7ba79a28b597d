/*
 * Lists the account's sub-accounts and removes one, reporting removal outcomes with toasts.
 * getUserSubChild fetches the list under a caller-chosen request code, and for tag 100 onSuccess
 * hands result and userList to the view. removerSubChild uses tag 200, after which onSuccess asks
 * the view to refresh and shows a toast. The error callbacks act only for code 200, so a failed
 * list load shows nothing.
 */
package com.meltatro.app._present;

import android.content.Context;

import com.meltatro.app.R;
import com.meltatro.app._contract.UserCountManagerContact;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.SubCountManagerBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerToastUtils;

import java.util.HashMap;

import retrofit2.Call;

public class UserCountManagerPresent extends BasePresenter implements UserCountManagerContact.PresentInfo, StringCallBackListener<BaseResponse> {

    UserCountManagerContact.ViewInfo currtView;

    public UserCountManagerPresent(UserCountManagerContact.ViewInfo currtView, Context context) {
        super(currtView, context);
        this.currtView = currtView;

    }

    @Override
    public void onSuccess(BaseResponse response, String message) {
        if (response.getTag() == 100) {
            SubCountManagerBean bean = (SubCountManagerBean) response;
            if (bean != null && bean.data != null) {
                currtView.setSubChild(bean.data.result, bean.data.userList);
            }
        } else if (response.getTag() == 200) {
            currtView.refreshSubChild();
            TigerToastUtils.show(mContext, "移除成功~");

        }
    }

    @Override
    public void onNetError(int code, String message) {
        // Only 200, the removal tag, shows the network-error string; other codes are ignored.
        if (code == 200) {
            TigerToastUtils.show(mContext, mContext.getString(R.string.net_error_notice));

        }
    }

    @Override
    public void onServerError(int code, String message) {
        if (code == 200) {
            TigerToastUtils.show(mContext, "移除失败~");

        }
    }

    @Override
    public void getUserSubChild(Context mcontext, final int requestCode) {
        // The mcontext argument is not used; the request is posted with mContext from
        // BasePresenter.
        HashMap<String, Integer> paramsIntId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsIdNoUserId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> countSubchild = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCountSubchild(paramsIdNoUserId, paramsIntId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, countSubchild, SubCountManagerBean.class, requestCode, "-1", this);

    }


    @Override
    public void removerSubChild(SubCountManagerBean.DataBean.UserListBean userListBean) {
        HashMap<String, Integer> paramsIntId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsIdNoUserId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> classIfyList = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).deleteSubchild(paramsIdNoUserId, paramsIntId);
        try {
            // An id that parseInt rejects leaves out userId, yet the request is still sent with
            // the account.
            paramsIntId.put("userId", Integer.parseInt(userListBean.id));

        } catch (Exception e) {

        }
        // Concatenating with "" turns a null account into the text "null" instead of throwing.
        paramsIdNoUserId.put("account", userListBean.account + "");
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, classIfyList, SubCountManagerBean.class, 200, "-1", this);


    }
}
