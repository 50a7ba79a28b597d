/*
 * Handles business-license certification as a chain: uploadIdentyfile uploads the picked image,
 * and its success path calls getInfoFromPicture with the stored URL. The recognition result is
 * parsed with Gson into the pic* fields, which settext then shows. checkElemet must come after
 * recognition, since it refuses to submit while the image URL, name, type, code, legal person or
 * address is empty. A successful submit stores user status "3", calls HxUtils.selectHeadUrlHX with
 * the company name and image URL, shows a blocking confirm dialog, and posts a ProjectCaseDataBean
 * on EventBus.
 */
package com.meltatro.chat.construct.logic;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.gson.Gson;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyIdentifyBean;
import com.meltatro.app.entity.IDcardCompanyBean;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.BusinessLicenseEditAty;
import com.meltatro.chat.construct.control.BusinessLicenseEditControl;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 营业执照编辑页面
 */

public class BusinessLicenseEditLogic extends ILogic<BusinessLicenseEditAty, BusinessLicenseEditControl> {

    /**
     * Full image URL of the uploaded license; it is set after upload and again after recognition,
     * and sent as businessImage.
     */
    private String mCompanyPicUrl;
    /**
     * Recognition results; each one is overwritten only when the recognizer returned that block,
     * so a block missing from a later image leaves the earlier value in place.
     */
    private String picCompanyName;
    private String picLexing;
    private String picDaima;
    private String picCompanyFaren;
    private String picCompanyAddress;
    /**
     * Optional values: they are sent only when non-empty and are not shown by settext.
     */
    private String construcTime;
    private String dealScope;


    public BusinessLicenseEditLogic(BusinessLicenseEditAty layout, BusinessLicenseEditControl control) {
        super(layout, control);
    }

