/*
 * Specializes PhoneActivity for entries in this employ flow. callPhone asks the server for a
 * number with consume type 1; the returned string is either one of three status codes, each of
 * which shows a toast, or a number that is dialed at once. getPhonePoint hands consume type 24 to
 * the base class's points request.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.meltatro.app.base.PhoneActivity;
import com.meltatro.app.entity.BaseDataStringResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.PrintUtilsJava;

public class EmployPhoneActivity extends PhoneActivity {
    @Override
    protected void callPhone(String tear_ITEM) {

        // This type is sent with the number request; getPhonePoint sends a different one, 24.
        int consum_type = 1;

        FastHttpClient.fastGetEmployOrResumenMachinePhone(EmployPhoneActivity.this, tear_ITEM, consum_type, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data, String message) {
                PrintUtilsJava.pringtLog("EmployPhoneActivity--->" + message);
                // The response is read as a BaseDataStringResponse, whose data string holds either
                // a status code or the phone number.
                BaseDataStringResponse baseDataStringResponse = (BaseDataStringResponse) data;
                // Null or empty data does nothing at all: no toast and no call.
                if (!TextUtils.isEmpty(baseDataStringResponse.data)) {
                    if (TextUtils.equals(baseDataStringResponse.data, "-100")) {
                        showToast("您的登录已过期,请重新登录~");
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的登录已过期,请重新登录");
                    }else if (TextUtils.equals(baseDataStringResponse.data, "-2")) {
                        showToast("您的积分不足~");
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的积分不足");
                    } else if (TextUtils.equals(baseDataStringResponse.data, "-3")) {
                        showToast("请先进行实名认证~");
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->请先进行实名认证");
                    } else {
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->打电话");
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        // Any string other than the three codes is dialed; for example "12345"
                        // becomes tel:12345. ACTION_CALL dials directly, so the app needs the
                        // CALL_PHONE permission granted.
                        Uri data1 = Uri.parse("tel:" + baseDataStringResponse.data);
                        intent.setData(data1);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onNetError(int code, String errorMessage) {
                // Network and server failures show separate notices, and the error code is not
                // used.
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String message) {
                showServeNotice();
            }
        });
    }

    @Override
    protected void getPhonePoint(String tear_ITEM) {
        int consum_type = 24;
        getPointFromServer(tear_ITEM, consum_type);
    }
}
