/*
 * Machine phone variant of PhoneActivity. callPhone asks the server for a contact number, passing
 * 3, and reads the returned data string as either a status code or a number. "-100" reports an
 * expired login, and "-2" reports too few points and opens the points notice. "-3" sends the user
 * to verification, and any other non-empty value is dialled directly. getPhonePoint queries the
 * points cost, passing 27.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.meltatro.app.base.PhoneActivity;
import com.meltatro.app.entity.BaseDataStringResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.PublishPreRightUtils;

public class MachinePhoneActivity extends PhoneActivity {

    @Override
    protected void callPhone(String tPhone) {

        FastHttpClient.fastGetEmployOrResumenMachinePhone(this, tPhone, 3, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse tBaseResponse, String tFlag) {
                PrintUtilsJava.pringtLog("EmployPhoneActivity--->" + tFlag);
                BaseDataStringResponse tBaseDataStringResponse = (BaseDataStringResponse) tBaseResponse;
                // An empty or null data string does nothing at all.
                if (!TextUtils.isEmpty(tBaseDataStringResponse.data)) {
                    if (TextUtils.equals(tBaseDataStringResponse.data, "-100")) {
                        showToast("您的登录已过期,请重新登录~");
                    } else if (TextUtils.equals(tBaseDataStringResponse.data, "-2")) {
                        showToast("您的积分不足~");
                        showPointWeak();
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的积分不足");
                    } else if (TextUtils.equals(tBaseDataStringResponse.data, "-3")) {//未认证
                        PublishPreRightUtils.phone560_fenbao_zhaocai_machine_supply(MachinePhoneActivity.this);//点击跳转到分包、招募、供机 等所有需要验证的
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->请先进行实名认证");
                    } else {
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->打电话");
                        // ACTION_CALL dials with no confirmation screen. It needs the CALL_PHONE
                        // permission, or startActivity throws a SecurityException.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + tBaseDataStringResponse.data);
                        intent.setData(data);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onNetError(int error, String tFlag) {
                // Network and server failures only show their notices; no call is placed.
                showNetNotice();
            }

            @Override
            public void onServerError(int error, String tFlag) {
                showServeNotice();
            }
        });
    }

    @Override
    protected void getPhonePoint(String tPhone) {
        getPointFromServer(tPhone, 27);
    }
}
