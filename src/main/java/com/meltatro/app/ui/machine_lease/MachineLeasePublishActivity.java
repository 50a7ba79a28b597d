/*
 * Runs a form for publishing a new machine rental or sale listing, or for editing an existing one,
 * and posts it to the server. initView fills the form from a stored draft or from server details,
 * or leaves it blank; for a new listing it also asks the server whether the user may publish.
 * Choices made on other screens come back as EventBus MessageBean events. Photos and attachments
 * upload as soon as they are picked, and coverMap collects their server paths. Form state lives
 * both in activity fields and in tempBean, which becomes a local draft when leaving with edits.
 * startPublishMachine validates the form and saveMachineInfo submits it.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.adapter.PublishProductPictureAdapter;
import com.meltatro.app.base.BaseChoesePictureActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineSaveBean;
import com.meltatro.app.entity.MachineUserBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnChooesePictureListener;
import com.meltatro.app.interf.OnDatePickerListener;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.PublishPowerBackListener;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.UserContactChooeseActivity;
import com.meltatro.app.ui.user.UserIdentificationActivity;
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
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.SPDataUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Implements OnChooesePictureListener so that the picture chooser reports through
 * startCameraOrGallery, setBackGroud and onChooeseComfirm. Those are the camera-or-gallery choice
 * and the dimming of the background while the chooser is open.
 */
