/*
 * Drives the picture and tag parts of the shop-info edit screen: one logo slot, two four-column
 * image grids for certificates and awards with "n/8" counters, and a wrapping list of up to five
 * business tags. initViews builds each adapter around an add placeholder, wires the click
 * handlers, and then loads the saved company record, whose images and tags are put in front of
 * those placeholders. Pictures the user picks come back through upLoadHeaderFile, which uploads
 * the file and inserts the returned address into the list chosen by its type code. The activity's
 * picType and category id and name fields are state shared between this class, the picture picker
 * and the category screens. The get_*_pic methods read the final addresses back for saving.
 */
package com.meltatro.chat.hx.logic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.meltatro.app.R;
import com.meltatro.app.adapter.AddTagAdapter;
import com.meltatro.app.adapter.CompanyCertificateAdapter;
import com.meltatro.app.adapter.CompanyLogoAdapter;
import com.meltatro.app.entity.AddTagBean;
import com.meltatro.app.entity.AppCompanyDtoBean;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LogoBean;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity_1;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.aty.ShopBasicInfoModifyAty;
import com.meltatro.chat.hx.control.ShopBasicControl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 商家信息 picture 设置logic
 */
public class ShopBasicPicLogic extends ILogic<ShopBasicInfoModifyAty, ShopBasicControl> {

    /**
     * Single logo slot. It starts with the add placeholder (type 0) and is replaced by a one-item
     * list of type 1 once a logo is loaded or uploaded.
     */
    private CompanyLogoAdapter companyLogoAdapter;
    /**
     * Certificate grid adapter. Every image is inserted at index 0, so the add placeholder from
     * initLogo stays last in its data.
     */
    private CompanyCertificateAdapter companyCertificateAdapter;
    /**
     * Award grid adapter, kept the same way as the certificate grid but tied to awrad_text and
     * company_award_recy.
     */
    private CompanyCertificateAdapter adawrad;
    /**
     * Stays null until se_ta_re_view creates it for the first tag; the checks in add_key treat
     * null as an empty tag list.
     */
    public AddTagAdapter addTagAdapter;


    public ShopBasicPicLogic(ShopBasicInfoModifyAty basicInfoModifyAty, ShopBasicControl basicControl) {
        super(basicInfoModifyAty, basicControl);
    }

    @Override
    protected void initViews() {
        // Parent setup runs first. initLogo then needs control's views, and it also starts the
        // network load.
        super.initViews();
        initLogo();
    }




