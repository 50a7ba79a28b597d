/*
 * Fills in a company certification form from a business licence photo and submits it. A photo goes
 * through uploadIdentyfile, and its first returned URL goes to getInfoFromPicture, which asks the
 * server to recognise the licence and copies each recognised entry into the fields. When the host
 * is SettledEnterpriseAty, saveData fills the same fields from an existing company record instead.
 * Both paths end in settext, which shows five of the fields in control's views. checkElemet reads
 * the fields and posts them; on success it updates the stored user and opens a dialog that closes
 * the host activity, so the fields must be filled before it is called.
 */
package com.meltatro.chat.construct.logic;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.gson.Gson;
import com.meltatro.app.R;
import com.meltatro.app.entity.AppCompanyDtoBean;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyIdentifyBean;
import com.meltatro.app.entity.IDcardCompanyBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.RequestUtils;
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
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.SettledEnterpriseAty;
import com.meltatro.chat.construct.control.EnterpriseCertificationControl;
import com.meltatro.chat.construct.fg.EnterpriseCertificationFg;

import java.io.File;
import java.util.HashMap;

import retrofit2.Call;

public class EnterpriseCertificationLogic extends ILogic<EnterpriseCertificationFg, EnterpriseCertificationControl> {

    /**
     * Licence image URL. getInfoFromPicture sets it before recognition starts, and saveData sets
     * it when prefilling; checkElemet sends it as businessImage.
     */
    private String mCompanyPicUrl;
    private String picCompanyName;
    private String picLexing;
    private String picDaima;
    private String picCompanyFaren;
    private String picCompanyAddress;
    /**
     * These two are optional: checkElemet sends them only when they are non-empty, and settext
     * never displays them.
     */
    private String construcTime;
    private String dealScope;

    public EnterpriseCertificationLogic(EnterpriseCertificationFg mEnterpriseCertificationFg, EnterpriseCertificationControl mEnterpriseCertificationControl) {
        super(mEnterpriseCertificationFg,mEnterpriseCertificationControl);
    }

    @Override
    protected void initViews() {
        // Only a SettledEnterpriseAty carries an appCompanyDto to prefill from; under any other
        // host every field starts out null.
        if(layout.mAppCompat instanceof SettledEnterpriseAty){
            saveData(layout.mAppCompat.appCompanyDto);
        }

    }

    /**
     * Posts the collected licence data to saveOrEditCompanyInfo. The six fields checked below are
     * required, and if any of them is null or empty the user sees a toast and nothing is sent.
     */
    public void checkElemet() {
        if(TextUtils.isEmpty(mCompanyPicUrl)||TextUtils.isEmpty(picCompanyAddress)||
                TextUtils.isEmpty(picCompanyFaren)||TextUtils.isEmpty(picCompanyName)||TextUtils.isEmpty(picLexing)||
                TextUtils.isEmpty(picDaima)){
            layout.mAppCompat.showToast("未获取到营业执照信息~");
            return;
        }
        // Strings and integers go into two separate base maps from ParamsUtils, which match the
        // two arguments of saveOrEditCompanyInfo.
        HashMap<String,Integer> paramsInt = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String,String > paramsString = ParamsUtils.getInstance().getStringParamsId();

        paramsString.put("legalPerson",picCompanyFaren);
        paramsString.put("businessImage",mCompanyPicUrl);
        paramsString.put("companyName",picCompanyName);
        paramsString.put("creditCode",picDaima);
        paramsString.put("businessAddr",picCompanyAddress);
        paramsString.put("type",picLexing);
        if(!TigerUtils.isEmpty(construcTime)){
            paramsString.put("establishedTime",construcTime);
        }
        if(!TextUtils.isEmpty(dealScope)){
            paramsString.put("dealScope",dealScope);
        }
        paramsInt.put("flags",2);
        // If the stored user id is not a number, parseInt throws and loginId is left out of the
        // request; the submit still goes ahead.
        try{
            paramsInt.put("loginId",Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        }catch ( Exception e){

        }
        // id is added only when the user has a non-empty companyId and TigerUtils.isHasCompanyid()
        // also returns true. A companyId that does not parse as an integer is dropped in the same
        // way as loginId.
        if(!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)){
            try{
                if(TigerUtils.isHasCompanyid()){
                    paramsInt.put("id",Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }
            }catch ( Exception e){

            }
        }
        ApiService service = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> call = service.saveOrEditCompanyInfo(paramsString,paramsInt);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getContext(), call,
                BaseDataResponse.class, 100,"-1",
                new StringCallBackListener<BaseResponse>(){

                    @Override
                    public void onSuccess(BaseResponse response, String report) {
                        // The response class passed above is BaseDataResponse, so this cast
                        // matches it. A null body or null data is treated as a failed submit.
                        BaseDataResponse mBaseDataResponse = (BaseDataResponse) response;
                        if(mBaseDataResponse==null||mBaseDataResponse.data==null){
                            layout.mAppCompat.showToast("提交企业认证失败了~");
                            return;
                        }
                        // data.flag picks the outcome. "-1" shows the check-your-details toast,
                        // "-2" names the account that already certified the company through
                        // data.account, and any other value counts as success.
                        if(TextUtils.equals(mBaseDataResponse.data.flag,"-1")){
                            layout.mAppCompat.showToast("公司信息不准确,请核对~");
                        }else if(TextUtils.equals(mBaseDataResponse.data.flag,"-2")){
                            layout.mAppCompat.showToast("该公司已被"+mBaseDataResponse.data.account+"认证");
                        }else{
                            // On success the cached user's status becomes "3" and is saved back,
                            // so later reads from AppManager see it. The company name and image
                            // URL then go to HxUtils.selectHeadUrlHX before the closing dialog
                            // opens.
                            UserInfo mUserInfo = AppManager.getInstance().getUserInfo();
                            mUserInfo.status = "3";
                            AppManager.getInstance().saveUserInfo(mUserInfo);
                            layout.mAppCompat.showToast("提交公司认证成功");

                            HxUtils.selectHeadUrlHX(picCompanyName,mCompanyPicUrl);
                            showComfirmDialog();
                        }
                    }

                    @Override
                    public void onNetError(int errorCode, String msg) {
                        // Network failures show the host's network notice, while server errors
                        // reuse the submit-failed toast.
                        layout.mAppCompat.showNetNotice();
                    }

                    @Override
                    public void onServerError(int errorCode, String msg) {
                        layout.mAppCompat.showToast("提交企业认证失败了~");
                    }
                }
        );
    }