public class MachineLeasePublishActivity extends BaseChoesePictureActivity implements OnChooesePictureListener {
    @BindView(R.id.chooese_contact_text)
    TextView mContact;
    @BindView(R.id.date_show)
    TextView dateShow;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.xuqiuliexing)
    TextView needType;

    @BindView(R.id.mce_title)
    EditText mceTitle;

    @BindView(R.id.mce_desc)
    EditText mceDesc;

    @BindView(R.id.mce_addr_details)
    EditText mceAddress;

    @BindView(R.id.publicsh)
    TextView publicsh;

    @BindView(R.id.choose_product_text)
    TextView categroyText;
    private RecyclerView mAddCoverRecycler;
    private PublishProductPictureAdapter mCoverAdapter;
    /**
     * Ordered map from a picked file's local path, or -1 for an attachment, to its uploaded path.
     * Images loaded from the server use the same string as key and value. ImageUrlUtils.getMapUrl
     * turns the map into the image value for drafts and for publishing, and LinkedHashMap hands
     * the entries over in insertion order.
     */
    private LinkedHashMap<String, String> coverMap = new LinkedHashMap<>();
    /**
     * Full area string sent as area. setAddress joins province, city and area with spaces, while
     * restored details or drafts store their area string here as is. Empty means no area has been
     * chosen, which startPublishMachine rejects.
     */
    private String proinceN = "";
    private String cityN;
    private String area;
    private String contactName;
    private String contactPhone;
    private TextView titleName;
    private MessageBean mCityBean;
    /**
     * Demand code 1 to 4, set by the kind popup or by restored data. -1 means nothing has been
     * chosen yet, and startPublishMachine refuses to publish in that state.
     */
    private Integer requireType = -1;
    /**
     * Deadline as year-month-day with a zero-padded month and day, set by the date picker or from
     * a restored endTime.
     */
    private String downTime;
    /**
     * Category id kept as a string. It is sent as the integer type, so a value that does not parse
     * leaves type out of the request.
     */
    private String mchCategroyId;
    /**
     * Listing id in edit mode and null for a new listing. It decides whether saveMachineInfo sends
     * id and checkStatus, and which success branch runs.
     */
    private String mMchId;
    private String mPrductCateName;
    /**
     * Draft mirror of the form, kept in step by the text watchers, the event handlers, the date
     * picker and the popup picks. getTempBean recreates it if it is ever null.
     */
    private MachineSaveBean tempBean = new MachineSaveBean();
    /**
     * Review status taken from loaded details. It is sent back on an edit only when it is
     * non-empty and parses as a number.
     */
    private String checkStatus = "";

    /**
     * Bottom popup for choosing the demand kind. It is built once in initMachinePopupWidow, and
     * its trigger does nothing while it is null.
     */
    private PopupWindow mMachineKindPopupwindow;

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_machine_lease_public_product_layout_view;
    }

    @Override
    protected void initData() {

    }

    /**
     * Order matters here: the picture grid and the kind popup are built before any draft or detail
     * restore, because setDetailsRecord writes tiles into mCoverAdapter.
     */
    @Override
    protected void initView() {
        LinearLayout mBack = findViewById(R.id.title_back_to_from);
        // Leaving with edits, as reported by MachineSaveBean.isEdit, goes through the exit dialog
        // instead of closing at once. onBackPressed applies the same rule.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getTempBean().isEdit()) {
                    shouEditdia();
                } else {
                    finish();
                }
            }
        });
        titleName = findViewById(R.id.title_name);
        titleName.setText("发布租售");
        LinearLayout shareAction = findViewById(R.id.title_share_to);
        // The title bar's share button is hidden with INVISIBLE, so it still takes up its space in
        // the bar.
        shareAction.setVisibility(View.INVISIBLE);

        mAddCoverRecycler = findViewById(R.id.machine_lease_resycler);

        //选择类型
        LinearLayout choose_product = findViewById(R.id.choose_product_style_machine);
        choose_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the demand-kind popup. Opening it dims the window to half, and the
                // popup's dismiss listener restores full opacity.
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


        Intent intentExtria = getIntent();
        // Built before the restore below, since setRecyclerPicture does nothing while
        // mCoverAdapter is null.
        initPictureRecycler();
        initMachinePopupWidow();
        /***过滤掉表情******/
        InputFilter[] filters = {FilterUtil.getInputFilterProhibitEmoji(), new EditLengthFilter(350, this)};
        mceDesc.setFilters(filters);
        mceTitle.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
        mceAddress.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
        // Edit mode is chosen only when the extra equals 1. A missing extra reads as 0 and opens a
        // blank new listing.
        if (intentExtria.getIntExtra("edit_item_machine", 0) == 1) {
            mMchId = intentExtria.getStringExtra("id_machine");
            titleName.setText("编辑租售");
            publicsh.setText("保存修改");
            // A stored draft is reused only if its id equals this listing's id. A stored object of
            // another type throws on the cast and, like a mismatch or no draft at all, falls back
            // to loading details from the server.
            Object object = SPDataUtils.getEditorsSaveObject(getSaveKey());
            if (object != null) {
                MachineSaveBean saveBean;
                try {
                    saveBean = (MachineSaveBean) object;
                    if (TextUtils.equals(saveBean.id, mMchId)) {
                        setHisBean(object);
                    } else {
                        getMachineDetails();
                    }
                } catch (Exception exc) {
                    getMachineDetails();
                }
            } else {
                getMachineDetails();
            }

        } else {
            titleName.setText("发布租售");
            // In new mode any stored draft is restored into the empty form. An exception during
            // restore is swallowed, leaving the form as far as it got.
            try {
                //不是编辑页面 先判断有没有本地历史
                Object object = SPDataUtils.getEditorsSaveObject(getSaveKey());
                if (object != null) {
                    setHisBean(object);
                }
            } catch (Exception e) {

            }
            // Asks the server whether this user may publish; the 2 is passed through as is. Status
            // -4 and status -3 each show a dialog whose buttons both close the screen. Status 2
            // only shows a toast, and any other status leaves the form open without notice.
            FastHttpClient.checkEmployPower(this, 2, new PublishPowerBackListener() {
                @Override
                public void onSuccess(String status) {
                    if (TextUtils.equals(status, "-4")) {
                        TigerDialogUtils.gotoIdentityForUser(MachineLeasePublishActivity.this, new DialogOnClickListener() {
                            @Override
                            public void onCancel() {
                                finish();
                            }

                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        });
                    } else if (TextUtils.equals(status, "-3")) {
                        TigerDialogUtils.pointWeekDialog(MachineLeasePublishActivity.this, false, new DialogOnClickListener() {
                            @Override
                            public void onCancel() {
                                finish();
                            }

                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        }, 0);
                    } else if (TextUtils.equals(status, "2")) {
                        ToastUtilSingle.showShort("您有一次免费发布机械的机会");
                    }
                }
            });
        }
        // These watchers are attached only after the restore above, so text set by that restore
        // passes through none of them. Each keeps the trimmed text in tempBean, storing an empty
        // string for blank or whitespace-only input.
        mceTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i1) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i1) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    getTempBean().title = charSequence.toString().trim();
                } else {
                    getTempBean().title = "";
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mceDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i1) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i1) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    getTempBean().mceDesc = charSequence.toString().trim();
                } else {
                    getTempBean().mceDesc = "";
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mceAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i1) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i1) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    getTempBean().mceAddress = charSequence.toString().trim();
                } else {
                    getTempBean().mceAddress = "";
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Maps a stored draft onto a RecordBean so the same fill routine serves drafts and server
     * details. proviceName already holds the full address, because saveSpEdit stores proinceN in
     * it, so it alone becomes the area. demand is set only for a
     * positive type, and a non-numeric category id leaves type unset. tempBean is replaced last:
     * the setText calls fire the watchers, which write into the previous bean, and then the draft
     * becomes the bean that later edits update.
     */
    private void setHisBean(Object object) {
        MachineSaveBean saveBean = (MachineSaveBean) object;
        MachineUserBean.DataBean.RecordBean recordBean = new MachineUserBean.DataBean.RecordBean();
        recordBean.title = saveBean.title;
        recordBean.describe = saveBean.mceDesc;
        recordBean.contacts = saveBean.contactName;
        recordBean.phone = saveBean.contactPhone;
        recordBean.area = TigerUtils.getStingText(saveBean.proviceName);
        recordBean.endTime = saveBean.downTime;
        recordBean.address = saveBean.mceAddress;
        recordBean.image = saveBean.coverUrl;
        try {
            recordBean.type = Integer.parseInt(saveBean.mchCategroyId);
        } catch (Exception e) {
        }
        recordBean.typeName = saveBean.mPrductCateName;
        if (saveBean.type > 0) {
            recordBean.demand = saveBean.type + "";
        }
        setDetailsRecord(recordBean);
        tempBean = saveBean;
    }

    /**
     * Lazily recreates the draft bean, so callers never get null.
     */
    private MachineSaveBean getTempBean() {
        if (tempBean == null) {
            tempBean = new MachineSaveBean();
        }
        return tempBean;
    }

    //获取详情
    private void getMachineDetails() {
        PrintUtilsJava.pringtLog("refresh---------------02");
        HashMap<String, Integer> paramsMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> fieldMap = ParamsUtils.getInstance().getStringParamsId();
        // start is built by TigerUtils.getStart from the current user's id and the listing id, and
        // is sent with the string fields seeded by ParamsUtils.
        String startY = TigerUtils.getStart(AppManager.getInstance().getUserInfo().id, mMchId);
        fieldMap.put("start", startY);
        // A listing id that is not numeric is left out of the integer map instead of aborting the
        // request.
        try {
            int id = Integer.parseInt(mMchId);
            paramsMap.put("id", id);
        } catch (Exception e) {
        }

        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).EditUserMachineList(fieldMap, paramsMap);
        // The reply is parsed into MachineUserBean, and only a reply that carries a record fills
        // the form. A server error shows a toast, and a network error shows the base class's
        // network notice.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, stringCall, MachineUserBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse dataResponse, String backResult) {
                MachineUserBean userBean = (MachineUserBean) dataResponse;
                if (userBean != null && userBean.data != null && userBean.data.record != null) {
                    MachineUserBean.DataBean.RecordBean recordBean = userBean.data.record;
                    setDetailsRecord(recordBean);

                }
            }

            @Override
            public void onServerError(int errorCode, String error) {
                showToast("获取详情失败");
            }

            @Override
            public void onNetError(int errorCode, String error) {
                showNetNotice();
            }
        });
    }

    /**
     * Shared fill routine for server details and drafts. Each field is written only when the
     * record has a value, so missing fields keep whatever the form already shows. Editable fields
     * are filled with setText, which runs their watchers if those are already attached.
     */
    private void setDetailsRecord(MachineUserBean.DataBean.RecordBean recordBean) {
        if (!TextUtils.isEmpty(recordBean.title)) {
            mceTitle.setText(recordBean.title);
        }
        if (!TextUtils.isEmpty(recordBean.describe)) {
            mceDesc.setText(recordBean.describe);
        }
        // The contact is taken only when both name and phone are present. Here the label joins
        // them with no separator.
        if (!TextUtils.isEmpty(recordBean.contacts) && !TextUtils.isEmpty(recordBean.phone)) {
            mContact.setText(recordBean.contacts + recordBean.phone);
            contactPhone = recordBean.phone;
            contactName = recordBean.contacts;
        }
        // checkStatus is copied even when absent; a null or empty value later keeps it out of the
        // request.
        checkStatus = recordBean.checkStatus;
        if (!TextUtils.isEmpty(recordBean.area)) {
            // The area string is kept whole as proinceN. cityN and area are not set on this path.
            proinceN = recordBean.area;
            addressText.setText(proinceN);
        }
        if (!TextUtils.isEmpty(recordBean.endTime)) {
            // endTime is reformatted by TigerUtils.getYearMotheData before it becomes both
            // downTime and the shown date.
            dateShow.setText(downTime = TigerUtils.getYearMotheData(recordBean.endTime));
        }
        if (!TextUtils.isEmpty(recordBean.address)) {
            mceAddress.setText(recordBean.address);
        }
        PrintUtilsJava.pringtLog("image  02 -->" + recordBean.image);
        if (!TextUtils.isEmpty(recordBean.image)) {
            PrintUtilsJava.pringtLog("image-->" + recordBean.image);
            // A value ending in jpg or png is read as a comma-separated image list, and each part
            // is shown and stored in coverMap under itself. For example a.jpg,b.png gives the grid
            // order b, a, because each tile is inserted at the front, while coverMap keeps a, b.
            if (!TigerUtils.isEmpty(recordBean.image) && (recordBean.image.endsWith("jpg") || recordBean.image.endsWith("png"))) {
                if (recordBean.image.contains(",")) {
                    String[] images = recordBean.image.split(",");
                    for (int x = 0; x < images.length; x++) {
                        setRecyclerPicture(images[x]);
                        coverMap.put(images[x], images[x]);
                    }
                } else {
                    coverMap.put(recordBean.image, recordBean.image);
                    setRecyclerPicture(recordBean.image);
                    PrintUtilsJava.pringtLog("image-02->" + recordBean.image);
                }
            } else if (!TigerUtils.isEmpty(recordBean.image)) {
                // Any other non-empty value becomes a single attachment tile. The full value is
                // kept in coverMap, so it is sent again on save.
                setRecyclerPicture("-1");
                coverMap.put(recordBean.image, recordBean.image);
            }


        }
        // Only a positive type counts as a chosen category. For example type 7 sets mchCategroyId
        // to "7" and shows typeName as the label.
        if (recordBean.type > 0) {
            mchCategroyId = recordBean.type + "";
            mPrductCateName = recordBean.typeName;
            categroyText.setText(mPrductCateName + "");
        }
        PrintUtilsJava.pringtLog("image   -->" + recordBean.image + "  " + recordBean.demand);
        // Demand codes 1 to 4 map to the same labels and requireType values as the kind popup. Any
        // other code leaves the current choice unchanged.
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
     * Grid of three columns that starts with one type-0 add tile. setRecyclerPicture adds type-1
     * tiles for images and a type-2 tile for an attachment.
     */
    private void initPictureRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        GridLayoutManager gridLayoutManagerMore = new GridLayoutManager(this, 3);
        mAddCoverRecycler.setLayoutManager(gridLayoutManager);
        PublishProductBean productBean = new PublishProductBean();
        productBean.type = 0;
        List<PublishProductBean> mList = new ArrayList<>();
        mList.add(productBean);
        mCoverAdapter = new PublishProductPictureAdapter(mList, 1);
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int pos) {
                // The keyboard is hidden before the chooser is shown, anchored to the title view.
                hideKeyBorad();
                chooesePicture(titleName);
            }

            @Override
            public void onPictureDeleterListener(int pos, String path) {
                // The attachment tile carries the path clear. Neither the -1 key nor the prefixed
                // value of its coverMap entry equals that path, so the whole map is emptied here.
                if (TextUtils.equals(path, "clear")) {
                    coverMap.clear();
                }
                dodeletePicture(path);
            }
        });
        mAddCoverRecycler.setAdapter(mCoverAdapter);
    }

    /**
     * Rebuilds the tile list without the tile whose path matches, and drops the coverMap entries
     * that point at it. A kept add tile sets result to 1. Otherwise an add tile is appended when
     * fewer than three tiles remain, so a full grid of three images gets it back after one
     * deletion.
     */
    private void dodeletePicture(String path) {
        if (mCoverAdapter != null) {
            PublishProductBean addBean = new PublishProductBean();
            addBean.type = 0;
            List<PublishProductBean> tempList = new ArrayList<>();
            List<PublishProductBean> curList = mCoverAdapter.getData();
            int result = 0;
            for (int x = 0; x < curList.size(); x++) {
                if (!TextUtils.equals(path, curList.get(x).image_url)) {
                    tempList.add(curList.get(x));
                    if (curList.get(x).type == 0) {
                        result = 1;
                    }
                } else {
                    Iterator<Map.Entry<String, String>> iterator = coverMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        // Server-loaded images match by key, since their tile path equals the key.
                        // Fresh uploads match by the fixed prefix plus the stored relative path,
                        // which is exactly the path their tile shows.
                        if (TextUtils.equals(entry.getKey(), path) || TextUtils.equals("https://www.images.example" + entry.getValue(), path)) {
                            iterator.remove();
                        }
                    }
                }
            }
            if (tempList.size() < 3) {
                if (result == 0) {
                    tempList.add(addBean);
                }
            }
            mCoverAdapter.setNewData(tempList);
        }
    }

    /**
     * Every draft read, write and removal passes this same key, so all of them refer to one stored
     * entry.
     */
    protected AppCompatActivity getSaveKey() {
        return this;
    }

    /**
     * Reopens the picture chooser when the base class reports back from the permission settings.
     */
    @Override
    protected void onSettingPermisionsBack() {
        chooesePicture(titleName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onActivityResultBack(requestCode, resultCode, data);
    }

    @Override
    protected void upLoadPictureFile(File fileSelect, String nativePath) {
        PrintUtilsJava.pringtLog("upLoadPictureFile --" + nativePath);
        upLoadMachine(fileSelect, nativePath);
    }

    @Override
    protected String setActivityPageName() {
        return "发布租售";
    }

    /**
     * Attachments are limited to 5 * 1024 * 1024 = 5,242,880 bytes. Types are matched by filename
     * suffix with no dot. Only names ending in doc, docx, zip, txt, pdf, xls or xlsx pass; anything
     * else gets a toast and is not uploaded.
     */
    @Override
    protected void douploadAttacheFile(File fileChooese) {
        if (fileChooese == null) {
            showToast("文件选择失败了~");
            return;
        }
        long size = fileChooese.length();
        if (size > 5 * 1024 * 1024) {
            showToast("文件最大选择5M~");
            return;
        }
        String filename = fileChooese.getName();
        if (filename.endsWith("doc") || filename.endsWith("zip") || filename.endsWith("txt") || filename.endsWith("pdf") || filename.endsWith("docx")) {

        } else if (filename.endsWith("xls") | filename.endsWith("xlsx")) {

        } else {
            showToast("附件只支持pdf,doc,表格,压缩包类型");
            return;
        }
        // Attachments pass -1 in place of a local path, which upLoadMachine and setRecyclerPicture
        // treat as the attachment case.
        upLoadMachine(fileChooese, "-1");
    }


    /**
     * Receives picks on the main thread, and the message type tells them apart. The category and
     * address types match the messge_type_info extras that onClick passes to those screens. Other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean messageBean) {
        PrintUtilsJava.pringtLog("messg-->02  " + messageBean.messageType);
        if (TextUtils.equals(messageBean.messageType, "machine_categroy_style")) {
            PrintUtilsJava.pringtLog("categroyMessage-->" + messageBean.messgeId + "   " + messageBean.messgeName);
            mPrductCateName = messageBean.messgeName;
            mchCategroyId = messageBean.messgeId;
            categroyText.setText(mPrductCateName + "");
            getTempBean().mchCategroyId = mchCategroyId;
            getTempBean().mPrductCateName = mPrductCateName;
        } else if (TextUtils.equals(messageBean.messageType, "chooese_contact")) {
            contactName = messageBean.messgeName;
            contactPhone = messageBean.message;
            // Here the label puts a space between the name and the phone.
            mContact.setText(contactName + " " + contactPhone);
            getTempBean().contactName = contactName;
            getTempBean().contactPhone = contactPhone;
        } else if (TextUtils.equals(messageBean.messageType, "machinechonoese_addres")) {
            String provicName = messageBean.proviceName;
            // The whole message is kept so that onClick can hand it back to the address picker as
            // city_bean.
            mCityBean = messageBean;
            setAddress(provicName, messageBean.cityName, messageBean.area);
            // tempBean gets only the province here. saveSpEdit later overwrites proviceName with
            // the full joined string from proinceN.
            getTempBean().proviceName = provicName;
            getTempBean().cityName = messageBean.cityName;
            getTempBean().area = messageBean.area;
        }
    }

    /**
     * When the system saves state, a draft with edits is written with backGournd 1, which
     * saveSpEdit turns into false for SPDataUtils. Without edits nothing is stored.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        PrintUtilsJava.pringtLog("onSaveInstanceState===002");
        MachineSaveBean saveBean = getTempBean();
        if (saveBean.isEdit()) {
            saveSpEdit(saveBean, 1);
        }

    }

    @Override
    public void onBackPressed() {
        if (getTempBean().isEdit()) {
            shouEditdia();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Cancel hands a null draft to saveSpEdit and keeps the screen open. Confirm stores the
     * current edits, if any, and closes the screen.
     */
    private void shouEditdia() {
        TigerDialogUtils.showExitEditorDialog(this, new DialogOnClickListener(){

            @Override
            public void onCancel() {
                saveSpEdit(null, 0);
            }

            @Override
            public void onConfirm() {
                MachineSaveBean machineSaveBean = getTempBean();
                if (machineSaveBean.isEdit()) {
                    saveSpEdit(machineSaveBean, 0);
                }
                finish();
            }
        });
    }

    /**
     * Copies the live form values into the given bean, passing each one through
     * TigerUtils.getStingText, then hands the bean to SPDataUtils. backGournd 1 passes false as
     * the last argument and any other value passes true. A null bean skips the copy and null is
     * handed on unchanged.
     */
    public void saveSpEdit(MachineSaveBean machineSaveBean, int backGournd) {
        if (machineSaveBean != null) {
            machineSaveBean.title = TigerUtils.getStingText(mceTitle.getText().toString().trim());
            machineSaveBean.mceDesc = TigerUtils.getStingText(mceDesc.getText().toString().trim());
            machineSaveBean.contactName = TigerUtils.getStingText(contactName);
            machineSaveBean.contactPhone = TigerUtils.getStingText(contactPhone);
            // proviceName receives the joined area string, which setHisBean later reads back as
            // the whole area.
            machineSaveBean.proviceName = TigerUtils.getStingText(proinceN);
            machineSaveBean.cityName = TigerUtils.getStingText(cityN);
            machineSaveBean.area = TigerUtils.getStingText(area);
            machineSaveBean.type = requireType;
            machineSaveBean.downTime = TigerUtils.getStingText(downTime);
            machineSaveBean.mceAddress = TigerUtils.getStingText(mceAddress.getText().toString());
            // The image value is rebuilt from coverMap at save time instead of being taken from
            // tempBean.coverUrl.
            machineSaveBean.coverUrl = ImageUrlUtils.getMapUrl(coverMap);
            try {
                machineSaveBean.mchCategroyId = TigerUtils.getStingText(mchCategroyId);
            } catch (Exception e) {

            }
            machineSaveBean.id = TigerUtils.getStingText(mMchId);
            machineSaveBean.mPrductCateName = TigerUtils.getStingText(mPrductCateName);
        }
        if (backGournd == 1) {
            SPDataUtils.setEditorsSave(getSaveKey(), machineSaveBean, false);
        } else {
            SPDataUtils.setEditorsSave(getSaveKey(), machineSaveBean, true);
        }
    }

    /**
     * The keyboard is hidden first for every handled click.
     */
    @OnClick({R.id.chooese_contact_text, R.id.choose_product_style_machine_lease, R.id.data_picker,
            R.id.address_cho, R.id.chooese_contact_text_more, R.id.publicsh,R.id.moban_chooese})
    public void onClick(View view) {
        hideKeyBorad();
        switch (view.getId()) {
            case R.id.chooese_contact_text_more:
            case R.id.chooese_contact_text:
                // The contact picker gets no type extra; its pick comes back as a chooese_contact
                // event.
                Intent intentContact = new Intent(this, UserContactChooeseActivity.class);
                startActivity(intentContact);
                break;
            case R.id.choose_product_style_machine_lease:
                // The type extra names the event type that categroyMessage expects back.
                Intent intent = new Intent(this, MachineSupplyStyleActivity.class);
                intent.putExtra("messge_type_info", "machine_categroy_style");
                startActivity(intent);
                break;
            case R.id.data_picker:
                DataPickerUtils.showDatePicker(titleName, this, new OnDatePickerListener() {
                    @Override
                    public void setBackGroud() {
                        setBackgroundAlpha(0.5f);
                    }

                    @Override
                    public boolean startOateChooesed(int yearNumber, int monthNumber, int dayNumber) {
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + yearNumber);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + monthNumber);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + dayNumber);
                        setBackgroundAlpha(1f);
                        String yearCh = yearNumber + "";
                        // Month and day are zero-padded, so month 3 and day 7 become 03 and 07.
                        // The joined string is what checkDateNow compares against the present.
                        String monthCh = "" + (monthNumber < 10 ? "0" + monthNumber : "" + monthNumber);
                        String dayCh = "" + (dayNumber < 10 ? "0" + dayNumber : "" + dayNumber);
                        String enddate = yearCh + "-" + monthCh + "-" + dayCh;
                        boolean lastTime = TigerUtils.checkDateNow(enddate);
                        // A date that checkDateNow rejects shows a toast and returns false,
                        // leaving downTime and the label unchanged.
                        if (!lastTime) {
                            ToastUtilSingle.showShort("截止日期请选择大于当前时间~");
                            return false;
                        }
                        downTime = yearCh + "-" + monthCh + "-" + dayCh;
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
                //选择城市
                Intent intentAddres = new Intent(this, CityChooeseLevelActivity.class);
                intentAddres.putExtra("messge_type_info", "machinechonoese_addres");
                // The last address pick is passed back as city_bean when there is one.
                if (mCityBean != null) {
                    intentAddres.putExtra("city_bean", mCityBean);
                }
                startActivity(intentAddres);
                break;
            case R.id.publicsh:
                startPublishMachine();
                break;
            case R.id.moban_chooese:
                // Four fixed description templates. Each one starts with a label line followed by
                // a newline.
                ArrayList<String> mChooeses = new ArrayList<>();
                mChooeses.add("出租模版\n出租二手48镀锌盘扣1000个，油漆盘扣1000个，\n60镀锌盘扣1000个，5/5方管1000个。");
                mChooeses.add("出售模版\n 出售二手48镀锌盘扣1000个，油漆盘扣1000个，\n60镀锌盘扣1000个，5/5方管1000个。");
                mChooeses.add("求购模版\n求购二手48镀锌盘扣1000个，油漆盘扣1000个，\n60镀锌盘扣1000个，5/5方管1000个。");
                mChooeses.add("求租模版\n求租二手48镀锌盘扣1000个，油漆盘扣1000个，\n60镀锌盘扣1000个，5/5方管1000个。");
                MuBanPublishPopupWindow.showMachineMoban(this, titleName, "请选择租售模板", mChooeses, new IT() {
                    @Override
                    public void onIT(Object value) {
                        if (value != null&&mceDesc!=null) {
                            // The label line and every newline, whether a real one or the literal
                            // backslash-n text, are removed after trimming, so the description
                            // gets one line of text.
                            mceDesc.setText(value.toString().trim().replace("出租模版\n","").replace("出售模版\n","").replace("求购模版\n","")
                                    .replace("求租模版\n","").replace("\\n","").replace("\n",""));
                        }
                    }
                });
                break;
        }
    }


    /**
     * proinceN joins the parts with spaces, so parts P, C and A give "P C A" for the request,
     * while the label shows "PCA".
     */
    private void setAddress(String proName, String cityName, String area) {
        this.proinceN = proName + " " + cityName + " " + area;
        this.cityN = cityName;
        this.area = area;
        addressText.setText(proName + cityName + area);
    }

    /**
     * Checks run in the order title, demand kind, category, description, deadline, contact and
     * area, and the first failure shows its toast and stops. The contact check fails only when
     * both name and phone are empty. Images and the detailed address are optional.
     */
    private void startPublishMachine() {
        String title = mceTitle.getText().toString().trim();
        String decription = mceDesc.getText().toString().trim();
        String addressDetails = mceAddress.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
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
        if (TextUtils.isEmpty(decription)) {
            showToast("请添加相应描述");
            return;
        }
        if (TextUtils.isEmpty(downTime)) {
            showToast("请选择截止时间");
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
        if (TextUtils.isEmpty(addressDetails)) {
            addressDetails = "";
        }
        saveMachineInfo(title, decription, ImageUrlUtils.getMapUrl(coverMap), mchCategroyId, contactName, contactPhone, proinceN, addressDetails, downTime);
    }

    /**
     * Numeric fields go into the integer map and text fields into the string map, both seeded by
     * ParamsUtils. Values that fail to parse are left out and do not stop the request.
     */
    private void saveMachineInfo(String title, String decription, String coverImage, String categroy, String contact, String phone, String address, String addressDetails, String downTime) {
        HashMap<String, Integer> paramsMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> fieldMap = ParamsUtils.getInstance().getStringParamsId();
        try {
            paramsMap.put("type", Integer.parseInt(categroy));
        } catch (Exception e) {
        }

        try {
            paramsMap.put("cId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {
        }
        // Edit mode adds id and, when it is present, checkStatus. If checkStatus fails to parse,
        // id is already in the map and stays there.
        if (!TextUtils.isEmpty(mMchId)) {
            try {
                paramsMap.put("id", Integer.parseInt(mMchId));
                if (!TigerUtils.isEmpty(checkStatus)) {
                    paramsMap.put("checkStatus", Integer.parseInt(checkStatus));
                }
            } catch (Exception e) {
            }
        }
        fieldMap.put("title", title);
        paramsMap.put("demand", requireType);
        fieldMap.put("describe", decription);
        // image is sent only when coverMap produced a non-empty value.
        if (!TextUtils.isEmpty(coverImage)) {
            fieldMap.put("image", coverImage);
        }
        fieldMap.put("contacts", contact);
        fieldMap.put("phone", phone);
        fieldMap.put("area", address);
        fieldMap.put("address", addressDetails);
        fieldMap.put("endTime", downTime);
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addMachineProduct(fieldMap, paramsMap);
        // The reply's flag decides the outcome, and a null reply or null data does nothing.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, stringCall, BaseDataResponse.class, 120, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse dataResponse, String backResult) {
                BaseDataResponse response = (BaseDataResponse) dataResponse;
                if (response != null && response.data != null) {
                    // Flag -3 shows the points popup and a toast, and the form stays open.
                    if (TextUtils.equals(response.data.flag, "-3")) {//积分不足
                        checkPointPop(0);
                        showToast("您的积分不足~");
                    } else if (TextUtils.equals(response.data.flag, "-4")) {//需要认证
                        PrintUtilsJava.pringtLog("data.flag-001-" + response.data.flag);
                        // workerIdentity 0 or 1 leads to the personal certification dialog, whose
                        // confirm opens UserIdentificationActivity. Any other value shows the
                        // company dialog. Either way the screen closes.
                        String status = AppManager.getInstance().getUserInfo().workerIdentity;
                        if (TextUtils.equals(status, "0") || TextUtils.equals(status, "1")) {
                            TigerDialogUtils.showPersonCertification(MachineLeasePublishActivity.this, new DialogOnClickListener() {
                                @Override
                                public void onCancel() {
                                    finish();
                                }

                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent(MachineLeasePublishActivity.this, UserIdentificationActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        } else {
                            TigerDialogUtils.gotoIdentityForUserCompany(MachineLeasePublishActivity.this, new DialogOnClickListener() {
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


                    } else {
                        // Any other flag counts as success. A refresh_machine_manager event is
                        // posted and the stored draft is removed. A new listing then opens the
                        // success page with the returned macId, while an edit only shows a toast,
                        // and both close the screen.
                        MessageBean messageBean = new MessageBean();
                        messageBean.messageType = "refresh_machine_manager";
                        EventBus.getDefault().post(messageBean);
                        PrintUtilsJava.pringtLog("data.flag-002-" + response.data.flag);
                        if (TextUtils.isEmpty(mMchId)) {
                            Intent intent1 = new Intent(MachineLeasePublishActivity.this, PublishMachineSuccessActivity.class);
                            intent1.putExtra("id", response.data.macId);
                            startActivity(intent1);
                            SPDataUtils.removeEditorsSaveObject(getSaveKey());
                            finish();
                        } else {
                            showToast("修改成功~");
                            SPDataUtils.removeEditorsSaveObject(getSaveKey());
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onServerError(int errorCode, String error) {
                showToast("发布失败");
            }

            @Override
            public void onNetError(int errorCode, String error) {
                showNetNotice();
            }
        });
    }

    /**
     * Restores full opacity after setBackGroud has dimmed the window for the chooser.
     */
    @Override
    public void onChooeseComfirm() {
        setBackgroundAlpha(1f);
    }

    /**
     * Type 1 opens the gallery; any other value opens the camera.
     */
    @Override
    public void startCameraOrGallery(int Type) {
        if (Type == 1) {
            startNativePicturesBase(AppConfig.START_NATIVE_GALLERY);
        } else {
            startCameraBase(AppConfig.START_CAMERA_CODE);
        }
    }

    @Override
    public void setBackGroud() {
        setBackgroundAlpha(0.5f);
    }

    /**
     * Uploads the file as the multipart field imgFile, with flag 6 in the parameters. Only a reply
     * carrying a non-empty uploadIamgeUrl changes anything. Failures show a toast and leave the
     * grid and coverMap as they were.
     */
    private void upLoadMachine(File file, String nativeImgPath) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("flag", "6");
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", file.getName(), requestFile);
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(paramsMap, body);
        ProxyRetrefit.getInstance().postParamsUploadImage(this, stringCall, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse dataResponse, String backResult) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + backResult);
                if (!TextUtils.isEmpty(dataResponse.uploadIamgeUrl)) {
                    // The attachment case replaces the grid with one tile and empties coverMap,
                    // then stores the prefixed URL under -1. Only one attachment is therefore held
                    // at a time.
                    if (TextUtils.equals(nativeImgPath, "-1")) {
                        setRecyclerPicture("-1");
                        coverMap.clear();
                        coverMap.put(nativeImgPath, "https://www.images.example" + dataResponse.uploadIamgeUrl);
                        getTempBean().coverUrl = ImageUrlUtils.getMapUrl(coverMap);
                    } else {
                        // A picture keeps its relative path under the local path, while the grid
                        // shows the prefixed URL. dodeletePicture relies on exactly this pairing.
                        coverMap.put(nativeImgPath, dataResponse.uploadIamgeUrl);
                        setRecyclerPicture("https://www.images.example" + dataResponse.uploadIamgeUrl);
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 003" + backResult);
                        getTempBean().coverUrl = ImageUrlUtils.getMapUrl(coverMap);
                    }
                }
            }

            @Override
            public void onServerError(int errorCode, String error) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                showToast("图片上传失败", 1);
            }

            @Override
            public void onNetError(int errorCode, String error) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                showToast("图片上传失败", 1);
            }
        });
    }

    /**
     * -1 replaces the whole grid with one attachment tile whose path is clear. Any other value
     * inserts an image at the front: [add] becomes [img, add], then [img2, img1, add], and at
     * three tiles the add tile is filtered out, so the third image gives [img3, img2, img1].
     */
    private void setRecyclerPicture(String url) {
        LogUtils.e("setRecyclerPicture--->" + url);
        if (mCoverAdapter != null) {
            if (TextUtils.equals(url, "-1")) {
                PublishProductBean uploadBean = new PublishProductBean();
                uploadBean.type = 2;
                uploadBean.image_url = "clear";
                List<PublishProductBean> newBean = new ArrayList<>();
                newBean.add(0, uploadBean);
                mCoverAdapter.setNewData(newBean);
            } else {
                PublishProductBean addNewBean = new PublishProductBean();
                addNewBean.type = 1;
                addNewBean.image_url = url;
                List<PublishProductBean> curList = mCoverAdapter.getData();
                if (curList.size() < 3) {
                    // The adapter's own list is changed in place and then handed back to
                    // setNewData.
                    curList.add(0, addNewBean);
                    mCoverAdapter.setNewData(curList);
                } else {
                    List<PublishProductBean> filterList = new ArrayList<>();
                    for (int x = 0; x < curList.size(); x++) {
                        PublishProductBean productBean = curList.get(x);
                        if (productBean.type == 1) {
                            filterList.add(productBean);
                        }
                    }
                    // When none of the three tiles is an image, nothing changes.
                    if (!filterList.isEmpty()) {
                        filterList.add(0, addNewBean);
                        mCoverAdapter.setNewData(filterList);
                    }
                }
            }
        }
    }

    /**
     * Each of the four options closes the popup and sets requireType, the label and tempBean.type
     * to the same code: 1 rent out, 2 sell, 3 want to buy, 4 want to rent.
     */
    private void initMachinePopupWidow() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mViewPopup = mLayoutInflater.inflate(R.layout.popup_machine_kind_choose, null);
        TextView machineSell = mViewPopup.findViewById(R.id.machine_chu_shou);
        TextView popupCancel = mViewPopup.findViewById(R.id.cancel_machine);
        popupCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });

        machineSell.setOnClickListener(new View.OnClickListener() {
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

        TextView machineChuZu = mViewPopup.findViewById(R.id.machine_chu_zu);
        machineChuZu.setOnClickListener(new View.OnClickListener() {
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

        TextView machineQIuGou = mViewPopup.findViewById(R.id.machine_qiu_gou);
        machineQIuGou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                requireType = 3;
                needType.setText("机械求购");
                getTempBean().type = 3;
            }
        });

        TextView machineQiuZu = mViewPopup.findViewById(R.id.machine_qiu_zu);
        machineQiuZu.setOnClickListener(new View.OnClickListener() {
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

        mMachineKindPopupwindow = new PopupWindow(mViewPopup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, with a background drawable set, so taps outside the popup and Back can
        // dismiss it. Dismissing runs the listener that restores opacity.
        mMachineKindPopupwindow.setFocusable(true);
        // 0x000000 has an alpha of 0, so the popup's background is fully transparent.
        ColorDrawable cd = new ColorDrawable(0x000000);
        mMachineKindPopupwindow.setBackgroundDrawable(cd);
        mMachineKindPopupwindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mMachineKindPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

    }
}
