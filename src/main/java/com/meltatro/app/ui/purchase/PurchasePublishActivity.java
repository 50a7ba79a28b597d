/*
 * Collects and sends a purchase request, either as a new request or as an edit of an existing one.
 * The request holds a title, description, category, deadline, region, contact, address, and either
 * images or one document attachment. initView builds the shared detailsBean draft and picks the
 * mode from the intent; initData then fills the form from the server when editing, or from a
 * locally saved draft. Pickers opened from onClick report back through EventBus into
 * onMachineListener. Uploads fill both the picture grid and coverMap, and publishZhaocai validates
 * the draft before savePurcharsDetails posts it. Leaving asks whether to keep the draft.
 */
package com.meltatro.app.ui.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.adapter.PublishProductPictureAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseChoesePictureActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EditPurchaseDetailsBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.entity.PurchaseDetailsBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnDatePickerListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.PublishPowerBackListener;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.ui.user.UserContactChooeseActivity;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity;
import com.meltatro.app.utils.DataPickerUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.EditLengthFilter;
import com.meltatro.app.utils.FilterUtil;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.MuBanPublishPopupWindow;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.SPDataUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Overrides hooks declared by the picture-choosing base activity, such as setLayoutId,
 * upLoadPictureFile and douploadAttacheFile, and adds the form, upload and publish logic on top.
 */
public class PurchasePublishActivity extends BaseChoesePictureActivity {


    /**
     * Title-bar back container; onKeyDown performs a click on it, so the back key and this button
     * both run setData and then the exit dialog.
     */
    LinearLayout back;

    @BindView(R.id.cai_title)
    EditText caiTitle;
    @BindView(R.id.cai_desc)
    EditText caiDesc;
    @BindView(R.id.cai_down_time_text)
    TextView caiDownTimeText;
    @BindView(R.id.machine_lease_resycler)
    RecyclerView machineLeaseResycler;
    @BindView(R.id.catetext)
    TextView catetext;
    /**
     * Shows the chosen province, city and area joined by spaces; setAddress and the restore paths
     * write it.
     */
    @BindView(R.id.cai_area_text)
    TextView carAraTExt;
    @BindView(R.id.cai_add_details)
    EditText caiAddDetails;

    /**
     * Free-text field that is shown only while the product type id equals "4267"; initView caps it
     * at 50 characters and blocks emoji.
     */
    @BindView(R.id.other)
    EditText other;
    @BindView(R.id.other_container)
    LinearLayout other_container;
    @BindView(R.id.otheer_sep)
    View other_sep;

    @BindView(R.id.chooese_contact_text)
    TextView mContact;

    private TextView titleName;

    /**
     * Bound by findViewById to the same view id as machineLeaseResycler, so both fields refer to
     * the picture grid.
     */
    private RecyclerView mAddCoverRecycler;

    /**
     * Insertion-ordered map whose values are joined by ImageUrlUtils.getMapUrl into productImgUrl
     * on publish, so its order is the upload order. Uploaded images are keyed by the URL their
     * grid tile shows and hold the server path without host. The attachment is keyed by "-1" and
     * holds the full URL; it replaces every earlier entry, as its tile replaces the grid. Entries
     * loaded for editing use the server string as both key and value.
     */
    private LinkedHashMap<String, String> coverMap = new LinkedHashMap<>();


    /**
     * Replaced with a new instance each time initPictureRecycler runs; setData reads its current
     * list into the draft.
     */
    private PublishProductPictureAdapter mCoverAdapter;

    /**
     * Draft shared by every step: pickers write category, deadline, contact and region into it,
     * setData copies the text fields, and publishing reads from it; initData may replace it
     * wholesale with a restored draft.
     */
    EditPurchaseDetailsBean detailsBean;
    @BindView(R.id.btn_save_inof)
    TextView btn_save_inof;

