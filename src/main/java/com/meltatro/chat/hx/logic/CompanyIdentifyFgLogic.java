/*
 * Runs a company verification screen that reads a business licence image and submits what it
 * finds. uploadIdentyfile sends a picture file to the server, then passes the returned image URL
 * to getInfoFromPicture, which sends it for recognition and fills the public String fields. The
 * recognised text is then shown through settext. The save button calls checkElemet, which checks
 * those same fields and submits them. On success, the cached user is updated, the chat head and
 * nickname are changed, and a dialog that cannot be dismissed posts a refresh event and closes the
 * activity.
 */
package com.meltatro.chat.hx.logic;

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
import com.meltatro.app.entity.MessageBean;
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
import com.meltatro.chat.hx.aty.OpenShopActivity;
import com.meltatro.chat.hx.control.CompanyIdentifyFgControl;
import com.meltatro.chat.hx.fg.CompanyIdentFragment;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Every view access goes through control and every screen or activity access goes through layout,
 * the two objects handed to the ILogic constructor.
 */
public class CompanyIdentifyFgLogic extends ILogic<CompanyIdentFragment, CompanyIdentifyFgControl> {
    public CompanyIdentifyFgLogic(CompanyIdentFragment layout, CompanyIdentifyFgControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // checkElemet checks the fields when the button is clicked, so the save button does
        // nothing useful until recognition has filled them.
        control.save_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkElemet();
            }
        });

        control.chooese_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.takePictureLogic.chooesePicture();
            }
        });

        control.to_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back only works when the host is OpenShopActivity, where it moves that
                // activity's pager to page 0; with any other host the click does nothing.
                if(layout.mAppCompat instanceof OpenShopActivity){
                    ( (OpenShopActivity) layout.mAppCompat).openShopControl.viewPager.setCurrentItem(0);
                }
            }
        });
    }
    /**
     *
     * 营业执照 照片
     */
    public String mCompanyPicUrl;
    /**
     * 地址
     */
    public String picCompanyAddress;
    /**
     * 法人代表
     */
    public String picCompanyFaren;
    /**
     * 名称
     */
    public String picCompanyName;
    /**
     * 类型
     */
    public String picLexing;
    /**
     * 信用代码
     */
    public String picDaima;
   /**
     * 公司成立时间
     */
    public String construcTime;
    /**
     * 经营范围
     */
    public String dealScope;

    /**
     * Licence URL, address, legal person, name, type and credit code are all required, and if any
     * one is empty the request is never sent. Text values go into stringParamsId and integer
     * values go into paramsId, and both maps are passed to saveOrEditCompanyInfo.
     */
    private void checkElemet() {
        if (TextUtils.isEmpty(mCompanyPicUrl) || TextUtils.isEmpty(picCompanyAddress)||
                TextUtils.isEmpty(picCompanyFaren)|| TextUtils.isEmpty(picCompanyName) || TextUtils.isEmpty(picLexing) || TextUtils.isEmpty(picDaima)) {
            layout.mAppCompat.showToast("未获取到营业执照信息~");
            return;
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("legalPerson", picCompanyFaren);
        stringParamsId.put("businessImage", mCompanyPicUrl);
        stringParamsId.put("companyName", picCompanyName);
        stringParamsId.put("creditCode", picDaima);
        stringParamsId.put("businessAddr", picCompanyAddress);
        stringParamsId.put("type", picLexing);
        paramsId.put("flags", 2);
        // Establishment time and business scope are optional, so each is added only when
        // recognition produced a non-empty value.
        if(!TigerUtils.isEmpty(construcTime)){
            stringParamsId.put("establishedTime",construcTime);
        }
        if(!TextUtils.isEmpty(dealScope)){
            stringParamsId.put("dealScope", dealScope);
        }
        // If the stored user id is not numeric, the exception is swallowed and the request goes
        // out without loginId.
        try {
            paramsId.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {

        }

        // The id is sent only when companyId is non-empty, TigerUtils.isHasCompanyid() returns
        // true, and companyId parses as an integer; in every other case the id is simply left out.
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)) {
            try {
                if(TigerUtils.isHasCompanyid()){
                    paramsId.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }
            } catch (Exception e) {

            }

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).saveOrEditCompanyInfo(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getContext(), call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result, String flag) {
                // A data.flag of "-1" reports company details that are not accurate. A flag of
                // "-2" reports that the company is already verified by the account named in
                // data.account. Any other flag, including null, is treated as success.
                BaseDataResponse result1 = (BaseDataResponse) result;
                if (result1 != null && result1.data != null) {
                    if (TextUtils.equals(result1.data.flag, "-1")) {
                        layout.mAppCompat.showToast("公司信息不准确,请核对~");
                    } else if (TextUtils.equals(result1.data.flag, "-2")) {
                        layout.mAppCompat.showToast("该公司已被" + result1.data.account + "认证");
                    } else {
                        // The cached user is given status "3" and saved back, so later reads from
                        // AppManager see the new status.
                        UserInfo userInfo = AppManager.getInstance().getUserInfo();
                        userInfo.status = "3";
                        AppManager.getInstance().saveUserInfo(userInfo);
                        layout.mAppCompat.showToast("提交公司认证成功");

                        //认证成功 修改环信头像 和昵称
                        HxUtils.selectHeadUrlHX(picCompanyName,mCompanyPicUrl);

                        // The dialog comes last because its button finishes the activity.
                        showComfirmDialog();

                    }
                } else {
                    // Reached when the response or its data is null.
                    layout.mAppCompat.showToast("提交企业认证失败了~");
                }
            }

            @Override
            public void onNetError(int type, String error) {
                layout.mAppCompat.showNetNotice();
            }

            @Override
            public void onServerError(int code, String path) {
                layout.mAppCompat.showToast("提交企业认证失败了~");
            }
        });
    }
    /**
     * 上传图片
     */
    public void uploadIdentyfile(File file) {
        // The file is posted as multipart part "imgFile" with the form field flag set to "21". On
        // success, the callback's flag string is appended to the server host to load the preview.
        // The body's uploadIamgeUrl, prefixed with the same host, becomes mCompanyPicUrl and is
        // sent straight to recognition. If flag is empty, both steps are skipped and the previous
        // URL stays in place.
        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("flag", "21");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("imgFile", file.getName(), requestBody);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(maps, part);
        ProxyRetrefit.getInstance().postParamsUploadImage(layout.getContext(), call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result, String flag) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + flag);
                if (!TextUtils.isEmpty(flag)) {
                    control.companyCover.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(control.companyCover, "https://www.appserver.example" + flag);
                    mCompanyPicUrl = "https://www.appserver.example" + result.uploadIamgeUrl;
                    getInfoFromPicture(mCompanyPicUrl);
                }
            }

            @Override
            public void onNetError(int code, String error) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                layout.mAppCompat.showNetNotice();
            }

            @Override
            public void onServerError(int code, String path) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                layout.mAppCompat.showToast("图片上传失败");
            }
        });

    }
    /**
     * 从图片获取地址 名称等信息
     */
    public void getInfoFromPicture(String url) {
        // The response's data field is itself a JSON string, so Gson parses it a second time into
        // CompanyIdentifyBean.
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("imageUrl", url);
        Call<String> infoFromPicturCompany = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getInfoFromPicturCompany(stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getContext(), infoFromPicturCompany, IDcardCompanyBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result, String flag) {
                IDcardCompanyBean result1 = (IDcardCompanyBean) result;
                if (result1 != null && !TextUtils.isEmpty(result1.data)) {
                    PrintUtilsJava.pringtLog("信息--" + result1.data);
                    Gson gson = new Gson();
                    CompanyIdentifyBean companyIdentifyBean = gson.fromJson(result1.data, CompanyIdentifyBean.class);

                    // A field is overwritten only when its recognised entry is present, so a
                    // missing entry keeps any value from an earlier image. For example, if a
                    // second licence has no 成立日期, construcTime still holds the first licence's
                    // date and that date is submitted.
                    if(companyIdentifyBean!=null && companyIdentifyBean.words_result!=null){

                        CompanyIdentifyBean.WorkResult words_result = companyIdentifyBean.words_result;
                       if (words_result.单位名称 != null) {
                            picCompanyName = companyIdentifyBean.words_result.单位名称.words;
                        }
                        if (words_result.类型 != null) {
                            picLexing = companyIdentifyBean.words_result.类型.words;
                        }
                        if (words_result.社会信用代码 != null) {
                            picDaima = companyIdentifyBean.words_result.社会信用代码.words;
                        }
                        if (words_result.法人 != null) {
                            picCompanyFaren = companyIdentifyBean.words_result.法人.words;
                        }
                        if (words_result.地址 != null) {
                            picCompanyAddress = companyIdentifyBean.words_result.地址.words;
                        }
                       if (words_result.成立日期 != null) {
                            construcTime = companyIdentifyBean.words_result.成立日期.words;
                        }
                       if (words_result.经营范围 != null) {
                            dealScope = companyIdentifyBean.words_result.经营范围.words;
                        }
                       // settext runs only when words_result was parsed. If data is non-empty but
                       // has no words_result, nothing is displayed and no error toast appears.
                       settext();
                    }

                    // 识别结果可能缺少字段，只在字段齐全时打印
                    if (companyIdentifyBean != null && companyIdentifyBean.words_result != null
                            && companyIdentifyBean.words_result.地址 != null
                            && companyIdentifyBean.words_result.类型 != null
                            && companyIdentifyBean.words_result.社会信用代码 != null
                            && companyIdentifyBean.words_result.单位名称 != null
                            && companyIdentifyBean.words_result.法人 != null) {
                        PrintUtilsJava.pringtLog("信息-----" + companyIdentifyBean.words_result.地址.words);
                        PrintUtilsJava.pringtLog("信息-----" + companyIdentifyBean.words_result.类型.words);
                        PrintUtilsJava.pringtLog("信息-----" + companyIdentifyBean.words_result.社会信用代码.words);
                        PrintUtilsJava.pringtLog("信息-----" + companyIdentifyBean.words_result.单位名称.words);
                        PrintUtilsJava.pringtLog("信息-----" + companyIdentifyBean.words_result.法人.words);
                    }
                } else {
                    // Reached when the response is null or its data string is empty.
                    layout.mAppCompat.showToast("营业执照识别出错了~");
                }

            }

            @Override
            public void onNetError(int code, String error) {
                layout.mAppCompat.showNetNotice();
            }

            @Override
            public void onServerError(int code, String path) {
                layout.mAppCompat.showToast("营业执照识别出错了~");
            }
        });

    }

    /**
     * Only five fields are shown on screen; establishment time and business scope are kept for
     * submission but never displayed. Because each value is concatenated with "", a field that is
     * still null appears as the text "null".
     */
    public void settext(){
        control.companyLexing.setText(""+picLexing);
        control.companyName.setText( ""+picCompanyName);
        control.daima.setText( ""+picDaima);
        control.farenDaibiao.setText(
                ""+picCompanyFaren
        );
        control.jingyingchangsuo.setText(
                ""+picCompanyAddress
        );

    }
    /**
     * 展示提交成功提示
     */
    private void showComfirmDialog() {
        // show() runs first so that the dialog's own content is installed before setContentView
        // replaces it with the custom layout. The window is 300dp wide, converted to pixels, and
        // its height wraps the content.
        final AlertDialog mAlertDialog = new AlertDialog.Builder(layout.getContext()).create();
        mAlertDialog.show();
        // Both back and outside taps are disabled, so the confir button is the only way to leave
        // the dialog.
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        // If there is no window, the dialog stays shown with no confirm button wired, and the
        // activity is not finished.
        if (window == null) return;
        int dp2px = 300;
        window.setLayout(SizeUtils.dp2px(dp2px, layout.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.item_company_confirm_success);
        window.findViewById(R.id.confir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                // A MessageBean of type refresh_gongzuotai_list_1 is posted on the default
                // EventBus for any subscriber, and then the hosting activity is finished.
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "refresh_gongzuotai_list_1";
                EventBus.getDefault().post(messageBean);
                layout.mAppCompat.finish();
            }
        });
    }
}
