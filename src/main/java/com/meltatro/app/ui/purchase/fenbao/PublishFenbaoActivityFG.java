/*
 * Drives a form for publishing or editing a labour subcontract post. The user picks a target (2
 * for a team, 3 for a construction crew), a category, a deadline, an area, a contact, a
 * description and up to three cover pictures, then submits them as one request. Form values arrive
 * from three places: a server record loaded by getFenBaoDetails, a locally saved draft read in
 * reviewData, and EventBus messages posted back by chooser activities. The first two both pass
 * through setDetailsbean. Pictures flow from TakePictureLogic through compression to doUpFile,
 * which records each uploaded URL in coverMap and adds a tile through setRecyclerPicture. Edit
 * mode depends on the publish button's text containing "修改", which refreshEditProduct sets;
 * without it, getTempBean and startPublishFenbao clear tempBean's id, so a submit creates a new
 * post.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.adapter.PublishProductPictureAdapter;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LaowuSubListDetails;
import com.meltatro.app.entity.LogoBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PublishProductBean;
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
import com.meltatro.app.ui.employ.EmployRoleChooeseActivity;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.ui.user.UserContactChooeseActivity;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.DataPickerUtils;
import com.meltatro.app.utils.EditLengthFilter;
import com.meltatro.app.utils.FilterUtil;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.MuBanPublishPopupWindow;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.base.utils.SoftKeyBoardListener;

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

public class PublishFenbaoActivityFG extends BaseFragment {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_back_to_from)
    LinearLayout titleBackToFrom;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.title_share_to)
    LinearLayout titleShareTo;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    @BindView(R.id.banzu_text)
    TextView banzuText;
    @BindView(R.id.banzu_dot)
    View banzuDot;
    @BindView(R.id.banzu)
    LinearLayout banzu;
    @BindView(R.id.banzu_containser)
    RelativeLayout banzuContainser;
    @BindView(R.id.banzu_type)
    TextView banzu_type;
    @BindView(R.id.shigongdui_text)
    TextView shigongduiText;
    @BindView(R.id.shigongdui_dot)
    View shigongduiDot;
    @BindView(R.id.shigongdui)
    LinearLayout shigongdui;
    @BindView(R.id.shigongdui_container)
    RelativeLayout shigongduiContainer;

    @BindView(R.id.title)
    EditText title;


    @BindView(R.id.lexing_text)
    TextView lexing_text;

    @BindView(R.id.caiDownTimeText)
    TextView caiDownTimeText;


    @BindView(R.id.cover_recycler)
    RecyclerView coverRecycler;

    @BindView(R.id.desc)
    EditText desc;

    @BindView(R.id.area)
    TextView area;

    @BindView(R.id.detailsAddre)
    EditText detailsAddre;

    @BindView(R.id.chooese_contact_text)
    TextView chooeseContactText;
    @BindView(R.id.chooese_contact_text_more)
    LinearLayout chooeseContactTextMore;

    @BindView(R.id.bottom_ll)
    LinearLayout bottom_ll;

    /**
     * Last city-chooser message, kept so that reopening the area chooser passes the previous
     * selection back in as "city_bean".
     */
    private MessageBean mCityBean;
    /**
     * Rebuilt by initPictureRecycler. Its items use type 0 for the add-picture tile, 1 for an
     * uploaded picture and 2 for the single attachment tile whose image_url is "clear".
     */
    private PublishProductPictureAdapter mCoverAdapter;
    /**
     * This is a LinkedHashMap, so iteration follows insertion (upload) order. It maps the displayed
     * URL, or the URL for loaded items, to the stored URL.
     */
    private LinkedHashMap<String, String> coverMap = new LinkedHashMap<>();

    /**
     * Besides submitting, this button's text acts as the edit-mode flag: only text containing "修改"
     * keeps tempBean's id.
     */
    @BindView(R.id.publicsh)
    TextView publicsh;


    boolean type;
    /**
     * Defaults to the logged-in user's nickname and account, and is replaced by the contact
     * chooser or by a loaded record.
     */
    private String contactName;
    private String contactPhone;

    /**
     * Id from the category chooser message; setType clears it along with the category name.
     */
    private String mchCategroyId;
    /**
     * -1 means no target chosen, 2 means team and 3 means crew. initView calls setType(2), so a
     * fresh form starts at 2.
     */
    private int mTypes = -1;
    /**
     * Holds the record id while editing and collects draft fields. A non-empty id locks the target
     * and category buttons in onClick and is sent on submit.
     */
    private LaowuSubListDetails.DataBean.ListBean tempBean = new LaowuSubListDetails.DataBean.ListBean();

    /**
     * Deadline as zero-padded year-month-day text built by the date picker, or the raw endDate of
     * a loaded record.
     */
    private String downTime;


    /**
     * Category label, which is what the request actually sends as "types". An empty value blocks
     * submitting.
     */
    private String mCategroyName;


    /**
     * All three are sent on submit and saved in drafts; an empty province blocks submitting.
     */
    private String proviceN, cityN, areaN;//城市选择字段

    /**
     * Created in initView. onActivityResultBack forwards activity results to it, and picking a
     * picture ends in doUpFile.
     */
    private TakePictureLogic takePictureLogic;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    };


    /**
     * Returns true, and onMachineListener relies on this fragment being registered with EventBus
     * to receive the chooser results.
     */
    @Override
    protected boolean needRegistEventBus() {
        return true;
    }


    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        type = false;

        // The contact starts as the current user; getStingText wraps each part before display.
        contactName = AppManager.getInstance().getUserInfo().nickname;
        contactPhone = AppManager.getInstance().getUserInfo().account;
        chooeseContactText.setText(TigerUtils.getStingText(contactName) + " " + TigerUtils.getStingText(contactPhone));

        takePictureLogic = new TakePictureLogic(getActivity(), titleName, getActivity());
        // A chosen picture path is checked on disk, compressed, and only then uploaded; a missing
        // file shows a toast and nothing is uploaded.
        takePictureLogic.setOnPictureSeletedListener(new TakePictureLogic.OnPictureSeletedListener() {
            @Override
            public void onPicturenSelected(String picpath) {
                final File sourceFile = new File(picpath);
                if (sourceFile.exists()) {
                    CompressorImageUtil.builder(getActivity(), sourceFile).lunch(new OnMuiltCompress() {
                        @Override
                        public void onCompressStart() {
                        }

                        @Override
                        public void onCompressDone(List<File> fileList) {
                            // Only the first compressed file is uploaded, with its absolute path
                            // passed as picpath.
                            if (fileList != null && fileList.size() > 0) {
                                final File file = fileList.get(0);
                                if (file != null) {
                                    doUpFile(file, "" + file.getAbsolutePath());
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

        // Preselects the team target, which also clears any category and sets the matching hints.
        setType(2);
        titleRoot.setVisibility(View.GONE);

        //软键盘弹出时隐藏底部栏
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Hides the bottom bar while the soft keyboard is up and restores it when the
                // keyboard closes.
                bottom_ll.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                bottom_ll.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        titleName.setText("发布劳务");
        // The picture grid must exist before details or a draft are applied, because
        // setRecyclerPicture does nothing while mCoverAdapter is null.
        initPictureRecycler();

        Bundle bundle = getArguments();
        int edit_new = 0;
        if (bundle != null) {
            //  0-->首次进入分包发布页面   1 --->编辑返回到  分包列表
            edit_new = bundle.getInt("edit_item_fenbao", 0);

            // The id is stored even outside edit mode, but getTempBean clears it again unless the
            // button text contains "修改".
            tempBean.id = bundle.getString("id_fenbao");

        }
        titleRoot.setVisibility(View.GONE);
        // Edit mode with an id loads the record from the server; edit mode with an empty id loads
        // nothing. Otherwise the publish permission is checked and any saved draft is restored.
        if (edit_new == 1) {//编辑返回调转到  分包发布页面
            if (!TextUtils.isEmpty(tempBean.id)) {
                getFenBaoDetails(tempBean.id);
            }
        } else {
            //判断发布权限
            FastHttpClient.checkPublishPower(getActivity(), 1, new PublishPowerBackListener() {
                @Override
                public void onSuccess(String message) {
                }
            });

            reviewData();
        }

        // The description gets the emoji filter plus a 350-character limit; the title and address
        // get only the emoji filter.
        InputFilter[] filters = {FilterUtil.getInputFilterProhibitEmoji(),
                new EditLengthFilter(350, getActivity())};
        desc.setFilters(filters);

        title.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
        detailsAddre.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});

    }

    /**
     * The activity passed here is the key SPDataUtils uses for the draft, and every save and
     * removal goes through it.
     */
    protected FragmentActivity getSaveKey() {
        return getActivity();
    }


    /**
     * 回显数据
     */
    public void reviewData() {
        // The cast sits inside the try so that a stored object of another type is ignored silently
        // instead of crashing.
        Object object = SPDataUtils.getEditorsSaveObject(getActivity());
        if (object != null) {
            try {
                LaowuSubListDetails.DataBean.ListBean listBean = (LaowuSubListDetails.DataBean.ListBean) object;
                PrintUtilsJava.pringtLog("reviewData--->" + listBean.toString());
                // Only drafts without an id are restored, so a saved edit of an existing record
                // never fills a new publish form.
                if (TigerUtils.isEmpty(listBean.id)) {
                    setDetailsbean(listBean);
                }
            } catch (Exception e) {
            }
        }

        PrintUtilsJava.pringtLog("reviewData--->" + object);
    }


    /**
     * 获取详情数据
     *
     * @param id
     */
    private void getFenBaoDetails(String id) {
        // Builds the request maps from ParamsUtils. An id that is not a number is left out
        // silently, and the request still goes out.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> header = ParamsUtils.getInstance().getStringParamsId();
        try {
            params.put("id", Integer.parseInt(id));
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getLaoWuListDetails(header, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), call, LaowuSubListDetails.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                LaowuSubListDetails subListDetails = (LaowuSubListDetails) response;
                if (subListDetails != null && subListDetails.data != null) {

                    // Flag "-100" means the login expired, "1" means success, and any other flag
                    // or a network or server error leaves the form unchanged.
                    if (TextUtils.equals(subListDetails.data.flag, "-100")) {
                        showToast("您的登录已过期,请重新登录~");
                    } else if (TextUtils.equals(subListDetails.data.flag, "1")) {//成功
                        if (subListDetails.data.appSubpackageDto != null) {

                            // Copies the buyer's name and account into contacts and phone, so
                            // setDetailsbean shows the publisher as the contact.
                            subListDetails.data.appSubpackageDto.contacts = subListDetails.data.buyerUserName;
                            subListDetails.data.appSubpackageDto.phone = subListDetails.data.buyerUserAccount;

                            setDetailsbean(subListDetails.data.appSubpackageDto);
                        }
                    }
                }
            }

            @Override
            public void onNetError(int state, String message) {
            }

            @Override
            public void onServerError(int state, String message) {
            }
        });
    }


    public void setDetailsbean(LaowuSubListDetails.DataBean.ListBean listBean) {
        // A null bean leaves the form untouched.
        if (listBean == null) {
            return;
        }
        title.setText(TigerUtils.getStingText(listBean.title));
        // Any targets value other than "2", including null, is treated as crew (3). setType clears
        // the category, so the category must be applied after this call.
        if (TextUtils.equals(listBean.targets, "2")) {//班组
            mTypes = 2;
            setType(2);
        } else {
            mTypes = 3;
            setType(3);
        }

        // Runs after setType so that the loaded category survives setType's clearing.
        if (!TigerUtils.isEmpty(listBean.types)) {
            mCategroyName = listBean.types;
            lexing_text.setText("" + mCategroyName);
        }

        // Keeps the raw endDate for submitting while the label shows a formatted date followed by
        // "截止".
        if (!TigerUtils.isEmpty(listBean.endDate)) {
            downTime = listBean.endDate;
            caiDownTimeText.setText(TigerUtils.getYearMotheData(listBean.endDate) + "截止");
        }

        if (!TigerUtils.isEmpty(listBean.describes)) {
            desc.setText(listBean.describes);
        } else {
            desc.setText("");
        }

        // Stores the province, city and area fields that the submit validation and the draft read.
        setAddress(listBean.provinceName, listBean.cityName, listBean.areaName);


        // Overwrites the contact even when the record's values are null; getStingText handles the
        // display.
        contactName = listBean.contacts;
        contactPhone = listBean.phone;
        chooeseContactText.setText(TigerUtils.getStingText(contactName) + " " + TigerUtils.getStingText(contactPhone));

        if (!TigerUtils.isEmpty(listBean.addr)) {
            detailsAddre.setText(listBean.addr + "");
        }


        //这里需要判断下是不是  分割的数据   如果是,需要单独解析
        //多张图片以逗号分隔
        if (!TigerUtils.isEmpty(listBean.imgUrl) && (listBean.imgUrl.endsWith("jpg") || listBean.imgUrl.endsWith("png"))) {
            List<String> listPic = new ArrayList<>();
            if (listBean.imgUrl.contains(",")) {
                String[] array = listBean.imgUrl.split(",");
                for (String s : array) {
                    // setRecyclerPicture inserts at the front, so tiles appear in reverse order of
                    // the string while coverMap keeps the string's order.
                    setRecyclerPicture(s);
                    coverMap.put(s, s);
                }
            } else {
                setRecyclerPicture(listBean.imgUrl);
                coverMap.put(listBean.imgUrl, listBean.imgUrl);
            }
        } else if (!TigerUtils.isEmpty(listBean.imgUrl)) {//非图片附件
            setRecyclerPicture("-1");
            coverMap.put(listBean.imgUrl, listBean.imgUrl);
        }
    }

    /**
     * 清除分包的数据
     */

    public void setDetailsbeanClearn() {

        // Resets the post-specific fields; the target, contact and address stay as they were.
        title.setText("");
        mCategroyName = "";
        lexing_text.setText("");

        downTime = "";
        caiDownTimeText.setText("");
        desc.setText("");
        coverMap.clear();
        // Replaces the adapter with one holding only the add tile, matching the cleared coverMap.
        initPictureRecycler();

        // Saves a new draft that keeps only the contact and address, and drops tempBean's id.
        saveSpEdit_1();

    }


    /**
     * 初始化图片列表
     */
    private void initPictureRecycler() {
        // Three-column grid, one row for the up-to-three pictures.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 3);

        coverRecycler.setLayoutManager(manager);
        // The list starts with a single type 0 add tile.
        PublishProductBean bean = new PublishProductBean();
        bean.type = 0;
        ArrayList<PublishProductBean> listRedpacket = new ArrayList<>();
        listRedpacket.add(bean);
        mCoverAdapter = new PublishProductPictureAdapter(listRedpacket, 1);
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {

            @Override
            public void onPictureAddListener(int position) {
                // Hides the keyboard before opening the picture chooser.
                hideKeyBorad();
                if (takePictureLogic != null) {
                    takePictureLogic.chooesePicture();
                }
            }

            @Override
            public void onPictureDeleterListener(int position, String url) {
                // The attachment tile's image_url is "clear", not its map key, so coverMap has to
                // be emptied here; dodeletePicture alone would not find the key.
                if (TextUtils.equals(url, "clear")) {//清除附件
                    coverMap.clear();
                }
                dodeletePicture(url);
            }
        });
        coverRecycler.setAdapter(mCoverAdapter);
    }

    /**
     * 删除图片的时候
     *
     * @param url 图片的url
     */
    private void dodeletePicture(String url) {
        // Rebuilds the tile list without any tile whose image_url equals url, removing that key
        // from coverMap as it goes. Uploaded pictures are keyed by the same prefixed URL their
        // tile shows, so the key matches.
        if (mCoverAdapter != null) {
            PublishProductBean bean = new PublishProductBean();
            bean.type = 0;
            boolean isStartHaveDefault = false;
            List<PublishProductBean> listRedpacket = new ArrayList<>();
            List<PublishProductBean> listInit = mCoverAdapter.getData();

            for (int i = 0; i < listInit.size(); i++) {
                if (!TextUtils.equals(url, listInit.get(i).image_url)) {
                    listRedpacket.add(listInit.get(i));
                    if (listInit.get(i).type == 0) {
                        isStartHaveDefault = true;
                    }
                } else {
                    if (coverMap.containsKey(url)) {
                        coverMap.remove(url);
                    }
                }
            }
            //如果小于三张  并且不存在默认图的时...添加一个默认图上位
            if (listRedpacket.size() < 3 && !isStartHaveDefault) {
                listRedpacket.add(bean);
            }

            mCoverAdapter.setNewData(listRedpacket);

        }
    }


    /**
     * 消息处理...
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        // Handles three message types: the city choice, the category choice and the contact
        // choice. Any other type is ignored.
        if (TextUtils.equals(bean.messageType, "fenbao_chooese_mahcine_city")) {//城市选择
            String proviceName = bean.proviceName;
            // Kept so that the next city chooser opens with this selection.
            mCityBean = bean;
            setAddress(proviceName, bean.cityName, bean.area);
        } else if (TextUtils.equals(bean.messageType, "laowufenbao_type")) {// 选择 施工类型
            mCategroyName = bean.messgeName;
            mchCategroyId = bean.messgeId;
            lexing_text.setText("" + mCategroyName);


        } else if (TextUtils.equals(bean.messageType, "chooese_contact")) {//联系人选择完成
            // The contact chooser sends the name in messgeName and the phone in message.
            contactName = bean.messgeName;
            contactPhone = bean.message;
            chooeseContactText.setText(TigerUtils.getStingText(contactName) + " " + TigerUtils.getStingText(contactPhone));
        }
    }


    private void setAddress(String proviceNameS, String cityName, String areaNameE) {
        proviceN = proviceNameS;
        cityN = cityName;
        areaN = areaNameE;
        // Displays the three parts joined with spaces, while the separate fields are what get
        // submitted.
        String address = UtilsText.getAddress_Str(proviceNameS, cityName, areaNameE, " ");
        area.setText(address);
    }

    /**
     * 发布分包
     */
    public void startPublishFenbao() {
        String mTitle = title.getText().toString().trim();
        String mDesc = desc.getText().toString().trim();
        String detailsAddress = detailsAddre.getText().toString().trim();

        // Checks run in a fixed order, and the first empty or invalid field shows a toast and
        // stops the submit.
        if (TextUtils.isEmpty(mTitle)) {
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
        if (TextUtils.isEmpty(mDesc)) {
            showToast("请输入工程描述~");
            return;
        }
        if (TextUtils.isEmpty(downTime)) {
            showToast("请选择截止时间~");
            return;
        }
        // Checked again here because a restored draft or a loaded record can carry a deadline that
        // is no longer after the current time.
        if (!TigerUtils.checkDateNow(downTime)) {
            ToastUtilSingle.showShort("截止日期请选择大于当前时间~");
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
        if (TextUtils.isEmpty(detailsAddress)) {
            detailsAddress = "";
        }

        // Joins the stored URLs from coverMap's values, in insertion order, into the image list
        // that is sent.
        String uploadImage = ImageUrlUtils.getMapUrl(coverMap);

        //如果当前状态 的  id 不为空  --> 等同于在编辑当前的内容

        String stats = publicsh.getText().toString().trim();
        // Without "修改" on the button this is a new post, so any id is dropped and the server
        // creates a record.
        if (!stats.contains("修改")) {
            tempBean.id = "";
        }
        saveFenbaoToserver(
                mTitle,
                detailsAddress,
                mDesc,
                contactName,
                contactPhone,
                mchCategroyId,
                uploadImage

        );

    }

    /**
     * 将数据上传到服务器
     *
     * @param title
     * @param addr
     * @param describes
     * @param contact
     * @param phone
     * @param types
     * @param imgUrl
     */
    private void saveFenbaoToserver(String title, String addr, String describes, String contact,
                                    String phone, String types, String imgUrl) {

        // Text fields go into the string map and the numeric target and id go into the integer
        // map, because the two maps have different value types.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> header = ParamsUtils.getInstance().getStringParamsId();

        header.put("addr", addr);//详细地址
        header.put("title", title);//标题
        header.put("areaName", areaN);//区县名称
        header.put("cityName", cityN);//市级名称
        header.put("provinceName", proviceN);//省市名称
        header.put("contact", contact);//联系人
        header.put("describes", describes);//详细描述
        header.put("endDateStr", downTime);//截止日期
        header.put("imgUrl", imgUrl);// 封面图地址 , 逗号分隔
        header.put("phone", phone);//电话

        params.put("targets", mTypes);//类型 2 班组 3 施工队
        // The category name, not the chooser id, is what gets sent as "types".
        header.put("types", mCategroyName);//工种

        // The id is sent only while editing and only when it parses as an integer.
        if (!TigerUtils.isEmpty(tempBean.id)) {
            try {
                params.put("id", Integer.parseInt(tempBean.id));
            } catch (Exception e) {
            }
        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).publishFenbao(header, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                BaseDataResponse baseDataResponse = (BaseDataResponse) response;
                if (baseDataResponse != null && baseDataResponse.data != null) {
                    // Flag "-4" means the account is not yet certified and "-3" means not enough
                    // points; any other flag, or a response with no data, is treated as a result
                    // below.
                    if (TextUtils.equals(baseDataResponse.data.flag, "-4")) {
                        showToast("您还未认证,请先进行认证~");
                    } else if (TextUtils.equals(baseDataResponse.data.flag, "-3")) {
                        showToast("您的积分不足~");
                    } else {

                        // Tells other listeners that a post was published.
                        MessageBean bean = new MessageBean();
                        bean.messageType = "fenbao_fabu_chengogn";
                        EventBus.getDefault().post(bean);

                        //app首页施工发布  --直接转到  分包第二页面
                        SPDataUtils.removeEditorsSaveObject(getSaveKey());
                        if (TextUtils.isEmpty(tempBean.id)) {//从首页进入的   直接转到 二级页面
                            MessageBean beans = new MessageBean();
                            beans.messageType = "change_mangee_to_second";
                            EventBus.getDefault().post(beans);
                            showToast("发布成功~");
                        } else {//进入的  编辑页面
                            getActivity().finish();
                        }
                        // Runs in both cases; saveSpEdit_1 inside it writes a fresh draft that
                        // keeps only the contact and address.
                        setDetailsbeanClearn();
                    }
                }
            }

            @Override
            public void onNetError(int state, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int state, String message) {
                showToast("发布失败");
            }
        });


    }

    /**
     * 点击事件
     */
    @OnClick({R.id.banzu, R.id.shigongdui, R.id.shigongleixing, R.id.publicsh, R.id.chooese_dowtime,
            R.id.chooese_address, R.id.chooeseuser_container, R.id.fenbao_muban, 2131299233})
    public void onClick(View view) {
        // Every click hides the keyboard first.
        hideKeyBorad();
        switch (view.getId()) {
            case R.id.banzu://班组
                // While editing a record, the target is locked once set.
                if (tempBean != null && !TextUtils.isEmpty(tempBean.id) && mTypes != -1) {
                    ToastUtilSingle.showShort("承包对象不能修改哦~");
                    return;
                }
                // Tapping the already chosen target returns early, because setType would otherwise
                // clear the chosen category.
                if (mTypes == 2) {
                    return;
                }
                setType(2);

                break;

            case R.id.shigongdui://施工队
                if (tempBean != null && !TextUtils.isEmpty(tempBean.id) && mTypes != -1) {
                    ToastUtilSingle.showShort("承包对象不能修改哦~");
                    return;
                }

                if (mTypes == 3) {
                    return;
                }
                setType(3);

                break;
            case R.id.shigongleixing:

                // A category can only be chosen after a target, because the chooser receives the
                // target as "teamtype".
                if (mTypes == -1) {
                    showToast("请先选择施工类型~ ");
                    return;
                }
                // While editing, the category is locked once set; the toast uses the current
                // label, either team type or crew type.
                if (tempBean != null && !TextUtils.isEmpty(tempBean.id) && !TextUtils.isEmpty(mCategroyName)) {
                    ToastUtilSingle.showShort(banzu_type.getText().toString().trim() + "不能修改哦~");
                    return;
                }
                // The chooser replies with a "laowufenbao_type" message, which onMachineListener
                // handles. The extra value 2 marks the labour-subcontract category list.
                Intent employ = new Intent(getActivity(), EmployRoleChooeseActivity.class);
                employ.putExtra("messge_type_info", "laowufenbao_type");
                employ.putExtra("teamtype", mTypes);
                employ.putExtra("COMPANGY_TYPE_CHOOESE", 2);//代表着  劳务分包  id  = 2
                startActivity(employ);
                break;

            case R.id.publicsh://发布 或者保存

                startPublishFenbao();
                break;
            case R.id.chooese_address://选择区域
                Intent intent = new Intent(getActivity(), CityChooeseLevelActivity.class);
                intent.putExtra("messge_type_info", "fenbao_chooese_mahcine_city");
                if (mCityBean != null) {
                    intent.putExtra("city_bean", mCityBean);
                }
                startActivity(intent);
                break;

            case R.id.chooese_dowtime://截止时间
                // 时间选择器
                DataPickerUtils.showDatePicker(titleName, getActivity(), new OnDatePickerListener() {
                    @Override
                    public void onChooeseComfirm() {
                        setBackgroundAlpha(1f);
                    }

                    @Override
                    public boolean startOateChooesed(int year, int month, int day) {
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + year);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + month);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + day);
                        String mYear = year + "";
                        // Pads month and day to two digits, so month 5 and day 7 give "05" and
                        // "07".
                        String mMhont = month < 10 ? "0" + month : month + "";
                        String mDay = day < 10 ? "0" + day : day + "";

                        // A date that is not after the current time returns false and leaves
                        // downTime unchanged.
                        if (!TigerUtils.checkDateNow(mYear + "-" + mMhont + "-" + mDay)) {
                            ToastUtilSingle.showShort("截止日期请选择大于当前时间~");
                            return false;
                        }

                        setBackgroundAlpha(1f);
                        // Updates the field, the label and tempBean together, so a later draft
                        // save keeps the chosen date.
                        downTime = mYear + "-" + mMhont + "-" + mDay;
                        caiDownTimeText.setText("" + downTime);
                        getTempBean().endDate = downTime;
                        return true;
                    }

                    @Override
                    public void setBackGroud() {
                        setBackgroundAlpha(0.5f);
                    }
                });

                break;

            case R.id.chooeseuser_container://选择联系人
                // The chooser replies with a "chooese_contact" message.
                Intent intentLianxir = new Intent(getActivity(), UserContactChooeseActivity.class);
                startActivity(intentLianxir);
                break;

            case R.id.fenbao_muban://分包模板
                // Each template starts with a header line, followed by the example text.
                ArrayList<String> lists = new ArrayList<>();
                lists.add("班组模版\n深圳龙岗区招小工100人，60岁以内，包吃包住，\n400元/每天，月结。");
                lists.add("施工队/劳务公司模版\n深圳龙华区招30人左右建筑电气施工队/劳务公\n司，420-500元/每天，工作8小时，长期工。");
                MuBanPublishPopupWindow.showMachineMoban(getActivity(), titleRoot, "请选择分包模板", lists, new IT() {
                    @Override
                    public void onIT(Object o) {
                        if (o != null && desc != null) {
                            // Strips the header line and the line breaks, so only the template
                            // body lands in the description as one line.
                            desc.setText(o.toString().trim().replace("班组模版\n", "").replace("施工队/劳务公司模版\n", "").replace("\n", "").replace("\n", ""));
                        }
                    }
                });

                break;

            default:
                break;
        }
    }

    /**
     * 最新的上传图片---接入阿里云接口
     *
     * @param file
     * @param picpath
     */
    public void upLoadHeaderFile(File file, final String picpath) {//上传单张图片
        // Uploads through RequestUtils and uses only the first returned item; a result with an
        // empty url is ignored.
        RequestUtils.uploadImageAli(getActivity(), file, logoBeans -> {
            final LogoBean bean = logoBeans.get(0);
            if (!TextUtils.isEmpty(bean.url)) {
                // A "-1" path marks an attachment, stored as the host-prefixed URL.
                if (TextUtils.equals(picpath, "-1")) {
                    setRecyclerPicture("-1");
                    coverMap.put(picpath, "https://www.app-host.example" + bean.url);
                } else {
                    coverMap.put(picpath, bean.url);
                    setRecyclerPicture(bean.url);
                    //设置头像图片
                    getTempBean().imgUrl = ImageUrlUtils.getMapUrl(coverMap);
                }
            }
        });
    }

    private void doUpFile(File compressfile, final String picpath) {//上传单张图片
        // The server receives flag "9" and the compressed file as the multipart part "imgFile"
        // under its file name.
        HashMap<String, String> flagMap = new HashMap<>();
        flagMap.put("flag", "9");
        RequestBody requestFileSplit = RequestBody.create(MediaType.parse("multipart/form-data"), compressfile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("imgFile", compressfile.getName(), requestFileSplit);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(flagMap, file);
        ProxyRetrefit.getInstance().postParamsUploadImage(getActivity(), call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + message);
                // An empty returned URL is ignored silently: no tile is added and no error is
                // shown.
                if (!TextUtils.isEmpty(response.uploadIamgeUrl)) {
                    // An attachment replaces every entry in coverMap, so it is the only thing
                    // submitted.
                    if (TextUtils.equals(picpath, "-1")) {
                        setRecyclerPicture("-1");
                        coverMap.clear();
                        coverMap.put(picpath, "https://www.app-host.example" + response.uploadIamgeUrl);
                    } else {
                        // The coverMap key is the host-prefixed URL shown on the tile and the value
                        // is the server path as returned, so deleting the tile finds its map key.
                        coverMap.put("https://www.app-host.example" + response.uploadIamgeUrl, response.uploadIamgeUrl);
                        setRecyclerPicture("https://www.app-host.example" + response.uploadIamgeUrl);
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 003" + message);
                        //设置头像图片
                        getTempBean().imgUrl = ImageUrlUtils.getMapUrl(coverMap);
                    }
                }
            }

            @Override
            public void onNetError(int state, String message) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                // Failure toasts tell an attachment apart from a picture by the "-1" path.
                if (TextUtils.equals(picpath, "-1")) {
                    showToast("附件上传失败", 1);
                } else {
                    showToast("图片上传失败", 1);
                }
            }

            @Override
            public void onServerError(int state, String message) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                if (TextUtils.equals(picpath, "-1")) {
                    showToast("附件上传失败", 1);
                } else {
                    showToast("图片上传失败", 1);
                }
            }
        });

    }

    //刷新图片列表
    private void setRecyclerPicture(String url) {
        LogUtils.e("setRecyclerPicture--->" + url);
        // Does nothing before initPictureRecycler has created the adapter.
        if (mCoverAdapter != null) {

            //如果是附件
            if (TextUtils.equals(url, "-1")) {
                PublishProductBean bean = new PublishProductBean();
                bean.type = 2;//代表着  清除
                bean.image_url = "clear";
                List<PublishProductBean> listRedpacket = new ArrayList<>();
                listRedpacket.add(0, bean);
                mCoverAdapter.setNewData(listRedpacket);

            } else {//如果是添加图片

                //首先构建最新的
                PublishProductBean bean = new PublishProductBean();
                bean.type = 1;
                bean.image_url = url;

                List<PublishProductBean> list = mCoverAdapter.getData();
                //1.先判断是否有三张
                if (list.size() < 3) {//如果存在不到三张的
                    list.add(0, bean);
                    mCoverAdapter.setNewData(list);

                } else {//如果数据存着三张的

                    // At three items, only picture tiles are kept and the new one is prepended.
                    // [p2, p1, add] becomes [p3, p2, p1], which drops the add tile and caps the
                    // grid at three pictures.
                    List<PublishProductBean> temList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        PublishProductBean beans = list.get(i);
                        if (beans.type == 1) {
                            temList.add(beans);
                        }
                    }

                    if (!temList.isEmpty()) {

                        temList.add(0, bean);
                        mCoverAdapter.setNewData(temList);
                    }
                }
            }

        }
    }


    /**
     * 设置  类型的时候
     *
     * @param types 类型 2 班组 3 施工队
     */
    private void setType(int types) {
        mTypes = types;
        // Writes the target into tempBean as "2" or "3", the same string form setDetailsbean reads
        // back.
        getTempBean().targets = mTypes + "";
        if (mTypes == 2) {//班组

            banzuContainser.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
            shigongduiContainer.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));

            banzuText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            shigongduiText.setTextColor(Color.parseColor("#989898"));

            lexing_text.setHint("请选择班组类型");
            banzu_type.setText("班组类型");
        } else {//施工队

            shigongduiContainer.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
            banzuContainser.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));

            shigongduiText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            banzuText.setTextColor(Color.parseColor("#989898"));

            lexing_text.setHint("请选择施工类型");
            banzu_type.setText("施工队类型");
        }
        // Categories depend on the target, so changing the target always clears the chosen
        // category and its id.
        mCategroyName = "";
        mchCategroyId = "";
        lexing_text.setText("");

    }


    @Override
    protected int setLayout() {
        return R.layout.activity_fabu_laowufenbao;
    }

    /**
     * 保存编辑数据
     */
    public void onSaveInstanceState() {
        // Saves the current form as a draft; type 1 makes saveEditData store it with flag false.
        saveEditData(getTempBean(), 1);
    }

    public LaowuSubListDetails.DataBean.ListBean getTempBean() {
        // Lazily recreates the bean. Every call also clears the id unless the button text contains
        // "修改", so calling it during a new publish erases any id taken from the arguments.
        if (tempBean == null) {
            tempBean = new LaowuSubListDetails.DataBean.ListBean();
        }
        String publishStart = publicsh.getText().toString().trim();
        if (!publishStart.contains("修改")) {//说明是首次发布
            tempBean.id = "";
        }
        return tempBean;
    }

    /**
     * 保存编辑数据
     */
    public void saveEditData(LaowuSubListDetails.DataBean.ListBean listBean, int type) {

        if (listBean != null) {

            // Copies the current form state into the bean, passing each value through
            // getStingText.
            listBean.title = TigerUtils.getStingText(title.getText().toString().trim());
            listBean.describes = TigerUtils.getStingText(desc.getText().toString().trim());
            listBean.imgUrl = ImageUrlUtils.getMapUrl(coverMap);
            listBean.addr = TigerUtils.getStingText(detailsAddre.getText().toString().trim());
            listBean.types = TigerUtils.getStingText(mCategroyName);

            listBean.contacts = TigerUtils.getStingText(contactName);
            listBean.phone = TigerUtils.getStingText(contactPhone);
            listBean.provinceName = TigerUtils.getStingText(proviceN);
            listBean.cityName = TigerUtils.getStingText(cityN);
            listBean.areaName = TigerUtils.getStingText(areaN);
            listBean.endDate = TigerUtils.getStingText(downTime);
            listBean.id = TigerUtils.getStingText(listBean.id);

            // Stores the draft only when judgeEdit finds some content; an empty form removes any
            // saved draft instead.
            if (judgeEdit(listBean)) {
                if (type == 1) {//只是保存sp
                    SPDataUtils.setEditorsSave(getSaveKey(), listBean, false);
                } else {
                    SPDataUtils.setEditorsSave(getSaveKey(), listBean, true);
                }
            } else {

                SPDataUtils.removeEditorsSaveObject(getSaveKey());
            }
        } else {

            SPDataUtils.removeEditorsSaveObject(getSaveKey());
        }
        PrintUtilsJava.pringtLog("saveEditData-->" + "0");
    }

    //清空后,上次的内容
    public void saveSpEdit_1() {
        // Builds a new bean holding only the contact and address, so the next post starts with
        // them filled in.
        LaowuSubListDetails.DataBean.ListBean listBean = new LaowuSubListDetails.DataBean.ListBean();
        String detailsAddress = detailsAddre.getText().toString().trim();

        listBean.contacts = TigerUtils.getStingText(contactName);
        listBean.phone = TigerUtils.getStingText(contactPhone);
        listBean.provinceName = TigerUtils.getStingText(proviceN);
        listBean.cityName = TigerUtils.getStingText(cityN);
        listBean.areaName = TigerUtils.getStingText(areaN);
        listBean.addr = TigerUtils.getStingText(detailsAddress);
        coverMap.clear();
        // Replaces tempBean, which also drops any edit id.
        this.tempBean = listBean;
        SPDataUtils.setEditorsSave(getActivity(), listBean, true);
    }

    public boolean judgeEdit(LaowuSubListDetails.DataBean.ListBean listBean) {
        // True when any listed field has text. The contact, phone, city and area are not checked,
        // so a form holding only those counts as empty.
        return !TextUtils.isEmpty(listBean.title) ||
                !TextUtils.isEmpty(listBean.describes) ||
                !TextUtils.isEmpty(listBean.imgUrl) ||
                !TextUtils.isEmpty(listBean.addr) ||
                !TextUtils.isEmpty(listBean.types) ||
                !TextUtils.isEmpty(listBean.provinceName) ||
                !TextUtils.isEmpty(listBean.endDate) ||
                !TextUtils.isEmpty(listBean.imgUrl);
    }


    public void onActivityResultBack(int requestCode, int resultCode, Intent dataBack) {
        // The host activity must forward its results here for a picked picture to reach the
        // compress-and-upload path.
        if (takePictureLogic != null) {
            takePictureLogic.onActivityResult(requestCode, resultCode, dataBack);
        }
    }

    /**
     * 刷新编辑页面
     *
     * @param details_id
     */
    public void refreshEditProduct(String details_id) {
        // An empty id is ignored. Otherwise the record loads asynchronously, and the button text
        // is set at once so that getTempBean and startPublishFenbao treat the form as an edit.
        if (!TextUtils.isEmpty(details_id)) {
            tempBean.id = details_id;
            getFenBaoDetails(tempBean.id);
            publicsh.setText("保存修改");
        }
    }
}
