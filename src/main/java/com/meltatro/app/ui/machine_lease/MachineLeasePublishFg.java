/*
 * Builds the form that publishes or edits a machinery rent or sale listing, and keeps an unsaved
 * draft of it. Text fields update a shared MachineSaveBean through watchers. The category, contact
 * and address pickers are separate screens, and their choices come back as EventBus MessageBean
 * events handled in categroyMessage. Pictures are picked through TakePictureLogic, compressed and
 * uploaded one at a time, then tracked both in the grid adapter and in coverMap, which supplies
 * the image parameter on submit. startPublishMachine validates the form and hands it to
 * saveMachineInfo; edit mode is entered from arguments or refreshEditProduct and is later
 * recognised only by the publish button's text.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.meltatro.app.entity.MachineSaveBean;
import com.meltatro.app.entity.MachineUserBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnDatePickerListener;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.logic.TakePictureLogic;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.PublishPowerBackListener;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.UserContactChooeseActivity;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.DataPickerUtils;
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

public class MachineLeasePublishFg extends BaseFragment {

    /**
     * Set when the hosting activity was opened with a positive "page" extra, so the
     * publish-permission check waits for the next setUserVisibleHint call instead of running in
     * initView. It is reset before the check runs, so the deferred check happens once.
     */
    boolean bool = false;
    boolean type;

    @BindView(R.id.choose_product_text)
    TextView categroyText;
    @BindView(R.id.chooese_contact_text)
    TextView chooeseContactText;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.date_show)
    TextView dateShow;
    @BindView(R.id.mce_desc)
    EditText mceDesc;
    @BindView(R.id.xuqiuliexing)
    TextView needType;

    @BindView(R.id.mce_title)
    EditText mceTitle;
    @BindView(R.id.mce_addr_details)
    EditText mceAddress;

    @BindView(R.id.layout_fl)
    View layout_fl;


    private TextView titleName;
    private PopupWindow mMachineKindPopupwindow;
    @BindView(R.id.title_root)
    RelativeLayout title_root;
    private RecyclerView mAddCoverRecycler;
    private PublishProductPictureAdapter mCoverAdapter;
    private TakePictureLogic takePictureLogic;
    /**
     * Maps each picture path as shown in the grid to the value sent to the server, and deletes
     * look it up by the shown path. A LinkedHashMap keeps insertion order when
     * ImageUrlUtils.getMapUrl flattens it.
     */
    private LinkedHashMap<String, String> coverMap = new LinkedHashMap<>();
    private String mPrductCateName;// 商品分类名称
    private String mchCategroyId;// 机械分类ID
    /**
     * Full display address, built by setAddress or restored from a record. It starts as "" so the
     * address check in startPublishMachine fails until one is chosen.
     */
    private String proinceN = "";
    private String cityN;
    private String area;


    /**
     * Demand code: -1 means none chosen; 1 is rent out, 2 sell, 3 buy and 4 rent wanted, matching
     * the popup options and the "demand" strings handled in setDetailsRecord.
     */
    private Integer requireType = -1;
    /**
     * Last address event received; it is passed back to the city chooser as "city_bean" the next
     * time that screen opens.
     */
    private MessageBean mCityBean;
    @BindView(R.id.publicsh)
    TextView publicsh;

    private String downTime;// 结束时间

    private String contactName;
    private String contactPhone;

    /**
     * Live draft state. The text watchers, the demand popup, the date picker and the event handler
     * all write into it through getTempBean, and saveSpEdit and saveSpEdit_1 persist it.
     */
    private MachineSaveBean tempBean = new MachineSaveBean();
    /**
     * Review status copied from a loaded record. It is sent back as "checkStatus" only when an
     * existing id is being edited.
     */
    private String checkStatus = "";// 审核状态

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Runs the deferred permission check the first time this is called after initView set bool.
     * The isVisibleToUser value itself is not consulted.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (bool) {
            bool = false;
            jifentankuang();
        }
    }

    /**
     * Asks the server whether the user may publish, passing 2. Only three result strings act: "-4"
     * opens the identity-verification dialog, "-3" opens the insufficient-points dialog, and "2"
     * shows a toast offering one free machinery publication. Any other string does nothing, and
     * both dialogs get empty callbacks here.
     */
    private void jifentankuang() {
        //获取用户积分详情
        FastHttpClient.checkEmployPower(getActivity(), 2, new PublishPowerBackListener() {
            @Override
            public void onSuccess(String success) {
                if (TextUtils.equals(success, "-4")) {
                    //个人身份未认证认证
                    TigerDialogUtils.gotoIdentityForUser(getActivity(), new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else if (TextUtils.equals(success, "-3")) {
                    //积分不足
                    TigerDialogUtils.pointWeekDialog(getActivity(), false, new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel() {
                        }

                    }, 1);
                } else if (TextUtils.equals(success, "2")) {
                    ToastUtilSingle.showShort("您有一次免费发布机械的机会");
                }
            }
        });
    }

    @Override
    protected void initView() {
        LinearLayout back = (LinearLayout) mView.findViewById(R.id.title_back_to_from);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control only prompts when the draft reports edits; with no edits this
                // listener does nothing.
                if (getTempBean().isEdit()) {
                    shouEditdia();
                }
            }
        });
        titleName = (TextView) mView.findViewById(R.id.title_name);
        titleName.setText("发布租售");
        LinearLayout backImage = (LinearLayout) mView.findViewById(R.id.title_share_to);
        backImage.setVisibility(View.INVISIBLE);
        mAddCoverRecycler = (RecyclerView) mView.findViewById(R.id.machine_lease_resycler);
        LinearLayout chooeseMAchine = (LinearLayout) mView.findViewById(R.id.choose_product_style_machine);
        // Toggles the demand-type popup and dims the page to half alpha while it is shown; the
        // popup's dismiss listener restores full alpha.
        chooeseMAchine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBorad();
                if (mMachineKindPopupwindow != null) {
                    if (mMachineKindPopupwindow.isShowing()) {
                        mMachineKindPopupwindow.dismiss();
                    } else {
                        mMachineKindPopupwindow.showAtLocation(titleName, Gravity.BOTTOM, 0, 0);
                        setBackgroundAlpha(0.5f);
                    }
                }
            }
        });

        // The contact defaults to the logged-in user's nickname and account joined by a space.
        // Loaded records and contact events later show name and phone on separate lines instead.
        contactName = AppManager.getInstance().getUserInfo().nickname;
        contactPhone = AppManager.getInstance().getUserInfo().account;
        chooeseContactText.setText(contactName + " " + contactPhone);

        initPictureRecycler();

        initMachinePopupWidow();
        //设置最大长度为350
        InputFilter[] filters = new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji(), new EditLengthFilter(350, getActivity())};
        // The description blocks emoji and is capped at 350 characters through EditLengthFilter;
        // the title and the detail address only block emoji.
        mceDesc.setFilters(filters);
        mceTitle.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
        mceAddress.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});

        // Edit mode is requested by the argument "edit_item_machine" being 1, with the listing id
        // in "id_machine"; without arguments the fragment publishes a new listing.
        int egitType = 0;
        Bundle arg = getArguments();
        if (arg != null) {
            egitType = arg.getInt("edit_item_machine", 0);
            tempBean.id = arg.getString("id_machine");
        }
        if (egitType == 1) {
            titleName.setText("编辑租售");
            publicsh.setText("保存修改");
            // The stored draft is reused only when it casts to MachineSaveBean and carries the
            // same id. A different id, a null draft or a failed cast all fall back to fetching the
            // listing from the server.
            Object bean = SPDataUtils.getEditorsSaveObject(getActivity());
            if (bean != null) {
                try {
                    MachineSaveBean bean_product = (MachineSaveBean) bean;
                    if (TextUtils.equals(bean_product.id, tempBean.id)) {
                        setHisBean(bean);
                    } else {
                        getMachineDetails();
                    }
                } catch (Exception exp) {
                    getMachineDetails();
                }

            } else {
                getMachineDetails();
            }
        } else {
            titleName.setText("发布租售");
            // In publish mode any stored draft is restored. Errors while reading or applying it
            // are swallowed, and the form keeps whatever was filled before the failure.
            try {
                Object bean = SPDataUtils.getEditorsSaveObject(getActivity());
                if (bean != null) {
                    setHisBean(bean);
                }
            } catch (Exception exp) {
            }
            // A positive "page" extra defers the permission check to setUserVisibleHint; zero or a
            // missing extra runs it at once.
            int other = getActivity().getIntent().getIntExtra("page", 0);
            if (other > 0) {
                bool = true;
            } else {
                jifentankuang();
            }

        }

        // Each of the three watchers mirrors the trimmed text into the draft on every change, and
        // whitespace-only text stores "". Because they go through getTempBean, in publish mode
        // every keystroke also blanks the draft id.
        mceTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    MachineSaveBean bean = getTempBean();
                    bean.title = s.toString().trim();
                } else {
                    MachineSaveBean bean = getTempBean();
                    bean.title = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mceDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    MachineSaveBean bean = getTempBean();
                    bean.mceDesc = s.toString().trim();
                } else {
                    MachineSaveBean bean = getTempBean();
                    bean.mceDesc = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mceAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    MachineSaveBean bean = getTempBean();
                    bean.mceAddress = s.toString().trim();
                } else {
                    MachineSaveBean bean = getTempBean();
                    bean.mceAddress = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        title_root.setVisibility(View.GONE);

        // A picked path is first checked on disk, then compressed, and only the first compressed
        // file is uploaded. A missing file shows an error toast, while compression errors and an
        // empty result are dropped silently.
        takePictureLogic = new TakePictureLogic(getActivity(), titleName, getActivity());
        takePictureLogic.setOnPictureSeletedListener(new TakePictureLogic.OnPictureSeletedListener() {
            @Override
            public void onPicturenSelected(String imageUrl) {
                //判断图片是否存在
                File file_image = new File(imageUrl);
                if (file_image.exists()) {
                    CompressorImageUtil
                            .builder(getActivity(), file_image)
                            .lunch(new OnMuiltCompress() {
                                @Override
                                public void onCompressStart() {

                                }

                                @Override
                                public void onCompressDone(List<File> successFiles) {
                                    if (successFiles != null && successFiles.size() > 0) {
                                        File file_success = successFiles.get(0);
                                        if (file_success != null) {
                                            upLoadMachine(file_success, file_success.getAbsolutePath());
                                        }

                                    }
                                }

                                @Override
                                public void onCompressError() {
                                }
                            });
                } else {
                    showToast("选择图片出错了~", 1);
                }
            }
        });

    }

    /**
     * Copies a saved draft into a RecordBean so that setDetailsRecord fills the form exactly as it
     * does for a server record. The draft's proviceName holds the full joined address written by
     * saveSpEdit, so it travels through area back into proinceN.
     */
    private void setHisBean(Object bean) {
        MachineSaveBean bean_product = (MachineSaveBean) bean;
        MachineUserBean.DataBean.RecordBean recordBean = new MachineUserBean.DataBean.RecordBean();
        recordBean.title = bean_product.title;
        recordBean.describe = bean_product.mceDesc;
        recordBean.contacts = bean_product.contactName;
        recordBean.phone = bean_product.contactPhone;
        recordBean.area = TigerUtils.getStingText(bean_product.proviceName);
        recordBean.endTime = bean_product.downTime;
        recordBean.address = bean_product.mceAddress;
        recordBean.image = bean_product.coverUrl;
        try {
            // A non-numeric category id leaves recordBean.type untouched, so setDetailsRecord
            // shows a category only if that type is positive.
            recordBean.type = Integer.parseInt(bean_product.mchCategroyId);
        } catch (Exception exp) {
        }
        recordBean.typeName = bean_product.mPrductCateName;
        // A draft type of -1, meaning no demand chosen, leaves demand empty. Codes 1 to 4 become
        // "1" to "4" for the demand switch.
        if (bean_product.type > 0) {
            recordBean.demand = "" + bean_product.type;
        }
        setDetailsRecord(recordBean);
        // Assigned after the form fill. The setText calls in setDetailsRecord fire the text
        // watchers into the previous bean, and the restored draft then becomes the live state with
        // its own values.
        tempBean = bean_product;
    }

    /**
     * Creates the draft lazily and, in publish mode, blanks its id on every call. The mode is read
     * from the button text: "保存修改" (save changes) contains "修改" and keeps the id, while "发布"
     * (publish) does not, so the id becomes "". Code that reads tempBean.id directly bypasses
     * this.
     */
    public MachineSaveBean getTempBean() {
        if (tempBean == null) {
            tempBean = new MachineSaveBean();
        }
        if (!publicsh.getText().toString().trim().contains("修改")) {
            tempBean.id = "";
        }
        return tempBean;
    }


    /**
     * Loads listing tempBean.id through EditUserMachineList and fills the form from data.record. A
     * response without data or record leaves the form unchanged.
     */
    private void getMachineDetails() {
        PrintUtilsJava.pringtLog("refresh---------------02");
        HashMap<String, Integer> params_int = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsMap = ParamsUtils.getInstance().getStringParamsId();
        // An unparsable id leaves "id" out of the request. Network and server errors only show a
        // notice, and the form stays as it was.
        paramsMap.put("start", TigerUtils.getStart(AppManager.getInstance().getUserInfo().id, tempBean.id));
        try {
            params_int.put("id", Integer.parseInt(tempBean.id));
        } catch (Exception exp) {

        }
        Call<String> map = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).EditUserMachineList(paramsMap, params_int);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), map, MachineUserBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String hintMsg) {
                MachineUserBean bean = (MachineUserBean) response;
                if (bean != null && bean.data != null && bean.data.record != null) {
                    MachineUserBean.DataBean.RecordBean recordBean = bean.data.record;
                    setDetailsRecord(recordBean);
                }
            }

            @Override
            public void onNetError(int tag, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int tag, String msg) {
                showToast("获取详情失败");
            }
        });
    }


    /**
     * Fills only the fields that are non-empty in the record, so blanks never overwrite what the
     * form already shows. The contact needs both name and phone. checkStatus is copied even when
     * null. This sets requireType and the labels, but not the draft's type.
     */
    private void setDetailsRecord(MachineUserBean.DataBean.RecordBean recordBean) {
        if (!TextUtils.isEmpty(recordBean.title)) {
            mceTitle.setText(recordBean.title);
        }
        if (!TextUtils.isEmpty(recordBean.describe)) {
            mceDesc.setText(recordBean.describe);
        }
        if (!TextUtils.isEmpty(recordBean.contacts) && !TextUtils.isEmpty(recordBean.phone)) {
            chooeseContactText.setText(recordBean.contacts + "\n" + recordBean.phone);
            contactPhone = recordBean.phone;
            contactName = recordBean.contacts;
        }
        checkStatus = recordBean.checkStatus;
        if (!TextUtils.isEmpty(recordBean.area)) {
            proinceN = recordBean.area;
            addressText.setText(proinceN);
        }
        if (!TextUtils.isEmpty(recordBean.endTime)) {
            // endTime is reformatted by TigerUtils.getYearMotheData before it is shown and kept as
            // downTime.
            downTime = TigerUtils.getYearMotheData(recordBean.endTime);
            dateShow.setText(downTime);
        }
        if (!TextUtils.isEmpty(recordBean.address)) {
            mceAddress.setText(recordBean.address);
        }
        PrintUtilsJava.pringtLog("image  02 -->" + recordBean.image);
        if (!TextUtils.isEmpty(recordBean.image)) {
            PrintUtilsJava.pringtLog("image-->" + recordBean.image);
            // Resets the grid to a single add cell before pictures are added; coverMap is added to
            // here, not cleared.
            initPictureRecycler();
            String image_url = recordBean.image;
            if (!TigerUtils.isEmpty(image_url)) {
                // Values ending in "jpg" or "png" count as picture lists. For "a.jpg,b.png" the
                // split yields two entries; each is added to the front of the grid (so b shows
                // first) and mapped to itself. A single value skips the split. Any other non-empty
                // value replaces the grid with one type 2 cell whose path is "clear" and is kept
                // in coverMap unchanged.
                if (image_url.endsWith("jpg") || image_url.endsWith("png")) {
                    if (image_url.contains(",")) {
                        String[] udr = image_url.split(",");
                        for (int ni = 0; ni < udr.length; ni++) {
                            String urlImage = udr[ni];
                            setRecyclerPicture(urlImage);
                            coverMap.put(urlImage, urlImage);
                        }
                    } else {
                        coverMap.put(recordBean.image, recordBean.image);
                        setRecyclerPicture(recordBean.image);
                        PrintUtilsJava.pringtLog("image-02->" + recordBean.image);
                    }
                } else {
                    if (!TigerUtils.isEmpty(image_url)) {
                        setRecyclerPicture("-1");
                        coverMap.put(recordBean.image, recordBean.image);
                    }
                }
            }
        }
        // The category is shown only when the record's type is positive, with its name taken from
        // typeName.
        if (recordBean.type > 0) {
            mchCategroyId = "" + recordBean.type;
            mPrductCateName = recordBean.typeName;
            categroyText.setText("" + mPrductCateName);
        }
        PrintUtilsJava.pringtLog("image   -->" + recordBean.image + "  " + recordBean.demand);
        // Maps demand "1" to "4" onto the label and requireType: machinery for rent, for sale,
        // wanted to buy and wanted to rent. Other strings leave both untouched.
        if (!TextUtils.isEmpty(recordBean.demand)) {
            if (TextUtils.equals(recordBean.demand, "1")) {
                needType.setText("机械出租");
                requireType = 1;
            } else if (TextUtils.equals(recordBean.demand, "2")) {
                needType.setText("机械出售");
                requireType = 2;
            } else if (TextUtils.equals(recordBean.demand, "3")) {
                needType.setText("机械求购");
                requireType = 3;
            } else if (TextUtils.equals(recordBean.demand, "4")) {
                needType.setText("机械求租");
                requireType = 4;
            }
        }
    }

    /**
     * Resets everything that is submitted except contact and addresses: title, description,
     * deadline, picture grid, category and demand. Clearing the text fields fires the watchers,
     * which also blank title and description in the draft. coverMap is not touched here;
     * saveSpEdit_1 empties it.
     */
    private void setDetailsRecordClear() {
        mceTitle.setText("");
        mceDesc.setText("");
        downTime = "";
        dateShow.setText("");
        initPictureRecycler();
        mchCategroyId = "";
        mPrductCateName = "";
        categroyText.setText("");
        requireType = -1;
        needType.setText("");
    }


    /**
     * Creates a new 3-column grid with a fresh adapter holding one type 0 item, the add-picture
     * cell, so calling it again discards the pictures on screen. Tapping the add cell opens
     * TakePictureLogic. Deleting a cell goes through dodeletePicture, and deleting the "clear"
     * cell first empties coverMap entirely.
     */
    private void initPictureRecycler() {
        GridLayoutManager linearLayout = new GridLayoutManager(getActivity(), 3);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        mAddCoverRecycler.setLayoutManager(layoutManager);
        PublishProductBean bean = new PublishProductBean();
        bean.type = 0;
        List<PublishProductBean> list = new ArrayList<>();
        list.add(bean);
        mCoverAdapter = new PublishProductPictureAdapter(list, 1);
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int position) {
                hideKeyBorad();
                if (takePictureLogic != null) {
                    takePictureLogic.chooesePicture();
                }
            }

            @Override
            public void onPictureDeleterListener(int position, String path) {
                if (TextUtils.equals(path, "clear")) {
                    coverMap.clear();
                }
                dodeletePicture(path);
            }
        });
        mAddCoverRecycler.setAdapter(mCoverAdapter);
    }

    /**
     * Rebuilds the grid without every cell whose image_url equals path and removes that key from
     * coverMap. The add cell is restored when fewer than three cells remain and none of them is an
     * add cell. Example: three pictures and no add cell; deleting one leaves two, the add cell is
     * appended, and three cells show again.
     */
    private void dodeletePicture(String path) {
        if (mCoverAdapter != null) {
            PublishProductBean bean = new PublishProductBean();
            bean.type = 0;
            List<PublishProductBean> list_bean = new ArrayList<>();
            List<PublishProductBean> list = mCoverAdapter.getData();
            boolean contain0 = false;
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.equals(path, list.get(i).image_url)) {
                    list_bean.add(list.get(i));
                    if (list.get(i).type == 0) {
                        contain0 = true;
                    }
                } else {
                    if (coverMap.containsKey(path)) {
                        coverMap.remove(path);
                    }
                }
            }
            // With three cells left, or an add cell already present, nothing is appended, so the
            // grid never shows more than one add cell.
            if (list_bean.size() < 3 && !contain0) {
                list_bean.add(bean);
            }
            mCoverAdapter.setNewData(list_bean);
        }
    }

    /**
     * 加载需求类型选择弹窗
     */
    private void initMachinePopupWidow() {
        // Each of the four options dismisses the popup and writes the same demand code into
        // requireType, the label and the draft's type: sell 2, rent out 1, buy 3, rent wanted 4.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_machine_kind_choose, null);
        TextView kind_machine_chu_shou = (TextView) popView.findViewById(R.id.machine_chu_shou);
        TextView cancel = (TextView) popView.findViewById(R.id.cancel_machine);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });
        kind_machine_chu_shou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 2;
                needType.setText("机械出售");
                getTempBean().type = 2;
            }
        });
        TextView kind_machine_chu_zu = (TextView) popView.findViewById(R.id.machine_chu_zu);
        kind_machine_chu_zu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 1;
                needType.setText("机械出租");
                getTempBean().type = 1;
            }
        });
        TextView kind_machine_qiu_gou = (TextView) popView.findViewById(R.id.machine_qiu_gou);
        kind_machine_qiu_gou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 3;
                needType.setText("机械求购");
                getTempBean().type = 3;
            }
        });
        TextView kind_machine_qiu_zu = (TextView) popView.findViewById(R.id.machine_qiu_zu);
        kind_machine_qiu_zu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 4;
                needType.setText("机械求租");
                getTempBean().type = 4;
            }
        });
        // Full-width popup sized to its content. It is focusable with a transparent background so
        // that it takes key events and can close on an outside touch; however it closes, the
        // dismiss listener restores full page alpha.
        mMachineKindPopupwindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mMachineKindPopupwindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        mMachineKindPopupwindow.setBackgroundDrawable(dw);
        mMachineKindPopupwindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);

        mMachineKindPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Receives the chooser screens' results on the main thread; registration relies on
     * needRegistEventBus returning true. Three message types are handled, and each writes both the
     * visible fields and the draft: category id and name; contact name from messgeName and phone
     * from message; and address parts joined by setAddress. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean bean) {
        PrintUtilsJava.pringtLog("messg-->02  " + bean.messageType);
        if (TextUtils.equals(bean.messageType, "machine_categroy_style")) {
            PrintUtilsJava.pringtLog("categroyMessage-->" + bean.messgeId + "   " + bean.messgeName);
            mPrductCateName = bean.messgeName;
            mchCategroyId = bean.messgeId;
            categroyText.setText("" + mPrductCateName);
            getTempBean().mchCategroyId = mchCategroyId;
            getTempBean().mPrductCateName = mPrductCateName;
        } else if (TextUtils.equals(bean.messageType, "chooese_contact")) {
            contactName = bean.messgeName;
            contactPhone = bean.message;
            chooeseContactText.setText(contactName + "\n" + contactPhone);
            getTempBean().contactName = contactName;
            getTempBean().contactPhone = contactPhone;
        } else if (TextUtils.equals(bean.messageType, "machinechonoese_addres")) {
            String provice = bean.proviceName;
            mCityBean = bean;
            setAddress(provice, bean.cityName, bean.area);
            getTempBean().proviceName = provice;
            getTempBean().cityName = bean.cityName;
            getTempBean().area = bean.area;
        }

    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    /**
     * Hides the keyboard first, then dispatches. The category and address screens are given the
     * message type that categroyMessage expects back.
     */
    @OnClick({R.id.choose_product_style_machine_lease, R.id.address_cho, R.id.data_picker, R.id.chooese_contact_text, R.id.chooese_contact_text_more, R.id.publicsh, R.id.moban_chooese})
    public void onClick(View view) {
        hideKeyBorad();
        switch (view.getId()) {
            case R.id.choose_product_style_machine_lease:
                Intent machingkind = new Intent(getActivity(), MachineSupplyStyleActivity.class);
                machingkind.putExtra("messge_type_info", "machine_categroy_style");
                startActivity(machingkind);
                break;
            case R.id.data_picker:
                DataPickerUtils.showDatePicker(titleName, getActivity(), new OnDatePickerListener() {
                    @Override
                    public void setBackGroud() {
                        setBackgroundAlpha(0.5f);
                    }

                    /**
                     * 选择的时间
                     * @param year
                     * @param month
                     * @param day
                     */
                    @Override
                    public boolean startOateChooesed(int year, int month, int day) {
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + year);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + month);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + day);
                        setBackgroundAlpha(1f);
                        String year_str = "" + year;
                        // Pads month and day to two digits, so month 3 and day 7 become "03" and
                        // "07", giving a year-03-07 string for TigerUtils.checkDateNow and for
                        // downTime.
                        String month_str = (month < 10) ? ("0" + month) : ("" + month);
                        String day_str = (day < 10) ? ("0" + day) : ("" + day);
                        boolean futuer = TigerUtils.checkDateNow(year_str + "-" + month_str + "-" + day_str);
                        // A date that checkDateNow rejects shows a toast and returns false without
                        // storing anything.
                        if (!futuer) {
                            ToastUtilSingle.showShort("截止日期请选择大于当前时间~");
                            return false;
                        }
                        downTime = year_str + "-" + month_str + "-" + day_str;
                        dateShow.setText("" + downTime);
                        getTempBean().downTime = downTime;
                        return true;

                    }

                    @Override
                    public void onChooeseComfirm() {
                        setBackgroundAlpha(1f);
                    }
                });
                break;
            case R.id.address_cho:
                Intent city = new Intent(getActivity(), CityChooeseLevelActivity.class);
                city.putExtra("messge_type_info", "machinechonoese_addres");
                if (mCityBean != null) {
                    city.putExtra("city_bean", mCityBean);
                }
                startActivity(city);
                break;
            case R.id.chooese_contact_text:
            case R.id.chooese_contact_text_more:
                startActivity(new Intent(getActivity(), UserContactChooeseActivity.class));
                break;
            case R.id.publicsh:
                startPublishMachine();
                break;
            // Offers four fixed description templates (rent out, sell, buy, rent wanted), each
            // beginning with a heading line.
            case R.id.moban_chooese:
                List<String> mArray = new ArrayList<>();
                String t1 = "出租模版\n出租二手48镀锌盘扣1000个，油漆盘扣1000个，" + "\n" + "60镀锌盘扣1000个，5/5方管1000个。";
                mArray.add(t1);
                String t2 = "出售模版\n" + " 出售二手48镀锌盘扣1000个，油漆盘扣1000个，" + "\n" + "60镀锌盘扣1000个，5/5方管1000个。";
                mArray.add(t2);
                String t3 = "求购模版\n求购二手48镀锌盘扣1000个，油漆盘扣1000个，" + "\n" + "60镀锌盘扣1000个，5/5方管1000个。";
                mArray.add(t3);
                String t4 = "求租模版\n求租二手48镀锌盘扣1000个，油漆盘扣1000个，" + "\n" + "60镀锌盘扣1000个，5/5方管1000个。";
                mArray.add(t4);
                MuBanPublishPopupWindow.showMachineMoban(getActivity(),title_root, "请选择租售模板", (ArrayList<String>) mArray, new IT() {
                    @Override
                    public void onIT(Object value) {
                        if (value != null && mceDesc != null) {
                            // Strips the heading line plus every literal backslash-n and real
                            // newline, so the description receives the template body on one line.
                            String des = value.toString().trim().replace("出租模版\n", "").replace("出售模版\n", "").replace("求购模版\n", "")
                                    .replace("求租模版\n", "").replace("\\n", "").replace("\n", "");
                            mceDesc.setText(des);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }


    /**
     * Keeps the joined display address, separated by spaces, for validation and upload, and keeps
     * the city and area parts separately for the draft.
     */
    private void setAddress(String provice, String cityName, String area) {
        proinceN = UtilsText.getAddress_Str(provice, cityName, area, " ");
        this.cityN = cityName;
        this.area = area;
        addressText.setText(proinceN);
    }


    /**
     * 发布机械
     */
    private void startPublishMachine() {
        // Checks fields in this order and stops at the first failure with a toast: title, demand
        // type, category, description, deadline set, deadline still ahead, contact, address. The
        // contact check fails only when both name and phone are empty. The detail address and
        // pictures are optional.
        String title_str = mceTitle.getText().toString().trim();
        String desc = mceDesc.getText().toString().trim();
        String addres_ = mceAddress.getText().toString().trim();
        if (TextUtils.isEmpty(title_str)) {
            showToast("请输入标题");
            return;
        }
        if (requireType == -1) {
            showToast("请选择需求类型");
            return;
        }
        if (TextUtils.isEmpty(mchCategroyId)) {
            showToast("请选择机械类型");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            showToast("请添加相应描述");
            return;
        }

        if (TextUtils.isEmpty(downTime)) {
            showToast("请选择截止时间");
            return;
        }

        // The deadline is checked again here because a restored draft or record may hold a date
        // that has since passed.
        boolean futuer = TigerUtils.checkDateNow(downTime);
        if (!futuer) {
            ToastUtilSingle.showShort("截止日期请选择大于当前时间~");
            return;
        }

        if (TextUtils.isEmpty(contactPhone) && TextUtils.isEmpty(contactName)) {
            showToast("请选择联系人");
            return;
        }

        if (TextUtils.isEmpty(proinceN)) {
            showToast("请选择租售地址");
            return;
        }
        if (TextUtils.isEmpty(addres_)) {
            addres_ = "";
        }
        saveMachineInfo(title_str, desc, ImageUrlUtils.getMapUrl(coverMap),
                mchCategroyId, contactName, contactPhone, proinceN, addres_, downTime);
    }


    /**
     * Posts the listing through addMachineProduct with one map of integer parameters and one of
     * string parameters. Integer values that fail to parse are left out silently: a non-numeric
     * category id drops "type", and a non-numeric user id drops "cId". The demand code is always
     * sent, as -1 cannot reach here.
     */
    private void saveMachineInfo(String title_str, String desc, String coverurl, String productCateId, String
            contact, String phone, String area, String address_l, String downTime) {
        HashMap<String, Integer> paramsInt = ParamsUtils.getInstance().getParamsId(1);

        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        try {
            paramsInt.put("type", Integer.parseInt(productCateId));
        } catch (Exception exp) {

        }
        try {
            paramsInt.put("cId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception exp) {

        }

        //机械的id不为空
        if (!TextUtils.isEmpty(tempBean.id)) {
            // "id" and "checkStatus" are sent only when tempBean.id is non-empty, which marks an
            // edit. Both sit in one try, so a failing id parse also drops checkStatus.
            try {
                paramsInt.put("id", Integer.parseInt(tempBean.id));
                //审核状态
                if (!TigerUtils.isEmpty(checkStatus)) {
                    paramsInt.put("checkStatus", Integer.parseInt(checkStatus));
                }
            } catch (Exception exp) {

            }
        }
        map.put("title", title_str);
        paramsInt.put("demand", requireType);
        map.put("describe", desc);
        // The image parameter is omitted when coverMap flattens to an empty string.
        if (!TextUtils.isEmpty(coverurl)) {
            map.put("image", coverurl);
        }
        map.put("contacts", contact);
        map.put("phone", phone);
        map.put("area", area);
        map.put("address", address_l);
        map.put("endTime", downTime);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addMachineProduct(map, paramsInt);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), call, BaseDataResponse.class, 120, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String hintMsg) {
                BaseDataResponse baseDataResponse = (BaseDataResponse) response;
                if (baseDataResponse != null && baseDataResponse.data != null) {
                    // Flag "-3" triggers the points prompt and a toast, and "-4" opens an identity
                    // dialog. Any other flag, including a null one, counts as success.
                    if (TextUtils.equals(baseDataResponse.data.flag, "-3")) {
                        checkPointPop(0);
                        showToast("您的积分不足~");
                    } else if (TextUtils.equals(baseDataResponse.data.flag, "-4")) {
                        PrintUtilsJava.pringtLog("data.flag-001-" + baseDataResponse.data.flag);
                        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
                        // workerIdentity "0" or "1" gets the personal certification dialog, whose
                        // confirm opens UserIdentificationActivity. Any other value gets the
                        // company identity dialog with empty callbacks.
                        if (TextUtils.equals(workerIdentity, "0") || TextUtils.equals(workerIdentity, "1")) {
                            TigerDialogUtils.showPersonCertification(getActivity(), new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intentiden = new Intent(getActivity(), UserIdentificationActivity.class);
                                    startActivity(intentiden);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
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
                        // 刷新机械租售的界面
                        MessageBean bean = new MessageBean();
                        // On success in both modes, this posts "refresh_machine_manager", removes
                        // the stored draft, saves a trimmed draft keeping contact and address,
                        // posts "change_mangee_to_second" and clears the form. An edit also blanks
                        // the id and resets the button text to "发布", which puts getTempBean back
                        // into publish mode.
                        bean.messageType = "refresh_machine_manager";
                        EventBus.getDefault().post(bean);
                        PrintUtilsJava.pringtLog("data.flag-002-" + baseDataResponse.data.flag);
                        if (TextUtils.isEmpty(tempBean.id)) {
                            showToast("发布成功~");
                            SPDataUtils.removeEditorsSaveObject(getActivity());
                            saveSpEdit_1();
                            MessageBean bean1 = new MessageBean();
                            bean1.messageType = "change_mangee_to_second";
                            EventBus.getDefault().post(bean1);
                            setDetailsRecordClear();
                        } else {
                            showToast("修改成功~");
                            SPDataUtils.removeEditorsSaveObject(getActivity());
                            saveSpEdit_1();
                            tempBean.id = "";
                            setDetailsRecordClear();
                            publicsh.setText("发布");
                            MessageBean bean1 = new MessageBean();
                            bean1.messageType = "change_mangee_to_second";
                            EventBus.getDefault().post(bean1);
                        }
                    }

                }
            }

            @Override
            public void onNetError(int tag, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int tag, String msg) {
                showToast("发布失败");
            }
        });
    }


    /**
     * 上传图片
     *
     * @param file
     */
    private void upLoadMachine(File file, String nativeImgPath) {
        // Sends the file as multipart part "imgFile" with "flag" set to "6". On success the
        // returned relative path is shown in the grid with the media host prepended. An empty
        // returned path changes nothing, and network or server failures only show a toast.
        HashMap<String, String> map = new HashMap<>();
        map.put("flag", "6");
        //MediaType标识发送的数据类型
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part formData = MultipartBody.Part.createFormData("imgFile", file.getName(), requestBody);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(map, formData);

        ProxyRetrefit.getInstance().postParamsUploadImage(getActivity(), call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean, String hintMsg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + hintMsg);
                if (!TextUtils.isEmpty(bean.uploadIamgeUrl)) {
                    // A path of "-1" instead resets the grid to the single type 2 cell and keys
                    // coverMap by "-1" itself.
                    if (TextUtils.equals(nativeImgPath, "-1")) {
                        setRecyclerPicture("-1");
                        coverMap.put(nativeImgPath, "https://www.media.example" + bean.uploadIamgeUrl);
                        getTempBean().coverUrl = ImageUrlUtils.getMapUrl(coverMap);
                    } else {
                        // coverMap maps the shown URL (the media host prepended to the relative
                        // path) to the relative path returned by the upload, so a grid delete finds
                        // it. The draft's coverUrl is rebuilt from the whole map after every upload.
                        coverMap.put("https://www.media.example" + bean.uploadIamgeUrl, bean.uploadIamgeUrl);
                        setRecyclerPicture("https://www.media.example" + bean.uploadIamgeUrl);
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 003" + hintMsg);
                        getTempBean().coverUrl = ImageUrlUtils.getMapUrl(coverMap);
                    }
                }
            }

            @Override
            public void onNetError(int tag, String msg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                showToast("图片上传失败", 1);
            }

            @Override
            public void onServerError(int tag, String msg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                showToast("图片上传失败", 1);
            }
        });
    }

    /**
     * "-1" replaces the whole grid with one type 2 cell whose path is "clear". Any other path
     * becomes a type 1 cell at the front. Under three cells it is inserted into the adapter's own
     * list, so [add] becomes [new, add]. At three cells only the type 1 cells are kept and the add
     * cell is dropped: [p2, p1, add] becomes [new, p2, p1].
     */
    private void setRecyclerPicture(String image_path) {
        LogUtils.e("setRecyclerPicture--->" + image_path);
        if (mCoverAdapter != null) {
            if (TextUtils.equals(image_path, "-1")) {
                PublishProductBean bean = new PublishProductBean();
                bean.type = 2;
                bean.image_url = "clear";
                List<PublishProductBean> list = new ArrayList<>();
                list.add(0, bean);
                mCoverAdapter.setNewData(list);
            } else {
                PublishProductBean bean = new PublishProductBean();
                bean.type = 1;
                bean.image_url = image_path;
                List<PublishProductBean> list = mCoverAdapter.getData();
                if (list.size() < 3) {
                    list.add(0, bean);
                    mCoverAdapter.setNewData(list);
                } else {
                    List<PublishProductBean> listnew = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        PublishProductBean bean_1 = list.get(i);
                        if (bean_1.type == 1) {
                            listnew.add(bean_1);
                        }
                    }
                    // When the full grid holds no type 1 cell, nothing changes and the new picture
                    // is not shown.
                    if (!listnew.isEmpty()) {
                        listnew.add(0, bean);
                        mCoverAdapter.setNewData(listnew);
                    }
                }

            }
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_machine_lease_public_product_layout_view;
    }

    @Override
    protected void initData() {

    }

    /**
     * Persists the draft, passing false as setEditorsSave's last argument, and only when the draft
     * reports edits. It takes no Bundle, so it runs only when the host calls it.
     */
    public void onSaveInstanceState() {
        PrintUtilsJava.pringtLog("onSaveInstanceState===002");
        MachineSaveBean bean = getTempBean();
        if (bean.isEdit()) {
            saveSpEdit(bean, 1);
        }
    }

    /**
     * Confirm saves the draft only when it reports edits; cancel passes null to saveSpEdit. Both
     * use type 0, so setEditorsSave receives true as its last argument.
     */
    private void shouEditdia() {
        TigerDialogUtils.showExitEditorDialog(getActivity(), new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                MachineSaveBean bean = getTempBean();
                if (bean.isEdit()) {
                    saveSpEdit(bean, 0);
                }

            }

            @Override
            public void onCancel() {
                saveSpEdit(null, 0);
            }
        });
    }

    /**
     * Snapshots the visible form into bean, normally the live draft from getTempBean, and stores
     * it. A null bean is stored as null. Type 1 stores with false, and any other type with true.
     */
    public void saveSpEdit(MachineSaveBean bean, int type) {
        if (bean != null) {
            // The id comes from the live tempBean rather than from the passed bean, so a draft
            // saved in edit mode passes the id match in initView.
            bean.id = TigerUtils.getStingText(tempBean.id);
            bean.title = TigerUtils.getStingText(mceTitle.getText().toString().trim());
            bean.mceDesc = TigerUtils.getStingText(mceDesc.getText().toString().trim());
            bean.contactName = TigerUtils.getStingText(contactName);
            bean.contactPhone = TigerUtils.getStingText(contactPhone);
            bean.proviceName = TigerUtils.getStingText(proinceN);
            bean.cityName = TigerUtils.getStingText(cityN);
            bean.area = TigerUtils.getStingText(area);
            bean.type = requireType;
            bean.downTime = TigerUtils.getStingText(downTime);
            // Unlike the title and the description, the detail address is stored untrimmed.
            bean.mceAddress = TigerUtils.getStingText(mceAddress.getText().toString());
            bean.coverUrl = ImageUrlUtils.getMapUrl(coverMap);
            try {
                bean.mchCategroyId = TigerUtils.getStingText(mchCategroyId);
            } catch (Exception exp) {

            }
            bean.mPrductCateName = TigerUtils.getStingText(mPrductCateName);
        }
        if (type == 1) {
            SPDataUtils.setEditorsSave(getActivity(), bean, false);
        } else {
            SPDataUtils.setEditorsSave(getActivity(), bean, true);
        }
    }


    /**
     * After a successful submit, keeps only the contact, the address parts and the detail address
     * in a new draft. It empties coverMap, makes the new draft live and stores it, so the next
     * restore fills in the same contact and place.
     */
    public void saveSpEdit_1() {
        MachineSaveBean bean = new MachineSaveBean();
        bean.contactName = TigerUtils.getStingText(contactName);
        bean.contactPhone = TigerUtils.getStingText(contactPhone);
        bean.proviceName = TigerUtils.getStingText(proinceN);
        bean.cityName = TigerUtils.getStingText(cityN);
        bean.area = TigerUtils.getStingText(area);
        bean.mceAddress = TigerUtils.getStingText(mceAddress.getText().toString());
        coverMap.clear();
        tempBean = bean;
        SPDataUtils.setEditorsSave(getActivity(), bean, true);
    }


    /**
     * Passes activity results handed in by the host to TakePictureLogic, so picked or captured
     * pictures reach the listener set up in initView. It does nothing before initView has run.
     */
    public void onActivityResultBack(int requestCode, int resultCode, Intent data) {
        if (takePictureLogic != null) {
            takePictureLogic.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Switches to edit mode for id and reloads the form from the server; an empty id is ignored.
     * The button text is set before any later getTempBean call reads it, because that text decides
     * whether the id survives.
     */
    public void refreshEditProduct(String id) {
        if (!TextUtils.isEmpty(id)) {
            tempBean.id = id;
            titleName.setText("编辑租售");
            publicsh.setText("保存修改");
            getMachineDetails();
        }
    }
}
