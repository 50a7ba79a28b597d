/*
 * Runs the shop-info step of opening a shop. It wires the fragment's views, fills them from a
 * locally saved draft or from the server's company record, checks the form and submits it. The
 * fragment (layout) holds the chosen region, the category id and name, and the host activity.
 * Control holds the views, and two adapters hold the logo and up to five category tags. initLogo
 * must run before getUserCompanyInfo, because both restore paths write into the logo adapter. A
 * successful save stores the returned company id on the user, and saveInfoMation writes the draft
 * that the no-company path reads back.
 */
package com.meltatro.chat.hx.logic;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.meltatro.app.R;
import com.meltatro.app.adapter.AddTagAdapter;
import com.meltatro.app.adapter.CompanyLogoAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.AddTagBean;
import com.meltatro.app.entity.AppCompanyDtoBean;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LogoBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.entity.UserCompanyInfoBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity_1;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.hx.aty.OpenShopActivity;
import com.meltatro.chat.hx.control.ShopInfoFgControl;
import com.meltatro.chat.hx.fg.ShopInfoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Works through the inherited layout (the ShopInfoFragment) and control (its view holder), both
 * passed to the base class in the constructor.
 */
public class ShopInfoFgLogic extends ILogic<ShopInfoFragment, ShopInfoFgControl> {

