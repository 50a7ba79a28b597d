/*
 * Company-archive screen that loads the user's company profile from the server, spreads it across
 * several helper objects and sends each tap to the matching edit or preview screen. setLayoutId
 * creates the shared CompanyPagesControl. initView then builds every logic helper around that same
 * control, so the two must run in that order. The fetch callback fills the helpers and caches the
 * welfare list and contact fields that later clicks pass on. Picked images are uploaded first and
 * then submitted through netLogic. EventBus events from edit screens cause the archive to be
 * fetched again.
 */
package com.meltatro.chat.construct.aty;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyIndexBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.entity.UserCompanyInfoBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;
import com.meltatro.app.ui.user.company.CompanyContactActivity;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.control.CompanyPagesControl;
import com.meltatro.chat.construct.logic.CompanyPagesListLogic;
import com.meltatro.chat.construct.logic.CompanyPagesLogic;
import com.meltatro.chat.construct.logic.CompanyPagesNetLogic;
import com.meltatro.chat.construct.logic.CompanyPagesPhotoSelectAdapterLogic;
import com.meltatro.chat.construct.logic.ShenheAdapterLogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class CompanyPagesAty extends BaseActivity {
    private static final String TAG = "CompanyPagesAty";

    /**
     * Created in setLayoutId, not initView, because every helper built in initView takes this
     * instance in its constructor.
     */
    public CompanyPagesControl control;

    /**
     * Stays "-1" when the user has no companyId. It is handed to the preview and publish screens,
     * so those screens can receive "-1".
     */
    public String id;
    public CompanyPagesNetLogic netLogic;
    protected CompanyPagesLogic logic;
    protected CompanyPagesListLogic listLogic;
    ShenheAdapterLogic adapterLogic;
    CompanyPagesPhotoSelectAdapterLogic selectAdapterLogic;
    //福利
    String[] welfares;
    // 联系人姓名
    String contact;
    // 联系人电话
    String mobile;
    // 联系人邮箱
    String email;


    @Override
    protected int setLayoutId() {
        control = new CompanyPagesControl();
        return control.getLayoutId();
    }

    @Override
    public void initView() {
        new InitTitle<>(this).setTitle("企业档案");
        // Reset to defaults before anything else, so the contact and preview screens get non-null
        // values even if the fetch never returns.
        id = "-1";
        contact = "";
        mobile = "";
        email = "";
        // Overwrites the default only when companyId is non-empty.
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)) {
            id = AppManager.getInstance().getUserInfo().companyId;
        }
        Utils.setStatusBar(this, false, false);
        logic = new CompanyPagesLogic(this, control);
        netLogic = new CompanyPagesNetLogic(this, control);
        listLogic = new CompanyPagesListLogic(this, control);
        adapterLogic = new ShenheAdapterLogic(this, control);
        selectAdapterLogic = new CompanyPagesPhotoSelectAdapterLogic(this, control);
    }


    @Override
    protected void initData() {
        // When TigerUtils.isHasCompanyid() is false nothing is requested, and every field keeps
        // the default set in initView.
        if (TigerUtils.isHasCompanyid()) {
            getCompanysCompanyIndex();
        }
    }


    @Override
    protected String setActivityPageName() {
        return "企业档案";
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }


    /**
     * 获取企业档案信息
     */
    private void getCompanysCompanyIndex() {
        // Each call replaces what the helpers show with the new response. upProgress calls this
        // again, so repeat calls must be able to reload over old data.
        RequestUtils.getCompanysCompanyIndex(this, new RequestUtils.OnGetCompanysCompanyIndexListener() {
            @Override
            public void onSuccess(CompanyIndexBean response) {
                logic.setJiBenData(response);
                adapterLogic.setImageData(response.data.quaJsb);
                listLogic.setGCALData(response.data.caseJsb);
                // Keeps the array returned by the list helper for the welfare click instead of
                // reading it back from the response later.
                welfares = listLogic.setCompanyBeaifit(response.data.appCompanyDto.welfare);
                //设置公司相册
                selectAdapterLogic.setImageData(response.data.appCompanyDto.companyImage);

                // Cached here because the contact click reads these fields directly, not the
                // response.
                contact = response.data.appCompanyDto.contact;
                mobile = response.data.appCompanyDto.mobile;
                email = response.data.appCompanyDto.email;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PrintUtilsJava.pringtLog("onActivityResult--->OpenShopActivity  ");
        try {
            // Only RESULT_OK results are handled. A cancel is just logged, and any other result
            // code is ignored.
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    // Request code 1001 adds photos to the company album. CHOOSE_REQUEST and
                    // REQUEST_CAMERA share the qualification-image path.
                    case 1001:
                        try {
                            ArrayList<LocalMedia> albumFiles = PictureSelector.obtainSelectorList(data);
                            RequestUtils.getYunFileUploadImgs(this, albumFiles, list -> {
                                ArrayList listData = new ArrayList<>();
                                listData.addAll(list);

                                // The existing album items must be included because the save call
                                // sends the full album, not just the new additions.
                                listData.addAll(selectAdapterLogic.getListData());
                                netLogic.do_sa_sh_info(listData, response -> {
                                    selectAdapterLogic.analyticalSelectResults(list);
                                });
                            });
                        } catch (Exception ex) {
                        }
                        break;
                    case PictureConfig.CHOOSE_REQUEST:
                    case PictureConfig.REQUEST_CAMERA: //选择认证图片信息
                        try {
                            ArrayList<LocalMedia> albumFiles = PictureSelector.obtainSelectorList(data);
                            // After the upload, updataImg records the images, and the adapter is
                            // filled from the list the server returns rather than from the local
                            // picks.
                            RequestUtils.getYunFileUploadImgs(this, albumFiles, list -> {
                                netLogic.updataImg(list, bean -> {
                                    adapterLogic.analyticalSelectResults_1(bean.data.list);
                                });
                            });
                        } catch (Exception ex) {
                        }
                        break;

                }
            } else if (resultCode == RESULT_CANCELED) {
                Log.i(TAG, "onActivityResult PictureSelector Cancel");
            }
        } catch (Exception ex) {
        }

    }


    /**
     * 点击事件
     */
    @OnClick({R.id.save_info, R.id.gongsi_fuli_tv, R.id.lianxiren_tv, R.id.publish_fenbao, R.id.edit_jiben_xinxi_tv,
            R.id.gongcheng_anli_tv, R.id.gcal_ll, R.id.gongsi_jianjie_tv, R.id.kefu_ll, R.id.chooese_pic,
            R.id.yingyezhizhao_tv})
    public void onClick(View view) {
        // Every case starts a new screen or chat. The publish case also closes this activity.
        switch (view.getId()) {
            case R.id.gcal_ll:
                goIntent(ProjectCaseAty.class);
                break;
            case R.id.kefu_ll://联系客服
                HxUtils.startKFChatAty(this);
                break;
            case R.id.gongsi_fuli_tv:
                IntentUtils.getInstance(this).setStringStrs("welfare", welfares).setClass(CorporateWelfareAty.class).startActivity();
                break;
            case R.id.save_info://保存并预览
                // "yulan" set to 1 together with the company id opens the enterprise details
                // screen in preview mode.
                IntentUtils.getInstance(this).setString("_id", id).setIntage("yulan", 1).setClass(EnterPriseDetailsActivity.class).startActivity();
                break;
            case R.id.edit_jiben_xinxi_tv://编辑基本信息
                IntentUtils.getInstance(this).setClass(EditEnterpriseInfoAty.class).startActivity();
                break;
            case R.id.gongsi_jianjie_tv://简介
                // The description shown on this screen is trimmed before it goes to the profile
                // editor. CompanyProfileAty then calls length() on it straight away.
                String message = control.jianjie_tv.getContent();
                message = message.trim();
                IntentUtils.getInstance(this).setString("descript", message).setClass(CompanyProfileAty.class).startActivity();
                break;
            case R.id.yingyezhizhao_tv://营业执照
                goIntent(BusinessLicenseEditAty.class);
                break;
            case R.id.gongcheng_anli_tv://施工案例
                goIntent(AddProjectCaseAty5_5_0.class);
                break;
            case R.id.lianxiren_tv://联系人
                // Sends the cached contact, mobile and email, which are empty strings until the
                // fetch has stored server values.
                IntentUtils.getInstance(this).setString("contact", contact)
                        .setString("mobile", mobile)
                        .setString("email", email)
                        .setClass(CompanyContactActivity.class).startActivity();
                break;
            case R.id.publish_fenbao://去发布
                // Any open factory details screen is finished before the enterprise details screen
                // opens, and then this screen finishes as well.
                AtyManager.getInstance().finishActivity(FactoryDetailsInfotionActivityNew.class);
                EnterPriseIntentUtils.jumpToEnterprisedDetails(this, id);
                finish();
                break;
        }
    }

    /**
     * CompanyProfileAty posts a ProjectCaseDataBean after a successful save. Any such event
     * reloads the whole archive on the main thread, so the helpers' views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upProgress(ProjectCaseDataBean progress) {
        //上传成功  更新：施工案例、荣誉资质
        getCompanysCompanyIndex();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean userInfo) {
        // Only MessageBean events whose messageType is "company_info_edit_change" lead to a
        // request. All other message types are ignored.
        if (TextUtils.equals(userInfo.messageType, "company_info_edit_change")) {
            getUserCompanyInfo("1");
        }

    }

    /**
     * 获取公司基本信息
     */
    private void getUserCompanyInfo(String s) {

        // Builds the id and string parameter maps from ParamsUtils, then creates the
        // getcompanyInco Retrofit call on the string-response client.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();


        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .getcompanyInco(params, paramsId);

        ProxyRetrefit proxyRetrefit = ProxyRetrefit.getInstance();
        // Posts the call through ProxyRetrefit with UserCompanyInfoBean as the parse type, 100 as
        // the code and the caller's string s as the tag.
        proxyRetrefit.postParamsNoPattern(this, call, UserCompanyInfoBean.class, 100, s, new StringCallBackListener<BaseResponse>() {

            @Override
            public void onServerError(int code, String errorMsg) {

            }

            @Override
            public void onNetError(int code, String errorMsg) {

            }

            @Override
            public void onSuccess(BaseResponse response, String tag) {

            }
        });
    }


}
