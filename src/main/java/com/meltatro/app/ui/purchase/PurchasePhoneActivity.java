/*
 * Supplies PhoneActivity's hooks for this screen: callPhone asks the server for the phone number
 * tied to an id and reacts to the flag in the reply. The "-4" flag opens a PublishPreRightUtils
 * flow. The "-3" flag shows a toast and the points prompt. Any other flag refreshes user info and
 * dials the returned number. Network and server failures each show their own notice.
 */
package com.meltatro.app.ui.purchase;

import android.text.TextUtils;

import com.meltatro.app.base.PhoneActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PhoneBean;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EventBusNorUtils;
import com.meltatro.app.utils.PublishPreRightUtils;

public class PurchasePhoneActivity extends PhoneActivity {
    @Override
    protected void callPhone(String id) {
        // Since id is already a String, the concatenation only changes a null id into the text
        // "null".
        FastHttpClient.fastGetPhoneFromServer(this, id + "", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                // The cast relies on the client delivering a PhoneBean for this request; any other
                // BaseResponse subtype would throw ClassCastException here.
                PhoneBean bean = (PhoneBean) response;
                if (bean == null || bean.data == null) {
                    showToast("获取电话号码出错了~");
                    return;
                }
                // TextUtils.equals is null-safe, so a null flag falls through to the dialing
                // branch.
                if (TextUtils.equals(bean.data.flag, "-4")) {
                    PublishPreRightUtils.phone560_fenbao_zhaocai_machine_supply(PurchasePhoneActivity.this);
                } else if (TextUtils.equals(bean.data.flag, "-3")) {
                    showToast("您的积分不足~");
                    showPointWeekNess(0);
                } else {
                    // The adapter is updated and user info refreshed before the dial is requested
                    // with the same number.
                    refreshAdapter(id, bean.data.phone);
                    EventBusNorUtils.refreshUserInfo();
                    EventBusNorUtils.callPhone(bean.data.phone, PurchasePhoneActivity.this);
                }
            }

            @Override
            public void onNetError(int i, String s) {
                showNetNotice();
            }

            @Override
            public void onServerError(int i, String s) {
                showServeNotice();
            }
        });
    }

    @Override
    protected void refreshAdapter(String id, String phone) {

    }

    @Override
    protected void getPhonePoint(String id) {
        // Delegates to PhoneActivity's getPointFromServer, passing the fixed value 69 for this
        // screen.
        getPointFromServer(id, 69);
    }

}
