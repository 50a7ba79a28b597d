/*
 * Runs a form for publishing or editing a labour subcontracting post. The form holds a title, a
 * target kind (2 or 3), a category, a description, a deadline, a region, an address, a contact,
 * and either picture tiles or one attachment. initData loads an existing post from the server when
 * editing, or restores a local draft when publishing; both paths fill the form through
 * setDetailsbean. Picker screens send EventBus messages back to onMachineListener, uploads go
 * through doUpFile into coverMap and the grid, and startPublishFenbao validates the form before
 * saveFenbaoToserver posts it. tempBean mirrors the form and is written as a draft on back
 * navigation and onSaveInstanceState, and removed after a successful publish.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.meltatro.app.entity.LaowuSubListDetails;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnDatePickerListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.PublishPowerBackListener;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployRoleChooeseActivity;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.ui.user.UserContactChooeseActivity;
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
import java.util.Arrays;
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

public class PublishFenbaoActivity extends BaseChoesePictureActivity {

    /**
     * Shows province, city and district joined with no separator; setAddress is the only writer.
     */
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.title_share_to)
    LinearLayout titleShareTo;
    @BindView(R.id.banzu_dot)
    View banzuDot;
    @BindView(R.id.banzu)
    LinearLayout banzu;
    @BindView(R.id.banzu_text)
    TextView banzuText;
    @BindView(R.id.banzu_containser)
    RelativeLayout banzuContainser;
    @BindView(R.id.shigongdui_dot)
    View shigongduiDot;
    @BindView(R.id.shigongdui)
    LinearLayout shigongdui;
    @BindView(R.id.shigongdui_text)
    TextView shigongduiText;
    @BindView(R.id.shigongdui_container)
    RelativeLayout shigongduiContainer;
    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.publicsh)
    TextView publicsh;
    @BindView(R.id.cover_recycler)
    RecyclerView mPictureRecycler;
    @BindView(R.id.lexing_text)
    TextView mTextType;
    @BindView(R.id.title)
    EditText mTitle;
    @BindView(R.id.desc)
    EditText mDesc;
    @BindView(R.id.caiDownTimeText)
    TextView mCaiDownTimeText;
    @BindView(R.id.detailsAddre)
    EditText mDetailsAddre;
    @BindView(R.id.chooese_contact_text)
    TextView mChooesedContactText;
    @BindView(R.id.chooese_contact_text_more)
    LinearLayout mChooeseMao;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.banzu_type)
    TextView banzu_type;
    @BindView(R.id.title_back_to_from)
    LinearLayout titleBackToFrom;
    private PublishProductPictureAdapter mCoverAdapter;
    /**
     * initView calls setType(2), so after setup this is 2 or 3; -1 would block both the category
     * picker and publishing.
     */
    private int mTypes = -1; // 2 班组 3 施工队
    /**
     * These hold the picker results between screens. downTime is a "yyyy-MM-dd" string from the
     * date picker or the server's endDate, and mFenBaoId is set only on the edit path and is sent
     * back as the integer id.
     */
    private String cityN, proviceN, areaN, contactName, contactPhone, downTime, mchCategroyId, mCategroyName, mFenBaoId;
    /**
     * Keys are the shown URL of an uploaded picture, the URL of a restored picture, or "-1" for
     * the attachment. Values are the URLs sent as imgUrl, joined by ImageUrlUtils.getMapUrl.
     */
    private LinkedHashMap<String, String> coverMap = new LinkedHashMap<>();
    /**
     * The draft copy of the form; setType, the date picker and uploads write single fields into
     * it, and saveEditData refreshes the rest before each save.
     */
    private LaowuSubListDetails.DataBean.ListBean tempBean = new LaowuSubListDetails.DataBean.ListBean();
    /**
     * The last region message, passed back to the city picker as city_bean.
     */
    private MessageBean mCityBean;


    @Override
    protected void initView() {
        // Prefills the contact with the logged-in user's nickname and account; setDetailsbean
        // replaces them only when a loaded post has a non-empty contacts value.
        contactName = AppManager.getInstance().getUserInfo().nickname;
        contactPhone = AppManager.getInstance().getUserInfo().account;
        mChooesedContactText.setText(TigerUtils.getStingText(contactName) + " " + TigerUtils.getStingText(contactPhone));
        setType(2);
    }

    @Override
    protected void initData() {
        titleName.setText("发布劳务");
        initPictureRecycler();
        // An extra of 1 selects the edit path; a missing extra gives 0 and the publish path.
        int editorsType = getIntent().getIntExtra("edit_item_fenbao", 0);
        if (editorsType == 1) { //编辑的
            mFenBaoId = getIntent().getStringExtra("id_fenbao");
            // Drafts are stored under this activity as the key (see getSaveKey), so the publish
            // and edit paths share one slot. An edit always loads the server copy, so a stored
            // draft does not fill the form.
            if (!TextUtils.isEmpty(mFenBaoId))
                getFenBaoDetails(mFenBaoId);
        } else { //发布的
            // The success callback is empty, so whatever this check does happens inside
            // FastHttpClient.
            FastHttpClient.checkPublishPower(this, 1, new PublishPowerBackListener() {
                @Override
                public void onSuccess(String checkResu) {

                }
            });
            reviewData();
        }
        // The description takes two filters in this order: emojis are rejected, then
        // EditLengthFilter caps the text at 350.
        EditLengthFilter lengthFilter = new EditLengthFilter(350, this);
        InputFilter[] inputFilters = new InputFilter[2];
        inputFilters[0] = FilterUtil.getInputFilterProhibitEmoji();
        inputFilters[1] = lengthFilter;
        mDesc.setFilters(inputFilters);
        //禁止title 输入表情
        mTitle.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
        //地址禁止输入表情
        mDetailsAddre.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
    }

    /**
     * 界面恢复时，检查是不是需要恢复上次自动保存的数据
     */
    public void reviewData() {
        // The draft is applied only when its id is empty, which means it was saved while
        // publishing rather than editing. If the stored object is not a ListBean, the cast fails
        // silently and the form stays blank.
        Object object = SPDataUtils.getEditorsSaveObject(getSaveKey());
        if (object != null) {
            try {
                LaowuSubListDetails.DataBean.ListBean detailsbean = (LaowuSubListDetails.DataBean.ListBean) object;
                PrintUtilsJava.pringtLog("reviewData--->" + detailsbean.toString());
                if (TigerUtils.isEmpty(detailsbean.id)) {
                    setDetailsbean(detailsbean);
                }
            } catch (Exception e) {

            }
        }
        PrintUtilsJava.pringtLog("reviewData--->" + object);
    }

    /**
     * 通过后台接口获取详情
     *
     * @param mFenBaoId 分包id
     */

    private void getFenBaoDetails(String mFenBaoId) {
        // If the id fails to parse, it is left out of the request. Both origins and origin are
        // sent as 2.
        HashMap<String, Integer> stringMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        try {
            stringMap.put("id", Integer.parseInt(mFenBaoId));
        } catch (Exception e) {

        }
        stringMap.put("origins", 2);
        stringMap.put("origin", 2);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getLaoWuListDetailsForUser(map, stringMap);
        // Only flag "1" with a non-null appSubpackageDto fills the form, and flag "-100" shows a
        // login-expired toast. Every other flag, and any network or server error, leaves the form
        // unchanged with no message.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, LaowuSubListDetails.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseBeanResponse, String hintMessag) {
                LaowuSubListDetails mDetailsBeanResponse = (LaowuSubListDetails) baseBeanResponse;
                if (mDetailsBeanResponse != null && mDetailsBeanResponse.data != null) {
                    if (TextUtils.equals(mDetailsBeanResponse.data.flag, "-100")) {
                        showToast("您的登录已过期,请重新登录~");
                    } else if (TextUtils.equals(mDetailsBeanResponse.data.flag, "1")) {
                        if (mDetailsBeanResponse.data.appSubpackageDto != null) {
                            setDetailsbean(mDetailsBeanResponse.data.appSubpackageDto);
                        }
                    }
                }
            }

            @Override
            public void onNetError(int status_code, String requestUrl) {

            }

            @Override
            public void onServerError(int status_code, String requestUrl) {

            }
        });

    }

    /**
     * Fills every form field from a post or draft. targets "2" selects the team kind, and any
     * other value, null included, selects 3. setType clears the category, so the category must be
     * restored after it, as is done here.
     */
    public void setDetailsbean(LaowuSubListDetails.DataBean.ListBean mDetailsbean) {
        if (mDetailsbean == null) return;
        mTitle.setText(mDetailsbean.title + "");
        if (TextUtils.equals(mDetailsbean.targets, "2")) {
            mTypes = 2;
        } else {
            mTypes = 3;
        }
        setType(mTypes);
        if (!TigerUtils.isEmpty(mDetailsbean.types)) {
            mCategroyName = mDetailsbean.types;
            mTextType.setText(mCategroyName);
        }
        if (!TigerUtils.isEmpty(mDetailsbean.endDate)) {
            downTime = mDetailsbean.endDate;
            mCaiDownTimeText.setText(TigerUtils.getYearMotheData(mDetailsbean.endDate) + "截止");
        }
        if (!TigerUtils.isEmpty(mDetailsbean.describes)) {
            mDesc.setText(mDetailsbean.describes);
        } else {
            mDesc.setText("");
        }
        // setAddress receives the names as they are, so absent names pass in as null.
        setAddress(mDetailsbean.provinceName, mDetailsbean.cityName, mDetailsbean.areaName);
        if (!TigerUtils.isEmpty(mDetailsbean.contacts)) {
            contactName = mDetailsbean.contacts;
            contactPhone = mDetailsbean.phone;
        }
        mChooesedContactText.setText(TigerUtils.getStingText(contactName) + " " + TigerUtils.getStingText(contactPhone));
        if (!TigerUtils.isEmpty(mDetailsbean.addr)) {
            mDetailsAddre.setText(mDetailsbean.addr + "");
        }
        // Only the end of the whole string is checked. For example, "a.jpg,b.png" ends in "png",
        // so it is split into two picture tiles, each stored in coverMap with the URL as both key
        // and value; b.png appears first because setRecyclerPicture inserts at the front.
        if (!TigerUtils.isEmpty(mDetailsbean.imgUrl) && (mDetailsbean.imgUrl.endsWith("jpg") || mDetailsbean.imgUrl.endsWith("png"))) {
            List<String> array = new ArrayList<>();
            if (mDetailsbean.imgUrl.contains(",")) {
                array = Arrays.asList(mDetailsbean.imgUrl.split(","));
                for (String key : array) {
                    setRecyclerPicture(key);
                    coverMap.put(key, key);
                }
            } else {
                setRecyclerPicture(mDetailsbean.imgUrl);
                coverMap.put(mDetailsbean.imgUrl, mDetailsbean.imgUrl);
            }
        } else if (!TigerUtils.isEmpty(mDetailsbean.imgUrl)) { //走附件
            setRecyclerPicture("-1");
            coverMap.put(mDetailsbean.imgUrl, mDetailsbean.imgUrl);
        }
    }

    /**
     * Starts a three-column grid holding only the add tile (type 0). Tapping it hides the keyboard
     * and opens the base class picture chooser.
     */
    private void initPictureRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        mPictureRecycler.setLayoutManager(gridLayoutManager);
        PublishProductBean mCoverBean = new PublishProductBean();
        mCoverBean.type = 0;
        List<PublishProductBean> mCoverPictureList = new ArrayList<>();
        mCoverPictureList.add(mCoverBean);
        mCoverAdapter = new PublishProductPictureAdapter(mCoverPictureList, 1);
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {

            @Override
            public void onPictureAddListener(int type) {
                hideKeyBorad();
                chooesePicture(titleName);
            }

            @Override
            public void onPictureDeleterListener(int type, String url) {
                // The attachment tile carries image_url "clear", which never matches a coverMap
                // key. The whole map is cleared here so that the attachment URL is not sent.
                if (TextUtils.equals(url, "clear")) {//删除的是附件，清空数据
                    coverMap.clear();
                }
                dodeletePicture(url);
            }
        });
        mPictureRecycler.setAdapter(mCoverAdapter);
    }

    /**
     * Rebuilds the grid without the tiles whose image_url equals url, and drops the matching
     * coverMap entry. An add tile is appended only if fewer than three tiles remain and none is an
     * add tile. Example: [p3, p2, p1] minus p2 gives [p3, p1, add]; deleting the attachment from
     * [clear] gives [add].
     */
    private void dodeletePicture(String url) {
        if (mCoverAdapter != null) {
            PublishProductBean mCoverBean = new PublishProductBean();
            mCoverBean.type = 0;
            List<PublishProductBean> mCoverPictureList = new ArrayList<>();
            List<PublishProductBean> list = mCoverAdapter.getData();
            boolean onlyOneAdd = false;
            for (int j = 0; j < list.size(); j++) {
                if (!TextUtils.equals(url, list.get(j).image_url)) {
                    mCoverPictureList.add(list.get(j));
                    if (list.get(j).type == 0) {
                        onlyOneAdd = true;
                    }
                } else {
                    if (coverMap.containsKey(url)) {
                        coverMap.remove(url);
                    }
                }
            }
            if (mCoverPictureList.size() < 3) {
                if (!onlyOneAdd) {
                    mCoverPictureList.add(mCoverBean);
                }
            }
            mCoverAdapter.setNewData(mCoverPictureList);
        }
    }


    /**
     * Runs on the main thread and routes by messageType, which must match the strings the pickers
     * were launched with in onClick. Messages of other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean mMessageBean) {
        if (TextUtils.equals(mMessageBean.messageType, "fenbao_chooese_mahcine_city"))  //选择城市的返回
        {
            String areName = mMessageBean.proviceName;
            mCityBean = mMessageBean;
            // Stores the whole message so that reopening the city picker can pass the previous
            // choice back.
            setAddress(areName, mMessageBean.cityName, mMessageBean.area);

        } else if (TextUtils.equals(mMessageBean.messageType, "laowufenbao_type")) {// 分包类型的返回
            mCategroyName = mMessageBean.messgeName;
            mchCategroyId = mMessageBean.messgeId;
            mTextType.setText(mCategroyName + "");

        } else if (TextUtils.equals(mMessageBean.messageType, "chooese_contact")) {// 联系人添加的返回信息

            contactName = mMessageBean.messgeName;
            contactPhone = mMessageBean.message;
            // Unlike initView and setDetailsbean, this joins the raw strings without
            // TigerUtils.getStingText.
            mChooesedContactText.setText(contactName + " " + contactPhone);
        }
    }

    /**
     * 填充地址
     */

    private void setAddress(String area2, String cityN2, String areaN2) {
        // Keeps the three names separately for the request and the draft; the label is their plain
        // concatenation.
        proviceN = area2;
        cityN = cityN2;
        areaN = areaN2;
        area.setText(proviceN + cityN + areaN);
    }


    /**
     * Checks run in this order: title, target, category, description, deadline, contact name,
     * province. The first failing check shows its toast and stops. The detail address is optional,
     * and the contact phone is not checked.
     */
    public void startPublishFenbao() {
        String mTitleStr = mTitle.getText().toString().trim();
        String mDescStr = mDesc.getText().toString().trim();
        String mAddreStr = mDetailsAddre.getText().toString().trim();
        if (TextUtils.isEmpty(mTitleStr)) {
            showToast("请输入标题~");
            return;
        }
        if (mTypes == -1) {
            showToast("请选择施工对象~");
            return;
        }
        if (TextUtils.isEmpty(mCategroyName)) {
            showToast("请选择施工类型~");
            return;
        }
        if (TextUtils.isEmpty(mDescStr)) {
            showToast("请输入工程描述~");
            return;
        }
        if (TextUtils.isEmpty(downTime)) {
            showToast("请选择截止时间~");
            return;
        }
        if (TextUtils.isEmpty(contactName)) {
            showToast("请选择联系人~");
            return;
        }
        if (TextUtils.isEmpty(proviceN)) {
            showToast("请选择工程区域~");
            return;
        }
        mAddreStr = TextUtils.isEmpty(mAddreStr) ? "" : mAddreStr;
        // Joins the coverMap values into the imgUrl string, so tile keys never reach the server.
        String imgStr = ImageUrlUtils.getMapUrl(coverMap);
        saveFenbaoToserver(mTitleStr, mAddreStr, mDescStr, contactName, contactPhone, mchCategroyId, imgStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picture and file chooser results are handed to the base class, which handles them
        // through onActivityResultBack.
        onActivityResultBack(requestCode, resultCode, data);
    }

    /**
     * Text fields go in the string map, while targets and id go in the integer map. id is added
     * only when editing and only if it parses as an integer.
     */
    private void saveFenbaoToserver(String content, String mAddreStr, String mDescStr, String contactName, String contactPhone, String mchCategroyId2, String filesStr) {
        HashMap<String, Integer> stringMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        map.put("addr", mAddreStr);
        map.put("title", content);
        map.put("areaName", areaN);
        map.put("cityName", cityN);
        map.put("provinceName", proviceN);
        map.put("contact", contactName);
        map.put("describes", mDescStr);
        map.put("endDateStr", downTime);
        map.put("imgUrl", filesStr);
        map.put("phone", contactPhone);
        stringMap.put("targets", mTypes);
        map.put("types", mCategroyName);
        if (!TigerUtils.isEmpty(mFenBaoId)) {
            try {
                stringMap.put("id", Integer.parseInt(mFenBaoId));
            } catch (Exception e) {

            }
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).publishFenbao(map, stringMap);

        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseBeanResponse, String hintMessag) {

                BaseDataResponse response = (BaseDataResponse) baseBeanResponse;
                if (response != null && response.data != null) {
                    // Flag "-4" asks for certification, and flag "-3" reports too few points and
                    // opens the points popup via checkPointPop(0).
                    if (TextUtils.equals(response.data.flag, "-4")) {
                        showToast("您还未认证,请先进行认证~");
                    } else if (TextUtils.equals(response.data.flag, "-3")) {
                        showToast("您的积分不足~");
                        checkPointPop(0);
                    } else {
                        MessageBean mBean = new MessageBean();
                        mBean.messageType = "fenbao_fabu_chengogn";
                        EventBus.getDefault().post(mBean);
                        SPDataUtils.removeEditorsSaveObject(getSaveKey());
                        showToast("发布成功~");
                        finish();
                    }
                }
            }

            @Override
            public void onNetError(int status_code, String requestUrl) {
                showNetNotice();
            }

            @Override
            public void onServerError(int status_code, String errorMessag) {
                showToast("发布失败");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The draft is saved before the check. saveEditData itself deletes the draft when nothing
        // is entered, so a blank form leaves no draft and closes at once.
        saveEditData(getTempBean(), 0);
        boolean needsave = judgeEdit(getTempBean());
        if (needsave) {
            shouEditdia();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.title_back_to_from, R.id.fenbao_muban, R.id.chooese_dowtime, R.id.shigongdui, R.id.banzu, R.id.chooeseuser_container, R.id.chooese_address, R.id.shigongleixing, R.id.publicsh})
    public void onClick(View view) {
        // The keyboard is hidden for every click, before the switch.
        hideKeyBorad();
        switch (view.getId()) {
            case R.id.title_back_to_from: {
                finishPage();
                break;
            }
            case R.id.fenbao_muban: {
                ArrayList<String> sourceList = new ArrayList<>();
                // Each template's first line is a heading that the callback strips, together with
                // all newlines, so only the body fills the description as one line.
                sourceList.add("班组模版\n深圳龙岗区招小工100人，60岁以内，包吃包住，\n400元/每天，月结。");
                sourceList.add("施工队/劳务公司模版\n深圳龙华区招30人左右建筑电气施工队/劳务公\n司，420-500元/每天，工作8小时，长期工。");
                MuBanPublishPopupWindow.showMachineMoban(PublishFenbaoActivity.this, titleRoot, "请选择分包模板", sourceList, new IT() {
                    @Override
                    public void onIT(Object object) {
                        if (object != null && mDesc != null) {
                            String selected = object.toString().trim();
                            selected = selected.replace("班组模版\n", "").replace("施工队/劳务公司模版\n", "").replace("\n", "");
                            mDesc.setText(selected);
                        }
                    }
                });
                break;
            }
            case R.id.chooese_dowtime: {
                // The page is dimmed to 0.5 alpha while the picker is shown and set back to 1 once
                // a date is accepted or the dialog is confirmed.
                DataPickerUtils.showDatePicker(titleName, this, new OnDatePickerListener() {
                    @Override
                    public void onChooeseComfirm() {
                        setBackgroundAlpha(1f);
                    }

                    @Override
                    public boolean startOateChooesed(int year, int month, int data) {
                        String mYear = "" + year;
                        // Month and day are zero-padded; for example, month 3 and day 7 become
                        // "03" and "07", which keeps the "yyyy-MM-dd" shape for checkDateNow and
                        // endDateStr.
                        String mMonth = (month < 10) ? ("0" + month) : ("" + month);
                        String mData = (data < 10) ? ("0" + data) : ("" + data);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + year);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + month);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + data);
                        // Dates that TigerUtils.checkDateNow rejects return false, leaving
                        // downTime and the label unchanged.
                        if (!TigerUtils.checkDateNow(mYear + "-" + mMonth + "-" + mData)) {
                            ToastUtilSingle.showShort("截止日期请选择大于当前时间~");
                            return false;
                        }
                        setBackgroundAlpha(1f);
                        downTime = mYear + "-" + mMonth + "-" + mData;
                        mCaiDownTimeText.setText(downTime + "");
                        getTempBean().endDate = downTime;
                        return true;
                    }

                    @Override
                    public void setBackGroud() {
                        setBackgroundAlpha(0.5f);
                    }
                });
                break;
            }
            case R.id.shigongdui: {
                // Tapping the target that is already selected returns early, so setType does not
                // clear the chosen category.
                if (mTypes == 3) {
                    return;
                }
                setType(3);
                break;
            }
            case R.id.banzu: {
                if (mTypes == 2) {
                    return;
                }
                setType(2);
                break;
            }
            case R.id.chooeseuser_container: //选择联系人
            {
                // The selected contact comes back as a "chooese_contact" EventBus message, not
                // through onActivityResult.
                Intent mmIntent = new Intent(PublishFenbaoActivity.this, UserContactChooeseActivity.class);
                startActivity(mmIntent);

                break;
            }
            case R.id.chooese_address: {//区域
                Intent mIntent = new Intent(this, CityChooeseLevelActivity.class);
                // The picker is expected to echo this string as messageType so that
                // onMachineListener recognises the region reply.
                mIntent.putExtra("messge_type_info", "fenbao_chooese_mahcine_city");
                if (mCityBean != null) {
                    mIntent.putExtra("city_bean", mCityBean);
                }
                startActivity(mIntent);
                break;
            }
            case R.id.shigongleixing: //施工类型
            {
                // The category list depends on the target kind, passed as teamtype (2 or 3). The
                // choice returns as a "laowufenbao_type" message.
                if (mTypes == -1) {
                    showToast("请先选择承包对象~ ");
                    return;
                }
                Intent mIntent = new Intent(PublishFenbaoActivity.this, EmployRoleChooeseActivity.class);
                mIntent.putExtra("messge_type_info", "laowufenbao_type");
                mIntent.putExtra("teamtype", mTypes);
                mIntent.putExtra("COMPANGY_TYPE_CHOOESE", 2);
                startActivity(mIntent);

                break;
            }

            case R.id.publicsh://发布
            {
                startPublishFenbao();
                break;
            }


        }
    }

    /**
     * Same flow as onBackPressed, but a form with nothing entered closes with finish() rather than
     * the default back handling.
     */
    private void finishPage() {
        saveEditData(getTempBean(), 0);
        boolean needsave = judgeEdit(getTempBean());
        if (needsave) {
            shouEditdia();
        } else {
            finish();
        }
    }

    @Override
    protected void upLoadPictureFile(File mtupFile, String netPath) {
        PrintUtilsJava.pringtLog("upLoadPictureFile --" + netPath);
        doUpFile(mtupFile, netPath);
    }

    @Override
    protected void douploadAttacheFile(File mtupFile) {
        // Attachments must exist, be at most 5 * 1024 * 1024 = 5,242,880 bytes, and have a name
        // ending in one of the listed suffixes. For example, "plan.pdf" passes and "photo.jpg" is
        // rejected with a toast.
        if (mtupFile == null) {
            showToast("文件选择失败了~");
            return;
        }
        long len = mtupFile.length();
        if (len > 5 * 1024 * 1024) {
            showToast("文件最大选择5M~");
            return;
        }
        String fileName = mtupFile.getName();
        if (fileName.endsWith("doc") || fileName.endsWith("zip") || fileName.endsWith("txt") || fileName.endsWith("pdf") || fileName.endsWith("docx") || fileName.endsWith("xls") | fileName.endsWith("xlsx")) {

            doUpFile(mtupFile, "-1");
        } else {
            showToast("附件只支持pdf,doc,表格,压缩包类型");
        }
    }

    /**
     * Sends the file as multipart field "imgFile" under its own name, along with flag "9". netPath
     * decides how the result is stored and which failure toast is shown.
     */
    private void doUpFile(File mtupFile, String netPath) {
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("flag", "9");
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), mtupFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("imgFile", mtupFile.getName(), fileRQ);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(stringMap, part);
        ProxyRetrefit.getInstance().postParamsUploadImage(this, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseBeanResponse, String hintMessag) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + hintMessag);
                // A response with an empty uploadIamgeUrl changes nothing and shows no message.
                if (!TextUtils.isEmpty(baseBeanResponse.uploadIamgeUrl)) {
                    // An attachment replaces any pictures and is stored under key "-1" with the
                    // host-prefixed URL. A picture is stored under the host-prefixed URL its tile
                    // shows, with the URL as returned as value.
                    if (TextUtils.equals(netPath, "-1")) {//上传的附件
                        // The attachment tile replaces the whole grid, so the map is cleared too,
                        // leaving exactly one entry.
                        setRecyclerPicture("-1");
                        coverMap.clear();
                        coverMap.put(netPath, "https://www.app-host.example" + baseBeanResponse.uploadIamgeUrl);
                    } else {// 上传的图片
                        coverMap.put("https://www.app-host.example" + baseBeanResponse.uploadIamgeUrl, baseBeanResponse.uploadIamgeUrl);
                        setRecyclerPicture("https://www.app-host.example" + baseBeanResponse.uploadIamgeUrl);
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 003" + hintMessag);
                        // Only the picture branch updates tempBean here; for attachments, imgUrl
                        // is refreshed at the next saveEditData.
                        getTempBean().imgUrl = ImageUrlUtils.getMapUrl(coverMap);
                    }
                }
            }

            @Override
            public void onNetError(int status_code, String requestUrl) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");

                if (TextUtils.equals(netPath, "-1")) {
                    showToast("附件上传失败", 1);
                } else {
                    showToast("图片上传失败", 1);
                }
            }

            @Override
            public void onServerError(int status_code, String errorMessag) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                if (TextUtils.equals(netPath, "-1")) {
                    showToast("附件上传失败", 1);
                } else {
                    showToast("图片上传失败", 1);
                }
            }
        });
    }

    /**
     * 填入数据
     *
     * @param netPath 图片地址，"-1" 表示附件
     */

    private void setRecyclerPicture(String netPath) {
        // "-1" replaces the grid with a single attachment tile (type 2, image_url "clear"). Any
        // other value adds a picture tile (type 1) at the front.
        LogUtils.e("setRecyclerPicture--->" + netPath);
        if (mCoverAdapter != null) {
            if (TextUtils.equals(netPath, "-1")) { //附件，用clear标记
                PublishProductBean mCoverBean = new PublishProductBean();
                mCoverBean.type = 2;
                mCoverBean.image_url = "clear";
                List<PublishProductBean> tempPictureList = new ArrayList<>();
                tempPictureList.add(0, mCoverBean); //附件只能添加一个
                mCoverAdapter.setNewData(tempPictureList);
            } else {

                PublishProductBean mCoverBean = new PublishProductBean();
                mCoverBean.type = 1;
                mCoverBean.image_url = netPath;
                // This is the adapter's own list, changed in place. Trace: [add] becomes [p1,
                // add], then [p2, p1, add]. On the third picture the size is 3, so only picture
                // tiles are kept and the new one is put first, giving [p3, p2, p1] with no add
                // tile.
                List<PublishProductBean> tempPictureList = mCoverAdapter.getData();
                if (tempPictureList.size() < 3) { //3个以下
                    tempPictureList.add(0, mCoverBean);
                    mCoverAdapter.setNewData(tempPictureList);
                } else {
                    List<PublishProductBean> list = new ArrayList<>();
                    for (int i = 0; i < tempPictureList.size(); i++) {
                        PublishProductBean mBean = tempPictureList.get(i);
                        if (mBean.type == 1)
                            list.add(mBean);//只保留图片

                    }
                    // When none of the three tiles is a picture, the grid is left as it was.
                    if (!list.isEmpty()) {
                        list.add(0, mCoverBean);
                        mCoverAdapter.setNewData(list);
                    }
                }
            }
        }
    }


    /**
     * Records the target in tempBean, highlights the chosen container and greys the other, and
     * switches the category hint and label. The category name, id and text are always cleared,
     * because categories are listed per target.
     */
    private void setType(int types) {
        mTypes = types;
        getTempBean().targets = mTypes + "";
        if (mTypes == 2) { //班组
            banzuContainser.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
            shigongduiContainer.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
            banzuText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            shigongduiText.setTextColor(Color.parseColor("#e4e4e4"));
            mTextType.setHint("请选择班组类型");
            banzu_type.setText("班组类型");
        } else {
            shigongduiContainer.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
            banzuContainser.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
            shigongduiText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            banzuText.setTextColor(Color.parseColor("#e4e4e4"));
            mTextType.setHint("请选择施工类型");
            banzu_type.setText("施工队类型");
        }
        mCategroyName = "";
        mchCategroyId = "";
        mTextType.setText("");
    }

    //-----------------------------------保存草稿功能---------------------------------------

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes type 1, which stores the draft with false as the last setEditorsSave argument;
        // back and exit paths use type 0 and pass true.
        saveEditData(getTempBean(), 1);
    }

    /**
     * Recreates the bean if it is null, so callers never receive null.
     */
    private LaowuSubListDetails.DataBean.ListBean getTempBean() {
        if (tempBean == null) {
            tempBean = new LaowuSubListDetails.DataBean.ListBean();
        }
        return tempBean;
    }

    /**
     * Copies the current form into mData and stores it only if judgeEdit finds content, otherwise
     * deletes the stored draft. A null mData deletes the draft. The contact and target are not
     * copied here, although the target already reaches the bean through setType.
     */
    private void saveEditData(LaowuSubListDetails.DataBean.ListBean mData, int type) {
        if (mData != null) {
            mData.title = TigerUtils.getStingText(mTitle.getText().toString().trim());
            mData.describes = TigerUtils.getStingText(mDesc.getText().toString().trim());
            mData.imgUrl = ImageUrlUtils.getMapUrl(coverMap);
            mData.addr = TigerUtils.getStingText(mDetailsAddre.getText().toString().trim());
            mData.types = TigerUtils.getStingText(mCategroyName);
            mData.provinceName = TigerUtils.getStingText(proviceN);
            mData.cityName = TigerUtils.getStingText(cityN);
            mData.areaName = TigerUtils.getStingText(areaN);
            mData.endDate = TigerUtils.getStingText(downTime);
            // Saving the id lets reviewData tell an edit draft (non-empty id) from a publish
            // draft.
            mData.id = TigerUtils.getStingText(mFenBaoId);
            boolean needSave = judgeEdit(mData);
            if (needSave) {
                if (type == 1) {
                    SPDataUtils.setEditorsSave(getSaveKey(), mData, false);
                } else {
                    SPDataUtils.setEditorsSave(getSaveKey(), mData, true);
                }
            } else {
                SPDataUtils.removeEditorsSaveObject(getSaveKey());
            }

        } else {
            SPDataUtils.removeEditorsSaveObject(getSaveKey());
        }
        PrintUtilsJava.pringtLog("saveEditData-->" + "0");
    }

    /**
     * 判断是否有输入的内容，没有就不需要保存了
     */

    private boolean judgeEdit(LaowuSubListDetails.DataBean.ListBean mData) {
        // Any non-empty title, description, images, address, category, province or end date counts
        // as content. The target and contact do not count, because both are always set by default.
        if (!TextUtils.isEmpty(mData.title) || !TextUtils.isEmpty(mData.describes) || !TextUtils.isEmpty(mData.imgUrl) || !TextUtils.isEmpty(mData.addr)
                || !TextUtils.isEmpty(mData.types) || !TextUtils.isEmpty(mData.provinceName) || !TextUtils.isEmpty(mData.endDate)
                || !TextUtils.isEmpty(mData.imgUrl))
            return true;
        else
            return false;
    }

    /**
     * Cancel deletes the draft through saveEditData(null, 0) without calling finish here, while
     * confirm saves the draft and closes the screen.
     */
    private void shouEditdia() {  //退出提示框
        TigerDialogUtils.showExitEditorDialog(this, new DialogOnClickListener() {
                    @Override
                    public void onCancel() {

                        saveEditData(null, 0);  //取消，删除本地数据

                    }

                    @Override
                    public void onConfirm() {

                        saveEditData(getTempBean(), 0);
                        finish();
                    }


                }
        );
    }

    /**
     * The activity instance is the key for every SPDataUtils draft call in this class, so
     * publishing and editing share one slot.
     */
    protected AppCompatActivity getSaveKey() {
        return this;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "发布分包";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fabu_laowufenbao;
    }


}