    /**
     * Created in initLogo with a single type 0 entry, whose add callback opens the picture
     * chooser. It is replaced by a single type 1 entry carrying a URL once a logo is uploaded or
     * restored.
     */
    private CompanyLogoAdapter companyLogoAdapter;
    /**
     * Stays null until the first tag is added or restored, so every use outside se_ta_re_view
     * checks for null or sits inside a try block.
     */
    private AddTagAdapter addTagAdapter;
    public ShopInfoFgLogic(ShopInfoFragment layout, ShopInfoFgControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        super.initViews();
        control.btm_text.setText("下一步");
        control.add_text.setHint("请选择品类（可添加5个）");
        // Builds the logo adapter here, before the restore call at the end of this method, because
        // both restore branches call setNewData on it.
        initLogo();
        control.btm_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkElement();
            }
        });
        control.chooese_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout.chooeseAddresss();
            }
        });

        control.chooese_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Opens the category picker and passes the current category id as ChooesdId when there is
        // one, so the picker can start from it.
        control.zhuying_yewu_tv.setOnClickListener((v)->{
            Intent intent = new Intent(layout.getActivity(),UserProductSupplyStyleActivity_1.class);
            intent.putExtra("messge_type_info","categroy_style_410");
            if (!TextUtils.isEmpty(layout.mPrductCateId)){
                intent.putExtra("ChooesdId",layout.mPrductCateId);
            }
            layout.startActivity(intent);
        });
        control.shop_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try{
                    // The counter shows the trimmed length. Three trimmed characters show as "3/400".
                    control.text_number.setText(charSequence.toString().trim().length()+"/400");
                }catch (Exception e){

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        control.add_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String productId = layout.mPrductCateId;
                String productName = layout.mPrductCateName;
                PrintUtilsJava.pringtLog("control.add_key-->"+productId + "  "+productName);
                // A tag is added only when both the chosen id and name are present. Five existing
                // tags block the add, then a tag with an already present id is refused. For
                // example, with four tags and a new id, the tag is added and the counter reads
                // 5/5.
                if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(productName)){
                    //处理不可以添加超过5个
                    if ((addTagAdapter != null && addTagAdapter.getData() !=null && addTagAdapter.getData().size() >= 5)){
                        layout.showToast("最多只能添加5个",Toast.LENGTH_LONG);
                        return;
                    }
                    //同一个
                    if (addTagAdapter != null && addTagAdapter.checkSameTag(productId)){
                        layout.showToast("该标签已经存在~",Toast.LENGTH_LONG);
                        return;
                    }
                    if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(productName)){
                        setTagAdpterm(productId,productName);
                    }
                }else{
                    layout.showToast("请先选择标签",Toast.LENGTH_LONG);
                }
            }
        });

        // Restores the form: from the local draft when the user has no company id, otherwise from
        // the server. The "-1" argument is not read by that method.
        getUserCompanyInfo("-1");
        EditImojiFilterUtils.setEmojifilter(control.shop_name);
        EditImojiFilterUtils.setEmojifilter(control.address_details);
        // Caps the description at 400 characters, which matches the /400 counter updated in the
        // text watcher above.
        EditImojiFilterUtils.setEmojifilterAndLenght(control.shop_desc,400,layout.getContext());
    }


    /**
     * Wraps one id and name pair as a tag, adds it, clears the category input and refreshes the
     * tag counter from the adapter's item count.
     */
    private void setTagAdpterm(String productId, String productName) {
        AddTagBean bean = new AddTagBean();
        bean.id = productId;
        bean.name = productName;
        ArrayList<AddTagBean> arrayList= new ArrayList<>();
        arrayList.add(bean);
        se_ta_re_view(arrayList);
        // Clearing the input here does not clear layout.mPrductCateId or mPrductCateName, so the
        // same choice stays available and the duplicate check in add_key catches a second tap.
        control.add_text.setText("");
        try {
            control.tag_number.setText(addTagAdapter.getItemCount() + "/5");
        }catch (Exception e){

        }
    }
    /**
     * The first call creates the adapter with the given list and attaches the flex layout. Later
     * calls only pass the list to addData at index 0 and leave the layout manager as it is.
     */
    private void se_ta_re_view(ArrayList<AddTagBean> list) {
        if (addTagAdapter == null){
            addTagAdapter = new AddTagAdapter(R.layout.item_scrible_add_tag_flow_, list);
            addTagAdapter.setOnItemDeletedListener(new AddTagAdapter.OnItemDeletedListener() {
                @Override
                public void onItemDelete(int position) {
                    try {
                        // The delete callback writes the number it receives straight into the
                        // counter's first part, followed by /5.
                        control.tag_number.setText(position + "/5");
                    }catch (Exception e){

                    }
                }
            });
            // The row direction with wrapping lets tags flow left to right and break onto new
            // lines when a row is full.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(layout.getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            control.tag_recycler.setLayoutManager(flexboxLayoutManager);
            control.tag_recycler.setAdapter(addTagAdapter);
        }else {
            addTagAdapter.addData(0,list);
        }
    }

    private void initLogo() {
        control.recycler_logo.setLayoutManager(new LinearLayoutManager(layout.requireContext()));
        // Type 0 marks the placeholder entry that offers to add a logo. Restored and uploaded
        // logos use type 1 with a URL.
        LogoBean bean = new LogoBean();
        bean.type = 0;
        ArrayList<LogoBean> arrayList = new ArrayList<>();
        arrayList.add(bean);
        companyLogoAdapter = new CompanyLogoAdapter(arrayList);
        companyLogoAdapter.setOnAddClickedListener(new CompanyLogoAdapter.OnAddClickedListener() {
            @Override
            public void onAddClicked() {
                // The chosen picture is handled by the fragment's takePictureLogic. Uploading it
                // through upLoadHeaderFile is what replaces this placeholder.
                layout.takePictureLogic.chooesePicture();
            }
        });
        control.recycler_logo.setAdapter(companyLogoAdapter);
    }

    /**
     * 检测必须要写的东东
     */
    private void checkElement() {
        //LogoUrl
        String logoUrl = companyLogoAdapter.geturl();
        // The checks run in a fixed order, each stopping at its first failure with a toast: logo,
        // shop name, region text, then category. The detailed address and the description are
        // optional.
        if (TextUtils.isEmpty(logoUrl)){
            layout.mAppCompat.showToast("请选择店铺logo图片~");
            return;
        }

        //店名
        String shopName = control.shop_name.getText().toString().trim();
        if (TextUtils.isEmpty(shopName)){
            layout.mAppCompat.showToast("请输入店铺名称~");
            return;
        }
        //经营省市区
        String addAddress = control.address.getText().toString().trim();
        if (TextUtils.isEmpty(addAddress)){
            layout.mAppCompat.showToast("请输入经营地址~");
            return;
        }
        //详细经营地址
        String addAdd = control.address_details.getText().toString().trim();

        // A restored draft keeps only the tags, so their ids are sent when no category is picked.
        String productType = layout.mPrductCateId;
        // The adapter's getChooesdId is used only when no category id is held on the fragment. A
        // fresh pick or a server-loaded id takes precedence over the tag list.
        if (TextUtils.isEmpty(productType) && addTagAdapter != null){
            productType = addTagAdapter.getChooesdId();
        }
        if (TextUtils.isEmpty(productType)){
            layout.mAppCompat.showToast("请添加经营品类~");
            return;
        }
        String descript = control.shop_desc.getText().toString().trim();
        // All values reaching here are trimmed. The region names are not passed in, because
        // do_sa_sh_info reads them from the fragment.
        do_sa_sh_info(logoUrl,shopName,addAddress,addAdd,descript,productType);
    }

    /**
     * Sends the shop record, then updates the stored user and notifies listeners on success.
     */
    private void do_sa_sh_info(String logoURl,String shopName,String addr,String addrA,String descrip,String produce){
        // The integer and string parameter maps come from ParamsUtils, and the same map objects
        // are handed to saveOrEditCompanyInfo and filled in afterwards.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringP = ParamsUtils.getInstance().getStringParamsId();
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).saveOrEditCompanyInfo(stringP, params);
        // flags is set to 1 for every save, whether the record is new or already has an id.
        params.put("flags",1);

        stringP.put("descript",descrip);
        stringP.put("companyLogo",logoURl);
        stringP.put("shopName",shopName);
        stringP.put("productType",produce);
        //省市区

        stringP.put("provinceName",layout.proviceN);
        stringP.put("cityName",layout.cityN);
        stringP.put("areaName",layout.areaN);

        // The detailed address key is sent only when the field is non-empty, unlike the region
        // names, which are always put, even when null.
        if (!TextUtils.isEmpty(addrA)){
            stringP.put("addr",addrA);
        }
        // An id is sent only when the stored user has a non-empty companyId and
        // TigerUtils.isHasCompanyid agrees. If parsing fails, the exception is swallowed and the
        // request goes without an id.
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)){
            try {
                if (TigerUtils.isHasCompanyid()){
                    params.put("id",Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }
            }catch (Exception e){

            }
        }
        // The response is parsed as BaseDataResponse, so the cast in onSuccess matches the class
        // passed here.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getContext(), stringCall, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String tag) {
                        layout.showToast("基本信息保存成功~",Toast.LENGTH_LONG);
                        BaseDataResponse dataResponse= (BaseDataResponse) response;
                        //companyId
                        try {
                            // Marks the user as a supplier and stores the returned id. This makes
                            // a later getUserCompanyInfo take the server branch when
                            // TigerUtils.isHasCompanyid reads this value. A missing data field is
                            // swallowed by the try block.
                            UserInfo userInfo = AppManager.getInstance().getUserInfo();
                            userInfo.joinSupplier = "1";
                            userInfo.companyId = dataResponse.data.id;
                            AppManager.getInstance().saveUserInfo(userInfo);
                        }catch (Exception e){

                        }
                        // Posts a company_info_edit_change message on the default EventBus so that
                        // subscribers can reload company data.
                        MessageBean bean = new MessageBean();
                        bean.messageType = "company_info_edit_change";
                        EventBus.getDefault().post(bean);
                        BaseActivity mAppCompat = layout.mAppCompat;
                        // Only when the host is OpenShopActivity does its pager move to index 1,
                        // the page after this one. Other hosts stay on this page.
                        if (mAppCompat instanceof OpenShopActivity){
                            ((OpenShopActivity) mAppCompat).openShopControl.viewPager.setCurrentItem(1);
                        }
                    }

                    @Override
                    public void onNetError(int errorNo, String strMsg) {
                        layout.mAppCompat.showNetNotice();
                    }

                    @Override
                    public void onServerError(int errorNo, String strMsg) {
                        layout.mAppCompat.showServeNotice();
                    }
                });
    }

    /**
     * 上传logo
     * @param file
     */
    public void upLoadHeaderFile(File file) {
        // Sends flag 11 with the image as the multipart part imgFile, using the file's own name.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("flag","11");
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", file.getName(), requestFile);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(hashMap, body);
        ProxyRetrefit.getInstance().postParamsUploadImage(layout.getContext(), call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String tag) {
                // An empty uploadIamgeUrl leaves the current logo entry unchanged. A non-empty one
                // replaces the whole logo list with a single type 1 entry, which hides the add
                // placeholder.
                if (!TextUtils.isEmpty(response.uploadIamgeUrl)){
                    //图片
                    LogoBean bean = new LogoBean();
                    bean.type = 1;
                    if (response.uploadIamgeUrl.startsWith("http")){
                        bean.url = response.uploadIamgeUrl;
                    }else{
                        bean.url = response.uploadIamgeUrl;
                    }
                    ArrayList<LogoBean> arrayList = new ArrayList<>();
                    arrayList.add(bean);
                    // After this call, companyLogoAdapter.geturl is the value that checkElement
                    // requires and saveInfoMation stores.
                    companyLogoAdapter.setNewData(arrayList);
                }
            }
            @Override
            public void onNetError(int errorNo, String strMsg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                layout.mAppCompat.showToast(layout.getResources().getString(R.string.net_error_notice));
            }
            @Override
            public void onServerError(int errorNo, String strMsg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                layout.mAppCompat.showToast("图片上传失败");
            }
        });
    }

    /**
     * 获取自己的供应商信息
     * @param userId
     */
    private void getUserCompanyInfo(String userId){
        // Without a company id the form is filled from the SharedPrefs keys written by
        // saveInfoMation. With one, it is fetched from the server with getCompanyInfo.
        if (!TigerUtils.isHasCompanyid()){
            String logonUrl = SharedPrefsUtils.getString("logonUrl_shop");
            String shopName = SharedPrefsUtils.getString("shopName_shop");

            String sheng = SharedPrefsUtils.getString("addres_shop_sheng");
            String siti = SharedPrefsUtils.getString("addres_shop_city");
            String qu = SharedPrefsUtils.getString("addres_shop_area");

            PrintUtilsJava.pringtLog("getUserCompanyInfo---------------"+logonUrl);
            PrintUtilsJava.pringtLog("getUserCompanyInfo---------------"+sheng);

            PrintUtilsJava.pringtLog("getUserCompanyInfo---------------"+logonUrl);
            PrintUtilsJava.pringtLog("getUserCompanyInfo---------------"+sheng);

            // Region names are copied onto the fragment only when non-empty, so a missing key
            // keeps whatever the fragment already holds, while setAddress below still gets the
            // wrapped values.
            if (!TextUtils.isEmpty(sheng)){
                layout.proviceN = sheng;
            }
            if (!TextUtils.isEmpty(siti)){
                layout.cityN = siti;
            }
            if (!TextUtils.isEmpty(qu)){
                layout.areaN = qu;
            }

            String addre = SharedPrefsUtils.getString("address_details_shop");
            String desc = SharedPrefsUtils.getString("desc_shop");
            //图片
            if (!TextUtils.isEmpty(logonUrl)){
                LogoBean bean = new LogoBean();
                bean.type = 1;
                bean.url = logonUrl;
                ArrayList<LogoBean> arrayList = new ArrayList<>();
                arrayList.add(bean);
                companyLogoAdapter.setNewData(arrayList);
            }
            control.shop_name.setText(TigerUtils.getStingText(shopName));
            // The region, shop name, address and description are all passed through
            // TigerUtils.getStingText before being shown.
            layout.setAddress(TigerUtils.getStingText(sheng), TigerUtils.getStingText(siti), TigerUtils.getStingText(qu));
            control.address_details.setText(TigerUtils.getStingText(addre));
            control.shop_desc.setText(TigerUtils.getStingText(desc));
            // Saved tags come back as an Object from SPDataUtils and are cast to a tag list, the
            // type saveInfoMation stores.
            Object editsObject = SPDataUtils.getEditorsSaveObject(layout.getActivity());
            if (editsObject != null){
                 ArrayList<AddTagBean> addTags = (ArrayList<AddTagBean>) editsObject;
                 if (addTags != null){
                     se_ta_re_view(addTags);
                     // The category id and name are cleared after the tags are restored, so
                     // checkElement falls back to the adapter's ids and add_key asks for a new
                     // choice.
                     layout.mPrductCateId = "";
                     layout.mPrductCateName = "";
                     control.add_text.setText("");
                     try {
                         control.tag_number.setText(addTagAdapter.getItemCount() + "/5");
                     }catch (Exception e){

                     }
                 }
            }
        }else {
            //从服务器获取
            HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
            // A companyId that fails to parse is swallowed, and the request then goes out without
            // an id.
            try{
                if (TigerUtils.isHasCompanyid()){
                    params.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }
            }catch (Exception e){

            }
            // The string parameters come straight from ParamsUtils here. Only the integer map
            // receives the id.
            Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyInfo(params, ParamsUtils.getInstance().getStringParamsId());
            ProxyRetrefit.getInstance().postParams(layout.getContext(), call, ShopCompanyInfoBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response, String tag) {
                    ShopCompanyInfoBean bean = (ShopCompanyInfoBean) response;
                    // Nothing is filled unless the response, its data and appCompanyDto are all
                    // present. Network and server errors are ignored, so the form keeps its
                    // current content.
                    if (bean != null && bean.data != null && bean.data.appCompanyDto != null){
                        //1初始化
                        AppCompanyDtoBean temCom = bean.data.appCompanyDto;
                        control.shop_name.setText(TigerUtils.getStingText(temCom.shopName));
                        layout.setAddress(TigerUtils.getStingText(temCom.provinceName), TigerUtils.getStingText(temCom.cityName), TigerUtils.getStingText(temCom.areaName));
                        control.address_details.setText(TigerUtils.getStingText(temCom.addr));
                        control.shop_desc.setText(TigerUtils.getStingText(temCom.descript));
                        if (!TextUtils.isEmpty(temCom.companyLogo)){
                            //图片
                            LogoBean logoBean = new LogoBean();
                            logoBean.type = 1;
                            logoBean.url = temCom.companyLogo;
                            ArrayList<LogoBean> arrayList = new ArrayList<>();
                            arrayList.add(logoBean);
                            companyLogoAdapter.setNewData(arrayList);
                        }

                        // Both the names and the ids must be non-empty before any category state
                        // is set.
                        if (!TextUtils.isEmpty(temCom.productTypeName) && !TextUtils.isEmpty(temCom.productType)){
                             String typeNameText = temCom.productTypeName;
                             // Names and ids are comma-joined lists split in parallel. For
                             // example, "Tea,Fruit" and "3,7" give the pairs (3, Tea) and (7,
                             // Fruit).
                             String[] typeNames = typeNameText.split(",");

                            String temId = temCom.productType;
                            String[] temIds = temId.split(",");
                            // mPrductCateId keeps the whole comma-joined id string from the
                            // server, for example "3,7". checkElement later sends this string
                            // unchanged as productType. The name is left unset, so add_key asks
                            // for a new choice instead of adding this joined list as one tag.
                            layout.mPrductCateId = temCom.productType;
                            control.zhuying_yewu_tv.setText(""+temCom.productTypeName);
                            // Tags are built only when both lists have the same length. With two
                            // names and three ids, no tag is added, but the category id and text
                            // set above remain.
                            if (typeNames != null && temIds != null && typeNames.length == temIds.length){
                                //循环遍历显示
                                for (int i = 0; i < typeNames.length; i++) {
                                    // The first pair creates the adapter and each later pair goes
                                    // through addData at index 0. Since setTagAdpterm also updates
                                    // the counter, it ends at the number of pairs.
                                    setTagAdpterm(temIds[i],typeNames[i]);
                                }
                            }
                        }
                    }
                }
                
                @Override
                public void onNetError(int errorNo, String strMsg) {
                }

                @Override
                public void onServerError(int errorNo, String strMsg) {
                }
            });
        }
    }
    /**
     * Fills the description, shop name and logo from a UserCompanyInfoBean response. Missing text
     * fields are shown as empty.
     */
    private void set_user_company_info(BaseResponse response){
        UserCompanyInfoBean data = (UserCompanyInfoBean) response;
        // Only data and appCompanyDto are checked here, so data.data is read without a null check.
        if (data != null && data.data.appCompanyDto != null){
            //1初始化
            UserCompanyInfoBean.DataBean.CompanyInfo temCom = data.data.appCompanyDto;
            // Each text field is set either way, so an absent value clears what the view showed
            // before.
            if (!TextUtils.isEmpty(temCom.descript)){
                control.shop_desc.setText(temCom.descript);
            }else {
                control.shop_desc.setText("");
            }
            if (!TextUtils.isEmpty(temCom.shopName)){
                control.shop_name.setText(temCom.shopName);
            }else {
                control.shop_name.setText("");
            }
            if (!TextUtils.isEmpty(temCom.cityName)){
               String cityName = temCom.cityName;
            }
            if (!TextUtils.isEmpty(temCom.typeName)){
                String typeName = temCom.typeName;
            }
            // A present logo replaces the logo list with a single type 1 entry holding the URL as
            // given. An absent logo leaves the current entries unchanged.
            if (!TextUtils.isEmpty(temCom.companyLogo)){
                //图片
                LogoBean bean = new LogoBean();
                bean.type = 1;
                if (temCom.companyLogo.startsWith("http")){
                    bean.url = temCom.companyLogo;
                }else{
                    bean.url = temCom.companyLogo;
                }
                ArrayList<LogoBean> arrayList = new ArrayList<>();
                arrayList.add(bean);
                companyLogoAdapter.setNewData(arrayList);
            }
        }

    }


    /**
     * 储存基本信息
     */
    public void saveInfoMation(){
        //LogoUrl
        String logoUrl = companyLogoAdapter.geturl();
        // Writes the draft that getUserCompanyInfo reads when there is no company id. The logo,
        // name, detailed address and description are written only when non-empty, so an emptied
        // field leaves the earlier stored value in place.
        if (!TigerUtils.isEmpty(logoUrl)){
            SharedPrefsUtils.setString("logonUrl_shop",logoUrl);
        }
        //店名
        String shopName = control.shop_name.getText().toString().trim();
        if (!TigerUtils.isEmpty(shopName)){
            SharedPrefsUtils.setString("shopName_shop",shopName);
        }

        // The three region keys are written every time, with whatever the fragment currently
        // holds.
        SharedPrefsUtils.setString("addres_shop_sheng",layout.proviceN);
        SharedPrefsUtils.setString("addres_shop_city",layout.cityN);
        SharedPrefsUtils.setString("addres_shop_area",layout.areaN);

        //详细经营地址
        String addAdd = control.address_details.getText().toString().trim();
        if (!TigerUtils.isEmpty(addAdd)){
            SharedPrefsUtils.setString("address_details_shop",addAdd);
        }
        try {
            if (addTagAdapter != null){
                List<AddTagBean> addTagBeans = addTagAdapter.getData();
                // The current tag list is stored, so removing every tag stores an empty list.
                if (addTagBeans != null){
                    SPDataUtils.setEditorsSave(layout.getActivity(), addTagBeans,false);
                }
            }
        }catch (Exception e){

        }
        // The description is trimmed before storing, the same way checkElement trims it before
        // sending.
        String descript = control.shop_desc.getText().toString().trim();
        // The description is stored when it is non-empty.
        if (!TigerUtils.isEmpty(descript)){
            SharedPrefsUtils.setString("desc_shop",descript);
        }
    }
}
