/*
 * Runs a form for publishing a new purchase request, or editing an existing one by id, and submits
 * it to the server. detailsBean holds the form's state: setData fills it from the text fields and
 * SPDataUtils saves it as a draft, which initData later restores, while edit mode loads the record
 * through getPurChaseDetaisl and setProductInfo. Pictures go from TakePictureLogic through
 * compression to doUpFile, and each is tracked both in the adapter grid and in coverMap, whose
 * values become productImgUrl on submit. Category, region and contact come back from other screens
 * as MessageBean events on EventBus. publishZhaocai validates, then savePurcharsDetails posts and,
 * on success, resets the form to a minimal draft.
 */
package com.meltatro.app.ui.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.adapter.PublishProductPictureAdapter;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EditPurchaseDetailsBean;
import com.meltatro.app.entity.LogoBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.entity.PurchaseDetailsBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnDatePickerListener;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.logic.TakePictureLogic;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.RequestUtils;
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
import com.meltatro.app.utils.CompressorImageUtil;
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

public class PurchasePublishFg extends BaseFragment {
    /**
     * Title bar back button, looked up by id in initView; its click takes a field snapshot and
     * then asks whether to keep the draft.
     */
    LinearLayout back;
    private TextView titleName;
    @BindView(R.id.cai_title)
    EditText caiTitle;
    @BindView(R.id.cai_desc)
    EditText caiDesc;
    @BindView(R.id.catetext)
    TextView catetext;
    @BindView(R.id.cai_add_details)
    EditText caiAddDetails;
    @BindView(R.id.machine_lease_resycler)
    RecyclerView machineLeaseResycler;
    @BindView(R.id.cai_area_text)
    TextView carAraTExt;
    @BindView(R.id.chooese_contact_text)
    TextView mContact;
    @BindView(R.id.cai_down_time_text)
    TextView caiDownTimeText;
    @BindView(R.id.btn_save_inof)
    TextView btn_save_inof;
    @BindView(R.id.other_container)
    LinearLayout other_container;
    @BindView(R.id.otheer_sep)
    View other_sep;
    @BindView(R.id.other)
    EditText other;
    @BindView(R.id.title_root)
    RelativeLayout title_root;


    /**
     * The form's state. initData may replace it with the stored draft and saveSpEdit_1 replaces it
     * with a trimmed copy, so no other object should hold on to an old instance.
     */
    EditPurchaseDetailsBean detailsBean;

