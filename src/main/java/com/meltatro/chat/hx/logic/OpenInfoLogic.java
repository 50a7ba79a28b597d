/*
 * Fetches the current user's profile and shows the membership expiry on the open-info screen.
 * getUser posts the stored id parameters to getUserinfo through ProxyRetrefit. Only a successful
 * response with a non-empty vipEnd updates control.end_time; network and server errors leave the
 * view as it is.
 */
package com.meltatro.chat.hx.logic;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.DateFormatUtils;
import com.meltatro.chat.hx.aty.OpenInfoAty;
import com.meltatro.chat.hx.control.OpenInfoControl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;

public class OpenInfoLogic extends ILogic<OpenInfoAty, OpenInfoControl> {

    public OpenInfoLogic(OpenInfoAty layout, OpenInfoControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {

    }
    //获取用户信息，显示会员到期时间
    public void getUser() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);

        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> call = apiService.getUserinfo(ParamsUtils.getInstance().getStringParamsId(), paramsId);
        StringCallBackListener<BaseDataResponse> handleUploadListener = new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse object, String message) {
                // Nothing changes on screen when the response, its data or vipEnd is missing or
                // empty.
                if(object!=null &&object.data!=null && !TextUtils.isEmpty(object.data.vipEnd)){
                    try {
                      // vipEnd is in seconds, and appending "000" as text turns it into
                      // milliseconds for Date, so "120" becomes 120000. Any non-digit text makes
                      // parseLong throw, and the catch below then skips the update.
                      String out = new SimpleDateFormat( "yyyy-MM-dd HH:mm" ).format(new Date( Long.parseLong(object.data.vipEnd+"000")) );//秒
                        PrintUtilsJava.pringtLog(   "SimpleDateFormat--->"+out+"  "+DateFormatUtils.long2Str_s(Long.parseLong(object.data.vipEnd + "000")));
                    // The text is layout.year followed by the formatted time in brackets with the
                    // 到期 suffix.
                    control.end_time.setText(layout.year+"("+out+"到期)");
                    }catch (Exception e){
                        //到期时间无法解析时不更新
                    }
                }
            }

            @Override
            public void onNetError(int errCode, String currentLink) {

            }

            @Override
            public void onServerError(int errCode, String message) {

            }
        };
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, call, BaseDataResponse.class, 100, "1", handleUploadListener);

    }

    public void getDetailsBuyId(String id) {

    }

    @Override
    protected void initEvent() {

    }
}
