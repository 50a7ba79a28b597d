/*
 * Shows the details of one purchase request, chosen by an id passed in the launching intent.
 * initData reads that id and calls getPurChaseDetaisl; when that request succeeds it starts the
 * similar-purchases and banner requests and fills the views through setDetailsInfo. The click
 * handler then works from the fields that setDetailsInfo stored: the phone values, the collect
 * flag, the company id and the label on the quote button. The collect state lives in isCollect,
 * which only changes after the server accepts a collect or cancel request, and each change is
 * broadcast on EventBus. A quote-refresh event received on EventBus reloads the whole screen.
 */
package com.meltatro.app.ui.purchase;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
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
import com.meltatro.app.adapter.PurcharsAdapter;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.DetailsBannerBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PurchaseDetailsBean;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.WebViewLoadImageUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.FontIconView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Builds on PurchasePhoneActivity and calls its inherited helpers: the preparedPhone variants,
 * showShareWindow, gotoCertification and the toast and notice methods. The overrides near the end
 * supply the layout, the page name, the event opt-in and the share action.
 */
public class PurchaseDetailsaActivity extends PurchasePhoneActivity {

    @BindView(R.id.right_text)
    FontIconView rightText;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.title_share_to)
    LinearLayout titleShareTo;
    @BindView(R.id.banner)
    MZBannerView banner;
    /**
     * Purchase id from the intent extra, kept as a string. Each request body parses it to an int,
     * and it is also the extra for the quote screen and the id in the share link.
     */
    private String mId;
    @BindView(R.id.btn_one)
    TextView btnOne;
    @BindView(R.id.btn_two)
    TextView btnTwo;
    @BindView(R.id.coll_icon)
    ImageView collIcon;
    @BindView(R.id.coll_text)
    TextView collText;
    @BindView(R.id.coll_container)
    LinearLayout collContainer;
    @BindView(R.id.share_container)
    LinearLayout share_container;
    /**
     * isPhone and phone are copied from the details response and passed as they are to the phone
     * helpers. They stay null until the details load.
     */
    private String isPhone;
    /**
     * "1" means collected. Any other value, null included, is treated as not collected by
     * setCollectionText and startCollection.
     */
    private String isCollect;
    private String phone;
    @BindView(R.id.product_head)
    SimpleDraweeView productHead;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.company_introduct)
    TextView companyIntroduct;
    @BindView(R.id.aposition)
    TextView aposition;
    @BindView(R.id.company_contract)
    TextView companyContract;
    @BindView(R.id.company_container)
    LinearLayout companyContainer;
    @BindView(R.id.enter_shop)
    TextView enterShop;
    /**
     * Replaced by a new instance every time setRecyclerData runs.
     */
    private PurcharsAdapter purcharsadapter;
    /**
     * Set only when the buyer block is shown (buyerEnStatus "3"). Otherwise it stays null and the
     * company click falls through to the error toast.
     */
    private String mCompanyId;
    @BindView(R.id.pur_title)
    TextView purTitle;
    @BindView(R.id.pur_cate)
    TextView purCate;
    @BindView(R.id.pur_desc)
    TextView purDesc;
    @BindView(R.id.pur_down_time)
    TextView purDownTime;
    @BindView(R.id.shigongadd)
    TextView shiGongadd;
    @BindView(R.id.twolinetitle)
    TextView twolinetitle;
    @BindView(R.id.cairecycler)
    RecyclerView cairecycler;
    @BindView(R.id.pur_add)
    TextView purAdd;
    @BindView(R.id.caigourootVuew)
    ScrollView caigourootVuew;
    @BindView(R.id.web_image)
    WebView web_image;
    @BindView(R.id.xiangshi_recycler)
    RecyclerView xiangshiRecycler;
    @BindView(R.id.xiangsi_conatianer)
    LinearLayout xiangsi_conatianer;

    @Override
    protected void initData() {
        // Fixed labels go in before any request, so the screen has text even if loading fails.
        // btnTwo's label is overwritten later and is also read back as state in onClick.
        titeCenterText.setText("采购详情");
        twolinetitle.setText("相似采购详情");
        btnOne.setText("电话联系");
        btnTwo.setText("立即报价");
        enterShop.setText("进入企业");
        mId = getIntent().getStringExtra("product_purcharid");
        // Without an id no request is made and only the error toast appears.
        if (!TigerUtils.isEmpty(mId)) {
            getPurChaseDetaisl();
        } else {
            showToast("出错了~");
        }
    }

    /**
     * Loads the purchase by id for the logged-in user. The request goes through ProxyRetrefit with
     * PurchaseDetailsBean as the response class, and the result arrives in the listener below.
     */
    private void getPurChaseDetaisl() {
        // The integer map carries the body ids and the string map carries the other parameters.
        // The same pair is built this way by every request in this class.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // If mId is not numeric or the user id cannot be read, the catch skips the remaining puts
        // and the request is still sent without those keys.
        try {
            paramsId.put("id", Integer.parseInt(mId));
            paramsId.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {

        }
        Call<String> purchaseDetails = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getPurchaseDetails(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, purchaseDetails, PurchaseDetailsBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String resMsg) {
                PurchaseDetailsBean bean = (PurchaseDetailsBean) response;
                if (bean != null && bean.data != null) {
                    // Flag "-4" sends the user to certification and skips the rest: no similar
                    // list, no banner and no details are filled in.
                    if (TextUtils.equals(bean.data.flag, "-4")) {
                        gotoCertification(PurchaseDetailsaActivity.this);
                    } else {
                        // The two follow-up requests are independent and each writes only its own
                        // views, so the order in which their responses arrive does not matter.
                        getSimilarPurchase();
                        getBanner();
                        setDetailsInfo(bean.data);
                    }
                } else {
                    // A missing bean or missing data is treated like a server error.
                    showServeNotice();
                }
            }

            @Override
            public void onNetError(int netErrorCode, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showServeNotice();
            }
        });
    }

    /**
     * Copies one details response into the fields and views. It runs again on every refresh, so
     * any view that is updated only when its value is non-empty keeps its earlier text when the
     * new value is empty.
     */
    private void setDetailsInfo(PurchaseDetailsBean.DataBean dataBean) {
        isPhone = dataBean.isPhone;
        phone = dataBean.buyerUserAccount;
        // The quote label is decided in two steps. First isAllOffer picks quoted or not quoted,
        // then supplyDto.status 1 overrides both. For example, isAllOffer "1" with status 1 ends
        // as the opened-bid label.
        if (TextUtils.equals(dataBean.isAllOffer, "1")) {
            btnTwo.setText("已报价");
        } else {
            btnTwo.setText("立即报价");
        }
        if (dataBean.supplyDto != null && dataBean.supplyDto.status == 1) {//招标
            btnTwo.setText("已开标");
        }
        // The area part is added only when the province or the city is present. The three parts
        // are joined with no separator, so province P, city C and area A show as "PCA".
        if (!TigerUtils.isEmpty(dataBean.provinceName) || !TigerUtils.isEmpty(dataBean.cityName)) {
            shiGongadd.setText("" + TigerUtils.getStingText(dataBean.provinceName) + TigerUtils.getStingText(dataBean.cityName) + TigerUtils.getStingText(dataBean.areaName));
        } else {
            shiGongadd.setText("");
        }
        // The buyer company block appears only when buyerEnStatus is "3". In every other case it
        // is hidden and mCompanyId is left as it was.
        if (TextUtils.equals(dataBean.buyerEnStatus, "3")) {
            companyContainer.setVisibility(View.VISIBLE);
            if (!TigerUtils.isEmpty(dataBean.enName)) {
                companyName.setText(dataBean.enName);
            } else {
                companyName.setText("");
            }
            // Appending "" turns a null logo into the text "null", so the loader never receives a
            // null.
            ImageLoadUtils.loadImage(productHead, dataBean.enLogo + "");
            mCompanyId = dataBean.appCompanyId;
            if (!TigerUtils.isEmpty(dataBean.descript)) {
                companyIntroduct.setText(dataBean.descript);//简介
            } else {
                companyIntroduct.setText("");
            }
            if (!TigerUtils.isEmpty(dataBean.provinceName) || !TigerUtils.isEmpty(dataBean.cityName)) {
                address.setVisibility(View.VISIBLE);
                address.setText("" + UtilsText.getAddress(dataBean.provinceName, dataBean.cityName));//地址
            } else {
                address.setVisibility(View.GONE);
            }
            // Contact line: buyer name, a space, then the buyer account. The account is the same
            // value stored in phone.
            String contract = TigerUtils.getStingText(dataBean.buyerUserName) + " " +
                    TigerUtils.getStingText(dataBean.buyerUserAccount);
            companyContract.setText(contract);
            if (!TigerUtils.isEmpty(dataBean.categoryName)) {
                aposition.setVisibility(View.VISIBLE);
                aposition.setText(dataBean.categoryName);
            } else {
                aposition.setVisibility(View.GONE);
            }
        } else {
            companyContainer.setVisibility(View.GONE);
        }
        //是否收藏
        isCollect = dataBean.isCollect;
        setCollectionText();
        // The whole purchase section depends on supplyDto. Without it, the title, category,
        // description, deadline and images keep their layout defaults.
        if (dataBean.supplyDto != null) {
            PurchaseDetailsBean.DataBean.ListBean supplyDto = dataBean.supplyDto;
            if (!TigerUtils.isEmpty(supplyDto.title)) {
                purTitle.setText("" + supplyDto.title);//采购标题
            }
            //采购类型
            if (!TigerUtils.isEmpty(dataBean.categoryName)) {
                // For categoryName "X" and typeName "a b", the spaces become slashes and the text
                // reads "采购类型:X(a/b)". Without a typeName only the "采购类型:X" part is shown.
                String category = "采购类型:" + dataBean.categoryName;
                if (dataBean.supplyDto != null && !TigerUtils.isEmpty(dataBean.supplyDto.typeName)) {
                    String replace = dataBean.supplyDto.typeName.replace(" ", "/");
                    category = category + "(" + replace + ")";
                }
                purCate.setText("" + category);
            }
            if (!TigerUtils.isEmpty(supplyDto.detail)) {
                // The detail text is rendered as HTML rather than as plain text.
                purDesc.setText(Html.fromHtml("" + supplyDto.detail));//采购详情
            }
            if (!TigerUtils.isEmpty(dataBean.supplyDto.validDate)) {
                // The valid date is formatted by getYearMotheData, then the deadline suffix is
                // added.
                purDownTime.setText(TigerUtils.getYearMotheData(dataBean.supplyDto.validDate) + "截止");//截止时间
            }

            //图片处理
            if (!TigerUtils.isEmpty(dataBean.supplyDto.productImgUrl) && TigerUtils.isImage((dataBean.supplyDto.productImgUrl))) {
                ArrayList<String> strings = new ArrayList<>();
                ArrayList<String> temString = new ArrayList<>();
                if (dataBean.supplyDto.productImgUrl.contains(",")) {
                    String[] split = dataBean.supplyDto.productImgUrl.split(",");
                    for (String str : split) {
                        strings.add(str);
                    }
                } else {
                    strings.add(dataBean.supplyDto.productImgUrl);
                }
                // String.split drops trailing empty strings, so a value made only of commas gives
                // an empty array. This check then keeps the WebView from being loaded with no
                // images.
                if (!strings.isEmpty()) {
                    temString = strings;
                    WebViewLoadImageUtils.loadIamge(web_image, temString);
                }

            }
        }
    }

    /**
     * Requests the details banner for channel 5. Network and server errors are ignored, so on
     * failure the banner keeps its layout visibility.
     */
    private void getBanner() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("chanId", 5);
        Call<String> bannder = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getBannder(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, bannder, DetailsBannerBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String resMsg) {
                DetailsBannerBean bean = (DetailsBannerBean) response;
                if (bean != null && bean.data != null) {
                    banner.setVisibility(View.VISIBLE);
                    initBanner(bean.data);
                }
            }

            @Override
            public void onNetError(int netErrorCode, String msg) {

            }

            @Override
            public void onServerError(int code, String msg) {

            }
        });
    }


    /**
     * Redraws the collect button from isCollect: the theme colour and filled icon when it is "1",
     * otherwise grey text and the outline icon. Call it after every change to isCollect.
     */
    private void setCollectionText() {
        if (TextUtils.equals(isCollect, "1") ) {//已收藏
            collText.setText("已收藏");
            collText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_07b4c4));
            collIcon.setImageResource(R.mipmap.start_col_new);
        } else {
            collIcon.setImageResource(R.mipmap.start_col_new_nor);
            collText.setTextColor(Color.parseColor("#6a6a6a"));
            collText.setText("收藏");
        }
    }

    /**
     * Requests the first page of up to five purchases similar to mId. Every outcome, failures
     * included, ends in setRecyclerData, and an empty list hides the section.
     */
    private void getSimilarPurchase() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("pageSize", 5);
        paramsId.put("pageNum", 1);
        // A parse failure here leaves out id and loginId, as in getPurChaseDetaisl, and the
        // request still goes out.
        try {
            paramsId.put("id", Integer.parseInt(mId));
            paramsId.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {
        }
        Call<String> simliarList = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSimliarList(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, simliarList, PurchaseListBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String resMsg) {
                PurchaseListBean bean = (PurchaseListBean) response;
                PrintUtilsJava.pringtLog("getSimliarList");
                if (bean != null && bean.data != null) {
                    if (bean.data.sbList != null && bean.data.sbList.size() > 0) {
                        setRecyclerData(bean.data.sbList, false);
                    } else {
                        setRecyclerData(new ArrayList<PurchaseListBean.DataBean.ListBean>(), false);
                    }
                } else {
                    setRecyclerData(new ArrayList<PurchaseListBean.DataBean.ListBean>(), false);
                }
            }

            @Override
            public void onNetError(int netErrorCode, String msg) {
                setRecyclerData(new ArrayList<PurchaseListBean.DataBean.ListBean>(), false);
            }

            @Override
            public void onServerError(int code, String msg) {
                setRecyclerData(new ArrayList<PurchaseListBean.DataBean.ListBean>(), false);
            }
        });
    }

    /**
     * Rebuilds the similar list from scratch: a new layout manager and a new adapter on each call.
     * The boolean argument is not read.
     */
    private void setRecyclerData(ArrayList<PurchaseListBean.DataBean.ListBean> data, boolean swhelepredf) {
        if (data != null) {
            for (PurchaseListBean.DataBean.ListBean listBean : data) {
                // Copies the camelCase fields into their underscore-named twins, so both forms
                // hold the same city, province and date for the adapter.
                listBean.city_name = listBean.cityName;
                listBean.province_name = listBean.provinceName;
                listBean.valid_date = listBean.validDate;
            }
        }
        // The section is shown only when there is at least one item. A null or empty list hides
        // it.
        if (data != null && data.size() > 0) {
            xiangsi_conatianer.setVisibility(View.VISIBLE);
        } else {
            xiangsi_conatianer.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xiangshiRecycler.setLayoutManager(linearLayoutManager);
        purcharsadapter = new PurcharsAdapter(data);
        purcharsadapter.setOnZhaoGongClickedListener(new PurcharsAdapter.OnZhaoGongClickedListener() {
            @Override
            public void onClicked(PurchaseListBean.DataBean.ListBean item) {
                // Tapping a similar item opens another instance of this same activity with that
                // item's id, on top of the current one.
                Intent intent = new Intent(PurchaseDetailsaActivity.this, PurchaseDetailsaActivity.class);
                intent.putExtra("product_purcharid", item.id);
                startActivity(intent);
            }

            @Override
            public void onPhoneClicked(PurchaseListBean.DataBean.ListBean item) {
                // The phone permission check runs before the item's isPhone, id and phone are
                // handed to preparedPhone560.
                AndPermissionUtils.checkPhonePermission(PurchaseDetailsaActivity.this);//检查电话权限
                preparedPhone560(item.isPhone, item.id, item.phone);
            }
        });
        xiangshiRecycler.setAdapter(purcharsadapter);
        // Any exception from binding or setting the empty view is swallowed, and the adapter set
        // just above stays in place.
        try {
            purcharsadapter.bindToRecyclerView(xiangshiRecycler);
            purcharsadapter.setEmptyView(R.layout.item_empty_view_for_list);
        } catch (Exception e) {

        }

    }


    @Override
    protected void initView() {

    }

    @OnClick({R.id.title_back_to_from, R.id.btn_one, R.id.btn_two, R.id.company_container, R.id.coll_container, R.id.share_container, R.id.title_share_to, R.id.enter_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_to_from:
                finish();
                break;
            case R.id.btn_one:
                // Uses the values stored by setDetailsInfo. Before the details load, all three may
                // be null apart from mId.
                preparedPhone560(isPhone, mId, phone);
                break;
            case R.id.btn_two://立即报价
                // The button label is the only record of the quote state, so these literals must
                // match exactly the ones set in setDetailsInfo.
                String s = btnTwo.getText().toString().trim();
                if (TextUtils.equals(s, "已开标")) {
                    ToastUtilSingle.showShort("该招采已开标~");
                    return;
                }
                if (TextUtils.equals(s, "已报价")) {
                    ToastUtilSingle.showShort("您已报过价了~");
                    return;
                }
                // The join dialogs appear only when both join checks are false, so inside this
                // block the choice depends on userType alone. "6" shows the enterprise dialog, "4"
                // shows the shop dialog, and any other value falls back to the enterprise dialog.
                if (!ConstructUtils.checkJoinSupppy() && !ConstructUtils.checkJoinShop()) {
                    String userType = AppManager.getInstance().getUserInfo().workerIdentity;
                    new Dialogs(this);
                    if (TextUtils.equals(userType, "6") && !ConstructUtils.checkJoinShop()) {
                        TigerIdentiyDialogUtils.showUserJoinEnterPrise(this);
                        return;
                    }
                    if (TextUtils.equals(userType, "4") && !ConstructUtils.checkJoinSupppy()) {
                        TigerIdentiyDialogUtils.showUserJoinShop(this);
                        return;
                    }
                    TigerIdentiyDialogUtils.showUserJoinEnterPrise(this);
                    return;
                }
                // Opens the quote screen with mId under the key "id". After a quote, the refresh
                // event handled in onEventMainThread reloads this screen.
                Intent intent = new Intent(this, PriceGiveAcitivty.class);
                intent.putExtra("id", mId);
                startActivity(intent);
                break;
            case R.id.coll_container:
                startCollection();
                break;
            case R.id.company_container:
            case R.id.enter_shop:
                // mCompanyId is set only when the company block was shown, so both the container
                // and the enter-shop button depend on buyerEnStatus "3".
                if (!TextUtils.isEmpty(mCompanyId)) {
                    EnterPriseIntentUtils.jumpToEnterprisedDetails(this, mCompanyId);//进入企业
                } else {
                    showToast("出错了~");
                }
                break;
            case R.id.title_share_to:
            case R.id.share_container:
                showShareWindow(titeCenterText);
                break;
        }
    }


    /**
     * Offers the inherited preparedPhone flow only when both isPhone and phone are non-empty, that
     * is, after the details have loaded with contact data.
     */
    public void getDialog() {
        if (!TextUtils.isEmpty(isPhone) && !TextUtils.isEmpty(phone)) {
            preparedPhone(isPhone, mId, phone);
        }

    }


    /**
     * Toggles the collect state: "1" sends a cancel, and any other value sends a collect.
     */
    private void startCollection() {
        if (TextUtils.equals("1", isCollect) ) {
            cancelCollectio();
        } else {
            confirCollection();
        }
    }

    @Override
    protected boolean isDialog() {
        return false;
    }

    /**
     * Opts in to the base class's event handling; the refresh subscriber below relies on receiving
     * these messages.
     */
    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    /**
     * Runs on the main thread because it triggers requests that update views. Only the
     * "BAOJIA_SHUAXIN" type reloads the screen, and the reload repeats the similar and banner
     * requests too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean loginSucessBean) {//报价后刷新详情
        if (TextUtils.equals(loginSucessBean.messageType, "BAOJIA_SHUAXIN")) {
            getPurChaseDetaisl();
        }
    }


    /**
     * Sends the collect request. Only a response whose data.flag is "1" changes isCollect. Any
     * other response or a server error shows the failure toast, and a network error shows the
     * network notice.
     */
    private void confirCollection() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            paramsId.put("supplyBuyerId", Integer.parseInt(mId));
            paramsId.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {

        }

        Call<String> transcation = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).purchaseCollection(stringParamsId, paramsId);


        ProxyRetrefit.getInstance().postParamsNoPattern(this, transcation, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String resMsg) {
                BaseDataResponse response1 = (BaseDataResponse) response;
                if (response1 != null && response1.data != null) {
                    if (TextUtils.equals(response1.data.flag, "1")) {
                        showToast("收藏成功~");
                        // isCollect is updated before the broadcast and before the redraw, so
                        // setCollectionText sees the new value.
                        isCollect = "1";
                        MessageBean off = new MessageBean();
                        // The broadcast lets any screen subscribed to this message type refresh
                        // its collected purchases.
                        off.messageType = "refresh_user_purchase_colltioon_421";
                        EventBus.getDefault().post(off);
                        setCollectionText();
                    } else {
                        showToast("收藏失败~");
                    }
                } else {
                    showToast("收藏失败~");
                }

            }

            @Override
            public void onNetError(int netErrorCode, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showToast("收藏失败~");

            }
        });


    }


    /**
     * Cancels the collect for mId and returns at once when there is no id. On success it sets "0",
     * redraws and then broadcasts the same refresh type that confirCollection uses.
     */
    private void cancelCollectio() {
        if (TextUtils.isEmpty(mId)) {
            return;
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            paramsId.put("supplyBuyerId", Integer.parseInt(mId));
            paramsId.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {

        }

        Call<String> transcation = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).purchaseCollectionCancel(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, transcation, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String resMsg) {
                BaseDataResponse response1 = (BaseDataResponse) response;
                if (response1 != null && response1.data != null) {
                    if (TextUtils.equals(response1.data.flag, "1")) {
                        showToast("取消收藏成功~");
                        isCollect = "0";
                        setCollectionText();
                        MessageBean off = new MessageBean();
                        off.messageType = "refresh_user_purchase_colltioon_421";
                        EventBus.getDefault().post(off);

                    } else {
                        showToast("取消收藏失败~");
                    }
                } else {
                    showToast("取消收藏失败~");
                }

            }

            @Override
            public void onNetError(int netErrorCode, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showToast("取消收藏失败~");

            }
        });
    }

    /**
     * Builds a new share path on each call, containing the purchase id, the current time and the
     * sharing user's id. Any exception, such as unreadable user info, is only logged.
     */
    @Override
    protected void doShare(int platformCode) {
        try {
            String url = "/pages/minor/purchase/purchase_detail?id=" + mId + "&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
            // Platform code 4 copies the path to the clipboard. Any other code snapshots the
            // scroll view and shares the path with the title, the id and type code 14.
            if (platformCode == 4) {//复制链接
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", url);
                cm.setPrimaryClip(mClipData);
                showToast("已复制在剪切板");
            } else {
                // Captures the whole scrolling detail view as the share image.
                Bitmap bitmap = ImageUtils.view2Bitmap(caigourootVuew);
                ShareManagerNew shareManager = new ShareManagerNew(this);
                shareManager.initShare(url, purTitle.getText().toString().trim() + "", mId, 14, bitmap);
            }
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("已复制在剪切板--" + e.toString());
        }
    }


    /**
     * The banner gets a one-page list that wraps the single data object from the response.
     */
    private void initBanner(DetailsBannerBean.DataBean bean) {
        ArrayList<DetailsBannerBean.DataBean> objects = new ArrayList<>();
        objects.add(bean);
        banner.setPages(objects, new MZHolderCreator<DetailsBannerViewHolder>() {
            @Override
            public DetailsBannerViewHolder createViewHolder() {
                return new DetailsBannerViewHolder();
            }
        });
    }

    /**
     * Layout that holds all the views bound above.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_caigou_details_layout_view;
    }

    /**
     * Page name reported to the base class. It is the same title text shown in the header.
     */
    @Override
    protected String setActivityPageName() {
        return "采购详情";
    }
}
