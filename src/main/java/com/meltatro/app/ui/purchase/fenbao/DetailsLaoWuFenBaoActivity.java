/*
 * Shows the full details of one labour subcontract listing, fetched by the id passed in the
 * launching Intent. initData asks the presenter for the details, and the presenter answers through
 * the view callbacks: setDetailsbean, setSimilar, setBanner and setCollection. setDetailsbean
 * fills the company and listing views. It also stores the phone data, the collect flag, the
 * company id and the chat user id that the click handlers read later, and it starts the request
 * for similar listings. Until the details arrive those fields are null, so the handlers check for
 * empty values before acting. Listing images are shown as a generated HTML page in a WebView, and
 * sharing either copies a mini-program path to the clipboard or sends a snapshot of the scroll
 * view.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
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
import com.meltatro.app._contract.LaoWuFenbaoDetailsContact;
import com.meltatro.app._present.LaoWuFenbaoDetailsPresenter;
import com.meltatro.app.base.BaseDetailsActivity;
import com.meltatro.app.entity.DetailsBannerBean;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.entity.LaowuSubListDetails;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.version_five.aty.adapter.CompanyLaowuFenbaoAdvVersion5;
import com.meltatro.app.view.FontIconView;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 劳务分包详情
 */
public class DetailsLaoWuFenBaoActivity extends BaseDetailsActivity implements LaoWuFenbaoDetailsContact.ViewInfo {