    /**
     * Uploads the chosen licence file, then starts recognition on the first returned URL. An empty
     * list or an empty first URL ends the flow with no message and leaves the earlier field values
     * in place.
     */
    public void uploadIdentyfile(File file) {
        RequestUtils.uploadImageAli(layout.mAppCompat,file, list -> {
            if(list.size()>0&&!TextUtils.isEmpty(list.get(0).url)){
                getInfoFromPicture(list.get(0).url);
            }
        });
    }

    /**
     * The success dialog cannot be dismissed by an outside touch or the back key, so its confirm
     * button is the only way out, and that button also finishes the host activity.
     */
    private void showComfirmDialog(){
        AlertDialog mAlertDialog = new AlertDialog.Builder(layout.getContext()).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        if(null == window)return;
        // The width is fixed at 300 dp converted to pixels and the height wraps the layout. The
        // transparent window background leaves only item_company_confirm_success's own drawing
        // visible.
        window.setLayout(SizeUtils.dp2px(300,layout.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.item_company_confirm_success);
        window.findViewById(R.id.confir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                layout.mAppCompat.finish();
            }
        });
    }

    /**
     * Stores url first, so the image is kept for submission even when recognition fails, then
     * sends it to getInfoFromPicturCompany. The reply comes back as an IDcardCompanyBean whose
     * data is a JSON string, and Gson turns that string into a CompanyIdentifyBean.
     */
    public void getInfoFromPicture(String url  ) {
        this.mCompanyPicUrl = url;
        HashMap<String,String > paramsString = ParamsUtils.getInstance().getStringParamsId();
        paramsString.put("imageUrl",mCompanyPicUrl);
        ApiService service = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String > call = service.getInfoFromPicturCompany(paramsString);

        ProxyRetrefit.getInstance().postParamsNoPattern( layout.mAppCompat, call,
                IDcardCompanyBean.class, 100,"-1",
                new StringCallBackListener<BaseResponse>(){

                    @Override
                    public void onSuccess(BaseResponse response, String report) {
                        IDcardCompanyBean mIDcardBean = (IDcardCompanyBean) response;
                        if(mIDcardBean==null||TextUtils.isEmpty(mIDcardBean.data)){
                            ToastUtilSingle.showShort("营业执照识别出错了~");
                            return;
                        }
                        PrintUtilsJava.pringtLog("信息--"+mIDcardBean.data);
                        CompanyIdentifyBean mCompanyIdentifyBean = new Gson().fromJson(mIDcardBean.data,CompanyIdentifyBean.class);

                        // A field is overwritten only when its entry is present in words_result; a
                        // missing entry keeps whatever value the field already held. For example,
                        // if a second photo has no 成立日期, construcTime keeps the date from the
                        // first photo or from saveData.
                        if(mCompanyIdentifyBean!=null&&mCompanyIdentifyBean.words_result!=null){

                            CompanyIdentifyBean.WorkResult  mWorkResult = mCompanyIdentifyBean.words_result;
                            if(mWorkResult.单位名称!=null){
                                picCompanyName = mCompanyIdentifyBean.words_result.单位名称.words;
                            }

                            if(mWorkResult.类型!=null){
                                picLexing = mCompanyIdentifyBean.words_result.类型.words;
                            }

                            if(mWorkResult.社会信用代码!=null){
                                picDaima = mCompanyIdentifyBean.words_result.社会信用代码.words;
                            }
                            if(mWorkResult.法人!=null){
                                picCompanyFaren = mCompanyIdentifyBean.words_result.法人.words;
                            }
                            if(mWorkResult.地址!=null){
                                picCompanyAddress = mCompanyIdentifyBean.words_result.地址.words;
                            }
                            if(mWorkResult.成立日期!=null){
                                construcTime = mCompanyIdentifyBean.words_result.成立日期.words;
                            }
                            if(mWorkResult.经营范围!=null){
                                dealScope = mCompanyIdentifyBean.words_result.经营范围.words;
                            }
                            // The cover image is revealed and loaded, and the text views
                            // refreshed, only when the recognition returned words_result.
                            if(!TextUtils.isEmpty(mCompanyPicUrl)){
                                control.companyCover.setVisibility(View.VISIBLE);
                                ImageLoadUtils.loadImage(control.companyCover,mCompanyPicUrl);
                            }
                            settext();
                        }
                        // only log when every logged field was recognized
                        if(mCompanyIdentifyBean!=null&&mCompanyIdentifyBean.words_result!=null
                                &&mCompanyIdentifyBean.words_result.地址!=null&&mCompanyIdentifyBean.words_result.类型!=null
                                &&mCompanyIdentifyBean.words_result.社会信用代码!=null&&mCompanyIdentifyBean.words_result.单位名称!=null
                                &&mCompanyIdentifyBean.words_result.法人!=null){
                            PrintUtilsJava.pringtLog("信息-----"+mCompanyIdentifyBean.words_result.地址.words);
                            PrintUtilsJava.pringtLog("信息-----"+mCompanyIdentifyBean.words_result.类型.words);
                            PrintUtilsJava.pringtLog("信息-----"+mCompanyIdentifyBean.words_result.社会信用代码.words);
                            PrintUtilsJava.pringtLog("信息-----"+mCompanyIdentifyBean.words_result.单位名称.words);
                            PrintUtilsJava.pringtLog("信息-----"+mCompanyIdentifyBean.words_result.法人.words);
                        }

                    }

                    @Override
                    public void onNetError(int errorCode, String msg) {
                    }

                    @Override
                    public void onServerError(int errorCode, String msg) {
                        ToastUtilSingle.showShort("营业执照识别出错了~");
                    }
                }
        );
    }

    /**
     * Prefills from an existing company record. Nothing is copied unless businessImage is
     * non-empty; in that case the image URL and all seven text fields are replaced through
     * TigerUtils.getStingText.
     */
    private void saveData(AppCompanyDtoBean appCompanyDto) {
        if(appCompanyDto==null){
            return;
        }
        // This local shadows the field of the same name, and the field itself is assigned only
        // inside the check below.
        String   mCompanyPicUrl = appCompanyDto.businessImage;
        if(!TigerUtils.isEmpty(mCompanyPicUrl)){
            control.companyCover.setVisibility(View.VISIBLE);
            this.mCompanyPicUrl = mCompanyPicUrl;
            ImageLoadUtils.loadImage(control.companyCover,mCompanyPicUrl);
            picCompanyName = TigerUtils.getStingText(appCompanyDto.companyName);
            picLexing = TigerUtils.getStingText(appCompanyDto.type);
            picDaima = TigerUtils.getStingText(appCompanyDto.creditCode);
            picCompanyFaren = TigerUtils.getStingText(appCompanyDto.legalPerson);
            picCompanyAddress = TigerUtils.getStingText(appCompanyDto.businessAddr);
            construcTime = TigerUtils.getStingText(appCompanyDto.construcTime);
            dealScope = TigerUtils.getStingText(appCompanyDto.dealScope);

            settext();
        }
    }

    /**
     * Called from both the recognition path and saveData, so the views always show the latest
     * field values after either one.
     */
    private void settext(){
        control.companyLexing.setText(""+picLexing);
        control.companyName.setText(""+picCompanyName);
        control.daima.setText(""+picDaima);
        control.farenDaibiao.setText(""+picCompanyFaren);
        control.jingyingchangsuo.setText(""+picCompanyAddress);

    }
}
