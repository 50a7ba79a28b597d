/*
 * Sends the company's image changes to the server through two paths. updataImg joins the picked
 * paths and hands them to getCompanysSaveQuafi, which posts a JSON body with the company id and
 * images through Retrofit and ProxyRetrefit and, on success, copies each returned item's img into
 * its path before calling back. do_sa_sh_info builds separate integer and string parameter maps
 * and sends them through RequestUtils.saveOrEditCompanyInfo. Both read the company id from the
 * user info held by AppManager.
 */
package com.meltatro.chat.construct.logic;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.QuaJsbItemBean;
import com.meltatro.app.entity.SaveQuafiDataBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.construct.aty.CompanyPagesAty;
import com.meltatro.chat.construct.control.CompanyPagesControl;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class CompanyPagesNetLogic extends ILogic<CompanyPagesAty, CompanyPagesControl> {





    public CompanyPagesNetLogic(CompanyPagesAty layout, CompanyPagesControl control) {
        super(layout, control);
    }

    /**
     * Joins the image paths with commas and submits them.
     */
    public void updataImg(ArrayList<LocalMedia> localMediaList, IT<SaveQuafiDataBean> callback) {
        // A null or empty list sends no request, so the callback is never called.
        if (localMediaList == null || localMediaList.size() < 1) {
            return;
        }
        {
            String imgAll = "";
            for (LocalMedia bean : localMediaList) {
                if(bean==null){
                    continue;
                }
                // Paths p1 and p2 give "p1,p2,", and the trailing comma is cut next to give
                // "p1,p2"; null entries are skipped.
                imgAll += bean.getPath() + ",";
            }
            imgAll = imgAll.substring(0, imgAll.length() - 1);
            getCompanysSaveQuafi(imgAll,callback);
        }

    }

    public void getCompanysSaveQuafi(String headimg, IT<SaveQuafiDataBean> callback) {
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();

        // Integer.parseInt throws NumberFormatException here if companyId is not numeric, and
        // nothing in this method catches it.
        params.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        params.put("img", headimg);

        // The parameter map is turned into a JSON object and sent as a UTF-8 JSON request body.
        String strEntity = new JSONObject(params).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        ApiBodService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class);
        Call<String> call = apiService.getCompanysSaveQuafi(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, call, SaveQuafiDataBean.class, 100, "1", new StringCallBackListener<SaveQuafiDataBean>() {
            @Override
            public void onSuccess(SaveQuafiDataBean categroyMessage, String msg) {
                PrintUtilsJava.pringtLog("categroyMessage-->categroyMessage...................................");
                // The callback is only reached when the response carries at least one item; a null
                // response, null data or an empty list ends silently.
                if(null!=categroyMessage && null!=categroyMessage.data && null!=categroyMessage.data.list && categroyMessage.data.list.size()>=1){
                    int sizes=categroyMessage.data.list.size();
                    for (int i=0;i<sizes;i++){
                        QuaJsbItemBean tmpBean=categroyMessage.data.list.get(i);
                        // Each item's path is set from its img, so code that reads the path sees
                        // the server's image.
                        categroyMessage.data.list.get(i).setPath(tmpBean.img);
                    }
                    if (callback != null)
                        callback.onIT(categroyMessage);

                }
            }

            @Override
            public void onNetError(int code, String msg) {
                PrintUtilsJava.pringtLog("tag-->" + msg);
            }

            @Override
            public void onServerError(int code, String msg) {

            }
        });
    }


    /**
     * Unlike updataImg, entries here are not null-checked, so every entry must be non-null, and an
     * empty list is sent too, as an empty companyImage, so deleting the last photo clears it.
     */
    public  void do_sa_sh_info(ArrayList<LocalMedia> localMediaList,IT<BaseDataResponse> callback){
        if (localMediaList == null) {
            return;
        }
        String imgAll = "";
        for (LocalMedia bean : localMediaList) {
            imgAll += bean.getPath() + ",";
        }
        // Math.max keeps an empty list from cutting below zero, so no photos gives an empty
        // string.
        imgAll = imgAll.substring(0, Math.max(imgAll.length() - 1, 0));
        HashMap<String, Integer> intMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String>  params = ParamsUtils.getInstance().getStringParamsId();
        params.put("companyImage",imgAll);
        try {
            intMap.put("flags",1);
        } catch (Exception e) {

        }
        try {
            // The id is added only when the user has a company id; if it fails to parse, the
            // exception is swallowed and the request goes out without an id.
            if  (TigerUtils.isHasCompanyid()) {
                intMap.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception e) {
        }
        RequestUtils.saveOrEditCompanyInfo(layout,intMap,params,callback);

    }



}