    @BindView(R.id.banner)
    MZBannerView banner;

    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_introduct)
    TextView companyIntroduct;
    @BindView(R.id.company_contract)
    TextView companyContract;
    @BindView(R.id.company_container)
    LinearLayout companyContainer;

    @BindView(R.id.fenbaorootView)
    ScrollView fenbaorootView;

    @BindView(R.id.title)//分包标题
            TextView title;

    @BindView(R.id.coll_icon)
    ImageView collIcon;
    @BindView(R.id.coll_text)
    TextView collText;
    @BindView(R.id.coll_container)
    LinearLayout collContainer;

    @BindView(R.id.enter_shop)
    TextView enterShop;

    @BindView(R.id.downtiem)
    TextView downtiem;

    @BindView(R.id.addres)
    TextView addres;
    @BindView(R.id.desc)//具体描述
            TextView desc;
    /**
     * Created on first use by getDialog and reused after that.
     */
    Dialogs dialogs;


    /**
     * Replaced with a new adapter on each non-empty setSimilar callback.
     */
    private CompanyLaowuFenbaoAdvVersion5 zhaoRenAdapter;

    @BindView(R.id.twolinetitle)
    TextView twolinetitle;

    @BindView(R.id.title_back_to_from)
    LinearLayout titleBackToFrom;
    @BindView(R.id.title_share_to)
    LinearLayout titleShareTo;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.btn_one)
    TextView btnOne;
    @BindView(R.id.btn_two)
    TextView btnTwo;
    @BindView(R.id.xiangshi_recycler)
    RecyclerView xiangshiRecycler;

    @BindView(R.id.xiangsi_conatianer)
    LinearLayout xiangsi_conatianer;
    @BindView(R.id.cairecycler)
    RecyclerView cairecycler;


    @BindView(R.id.product_head)
    SimpleDraweeView productHead;

    @BindView(R.id.chengbao)
    TextView chengbao;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.aposition)
    TextView aposition;
    @BindView(R.id.right_text)
    FontIconView rightText;
    @BindView(R.id.web_view)
    WebView web_view;

    private LaoWuFenbaoDetailsPresenter mPresenter;
    /**
     * Set only when the details carry appSubpackageDto; the chat handler returns silently while it
     * is null.
     */
    private LaowuSubListDetails.DataBean.ListBean mDetialsBean;
    /**
     * Set only when the buyer status is "3", so the company navigation does nothing for other
     * listings.
     */
    private String mCompanyId;
    /**
     * Holds "1" when the listing is collected; any other value, including null, is drawn as not
     * collected.
     */
    private String isCollect;
    /**
     * Chat target taken from the listing; an empty value makes the chat button show an error
     * toast.
     */
    private String publishUserId;
    /**
     * isPhone and phone come from the details response and laowu_id from the Intent; the call,
     * collect and share actions all depend on them.
     */
    private String isPhone, phone, laowu_id;


    @Override
    protected void initPresenter() {
        // initData and the click handlers call mPresenter, so it must be assigned before either of
        // them runs.
        mPresenter = new LaoWuFenbaoDetailsPresenter(this, this);
    }

    @Override
    protected void initView() {
        twolinetitle.setText("相似分包信息");
        enterShop.setText("进入企业");
        titeCenterText.setText("分包详情");
        // The chat button starts hidden, so its branch in onClick only runs if the button is shown
        // elsewhere.
        btnOne.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Without an id no request is sent and the page keeps its empty layout.
        laowu_id = getIntent().getStringExtra("laowu_id");
        if (!TextUtils.isEmpty(laowu_id)) {
            // The first argument is passed through to the presenter unchanged.
            mPresenter.getLaowuDetailsData(100, laowu_id);
        }
    }

    @Override
    protected boolean isDialog() {
        // Returns true when the base check returns true; otherwise it returns the result of the
        // personal-identity dialog helper.
        PrintUtilsJava.pringtLog("认证-----2222222222222222222___1");
        if (super.isDialog()) {
            return true;
        }
        if (!TigerIdentiyDialogUtils.personal_showPersonIdentify(this)) {
            return false;
        }
        return true;
    }

    @Override
    protected void refreshAdapter(String freshType, String isCollect) {

    }

    @Override
    protected String setActivityPageName() {
        return "劳务分包详情";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_lao_wu_fen_bao_details;
    }

    @Override
    public void setDetailsbean(LaowuSubListDetails.DataBean bean) {
        // Both values must be non-empty before the call button starts the phone flow.
        phone = bean.buyerUserAccount;
        isPhone = bean.isPhone;
        // The company block is shown only for status "3"; for any other status it is hidden and
        // mCompanyId keeps its previous value.
        if (TextUtils.equals(bean.buyerEnStatus, "3")) {
            companyContainer.setVisibility(View.VISIBLE);
            if (!TigerUtils.isEmpty(bean.enName)) {
                companyName.setText(bean.enName);
            } else {
                companyName.setText("");
            }
            mCompanyId = bean.appCompanyId;
            if (!TigerUtils.isEmpty(bean.descript)) {
                companyIntroduct.setText(bean.descript);
            } else {
                companyIntroduct.setText("");
            }
            ImageLoadUtils.loadImage(productHead, ""+bean.enLogo);
            // The region line is hidden only when both province and city are empty.
            if (TigerUtils.isEmpty(bean.provinceName) && TigerUtils.isEmpty(bean.cityName)) {
                address.setVisibility(View.GONE);
            } else {
                address.setVisibility(View.VISIBLE);
                address.setText("" + UtilsText.getAddress(bean.provinceName, bean.cityName));
            }


            // Contact name and account are joined with a single space.
            companyContract.setText(TigerUtils.getStingText(bean.buyerUserName) + " " + TigerUtils.getStingText(bean.buyerUserAccount));

            if (TigerUtils.isEmpty(bean.typeName)) {
                aposition.setVisibility(View.GONE);
            } else {
                aposition.setVisibility(View.VISIBLE);
                aposition.setText(bean.typeName);
            }

        } else {
            companyContainer.setVisibility(View.GONE);
        }
        // The collect flag is read from isCollent, and setCollectionText redraws the icon and
        // label from it.
        isCollect = bean.isCollent;
        setCollectionText();
        PrintUtilsJava.pringtLog("isCollect--->" + isCollect + "  " + bean.isCollect);
        // All listing fields, the chat target and the similar-list request depend on this object;
        // without it those views keep their layout defaults.
        if (bean.appSubpackageDto != null) {
            mDetialsBean = bean.appSubpackageDto;
            publishUserId = bean.appSubpackageDto.getChatUserId();
            // The similar request is keyed by the listing's construction types and city, and its
            // result comes back through setSimilar.
            mPresenter.getSimilarList(bean.appSubpackageDto.types, bean.appSubpackageDto.cityName);
            title.setText("" + bean.appSubpackageDto.title);
            title.setText("" + bean.appSubpackageDto.title);

            // "2" selects the team label; any other value, null included, selects the
            // construction-crew label.
            if (TextUtils.equals(bean.appSubpackageDto.targets, "2")) {
                //班组
                chengbao.setText("承包对象:班组");
            } else {
                //施工队
                chengbao.setText("承包对象:施工队");
            }

            if (!TigerUtils.isEmpty(bean.appSubpackageDto.types)) {
                type.setText("施工类型:" + bean.appSubpackageDto.types);
            } else {
                type.setText("");
            }


            //设置项目结束时间
            if (!TigerUtils.isEmpty(bean.appSubpackageDto.endDate)) {

                //根据月份时间返回文本
                downtiem.setText(TigerUtils.getYearMotheData(bean.appSubpackageDto.endDate) + "截止");
            } else {
                downtiem.setText("");
            }


            //描述
            if (!TigerUtils.isEmpty(bean.appSubpackageDto.describes)) {
                desc.setText(bean.appSubpackageDto.describes);
            } else {
                desc.setText("");
            }


            //设置地址
            addres.setText(UtilsText.getAddress(bean.appSubpackageDto.provinceName, bean.appSubpackageDto.cityName));
            // Java string concatenation turns each null part into the text "null", and the next
            // line strips it. For example, province "A", city null, area null and addr "B" become
            // "AnullnullB" and then "AB". When every part is null the result is empty and "-" is
            // shown. This text replaces the province-and-city address set just above.
            String addr = bean.appSubpackageDto.provinceName + bean.appSubpackageDto.cityName + bean.appSubpackageDto.areaName + bean.appSubpackageDto.addr;
            addr = addr.replace("null", "").replace("Null", "").replace("NULL", "");
            if (TigerUtils.isEmpty(addr)) {
                addres.setText("-");
            } else {
                addres.setText("" + addr);
            }


            // Any non-empty imgUrl is rendered in the WebView; an empty one leaves the WebView as
            // it was.
            if (!TigerUtils.isEmpty(bean.appSubpackageDto.imgUrl) && TigerUtils.isImage(bean.appSubpackageDto.imgUrl)) {
                setWebView(bean.appSubpackageDto.imgUrl);
            } else if (!TigerUtils.isEmpty(bean.appSubpackageDto.imgUrl)) {
                setWebView(bean.appSubpackageDto.imgUrl);
            }
        }
    }


    private void setCollectionText() {

        // Only the exact string "1" counts as collected.
        if (TextUtils.equals(isCollect, "1")) {
            collIcon.setImageResource(R.mipmap.start_col_new);
            collText.setText("已收藏");
            collText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        } else {
            collText.setTextColor(Color.parseColor("#6A6A6A"));
            collIcon.setImageResource(R.mipmap.start_col_new_nor);
            collText.setText("收藏");
        }
    }

    @OnClick({R.id.coll_container, R.id.share_container, R.id.enter_shop, R.id.btn_two, R.id.btn_one, R.id.title_back_to_from, R.id.company_container, R.id.title_share_to})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.company_container:
            case R.id.enter_shop:
                // Company navigation needs the id stored by setDetailsbean for status-"3"
                // listings.
                if (!TextUtils.isEmpty(mCompanyId))
                    EnterPriseIntentUtils.jumpToEnterprisedDetails(this, mCompanyId);
                break;
            case R.id.coll_container:
                // The presenter receives the current flag and reports the new state through
                // setCollection.
                mPresenter.startCollOrNNot(isCollect, laowu_id);
                break;
            case R.id.btn_two:
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(isPhone)) {
                    // preparedPhone560 gets this listing's own id and phone data; the similar-list
                    // rows pass their own values instead.
                    preparedPhone560(isPhone, laowu_id, phone);
                }
                break;
            case R.id.btn_one:

                // Chat opens only when a publisher id is known, it differs from the logged-in
                // user's id and the listing object is loaded.
                PrintUtilsJava.pringtLog("publishUserId----->" + publishUserId);
                if (!TextUtils.isEmpty(publishUserId)) {
                    //跳转聊天界面
                    if (AppManager.getInstance().getUserInfo().id.equals(publishUserId)) {
                        showToast("自己不能跟自己聊天。");
                    } else if (mDetialsBean == null) {
                        return;
                    } else {
                        HxUtils.startChatAty(DetailsLaoWuFenBaoActivity.this, publishUserId);
                    }
                } else {
                    showToast("获取出错了,请重新进入刷新");
                }

                break;
            case R.id.title_back_to_from:
                finish();
                break;
            case R.id.title_share_to:
            case R.id.share_container:
                // Both share buttons open the same share window, anchored on the title text view.
                showShareWindow(titeCenterText);
                break;
        }
    }

    /**
     * Creates the authentication dialog once and shows it again on later calls.
     */
    public void getDialog() {
        if (dialogs == null) {

            dialogs = new Dialogs(DetailsLaoWuFenBaoActivity.this);


        }

        dialogs.dialog_outbound_authentication();
    }

    @Override
    protected void doShare(int shareType) {

        // Mini-program path built from the listing id, the current time in milliseconds and the
        // current user's id as forwardUserId; the timestamp makes each shared path distinct.
        String lightappFruit = "/pages/minor/subPackage/subPackage_detail?id=" + laowu_id + "&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;

        try {
            // Share type 4 copies the path to the clipboard; every other type renders the scroll
            // view to a bitmap and hands it to ShareManagerNew with the title, the id and a fixed
            // type value.
            if (shareType == 4) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", lightappFruit);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                showToast("已复制在剪切板");
            } else {
                Bitmap bitmap = ImageUtils.view2Bitmap(fenbaorootView);
                new ShareManagerNew(DetailsLaoWuFenBaoActivity.this).initShare(lightappFruit, "" + title.getText().toString().trim(), laowu_id, 13, bitmap);
            }
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("已复制在剪切板" + "--" + e.toString());
        }
    }


    /**
     * These presenter callbacks forward directly to helpers of the base activity.
     */
    @Override
    public void gotoIdentForUser() {
        gotoCertification(this);
    }

    @Override
    public void logingVailed() {
        noticeLoginVailed();
    }

    @Override
    public void showNetNoticeDetails() {
        showNetNotice();
    }

    @Override
    public void showServerNoticeDetaisl() {
        showServeNotice();
    }

    @Override
    public void setBanner(DetailsBannerBean.DataBean bannerBeans) {
        // Banner data goes straight to the base class's banner setup for this banner view.
        initBanner(bannerBeans, banner);
    }


    @Override
    public void setSimilar(ArrayList<LaowuSubList.DataBean.ListBean> laoWuList) {

        // A null or empty list hides the whole similar-listings section.
        if (laoWuList != null && laoWuList.size() > 0) {
            xiangsi_conatianer.setVisibility(View.VISIBLE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            xiangshiRecycler.setLayoutManager(linearLayoutManager);
            // A new adapter is built on each call, always with the same fixed tag string.
            zhaoRenAdapter = new CompanyLaowuFenbaoAdvVersion5(laoWuList, "fenbao_list_list_user_main");

            zhaoRenAdapter.setOnZhaoGongClickedListener(new CompanyLaowuFenbaoAdvVersion5.OnZhaoGongClickedListener() {
                @Override
                public void onClicked(LaowuSubList.DataBean.ListBean data) {
                    // Each row opens another instance of this activity with that row's id, so
                    // detail pages stack, and only after the login check passes.
                    if (CheckRightUtils.checkLogin(DetailsLaoWuFenBaoActivity.this)) {
                        //点击条目进入详情
                        Intent intent = new Intent(DetailsLaoWuFenBaoActivity.this, DetailsLaoWuFenBaoActivity.class);
                        intent.putExtra("laowu_id", data.id);
                        startActivity(intent);
                    }

                }

                @Override
                public void onPhoneClicked(LaowuSubList.DataBean.ListBean data) {
                    if (CheckRightUtils.checkLogin(DetailsLaoWuFenBaoActivity.this)) {
                        preparedPhone560(data.isPhone, data.id, data.phone);
                    }
                }
            });
            xiangshiRecycler.setAdapter(zhaoRenAdapter);

            // The adapter is already attached by setAdapter, so a failure while binding or setting
            // the empty view is ignored and the list still shows.
            try {
                zhaoRenAdapter.bindToRecyclerView(xiangshiRecycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            xiangsi_conatianer.setVisibility(View.GONE);
        }

    }

    @Override
    public void setCollection(String IsCollect) {
        // Called with the presenter's result after a collect toggle; the stored flag is updated
        // before the view is redrawn.
        isCollect = IsCollect;
        setCollectionText();
    }

    @Override
    protected void callPhone(String phoneNumber) {
        // Phone hooks from the base class routed to the labour-subcontract versions.
        callPhoneLaowuFenbao(phoneNumber);
    }

    @Override
    protected void getPhonePoint(String laowuID) {
        getLaowuPoint(laowuID);
    }

    /**
     * imgUrls is split on commas, and each entry becomes one img tag. Entries starting with "http"
     * are used as given; others get AppConfig.START_URL_ALI in front. For example, "a.jpg,b.png"
     * yields two tags, both prefixed. htmlEncode escapes quotes and angle brackets, so each value
     * stays inside its src attribute.
     */
    public void setWebView(String imgUrls) {
        String text = "";

        List<String> simgUrls = Arrays.asList(imgUrls.split(","));


        for (String path : simgUrls) {

            // 图片地址经过转义后再写入HTML属性
            if (("" + path).startsWith("http")) {
                text += "<img src=\"" + TextUtils.htmlEncode(path) + "\">";
            } else {
                text += "<img src=\"" + TextUtils.htmlEncode(AppConfig.START_URL_ALI + path) + "\">";
            }
        }

        // Wraps the tags in a full page whose style stretches each image to the page width.
        text = "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <meta name=\"viewport\"\n" +
                "          content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\"/>\n" +
                "    <title>Document</title>\n" +
                "    <style type=\"text/css\">\n" +
                "        canvas {\n" +
                "            width: 100%;\n" +
                "            height: 100%;\n" +
                "            border: 1px solid black;\n" +
                "        }\n" +
                "\t\timg {\n" +
                "\t\t  width: 100%;\n" +
                "            height: 100%\n" +
                "\t\t}\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" + text + "" +
                "</body>\n" +
                "</html>";
        // The later zoom calls override the ones here, so the page ends up zoomable with built-in
        // gestures but no on-screen zoom buttons.
        WebSettings webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);// 开启JS javaScriptEnabled
        webSettings.setSupportZoom(false);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        webSettings.setDefaultTextEncodingName("utf-8");// 设置字符编码
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Caching is turned off, so the images are fetched again on each load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        /**开启缓存机制DOM**/
        webSettings.setDomStorageEnabled(true);
        /**设置内容加载优先级**/
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        /**支持多个WebView窗口显示**/
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置支持js,设置支持缩放
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false

        );
        PrintUtilsJava.pringtLog("text --  " + text);
        // A null base URL is used because every image src in the page is already absolute or
        // prefixed; the view is made visible only after the content is handed over.
        web_view.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        web_view.setVisibility(View.VISIBLE);

    }


}
