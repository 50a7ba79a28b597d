/*
 * Loads an existing record by its id so the inherited form can be edited in place. initView stores
 * the "id" extra in _id and creates both logic objects before initData sends that id to the
 * details endpoint. A successful reply with flag 1 is handed to logic.setData, which fills the
 * form. Any other flag shows a toast, and a network error is only logged.
 */
package com.meltatro.app.ui.puchasego;

import com.meltatro.app.entity.ZhicaiDetailsBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.puchasego.logic.ZzzcDialogLogic;
import com.meltatro.app.ui.puchasego.logic.ZzzcLogic;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 描述： 修改直招直采
 */
public class ZzzcUpdataAty extends ZzzcAty {
    @Override
    public void initView() {
        Utils.setStatusBar(this, false, false);
        new InitTitle(this).setTitle("修改直招直采");
        // The id comes from the launching Intent's extras and is kept in the inherited _id field,
        // which initData later reads.
        _id = getIntent().getExtras().getString("id");
        // Both logic objects are built on this screen and the same control object, so the form
        // logic and the dialog logic act on one shared state.
        logic = new ZzzcLogic(this, control);
        dialogLogic = new ZzzcDialogLogic(this, control);

    }

    @Override
    public void initData() {
        // Uses the _id stored by initView, so initView has to run before this method.
        getZhicaiDetails(_id);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly with finish() instead of using the inherited back
        // handling.
        finish();
    }

    /**
     * 根据 ID 查询直招直采详情
     */
    public void getZhicaiDetails(String id) {
        // The request body starts from the shared base parameter map, adds the id, and is then
        // serialized to a JSON string for the RequestBody.
        HashMap<String, Object> paramsBody = ParamsUtils.getInstance().getParamsBody();
        paramsBody.put("id", id);
        String json = new JSONObject(paramsBody).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhicaiDetails(body);
        // The reply is parsed into ZhicaiDetailsBean before one of the callbacks below is chosen.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, ZhicaiDetailsBean.class, 100, "1",
                new StringCallBackListener<ZhicaiDetailsBean>() {

                    @Override
                    public void onNetError(int type, String msg) {
                        PrintUtilsJava.pringtLog("tag-->" + msg);
                    }

                    @Override
                    public void onServerError(int type, String error_msg) {

                    }

                    @Override
                    public void onSuccess(ZhicaiDetailsBean result, String msg) {
                        PrintUtilsJava.pringtLog("getZcTrainSaveZcData-->" + "getZcTrainSaveZcData...................................");
                        // Only flag 1 counts as a usable record; any other value leaves the form
                        // unfilled and shows the failure toast.
                        if (result.data.flag == 1) {
                            logic.setData(result);
                        } else {
                            ToastUtilSingle.showShort("数据获取失败。");
                        }
                    }
                });

    }
}