    /**
     * Last chosen region, passed to the city picker as "city_bean"; set from server details in
     * setProductInfo or from the city picker event.
     */
    private MessageBean mCityBean;


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_purchase_publish_layout_view;
    }

    @Override
    protected void onAttachSelected(String picPath, String picBase64) {

    }

    /**
     * onMachineListener receives picker results through EventBus, so this returns true to ask for
     * event registration.
     */
    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    /**
     * Stores this activity as baseActivity, the context that every SPDataUtils draft call in this
     * class uses.
     */
    protected void initBaseAty() {
        baseActivity = this;

    }

    boolean type;

    @Override
    protected void initPresenter() {
        initBaseAty();
    }

    BaseActivity baseActivity;

    @Override
    protected String setActivityPageName() {
        return "发布采购";
    }

    /**
     * 1 when the screen was opened to edit an existing request; any other value, including a
     * missing extra (read as 0), means a new request.
     */
    private int edit_item_purchase;

    /**
     * Prepares the form: creates the draft with the logged-in user as contact, wires the title bar
     * and picture grid, picks the mode from the intent and sets input filters.
     */
    @Override
    protected void initView() {
        // A fresh draft is created before anything writes into it; initData may later swap it for
        // a restored one.
        detailsBean = new EditPurchaseDetailsBean();
        // Any exception while reading user info leaves contactName and contactPhone unset, and the
        // contact label keeps its layout text.
        try {
            detailsBean.contactName = AppManager.getInstance().getUserInfo().nickname;
            detailsBean.contactPhone = AppManager.getInstance().getUserInfo().account;
            mContact.setText(TigerUtils.getFratoryText(detailsBean.contactName) + " " + TigerUtils.getFratoryText(detailsBean.contactPhone));

        } catch (Exception ex) {

        }

        back = (LinearLayout) findViewById(R.id.title_back_to_from);
        // setData runs first so that the current field text is already in detailsBean if the exit
        // dialog's confirm saves the draft.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData();
                showUpdateDialog();
            }
        });


        titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText("发布采购");
        // The share button is made INVISIBLE rather than GONE, so it keeps its space in the title
        // bar.
        LinearLayout mright = findViewById(R.id.title_share_to);
        mright.setVisibility(View.INVISIBLE);

        mAddCoverRecycler = (RecyclerView) findViewById(R.id.machine_lease_resycler);
        initPictureRecycler();
       edit_item_purchase=getIntent().getIntExtra("edit_item_purchase", 0);
          // In edit mode the id from "id_purchase" goes into detailsBean.mId, which later makes
          // initData load server details and makes the save request send "id". A new request
          // instead triggers checkPublishPower with 2, whose success callback here does nothing.
          if(edit_item_purchase==1){
              detailsBean.mId=getIntent().getStringExtra("id_purchase");
              titleName.setText("编辑招采信息");
              btn_save_inof.setText("保存修改");
          }else{
              FastHttpClient.checkPublishPower(this, 2,new PublishPowerBackListener(){
                  @Override
                  public void onSuccess(String message) {

                  }
              });
          }
        // The description blocks emoji and is capped at 350 characters by EditLengthFilter; the
        // title and address fields below only block emoji and have no length cap set here.
        InputFilter[] filtericianCoverName = {FilterUtil.getInputFilterProhibitEmoji(),new EditLengthFilter(350, this)};
        caiDesc.setFilters(filtericianCoverName);
        InputFilter[] filtericianCoverName01 = {FilterUtil.getInputFilterProhibitEmoji()};
        caiTitle.setFilters(filtericianCoverName01);

        InputFilter[] filtericianCoverName02 = {FilterUtil.getInputFilterProhibitEmoji()};
        caiAddDetails.setFilters(filtericianCoverName02);
        EditImojiFilterUtils.setEmojifilterAndLenght(other, 50, this);
    }

    /**
     * Writes the draft through abnormalSaveData whenever the framework saves instance state, so
     * typed input is persisted even without the exit dialog.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        abnormalSaveData();

    }

    /**
     * Copies the fields into detailsBean and persists it; called from the exit dialog's confirm
     * before finish.
     */
    public void saveData() {
        setData();
        SPDataUtils.setEditorsSave(baseActivity, detailsBean);

    }

    /**
     * Same copy as saveData but calls setEditorsSave with an extra false argument.
     */
    public void abnormalSaveData() {
        setData();
        SPDataUtils.setEditorsSave(baseActivity, detailsBean, false);
    }

    /**
     * Copies only the values still held in views: title, description, address detail, the grid's
     * picture list and the "other" text. Category, deadline, contact and region are written into
     * detailsBean when they are chosen, so they need no copying here.
     */
    public void setData() {
        String title = caiTitle.getText().toString().trim();
        String desc = caiDesc.getText().toString().trim();
        String addDetail =caiAddDetails.getText().toString().trim();
        String otheText=other.getText().toString().trim();
        detailsBean.caiTitle = title;
        detailsBean.caiDesc = desc;
        detailsBean.caiAddDetails = addDetail;
        detailsBean.productBeans=mCoverAdapter.getPictureData();
        detailsBean.otherText=otheText;
    }

    /**
     * Loads an existing request and hands its data to setProductInfo; a network error shows
     * showNetNotice and a server error shows showServeNotice.
     */
    private void getPurChaseDetaisl() {
        HashMap<String, Integer> params_long = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params_string = ParamsUtils.getInstance().getStringParamsId();
        // Both ids are parsed inside one try, so if mId is not a number neither "id" nor "loginId"
        // is added and the request goes out without them.
        try {
            params_long.put("id", Integer.parseInt(detailsBean.mId));
            params_long.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception ex) {

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getPurchaseDetails(params_string, params_long);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, PurchaseDetailsBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                // The callback's response is cast to PurchaseDetailsBean, the class passed to
                // postParamsNoPattern above; a null bean or null data leaves the form unchanged.
                PurchaseDetailsBean detailsBean = (PurchaseDetailsBean) response;
                if (detailsBean != null && detailsBean.data != null) {
                    setProductInfo(detailsBean.data);
                }
            }

            @Override
            public void onNetError(int code, String message) {

                showNetNotice();

            }

            @Override
            public void onServerError(int code, String message) {
                showServeNotice();
            }
        });

    }


    /**
     * Fills the form and detailsBean from server data. Most fields are only overwritten when the
     * server value is non-empty, so values set earlier, such as the logged-in contact, stay
     * otherwise.
     */
    private void setProductInfo(PurchaseDetailsBean.DataBean dataBean) {
        if(dataBean.supplyDto!=null){
            PurchaseDetailsBean.DataBean.ListBean  listBean=dataBean.supplyDto;
            if(!TigerUtils.isEmpty(listBean.title)){
                caiTitle.setText(listBean.title + "");
            }
            if(!TigerUtils.isEmpty(listBean.detail)){
                caiDesc.setText(Html.fromHtml(listBean.detail + ""));
            }
            // The server date is converted with getYearMotheData and stored as downTime as well as
            // shown, so a later publish validates the same value the user sees.
            if(!TigerUtils.isEmpty(dataBean.supplyDto.validDate)){

                caiDownTimeText.setText(TigerUtils.getYearMotheData(dataBean.supplyDto.validDate));
                detailsBean.downTime=TigerUtils.getYearMotheData(dataBean.supplyDto.validDate);

            }

            // The supplyDto region is applied only when all three names are present; otherwise the
            // label is cleared, but the draft's region fields are left as they were. The top-level
            // region further down can still overwrite both.
            if(!TigerUtils.isEmpty(dataBean.supplyDto.provinceName) && !TigerUtils.isEmpty(dataBean.supplyDto.cityName) && !TigerUtils.isEmpty(dataBean.supplyDto.areaName)){
                setAddress(dataBean.supplyDto.provinceName,dataBean.supplyDto.cityName,dataBean.supplyDto.areaName);
            }else{
                carAraTExt.setText("");
            }

            if (TigerUtils.isEmpty(dataBean.supplyDto.detail) && TigerUtils.isEmpty(dataBean.supplyDto.detail)) {

                caiDesc.setText("");

            } else {

                caiDesc.setText(dataBean.supplyDto.detail + "");
            }
            // The image string counts as a picture list only when the whole string ends in "jpg"
            // or "png", so only its last entry's extension is checked. "a.jpg,b.png" becomes two
            // tiles and coverMap {a.jpg=a.jpg, b.png=b.png}. Because setRecyclerPicture inserts at
            // the front, the grid shows b before a, while coverMap keeps the server order.
            if (!TigerUtils.isEmpty(dataBean.supplyDto.productImgUrl) && (dataBean.supplyDto.productImgUrl.endsWith("jpg") || dataBean.supplyDto.productImgUrl.endsWith("png"))) {
                if (dataBean.supplyDto.productImgUrl.contains(",")) {
                    String[] productP = dataBean.supplyDto.productImgUrl.split(",");
                    for (int i = 0; i < productP.length; i++) {

                        setRecyclerPicture(productP[i]);
                        coverMap.put(productP[i], productP[i]);
                    }
                } else {
                    coverMap.put(dataBean.supplyDto.productImgUrl, dataBean.supplyDto.productImgUrl);
                    setRecyclerPicture(dataBean.supplyDto.productImgUrl);
                    PrintUtilsJava.pringtLog("image-02->" + dataBean.supplyDto.productImgUrl);
                }
            } else {
                // Any other non-empty value is shown as the single attachment tile, and the string
                // is kept in coverMap under itself so it is sent again unchanged on save.
                if (!TigerUtils.isEmpty(dataBean.supplyDto.productImgUrl)) {
                    setRecyclerPicture("-1");
                    coverMap.put(dataBean.supplyDto.productImgUrl, dataBean.supplyDto.productImgUrl);

                }
            }
        }
        // Category ids and the "other" text are taken only when a category name exists. The
        // "other" input is shown only for product type "4267"; the separator stays visible in both
        // branches.
        if (!TigerUtils.isEmpty(dataBean.categoryName)) {

                catetext.setText(dataBean.categoryName+"");
                detailsBean.mchCategroyId=dataBean.categoryId;
                detailsBean.mProductId=dataBean.productTypeId;
                detailsBean.categoryName=dataBean.categoryName;
            if(dataBean.supplyDto!=null)
                detailsBean.otherText=dataBean.supplyDto.typeName;
                if(TextUtils.equals(detailsBean.mProductId, "4267")){
                    other_container.setVisibility(View.VISIBLE);
                    other_sep.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(detailsBean.otherText)){
                        other.setText(detailsBean.otherText);
                    }
                } else{
                    other_container.setVisibility(View.GONE);
                    other_sep.setVisibility(View.VISIBLE);

                }
        }

        // The contact is replaced only when both the name and the account are present; otherwise
        // the logged-in user set in initView remains.
        if(!TigerUtils.isEmpty(dataBean.buyerUserAccount) && !TigerUtils.isEmpty(dataBean.buyerUserName)){
            mContact.setText(dataBean.buyerUserName+" "+dataBean.buyerUserAccount);
            detailsBean.contactName=dataBean.buyerUserName;
            detailsBean.contactPhone=dataBean.buyerUserAccount;

        }

            if(!TigerUtils.isEmpty(dataBean.address)){
                caiAddDetails.setText(dataBean.address);
            }

        // Top-level region names overwrite the label and the draft, and also seed mCityBean so the
        // city picker opens on this region.
        if(!TigerUtils.isEmpty(dataBean.provinceName) && !TigerUtils.isEmpty(dataBean.cityName) && !TigerUtils.isEmpty(dataBean.areaName)){
            String address_Str = UtilsText.getAddress_Str(dataBean.provinceName, dataBean.cityName, dataBean.areaName, " ");
            carAraTExt.setText(address_Str);

            detailsBean.proviceN=dataBean.provinceName;
            detailsBean.cityN=dataBean.cityName;
            detailsBean.areaN=dataBean.areaName;
            mCityBean = new MessageBean();
            mCityBean.proviceName= detailsBean.proviceN;
            mCityBean.cityName=detailsBean.cityN;
            mCityBean.area=detailsBean.areaN;
        }
    }

    /**
     * In edit mode (mId set) the form is loaded from the server; otherwise a locally saved draft,
     * if any, is restored into the views.
     */
    @Override
    protected void initData() {

        if (!TextUtils.isEmpty(detailsBean.mId)){
            getPurChaseDetaisl();
        }else{
            // The saved object is cast to EditPurchaseDetailsBean; a null result means there is no
            // draft and the form keeps its initView state.
            EditPurchaseDetailsBean editPurchaseDetailsBean= (EditPurchaseDetailsBean) SPDataUtils.getEditorsSaveObject(baseActivity);

            if(editPurchaseDetailsBean!=null){
                if(!TextUtils.isEmpty(detailsBean.mId)){
                    if(!editPurchaseDetailsBean.mId.equals(detailsBean.mId)){
                        getPurChaseDetaisl();
                        return;
                    }
                    showDialog();
                }
                // restore the locally saved draft
                detailsBean=editPurchaseDetailsBean;
                caiTitle.setText(TigerUtils.getStingText(detailsBean.caiTitle));
                caiDesc.setText(TigerUtils.getStingText(detailsBean.caiDesc));
                caiAddDetails.setText(TigerUtils.getStingText(detailsBean.caiAddDetails));


                // Picture tiles come back only when the draft holds at least one; otherwise the
                // grid keeps the single add tile from initPictureRecycler.
                if(detailsBean.productBeans!=null && detailsBean.productBeans.size()>0){
                    mCoverAdapter.setNewData(detailsBean.productBeans);
                }


                catetext.setText(detailsBean.categoryName+"");
                // Same "4267" rule as setProductInfo: the "other" input and its text are shown
                // only for that product type.
                if(TextUtils.equals(detailsBean.mProductId, "4267")){
                    other_container.setVisibility(View.VISIBLE);
                    other_sep.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(detailsBean.otherText)){
                        other.setText(detailsBean.otherText);
                    }
                }else {
                    other_container.setVisibility(View.GONE);
                    other_sep.setVisibility(View.VISIBLE);

                }
                caiDownTimeText.setText(detailsBean.downTime);
                // The contact label is rewritten only when a name exists; the restored draft
                // replaced the bean that initView had filled.
                if(!TextUtils.isEmpty(detailsBean.contactName)){
                    mContact.setText(detailsBean.contactName+" "+detailsBean.contactPhone);
                }
                // The region label needs all three names; otherwise it is cleared.
                if(!TigerUtils.isEmpty(detailsBean.proviceN) && !TigerUtils.isEmpty(detailsBean.cityN)&& !TigerUtils.isEmpty(detailsBean.areaN)){
                    String address_Str = UtilsText.getAddress_Str(detailsBean.proviceN,detailsBean.cityN,detailsBean.areaN, " ");
                    carAraTExt.setText(address_Str);
                }else {
                    carAraTExt.setText("");
                }
            }else{
                if (!TextUtils.isEmpty(detailsBean.mId)) {
                    getPurChaseDetaisl();
                }
            }

        }


    }

   /**
    * Asks whether to continue the last edit. Cancel discards the restored state by rebuilding an
    * empty grid, reloading server details and clearing the unexpected-exit flag; confirm keeps
    * what is on screen.
    */
   public void showDialog(){
       TigerDialogUtils.showUpdateDialog(this, "温馨提示", "上次编辑是否继续", false, true, "", "取消", "继续", new DialogOnClickListener() {
           @Override
           public void onCancel() {
               initPictureRecycler();
               getPurChaseDetaisl();
               SPDataUtils.removeUnexpectedExitMessageFlag(baseActivity);
           }

           @Override
           public void onConfirm() {

           }
       });
   }


    /**
     * Sets up a three-column grid that starts with one add tile (type 0). Running it again
     * replaces the adapter, so every existing tile is dropped, but coverMap is left as it is.
     */
    private void initPictureRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        new GridLayoutManager(this, 3);
        mAddCoverRecycler.setLayoutManager(layoutManager);

        PublishProductBean publishProductBean = new PublishProductBean();
        publishProductBean.type = 0;
        List<PublishProductBean> productBeans = new ArrayList<>();
        productBeans.add(publishProductBean);
        mCoverAdapter = new PublishProductPictureAdapter(productBeans, 1);
        // Tapping the add tile hides the keyboard and opens the base activity's picture chooser,
        // anchored at titleName.
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int position) {

                hideKeyBorad();
                chooesePicture(titleName);

            }

            @Override
            public void onPictureDeleterListener(int position, String imageName) {

                // "clear" is the image_url of the attachment tile built in setRecyclerPicture.
                // Since the attachment is stored in coverMap under "-1" rather than under "clear",
                // the whole map is emptied here before the tile itself is removed.
                if(TextUtils.equals(imageName,"clear")){
                    coverMap.clear();
                }

                dodeletePicture(imageName);
            }
        });

        mAddCoverRecycler.setAdapter(mCoverAdapter);

    }

    /**
     * Re-opens the picture chooser, anchored at titleName as with the add tile.
     */
    @Override
    protected void onSettingPermisionsBack() {
        chooesePicture(titleName);
    }

    /**
     * Passes every result on to onActivityResultBack after the framework call.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        onActivityResultBack(requestCode, resultCode, data);
    }


    /**
     * Images are uploaded with their local path as pic_url; doUpFile treats any value other than
     * "-1" as an image.
     */
    @Override
    protected void upLoadPictureFile(File picFile, String pic_url) {
        PrintUtilsJava.pringtLog("upLoadPictureFile --"+pic_url);
        doUpFile(picFile,pic_url);

    }

    /**
     * Validates a chosen attachment before uploading it with the "-1" marker. A null file or one
     * over 5 * 1024 * 1024 = 5,242,880 bytes is rejected with a toast. The type is judged only by
     * the end of the file name, so "report.pdf" passes and "photo.jpg" is refused.
     */
    @Override
    protected void douploadAttacheFile(File file) {
         if(file==null){
             showToast("文件选择失败了~");
             return;
         }
         if(file.length()>1024*1024*5){
             showToast("文件最大选择5M~");
             return;
         }
        String name=file.getName();
        if(name.endsWith("doc") || name.endsWith("zip")||name.endsWith("txt") ||name.endsWith("pdf") ||name.endsWith("docx") ||name.endsWith("xls") | name.endsWith("xlsx")){
             doUpFile(file,"-1");
        }else{
            showToast("附件只支持pdf,doc,表格,压缩包类型");
        }


    }

    /**
     * Posts the file as multipart part "imgFile" with flag "23". pic_url "-1" marks an attachment:
     * on success it replaces the grid and coverMap with the attachment. Any other value is the
     * local image path; the image is keyed in coverMap by its shown URL, so a tile delete finds it.
     */
    private void doUpFile(File picFile,final String pic_url){
        HashMap<String, String> map = new HashMap<>();
        map.put("flag", "23");
        // The whole file becomes one multipart part named "imgFile" carrying the file's own name,
        // with "flag" sent alongside it as a string parameter.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), picFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("imgFile", picFile.getName(), requestBody);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(map, part);
        ProxyRetrefit.getInstance().postParamsUploadImage(this, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {

                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 "+message+"");
                // An empty uploadIamgeUrl is ignored without a toast, so the grid and coverMap
                // stay unchanged.
                if (!TextUtils.isEmpty(response.uploadIamgeUrl)) {
                    if(TextUtils.equals(pic_url,"-1")){
                        setRecyclerPicture("-1");
                        coverMap.clear();
                        coverMap.put(pic_url,"https://www.builder-market.example"+response.uploadIamgeUrl);
                    }else{
                        // For a returned path "/up/a.jpg", the tile and key use the host-prefixed
                        // URL while the value keeps "/up/a.jpg". A later delete of that tile finds
                        // the key by its image_url.
                        coverMap.put("https://www.builder-market.example"+response.uploadIamgeUrl,response.uploadIamgeUrl);
                        setRecyclerPicture("https://www.builder-market.example"+response.uploadIamgeUrl);
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 003"+message);
                    }

                }

            }

            @Override
            public void onNetError(int code, String message) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                // Both failure callbacks choose the attachment or image message by the same "-1"
                // marker.
                if(TextUtils.equals(pic_url,"-1")){
                    showToast("附件上传失败", 1);
                }else{
                    showToast("图片上传失败", 1);
                }
            }

            @Override
            public void onServerError(int code, String message) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                if(TextUtils.equals(pic_url,"-1")){
                    showToast("附件上传失败", 1);
                }else{
                    showToast("图片上传失败", 1);
                }
            }
        });

    }


    /**
     * Updates the grid for one upload. "-1" replaces every tile with a single attachment tile
     * (type 2, image_url "clear"). Any other URL is inserted at the front as a type 1 tile.
     * Starting from [add], three images give [a, add], then [b, a, add], then [c, b, a]. The third
     * insert hits a size of 3, so only type 1 tiles are kept, and the add tile and any attachment
     * tile are dropped.
     */
    private void setRecyclerPicture(String imageUrl) {
        LogUtils.e("setRecyclerPicture--->" + imageUrl);
        if (mCoverAdapter != null) {
            if(TextUtils.equals(imageUrl,"-1")){
                PublishProductBean publishProductBean = new PublishProductBean();
                publishProductBean.type = 2;
                publishProductBean.image_url = "clear";
                List<PublishProductBean> mData = new ArrayList<>();
                mData.add(0, publishProductBean);
                mCoverAdapter.setNewData(mData);
            }else{
                PublishProductBean publishProductBean = new PublishProductBean();
                publishProductBean.type = 1;
                publishProductBean.image_url = imageUrl;
                // The adapter's own list is changed in place before setNewData, with no copy
                // taken.
                List<PublishProductBean> mData = mCoverAdapter.getData();
                if (mData.size() < 3) {
                    mData.add(0, publishProductBean);
                    mCoverAdapter.setNewData(mData);
                } else {
                    List<PublishProductBean> mdataNew = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        PublishProductBean publishProductBeanRuler = mData.get(i);
                        if (publishProductBeanRuler.type == 1) {
                            mdataNew.add(publishProductBeanRuler);
                        }
                    }
                    // With three or more tiles and none of type 1, for example after a restore,
                    // nothing is inserted and the grid stays as it was.
                    if (!mdataNew.isEmpty()) {
                        mdataNew.add(0, publishProductBean);
                        mCoverAdapter.setNewData(mdataNew);
                    }

                }
            }

        }
    }

    /**
     * Receives picker results on the main thread, so views can be updated directly; the
     * messageType values match the "messge_type_info" extras sent in onClick, and other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "categroy_style_04")) {
            PrintUtilsJava.pringtLog("categroyMessage-->"+messageBean.messgeId+"   "+messageBean.messgeName);
                // messgeId becomes the product type id and parentId the category id that
                // publishZhaocai requires. Hiding the "other" input does not clear its text, but
                // savePurcharsDetails sends an empty typeName for other types anyway.
                detailsBean.mProductId = messageBean.messgeId;
                detailsBean.mchCategroyId=messageBean.parentId;
                detailsBean.categoryName=messageBean.messgeName;
                catetext.setText(detailsBean.categoryName+"");
                if(TextUtils.equals(detailsBean.mProductId, "4267")){
                    other_container.setVisibility(View.VISIBLE);
                    other_sep.setVisibility(View.VISIBLE);

                } else{
                    other_container.setVisibility(View.GONE);
                    other_sep.setVisibility(View.VISIBLE);

                }
        } else if (TextUtils.equals(messageBean.messageType, "pruchaes_chooese_mahcine_city")) {
            String province = messageBean.proviceName;
            // The whole event is kept as mCityBean so the next picker launch starts from it;
            // setAddress turns missing names into empty strings.
            mCityBean = messageBean;
            setAddress(province, messageBean.cityName, messageBean.area);

        }else if(TextUtils.equals(messageBean.messageType, "chooese_contact")) {
            // The contact name comes from messgeName and the phone number from message.
            detailsBean.contactName = messageBean.messgeName;
            detailsBean.contactPhone = messageBean.message;
            mContact.setText(detailsBean.contactName+" "+ detailsBean.contactPhone);
        }

    }





    @OnClick({R.id.choose_product_style_machine,R.id.cai_area_text,R.id.cai_down_time,R.id.chooese_contact_text,R.id.zhaocai_moban,R.id.public_zhaocai,R.id.chooese_contact_text_more})
    public void onClick(View view) {

        // The keyboard is hidden before handling any of the bound views.
        hideKeyBorad();
        switch (view.getId()) {

            case R.id.cai_area_text:
                Intent intent = new Intent(this, CityChooeseLevelActivity.class);
                intent.putExtra("messge_type_info", "pruchaes_chooese_mahcine_city");
                // The previous region is passed on only once one exists, from server details or an
                // earlier pick.
                if (mCityBean != null) {

                    intent.putExtra("city_bean", mCityBean);
                }
                startActivity(intent);

                break;
            case R.id.cai_down_time:
                // The picker dims the window to 0.5 through setBackGroud, and both callbacks
                // restore alpha 1.0.
                DataPickerUtils.showDatePicker(caiTitle, this, new OnDatePickerListener() {
                    @Override
                    public void onChooeseComfirm() {
                        setBackgroundAlpha(1.0f);
                    }

                    @Override
                    public boolean startOateChooesed(int year, int month, int day_of_moth) {
                        PrintUtilsJava.pringtLog("DataPickerUtils-->"+year);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->"+month);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->"+day_of_moth);
                        setBackgroundAlpha(1.0f);
                        String year_s=year+"";
                        // Month and day are padded to two digits, so month 3 and day 7 give the
                        // suffix "-03-07" and month 11 and day 20 give "-11-20".
                        String month_s=month<10?("0"+month):(month+"");
                        String day_month=day_of_moth<10?("0"+day_of_moth):(day_of_moth+"");

                        // downTime is assigned before the check, so a rejected date stays in the
                        // draft while the label keeps its old text; publishZhaocai checks the date
                        // again before sending.
                        detailsBean.downTime=year_s+"-"+month_s+"-"+day_month;
                        if(!TigerUtils.checkDateNow(year_s+"-"+month_s+"-"+day_month)){
                            ToastUtilSingle.showShort("截止日期请选择大于当前时间~");

                            return false;
                        }
                        caiDownTimeText.setText(detailsBean.downTime + "");
                        return true;
                    }

                    @Override
                    public void setBackGroud() {
                        setBackgroundAlpha(0.5f);
                    }
                });
                break;
            case R.id.chooese_contact_text:
            // Both contact views open the same chooser; its result arrives as a "chooese_contact"
            // event.
            case R.id.chooese_contact_text_more:
                startActivity(new Intent(this, UserContactChooeseActivity.class));
                break;

            case R.id.choose_product_style_machine:

                Intent intent_machine = new Intent(this, UserProductSupplyStyleActivity.class);
                intent_machine.putExtra("messge_type_info", "categroy_style_04");
                startActivity(intent_machine);


                break;

            case R.id.public_zhaocai:
                publishZhaocai();
                break;

            case R.id.zhaocai_moban:
                // The template popup offers one preset text. The chosen text is trimmed and its
                // newlines removed before it replaces the description, including any text already
                // there.
                ArrayList<String> mDara = new ArrayList<>();
                mDara.add("采购二手48镀锌盘扣1000个，油漆盘扣1000个，\n60镀锌盘扣1000个，5/5方管1000个。");
                MuBanPublishPopupWindow.showMachineMoban(this, titleName, "请选择采购模板", mDara, new IT() {
                    @Override
                    public void onIT(Object content) {

                        if (content != null && caiDesc != null) {
                            caiDesc.setText(content.toString().trim().replace("\n", ""));
                        }
                    }


                });


                break;
            default:
                break;
        }
    }

    /**
     * Checks the form in a fixed order: title, category, description, deadline, future deadline,
     * contact, region. The first failing check shows its toast and stops. The contact fails only
     * when both name and phone are empty, and the region only when all three names are empty.
     */
    private void publishZhaocai() {
        String title = caiTitle.getText().toString().trim();
        String desc = caiDesc.getText().toString().trim();
        String details=caiAddDetails.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(detailsBean.mchCategroyId)) {
            showToast("请选择类目");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            showToast("请添加相应描述");
            return;
        }

        if (TextUtils.isEmpty(detailsBean.downTime)) {

            showToast("请选择截止时间");
            return;
        }

        if(!TigerUtils.checkDateNow(detailsBean.downTime)){
            ToastUtilSingle.showShort("截止日期请选择大于当前时间~");
            return;
        }
        // The contact label is refreshed from the draft before the check, so it shows what will be
        // sent.
        mContact.setText(detailsBean.contactName + " " + detailsBean.contactPhone);
        if (TextUtils.isEmpty(detailsBean.contactName) && TextUtils.isEmpty(detailsBean.contactPhone)) {
            showToast("请选择联系人");
            return;
        }
        if (TextUtils.isEmpty(detailsBean.proviceN) && TextUtils.isEmpty(detailsBean.cityN) && TextUtils.isEmpty(detailsBean.areaN)) {
            showToast("请选择采购区域");
            return;
        }
        if(TextUtils.isEmpty(details)){
            details="";
        }
        // The image list sent is the coverMap values joined by ImageUrlUtils.getMapUrl in
        // insertion order, not the grid order.
        savePurcharsDetails(title, desc, ImageUrlUtils.getMapUrl(coverMap), detailsBean.mProductId, detailsBean.contactName, detailsBean.contactPhone, detailsBean.proviceN, detailsBean.cityN, detailsBean.areaN, details,detailsBean.downTime);


    }

    /**
     * Builds and posts the save request; the server response then decides between a certification
     * prompt, a success path that closes the screen, and an error toast.
     */
    private void savePurcharsDetails(String title, String detailsStr, String productImageUrl, String productTypeId, String name, String phone, String province, String city, String area, String addStr,String endate) {

        HashMap<String, Integer> params_long = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params_string = ParamsUtils.getInstance().getStringParamsId();
        // Both ids are parsed in one try, so a non-numeric category id also skips productType.
        try {
            params_long.put("categoryId", Integer.parseInt(detailsBean.mchCategroyId));
            params_long.put("productType", Integer.parseInt(productTypeId));
        } catch (Exception p) {

        }

        // For "4267" a typeName is sent only when the "other" text is non-empty; every other type
        // sends an empty typeName.
        if(TextUtils.equals(detailsBean.mProductId, "4267")){
            String other_tet=other.getText().toString().trim();
            if(!TextUtils.isEmpty(other_tet)){
                params_string.put("typeName", other_tet);
            }

        } else{
            params_string.put("typeName", "");
        }

        // "id" is added only in edit mode, and a non-numeric id is skipped silently.
        if (!TextUtils.isEmpty(detailsBean.mId)) {
            try {
                params_long.put("id", Integer.parseInt(detailsBean.mId));
            } catch (Exception p) {

            }
        }


        params_string.put("title", title);
        params_string.put("detail", detailsStr);
        params_string.put("productImgUrl", productImageUrl);
        params_string.put("name", name);
        params_string.put("phone", phone);
        params_string.put("areaName", area);
        params_string.put("cityName", city);
        params_string.put("provinceName", province);
        params_string.put("addr", addStr);
        params_string.put("endDateStr",endate);

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addPurchars(params_string, params_long);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 120, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                BaseDataResponse baseDataResponse = (BaseDataResponse) response;
                if (baseDataResponse != null && baseDataResponse.data != null) {
                    // Flag "-4" leads to a certification prompt instead of success; the draft is
                    // not removed on this path, and every dialog button finishes the activity.
                    if(TextUtils.equals(baseDataResponse.data.flag,"-4")){
                        String workerIdentity=AppManager.getInstance().getUserInfo().workerIdentity;
                        // A workerIdentity of "0" or "1" gets the personal certification dialog,
                        // whose confirm opens UserIdentificationActivity; any other value gets the
                        // company dialog.
                        if(TextUtils.equals(workerIdentity,"0") || TextUtils.equals(workerIdentity,"1")){
                            showToast("您还没有个人认证~");
                            TigerDialogUtils.showPersonCertification(PurchasePublishActivity.this, new DialogOnClickListener() {
                                @Override
                                public void onCancel() {

                                    finish();
                                }

                                @Override
                                public void onConfirm() {
                                    Intent intent=new Intent(PurchasePublishActivity.this, UserIdentificationActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }else{
                            showToast("您还没有企业认证~");
                            TigerDialogUtils.gotoIdentityForUserCompany(PurchasePublishActivity.this, new DialogOnClickListener() {
                                @Override
                                public void onCancel() {
                                    finish();
                                }

                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            });
                        }


                    }else{
                        // Every non-"-4" result posts the refresh event and removes the saved
                        // draft. An edit only shows a toast, while a new request also opens the
                        // success screen with supplyBuyerId; both then finish.
                        if (!TextUtils.isEmpty(detailsBean.mId)) {
                            MessageBean messageBean = new MessageBean();
                            messageBean.messageType = "refresh_purchase_manager_002";
                            EventBus.getDefault().post(messageBean);
                            SPDataUtils.removeEditorsSaveObject(baseActivity);
                            showToast("修改成功~");

                        } else {
                            Intent intent = new Intent(PurchasePublishActivity.this, PublishPurchaseSuccessActivity.class);
                            intent.putExtra("product_purcharid", baseDataResponse.data.supplyBuyerId);
                            MessageBean messageBean = new MessageBean();
                            messageBean.messageType = "refresh_purchase_manager_002";
                            EventBus.getDefault().post(messageBean);
                            SPDataUtils.removeEditorsSaveObject(baseActivity);
                            showToast("发布成功~");
                            startActivity(intent);
                        }
                        finish();
                    }

                } else {
                    showToast("发布失败了~");
                }
            }

            @Override
            public void onNetError(int code, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String message) {
                showToast("发布失败");
            }
        });
    }

    /**
     * Stores the three names with null or empty turned into "", then shows them joined by single
     * spaces.
     */
    private void setAddress(String province, String city, String area) {
        detailsBean.proviceN = TextUtils.isEmpty(province) ? "" : province;
        detailsBean.cityN = TextUtils.isEmpty(city) ? "" : city;
        detailsBean.areaN = TextUtils.isEmpty(area) ? "" : area;
        String address_Str = UtilsText.getAddress_Str(detailsBean.proviceN, detailsBean.cityN,detailsBean.areaN, " ");
        carAraTExt.setText(address_Str);
    }


    /**
     * Rebuilds the tile list without every tile whose image_url equals imageName, removing that
     * name from coverMap when it is a key. An add tile is appended when fewer than three tiles
     * remain and none is present. Deleting b from [c, b, a] gives [c, a] and then [c, a, add].
     */
    private void dodeletePicture(String imageName) {

        if (mCoverAdapter != null) {
            PublishProductBean publishProductBean = new PublishProductBean();
            publishProductBean.type = 0;
            List<PublishProductBean> mData = new ArrayList<>();
            List<PublishProductBean> publishProductBeans=mCoverAdapter.getData();
            boolean hasDefauleValue=false;
            for(int i=0;i<publishProductBeans.size();i++){
                if(!TextUtils.equals(imageName,publishProductBeans.get(i).image_url)){
                    mData.add(publishProductBeans.get(i));
                    if(publishProductBeans.get(i).type==0){
                        hasDefauleValue=true;
                    }
                }else  if (coverMap.containsKey(imageName)){
                    coverMap.remove(imageName);
                }

            }
            if(mData.size()<3){
                if(!hasDefauleValue){
                    mData.add(publishProductBean);
                }

            }

            mCoverAdapter.setNewData(mData);

        }
    }




    /**
     * The back key is routed through the title back button and consumed by returning true, so both
     * exits show the same dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cancel removes the saved draft without finishing here; confirm saves the draft through
     * saveData and then closes the screen.
     */
    public void showUpdateDialog() {
        TigerDialogUtils.showExitEditorDialog(this, new DialogOnClickListener() {
            @Override
            public void onCancel() {
                //放弃编辑
                SPDataUtils.removeEditorsSaveObject(baseActivity);
            }

            @Override
            public void onConfirm() {
                //保存草稿后退出
                saveData();
                finish();
            }
        });


    }

}
