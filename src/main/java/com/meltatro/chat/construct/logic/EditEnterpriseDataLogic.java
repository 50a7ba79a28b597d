/*
 * Drives the company basic-info form of the enterprise settle-in flow: it fills the fields from
 * server data or a passed bean, checks them, saves them and then moves the host pager on.
 * checkElement checks the fields in a fixed order and joins the new qualification image paths with
 * commas. It then hands everything to do_sa_sh_info, which saves the company, stores the returned
 * id in the user info, saves qualifications when there are any, and ends in setCurrentItem_1. The
 * logo lives in companyLogoAdapter: initLogo seeds it with an empty entry, and uploads or loaded
 * data replace it with one url entry that geturl reads back. Industry and main business ids are
 * shared through fields on the fragment (layout).
 */
package com.meltatro.chat.construct.logic;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.R;
import com.meltatro.app.adapter.CompanyLogoAdapter;
import com.meltatro.app.entity.AddTagBean;
import com.meltatro.app.entity.AppCompanyDtoBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyIndexBean;
import com.meltatro.app.entity.LogoBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.QiYeBean;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.SettledEnterpriseAty;
import com.meltatro.chat.construct.control.EditEnterpriseDataControl;
import com.meltatro.chat.construct.fg.EditEnterpriseDataFg;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class EditEnterpriseDataLogic extends ILogic<EditEnterpriseDataFg, EditEnterpriseDataControl> {

    /**
     * 企业logo显示适配器
     */
    private CompanyLogoAdapter companyLogoAdapter;
    /**
     * Company id returned by the last successful save; initViews resets it to an empty string.
     */
    String mId;

    public EditEnterpriseDataLogic(EditEnterpriseDataFg activity, EditEnterpriseDataControl viewDelegate) {
        super(activity, viewDelegate);
    }

    @Override
    protected void initViews() {
        mId = "";
        // Shows the service row, hides the text view and labels the bottom button "下一步" (next),
        // since a successful save advances the host pager to page 1.
        control.kefu_ll.setVisibility(View.VISIBLE);
        control.text.setVisibility(View.GONE);
        control.btm_text.setText("下一步");
        initLogo();

        // Keeps emoji out of the company name before it is validated and sent.
        EditImojiFilterUtils.setEmojifilter(control.shop_name);
    }

    /**
     * Called once per id/name pair parsed from the product-type strings; each call clears the
     * fragment's product category id and name to empty strings, and the one-item list it builds
     * stays local to the call.
     */
    private void setTagAdpterm(String id, String text) {
        ArrayList<AddTagBean> datalist = new ArrayList<>();
        AddTagBean addBean = new AddTagBean();
        addBean.id = id;
        addBean.name = text;
        datalist.add(addBean);
        layout.mPrductCateId = "";
        layout.mPrductCateName = "";
    }
    private void initLogo() {
        // LinearLayoutManager with only a context uses vertical orientation for the logo entries.
        control.recycler_logo.setLayoutManager(new LinearLayoutManager(layout.requireContext()));
        LogoBean logoBean = new LogoBean();
        // Seeds the adapter with one type 0 entry without a url, the state before any logo exists;
        // upload results and loaded data later replace it with a single type 1 entry that carries
        // a url.
        logoBean.type = 0;
        ArrayList<LogoBean> data = new ArrayList<>();
        data.add(logoBean);
        companyLogoAdapter = new CompanyLogoAdapter(data);
        companyLogoAdapter.setOnAddClickedListener(new CompanyLogoAdapter.OnAddClickedListener() {
            @Override
            public void onAddClicked() {
                // Hides the soft keyboard before the picture chooser opens so it does not stay
                // over the picker.
                KeyboardUtils.hideSoftInput(layout.mAppCompat);
                layout.takePictureLogic.chooesePicture();
            }
        });
        control.recycler_logo.setAdapter(companyLogoAdapter);
    }

    /**
     * Copies the current form into the given bean and returns that same instance. Logo, name,
     * industry id, scale and both main business ids overwrite the bean only when non-empty, so an
     * empty field keeps the bean's earlier value. The industry and main business display names are
     * always written, even when they are empty strings.
     */
    public QiYeBean getQiYeBean(QiYeBean qiYeBean) {
        String companyLogo = companyLogoAdapter.geturl();
        if (!TextUtils.isEmpty(companyLogo)) {
            qiYeBean.companyLogo = companyLogo;
        }
        String companyName = control.shop_name.getText().toString().trim();
        if (!TextUtils.isEmpty(companyName)) {
            qiYeBean.companyName = companyName;
        }
        //公司行业
        if (!TextUtils.isEmpty(layout.companyTypeId)) {
            qiYeBean.companyTypeId = layout.companyTypeId;
        }
        String companyTypeName = control.gongsi_guimo_tv.getText().toString().trim();
        if (!TextUtils.isEmpty(companyTypeName)) {
            // The scale comes from the gongsi_guimo_tv text, despite the local variable's name.
            qiYeBean.scale = companyTypeName;
        }
        if (!TextUtils.isEmpty(layout.mainBusiness1)) {
            qiYeBean.mainBusiness1 = layout.mainBusiness1;
        }
        if (!TextUtils.isEmpty(layout.mainBusiness2)) {
            qiYeBean.mainBusiness2 = layout.mainBusiness2;
        }
        String companyTypeName1 = control.suoshu_hangye_tv.getText().toString().trim();
        String mainBusinessName2 = control.zhuying_yewu_tv.getText().toString().trim();

        qiYeBean.companyTypeName = companyTypeName1;
        qiYeBean.mainBusinessName2 = mainBusinessName2;
        return qiYeBean;
    }

    /**
     * Checks logo, name, industry id, scale text and main business 1, in that order; the first
     * missing one shows its toast and returns before any request. mainBusiness2 is not checked
     * here.
     */
    public void checkElement(ArrayList<LocalMedia> localMediaList) {
        //企业LOGO
        String companyLogo = companyLogoAdapter.geturl();
        if (TextUtils.isEmpty(companyLogo)) {
            layout.mAppCompat.showToast("请选择企业logo图片~");
            return;
        }
        //公司名字
        String companyName = control.shop_name.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            layout.mAppCompat.showToast("请输入公司名称~");
            return;
        }
        //所属行业
        if (TextUtils.isEmpty(layout.companyTypeId)) {
            layout.mAppCompat.showToast("请选择所属行业~");
            return;
        }
        //公司规模
        String gongsi_guimo_tv = control.gongsi_guimo_tv.getText().toString().trim();
        if (TextUtils.isEmpty(gongsi_guimo_tv)) {
            layout.mAppCompat.showToast("请选择公司规模~");
            return;
        }
        //主营业务
        if (TextUtils.isEmpty(layout.mainBusiness1)) {
            layout.mAppCompat.showToast("请选择主营业务~");
            return;
        }

        //资质
        String quafications = "";
        // Null entries and paths already in layout.photoPaths are skipped, so only new paths are
        // sent. Example: for a, b, c with b already known, the loop gives "a,c," and the trim
        // below gives "a,c"; if every path is known the string stays empty and no qualification
        // request follows.
        for (LocalMedia entity : localMediaList) {
            if (entity == null) {
                continue;
            }
            if (!layout.photoPaths.contains(entity.getPath())) {
                quafications = quafications + entity.getPath() + ",";
            }
        }
        if (!TextUtils.isEmpty(quafications)) {
            // Drops the trailing comma left by the loop.
            quafications = quafications.substring(0, quafications.length()-1);
        }
        do_sa_sh_info(companyLogo, companyName, gongsi_guimo_tv, quafications, layout.mainBusiness1, layout.mainBusiness2, layout.companyTypeId);
    }

    /**
     * Sends one save request with an integer map (flags, companyTypeId, and id when a company
     * exists) and a string map (logo, name, scale, both main businesses). Both maps come fresh
     * from ParamsUtils on each call.
     */
    private void do_sa_sh_info(String companyLogo, String companyName, String gongsi_guimo_tv, String quafications, String mainBusiness1, String mainBusiness2, String companyTypeId) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();
        //公司logo
        paramsString.put("companyLogo", companyLogo);
        //公司名称
        paramsString.put("companyName", companyName);
        //公司规模
        paramsString.put("scale", gongsi_guimo_tv);
        //主营业务
        paramsString.put("mainBusiness1", mainBusiness1);
        paramsString.put("mainBusiness2", mainBusiness2);
        //所属行业
        try {
            // flags is put before the parse, so it is still sent when companyTypeId is not
            // numeric; in that case companyTypeId is simply left out.
            params.put("flags", 1);
            params.put("companyTypeId", Integer.parseInt(companyTypeId));
        } catch (Exception e) {
        }

        try {
            // When TigerUtils reports an existing company, the stored company id is sent as id;
            // with no company, or a non-numeric stored id, id is left out.
            if (TigerUtils.isHasCompanyid()) {
                UserInfo userInfo = AppManager.getInstance().getUserInfo();
                int companyId = Integer.parseInt(userInfo.companyId);
                params.put("id", companyId);
            }
        } catch (Exception e) {
        }
        // On success the returned id goes into mId and the user info, isConstruct becomes "1" and
        // the user info is persisted. Any exception in that block, such as a null data field, is
        // swallowed and the flow still continues.
        RequestUtils.saveOrEditCompanyInfo(layout.mAppCompat, params, paramsString, response -> {
            ToastUtilSingle.showShort("基本信息保存成功~");
            try {
                mId = response.data.id;
                UserInfo userInfo = AppManager.getInstance().getUserInfo();
                userInfo.isConstruct = "1";
                userInfo.companyId = response.data.id;
                AppManager.getInstance().saveUserInfo(userInfo);
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(quafications)) {
                // Reads companyId back from the user info, so it has to run after the block above
                // that stores the new id. On its callback the sent paths join photoPaths, so a
                // later checkElement does not send them again; only then does the pager advance.
                RequestUtils.getCompanysSaveQuafi(layout.mAppCompat, AppManager.getInstance().getUserInfo().companyId, quafications, bmg -> {
                    String[] split = quafications.split(",");
                    for (String value : split) {
                        if (!layout.photoPaths.contains(value)) {
                            layout.photoPaths.add(value);
                        }
                    }
                    setCurrentItem_1();
                });
            } else {
                // With no new qualifications, the flow advances right after the basic save.
                setCurrentItem_1();
            }
        });
    }

    public void setCurrentItem_1() {
        // Posts a company_info_edit_change message on the default EventBus for its subscribers. It
        // then switches to page 1 only when the host is SettledEnterpriseAty; other hosts get the
        // event alone.
        MessageBean messageBean = new MessageBean();
        messageBean.messageType = "company_info_edit_change";
        EventBus.getDefault().post(messageBean);
        if (layout.mAppCompat instanceof SettledEnterpriseAty) {
            layout.mAppCompat.control.viewPager.setCurrentItem(1);
        }
    }


    //上传图片文件
    public void upLoadHeaderFile(File img) {
        // Uploads the file as multipart field imgFile, with flag 11 in the url params. On success
        // a non-empty returned url replaces the adapter contents with one type 1 entry, which
        // geturl then returns for checkElement and getQiYeBean. An empty url leaves the logo
        // unchanged; network and server errors only log and show a toast.
        HashMap<String, String> urlParams = new HashMap<>();
        urlParams.put("flag", "11");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), img);
        //第一个参数name:请求服务器后台的key
        //第二个参数filename:文件保存到服务器中的名称
        MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", img.getName(), requestBody);

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(urlParams, body);
        ProxyRetrefit.getInstance().postParamsUploadImage(layout.getContext(), call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String resultJSONString) {
                if (!TextUtils.isEmpty(response.uploadIamgeUrl)) {
                    //拿到url直接进行显示了
                    LogoBean logoBean = new LogoBean();
                    logoBean.type = 1;
                    if (!response.uploadIamgeUrl.startsWith("http")) {
                        logoBean.url =  response.uploadIamgeUrl;
                    } else {
                        logoBean.url = response.uploadIamgeUrl;
                    }
                    ArrayList<LogoBean> data = new ArrayList<>();
                    data.add(logoBean);
                    companyLogoAdapter.setNewData(data);
                }
            }

            @Override
            public void onNetError(int netResultValue, String resultJSONString) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                layout.mAppCompat.showToast(layout.getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int serverValue, String resultJSONString) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                layout.mAppCompat.showToast("图片上传失败");
            }
        });
    }

    /**
     * 获取公司信息
     */
    private void getUserCompanyInfo(String companyId) {
        // Loads the company from the server and fills the form and the fragment's id fields. It
        // returns at once when TigerUtils reports no company; otherwise the id is read from the
        // stored user info.
        if (!TigerUtils.isHasCompanyid()) {
            return;
        }
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        try {
            if (TigerUtils.isHasCompanyid()) {
                UserInfo userInfo = AppManager.getInstance().getUserInfo();
                int companyId2 = Integer.parseInt(userInfo.companyId);
                params.put("id", companyId2);
            }
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyInfo(params, ParamsUtils.getInstance().getStringParamsId());
        ProxyRetrefit.getInstance().postParams(layout.mAppCompat, call, ShopCompanyInfoBean.class, 100, "-1", new StringCallBackListener<ShopCompanyInfoBean>() {
            @Override
            public void onSuccess(ShopCompanyInfoBean response, String resultJSONString) {
                // Each level of the response is null-checked, so a partial response leaves the
                // form unchanged.
                if (response != null && response.data != null && response.data.appCompanyDto != null) {
                    AppCompanyDtoBean appCompanyDto = response.data.appCompanyDto;
                    control.shop_name.setText(TigerUtils.getStingText(appCompanyDto.shopName));
                    control.gongsi_guimo_tv.setText(TigerUtils.getStingText(appCompanyDto.scale));
                    control.suoshu_hangye_tv.setText(TigerUtils.getStingText(appCompanyDto.typeName));
                    control.zhuying_yewu_tv.setText(TigerUtils.getStingText(appCompanyDto.mainBusiness2Name));
                    //资质
                    if (!TextUtils.isEmpty(appCompanyDto.companyImage)) {
                        String[] split = appCompanyDto.companyImage.split("，");
                        if (split.length > 0) {
                            ArrayList<LocalMedia> medias = new ArrayList<>();
                            // Each comma-separated path becomes a LocalMedia, and the list goes to
                            // the fragment's image adapter logic as a selection result.
                            for (String s : appCompanyDto.companyImage.split(",")) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(s);
                                medias.add(localMedia);
                            }
                            layout.imageAdapterLogic.analyticalSelectResults(medias);
                        }
                    }
                    //主营业务1
                    layout.mainBusiness1 = appCompanyDto.mainBusiness1;
                    //主营业务2
                    layout.mainBusiness2 = appCompanyDto.mainBusiness2;
                    //公司行业
                    layout.companyTypeId = appCompanyDto.companyTypeId;
                    //公司logo
                    if (!TextUtils.isEmpty(appCompanyDto.companyLogo)) {
                        // The loaded logo replaces the adapter contents only when it is non-empty.
                        LogoBean logoBean = new LogoBean();
                        logoBean.type = 1;
                        logoBean.url = appCompanyDto.companyLogo;
                        ArrayList<LogoBean> data = new ArrayList<>();
                        data.add(logoBean);
                        companyLogoAdapter.setNewData(data);
                    }
                    // Names and ids pair up by index only when both lists have the same length.
                    // Example: "A,B" with "1,2" gives (1,A) and (2,B), while "A,B" with "1" is
                    // skipped entirely.
                    if (!TextUtils.isEmpty(appCompanyDto.productTypeName) && !TextUtils.isEmpty(appCompanyDto.productType)) {
                        String[] titles = appCompanyDto.productTypeName.split(",");
                        String[] ids = appCompanyDto.productType.split(",");
                        if (titles.length == ids.length) {
                            for (int i = 0; i < titles.length; i++) {
                                setTagAdpterm(ids[i], titles[i]);
                            }
                        }
                    }
                }
            }

            @Override
            public void onNetError(int netResultValue, String resultJSONString) {
            }

            @Override
            public void onServerError(int serverValue, String resultJSONString) {
            }
        });
    }

    /**
     * The host is read as its SettledEnterpriseAty type, so this overload requires that host.
     * companyIndexBean.data and appCompanyDto must be non-null. The main business name comes from
     * data, not from the dto.
     */
    public void setData(CompanyIndexBean companyIndexBean) {
        AppCompanyDtoBean appCompanyDto = companyIndexBean.data.appCompanyDto;
        // Keeps the dto on the host activity as well as showing it in the form.
        layout.mAppCompat.appCompanyDto = appCompanyDto;
        control.shop_name.setText(TigerUtils.getStingText(appCompanyDto.shopName));
        control.gongsi_guimo_tv.setText(TigerUtils.getStingText(appCompanyDto.scale));
        control.suoshu_hangye_tv.setText(TigerUtils.getStingText(appCompanyDto.typeName));
        control.zhuying_yewu_tv.setText(TigerUtils.getStingText(companyIndexBean.data.mainBusiness2Name));
        // setHeadImage ignores an empty logo, so the existing adapter entry stays in place.
        setHeadImage(appCompanyDto.companyLogo);
        if (!TextUtils.isEmpty(appCompanyDto.productTypeName) && !TextUtils.isEmpty(appCompanyDto.productType)) {
            String[] titles = appCompanyDto.productTypeName.split(",");
            String[] ids = appCompanyDto.productType.split(",");
            if (titles.length == ids.length) {
                for (int i = 0; i < titles.length; i++) {
                    setTagAdpterm(ids[i], titles[i]);
                }
            }
        }
    }

    /**
     * Restores the scale, industry name, main business name and logo fields that getQiYeBean
     * writes. It does not touch the company name text or the fragment's id fields.
     */
    public void setData(QiYeBean qiYeBean) {
        control.gongsi_guimo_tv.setText(TigerUtils.getStingText(qiYeBean.scale));
        control.suoshu_hangye_tv.setText(TigerUtils.getStingText(qiYeBean.companyTypeName));
        control.zhuying_yewu_tv.setText(TigerUtils.getStingText(qiYeBean.mainBusinessName2));
        setHeadImage(qiYeBean.companyLogo);
    }

    /**
     * Replaces the adapter contents with one type 1 entry; a null or empty url leaves the adapter,
     * including the initial empty entry, unchanged.
     */
    public void setHeadImage(String companyLogo) {
        //公司logo
        if (!TextUtils.isEmpty(companyLogo)) {
            LogoBean logoBean = new LogoBean();
            logoBean.type = 1;
            logoBean.url = companyLogo;
            ArrayList<LogoBean> data = new ArrayList<>();
            data.add(logoBean);
            companyLogoAdapter.setNewData(data);
        }
    }
}
