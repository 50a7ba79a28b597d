/*
 * Requests the phone number behind a posting id from the server and reacts to the reply. A missing
 * number shows an error toast, the flag values "-4" and "-3" each show their own toast and stop,
 * and any other reply updates state and dials. Network and server failures go to the inherited
 * notice helpers.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.text.TextUtils;

import com.meltatro.app.base.PhoneActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PhoneBean;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EventBusNorUtils;
import com.meltatro.app.utils.TigerUtils;

public class LaoWuPhoneActivity extends PhoneActivity {
    @Override
    protected void callPhone(String id) {
        FastHttpClient.fastGetPhoneSubFromServer(LaoWuPhoneActivity.this, id + "",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entityBase, String cacheData) {
                        PhoneBean phoneBean = (PhoneBean) entityBase;
                        // The flag is only examined when a non-empty phone came back; a null
                        // response, null data or empty phone all fall to the generic error toast
                        // below.
                        if (phoneBean != null && phoneBean.data != null && !TigerUtils.isEmpty(phoneBean.data.phone)) {
                            if (TextUtils.equals(phoneBean.data.flag, "-4")) {
                                showToast("请先进行实名认证~");
                                return;
                            }
                            if (TextUtils.equals(phoneBean.data.flag, "-3")) {
                                showToast("您的积分不足~");
                                return;
                            }
                            // Success runs three steps in turn: the list row update (an empty
                            // override here), a user-info refresh event, then the dial request
                            // with the returned number.
                            refreshAdapter(id, phoneBean.data.phone);
                            EventBusNorUtils.refreshUserInfo();
                            EventBusNorUtils.callPhone(phoneBean.data.phone,LaoWuPhoneActivity.this);
                        } else {
                            showToast("获取电话号码出错了~");
                        }
                    }

                    @Override
                    public void onNetError(int type, String msg) {
                        showNetNotice();
                    }

                    @Override
                    public void onServerError(int type, String msg) {
                        showServeNotice();
                    }
                });
    }

    @Override
    protected void getPhonePoint(String phoneIDs) {
        // Every point lookup from this screen uses the fixed category 24, whatever ids are passed.
        getPointFromServer(phoneIDs, 24);
    }

    @Override
    protected void refreshAdapter(String id, String phone) {
    }
}
