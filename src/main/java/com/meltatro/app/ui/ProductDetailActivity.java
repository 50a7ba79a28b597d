/*
 * Shows one product, looked up by the "product_id" intent extra, with its company block, image
 * banner and action buttons. initView wires the title bar and starts the details request.
 * onSuccess then fills the company section through setCompanInfo and the product section through
 * setBannerInfo, and those two store the phone, collection flag, company id, chat user id and
 * product bean in fields. The click handlers read those fields later, so the buttons rely on the
 * response having arrived. Protected hooks (title, collection endpoints, shop navigation, chat
 * start, share check) let subclasses reuse the page with different endpoints or targets.
 */
package com.meltatro.app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.adapter.BannerProductDetaislViewHolder;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BannerIamgeLoadBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProductInfoDetailsBean;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.EventBusNorUtils;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.hx.bean.ResumeVo;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ProductDetailActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.product_head)
    SimpleDraweeView productHead;
    @BindView(R.id.coll_icon)
    FontIconView collIcon;
    @BindView(R.id.coll_text)
    TextView collText;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.aposition)
    TextView aposition;
    @BindView(R.id.company_contract)
    TextView companyContract;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.banner)
    MZBannerView bannder;
    @BindView(R.id.product_title)
    TextView productTitle;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_scripte)
    protected TextView productMiaoshu;
    @BindView(R.id.company_introduct)
    TextView companyIntroduct;
    @BindView(R.id.bottom_container)
    LinearLayout bottomContainer;
    @BindView(R.id.productrootView)
    protected ScrollView productrootView;
    @BindView(R.id.company_container)
    LinearLayout company_container;

    /**
     * Raw string from the intent. It is parsed to an int for request parameters but used unparsed
     * in the share link and the call-history record.
     */
    protected String productId;
    /**
     * Full, unmasked number kept for dialing. Only a masked copy is displayed.
     */
    private String mPhone;
    /**
     * "1" means collected. Any other value, including null, is treated as not collected by both
     * setCollectionText and the click handler.
     */
    private String mCollect;
    /**
     * Null until details load. In that state startChat opens a plain chat with no product card.
     */
    protected ProductInfoDetailsBean.DataBean.ListBean mDetailsBean;
    protected LinearLayout share;
    /**
     * Empty hides the company container, and the shop buttons then show an error toast instead of
     * navigating.
     */
    protected String mcompanyId;
    /**
     * Chat partner id taken from the product. onClick compares it with the current user to block
     * chatting with oneself.
     */
    protected String publishUserId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_details_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return "产品详情";
    }

    @Override
    protected void initData() {
        checkServiceShare();
    }

    @Override
    protected void initView() {

        LinearLayout backLayout = this.findViewById(R.id.title_back_to_from);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final TextView titleName = (TextView) this.findViewById(R.id.tite_center_text);
        titleName.setText(getTitleText());

        share = this.findViewById(R.id.title_share_to);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareWindow(titleName);
            }
        });

        // With no id, no request is sent and the page keeps its empty layout.
        productId = getIntent().getStringExtra("product_id");
        if (!TextUtils.isEmpty(productId)) {
            getProductInfoById(productId);
        }
    }

    protected void getProductInfoById(String productId) {

        // Starts from the shared base parameters. If productId is not numeric, the parse failure
        // is ignored and the request goes out without "id".
        HashMap<String, Integer> param = ParamsUtils.getInstance().getParamsId(1);
        try {
            int id = Integer.parseInt(productId);
            param.put("id", id);
        } catch (Exception e) {

        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().
                create(ApiService.class).getProductInfoDetails(param);
        // Tag 100 is what onSuccess checks, and this activity itself receives the callbacks.
        ProxyRetrefit.getInstance().postParams(this, call, ProductInfoDetailsBean.class, 100, "-1", this);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String method) {

        // The collection requests also use tag 100, but they pass their own listeners, so only the
        // details response arrives here.
        if (baseResponse.getTag() == 100) {
            ProductInfoDetailsBean infoDetailsBean = (ProductInfoDetailsBean) baseResponse;
            if (infoDetailsBean != null && infoDetailsBean.data != null) {
                //公司联系信息
                setCompanInfo(infoDetailsBean.data);

                //productTitle products
                if (infoDetailsBean.data.vo != null) {
                    setBannerInfo(infoDetailsBean.data.vo);
                }
            }
        }
    }

    private void setCollectionText() {

        // Theme color with the cancel label when collected. Grey with the collect label for every
        // other value.
        if (TextUtils.equals(mCollect, "1")) {
            collIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            collText.setText("取消收藏");
            collText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        } else {
            collText.setText("收藏");
            collIcon.setTextColor(Color.parseColor("#999999"));
            collText.setTextColor(Color.parseColor("#999999"));
        }
    }

    private void setBannerInfo(ProductInfoDetailsBean.DataBean.ListBean bean) {

        productTitle.setText(bean.title + "");
        // Only the exact string "0" shows the negotiable-price label. Anything else, such as
        // "0.00", goes through TigerUtils.getStingText.
        if (TextUtils.equals(bean.price, "0")) {
            productPrice.setText("面议");
        } else {
            productPrice.setText(TigerUtils.getStingText(bean.price) + "");
        }
        publishUserId = bean.getChatUserId();
        //设置描述
        productMiaoshu.setText(Html.fromHtml("" + bean.detail));
        // Stored for startChat, which builds the chat product card from it.
        this.mDetailsBean = bean;
        if (!TextUtils.isEmpty(bean.detailImage)) {

            String[] images = bean.detailImage.split(",");
            List<BannerIamgeLoadBean> listBeansOne = new ArrayList<>();
            for (int i = 0; i < images.length; i++) {
                BannerIamgeLoadBean imageLoadBean = new BannerIamgeLoadBean();
                if (("" + images[i]).startsWith("http")) {
                    imageLoadBean.iamgeUrl = images[i];
                } else {
                    imageLoadBean.iamgeUrl = "https://www.demo-site.example" + images[i];
                }
                PrintUtilsJava.pringtLog(" bean.iamgeUrl--->" + imageLoadBean.iamgeUrl);
                listBeansOne.add(imageLoadBean);
            }
            bannder.setPages(listBeansOne, new MZHolderCreator<BannerProductDetaislViewHolder>() {
                @Override
                public BannerProductDetaislViewHolder createViewHolder() {
                    return new BannerProductDetaislViewHolder();
                }
            });

            // Autoplay starts only with more than one page in this branch. The productImgUrl
            // branch below starts it regardless of count.
            if (listBeansOne.size() > 1) {
                bannder.start();
            }
        } else if (!TextUtils.isEmpty(bean.productImgUrl)) {

            String[] images = bean.productImgUrl.split(",");
            List<BannerIamgeLoadBean> listBeansOne = new ArrayList<>();
            for (int i = 0; i < images.length; i++) {
                BannerIamgeLoadBean imageLoadBean = new BannerIamgeLoadBean();
                if (("" + images[i]).startsWith("http")) {
                    imageLoadBean.iamgeUrl = images[i];
                } else {
                    imageLoadBean.iamgeUrl = "https://www.demo-site.example" + images[i];
                }
                PrintUtilsJava.pringtLog(" bean.iamgeUrl--->" + imageLoadBean.iamgeUrl);
                listBeansOne.add(imageLoadBean);
            }
            bannder.setPages(listBeansOne, new MZHolderCreator<BannerProductDetaislViewHolder>() {
                @Override
                public BannerProductDetaislViewHolder createViewHolder() {
                    return new BannerProductDetaislViewHolder();
                }
            });

            bannder.start();
        }
    }

    private void setCompanInfo(ProductInfoDetailsBean.DataBean data) {

        String contact = "";
        if (!TigerUtils.isEmpty(data.contact)) {
            contact += data.contact;
        }

        // Only an 11-character number is masked, keeping the first three and last four characters:
        // "12345678901" becomes "123****8901". It is appended to the contact name with no
        // separator, and numbers of other lengths are not shown.
        if (!TextUtils.isEmpty(data.enPhone) && data.enPhone.length() == 11) {
            String hidePhone = data.enPhone.substring(0, 3) + "****" + data.enPhone.substring(7, 11);
            contact += hidePhone;
        }

        companyContract.setText(contact);
        companyName.setText((data.enName == null ? "" : data.enName) + "");
        ImageLoadUtils.loadImage(productHead, "" + data.companyLogo);

        // These fields must be set before the buttons can work, since onClick reads them instead
        // of the views.
        mPhone = data.enPhone;
        mCollect = data.isCollect;
        mcompanyId = data.appCompanyId;
        if (TigerUtils.isEmpty(mcompanyId)) {
            company_container.setVisibility(View.GONE);
        } else {
            company_container.setVisibility(View.VISIBLE);
        }
        //设置收藏文本
        setCollectionText();

        // The address line is hidden only when province and city are both empty. Otherwise
        // UtilsText.getAddress combines them.
        if (TextUtils.isEmpty(data.provinceName) && TextUtils.isEmpty(data.cityName)) {
            address.setVisibility(View.GONE);
        } else {
            address.setVisibility(View.VISIBLE);
            address.setText("" + UtilsText.getAddress(data.provinceName, data.cityName));
        }

        if (TextUtils.isEmpty(data.typeName)) {
            aposition.setVisibility(View.GONE);
        } else {
            aposition.setVisibility(View.VISIBLE);
            aposition.setText("" + data.typeName);
        }
    }

    @Override
    public void onNetError(int code, String method) {
        showNetNotice();
    }

    @Override
    public void onServerError(int code, String method) {
        showServeNotice();
    }

    @OnClick({R.id.btn_one, R.id.btn_two, R.id.coll_container, R.id.enter_shop, R.id.company_container})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_one: //加入聊天
                PrintUtilsJava.pringtLog("publishUserId----->" + publishUserId);
                if (!TextUtils.isEmpty(publishUserId)) {

                    // Blocks a chat with oneself by comparing the logged-in user's id with the
                    // product's chat user id.
                    if (AppManager.getInstance().getUserInfo().id.equals(publishUserId)) {
                        showToast("自己不能跟自己聊天。");
                    } else {
                        startChat();
                    }
                } else {
                    showToast("获取出错了,请重新进入刷新");
                }
                break;
            case R.id.btn_two: //打电话
                if (!TigerUtils.isEmpty(mPhone)) {

                    // With permission already granted it dials at once. Otherwise it asks and
                    // dials only from the grant callback.
                    if (AndPermissionUtils.checkPhonePermission(this)) {
                        EventBusNorUtils.callPhone(mPhone, ProductDetailActivity.this);
                    } else {

                        FastPermissionUtils.getPhonePer(this, new OnPermisstioncheckListener() {
                            @Override
                            public void permissionsBack() {
                                EventBusNorUtils.callPhone(mPhone, ProductDetailActivity.this);
                            }
                        });
                    }
                    // Runs right after the branch above, before any permission answer arrives, so
                    // the call is recorded even if dialing never happens.
                    dosaveCallHIs();
                } else {
                    showToast("电话错误");
                }
                break;
            case R.id.coll_container: {
                // The current flag chooses between the cancel and collect requests. The flag
                // itself changes only after a request succeeds.
                if (TextUtils.equals(mCollect, "1")) {
                    cancleCollection();
                } else {
                    startCollection();
                }
            }
            break;
            // Falls through, so tapping the company block and tapping the enter-shop button open
            // the same shop page.
            case R.id.company_container:
            case R.id.enter_shop: { //公司详情
                if (!TextUtils.isEmpty(mcompanyId)) {
                    enterShopDetails();
                } else {
                    showToast("获取公司出错了~");
                }
            }
            break;
        }
    }

    protected void enterShopDetails() {

        Intent intent = new Intent(this, ShopDetailAcitivty.class);
        // The shop page receives the company id from the details response under "shop_id".
        intent.putExtra("shop_id", mcompanyId);
        startActivity(intent);
    }

    protected void startChat() {

        if (mDetailsBean != null) {
            ResumeVo bean = new ResumeVo();
            bean.tap = "5";
            // The product card is filled from the loaded bean. Text goes through
            // TigerUtils.getStingText, and createDate is formatted by getYearMotheData.
            bean.id = mDetailsBean.id;

            bean.describe = TigerUtils.getStingText(mDetailsBean.detail);
            bean.title = TigerUtils.getStingText(mDetailsBean.title);
            bean.time = TigerUtils.getYearMotheData(TigerUtils.getStingText(mDetailsBean.createDate));
            // Uses only the first image, with the same precedence and base-prefix rule as
            // setBannerInfo, so the card matches the banner's first page.
            if (!TextUtils.isEmpty(mDetailsBean.detailImage)) {
                String iamgeUrlTemp = ("" + mDetailsBean.detailImage).split(",")[0];

                if (!("" + iamgeUrlTemp).startsWith("http")) {
                    iamgeUrlTemp = "https://www.demo-site.example" + iamgeUrlTemp;
                }

                bean.imageUrl = iamgeUrlTemp;
            } else if (!TextUtils.isEmpty(mDetailsBean.productImgUrl)) {

                String iamgeUrlTemp = ("" + mDetailsBean.productImgUrl).split(",")[0];

                if (!("" + iamgeUrlTemp).startsWith("http")) {
                    iamgeUrlTemp = "https://www.demo-site.example" + iamgeUrlTemp;
                }
                bean.imageUrl = iamgeUrlTemp;
            }
            HxUtils.startChatAty(this, bean, publishUserId);
        } else {
            HxUtils.startChatAty(this, publishUserId);
        }
    }

    protected void dosaveCallHIs() {

        // Records the call under the unparsed product id.
        FastHttpClient.saveCallHistorySupply(this, productId, 5);
    }

    @Override
    protected void doShare(int platform) {
        try {
            // The link carries the product id, the current time in milliseconds and the current
            // user's id, so each share produces a different link.
            String shareUrl = "/pages/company/supply/goods_detail?id=" + productId
                    + "&timestamp=" + System.currentTimeMillis()
                    +"&forwardUserId="+AppManager.getInstance().getUserInfo().id;

            // Platform 4 copies the link to the clipboard. Every other platform renders the whole
            // scroll view to a bitmap and shares it with the description text.
            if (platform == 4) {

                ClipboardManager clipboardManager = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", shareUrl));
                showToast("已复制在剪切板");
            } else {
                Bitmap bitmap = ImageUtils.view2Bitmap(productrootView);
                new ShareManagerNew(ProductDetailActivity.this).initShare(shareUrl, productMiaoshu.getText().toString(), "", platform, bitmap);
            }
        } catch (Exception e) {
            showToast("分享失败");
        }
    }

    private void startCollection() {

        // Builds the same base parameters as the details request, but under "supplyBuyerId". A
        // non-numeric id leaves that key absent.
        HashMap<String, Integer> param = ParamsUtils.getInstance().getParamsId(1);
        try {
            int supplyId = Integer.parseInt(productId);
            param.put("supplyBuyerId", supplyId);
        } catch (Exception e) {

        }

        // The endpoint comes from the overridable getCollectionCall, so subclasses can collect a
        // different kind of item.
        Call<String> call = getCollectionCall(param);
        ProxyRetrefit.getInstance().postParams(ProductDetailActivity.this, call, ProductInfoDetailsBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String method) {
                // Flips the flag instead of setting it to "1", so the UI reflects a toggle from
                // whatever state it held.
                if (TextUtils.equals(mCollect, "1")) {
                    mCollect = "0";
                } else {
                    mCollect = "1";
                }
                MessageBean bean = new MessageBean();
                // Announces the change on the default EventBus so that subscribers can refresh,
                // then redraws the button.
                bean.messageType = "refresh_user_service_colltioon_421";
                EventBus.getDefault().post(bean);
                setCollectionText();
            }

            @Override
            public void onNetError(int code, String method) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String method) {
                showServeNotice();
            }
        });
    }

    private void cancleCollection() {

        // Mirrors startCollection, with the same parameters and success handling, but the request
        // comes from cancleSupply.
        HashMap<String, Integer> param = ParamsUtils.getInstance().getParamsId(1);
        try {
            int supplyId = Integer.parseInt(productId);
            param.put("supplyBuyerId", supplyId);
        } catch (Exception e) {

        }

        Call<String> call = cancleSupply(param);
        ProxyRetrefit.getInstance().postParams(ProductDetailActivity.this, call, ProductInfoDetailsBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String method) {
                // Flips the flag back. On network or server errors the flag is left unchanged.
                if (TextUtils.equals(mCollect, "1")) {
                    mCollect = "0";
                } else {
                    mCollect = "1";
                }
                MessageBean bean = new MessageBean();
                bean.messageType = "refresh_user_service_colltioon_421";
                EventBus.getDefault().post(bean);
                setCollectionText();
            }

            @Override
            public void onNetError(int code, String method) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String method) {
                showServeNotice();
            }
        });
    }

    /**
     * Override hook for the uncollect endpoint used by cancleCollection.
     */
    protected Call<String> cancleSupply(final HashMap<String, Integer> param) {
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().
                create(ApiService.class).cancleSupply(param);

        return call;
    }

    /**
     * Override hook for the collect endpoint used by startCollection.
     */
    protected Call<String> getCollectionCall(final HashMap<String, Integer> param) {
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().
                create(ApiService.class).collectionSupply(param);

        return call;
    }

    /**
     * Empty hook called from initData for subclasses to fill.
     */
    public void checkServiceShare() {
    }

    /**
     * Override hook for the title bar text set in initView.
     */
    protected String getTitleText() {
        return "产品详情";
    }
}