    /**
     * 提交营业执照信息进行企业认证
     */
    public void checkElemet() {

        // All six required values must be non-empty; construcTime and dealScope are optional and
        // are checked separately below.
        if (TextUtils.isEmpty(mCompanyPicUrl) || TextUtils.isEmpty(picCompanyAddress)
                || TextUtils.isEmpty(picCompanyFaren) || TextUtils.isEmpty(picCompanyName)
                || TextUtils.isEmpty(picLexing) || TextUtils.isEmpty(picDaima)) {
            layout.showToast("未获取到营业执照信息~");
            return;
        }

        // Both maps start from the shared base params; license text goes into the string map and
        // numeric values into the integer map.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("legalPerson", picCompanyFaren);
        stringParamsId.put("businessImage", mCompanyPicUrl);
        stringParamsId.put("companyName", picCompanyName);
        stringParamsId.put("creditCode", picDaima);
        stringParamsId.put("businessAddr", picCompanyAddress);
        stringParamsId.put("type", picLexing);

        if (!TigerUtils.isEmpty(construcTime))
            stringParamsId.put("establishedTime", construcTime);

        if (!TextUtils.isEmpty(dealScope))
            stringParamsId.put("dealScope", dealScope);

        // The literal 2 is sent as flags on every submit.
        params.put("flags", 2);
        try {
            // A missing or non-numeric user id is swallowed by the catch, so the request is sent
            // without loginId.
            params.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {

        }
        // id is added only when the user has a company id that passes isHasCompanyid and parses as
        // an integer; otherwise the request carries no id.
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId))
            try {
                if (TigerUtils.isHasCompanyid()) {
                    params.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }
            } catch (Exception e) {

            }
        Call<String> tokenKit = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).saveOrEditCompanyInfo(stringParamsId, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, tokenKit, BaseDataResponse.class, 100, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String whatAsk) {
                        // The cast relies on BaseDataResponse.class having been passed to
                        // postParamsNoPattern above.
                        BaseDataResponse data = (BaseDataResponse) response;

                        if (data != null && data.data != null) {
                            // Flags "-1" and "-2" are rejections shown as toasts; any other flag,
                            // including null, falls through to the success branch.
                            if (TextUtils.equals(data.data.flag, "-1")) {//公司信息不准确,请核对~
                                layout.showToast("公司信息不准确,请核对~");
                            } else if (TextUtils.equals(data.data.flag, "-2")) {//该公司已被xxx认证
                                layout.showToast("该公司已被" + data.data.account + "认证");
                            } else {
                                // 填充公司认证状态
                                UserInfo userInfo = AppManager.getInstance().getUserInfo();
                                // Writes status "3" to the cached user and persists it through
                                // saveUserInfo.
                                userInfo.status = "3";
                                AppManager.getInstance().saveUserInfo(userInfo);

                                layout.showToast("提交公司认证成功");

                                HxUtils.selectHeadUrlHX(picCompanyName, mCompanyPicUrl);
                                // The dialog finishes this activity when its button is pressed.
                                showComfirmDialog();
                                EventBus.getDefault().post(new ProjectCaseDataBean());
                            }
                        } else {
                            //用户认证公司信息失败
                            layout.showToast("提交企业认证失败了~");
                        }
                    }

                    @Override
                    public void onNetError(int errorCode, String whatAsk) {
                        layout.showNetNotice();
                    }

                    @Override
                    public void onServerError(int errorCode, String errorMessage) {
                        layout.showToast("提交企业认证失败了~");
                    }
                });
    }


    /*****
     *    上传图片
     */

    public void uploadIdentyfile(final String imagePath) {
        //准备数据
        HashMap<String, String> stringMap = new HashMap<>();
        // The upload sends flag "21" as a form field, alongside the file part named imgFile.
        stringMap.put("flag", "21");

        //将文件转化为RequestBody
        MultipartBody.Part file = MultipartBody.Part.createFormData("imgFile", imagePath, RequestBody.create(MediaType.parse("multipart/form-data"), new File(imagePath)));
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(stringMap, file);
        // uploadIamgeUrl in onSuccess is the path delivered by postParamsUploadImage; an empty
        // value ends the chain silently, with no preview and no recognition call.
        ProxyRetrefit.getInstance().postParamsUploadImage(
                layout, stringCall, BaseResponse.class, 100, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String uploadIamgeUrl) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + uploadIamgeUrl);
                        if (!TextUtils.isEmpty(uploadIamgeUrl)) {
                            control.companyCover.setVisibility(View.VISIBLE);
                            ImageLoadUtils.loadImage(control.companyCover, "https://www.app.example" + uploadIamgeUrl);
                            // The stored URL joins the host prefix with response.uploadIamgeUrl,
                            // and that value is passed straight into recognition.
                            mCompanyPicUrl = "https://www.app.example" + response.uploadIamgeUrl;
                            //上传成功,对图片进行识别
                            getInfoFromPicture(mCompanyPicUrl);
                        }
                    }

                    @Override
                    public void onNetError(int errorCode, String whatAsk) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                        layout.showNetNotice();
                    }

                    @Override
                    public void onServerError(int errorCode, String error) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                        layout.showToast("图片上传失败");
                    }
                });
    }


    /*****
     *    从证照上提取信息
     */

    public void getInfoFromPicture(final String imageUrl) {
        // The recognizer receives the uploaded image's full URL, not the local file.
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("imageUrl", imageUrl);
        Call<String> tokenKit = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getInfoFromPicturCompany(stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, tokenKit, IDcardCompanyBean.class, 100, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String whatAsk) {
                        IDcardCompanyBean data = (IDcardCompanyBean) response;
                        // data.data holds a JSON string, which is parsed a second time with Gson
                        // into CompanyIdentifyBean.
                        if (data != null && !TextUtils.isEmpty(data.data)) {
                            PrintUtilsJava.pringtLog("信息--" + data.data);
                            CompanyIdentifyBean photoBean = new Gson().
                                    fromJson(data.data, CompanyIdentifyBean.class);
                            if (photoBean != null && photoBean.words_result != null) {

                                CompanyIdentifyBean.WorkResult bean = photoBean.words_result;
                                // Each block is copied only when present. For example, a result
                                // without 法人 keeps the previous picCompanyFaren, and if none was
                                // ever set, checkElemet later rejects the submit.
                                if (bean.单位名称 != null)
                                    picCompanyName = photoBean.words_result.单位名称.words;
                                if (bean.类型 != null)
                                    picLexing = photoBean.words_result.类型.words;
                                if (bean.社会信用代码 != null)
                                    picDaima = photoBean.words_result.社会信用代码.words;
                                if (bean.法人 != null)
                                    picCompanyFaren = photoBean.words_result.法人.words;
                                if (bean.地址 != null)
                                    picCompanyAddress = photoBean.words_result.地址.words;
                                if (bean.成立日期 != null)
                                    construcTime = photoBean.words_result.成立日期.words;
                                if (bean.经营范围 != null)
                                    dealScope = photoBean.words_result.经营范围.words;


                                // imageUrl is stored again here and the preview is reloaded from
                                // it.
                                if (!TextUtils.isEmpty(imageUrl)) {
                                    mCompanyPicUrl = imageUrl;
                                    control.companyCover.setVisibility(View.VISIBLE);
                                    ImageLoadUtils.loadImage(control.companyCover,
                                            imageUrl);
                                }

                                // settext runs only when words_result was present; otherwise the
                                // fields and views stay as they were, and only the logs below run.
                                settext();
                            }

                            PrintUtilsJava.pringtLog("信息-----" + picCompanyAddress);
                            PrintUtilsJava.pringtLog("信息-----" + picLexing);
                            PrintUtilsJava.pringtLog("信息-----" + picDaima);
                            PrintUtilsJava.pringtLog("信息-----" + picCompanyName);
                            PrintUtilsJava.pringtLog("信息-----" + picCompanyFaren);


                        } else {
                            //营业执照识别失败
                            layout.showToast("营业执照识别出错了~");
                        }
                    }

                    @Override
                    public void onNetError(int errorCode, String whatAsk) {
                        layout.showNetNotice();
                    }

                    @Override
                    public void onServerError(int errorCode, String errorMessage) {
                        layout.showToast("营业执照识别出错了~");
                    }
                });
    }

    /**
     * 赋值
     */
    private void settext() {
        // The "" prefix turns a null field into the text "null" instead of throwing.
        control.companyLexing.setText("" + picLexing);
        control.companyName.setText("" + picCompanyName);
        control.daima.setText("" + picDaima);
        control.farenDaibiao.setText("" + picCompanyFaren);
        control.jingyingchangsuo.setText("" + picCompanyAddress);
    }

    /**
     * 显示弹框
     */
    private void showComfirmDialog() {
        // The dialog is shown before its window is configured; setContentView on the window then
        // replaces the default content with the success layout, 300dp wide.
        AlertDialog mAlertDialog = new AlertDialog.Builder(layout).create();
        mAlertDialog.show();
        // Neither an outside touch nor back dismisses it, so the confirm button is its only exit.
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        if (window == null) return;
        window.setLayout(SizeUtils.dp2px(300, layout), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.item_company_confirm_success);

        View confir = window.findViewById(R.id.confir);
        confir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish keeps the dialog from staying attached to the finishing
                // activity.
                mAlertDialog.dismiss();
                layout.finish();
            }
        });
    }
}
