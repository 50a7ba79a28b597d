/*
 * Shows a company's completed profile and lets the user edit parts of it. initData requests the
 * profile, and onSuccess fills the welfare tags, description text and images, name, city/type
 * line, company pictures, logo and contact rows. It also caches the strings that the edit screens
 * later receive as extras, and MessageBean events trigger a re-fetch. Picked pictures arrive in
 * upLoadPictureFile, which uses mType to choose a logo or company-picture upload; each upload then
 * stores the returned URL through saveOrEditCompanyInfo. coverMap is the shared set of
 * company-picture URLs that loading, uploading and deleting all update and that the
 * company-picture save serializes.
 */
package com.meltatro.app.ui.user.company;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.adapter.BenefitAdapter;
import com.meltatro.app.adapter.CompanyProductPictureAdapter;
import com.meltatro.app.adapter.DetailsPictureNewCompanAttachAdaper;
import com.meltatro.app.base.BaseChoesePictureActivity;
import com.meltatro.app.entity.AttachBean;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.entity.UserCompanyInfoBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 已完善信息
 */
public class CompanyInfoDetailsActiivty extends BaseChoesePictureActivity implements StringCallBackListener<BaseResponse> {


    /**
     * Last company record received in onSuccess; it stays null until a response with appCompanyDto
     * arrives, which is why the licence click checks it before adding extras.
     */
    private UserCompanyInfoBean.DataBean.CompanyInfo mBean;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.cm_save)
    TextView cmSave;
    @BindView(R.id.companylogo)
    SimpleDraweeView companylogo;
    @BindView(R.id.cm_name)
    TextView cmName;
    @BindView(R.id.cm_addr_service)
    TextView cmAddrService;
    @BindView(R.id.cm_zhizhao)
    TextView cmZhizhao;
    @BindView(R.id.cm_benefit_recy)
    RecyclerView benefitRrecy;
    @BindView(R.id.benefit_container)
    LinearLayout benefit_container;
    @BindView(R.id.cm_desc)
    TextView cmDesc;
    @BindView(R.id.cm_en_recycler)
    RecyclerView cmEnRecycler;
    @BindView(R.id.cm_user)
    TextView cmUser;
    @BindView(R.id.cm_phone)
    TextView cmPhone;
    @BindView(R.id.cm_email)
    TextView cmEmail;
    @BindView(R.id.editdesc)
    TextView editdesc;
    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.edit_bene)
    LinearLayout edit_bene;
    @BindView(R.id.edit_contact)
    LinearLayout edit_contact;
    @BindView(R.id.edit_em_2)
    LinearLayout edit_em_2;
    /**
     * Edit-mode flag toggled between 0 and 1 by cm_save; 1 shows the edit rows and puts the
     * picture adapter into edit mode.
     */
    private int isEdit = 0;
    /**
     * 福利
     **/
    private String mWelfare;
    /**
     * 联系人
     **/
    private String mContact;
    private String mPhone;
    private String mEmail;
    /**
     * Raw companyImage string from the server; it is only assigned when the server value is
     * non-empty, so an empty value keeps the previous one.
     */
    private String mCompanyImage;
    /**
     * 照片适配器
     **/
    private CompanyProductPictureAdapter mCoverAdapter;
    /**
     * Key and value are both the full picture URL, so the map works as a set and a repeated URL
     * collapses to one entry; ImageUrlUtils.getMapUrl turns it into the companyImage value that is
     * saved.
     */
    private HashMap<String, String> coverMap = new HashMap<>();
    /**
     * 类型【公司分 logo 1和宣传2】
     **/
    private int mType = 1;
    /**
     * 公司简介
     **/
    private String mDescText;
    /**
     * 公司简介图片
     **/
    private String mDescTIamge;

    @BindView(R.id.desc_recycler)
    RecyclerView desc_recycler;
    @BindView(R.id.contact_container)
    LinearLayout contact_container;
    @BindView(R.id.contact_notice)
    LinearLayout contact_notice;
    /**
     * 没有简介样式
     **/
    @BindView(R.id.desc_container)
    LinearLayout desc_container;
    /**
     * Replaced with a new adapter on each response whose description-image string parses to at
     * least one entry.
     */
    private DetailsPictureNewCompanAttachAdaper adaper;
    private BenefitAdapter benefitAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_info_already_full;
    }

    @Override
    protected String setActivityPageName() {
        return "公司信息-已完善";
    }

    @Override
    protected void initView() {
        setTitleColorWhite();
    }

    @Override
    protected void initData() {
        titeCenterText.setText("公司信息");
        // The first load uses tag "-1" and event-driven reloads use "1"; onSuccess ignores the
        // tag, so both render the same way.
        getUserCompanyInfo("-1");
        // onSuccess only adds company pictures while mCoverAdapter is non-null, so this adapter
        // has to exist by the time the profile response is delivered.
        initPictureRecycler();
    }

    private void getUserCompanyInfo(String tag) {
        HashMap<String, Integer> paraMapt = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paraMaps = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getcompanyInco(paraMaps, paraMapt);
        // The response is parsed as UserCompanyInfoBean and routed to this activity's own
        // onSuccess, onNetError and onServerError.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call,
                UserCompanyInfoBean.class, 100, tag, this);
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        // The two checks are independent, so a message matching both the messageType and the type
        // triggers two fetches.
        if (TextUtils.equals(messageBean.messageType, "company_info_edit_change")) {
            getUserCompanyInfo("1");
        }

        if (TextUtils.equals(messageBean.type, "档案")) {
            getUserCompanyInfo("1");
        }

    }

    @Override
    public void onSuccess(BaseResponse response, String tag) {
        // The cast holds because getUserCompanyInfo registers UserCompanyInfoBean as the response
        // class for this listener.
        UserCompanyInfoBean dataResponse = (UserCompanyInfoBean) response;
        if (dataResponse != null && dataResponse.data.appCompanyDto != null) {
            UserCompanyInfoBean.DataBean.CompanyInfo companyInfo = dataResponse.data.appCompanyDto;
            mBean = dataResponse.data.appCompanyDto;
            // A non-empty welfare string shows the tag grid and hides the empty-state container;
            // an empty one does the opposite.
            if (!TextUtils.isEmpty(companyInfo.welfare)) {
                benefitRrecy.setVisibility(View.VISIBLE);
                benefit_container.setVisibility(View.GONE);
                setCompanyBeaifit(companyInfo.welfare);
                // mWelfare, mDescText, mContact and mEmail follow every response, so an emptied
                // field is passed to the edit screens as empty. mPhone is assigned
                // unconditionally.
                mWelfare = companyInfo.welfare;

            } else {
                benefitRrecy.setVisibility(View.GONE);
                benefit_container.setVisibility(View.VISIBLE);
                mWelfare = companyInfo.welfare;
            }

            if (!TextUtils.isEmpty(companyInfo.descript)) {
                cmDesc.setText(companyInfo.descript);
                mDescText = companyInfo.descript;
            } else {
                cmDesc.setText("");
                mDescText = companyInfo.descript;
            }
            /**
             * 如果有文字或者照片则隐藏按钮，否则相反
             * **/
            if (!TextUtils.isEmpty(companyInfo.descriptImage) || !TextUtils.isEmpty(companyInfo.descript)) {
                desc_container.setVisibility(View.GONE);

            } else {
                desc_container.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(companyInfo.companyName)) {
                cmName.setText(companyInfo.companyName);
            } else {
                cmName.setText("暂未公司认证");
            }

            if (!TextUtils.isEmpty(companyInfo.companyName)) {
                cmName.setText(companyInfo.companyName);
            } else {
                cmName.setText("暂未公司认证");
            }
            // Built from cityName and typeName, and either part may be missing; with neither, the
            // address view is cleared.
            String serviceAddr = "";
            if (!TextUtils.isEmpty(companyInfo.cityName)) {
                serviceAddr = companyInfo.cityName;
            }

            if (!TextUtils.isEmpty(companyInfo.typeName)) {
                // For cityName "A" and typeName "B" this gives "A| B". With only typeName it gives
                // "B".
                serviceAddr = TextUtils.isEmpty(serviceAddr) ? companyInfo.typeName : serviceAddr + "| " + companyInfo.typeName;
            }
            if (!TextUtils.isEmpty(serviceAddr)) {
                cmAddrService.setText(serviceAddr);
            } else {
                cmAddrService.setText("");
            }

            // Each URL parsed from companyImage is added to the grid and to coverMap only if the
            // adapter does not already hold it, so a re-fetch after an edit event does not
            // duplicate pictures. An empty companyImage leaves the grid and coverMap unchanged.
            if (!TextUtils.isEmpty(companyInfo.companyImage)) {
                this.mCompanyImage=companyInfo.companyImage;
                ArrayList<String> eniverImages = ImageUrlUtils.getImageListStringFromUrl(companyInfo.companyImage);
                if (eniverImages != null && eniverImages.size() > 0) {
                    for (String environmentImage : eniverImages) {
                        if (this.mCoverAdapter != null && !this.mCoverAdapter.containerUrl(environmentImage)) {
                            setRecyclerPicture(environmentImage);
                            coverMap.put(environmentImage, environmentImage);
                        }
                    }
                }
                cmEnRecycler.setVisibility(View.VISIBLE);
            }

            // Reset before the check so a description-image string dropped by the server is no
            // longer forwarded to AddCompanyDescActivity.
            mDescTIamge = "";
            desc_recycler.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(companyInfo.descriptImage)) {
                mDescTIamge = companyInfo.descriptImage;
                ArrayList<AttachBean> eniverImages = ImageUrlUtils.getImageListFromUrl(companyInfo.descriptImage);
                if (eniverImages != null && eniverImages.size() > 0) {
                    // Description pictures are shown three per row, in the same column count as
                    // the company-picture grid.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                    desc_recycler.setLayoutManager(gridLayoutManager);
                    adaper = new DetailsPictureNewCompanAttachAdaper(eniverImages);
                    desc_recycler.setAdapter(adaper);
                }
                desc_recycler.setVisibility(View.VISIBLE);
            }


            if (!TextUtils.isEmpty(companyInfo.companyLogo)) {
                ImageLoadUtils.loadImageJugeHttp(companylogo, companyInfo.companyLogo);
            }

            // Contact and email are cached before the branch, so an empty value from the server
            // also clears the cached value passed to CompanyContactActivity.
            mContact = companyInfo.contact;
            mEmail = companyInfo.email;
            // The contact notice replaces the contact block only when contact, mobile and email
            // are all empty; otherwise each missing field shows "-".
            if (TextUtils.isEmpty(companyInfo.contact) && TextUtils.isEmpty(companyInfo.mobile)
                    && TextUtils.isEmpty(companyInfo.email)) {
                contact_notice.setVisibility(View.VISIBLE);
                contact_container.setVisibility(View.GONE);
            } else {
                contact_notice.setVisibility(View.GONE);
                contact_container.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(companyInfo.contact)) {
                    cmUser.setText(companyInfo.contact);
                    mContact = companyInfo.contact;
                } else {
                    cmUser.setText("-");
                }

                mPhone = companyInfo.mobile;
                if (!TextUtils.isEmpty(companyInfo.mobile)) {
                    cmPhone.setText(companyInfo.mobile);
                } else {
                    cmPhone.setText("-");
                }

                if (!TextUtils.isEmpty(companyInfo.email)) {
                    cmEmail.setText(companyInfo.email);
                    mEmail = companyInfo.email;
                } else {
                    cmEmail.setText("-");
                }
            }

        } else {
            // Reached when the response or its appCompanyDto is null; the welfare adapter then
            // gets the split of an empty string.
            setCompanyBeaifit("");
            editdesc.setText("未添加公司简介");
            cmEmail.setText("-");
            cmPhone.setText("-");
            cmPhone.setText("-");
        }
    }


    /**
     * The adapter starts with one type-0 entry, the add-picture tile; type-1 entries are pictures,
     * and setRecyclerPicture and dodeletePicture rely on this split.
     */
    private void initPictureRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        GridLayoutManager gridLayoutManagersApee = new GridLayoutManager(this, 3);
        cmEnRecycler.setLayoutManager(gridLayoutManager);
        PublishProductBean publishProductBean = new PublishProductBean();
        publishProductBean.type = 0;
        List<PublishProductBean> mData = new ArrayList<>();
        mData.add(publishProductBean);
        mCoverAdapter = new CompanyProductPictureAdapter(mData, 1, 10);
        mCoverAdapter.setOnAddPictureOnclickedListener(new CompanyProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int picture_num) {
                // mType 2 makes upLoadPictureFile send the picked file through upLoadCompanyEm
                // rather than the logo upload.
                mType=2;
                chooesePicture(titeCenterText);
            }

            @Override
            public void onPictureDeleterListener(int position, String image_url) {
                // Deleting a tile removes it from the grid and coverMap and then saves the
                // remaining list.
                dodeletePicture(image_url);
            }
        });
        cmEnRecycler.setAdapter(mCoverAdapter);
    }


    /**
     * 保存公司图片
     * **/
    private void dosaveInfoCompany(String cover){
        // Saves the whole company-picture list as one companyImage value with flags 1. The id
        // parameter is added only when the user has a company id and TigerUtils.isHasCompanyid()
        // is true; if parsing that id throws, the exception is swallowed and the request is sent
        // without an id.
        HashMap<String, Integer> paraMapt = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paraMaps = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).saveOrEditCompanyInfo(paraMaps, paraMapt);
        paraMapt.put("flags", 1);//保存
        paraMaps.put("companyImage", cover);
        if(!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)){
            try{
                if(TigerUtils.isHasCompanyid()) {
                    paraMapt.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }
            }catch (Exception e){

            }
        }

        // Success is ignored here; only network or server failures show a notice.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class,
                100, "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String tag) {
                    }

                    @Override
                    public void onNetError(int responeCode, String tag) {
                        showNetNotice();
                    }

                    @Override
                    public void onServerError(int reponseCode, String tag) {
                        showServeNotice();
                    }
                });
    }


    /**
     * Splits the comma-separated welfare string into tags, so "a,b" gives two tags, while an empty
     * string gives a single empty element because String.split returns the whole input when there
     * is no match.
     */
    private void setCompanyBeaifit(String welfare) {
        List<String> datas = Arrays.asList(welfare.split(","));
        if(datas==null){
            datas=new ArrayList<>();
        }

        // The first call creates a four-column grid and the adapter; later calls only replace the
        // adapter data.
        if (benefitAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            this.benefitRrecy.setLayoutManager(layoutManager);
            benefitAdapter = new BenefitAdapter(R.layout.item_benefit_layout_view, datas);
            this.benefitRrecy.setAdapter(benefitAdapter);
        } else {
            this.benefitAdapter.setNewData(datas);
        }
    }


    /**
     * Failure handlers for the profile fetch, which is the only request using this activity as its
     * listener.
     */
    @Override
    public void onNetError(int responeCode, String tag) {
        showNetNotice();
    }

    @Override
    public void onServerError(int reponseCode, String tag) {
        showServeNotice();
    }


    /**
     * Several ids open the same screen, grouped by the fall-through cases below.
     */
    @OnClick({R.id.addBenifit, R.id.back_black, R.id.cm_save, R.id.add_contact, R.id.cm_zhizhao,
            R.id.add_contact_more, R.id.edit_bene, R.id.edit_contact, R.id.add_benefit, R.id.add_company_image, R.id.editdesc_add, R.id.edit_em_2, R.id.companylogo, R.id.editdesc})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.cm_zhizhao:
                 // With company rights, the identification view screen opens with details from
                 // mBean when it is loaded; without them, the identification screen opens instead.
                 if (CheckRightUtils.checkCompanyRight()) {
                     intent = new Intent(this, CompanyIdentifyViewActivity.class);
                     if(mBean!=null){
                         intent.putExtra("company_name", mBean.companyName);
                         intent.putExtra("company_code", mBean.creditCode);
                         intent.putExtra("company_addr", mBean.businessAddr);
                         intent.putExtra("company_legal", mBean.legalPerson);
                         intent.putExtra("company_type", mBean.type);
                     }
                     startActivity(intent);
                 }else{
                     startActivity(new Intent(CompanyInfoDetailsActiivty.this, CompanyIdentifyActivity.class));
                 }
                break;
            // The description editor receives the cached text and the raw description-image string
            // from the last response.
            case R.id.add_company_image:
            case R.id.editdesc_add:
            case R.id.edit_em_2:
                intent = new Intent(CompanyInfoDetailsActiivty.this, AddCompanyDescActivity.class);
                intent.putExtra("desc", mDescText);
                intent.putExtra("desc_iamge", mDescTIamge);
                startActivity(intent);
                break;
            case R.id.cm_save:
                // cm_save flips the screen between view and edit mode and changes its own label to
                // match.
                if (isEdit == 0) {
                    isEdit = 1;
                    edit_bene.setVisibility(View.VISIBLE);
                    edit_contact.setVisibility(View.VISIBLE);
                    edit_em_2.setVisibility(View.VISIBLE);
                    cmSave.setText("取消修改");
                    if(this.mCoverAdapter!=null){
                        this.mCoverAdapter.setEdit(true);
                    }
                } else {
                    isEdit = 0;
                    // INVISIBLE hides the edit rows but keeps their layout space, so the page does
                    // not shift when edit mode is turned off.
                    edit_bene.setVisibility(View.INVISIBLE);
                    edit_contact.setVisibility(View.INVISIBLE);
                    edit_em_2.setVisibility(View.INVISIBLE);
                    cmSave.setText("修改");
                    if(this.mCoverAdapter!=null){
                        this.mCoverAdapter.setEdit(false);
                    }
                }
                break;
            case R.id.addBenifit:
            case R.id.add_benefit:
            case R.id.edit_bene:
                // The benefit editor receives the cached comma-separated welfare string, which may
                // be null or empty.
                intent = new Intent(this, CompanyBenifitActivity.class);
                intent.putExtra("benefit", mWelfare);
                startActivity(intent);
                break;
            case R.id.add_contact_more:
            case R.id.add_contact:
            case R.id.edit_contact:
                // The contact editor receives the cached contact, mobile and email, each of which
                // may be null.
                intent = new Intent(this, CompanyContactActivity.class);
                intent.putExtra("contact", mContact);
                intent.putExtra("mobile", mPhone);
                intent.putExtra("email", mEmail);
                startActivity(intent);
                break;
            case R.id.back_black:
                this.finish();
                break;
            case R.id.companylogo:
                // mType 1 makes the next picked picture go through the logo upload.
                mType=1;
                chooesePicture(titeCenterText);
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result is passed on to the base class handler, onActivityResultBack.
        onActivityResultBack(requestCode, resultCode, data);
    }

    @Override
    protected void upLoadPictureFile(File file, String picturePath) {
        if(mType==1){
            upLoadCompany(file);
        }else{
            upLoadCompanyEm(file);
        }
    }

    /**
     * Uploads a company picture as multipart part "imgFile" with flag "20". On success, a URL not
     * starting with "http" gets a fixed host prefix, so a path "/a.jpg" becomes that host plus
     * "/a.jpg". The full URL is added to the grid and coverMap, and the whole map is saved. An
     * empty uploadIamgeUrl does nothing, with no toast.
     */
    private void upLoadCompanyEm(File file) {
        HashMap<String, String> uploadMap = new HashMap<>();
        uploadMap.put("flag", "20");
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("imgFile", file.getName(), photoRequestBody);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(uploadMap, photo);
        ProxyRetrefit.getInstance().postParamsUploadImage(this, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String tag) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + tag);
                if (!TextUtils.isEmpty(response.uploadIamgeUrl)) {
                    ToastUtilSingle.showShort("上传成功~");
                    // startsWith("http") matches both http and https URLs, which are used as they
                    // are.
                    if (response.uploadIamgeUrl.startsWith("http")) {
                        setRecyclerPicture(response.uploadIamgeUrl);
                        coverMap.put(response.uploadIamgeUrl, response.uploadIamgeUrl);
                    } else {
                        setRecyclerPicture("https://www.appserver.example" + response.uploadIamgeUrl);
                        coverMap.put("https://www.appserver.example" + response.uploadIamgeUrl, "https://www.appserver.example" + response.uploadIamgeUrl);
                    }

                    // The save sends every URL in coverMap, both loaded and newly uploaded, not
                    // just the new one.
                    dosaveInfoCompany(ImageUrlUtils.getMapUrl(coverMap));
                }
            }

            @Override
            public void onNetError(int responeCode, String tag) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                showToast("图片上传失败", 1);
            }

            @Override
            public void onServerError(int reponseCode, String tag) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                showToast("图片上传失败", 1);
            }
        });
    }
    /**
     * Uploads the logo the same way, but shows the returned URL in the logo view at once and saves
     * it through dosaveInfo as companyLogo.
     */
    private void upLoadCompany(File file) {
        HashMap<String, String> uploadMap = new HashMap<>();
        uploadMap.put("flag", "20");
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("imgFile", file.getName(), photoRequestBody);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(uploadMap, photo);
        ProxyRetrefit.getInstance().postParamsUploadImage(this, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String tag) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + tag);
                if (!TextUtils.isEmpty(response.uploadIamgeUrl)) {
                    ImageLoadUtils.loadImageJugeHttp(companylogo, response.uploadIamgeUrl);
                    ToastUtilSingle.showShort("上传成功~");
                    if (response.uploadIamgeUrl.startsWith("http")) {
                        dosaveInfo(response.uploadIamgeUrl);
                    } else {
                        dosaveInfo("https://www.appserver.example" + response.uploadIamgeUrl);
                    }
                }
            }

            @Override
            public void onNetError(int responeCode, String tag) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                showToast("图片上传失败", 1);
            }

            @Override
            public void onServerError(int reponseCode, String tag) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                showToast("图片上传失败", 1);
            }
        });
    }

    /**
     * 保存公司logo
     * **/
    private void dosaveInfo(String cover){
        // Same request as dosaveInfoCompany, but it sets companyLogo instead of companyImage and
        // uses tag "-1".
        HashMap<String, Integer> paraMapt = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paraMaps = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).saveOrEditCompanyInfo(paraMaps, paraMapt);
        paraMapt.put("flags", 1);//保存
        paraMaps.put("companyLogo", cover);
        if(!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)){
            try{
                if(TigerUtils.isHasCompanyid()){
                    paraMapt.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }
            }catch (Exception e){

            }
        }

        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class,
                100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String tag) {
                    }

                    @Override
                    public void onNetError(int responeCode, String tag) {
                        showNetNotice();
                    }

                    @Override
                    public void onServerError(int reponseCode, String tag) {
                        showServeNotice();
                    }
                });
    }

    /**
     * 设置企业图片
     **/
    private void setRecyclerPicture(String image_url) {
        // Adds a picture tile at the front of the grid, so the add tile stays last while the list
        // is short.
        LogUtils.e("setRecyclerPicture--->" + image_url);
        if (this.mCoverAdapter != null) {
            PublishProductBean publishProductBean = new PublishProductBean();
            publishProductBean.type = 1;
            publishProductBean.image_url = image_url;
            List<PublishProductBean> mData = this.mCoverAdapter.getData();
            // Under three entries the picture is inserted at index 0: [add] becomes [p1, add],
            // then [p2, p1, add]. From three entries on, the list is rebuilt from type-1 pictures
            // only, with the new one first, so [p2, p1, add] plus p3 becomes [p3, p2, p1] and the
            // add tile is gone.
            if (mData.size() < 3) {
                mData.add(0, publishProductBean);
                this.mCoverAdapter.setNewData(mData);
            } else {
                List<PublishProductBean> mCompanyData = new ArrayList<>();
                for (int i = 0; i < mData.size(); i++) {
                    PublishProductBean itemBean = mData.get(i);
                    if (itemBean.type == 1) {//公司图片
                        mCompanyData.add(itemBean);
                    }
                }
                // If no type-1 pictures remain, the rebuild is skipped and the adapter keeps its
                // current data.
                if (!mCompanyData.isEmpty()) {
                    mCompanyData.add(0, publishProductBean);
                    this.mCoverAdapter.setNewData(mCompanyData);
                }
            }
        }
    }

    /**
     * 删除封面图片
     **/
    private void dodeletePicture(String image_url) {
        // Rebuilds the list without entries whose image_url matches and drops that URL from
        // coverMap. It appends a new add tile only when fewer than three entries remain and none
        // is present, then saves the remaining URLs. For example, [p3, p2, p1] with p2 deleted
        // becomes [p3, p1, add].
        if (this.mCoverAdapter != null) {
            PublishProductBean publishProductBean = new PublishProductBean();
            publishProductBean.type = 0;
            List<PublishProductBean> mCompanyData = new ArrayList<>();
            List<PublishProductBean> mData = this.mCoverAdapter.getData();
            boolean haveAddView = false;
            for (int i = 0; i < mData.size(); i++) {
                if (!TextUtils.equals(image_url, mData.get(i).image_url)) {
                    mCompanyData.add(mData.get(i));
                    if (mData.get(i).type == 0) {
                        haveAddView = true;
                    }
                } else {
                    // coverMap is the list that gets saved, so the deleted URL must leave it
                    // before dosaveInfoCompany serializes it.
                    if (coverMap.containsKey(image_url)) {
                        coverMap.remove(image_url);
                    }
                }
            }
            if (mCompanyData.size() < 3) {
                if (!haveAddView) {
                    mCompanyData.add(publishProductBean);
                }
            }
            this.mCoverAdapter.setNewData(mCompanyData);
            // The save runs even when coverMap is now empty, so deleting the last picture also
            // sends an updated, empty companyImage.
            dosaveInfoCompany(ImageUrlUtils.getMapUrl(coverMap));
        }
    }
}
