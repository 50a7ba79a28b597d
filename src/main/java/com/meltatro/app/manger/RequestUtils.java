/*
 * Static helpers that each send one request to the app's backend and return the parsed reply
 * through an IT callback. Each method builds its input as a form map, multipart file parts or a
 * JSON body, gets a service from the shared Retrofit instance in HttpStringFactory, and hands the
 * Call, the response bean class and a StringCallBackListener to ProxyRetrefit. On success most
 * listeners pass the bean straight to the caller's IT. On failure they show a toast or log; only
 * sendPhoneMessage3 also calls back, with null. Many requests read the logged-in user's companyId
 * from AppManager, and the nested interfaces let named callbacks stand in for IT.
 */
package com.meltatro.app.manger;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.BenefitCompanyBean;
import com.meltatro.app.entity.BuildCompanyListBean;
import com.meltatro.app.entity.CompanyIndexBean;
import com.meltatro.app.entity.InvitePerfectBean;
import com.meltatro.app.entity.LogoBean;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.entity.SelectMasterDataBean;
import com.meltatro.app.entity.SelectUserIdentityAllBean;
import com.meltatro.app.entity.UpImgBean;
import com.meltatro.app.entity.UploadImgsBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.PhotoSizeUtil;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Holds no instance state; every member is static or a nested interface, so the class is used
 * without creating it.
 */
public class RequestUtils {


    /**
     * Compresses each selected picture, uploads the results as one multipart request and calls
     * back with a new LocalMedia list whose paths come from the server's returned guids. An empty
     * input list still sends a request with no file parts. The callback fires only when the reply
     * holds a non-empty list, so a failed upload or an empty reply leaves the caller with no call
     * at all.
     */
    public static <T extends LocalMedia> void getYunFileUploadImgs(final Activity activity, ArrayList<T>listmedia, final IT<ArrayList<LocalMedia>> it){

        HashMap<String, String> params = new HashMap<>();
        // Sent as a plain form field alongside the file parts; the server's reply, not this flag,
        // decides what comes back.
        params.put("flag", "1");

        //file list

        Map<String, List<File>> fileList = new HashMap<String, List<File>>();
        List<File> files = new ArrayList<File>();
        ArrayList<MultipartBody.Part> parts = new ArrayList<MultipartBody.Part>();

        for(int i=0;i<listmedia.size();i++){
            String path = listmedia.get(i).getRealPath();
            // Entries with a null or empty real path are skipped before compression, so they never
            // reach the request.
            if(!TextUtils.isEmpty(path)){
                // The compressed copy is what gets uploaded, not the original file at the real
                // path.
                String compressPath = PhotoSizeUtil.compressImage(path).getPath();
                File file = new File(compressPath);
                // A compressed file that is not on disk is dropped without notice, so the returned
                // list can be shorter than the input and its positions need not line up with the
                // selected media.
                if (file.exists()) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    // Every part uses the same form name "files", so the server receives them as
                    // one repeated field in the order they were added.
                    MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                    parts.add(body);
                }
            }
        }