    private PublishProductPictureAdapter mCoverAdapter;
    private RecyclerView mAddCoverRecycler;
    private TakePictureLogic takePictureLogic;
    /**
     * Keys are the shown url for uploaded pictures, or the url for pictures loaded from the
     * server. Values are what gets submitted. Insertion order is kept, so iteration follows the
     * order pictures were added.
     */
    private LinkedHashMap<String, String> coverMap = new LinkedHashMap<>();
    /**
     * Read from the fragment arguments; 1 switches the title and submit button to edit mode, and
     * any other value takes the new-publish path.
     */
    private int edit_item_purchase;
    /**
     * Last chosen province/city/area, sent back to the city chooser as "city_bean" so it can open
     * on the current choice.
     */
    private MessageBean mCityBean;
    boolean type;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_purchase_publish_layout_view;
    }

    @Override
    protected void initView() {
        // A fresh bean is seeded with the logged-in user's nickname and account as the default
        // contact; if reading the user info throws, the contact stays unset and setup continues.
        detailsBean = new EditPurchaseDetailsBean();
        try {
            detailsBean.contactName = AppManager.getInstance().getUserInfo().nickname;
            detailsBean.contactPhone = AppManager.getInstance().getUserInfo().account;
            mContact.setText(TigerUtils.getFratoryText(detailsBean.contactName) + " " + TigerUtils.getFratoryText(detailsBean.contactPhone));
        } catch (Exception e) {

        }


        back = mView.findViewById(R.id.title_back_to_from);
        // setData runs before the dialog so that, if the user picks save, saveData stores the
        // latest typed values and not older ones.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setData();
                showUpdateDialog();
            }
        });
        titleName = mView.findViewById(R.id.title_name);
        titleName.setText("发布采购");
        LinearLayout machine_share = mView.findViewById(R.id.title_share_to);
        machine_share.setVisibility(View.INVISIBLE);
        mAddCoverRecycler = mView.findViewById(R.id.machine_lease_resycler);
        initPictureRecycler();

        //添加编辑类型
        Bundle arguments = getArguments();
        // mId is set here from "id_purchase"; initData compares it with the draft's id to choose
        // between restoring the draft and loading from the server.
        if (arguments != null) {
            edit_item_purchase = arguments.getInt("edit_item_purchase", 0);
            detailsBean.mId = arguments.getString("id_purchase");
        }
        // In edit mode the submit button text gets the edit wording, which setData checks later to
        // decide whether mId is kept. A new publish instead asks checkPublishPower with code 2.
        if (edit_item_purchase == 1) {
            titleName.setText("编辑招采信息");
            btn_save_inof.setText("保存修改");
        } else {
            FastHttpClient.checkPublishPower(getActivity(), 2, new PublishPowerBackListener() {
                @Override
                public void onSuccess(String des) {

                }
            });
        }

        // The description blocks emoji and is limited to 350 characters; the title and address
        // only block emoji, and the extra type field gets emoji blocking with a limit of 50.
        InputFilter[] contents = {FilterUtil.getInputFilterProhibitEmoji(), new EditLengthFilter(350, getActivity())};
        caiDesc.setFilters(contents);
        InputFilter[] contentsFileter = {FilterUtil.getInputFilterProhibitEmoji()};
        caiTitle.setFilters(contentsFileter);
        caiAddDetails.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
        EditImojiFilterUtils.setEmojifilterAndLenght(other, 50, getActivity());
        // The selection listener below is the only path from the picker to doUpFile in this class.
        takePictureLogic = new TakePictureLogic(getActivity(), titleName, getActivity());
        takePictureLogic.setOnPictureSeletedListener(new TakePictureLogic.OnPictureSeletedListener() {
            @Override
            public void onPicturenSelected(String path) {

                // Only the first compressed file is uploaded, with its absolute path passed as
                // path. A missing file shows a toast, and compression errors are ignored.
                File file = new File(path);
                if (file.exists()) {
                    CompressorImageUtil.builder(getActivity(), file).lunch(new OnMuiltCompress() {
                        @Override
                        public void onCompressStart() {

                        }

                        @Override
                        public void onCompressDone(List<File> files) {
                            if (files != null && files.size() > 0) {
                                File file1 = files.get(0);
                                if (file1 != null) {
                                    doUpFile(file1, file1.getAbsolutePath());
                                }

                            }

                        }

                        @Override
                        public void onCompressError() {

                        }
                    });
                } else {
                    PurchasePublishFg.this.showToast("选择图片出错了~", 1);
                }

            }
        });

        // The header row is hidden, but title_root is still used as the anchor view for the
        // template popup in onClick.
        title_root.setVisibility(View.GONE);

    }

    /**
     * A plain public method, not the framework override; the host has to call it to write the
     * crash-time snapshot through abnormalSaveData.
     */
    public void onSaveInstanceState() {
        abnormalSaveData();
    }

    /**
     * Stores the snapshot with the two-argument setEditorsSave; abnormalSaveData stores the same
     * snapshot but passes false as a third argument.
     */
    public void saveData() {
        setData();
        SPDataUtils.setEditorsSave(getActivity(), detailsBean);

    }

    public void abnormalSaveData() {
        setData();
        SPDataUtils.setEditorsSave(getActivity(), detailsBean, false);
    }

    /**
     * Copies only the typed fields and the adapter's picture list into detailsBean. Category,
     * deadline, contact and region are written into the bean at the moment they are picked, so
     * they are not read here.
     */
    public void setData() {
        String titleText = caiTitle.getText().toString().trim();

        String descText = caiDesc.getText().toString().trim();


        String et = caiAddDetails.getText().toString().trim();

        String otherText = other.getText().toString().trim();

        detailsBean.caiTitle = titleText;
        detailsBean.caiDesc = descText;
        detailsBean.caiAddDetails = et;
        detailsBean.productBeans = mCoverAdapter.getPictureData();
        detailsBean.otherText = otherText;
        // mId is kept only while the button shows the edit wording ("保存修改"). A draft saved from a
        // new publish therefore has an empty id, and a draft from edit mode keeps its id for
        // initData to compare.
        if (!btn_save_inof.getText().toString().trim().contains("修改")) {
            detailsBean.mId = "";
        }

    }

    /**
     * Requests the record for detailsBean.mId together with the user's loginId. If either value
     * fails to parse as an int, that key is simply left out and the request is still sent.
     */
    private void getPurChaseDetaisl() {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params_des = ParamsUtils.getInstance().getStringParamsId();
        try {
            params.put("id", Integer.parseInt(detailsBean.mId));
            params.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {

        }
        retrofit2.Call<String> dealll = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .getPurchaseDetails(params_des, params);


        // The response is cast to PurchaseDetailsBean, and the form is filled only when both the
        // bean and its data are non-null; network and server errors show the base class notices
        // and leave the form unchanged.
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), dealll, PurchaseDetailsBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String successMessage) {
                PurchaseDetailsBean dealDetalsBean = (PurchaseDetailsBean) response;

                if (dealDetalsBean != null && dealDetalsBean.data != null) {
                    PurchaseDetailsBean.DataBean data = dealDetalsBean.data;

                    setProductInfo(data);
                }

            }


            @Override
            public void onNetError(int errorCode, String errorMessage) {
                showNetNotice();
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                showServeNotice();
            }
        });
    }

    /**
     * Fills the form from supplyDto first and then from the top-level fields of data. For example,
     * the region set from supplyDto through setAddress is overwritten when the top-level province,
     * city and area are all present.
     */
    private void setProductInfo(PurchaseDetailsBean.DataBean data) {
        if (data.supplyDto != null) {
            PurchaseDetailsBean.DataBean.ListBean data1 = data.supplyDto;
            if (!TigerUtils.isEmpty(data1.title)) {
                caiTitle.setText("" + data1.title);
            }

            if (!TigerUtils.isEmpty(data1.detail)) {
                caiDesc.setText(Html.fromHtml("" + data1.detail));
            }
            // The deadline is stored in the bean in the same converted form it is shown in, so
            // publishZhaocai validates exactly what the user sees.
            if (!TigerUtils.isEmpty(data.supplyDto.validDate)) {

                caiDownTimeText.setText(TigerUtils.getYearMotheData(data.supplyDto.validDate));
                detailsBean.downTime = TigerUtils.getYearMotheData(data.supplyDto.validDate);
            }
            if (!TigerUtils.isEmpty(data.supplyDto.provinceName) &&
                    !TigerUtils.isEmpty(data.supplyDto.cityName) &&
                    !TigerUtils.isEmpty(data.supplyDto.areaName)
            ) {
                setAddress(data.supplyDto.provinceName, data.supplyDto.cityName, data.supplyDto.areaName);
            } else {
                carAraTExt.setText("");
            }
            // This runs after the HTML-rendered set above, so the description ends up holding the
            // raw detail string, or empty when there is none.
            if (TigerUtils.isEmpty(data.supplyDto.detail) && TigerUtils.isEmpty(data.supplyDto.detail)) {
                caiDesc.setText("");
            } else {
                caiDesc.setText(data.supplyDto.detail);
            }
            // A url ending in jpg or png is treated as one or more comma-separated pictures, and
            // each becomes a grid entry and a coverMap entry that maps the url to itself. For
            // "a.jpg,b.png", coverMap keeps the order a, b, but the grid shows b before a because
            // setRecyclerPicture inserts at the front.
            if (!TigerUtils.isEmpty(data.supplyDto.productImgUrl) &&
                    (data.supplyDto.productImgUrl.endsWith("jpg") || data.supplyDto.productImgUrl.endsWith("png"))
            ) {
                if (data.supplyDto.productImgUrl.contains(",")) {
                    String[] images = data.supplyDto.productImgUrl.split(",");
                    for (int i = 0; i < images.length; i++) {
                        setRecyclerPicture(images[i]);
                        coverMap.put(images[i], images[i]);
                    }
                } else {
                    coverMap.put(data.supplyDto.productImgUrl, data.supplyDto.productImgUrl);
                    setRecyclerPicture(data.supplyDto.productImgUrl);
                    PrintUtilsJava.pringtLog("image-02->" + data.supplyDto.productImgUrl);
                }

            } else {
                // Any other non-empty url is handled as an attachment: the grid shows the single
                // "clear" tile and coverMap keeps the url under itself.
                if (!TigerUtils.isEmpty(data.supplyDto.productImgUrl)) {
                    setRecyclerPicture("-1");
                    coverMap.put(data.supplyDto.productImgUrl, data.supplyDto.productImgUrl);
                }

            }
        }

        // Category ids and the extra type text are copied only when a category name came back.
        // Product id 4267 is the one case that shows the extra "other" input.
        if (!TigerUtils.isEmpty(data.categoryName)) {
            catetext.setText("" + data.categoryName);
            detailsBean.mchCategroyId = data.categoryId;
            detailsBean.mProductId = data.productTypeId;
            detailsBean.categoryName = data.categoryName;
            if (data.supplyDto != null) {
                detailsBean.otherText = data.supplyDto.typeName;
            }
            if (TextUtils.equals(detailsBean.mProductId, "4267")) {
                other_container.setVisibility(View.VISIBLE);
                other_sep.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(detailsBean.otherText))
                    other.setText(detailsBean.otherText);
            } else {
                other_container.setVisibility(View.GONE);
                other_sep.setVisibility(View.VISIBLE);
            }
        }


        // The contact from the server replaces the default user contact only when both name and
        // account are present.
        if (!TigerUtils.isEmpty(data.buyerUserAccount) && !TigerUtils.isEmpty(data.buyerUserName)) {
            mContact.setText(data.buyerUserName + " " + data.buyerUserAccount);
            detailsBean.contactName = data.buyerUserName;
            detailsBean.contactPhone = data.buyerUserAccount;
        }

        if (!TigerUtils.isEmpty(data.address)) {
            caiAddDetails.setText(data.address);
        }
        // mCityBean is rebuilt here too, so the city chooser opens on the loaded region.
        if (!TigerUtils.isEmpty(data.provinceName) &&
                !TigerUtils.isEmpty(data.cityName) &&
                !TigerUtils.isEmpty(data.areaName)
        ) {
            String address_str = UtilsText.getAddress_Str(data.provinceName, data.cityName, data.areaName, " ");
            carAraTExt.setText(address_str);
            detailsBean.proviceN = data.provinceName;
            detailsBean.cityN = data.cityName;
            detailsBean.areaN = data.areaName;
            mCityBean = new MessageBean();
            mCityBean.proviceName = detailsBean.proviceN;
            mCityBean.cityName = detailsBean.cityN;
            mCityBean.area = detailsBean.areaN;
        }
    }

    /**
     * Resets the form after a successful submit. The picture grid gets a new adapter, and
     * saveSpEdit_1 then stores a draft that keeps only contact, region and address; the address
     * field and region label are therefore left as they are.
     */
    private void setProductInfoClear() {
        caiTitle.setText("");
        caiDesc.setText("");
        caiDownTimeText.setText("");
        detailsBean.downTime = TigerUtils.getYearMotheData("");
        caiDesc.setText("");
        coverMap.clear();
        initPictureRecycler();
        catetext.setText("");
        detailsBean.mchCategroyId = "";
        detailsBean.mProductId = "";
        detailsBean.categoryName = "";
        saveSpEdit_1();
    }


    @Override
    protected void initData() {

        // This local detailsBean is the stored draft, which shadows the field; this.detailsBean is
        // still the bean built in initView, carrying the argument id.
        EditPurchaseDetailsBean detailsBean = (EditPurchaseDetailsBean) SPDataUtils.getEditorsSaveObject(getActivity());

        if (detailsBean != null) {
            // With an edit id present, a draft for a different id is ignored and the record is
            // loaded from the server. A draft for the same id is restored and also offers to
            // continue it; when there is no edit id, any draft is restored without asking.
            if (!TextUtils.isEmpty(this.detailsBean.mId)) {
                if (!detailsBean.mId.equals(this.detailsBean.mId)) {
                    getPurChaseDetaisl();
                    return;
                } else {
                    showDialog();
                }
            }

            // The form's bean becomes the draft itself, so the default contact set in initView is
            // replaced by the draft's contact, and mId now comes from the draft.
            this.detailsBean = detailsBean;
            caiTitle.setText(TigerUtils.getStingText(detailsBean.caiTitle));
            caiDesc.setText(TigerUtils.getStingText(detailsBean.caiDesc));
            caiAddDetails.setText(TigerUtils.getStingText(detailsBean.caiAddDetails));
            // The adapter takes the draft's list as is, add tile included. coverMap is rebuilt
            // only from type 1 entries with a url, using the shown url as both key and value.
            if (detailsBean.productBeans != null && detailsBean.productBeans.size() > 0) {

                mCoverAdapter.setNewData(detailsBean.productBeans);
                for (PublishProductBean bean : detailsBean.productBeans) {
                    if (bean != null && bean.type == 1 && !TextUtils.isEmpty(bean.image_url)) {
                        coverMap.put(bean.image_url, bean.image_url);
                    }
                }

            }
            if (TextUtils.equals(this.detailsBean.mProductId, "4267")) {
                other_container.setVisibility(View.VISIBLE);
                other_sep.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(this.detailsBean.otherText))
                    other.setText(this.detailsBean.otherText);
            } else {
                other_container.setVisibility(View.GONE);
                other_sep.setVisibility(View.VISIBLE);
            }

            catetext.setText("" + detailsBean.categoryName);

            caiDownTimeText.setText(detailsBean.downTime);
            if (!TextUtils.isEmpty(detailsBean.contactName)) {
                mContact.setText(detailsBean.contactName + " " + detailsBean.contactPhone);
            }

            // The region label is shown only when all three parts are present; otherwise it is
            // cleared, while the bean keeps whatever parts it has.
            if (!TigerUtils.isEmpty(detailsBean.proviceN) &&
                    !TigerUtils.isEmpty(detailsBean.cityN) &&
                    !TigerUtils.isEmpty(detailsBean.areaN)
            ) {
                String address_str = UtilsText.getAddress_Str(detailsBean.proviceN, detailsBean.cityN, detailsBean.areaN, " ");
                carAraTExt.setText(address_str);
            } else {
                carAraTExt.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(this.detailsBean.mId)) {
                getPurChaseDetaisl();
            }
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        // Needed so that onMachineListener receives the category, city and contact events.
        return true;
    }

    public void showDialog() {
        // Continue leaves the draft-filled form as it is, since onConfirm does nothing; cancel
        // discards it in favour of the server copy.
        TigerDialogUtils.showUpdateDialog(getActivity(),
                "温馨提示",
                "上次编辑是否继续",
                false,
                true,
                "",
                "取消",
                "继续",
                new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                        // The picture grid and map are rebuilt before the server reload, so the
                        // draft's pictures do not mix with the loaded ones.
                        coverMap.clear();
                        initPictureRecycler();
                        getPurChaseDetaisl();
                        // Runs after the reload request is started, whatever the request's
                        // outcome.
                        SPDataUtils.removeUnexpectedExitMessageFlag(getActivity());

                    }
                });
    }

    /**
     * Each call builds a new adapter holding only the add tile (type 0) in a three-column grid.
     * This throws away the previous pictures, so callers clear coverMap alongside it to keep the
     * two in step.
     */
    private void initPictureRecycler() {

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        GridLayoutManager managers = new GridLayoutManager(getActivity(), 3);
        mAddCoverRecycler.setLayoutManager(manager);
        PublishProductBean addPicture = new PublishProductBean();
        addPicture.type = 0;
        List<PublishProductBean> addDatas = new ArrayList<>();
        addDatas.add(addPicture);
        mCoverAdapter = new PublishProductPictureAdapter(addDatas, 1);
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int type) {
                //添加图片
                hideKeyBorad();
                if (takePictureLogic != null) {
                    takePictureLogic.chooesePicture();
                }
            }

            @Override
            public void onPictureDeleterListener(int type, String path) {
                // "clear" is the image_url of the single attachment tile, so deleting that tile
                // empties the whole map before the grid is rebuilt.
                if (TextUtils.equals(path, "clear")) {
                    coverMap.clear();
                }
                dodeletePicture(path);
            }
        });
        mAddCoverRecycler.setAdapter(mCoverAdapter);
    }

    /**
     * Uploads through RequestUtils.uploadImageAli and reads only the first returned LogoBean. Path
     * "-1" marks an attachment, stored under "-1" with the host-prefixed url; any other path maps
     * to the url as returned, and that url is what the grid shows.
     */
    public void upLoadHeaderFile(File file, String path) {
        RequestUtils.uploadImageAli(getActivity(), file, downUF -> {

            LogoBean uploadBean = downUF.get(0);
            if (!TextUtils.isEmpty(uploadBean.url)) {
                if (TextUtils.equals(path, "-1")) {
                    setRecyclerPicture("-1");
                    coverMap.put(path, "https://www.app-server.example" + uploadBean.url);
                } else {
                    coverMap.put(path, uploadBean.url);
                    setRecyclerPicture(uploadBean.url);
                }
            }

        });

    }

    /**
     * Sends the file as the multipart part "imgFile" with the string field flag set to "23". The
     * picker passes an absolute path, never "-1", so picker uploads take the picture branch.
     */
    private void doUpFile(File uploadFile, String path) {
        HashMap<String, String> dowanParamsStringMap = new HashMap<>();
        dowanParamsStringMap.put("flag", "23");
        MediaType MEDIA_TYPE_FILE = MediaType.parse("multipart/form-data");
        RequestBody imageBody = RequestBody.create(MEDIA_TYPE_FILE, uploadFile);
        MultipartBody.Part image = MultipartBody.Part.createFormData("imgFile", uploadFile.getName(), imageBody);
        retrofit2.Call<String> deal = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)

                .uploadImage(dowanParamsStringMap, image);
        ProxyRetrefit.getInstance().postParamsUploadImage(getActivity(), deal, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String successMessage) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->" + "onSuccess 001 " + successMessage);
                // For a picture, the map keeps the url as returned under the url the grid shows,
                // prefixed with the server host. An attachment gets the prefix in the map instead.
                if (!TextUtils.isEmpty(baseResponse.uploadIamgeUrl)) {
                    // For an attachment the map is emptied first, so the attachment is its only
                    // entry, under the key "-1".
                    if (TextUtils.equals(path, "-1")) {
                        setRecyclerPicture("-1");
                        coverMap.clear();
                        coverMap.put(path, "https://www.app-server.example" + baseResponse.uploadIamgeUrl);
                    } else {
                        coverMap.put("https://www.app-server.example" + baseResponse.uploadIamgeUrl, baseResponse.uploadIamgeUrl);
                        setRecyclerPicture("https://www.app-server.example" + baseResponse.uploadIamgeUrl);
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->" + "onSuccess 003" + successMessage);
                    }
                }
            }

            @Override
            public void onNetError(int errorCode, String errorMessage) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->" + "onNetError");
                // Failure toasts differ only in wording, attachment versus picture; the grid and
                // coverMap are not touched.
                if (TextUtils.equals(path, "-1")) {
                    PurchasePublishFg.this.showToast("附件上传失败", 1);
                } else {
                    PurchasePublishFg.this.showToast("图片上传失败", 1);
                }

            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->" + "onServerError");
                if (TextUtils.equals(path, "-1")) {
                    PurchasePublishFg.this.showToast("附件上传失败", 1);
                } else {
                    PurchasePublishFg.this.showToast("图片上传失败", 1);
                }
            }
        });


    }

    /**
     * "-1" replaces the whole grid with one type 2 tile whose image_url is "clear". Any other url
     * is added as a type 1 entry at the front, and the add tile is dropped once the grid holds
     * three entries. Trace: [add] becomes [p1, add], then [p2, p1, add], then [p3, p2, p1].
     */
    private void setRecyclerPicture(String image_url) {
        LogUtils.e("setRecyclerPicture--->" + image_url);
        if (mCoverAdapter != null) {

            if (TextUtils.equals(image_url, "-1")) {
                PublishProductBean contentBean = new PublishProductBean();
                contentBean.type = 2;
                contentBean.image_url = "clear";
                List<PublishProductBean> allBean = new ArrayList<>();
                allBean.add(0, contentBean);
                mCoverAdapter.setNewData(allBean);
            } else {
                PublishProductBean contentBean = new PublishProductBean();
                contentBean.type = 1;
                contentBean.image_url = image_url;
                List<PublishProductBean> allBean = mCoverAdapter.getData();
                // This branch changes the adapter's own list in place and hands it back; at three
                // or more entries a new list is built with only the type 1 pictures, which is how
                // the add tile disappears.
                if (allBean.size() < 3) {
                    allBean.add(0, contentBean);
                    mCoverAdapter.setNewData(allBean);
                } else {
                    List<PublishProductBean> newBean = new ArrayList<>();
                    for (int i = 0; i < allBean.size(); i++) {
                        PublishProductBean allBeanNext = allBean.get(i);
                        if (allBeanNext.type == 1) {
                            newBean.add(allBeanNext);
                        }
                    }
                    if (!newBean.isEmpty()) {
                        newBean.add(0, contentBean);
                        mCoverAdapter.setNewData(newBean);
                    }

                }
            }
        }
    }


    /**
     * Dispatches on messageType, whose values match the "messge_type_info" extras sent when the
     * category and city screens are opened; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "categroy_style_04")) {
            PrintUtilsJava.pringtLog("categroyMessage-->" + messageBean.messgeId + "   " + messageBean.messgeName);
            // messgeId becomes the product type and parentId becomes the category id that
            // publishZhaocai requires.
            detailsBean.mProductId = messageBean.messgeId;
            detailsBean.mchCategroyId = messageBean.parentId;
            detailsBean.categoryName = messageBean.messgeName;
            catetext.setText("" + detailsBean.categoryName);
            if (TextUtils.equals(detailsBean.mProductId, "4267")) {
                other_container.setVisibility(View.VISIBLE);
                other_sep.setVisibility(View.VISIBLE);
            } else {
                other_container.setVisibility(View.GONE);
                other_sep.setVisibility(View.VISIBLE);
            }


        } else if (TextUtils.equals(messageBean.messageType, "pruchaes_chooese_mahcine_city")) {
            String city = messageBean.proviceName;
            // The whole event is kept so that it can be sent back to the city chooser next time.
            mCityBean = messageBean;
            setAddress(city, messageBean.cityName, messageBean.area);

        } else if (TextUtils.equals(messageBean.messageType, "chooese_contact")) {
            detailsBean.contactName = messageBean.messgeName;
            detailsBean.contactPhone = messageBean.message;
            mContact.setText(detailsBean.contactName + " " + detailsBean.contactPhone);

        }

    }

    /**
     * Each branch hides the keyboard first; the picker screens report back through
     * onMachineListener, not through an activity result.
     */
    @OnClick({R.id.btn_save_inof, R.id.zhaocai_moban, R.id.chooese_contact_text, R.id.chooese_contact_text_more, R.id.cai_down_time, R.id.choose_product_style_machine, R.id.cai_area_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_inof:
                hideKeyBorad();
                publishZhaocai();
                break;
            case R.id.cai_area_text:
                hideKeyBorad();
                Intent intent1 = new Intent(getActivity(), CityChooeseLevelActivity.class);
                intent1.putExtra("messge_type_info", "pruchaes_chooese_mahcine_city");
                if (mCityBean != null) {
                    intent1.putExtra("city_bean", mCityBean);
                }
                startActivity(intent1);
                break;
            case R.id.cai_down_time:
                hideKeyBorad();
                // The background is dimmed while the picker is open and restored on both choose
                // and confirm.
                DataPickerUtils.showDatePicker(caiTitle, getActivity(), new OnDatePickerListener() {
                    @Override
                    public void setBackGroud() {
                        setBackgroundAlpha(0.5f);
                    }

                    @Override
                    public boolean startOateChooesed(int year, int month, int day) {
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + year);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + month);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + day);
                        setBackgroundAlpha(1f);
                        String yaer_s = year + "";
                        // Month and day are zero-padded, so month 3 and day 7 become "03" and "07"
                        // in the stored "year-MM-dd" text. A date that checkDateNow rejects makes
                        // the callback return false and leaves downTime unchanged.
                        String month_s = month < 10 ? "0" + month : month + "";
                        String day_s = day < 10 ? "0" + day : day + "";
                        if (!TigerUtils.checkDateNow(yaer_s + "-" + month_s + "-" + day_s)) {
                            ToastUtilSingle.showShort("截止日期请选择大于当前时间~");
                            return false;
                        }
                        detailsBean.downTime = yaer_s + "-" + month_s + "-" + day_s;


                        caiDownTimeText.setText("" + detailsBean.downTime);
                        return true;
                    }

                    @Override
                    public void onChooeseComfirm() {
                        setBackgroundAlpha(1f);
                    }
                });
                break;
            case R.id.choose_product_style_machine:
                hideKeyBorad();
                Intent intent2 = new Intent(getActivity(), UserProductSupplyStyleActivity.class);
                intent2.putExtra("messge_type_info", "categroy_style_04");
                startActivity(intent2);
                break;
            case R.id.chooese_contact_text:
            case R.id.chooese_contact_text_more:
                hideKeyBorad();
                startActivity(new Intent(getActivity(), UserContactChooeseActivity.class));
                break;
            case R.id.zhaocai_moban:
                hideKeyBorad();
                // Offers a single sample template; the chosen text has its newlines removed before
                // it replaces the description.
                ArrayList<String> datas = new ArrayList<>();
                datas.add("采购二手48镀锌盘扣1000个，油漆盘扣1000个，\n60镀锌盘扣1000个，5/5方管1000个。");
                MuBanPublishPopupWindow.showMachineMoban(getActivity(), title_root, "请选择采购模板", datas, new IT() {
                    @Override
                    public void onIT(Object moban) {
                        if (moban != null) {
                            if (caiDesc != null)
                                caiDesc.setText(moban.toString().trim().replace("\n",""));
                        }
                    }
                });

                break;

        }
    }


    /**
     * Checks in this order and stops at the first failure with a toast: title, category id,
     * description, deadline present and passing checkDateNow, contact, region. The address is
     * optional.
     */
    private void publishZhaocai() {
        String caiTitleStr = caiTitle.getText().toString().trim();
        String caiDescStr = caiDesc.getText().toString().trim();
        String caiAreaStr = caiAddDetails.getText().toString().trim();
        if (TextUtils.isEmpty(caiTitleStr)) {
            showToast("请输入标题");

            return;
        }
        if (TextUtils.isEmpty(detailsBean.mchCategroyId)) {
            showToast("请选择类目");

            return;
        }

        if (TextUtils.isEmpty(caiDescStr)) {
            showToast("请添加相应描述");

            return;
        }
        if (TextUtils.isEmpty(detailsBean.downTime)) {
            showToast("请选择截止时间");

            return;
        } else {
            if (!TigerUtils.checkDateNow(detailsBean.downTime)) {
                ToastUtilSingle.showShort("截止日期请选择大于当前时间~");
                return;
            }
        }
        // The contact label is rewritten from the bean before the check, so it shows exactly the
        // values that will be sent.
        mContact.setText(detailsBean.contactName + " " + detailsBean.contactPhone);
        // Only both name and phone being empty blocks the submit; one of them is enough. The
        // region check likewise fails only when all three parts are empty.
        if (TextUtils.isEmpty(detailsBean.contactName) && TextUtils.isEmpty(detailsBean.contactPhone)) {
            showToast("请选择联系人");
            return;
        }
        if (TextUtils.isEmpty(detailsBean.proviceN) && TextUtils.isEmpty(detailsBean.cityN) && TextUtils.isEmpty(detailsBean.areaN)) {
            showToast("请选择采购区域");
            return;
        }
        if (TextUtils.isEmpty(caiAreaStr)) {
            caiAreaStr = "";
        }
        // The picture value is built from coverMap's stored values by ImageUrlUtils.getMapUrl, not
        // from what the grid shows.
        String imageUrl = ImageUrlUtils.getMapUrl(coverMap);
        savePurcharsDetails(caiTitleStr, caiDescStr, imageUrl, detailsBean.mProductId, detailsBean.contactName, detailsBean.contactPhone, detailsBean.proviceN, detailsBean.cityN, detailsBean.areaN, caiAreaStr, detailsBean.downTime);
    }

    // 保存采购信息
    private void savePurcharsDetails(String title, String detail, String coverUrl, String productType, String name, String mobile,
                                     String provinceName, String cityName, String areaName,
                                     String addr, String endDateStr) {

        // Category and product type go in the int map; if either fails to parse, that key is left
        // out and the request is still posted.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params_des = ParamsUtils.getInstance().getStringParamsId();
        try {
            params.put("categoryId", Integer.parseInt(detailsBean.mchCategroyId));
            params.put("productType", Integer.parseInt(productType));
        } catch (Exception e) {

        }

        // typeName is sent only for product type 4267 with non-empty text; every other type sends
        // an empty typeName.
        if (TextUtils.equals(detailsBean.mProductId, "4267")) {
            String otherStr = other.getText().toString().trim();
            if (!TextUtils.isEmpty(otherStr))
                params_des.put("typeName", otherStr);
        } else {
            params_des.put("typeName", "");
        }
        // The id is added only when mId is set, and the success handler uses the same mId to tell
        // an edit from a new publish.
        if (!TextUtils.isEmpty(detailsBean.mId)) {
            try {
                params.put("id", Integer.parseInt(detailsBean.mId));
            } catch (Exception e) {

            }
        }

        params_des.put("title", title);
        params_des.put("detail", detail);
        params_des.put("productImgUrl", coverUrl);
        params_des.put("name", name);
        params_des.put("phone", mobile);
        params_des.put("areaName", areaName);
        params_des.put("cityName", cityName);
        params_des.put("provinceName", provinceName);
        params_des.put("addr", addr);
        params_des.put("endDateStr", endDateStr);

        retrofit2.Call<String> dealll = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)

                .addPurchars(params_des, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), dealll, BaseDataResponse.class, 120, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String successMessage) {
                BaseDataResponse baseResponse = (BaseDataResponse) response;
                if (baseResponse != null && baseResponse.data != null) {
                    // Response flag "-4" leads to an identification prompt: personal when
                    // workerIdentity is "0" or "1", company otherwise. The form and draft are kept
                    // in that case.
                    if (TextUtils.equals(baseResponse.data.flag, "-4")) {
                        String identity_value = AppManager.getInstance().getUserInfo().workerIdentity;
                        if (TextUtils.equals(identity_value, "0") || TextUtils.equals(identity_value, "1")) {
                            showToast("您还没有个人认证~");
                            TigerDialogUtils.showPersonCertification(getActivity(), new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent(getActivity(), UserIdentificationActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                        } else {
                            showToast("您还没有企业认证~");
                            TigerDialogUtils.gotoIdentityForUserCompany(getActivity(), new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    } else {
                        //修改
                        if (!TextUtils.isEmpty(detailsBean.mId)) {
                            showToast("修改成功~");
                            // Clearing mId and setting the button to the publish wording puts the
                            // next submit on the new-publish path.
                            detailsBean.mId = "";
                            if (titleName != null) {
                                titleName.setText("编辑招采信息");
                            }
                            if (btn_save_inof != null) {
                                btn_save_inof.setText("发布");
                            }
                            MessageBean messageBean = new MessageBean();
                            messageBean.messageType = "change_mangee_to_second";
                            EventBus.getDefault().post(messageBean);
                            SPDataUtils.removeEditorsSaveObject(getActivity());
                            setProductInfoClear();

                        } else {
                            //发布
                            MessageBean messageBean = new MessageBean();
                            messageBean.messageType = "change_mangee_to_second";
                            EventBus.getDefault().post(messageBean);
                            SPDataUtils.removeEditorsSaveObject(getActivity());
                            showToast("发布成功~");

                            setProductInfoClear();
                        }
                    }
                } else {
                    showToast("发布失败了~");
                }


            }


            @Override
            public void onNetError(int errorCode, String errorMessage) {
                showNetNotice();
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                showToast("发布失败");
            }
        });
    }

    /**
     * Carries over only contact, region and address into a new bean, with nulls turned into text
     * by getStingText. Title, category, deadline, pictures and mId start empty, and this bean is
     * saved as the draft with true.
     */
    public void saveSpEdit_1() {
        EditPurchaseDetailsBean detailsBean = new EditPurchaseDetailsBean();

        String et = caiAddDetails.getText().toString().trim();

        detailsBean.contactName = TigerUtils.getStingText(this.detailsBean.contactName);
        detailsBean.contactPhone = TigerUtils.getStingText(this.detailsBean.contactPhone);
        detailsBean.proviceN = TigerUtils.getStingText(this.detailsBean.proviceN);
        detailsBean.cityN = TigerUtils.getStingText(this.detailsBean.cityN);
        detailsBean.areaN = TigerUtils.getStingText(this.detailsBean.areaN);
        detailsBean.caiAddDetails = TigerUtils.getStingText(et);
        coverMap.clear();
        this.detailsBean = detailsBean;
        SPDataUtils.setEditorsSave(getActivity(), detailsBean, true);
    }

    /**
     * Missing parts become empty strings in the bean, and the label joins the three parts with a
     * space through getAddress_Str.
     */
    private void setAddress(String proName, String cityName, String areaName) {
        detailsBean.proviceN = TextUtils.isEmpty(proName) ? "" : proName;
        detailsBean.cityN = TextUtils.isEmpty(cityName) ? "" : cityName;
        detailsBean.areaN = TextUtils.isEmpty(areaName) ? "" : areaName;

        String address_str = UtilsText.getAddress_Str(detailsBean.proviceN, detailsBean.cityN, detailsBean.areaN, " ");
        carAraTExt.setText(address_str);
    }

    /**
     * Rebuilds the grid without entries whose url equals imageUrl and drops that key from
     * coverMap, then adds the add tile back if there is room. Trace: deleting p2 from [p3, p2, p1]
     * gives [p3, p1, add].
     */
    private void dodeletePicture(String imageUrl) {
        if (mCoverAdapter != null) {
            PublishProductBean addPicture = new PublishProductBean();
            addPicture.type = 0;
            List<PublishProductBean> addDatas = new ArrayList<>();
            List<PublishProductBean> datas = mCoverAdapter.getData();
            boolean containAdd = false;
            for (int i = 0; i < datas.size(); i++) {
                if (!TextUtils.equals(imageUrl, datas.get(i).image_url)) {
                    addDatas.add(datas.get(i));
                    if (datas.get(i).type == 0) {
                        containAdd = true;
                    }
                } else {
                    if (coverMap.containsKey(imageUrl)) {
                        coverMap.remove(imageUrl);
                    }
                }
            }
            if (addDatas.size() < 3 && !containAdd) {
                addDatas.add(addPicture);
            }
            mCoverAdapter.setNewData(addDatas);
        }

    }

    /**
     * Save stores a draft through saveData, which calls setData again, and discard removes the
     * stored draft; neither choice closes the screen here.
     */
    public void showUpdateDialog() {
        TigerDialogUtils.showExitEditorDialog(getActivity(), new DialogOnClickListener() {
            @Override
            public void onConfirm() {

                saveData();
            }

            @Override
            public void onCancel() {

                SPDataUtils.removeEditorsSaveObject(getActivity());
            }
        });
    }

    /**
     * The host activity has to forward its results here so that TakePictureLogic receives the
     * picker's result and can fire the selection listener.
     */
    public void onActivityResultBack(int requestCode, int resultCode, Intent data) {
        if (takePictureLogic != null) {
            takePictureLogic.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Switches the form to edit mode for the given id and loads that record from the server; an
     * empty id does nothing. coverMap and the picture grid are not reset here, so loaded pictures
     * are added to whatever is already there.
     */
    public void refreshEditProduct(String mProductId) {
        if (!TextUtils.isEmpty(mProductId)) {
            if (detailsBean == null) {
                detailsBean = new EditPurchaseDetailsBean();
            }
            if (titleName != null) {
                titleName.setText("编辑招采信息");
            }
            if (btn_save_inof != null) {
                btn_save_inof.setText("保存修改");
            }
            detailsBean.mId = mProductId;
            getPurChaseDetaisl();

        }

    }


}