    /**
     * Builds the three image lists and the tag controls, then requests the saved company data,
     * which fills them in asynchronously. The adapters must already exist when getUserCompanyInfo
     * runs, because its callback writes into them.
     */
    private void initLogo() {
        control.recycler_logo.setLayoutManager(new LinearLayoutManager(layout));
        LogoBean logo = new LogoBean();
        // Type 0 marks the add placeholder, and loaded or uploaded images use type 1. This same
        // instance also seeds both grids below.
        logo.type = 0;
        ArrayList<LogoBean> logoLists = new ArrayList<>();
        logoLists.add(logo);
        companyLogoAdapter = new CompanyLogoAdapter(logoLists);
        companyLogoAdapter.setOnAddClickedListener(new CompanyLogoAdapter.OnAddClickedListener() {
            @Override
            public void onAddClicked() {
                // picType 2 marks the coming picture as the logo; upLoadHeaderFile sends type 2 to
                // douploadOld.
                layout.picType = 2;
                layout.takePictureLogic.chooesePicture();

            }
        });
        control.add_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the category the user last picked, as stored on the activity. The tag is
                // refused unless both id and name are set.
                String mPrductCateId = layout.mPrductCateId;
                String  mPrductCateName = layout.mPrductCateName;

                PrintUtilsJava.pringtLog("control.add_key-->"+mPrductCateId+"  "+mPrductCateName);
                if(TextUtils.isEmpty(mPrductCateId)||TextUtils.isEmpty(mPrductCateName)){
                    layout.showToast("请先选择标签");
                    return;
                }
                // Caps manual adds at five tags. Tags restored in getUserCompanyInfo call
                // setTagAdpterm directly and do not pass through this check.
                if(addTagAdapter!=null&&addTagAdapter.getData()!=null&&addTagAdapter.getData().size()>=5){
                    layout.showToast("最多只能添加5个");
                    return;
                }

                // Duplicates are matched by category id only. With no adapter yet there are no
                // tags, so nothing can clash.
                boolean checkSame = addTagAdapter != null && addTagAdapter.checkSameTag(mPrductCateId);
                if(checkSame){
                    layout.showToast("该标签已经存在~");
                }else{
                    if(!TextUtils.isEmpty(mPrductCateId)&&!TextUtils.isEmpty(mPrductCateName)) {
                       setTagAdpterm(mPrductCateId,mPrductCateName);
                    }

                }
            }
        });

        control.chooese_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the category picker with no preselected value.
                Intent ints = new Intent(layout, UserProductSupplyStyleActivity.class);
                ints.putExtra("messge_type_info","categroy_style_410");
                layout.startActivity(ints);
            }
        });
        control.zhuying_yewu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ints = new Intent(layout, UserProductSupplyStyleActivity_1.class);
                ints.putExtra("messge_type_info","categroy_style_410");
                // After a load this may be the whole comma-joined id string from the server, so
                // the picker receives the full current selection.
                if(!TextUtils.isEmpty(layout.mPrductCateId)){
                    ints.putExtra("ChooesdId",layout.mPrductCateId);
                }
                layout.startActivity(ints);
            }
        });

            control.recycler_logo.setAdapter(companyLogoAdapter);

            //门店证书
            ArrayList<LogoBean> companys = new ArrayList<>();
            companys.add(logo);
            // Four columns per row. setAdawradRecycler sizes the grid to one row for up to four
            // items and to two rows beyond that.
            control.company_cer_recy.setLayoutManager(new GridLayoutManager(layout, 4));
            // Mode 0 here and mode 1 for the award grid tell the two otherwise identical grids
            // apart.
            companyCertificateAdapter = new CompanyCertificateAdapter(companys, 0);
           companyCertificateAdapter.setWidthOrHeight();
            companyCertificateAdapter.setOnAddClickedListener(new CompanyCertificateAdapter.OnAddClickedListener() {
                @Override
                public void onAddClicked(int type) {
                    // The adapter supplies the type, and upLoadHeaderFile later uses it to choose
                    // the target grid.
                    layout.picType = type;
                    layout.takePictureLogic.chooesePicture();
                }
    
                @Override
                public void onDeleted(int position) {
                    PrintUtilsJava.pringtLog("size:CompanyCertificateAdapter "+position);
                    try {
                        // The counter shows position minus one over 8, and the minus one discounts
                        // the add placeholder; a reported position of 4 shows 3/8. The try keeps a
                        // failed view update from escaping the adapter callback.
                        control.cer_text.setText((position-1) + "/8");
                        setAdawradRecycler(position,control.company_cer_recy);
                        PrintUtilsJava.pringtLog("size:CompanyCertificateAdapter 01 "+position);
                    } catch (Exception e) {
    
                    }

                }
            });
            control.company_cer_recy.setAdapter(companyCertificateAdapter);

            //荣誉证书
            ArrayList<LogoBean> certifacts = new ArrayList<>();
            certifacts.add(logo);
            control.company_award_recy.setLayoutManager(new GridLayoutManager(layout, 4));
            // Award grid in mode 1, wired like the certificate grid but updating awrad_text and
            // company_award_recy.
            adawrad = new CompanyCertificateAdapter(certifacts, 1);
            adawrad.setWidthOrHeight();
            adawrad.setOnAddClickedListener(new CompanyCertificateAdapter.OnAddClickedListener() {
                @Override
                public void onAddClicked(int type) {
                    layout.picType = type;
                    layout.takePictureLogic.chooesePicture();
                }

                @Override
                public void onDeleted(int position) {
                    PrintUtilsJava.pringtLog("size:CompanyCertificateAdapter 11 "+position);
                    try {
                        control.awrad_text.setText((position-1) + "/8");
                        setAdawradRecycler(position,control.company_award_recy);
                        PrintUtilsJava.pringtLog("size:CompanyCertificateAdapter 22 "+position);
                    } catch (Exception e) {

                    }
                }
            });
            control.company_award_recy.setAdapter(adawrad);

            // Runs last so that every adapter the response callback writes to already exists.
            getUserCompanyInfo("-1");



    }

    /**
     * On the first call, builds the tag adapter with a flexbox manager that lays tags left to
     * right and wraps them onto new lines. Later calls insert the given tags at index 0, so the
     * newest tag shows first. The delete listener sets tag_number from the position the adapter
     * reports.
     */
    private void se_ta_re_view(ArrayList<AddTagBean> addTagList) {
        if (addTagAdapter == null) {
            addTagAdapter = new AddTagAdapter(R.layout.item_scrible_add_tag_flow_, addTagList);
            addTagAdapter.setOnItemDeletedListener(new AddTagAdapter.OnItemDeletedListener() {
                @Override
                public void onItemDelete(int position) {
                    try {
                        control.tag_number.setText(position + "/5");
                    } catch (Exception e) {

                    }
                }
            });

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(layout);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            control.tag_recycler.setLayoutManager(flexboxLayoutManager);
            control.tag_recycler.setAdapter(addTagAdapter);

        } else {
            addTagAdapter.addData(0, addTagList);
        }
    }

    /**
     * Loads the saved company record and fills the form. It returns at once when the user has no
     * company id, which leaves only the placeholders. The id goes into the parameters only if
     * TigerUtils.isHasCompanyid() agrees and the id parses as an integer; a parse failure is
     * swallowed, and the request is sent without an id.
     */
    private void getUserCompanyInfo(String type) {
        String companyId = AppManager.getInstance().getUserInfo().companyId;
        if(TextUtils.isEmpty(companyId)){//没有创建门店信息
            return;
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);

        try {
            if(TigerUtils.isHasCompanyid()){
                paramsId.put("id",Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception e) {

        }
        ApiService service = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> caller = service.getCompanyInfo(paramsId, ParamsUtils.getInstance().getStringParamsId());
        // The body is parsed as ShopCompanyInfoBean. Nothing is applied unless data and
        // appCompanyDto are both present.
        ProxyRetrefit.getInstance().postParams(layout, caller, ShopCompanyInfoBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp, String type) {
                ShopCompanyInfoBean response = (ShopCompanyInfoBean) resp;
                if (response != null && response.data != null && response.data.appCompanyDto != null) {
                    AppCompanyDtoBean dto = response.data.appCompanyDto;
                    control.shop_name.setText(TigerUtils.getStingText(dto.shopName));
                    layout.setAddress(TigerUtils.getStingText(dto.provinceName),
                            TigerUtils.getStingText(dto.cityName),
                            TigerUtils.getStingText(dto.areaName));
                    control.address_details.setText(TigerUtils.getStingText(dto.addr));
                    control.shop_desc.setText(TigerUtils.getStingText(dto.descript));

                    // A saved logo replaces the list outright, so the add placeholder is no longer
                    // in the logo slot.
                    if (!TextUtils.isEmpty(dto.companyLogo)) {
                        LogoBean logo = new LogoBean();
                        logo.type = 1;
                        logo.url = dto.companyLogo;
                        ArrayList<LogoBean> logoLists = new ArrayList<>();
                        logoLists.add(logo);
                        companyLogoAdapter.setNewData(logoLists);
                    }

                    // Both strings are needed. Each is split on commas into parallel arrays; ids
                    // "3,7" with names "A,B" give the tags 3/A and 7/B.
                    if(!TextUtils.isEmpty(dto.productTypeName)&&!TextUtils.isEmpty(dto.productType)){

                        //business标签效验
                        String[] names = dto.productTypeName.split(",");
                        String[] ids = dto.productType.split(",");
                        layout.mPrductCateId = dto.productType;
                        control.zhuying_yewu_tv.setText(""+dto.productTypeName);
                        // Tags are built only when both comma-separated lists have the same count.
                        // Otherwise only the joined strings above are kept. mPrductCateId holds
                        // the whole joined id string, and the business picker reuses it as-is. The
                        // name is left unset, so add_key asks for a new choice instead of adding
                        // the joined list as one tag.
                        if(names.length==ids.length){
                            for(int i=0;i<names.length;i++){
                                setTagAdpterm(ids[i],names[i]);
                            }
                        }
                    }

                    // Saved award images go in ahead of the placeholder, then the counter and the
                    // grid height are refreshed. For example, three saved images make size 4, so
                    // the counter shows 3/8 and the grid keeps its one-row height.
                    if(!TextUtils.isEmpty(dto.prizeImgUrl)){
                        ArrayList<LogoBean> imageListFromUrlLogo = ImageUrlUtils.getImageListFromUrlLogo(dto.prizeImgUrl);
                            List<LogoBean> dataS = adawrad.getData();
                            dataS.addAll(0,imageListFromUrlLogo);
                            adawrad.notifyDataSetChanged();
                            try {
                                control.awrad_text.setText((dataS.size()-1) + "/8");
                                setAdawradRecycler(dataS.size(),control.company_award_recy);
    
                            } catch (Exception e) {
    
                            }
                    }

                    // Same steps for the saved certificate images, applied to the certificate grid
                    // and cer_text.
                    if(!TextUtils.isEmpty(dto.certificateImgUrl)){
                        ArrayList<LogoBean> imageListFromUrlLogo = ImageUrlUtils.getImageListFromUrlLogo(dto.certificateImgUrl);
                            List<LogoBean> dataS = companyCertificateAdapter.getData();
                            dataS.addAll(0,imageListFromUrlLogo);
                            companyCertificateAdapter.notifyDataSetChanged();
                            try {
                                control.cer_text.setText((dataS.size()-1) + "/8");
                                setAdawradRecycler(dataS.size(),control.company_cer_recy);
    
                            } catch (Exception e) {
    
                            }
                    }
                }
            }

            // Network and server failures are ignored. The form stays as initViews built it, and
            // no message is shown.
            @Override
            public void onNetError(int requestCode, String msg) {

            }

            @Override
            public void onServerError(int requestCode, String msg) {

            }
        });

    }

    //添加一个标签并刷新标签数量
    private void setTagAdpterm(String ids,String name) {
        AddTagBean addTagBean = new AddTagBean();
        addTagBean.id = ids;
        addTagBean.name = name;
        ArrayList<AddTagBean> addTagList = new ArrayList<>();
        addTagList.add(addTagBean);
        se_ta_re_view(addTagList);
        // Clears the input field after each add. The count is read from the adapter, so it
        // includes tags restored from the server.
        control.add_text.setText("");
        try {
            int number = addTagAdapter.getItemCount();
            control.tag_number.setText((number) + "/5");
        } catch (Exception e) {
        }
    }

    /**
     * Uploads a picked picture and places the result by type: 2 goes to the logo through
     * douploadOld, 0 goes to the certificate grid, and any other value goes to the award grid. The
     * non-logo path posts the file as the multipart field "file" with flag 1 and reads the address
     * from data.guid.
     */
    public void upLoadHeaderFile(File file, int type) {
        if (type == 2) {
            douploadOld(file, type);
        } else {
            HashMap<String, String> paramsId = new HashMap<>();
            paramsId.put("flag", "1");
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            ApiService service = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
            Call<String> caller = service.uploadImageAli(paramsId, body);
            ProxyRetrefit.getInstance().postParamsNoPattern(layout, caller, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse resp, String requestCode) {
                    BaseDataResponse response = (BaseDataResponse) resp;
                    // A missing response or an empty guid drops the result without any message.
                    if (response != null && response.data != null) {
                        if (!TextUtils.isEmpty(response.data.guid)) {
                            if (type == 0) {
                                 LogoBean bean = new LogoBean();
                                bean.type = 1;
                                bean.url = response.data.guid;
                                ArrayList<LogoBean> logoLists = new ArrayList<>();
                                logoLists.add(bean);
                                List<LogoBean> dataS = companyCertificateAdapter.getData();
                                // Inserted at index 0 so the add placeholder stays last. The
                                // counter then shows the list size minus that placeholder.
                                dataS.add(0, bean);
                                companyCertificateAdapter.notifyDataSetChanged();
                                try {
                                    control.cer_text.setText((dataS.size()-1) + "/8");
                                    setAdawradRecycler(dataS.size(),control.company_cer_recy);
                                } catch (Exception e) {

                                }
                            } else {
                                LogoBean bean = new LogoBean();
                                bean.type = 1;
                                bean.url = response.data.guid;
                                List<LogoBean> dataS = adawrad.getData();
                                dataS.add(0, bean);
                                adawrad.notifyDataSetChanged();
                                try {
                                    control.awrad_text.setText((dataS.size()-1) + "/8");
                                    setAdawradRecycler(dataS.size(),control.company_award_recy);
                                } catch (Exception e) {

                                }
                            }

                        }
                    }
                }

                @Override
                public void onNetError(int requestCode, String msg) {
                    PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError new");
                    // Both failure paths show a toast and leave the grids unchanged.
                    layout.showToast(layout.getResources().getString(R.string.net_error_notice));
                }

                @Override
                public void onServerError(int requestCode, String msg) {
                    PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError new");
                    layout.showToast("图片上传失败");
                }
            });
        }
    }

    /**
     * Logo upload. It posts the file as the multipart field "imgFile" with flag 11 through
     * postParamsUploadImage and reads the address from uploadIamgeUrl rather than data.guid.
     */
    private void douploadOld(File file, final int type) {
        HashMap<String, String> paramsId = new HashMap<>();
        paramsId.put("flag", "11");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", file.getName(), requestBody);
        ApiService service = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> caller = service.uploadImage(paramsId, body);
        ProxyRetrefit.getInstance().postParamsUploadImage(layout, caller, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp, String requestCode) {
                BaseResponse response = resp;
                // Nothing changes when the server returns no address.
                if (!TextUtils.isEmpty(response.uploadIamgeUrl)) {
                    if (type == 2) {

                        LogoBean bean = new LogoBean();
                        bean.type = 1;
                        if (response.uploadIamgeUrl.startsWith("http")) {
                            bean.url = response.uploadIamgeUrl;
                        } else {
                            bean.url = response.uploadIamgeUrl;
                        }
                        ArrayList<LogoBean> logoLists = new ArrayList<>();
                        logoLists.add(0, bean);
                        // setNewData replaces the whole list, so the logo slot then holds only the
                        // new image and no placeholder.
                        companyLogoAdapter.setNewData(logoLists);

                    } else {
                        // Routes by the same type codes as upLoadHeaderFile.
                        if (type == 0) {

                            LogoBean bean = new LogoBean();
                            bean.type = 1;
                            if (response.uploadIamgeUrl.startsWith("http")) {
                                bean.url = response.uploadIamgeUrl;
                            } else {
                                bean.url = response.uploadIamgeUrl;
                            }
                            ArrayList<LogoBean> logoLists = new ArrayList<>();
                            logoLists.add(bean);
                            List<LogoBean> dataS = companyCertificateAdapter.getData();
                            dataS.add(0, bean);
                            companyCertificateAdapter.notifyDataSetChanged();
                            try {
                                control.cer_text.setText((dataS.size()-1) + "/8");
                                setAdawradRecycler(dataS.size(),control.company_cer_recy);
                            } catch (Exception e) {

                            }
                        } else {
                            LogoBean bean = new LogoBean();
                            bean.type = 1;
                            if (response.uploadIamgeUrl.startsWith("http")) {
                                bean.url = response.uploadIamgeUrl;
                            } else {
                                bean.url = response.uploadIamgeUrl;
                            }

                            List<LogoBean> dataS = adawrad.getData();
                            dataS.add(0, bean);
                            adawrad.notifyDataSetChanged();
                            try {
                                control.awrad_text.setText((dataS.size()-1) + "/8");
                                setAdawradRecycler(dataS.size(),control.company_award_recy);
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }

            @Override
            public void onNetError(int requestCode, String msg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                layout.showToast(layout.getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int requestCode, String msg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                layout.showToast("图片上传失败");
            }
        });
    }

    /**
     * Sets the grid height for one or two rows of four. The cell size is (screen width - 60dp)/4
     * with integer division; one row adds 10dp, and two rows double both parts. A 1080 px screen
     * at density 3 gives (1080 - 180)/4 + 30 = 255 px, and 450 + 60 = 510 px above four. size
     * counts the placeholder, so four images plus the placeholder already switch to two rows.
     */
    private void setAdawradRecycler(int size, RecyclerView recycler) {
        ViewGroup.LayoutParams layoutParams = recycler.getLayoutParams();
            if(size<=4){
                layoutParams.height = (ScreenUtils.getScreenWidth()- SizeUtils.dp2px(60.0F,layout))/4 + SizeUtils.dp2px(10.0F,layout);
            }else{
                layoutParams.height = (ScreenUtils.getScreenWidth()- SizeUtils.dp2px(60.0F,layout))/2 + SizeUtils.dp2px(20.0F,layout);

            }


        recycler.setLayoutParams(layoutParams);
    }

    /**
     * Returns the award addresses as CompanyCertificateAdapter.getUrl builds them, or an empty
     * string if initViews has not yet created the adapter.
     */
    public String get_award_pic() {
        if(adawrad!=null){
             return adawrad.getUrl();
        }else{
            return "";
        }
    }

    /**
     * Same for the certificate grid: the adapter's joined addresses, or an empty string before the
     * adapter exists.
     */
    public String get_cer_pic() {
        if(companyCertificateAdapter!=null){
            return companyCertificateAdapter.getUrl();
        }else{
            return "";
        }
    }

    /**
     * Returns the logo address from CompanyLogoAdapter.geturl, or an empty string before initViews
     * has run.
     */
    public String get_lo_go_pic() {
        if(companyLogoAdapter!=null){
            return companyLogoAdapter.geturl();
        }else{
            return "";
        }
    }
}