        fileList.put("files", files);
        retrofit2.Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).uploadMultipleFileList(parts, params);
        // The listener below runs once for the reply, either through onSuccess or through one of
        // the two error methods.
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, UploadImgsBean.class,  100, "-1", new StringCallBackListener<UploadImgsBean>(){
            @Override
            public void onSuccess(UploadImgsBean bean, String json) {
                PrintUtilsJava.pringtLog("上次图片：json---"+json);
                // Each link is checked in turn because any of bean, data or list may be missing in
                // the parsed JSON; if any is null or the list is empty, nothing is passed on.
                if(bean!=null && bean.data!=null && bean.data.list!=null && bean.data.list.size()>0 ){
                    if(it!=null){
                        ArrayList<LocalMedia> listnew = new ArrayList<>();
                        for(UploadImgsBean.NewImageVo vo:bean.data.list){
                            LocalMedia media = new LocalMedia();
                            // The guid is turned into a loadable path through ImageLoadUtils,
                            // unlike getYunFileUploadImgsNew, which stores the raw guid.
                            media.setPath(ImageLoadUtils.getImagePath(vo.guid));
                            listnew.add(media);
                        }
                        it.onIT(listnew);
                    }
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("上次图片--->onNetError new");
                // Only a toast is shown on a network failure; the callback is not invoked, so
                // callers that wait for it must handle a timeout themselves.
                ToastUtilSingle.showShort(activity.getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int serviceTag, String error) {
                PrintUtilsJava.pringtLog("上次图片--->onServerError new");
                // Server errors also end without calling back, so the caller sees the same silence
                // as for a network failure.
                ToastUtilSingle.showShort("图片上传失败");
            }
        } );
    }

    /**
     * 上传图片
     * @param tempFile
     * @param it
     */
    public static void upLoadPictureFile(final Activity activity, File tempFile, final IT<String> it ){
        // Uploads one file under the form name "imgFile" with flag "21" and calls back with the
        // image path built from the reply's uploadIamgeUrl field.
        HashMap<String,String>params = new HashMap<>();
        params.put("flag","21");
        // The part is labelled multipart/form-data, whereas the batch uploads in this class label
        // each file image/jpeg.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", tempFile.getName(), requestBody);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(params,body);
        // Uses ProxyRetrefit's postParamsUploadImage rather than postParamsNoPattern, so any
        // handling specific to that path applies only to this upload.
        ProxyRetrefit.getInstance().postParamsUploadImage(activity,call, BaseResponse.class,  100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String json) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 "+json);
                // The guard tests the raw JSON text, not the parsed object, so a non-empty reply
                // is trusted to have produced a usable BaseResponse.
                if(!TextUtils.isEmpty(json)){
                    if(it!=null){
                        it.onIT(ImageLoadUtils.getImagePath(response.uploadIamgeUrl));
                    }
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                // Failures here go through ToastUtils rather than ToastUtilSingle; the second
                // argument is passed through as given.
                ToastUtils.showToast(activity.getResources().getString(R.string.net_error_notice),1);
            }

            @Override
            public void onServerError(int serviceTag, String error) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                ToastUtils.showToast("图片上传失败",1);
            }
        });
    }

    /**
     * 阿里图片上传
     * @param activity
     * @param imge
     * @param it
     */
    public static void uploadImageAli(final Activity activity, File imge, final IT<ArrayList<LogoBean>> it){

        // Uploads one file under the form name "file" with flag "1" and calls back with a
        // single-element list holding a LogoBean for the returned image URL.
        HashMap<String,String>params = new HashMap<>();
        params.put("flag","1");

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imge);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imge.getName(), requestBody);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImageAli(params,body);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, UpImgBean.class,  100, "-1", new StringCallBackListener<UpImgBean>(){
            @Override
            public void onSuccess(UpImgBean bean, String json) {
                // An empty imgUrl ends the handler with no callback and no toast, so the caller
                // gets no signal.
                if(TextUtils.isEmpty(bean.data.imgUrl)){
                }else{
                    LogoBean logoBean = new LogoBean();
                    // Each LogoBean built here is given type 1 before its URL is set.
                    logoBean.type = 1;

                    // Whether or not the URL starts with "http", it is stored unchanged, so
                    // relative and absolute URLs reach the caller exactly as the server sent them.
                    if(bean.data.imgUrl.startsWith("http")){
                        logoBean.url = bean.data.imgUrl;
                    }else{
                        logoBean.url = bean.data.imgUrl;
                    }
                    // The list always holds exactly one entry, so callers expecting a list of
                    // logos get one item per upload.
                    ArrayList<LogoBean>listm = new ArrayList<>();
                    listm.add(logoBean);
                    if(it!=null) {
                        it.onIT(listm);
                    }
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                ToastUtilSingle.showShort(activity.getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int serviceTag, String error) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                ToastUtilSingle.showShort("图片上传失败");
            }
        });
    }


    /**
     * Convenience overload that looks up the logged-in user's companyId and delegates to the
     * strict overload below, which throws if that id is null or not a number.
     */
    public static void getCompanysCompanyIndex(final Activity activity, final IT<CompanyIndexBean> it){

        String companyId = AppManager.getInstance().getUserInfo().companyId;
        getCompanysCompanyIndex(activity, companyId,it);
    }

    /**
     * Fetches a company's index data while tolerating a bad companyId. A non-numeric id simply
     * leaves "id" out of the body, and a "flag" of 2 is added when the requested company is the
     * user's own. Unlike the strict overload, failures here show a toast.
     */
    public static void getCompanysCompanyIndexYUlan(final Activity activity, final String companyId, final IT<CompanyIndexBean> it){

        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        // appCompanyId is sent only when TigerUtils reports that the user has a company; inside
        // that branch Integer.parseInt still throws NumberFormatException if the stored id is not
        // numeric.
        if(TigerUtils.isHasCompanyid()){
            params.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        }

        // A null or non-numeric companyId makes parseInt throw, and the catch lets the request go
        // out without an "id" key rather than abort.
        try {
            params.put("id", Integer.parseInt(companyId));//公司id
        }catch (Exception e){

        }

        // TextUtils.equals treats two nulls as equal. For example, a user companyId of "15" and a
        // request for "15" adds flag 2, a request for "22" adds no flag, and both being null also
        // adds flag 2.
        if(TextUtils.equals(AppManager.getInstance().getUserInfo().companyId,companyId)){
            params.put("flag", 2);
        }
        // The map goes through org.json.JSONObject so the Integer values are written as JSON
        // numbers in the body.
        String jsonStr = new org.json.JSONObject(params).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCompanysCompanyIndex(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, CompanyIndexBean.class,  100, "-1", new StringCallBackListener<CompanyIndexBean>() {
            @Override
            public void onSuccess(CompanyIndexBean bean, String json) {
                if(it!=null){
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                // Network failure shows the shared network-error text; the caller's callback is
                // not invoked.
                ToastUtilSingle.showShort(activity.getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int serviceTag, String error) {
                // Server failure shows a separate resource string, so the user can tell the two
                // cases apart, but again no callback fires.
                ToastUtilSingle.showShort(activity.getResources().getString(R.string.server_error_notice));
            }
        });
    }


    /**
     * Strict overload: Integer.parseInt on the companyId throws NumberFormatException for a null
     * or non-numeric id before any request is made, so callers must pass a numeric string.
     */
    public static void getCompanysCompanyIndex(final Activity activity, final String companyId, final IT<CompanyIndexBean> it){

        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        if(TigerUtils.isHasCompanyid()){
            params.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        }

        // The id is sent as a JSON number, not a string, which is why it is parsed here.
        params.put("id", Integer.parseInt(companyId));
        String jsonStr = new org.json.JSONObject(params).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCompanysCompanyIndex(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, CompanyIndexBean.class,  100, "-1", new StringCallBackListener<CompanyIndexBean>() {
            @Override
            public void onSuccess(CompanyIndexBean bean, String json) {
                if(it!=null){
                    it.onIT(bean);
                }
            }

            // Network errors are ignored entirely here, with no toast or log, and the callback
            // never fires.
            @Override
            public void onNetError(int serviceTag, String netMsg) {

            }

            // Server errors are also ignored, so a caller waiting on this overload sees nothing on
            // any failure.
            @Override
            public void onServerError(int serviceTag, String error) {

            }
        });
    }

    /**
     * 根据id删除工程案例
     * @param id
     */
    public static void getCompanysProjectCaseDelete(final Activity activity, String id, final IT<ProjectCaseDataBean> it){

        // Deletes one project case by id and passes the reply bean to the callback; the id is sent
        // as the given string, with no parsing.
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();

        params.put("id", id);
        String jsonStr = new org.json.JSONObject(params).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCompanysProjectCaseDelete(requestBody);
        // This call passes "1" as the fourth argument where several other requests pass "-1"; the
        // value is handed through to ProxyRetrefit unchanged.
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, ProjectCaseDataBean.class,  100, "1", new StringCallBackListener<ProjectCaseDataBean>() {
            @Override
            public void onSuccess(ProjectCaseDataBean bean, String json) {
                PrintUtilsJava.pringtLog("categroyMessage-->categroyMessage...................................");
                if(it!=null) {
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                // Both failure handlers show a short failure toast and skip the callback, so the
                // caller's list is not refreshed on error.
                ToastUtilSingle.showShort("操作失败~");
            }

            @Override
            public void onServerError(int serviceTag, String error) {
                ToastUtilSingle.showShort("操作失败！");
            }
        });
    }

    /**
     * Same request as the Activity overload above, but it accepts any Context and shows a success
     * toast before calling back. Java picks this overload only when the static type passed is not
     * an Activity.
     */
    public static void getCompanysProjectCaseDelete(final Context activity, String id, final IT<ProjectCaseDataBean> it){

        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();

        params.put("id", id);
        String jsonStr = new org.json.JSONObject(params).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCompanysProjectCaseDelete(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, ProjectCaseDataBean.class,  100, "1", new StringCallBackListener<ProjectCaseDataBean>() {
            @Override
            public void onSuccess(ProjectCaseDataBean bean, String json) {
                PrintUtilsJava.pringtLog("categroyMessage-->categroyMessage...................................");
                // The success toast is shown even if the reply bean is null, because nothing here
                // checks the bean.
                ToastUtilSingle.showShort("删除成功~");
                if(it!=null) {
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                ToastUtilSingle.showShort("操作失败~");
            }

            @Override
            public void onServerError(int serviceTag, String error) {
                ToastUtilSingle.showShort("操作失败！");
            }
        });
    }


    /**
     * 根据ID删除资质信息
     * @param activity
     * @param companyId
     * @param it
     */
    public static void getCompanysQualifiDelete(final Activity activity, long companyId, final IT<CompanyIndexBean> it){

        // When the user has no company the method returns at once, sending nothing and never
        // calling back.
        if(!TigerUtils.isHasCompanyid()){
            return;
        }
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        // The companyId argument is sent under "id" as a JSON number, naming the record to delete.
        params.put("id", companyId);
        String jsonStr = new org.json.JSONObject(params).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCompanysQualifiDelete(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, CompanyIndexBean.class,  100, "-1", new StringCallBackListener<CompanyIndexBean>() {
            @Override
            public void onSuccess(CompanyIndexBean bean, String json) {
                if(it!=null){
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                ToastUtilSingle.showShort("操作失败~");
            }

            @Override
            public void onServerError(int serviceTag, String error) {
                ToastUtilSingle.showShort("操作失败！");
            }
        });
    }

    public static void getcompanybenefit(final Activity activity, final IT<BenefitCompanyBean> it){

        // This request uses two maps from ParamsUtils, one of Integer values and one of String
        // values, which ApiService takes as separate arguments instead of a JSON body.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getcompanybenefit(stringParams,params);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, BenefitCompanyBean.class,  100, "-1", new StringCallBackListener<BenefitCompanyBean>() {
            @Override
            public void onSuccess(BenefitCompanyBean bean, String json) {
                if(it!=null) {
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                ToastUtilSingle.showShort("操作失败~");
            }

            @Override
            public void onServerError(int serviceTag, String error) {
                ToastUtilSingle.showShort("操作失败！");
            }
        });
    }


    /**
     * 保存资质
     * @param activity
     * @param companyId
     * @param it
     */
    public static void getCompanysSaveQuafi(final Activity activity, String companyId, String urls, final IT<ProjectCaseDataBean> it){

        // appCompanyId is sent as the caller's string here, whereas most requests in this class
        // parse it to an int first; the JSON body therefore carries it as a string.
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        params.put("appCompanyId", companyId);
        // urls is placed in the body as one string under "img", so any joining of several URLs
        // must be done by the caller.
        params.put("img", urls);
        String jsonStr = new org.json.JSONObject(params).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCompanysSaveQuafi(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, ProjectCaseDataBean.class,  100, "1", new StringCallBackListener<ProjectCaseDataBean>() {
            @Override
            public void onSuccess(ProjectCaseDataBean bean, String json) {
               if(it!=null){
                   it.onIT(bean);
               }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                ToastUtilSingle.showShort("操作失败~");
            }

            @Override
            public void onServerError(int serviceTag, String error) {
                ToastUtilSingle.showShort("操作失败！");
            }
        });
    }


    /**
     * 修改公司信息
     */
    public static void saveOrEditCompanyInfo(final Activity activity, HashMap<String, Integer> p, HashMap<String, String>ps, final IT<BaseDataResponse> it){

        // The base maps from ParamsUtils are filled first and the caller's maps are merged over
        // them. A caller key that matches a base key therefore replaces its value, and a null p or
        // ps makes HashMap.putAll throw NullPointerException.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        params.putAll(p);
        stringParams.putAll(ps);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).saveOrEditCompanyInfo(stringParams,params);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, BaseDataResponse.class,  100, "-1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse bean, String json) {
                if(it!=null){
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                // Uses activity.getString directly; the text shown matches
                // getResources().getString for the same resource id.
                ToastUtilSingle.showShort(activity.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int serviceTag, String error) {
                ToastUtilSingle.showShort(activity.getString(R.string.server_error_notice));
            }
        });
    }


    /**
     * 查询业主信息
     * @param activity
     * @param it
     */
    public static void getConstructSelectMasterAll(final Activity activity, final IT<SelectMasterDataBean> it){

        // Unlike getCompanysInvitePerfect, appCompanyId is parsed with no TigerUtils check, so a
        // user without a numeric companyId makes this throw NumberFormatException before any
        // request.
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        params.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));

        String jsonStr = new org.json.JSONObject(params).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConstructSelectMasterAll(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, SelectMasterDataBean.class,  100, "1", new StringCallBackListener<SelectMasterDataBean>() {
            @Override
            public void onSuccess(SelectMasterDataBean bean, String json) {
                if(it!=null){
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                // Network failures are only logged and server failures are ignored, so the
                // callback fires only on success.
                PrintUtilsJava.pringtLog("tag-->"+netMsg);
            }

            @Override
            public void onServerError(int serviceTag, String error) {
            }
        });
    }

    public static void getConstructDeleteMasterMsg(final Activity activity,String id, final IT<SelectMasterDataBean> it){

        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        // Requires a numeric companyId for the logged-in user, as the lookup above does; the id to
        // delete is sent as the given string.
        params.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        params.put("id", id);

        String jsonStr = new org.json.JSONObject(params).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConstructDeleteMasterMsg(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, SelectMasterDataBean.class,  100, "1", new StringCallBackListener<SelectMasterDataBean>() {
            @Override
            public void onSuccess(SelectMasterDataBean bean, String json) {
                if(it!=null){
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("tag-->"+netMsg);
            }

            @Override
            public void onServerError(int serviceTag, String error) {
            }
        });
    }



    /**
     * 查询登陆人身份列表
     * @param activity
     * @param it
     */
    public static void getConstructSelectUserIdentityAll(final Activity activity, final IT<SelectUserIdentityAllBean> it){

        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        // The identity list is scoped to the user's company by appCompanyId; parseInt throws if
        // the stored id is not numeric.
        params.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        String jsonStr = new org.json.JSONObject(params).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConstructSelectUserIdentityAll(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, SelectUserIdentityAllBean.class,  100, "1", new StringCallBackListener<SelectUserIdentityAllBean>() {
            @Override
            public void onSuccess(SelectUserIdentityAllBean bean, String json) {
                if(it!=null) {
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("tag-->"+netMsg);
            }

            @Override
            public void onServerError(int serviceTag, String error) {
            }
        });
    }


    /**
     * 保存用户身份
     * @param activity
     * @param identityName
     * @param it
     */
    public static void getConstructSaveUserIdentity(final Activity activity, String identityName, final IT<SelectUserIdentityAllBean> it){

        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        params.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        // identityName goes into the body as given, so an empty or null name is left for the
        // server to accept or reject.
        params.put("identityName",identityName);

        String jsonStr = new org.json.JSONObject(params).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConstructSaveUserIdentity(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, SelectUserIdentityAllBean.class,  100, "1", new StringCallBackListener<SelectUserIdentityAllBean>() {
            @Override
            public void onSuccess(SelectUserIdentityAllBean bean, String json) {
                if(it!=null) {
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("tag-->"+netMsg);
            }

            @Override
            public void onServerError(int serviceTag, String error) {
            }
        });
    }


    /**
     * 删除用户身份
     * @param activity
     * @param identityName
     * @param it
     */
    public static void getConstructDeleteUserIdentity(final Activity activity, int identityName, final IT<SelectUserIdentityAllBean> it){

        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        params.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        // The int argument named identityName is sent under "id" as a JSON number and picks which
        // identity to delete.
        params.put("id",identityName);

        String jsonStr = new org.json.JSONObject(params).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConstructDeleteUserIdentity(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, SelectUserIdentityAllBean.class,  100, "1", new StringCallBackListener<SelectUserIdentityAllBean>() {
            @Override
            public void onSuccess(SelectUserIdentityAllBean bean, String json) {
                if(it!=null) {
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("tag-->"+netMsg);
            }

            @Override
            public void onServerError(int serviceTag, String error) {
            }
        });
    }


    /**
     * 保存业主资料
     * @param activity
     * @param params
     * @param it
     */
    public static void getConstructSaveMasterMsg(final Activity activity,  HashMap<String,Object>params, final IT<SelectUserIdentityAllBean> it){

        HashMap<String, Object> paramss = ParamsUtils.getInstance().getParamsBody();
        // appCompanyId is put in before the caller's map is merged, so a caller who includes
        // appCompanyId overrides the logged-in user's value.
        paramss.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        paramss.putAll(params);
        String jsonStr = new org.json.JSONObject(paramss).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConstructSaveMasterMsg(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, SelectUserIdentityAllBean.class,  100, "1", new StringCallBackListener<SelectUserIdentityAllBean>() {
            @Override
            public void onSuccess(SelectUserIdentityAllBean bean, String json) {
                if(it!=null) {
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("tag-->"+netMsg);
            }

            @Override
            public void onServerError(int serviceTag, String error) {
            }
        });
    }


    /**
     *
     * 业主角色
     * @param activity
     * @param params
     * @param it
     */
    public static void getConstructPreMasterRole(final Activity activity,  HashMap<String,Object>params, final IT<SelectUserIdentityAllBean> it){

        HashMap<String, Object> paramss = ParamsUtils.getInstance().getParamsBody();
        paramss.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        // Same merge order as getConstructSaveMasterMsg: the caller's entries are written last and
        // win on duplicate keys.
        paramss.putAll(params);
        String jsonStr = new org.json.JSONObject(paramss).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConstructPreMasterRole(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, SelectUserIdentityAllBean.class,  100, "1", new StringCallBackListener<SelectUserIdentityAllBean>() {
            @Override
            public void onSuccess(SelectUserIdentityAllBean bean, String json) {
                if(it!=null) {
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("tag-->"+netMsg);
            }

            @Override
            public void onServerError(int serviceTag, String error) {
            }
        });
    }



    /**
     *  查询指定ID身份信息
     * @param activity
     * @param id
     * @param it
     */
    public static void getConstructSelectUserIdentityId(final Activity activity, String id, final IT<SelectUserIdentityAllBean> it){

        HashMap<String, Object> paramss = ParamsUtils.getInstance().getParamsBody();
        paramss.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        // The id is sent as the given string, while appCompanyId is parsed to a number, so the two
        // keys carry different JSON types.
        paramss.put("id", id);
        String jsonStr = new org.json.JSONObject(paramss).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConstructSelectUserIdentityId(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, SelectUserIdentityAllBean.class,  100, "1", new StringCallBackListener<SelectUserIdentityAllBean>() {
            @Override
            public void onSuccess(SelectUserIdentityAllBean bean, String json) {
                if(it!=null) {
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("tag-->"+netMsg);
            }

            @Override
            public void onServerError(int serviceTag, String error) {
            }
        });
    }


    public static void getPreEnclosureRole(final Activity activity,  final IT<SelectUserIdentityAllBean> it){

        // Sends only the base body from ParamsUtils, with no id, flag or page, and posts to the
        // same endpoint as the overload below.
        HashMap<String, Object> paramss = ParamsUtils.getInstance().getParamsBody();
        String jsonStr = new org.json.JSONObject(paramss).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getPreEnclosureRole(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, SelectUserIdentityAllBean.class,  100, "1", new StringCallBackListener<SelectUserIdentityAllBean>() {
            @Override
            public void onSuccess(SelectUserIdentityAllBean bean, String json) {
                if(it!=null) {
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("tag-->"+netMsg);
            }

            @Override
            public void onServerError(int serviceTag, String error) {
            }
        });
    }


    /**
     *
     * @param activity
     * @param enclosureIds  非空时与flag一起传入
     * @param it
     */
    public static void getPreEnclosureRole(final Activity activity, String enclosureIds, String flag, String pageNum,  final IT<SelectUserIdentityAllBean> it){

        // Adds optional filters to the base body. For example, enclosureIds "3,5", flag "1" and
        // pageNum "" give a body with id and flag but no pageNum, while an empty enclosureIds
        // drops the flag too.
        HashMap<String, Object> paramss = ParamsUtils.getInstance().getParamsBody();
        if(!TextUtils.isEmpty(enclosureIds)) {
            paramss.put("id",enclosureIds);
            // flag is sent only together with a non-empty id, so a flag passed with empty ids is
            // discarded.
            paramss.put("flag",flag);
        }
        if(!TextUtils.isEmpty(pageNum)) {
            // pageNum stays a string in the JSON body, unlike getCompanysBuildCompanyListAll,
            // which sends page values as numbers.
            paramss.put("pageNum",pageNum);
        }

        String jsonStr = new org.json.JSONObject(paramss).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getPreEnclosureRole(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, SelectUserIdentityAllBean.class,  100, "1", new StringCallBackListener<SelectUserIdentityAllBean>() {
            @Override
            public void onSuccess(SelectUserIdentityAllBean bean, String json) {
                if(it!=null) {
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("tag-->"+netMsg);
            }

            @Override
            public void onServerError(int serviceTag, String error) {
            }
        });
    }


    /**
     *   查询未完善人员信息
     * @param activity
     * @param it
     */
    public static void getCompanysInvitePerfect(final Activity activity,   final IT<InvitePerfectBean> it){

        HashMap<String, Object> paramss = ParamsUtils.getInstance().getParamsBody();
        // appCompanyId is added only when the user has a company, so users without one still get a
        // request, scoped by the base body alone.
        if (TigerUtils.isHasCompanyid())
            paramss.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        String jsonStr = new org.json.JSONObject(paramss).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCompanysInvitePerfect(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, InvitePerfectBean.class,  100, "1", new StringCallBackListener<InvitePerfectBean>() {
            @Override
            public void onSuccess(InvitePerfectBean bean, String json) {
                if(it!=null) {
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("tag-->"+netMsg);
            }

            @Override
            public void onServerError(int serviceTag, String error) {
            }
        });
    }


    /**
     * 首页建造公司list
     *
     * @param activity
     * @param it
     */
    public static void getCompanysBuildCompanyListAll(final Activity activity,  final IT<BuildCompanyListBean> it){

        HashMap<String, Object> paramss = ParamsUtils.getInstance().getParamsBody();
        // Always asks for the first page of 20 entries; there is no way to request later pages
        // through this method.
        paramss.put("pageNum", 1);
        paramss.put("pageSize", 20);
        String jsonStr = new org.json.JSONObject(paramss).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCompanysBuildCompanyListAll(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, BuildCompanyListBean.class,  100, "1", new StringCallBackListener<BuildCompanyListBean>() {
            @Override
            public void onSuccess(BuildCompanyListBean bean, String json) {
                if(it!=null) {
                    it.onIT(bean);
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("tag-->"+netMsg);
            }

            @Override
            public void onServerError(int serviceTag, String error) {
            }
        });
    }

    /**
     * Asks the server to send an SMS code to phone, passing smsrm through as a form field. Success
     * and the "-100" reply are reported through the callback, and so are network and server
     * failures, which deliver null.
     */
    public static void sendPhoneMessage3(final Activity activity,  String smsrm, String phone, final IT<BaseResponse> it){
        // Only a minimum length of 11 is checked, so longer strings pass. A null phone throws
        // NullPointerException here, and a short one shows a toast and returns without calling
        // back.
        if(phone.length()<11){
            ToastUtilSingle.showShort("电话号码格式错误~");
            return;
        }
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        // smsrm and phone go into the string map, which ApiService sends next to the integer map
        // from getParamsId(1).
        stringParams.put("smsrm",smsrm);
        stringParams.put("phone",phone);

        Call<String>call= HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).sendPhoneMessageToken(stringParams,params);
        // Uses ProxyRetrefit.postParams, not postParamsNoPattern as most requests here do.
        ProxyRetrefit.getInstance().postParams(activity,call, BaseResponse.class,  100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean, String json) {
                // The reply's flag string picks the branch: "1" shows the sent-code toast and
                // passes the bean on. Any flag other than "1" or "-100" falls through with no
                // toast and no callback.
                String flag = bean.getFlag();
                if(TextUtils.equals(flag, "1")){
                    ToastUtilSingle.showShort("验证码发送成功,15分钟内有效~");
                    if(it!=null) {
                        it.onIT(bean);
                    }
                }else if(TextUtils.equals(flag, "-100")){
                    // For "-100" the caller first receives null, and then
                    // CheckRightUtils.checkLoginZhiCaiValidate is run with the activity.
                    if(it!=null) {
                        it.onIT(null);
                    }
                    CheckRightUtils.checkLoginZhiCaiValidate(activity,"xxx");
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                // Unlike most methods in this class, both failure paths also call back with null,
                // so callers must treat a null bean as failure.
                ToastUtilSingle.showShort("验证码发送失败!");
                if(it!=null) {
                    it.onIT(null);
                }
            }

            @Override
            public void onServerError(int serviceTag, String error) {
                ToastUtilSingle.showShort("验证码发送失败~");
                if(it!=null) {
                    it.onIT(null);
                }
            }
        });
    }


    /**
     * Replaces the process-wide default SSL socket factory used by HttpsURLConnection. It affects
     * connections opened through that class after this call, not OkHttp clients that manage their
     * own factory.
     */
    public static void handleSSLHandshake() {
        try {
            // Install a TLS context backed by the platform's default trust managers
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers and null trust managers make SSLContext fall back to the platform
            // defaults, so certificate checking follows the device's installed trust store.
            sc.init(null, null, new SecureRandom());
            // If getInstance or init throws, the catch below leaves the previous default factory
            // in place and nothing tells the caller.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }



    /**
     * Same batch upload as getYunFileUploadImgs, but it takes files directly, with no compression,
     * path or existence checks. The returned LocalMedia paths hold the raw guids rather than paths
     * built by ImageLoadUtils.
     */
    public static void getYunFileUploadImgsNew(final Activity activity, ArrayList<File> listFiles, final IT<ArrayList<LocalMedia>> it){

        HashMap<String, String> params = new HashMap<>();
        params.put("flag", "1");

        //file list

        Map<String, List<File>> fileList = new HashMap<String, List<File>>();
        List<File> files = new ArrayList<File>();
        ArrayList<MultipartBody.Part> parts = new ArrayList<MultipartBody.Part>();

        for(int i=0;i<listFiles.size();i++){
            File file = listFiles.get(i);
            // Every file is labelled image/jpeg whatever its real format, and a missing file is
            // not filtered out here the way the LocalMedia variant filters it.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
            parts.add(body);
        }

        fileList.put("files", files);
        retrofit2.Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).uploadMultipleFileList(parts, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity,call, UploadImgsBean.class,  100, "-1", new StringCallBackListener<UploadImgsBean>(){
            @Override
            public void onSuccess(UploadImgsBean bean, String json) {
                PrintUtilsJava.pringtLog("上次图片：json---"+json);
                // As in the other batch upload, a null or empty reply list means the callback
                // never fires.
                if(bean!=null && bean.data!=null && bean.data.list!=null && bean.data.list.size()>0 ){
                    if(it!=null){
                        ArrayList<LocalMedia> listnew = new ArrayList<>();
                        for(UploadImgsBean.NewImageVo vo:bean.data.list){
                            LocalMedia media = new LocalMedia();
                            // The raw guid is stored as the path; callers that need a loadable URL
                            // must convert it themselves, as getYunFileUploadImgs does with
                            // ImageLoadUtils.
                            media.setPath(vo.guid);
                            listnew.add(media);
                        }
                        it.onIT(listnew);
                    }
                }
            }

            @Override
            public void onNetError(int serviceTag, String netMsg) {
                PrintUtilsJava.pringtLog("上次图片--->onNetError new");
                ToastUtilSingle.showShort(activity.getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int serviceTag, String error) {
                PrintUtilsJava.pringtLog("上次图片--->onServerError new");
                ToastUtilSingle.showShort("图片上传失败");
            }
        } );
    }


    /**
     * Named callbacks some callers pass instead of a plain IT: each one is an IT whose onIT hands
     * the value to its own method.
     */
    public interface HttpCallback<T> extends IT<T> {
        /**
         * Implementations supply only this method; the default onIT below forwards to it, so a
         * HttpCallback can be passed anywhere an IT is taken.
         */
        void callback(T bean);

        @Override
        default void onIT(T value) {
            callback(value);
        }
    }

    /**
     * Passing one of these where an IT of CompanyIndexBean is expected, such as to
     * getCompanysCompanyIndex, routes the delivered bean to onCompanyIndex.
     */
    public interface OnCompanyIndexCallBack extends IT<CompanyIndexBean> {
        void onCompanyIndex(CompanyIndexBean bean);

        @Override
        default void onIT(CompanyIndexBean value) {
            onCompanyIndex(value);
        }
    }

    /**
     * Same forwarding as OnCompanyIndexCallBack under a different method name, so each caller can
     * use the name it already implements.
     */
    public interface OnCompanysCompanyIndex extends IT<CompanyIndexBean> {
        void onCompanysCompanyIndex(CompanyIndexBean bean);

        @Override
        default void onIT(CompanyIndexBean value) {
            onCompanysCompanyIndex(value);
        }
    }

    /**
     * This onSuccess takes only the bean. It is not StringCallBackListener's two-argument
     * onSuccess and receives nothing on failure, because the request methods do not call back
     * then.
     */
    public interface OnGetCompanysCompanyIndexListener extends IT<CompanyIndexBean> {
        void onSuccess(CompanyIndexBean bean);

        @Override
        default void onIT(CompanyIndexBean value) {
            onSuccess(value);
        }
    }

    /**
     * Adapter for saveOrEditCompanyInfo's IT of BaseDataResponse; the bean reaches onSuccess only
     * when that request succeeds.
     */
    public interface OnSaveOrEditCompanyInfoListener extends IT<BaseDataResponse> {
        void onSuccess(BaseDataResponse bean);

        @Override
        default void onIT(BaseDataResponse value) {
            onSuccess(value);
        }
    }
}
