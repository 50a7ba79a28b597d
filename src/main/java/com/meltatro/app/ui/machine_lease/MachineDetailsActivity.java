/*
 * Shows the details screen for one machine-lease listing. initData reads the "machineid" extra and
 * starts the detail request. A successful response fills the views, then fetches a banner and a
 * list of similar listings. The detail, banner and collection requests answer to anonymous
 * listeners. The similar-listing request uses the activity itself with tag 200, so the activity's
 * own onSuccess/onNetError/onServerError act only for that tag. Fields such as phone,
 * publishUserId, mCompanyId, isCollect and mDetailsBean stay null until setDetailsData runs, and
 * the click handlers read them.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.adapter.DetailsBannerViewHolder;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.DetailsBannerBean;
import com.meltatro.app.entity.MachineBean;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.entity.MachineDetailsEnCodeBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.Base64utils;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.WebViewLoadImageUtils;
import com.meltatro.app.version_five.aty.adapter.MachineAdapterNewVersion5;
import com.meltatro.chat.base.utils.IntentUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 描述: 机械租赁的详情页
 */

public class MachineDetailsActivity extends MachinePhoneActivity implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.rootview)
    ScrollView rootview;
    @BindView(R.id.xiangshi_recycler)
    RecyclerView xiangshiRecycler;
    @BindView(R.id.btn_one)
    View btn_one;

    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.machine_title)
    TextView machineTitle;
    //简介
    @BindView(R.id.machine_desc)
    TextView machine_desc;
    @BindView(R.id.machen_lexing)
    TextView machen_lexing;
    @BindView(R.id.machine_lexing)
    TextView machine_lexing;

    @BindView(R.id.machine_address)
    TextView machine_address;
    @BindView(R.id.machine_pub_time)
    TextView machine_pub_time;

    @BindView(R.id.web_image)
    WebView web_image;

    @BindView(R.id.cairecycler)
    RecyclerView machiRecycler;
    @BindView(R.id.coll_icon)
    ImageView collIcon;
    @BindView(R.id.coll_text)
    TextView collText;
    /**
     * isPhone, phone and id are copied from the detail response and later passed together to
     * preparedPhone560 by getDialog.
     */
    private String isPhone;
    private String phone;
    private String id;
    /**
     * "0" means not collected; setCollectionText treats every other value, including null before
     * the details load, as collected.
     */
    private String isCollect;
    private String publishUserId;
    /**
     * Assigned only when the detail status is "3"; otherwise it stays null and the enterprise
     * buttons show an error toast.
     */
    private String mCompanyId;
    @BindView(R.id.enter_shop)
    TextView enterShop;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_contract)
    TextView companyContract;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.aposition)
    TextView aposition;
    @BindView(R.id.company_introduct)
    TextView companyIntroduct;
    @BindView(R.id.company_container)
    LinearLayout companyRoot;
    //相似推荐
    @BindView(R.id.xiangsi_conatianer)
    View xiangsi_conatianer;
    @BindView(R.id.twolinetitle)
    TextView twolinetitle;
    @BindView(R.id.product_head)
    SimpleDraweeView productHead;
    @BindView(R.id.title_back_to_from)
    LinearLayout titleBackToFrom;
    /**
     * Created on the first setMachiAdapter call and reused afterwards, so the click listener and
     * empty view are installed once.
     */
    private MachineAdapterNewVersion5 adapter;
    /**
     * The raw id string from the intent, used for the detail request, the share path and the
     * collection toggle; it is null when the extra is missing.
     */
    private String mMachineId;

    /**
     * Non-null only after a detail response has been applied, which is how the chat and collection
     * clicks know the details are ready.
     */
    private MachineDetailsEnCodeBean.DataBean mDetailsBean;

    /**
     * Sets the fixed title texts, reads the id and starts the detail load; btn_one is hidden here
     * and nothing in this class shows it again.
     */
    @Override
    protected void initData() {
        titeCenterText.setText("机械详情");
        enterShop.setText("进入企业");
        twolinetitle.setText("相似机械信息");
        mMachineId = getIntent().getStringExtra("machineid");

        getMachineDetails();
        btn_one.setVisibility(View.GONE);
    }

    /**
     * 详情
     */
    private void getMachineDetails() {
        // Both base maps come from ParamsUtils, the integer map carrying numeric parameters and
        // the string map textual ones.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        if (!TextUtils.isEmpty(mMachineId)) {
            // A non-numeric id such as "12a" throws NumberFormatException, which is swallowed, so
            // the request goes out without "id" instead of failing.
            try {
                paramsId.put("id", Integer.parseInt(mMachineId));
            } catch (Exception e) {

            }
        }
        // "start" is computed from the current user's id and the machine id, so getUserInfo() must
        // return a user here.
        stringParamsId.put("start", TigerUtils.getStart(AppManager.getInstance().getUserInfo().id, mMachineId));
        Call<String> machineByJson = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .getMachineDetailsNoDecrod(stringParamsId, paramsId);
        // The response is parsed into MachineDetailsEnCodeBean and delivered to this anonymous
        // listener, not to the activity's own tag-200 callbacks.
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, machineByJson, MachineDetailsEnCodeBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String msg) {
                        MachineDetailsEnCodeBean machineBean = (MachineDetailsEnCodeBean) response;
                        // A null body or missing data is shown the same way as a server error, and
                        // nothing on the page is filled.
                        if (machineBean == null || machineBean.data == null) {
                            showServeNotice();
                            return;
                        }

                        if (TextUtils.equals(machineBean.data.flag, "-100")) {
                            // A "-100" flag ends the screen either way: cancel just finishes,
                            // confirm opens the login screen first, and the return skips
                            // rendering.
                            TigerDialogUtils.showDialogCanSetOptions(MachineDetailsActivity.this,
                                    "温馨提示", "您的登录已过期,请重新登录!",
                                    false, false, "", new DialogOnClickListener() {
                                        @Override
                                        public void onCancel() {
                                            finish();
                                        }

                                        @Override
                                        public void onConfirm() {
                                            IntentUtils.getInstance(MachineDetailsActivity.this)
                                                    .setLoginAty()
                                                    .startActivity();
                                            finish();
                                        }
                                    });
                            return;
                        } else if (TextUtils.equals(machineBean.data.flag, "-4")) {
                            // A "-4" flag shows the identity prompt from TigerDialogUtils; both
                            // buttons finish this screen, so no detail data is rendered.
                            TigerDialogUtils.gotoIdentityForUser(
                                    MachineDetailsActivity.this, new DialogOnClickListener() {
                                        @Override
                                        public void onCancel() {
                                            finish();
                                        }

                                        @Override
                                        public void onConfirm() {
                                            finish();
                                        }
                                    });
                            return;
                        }

                        // setDetailsData runs first so the fields the later steps and clicks rely
                        // on are filled; the similar request uses the id from the response, not
                        // mMachineId.
                        setDetailsData(machineBean.data);
                        getBanner();
                        getSimilMachine(machineBean.data.id);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        showNetNotice();
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        showServeNotice();
                    }
                });
    }


    @Override
    protected boolean isDialog() {
        // When the superclass check returns true, that result is returned; otherwise the personal
        // identity dialog check from TigerIdentiyDialogUtils decides.
        PrintUtilsJava.pringtLog("认证-----2222222222222222222___1");
        if (super.isDialog()) {
            return true;
        } else {
            return TigerIdentiyDialogUtils.personal_showPersonIdentify(this);
        }
    }

    /**
     * Base64-decodes the argument, turns the bytes into a String with the platform default charset
     * and sends it as "data". On success it renders the same way as getMachineDetails, but without
     * the flag checks.
     */
    private void getDetailsByEncodeString(String detailsEncode) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        byte[] decode = Base64utils.decode(detailsEncode);
        String dataString = new String(decode);
        PrintUtilsJava.pringtLog("dataString-->" + dataString);
        stringParamsId.put("data", dataString);

        Call<String> machineByJson = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .getMachineByJson(stringParamsId, paramsId);
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, machineByJson, MachineDetailsEnCodeBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String msg) {
                        MachineDetailsEnCodeBean machineBean = (MachineDetailsEnCodeBean) response;
                        if (machineBean == null || machineBean.data == null) {
                            showServeNotice();
                            return;
                        }
                        setDetailsData(machineBean.data);
                        getBanner();
                        getSimilMachine(machineBean.data.id);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        showNetNotice();
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        showServeNotice();
                    }
                });


    }

    private void getBanner() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // The integer chanId is sent with the shared base parameters; the result is parsed as
        // DetailsBannerBean.
        paramsId.put("chanId", 3);   //频道类型
        Call<String> bannder = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .getBannder(stringParamsId, paramsId);
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, bannder, DetailsBannerBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String msg) {
                        DetailsBannerBean bean = (DetailsBannerBean) response;
                        // The banner is shown only on a successful response with data; network and
                        // server errors are ignored and leave the banner as the layout defines it.
                        if (bean != null && bean.data != null) {
                            banner.setVisibility(View.VISIBLE);
                            initBanner(bean.data);
                        }
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                    }

                    @Override
                    public void onServerError(int code, String msg) {

                    }
                });
    }


    /**
     * 给页面赋值
     *
     * @param data
     */
    private void setDetailsData(MachineDetailsEnCodeBean.DataBean data) {
        // These assignments come first so that getDialog, the chat click and the collection click
        // can run as soon as rendering finishes.
        isPhone = data.isPhone;
        phone = data.phone;
        id = data.id;
        publishUserId = data.getChatUserId();
        mDetailsBean = data;

        // Empty fields are cleared explicitly to replace any text the layout may have shown
        // before.
        if (TigerUtils.isEmpty(data.title)) {
            machineTitle.setText("");
        } else {
            machineTitle.setText("" + data.title);
        }

        if (!TigerUtils.isEmpty(data.endTime)) {
            // The end time is formatted by TigerUtils.getYearMotheData and followed by a fixed
            // suffix; with no end time the line is blank.
            machine_pub_time.setText(TigerUtils.getYearMotheData(data.endTime) + "截止");
        } else {
            machine_pub_time.setText("");
        }

        if (TigerUtils.isEmpty(data.describe)) {   //简介
            machine_desc.setText("");
        } else {
            // The description arrives as HTML, so Html.fromHtml turns tags into styled spans
            // instead of showing them as raw markup.
            Spanned text = Html.fromHtml(data.describe);
            machine_desc.setText(text);  //简介   文字描述
        }

        if (TigerUtils.isEmpty(data.area)) {
            machine_address.setText("");
        } else {
            machine_address.setText("" + data.area);  //地区
        }


        if (TigerUtils.isEmpty(data.typeName)) {
            // The label prefix is always kept, so an empty type name still shows the bare label.
            machine_lexing.setText("类型:");
        } else {
            machine_lexing.setText("类型:" + data.typeName);  //机械类型
        }


        //企业信息是否显示
        if (TextUtils.equals(data.status, "3")) {
            // The company block appears only for status "3"; for any other status it is hidden and
            // the company fields below are not touched.
            companyRoot.setVisibility(View.VISIBLE);//显示企业相关

            companyName.setText("" + TigerUtils.getStingText(data.companyName));   //企业名称
            // Contact name and phone are joined with one space, each passed through
            // TigerUtils.getStingText first.
            companyContract.setText(TigerUtils.getStingText(data.contacts) + " " + TigerUtils.getStingText(data.phone));  //联系人
            ImageLoadUtils.loadImage(productHead, "" + data.companyImage);  //企业logo
            mCompanyId = data.companyId;  //公司
            //公司所在地
            if ((TextUtils.isEmpty(data.provinceName) && TextUtils.isEmpty(data.cityName)) ||
                    (TextUtils.equals(data.provinceName, "null") && TextUtils.equals(data.cityName, "null"))) {
                // The address is hidden when both names are empty or both are the literal text
                // "null"; if only one is missing, UtilsText.getAddress still builds the line.
                address.setVisibility(View.GONE);
            } else {
                PrintUtilsJava.pringtLog("data.companyType--->" + data.provinceName);
                address.setVisibility(View.VISIBLE);
                address.setText(UtilsText.getAddress(data.provinceName, data.cityName));  //地址
            }
            //企业类型
            if (!TextUtils.isEmpty(data.companyType) && !TextUtils.equals(data.companyType, "null")) {
                // The literal string "null" counts as absent here too, so a backend that
                // serializes null as text does not show the word "null".
                PrintUtilsJava.pringtLog("data.companyType--->" + data.companyType);
                aposition.setVisibility(View.VISIBLE);
                aposition.setText("" + data.companyType);
            } else {
                aposition.setVisibility(View.GONE);
            }
            //设置企业简介信息
            if (!TextUtils.isEmpty(data.companyDescript) && !TextUtils.equals(data.companyDescript, "null")) {
                companyIntroduct.setVisibility(View.VISIBLE);
                companyIntroduct.setText("" + data.companyDescript);
            } else {
                companyIntroduct.setVisibility(View.GONE);
            }

        } else {
            companyRoot.setVisibility(View.GONE);//需要隐藏企业相关
        }
        // isCollect must be set before setCollectionText below, which reads it to choose the icon
        // and label.
        isCollect = data.isCollect;


        // The demand text comes from the bean's getDemandText, behind a fixed label.
        machen_lexing.setText("需求类型:" + data.getDemandText());

        PrintUtilsJava.pringtLog("机械收藏-->" + isCollect);
        setCollectionText();    //设置是否收藏

        // image holds one path or several joined by commas, for example "a.jpg,b.jpg" gives two
        // paths. Each piece goes through ImageLoadUtils.getImagePath before the WebView loads
        // them. If the isImage check fails, the WebView is left untouched.
        if (!TigerUtils.isEmpty(data.image) && TigerUtils.isImage(data.image)) {
            ArrayList<String> objects = new ArrayList<>();
            if (data.image.contains(",")) {
                // String.split drops trailing empty pieces, so "a.jpg,b.jpg," still yields two
                // entries.
                String[] split = data.image.split(",");
                for (String imagePath : split) {
                    String path = ImageLoadUtils.getImagePath(imagePath);
                    objects.add(path);
                }
            } else {
                String path = ImageLoadUtils.getImagePath(data.image);
                objects.add(path);
            }
            WebViewLoadImageUtils.loadIamge(web_image, objects);
        }
    }

    /*
     * 设置收藏的状态
     * */
    private void setCollectionText() {
        //设置底部
        if (TextUtils.equals(isCollect, "0")) {  //  没有收藏
            // Only the exact text "0" selects the not-collected icon, label and grey color; the
            // else branch uses the theme color.
            collIcon.setImageResource(R.mipmap.start_col_new_nor);
            collText.setText("收藏");
            collText.setTextColor(Color.parseColor("#6A6A6A"));
        } else {
            collIcon.setImageResource(R.mipmap.start_col_new);//设置收藏
            collText.setText("已收藏");
            collText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_ff51c9d5));
        }
    }

    /**
     * 相似项目
     *
     * @param id
     */
    private void getSimilMachine(String id) {
        // The request sends num 1 and size 5 along with the listing id from the detail response.
        // If the id does not parse, it is left out.
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        paramsId.put("num", 1);
        paramsId.put("size", 5);
        try {
            paramsId.put("id", Integer.parseInt(id));
        } catch (Exception e) {

        }
        Call<String> similarMachine = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .getSimilarMachine(stringParamsId, paramsId);
        // Tag 200 and this activity as listener tie the result to the onSuccess and error handlers
        // below.
        ProxyRetrefit.getInstance()
                .postParams(this, similarMachine, MachineBean.class, 200, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String msg) {
        // Only tag-200 responses are handled; a missing or empty list becomes an empty ArrayList
        // so the similar section is hidden, not left stale.
        if (response.getTag() == 200) {
            MachineBean machineBean = (MachineBean) response;
            if (machineBean != null && machineBean.data != null && machineBean.data.list != null && machineBean.data.list.size() > 0) {
                setMachiAdapter(machineBean.data.list, false);
            } else {
                setMachiAdapter(new ArrayList<>(), false);
            }
        }
    }

    @Override
    public void onNetError(int code, String msg) {
        // Errors are handled only when the code equals 200, the value given with the
        // similar-listing request; the section is then hidden through an empty list.
        if (code == 200) {
            setMachiAdapter(new ArrayList<>(), false);
        }
    }

    @Override
    public void onServerError(int code, String msg) {
        if (code == 200) {
            setMachiAdapter(new ArrayList<>(), false);
        }
    }

    /**
     * Every caller here passes isrefresh false, so after the first call the list is replaced
     * through setNewData rather than appended.
     */
    private void setMachiAdapter(ArrayList<MachineBeanList> list, boolean isrefresh) {

        // The whole similar-listing container follows the list size, so zero results hide the
        // heading as well as the list.
        if (list != null && list.size() > 0) {
            xiangsi_conatianer.setVisibility(View.VISIBLE);
        } else {
            xiangsi_conatianer.setVisibility(View.GONE);
        }

        if (adapter == null) {
            LinearLayoutManager mgr = new LinearLayoutManager(this);
            mgr.setOrientation(RecyclerView.VERTICAL);
            xiangshiRecycler.setLayoutManager(mgr);
            adapter = new MachineAdapterNewVersion5(list, "machine_list_main");
            adapter.setOnPurchaseClickedLisenter(new MachineAdapterNewVersion5.OnMachineClickedLisenter() {
                @Override
                public void toDetails(MachineBeanList machineBeanList, int position) {
                    // Tapping a similar item opens a new instance of this same activity with that
                    // item's id, stacking detail screens on the back stack.
                    Intent intent = new Intent(MachineDetailsActivity.this, MachineDetailsActivity.class);
                    intent.putExtra("machineid", machineBeanList.id);
                    startActivity(intent);
                }
            });
            xiangshiRecycler.setAdapter(adapter);
            // Failures from bindToRecyclerView or setEmptyView are swallowed, leaving the adapter
            // attached without an empty view.
            try {
                adapter.bindToRecyclerView(xiangshiRecycler);
                adapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else if (isrefresh) {
            adapter.addData(list);
        } else {
            adapter.setNewData(list);
        }
    }

    @OnClick({R.id.back_black, R.id.btn_one, R.id.btn_two, R.id.share_container, R.id.title_share_to, R.id.coll_container, R.id.enter_shop,
            R.id.company_container})
    public void onClick(View view) {
        // The title share icon and the share container open the same share window, anchored to the
        // title view.
        switch (view.getId()) {
            case R.id.title_share_to:
                showShareWindow(titeCenterText);
                break;
            case R.id.share_container: //分享
                showShareWindow(titeCenterText);
                break;
            case R.id.company_container:
            case R.id.enter_shop:
                // mCompanyId is filled only when the company block was shown, so before loading or
                // for other statuses this falls to the error toast.
                if (!TextUtils.isEmpty(mCompanyId)) {
                    EnterPriseIntentUtils.jumpToEnterprisedDetails(this, mCompanyId);
                } else {
                    showToast("出错了~");
                }
                break;
            case R.id.btn_one:
                PrintUtilsJava.pringtLog("publishUserId----->" + publishUserId);
                if (!TextUtils.isEmpty(publishUserId)) {

                    // Calls equals on the current user's id, so that id must be non-null; matching
                    // ids block chatting with oneself.
                    if (AppManager.getInstance().getUserInfo().id.equals(publishUserId)) {
                        showToast("自己不能跟自己聊天。");
                        return;
                    }
                    // Chat starts only once details have loaded, even when publishUserId is
                    // already set.
                    if (mDetailsBean != null) {
                        HxUtils.startChatAty(this, publishUserId);
                    }
                } else {
                    showToast("获取出错了,请重新进入刷新");
                }
                break;
            case R.id.btn_two:
                getDialog();
                break;
            case R.id.back_black:
                finish();
                break;
            case R.id.coll_container:
                // Taps before the details load are ignored; the owner of the listing, matched by
                // user id, gets a toast instead of a toggle.
                if (mDetailsBean == null) return;
                if (TextUtils.equals(AppManager.getInstance().getUserInfo().id, mDetailsBean.userId)) {
                    showToast("不能收藏自己的租赁~");
                } else {
                    cancelCollectio();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Requires both isPhone and phone to be non-empty and silently does nothing otherwise; the
     * call flow itself is in MachinePhoneActivity.preparedPhone560.
     */
    public void getDialog() {
        if (TextUtils.isEmpty(isPhone) || TextUtils.isEmpty(phone)) {
            return;
        }
        preparedPhone560(isPhone, id, phone);
    }

    @Override
    protected void doShare(int clickposition) {
        try {
            // The path carries the listing id, the current time in milliseconds and the sharer's
            // id. For id "12" and user "7" it starts
            // "/pages/minor/machinery_rental/rental_detail?id=12&timestamp=" and ends
            // "&forwardUserId=7".
            String url = "/pages/minor/machinery_rental/rental_detail?id=" + mMachineId + "&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
            if (clickposition == 4) { //点击的复制
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", url);
                cmb.setPrimaryClip(clipData);
                showToast("已复制在剪切板");
            } else {
                // Other share targets get a bitmap of the whole scroll view plus the trimmed title
                // text; any exception is only logged.
                Bitmap bitmap = ImageUtils.view2Bitmap(rootview);
                ShareManagerNew shareManager = new ShareManagerNew(MachineDetailsActivity.this);
                shareManager.initShare(url, "" + machineTitle.getText().toString().trim(), mMachineId, 16, bitmap);
            }

        } catch (Exception e) {
            PrintUtilsJava.pringtLog("已复制在剪切板--" + e.toString());
        }


    }

    /**
     * 收藏|取消收藏
     */
    private void cancelCollectio() {
        // The same request is sent whether the listing is collected or not, so a single call
        // serves both collecting and removing. Parse failures leave the matching parameters out.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            paramsId.put("macLeaseId", Integer.parseInt(mMachineId));
            paramsId.put("type", 2); // 收藏类型
            paramsId.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {

        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .machineCollection(stringParamsId, paramsId);

        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String msg) {
                        // The local flag is flipped on any success without reading the response:
                        // "1" becomes "0" and any other value becomes "1".
                        if (TextUtils.equals(isCollect, "1")) {
                            isCollect = "0";   //取消收藏
                        } else {
                            isCollect = "1";
                        }
                        MessageBean messageBean = new MessageBean();
                        messageBean.messageType = "refresh_user_machine_colltioon_421";
                        // The EventBus message lets other screens refresh their collection lists;
                        // it is posted before the local label is updated.
                        EventBus.getDefault().post(messageBean);
                        setCollectionText();//设置收藏文字
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        // Only network errors show a notice; server errors are ignored and the
                        // collection state stays as it was.
                        showNetNotice();
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                    }
                });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected String setActivityPageName() {
        return "机械详情";
    }

    @Override
    protected int setLayoutId() {
        // This layout must contain every id bound by the @BindView fields above.
        return R.layout.activity_machine_details_layout_view;
    }

//初始化轮播

    private void initBanner(DetailsBannerBean.DataBean data) {
        // The single banner bean is wrapped in a one-element list, so the carousel always gets
        // exactly one page, built by DetailsBannerViewHolder.
        ArrayList<DetailsBannerBean.DataBean> list = new ArrayList<>();
        list.add(data);
        banner.setPages(list, new MZHolderCreator<DetailsBannerViewHolder>() {
            @Override
            public DetailsBannerViewHolder createViewHolder() {
                return new DetailsBannerViewHolder();
            }
        });
    }

}
