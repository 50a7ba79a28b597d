/*
 * Shows one supplied product. initView reads the product id from the intent, builds the two logic
 * objects around the shared ProductDetailsControl, requests the product and records a footprint.
 * setBannerInfo takes a loaded bean and fills in the text fields, the detail image list and the
 * image banner. Event bus messages refresh the comments or the favourite state, and sharing either
 * copies a link or renders the page to a bitmap. ca_sup_ph places a phone call after right and
 * permission checks. control is created in setLayoutId, so nothing may touch it before that hook
 * runs.
 */
package com.meltatro.app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.SupplyDetailsIamgeAdapter;
import com.meltatro.app.adapter.SupplyProductDetaislViewHolder;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.AttachBean;
import com.meltatro.app.entity.BannerIamgeLoadBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProductInfoDetailsBean;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.logic.ProductDetailsCommentLogic;
import com.meltatro.app.logic.ProductDetailsLogic;
import com.meltatro.app.login_control.ProductDetailsControl;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.EventBusNorUtils;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.status.Utils;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 产品详情
 */


public class ProductDetailsActivityNew extends BaseActivity {


    /**
     * Holds this page's views; it is created in setLayoutId and shared with both logic objects and
     * with subclasses.
     */
    public ProductDetailsControl control;





    /**
     * Read from the intent extra product_id; it may be null or empty.
     */
    public String productId;
    /**
     * Chat user id of the publisher, taken from the bean in setBannerInfo.
     */
    private String publishUserId;
    /**
     * The last bean passed to setBannerInfo.
     */
    private ProductInfoDetailsBean.DataBean.ListBean mDetailsBean;





    public ProductDetailsLogic productDetailsLogic;



    /**
     * Runs on the main thread for every posted MessageBean, because needRegisterEvent returns
     * true; message types other than the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "refresh_product_commnet")) {
            if (productDetailsCommentLogic != null) {
                productDetailsCommentLogic.getProductComment();
            }
        } else if (TextUtils.equals(messageBean.messageType, "suppy_add_or_delete_refresh")) {
            //供应收藏
            if (productDetailsCommentLogic != null) {
                productDetailsLogic.refreshSupplyStatus(productId);
            }

        }
    }

    public ProductDetailsCommentLogic productDetailsCommentLogic;



    /**
     * Set once setBanner has started a banner with two or more pages, so onResume restarts
     * auto-scrolling only in that case.
     */
    private boolean needStart = false;

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        // control is created here and not in initView because the layout id comes from it.
        control=new ProductDetailsControl();
        return control.getLayoutId();
    }





    @Override
    protected void initView() {
        Utils.setStatusBar(this, false, false);
        productId = getIntent().getStringExtra("product_id");



        //初始化
        productDetailsLogic = new ProductDetailsLogic(this,control);

        productDetailsCommentLogic=new ProductDetailsCommentLogic(this,control);


        // Product info is requested only for a non-empty id.
        if (!TextUtils.isEmpty(productId)) {
            productDetailsLogic.getProductInfoById(productId);

        }
        //添加足迹
        FastHttpClient.getFashSaveFootPrint(this, 0, productId);


        // Both the new share container and the share view open the same share window, anchored on
        // control.share.
        control.share_container_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareWindow(control.share);
            }
        });
        control.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareWindow(control.share);
            }
        });

    }

    /**
     * Only uses the default handling; onDestroy removes any callbacks and messages queued on it.
     */
    public Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    };

    @Override
    protected void initData() {

    }








    public void setBannerInfo(ProductInfoDetailsBean.DataBean.ListBean detailsBean) {
        control.title.setText("" + detailsBean.title);
        // A price of exactly "0" is shown as 面议 instead of a number; a null price does not equal
        // "0", so it takes the other branch.
        if (TextUtils.equals(detailsBean.price, "0")) {
            control.price.setText("面议");
        } else {
            control.price.setText("" + TigerUtils.getStingText(detailsBean.price));
        }
        publishUserId=detailsBean.getChatUserId();

        // detail is treated as HTML; joining it with "" turns a null into the text "null" instead
        // of throwing.
        control.product_scripte.setText(Html.fromHtml("" + detailsBean.detail));
        mDetailsBean = detailsBean;


        control. product_leixing.setText("产品类型:" + TigerUtils.getStingText(detailsBean.productTypeName));
        // A transportId of "1" is shown as tax included; any other value, null included, is shown
        // as not included.
        if (TextUtils.equals(detailsBean.transportId,"1")){
            control.shifouhanshui.setText("是否含税:含税");
        }else {
            control.shifouhanshui.setText("是否含税:不含税");
        }


        // Province, city, area and street are joined with no separator between them.
        control.gongyingdizhi.setText("供应地址:" + TigerUtils.getStingText(detailsBean.provinceName) + TigerUtils.getStingText(detailsBean.cityName) + TigerUtils.getStingText(detailsBean.areaName)
                + TigerUtils.getStingText(detailsBean.dAddr));

        // Detail images are parsed from one URL string and listed vertically; when detailImage is
        // empty, the list keeps whatever adapter it had before.
        if (!TextUtils.isEmpty(detailsBean.detailImage)) {
            ArrayList<AttachBean> mAttachBeenList = ImageUrlUtils.getImageListFromUrl(detailsBean.detailImage);

            SupplyDetailsIamgeAdapter supplyDetailsIamgeAdapter = new SupplyDetailsIamgeAdapter(R.layout.item_product_details_layout_view, mAttachBeenList);
            control.details_iamge.setLayoutManager(new LinearLayoutManager(this));
            control.details_iamge.setAdapter(supplyDetailsIamgeAdapter);


        }

        if (!TextUtils.isEmpty(detailsBean.productImgUrl)) {
            // productImgUrl is split on commas; an entry that starts with http is kept as it is,
            // while a path like /p/a.jpg gets the fixed host put in front, and an empty entry
            // between two commas becomes the bare host.
            String[] imageUrls = detailsBean.productImgUrl.split(",");
            ArrayList<BannerIamgeLoadBean> productImgUrlList = new ArrayList<>();
            for (int i = 0; i < imageUrls.length; i++) {
                BannerIamgeLoadBean bannerIamgeLoadBean = new BannerIamgeLoadBean();
                //相对路径补全域名
                if (("" + imageUrls[i]).startsWith("http")) {
                    bannerIamgeLoadBean.iamgeUrl = imageUrls[i];
                } else {
                    bannerIamgeLoadBean.iamgeUrl = "https://www.app-host.example" + imageUrls[i];
                }
                PrintUtilsJava.pringtLog(" bean.iamgeUrl--->" + bannerIamgeLoadBean.iamgeUrl);
                productImgUrlList.add(bannerIamgeLoadBean);
            }
            // The banner is only set up when productImgUrl is non-empty, so a product without
            // images leaves the banner as it was.
            setBanner(productImgUrlList);
        }


    }

    public void share() {
        showShareWindow(control.share);
    }

    @Override
    protected void doShare(int position) {
        try {
            int shareType = position;
            // The link carries the product id, the current time in milliseconds and the current
            // user's id; if getting the user info throws, the catch below shows 分享失败.
            String shareUrl = "/pages/company/supply/goods_detail?id=" + productId+"&timestamp=" + System.currentTimeMillis()+"&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
            // Position 4 copies the link to the clipboard; any other position renders
            // productrootView to a bitmap and passes it, together with the description text, to
            // ShareManagerNew.
            if (shareType == 4) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", shareUrl);
                cmb.setPrimaryClip(mClipData);
                showToast("已复制在剪切板");

            } else {
                Bitmap bitmap = ImageUtils.view2Bitmap(control.productrootView);
                ShareManagerNew mShareManagerNew = new ShareManagerNew(ProductDetailsActivityNew.this);
                mShareManagerNew.initShare(shareUrl, (control.product_scripte.getText().toString()), productId, 15, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("分享失败");
        }


    }

    public void setBanner(final ArrayList<BannerIamgeLoadBean> beanList) {
        // A null or empty list leaves the banner untouched, so the counter and listener are not
        // set either.
        if (beanList==null||beanList.isEmpty()){
            return;
        }
        // Each holder that is created receives the whole list.
        control.banner.setPages(beanList, new MZHolderCreator<SupplyProductDetaislViewHolder>() {
            @Override
            public SupplyProductDetaislViewHolder createViewHolder() {
                SupplyProductDetaislViewHolder bannerViewHolder = new SupplyProductDetaislViewHolder();
                bannerViewHolder.setBeanList(beanList);
                return bannerViewHolder;
            }
        });
        // Auto-scrolling starts only with two or more pages; a single page is never started here.
        if (beanList.size() > 1) {
            control.banner.start();
            needStart = true;
        }
        // The counter starts at 1/n; onPageSelected gets a zero-based index, so index 2 of 5 pages
        // shows 3/5.
        control.page_number.setText("1" + "/" + beanList.size());
        control.banner.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int i) {
                if (control.page_number != null) {

                    control.page_number.setText((i + 1) + "/" + beanList.size());
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The banner is restarted only after setBanner has started it; onPause pauses it in every
        // case.
        if (control.banner != null && needStart) {
            control.banner.start();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        if (control.banner != null) {
            control.banner.pause();
        }

    }





    /**
     * Calls mPhone only after three gates pass: the publish-right check (failing it returns
     * silently), a non-empty number (failing it shows 电话错误), and phone permission, either already
     * held or granted. Each placed call is also recorded against productId.
     */
    public void ca_sup_ph(final String mPhone) {

        if (!PublishPreRightUtils.phone560_fenbao_zhaocai_machine_supply(this)) {
            return;
        }
        if (TigerUtils.isEmpty(mPhone)) {
            showToast("电话错误");
            return;
        }
        if (AndPermissionUtils.checkPhonePermission(ProductDetailsActivityNew.this)) {
            EventBusNorUtils.callPhone(mPhone, ProductDetailsActivityNew.this);
            FastHttpClient.saveCallHistorySupply(this, productId, 5);
        } else {

            // Without permission, the call and its record happen only in the callback that runs
            // after permission is granted.
            FastPermissionUtils.getPhonePer(this, new OnPermisstioncheckListener() {
                @Override
                public void permissionsBack() {
                    EventBusNorUtils.callPhone(mPhone, ProductDetailsActivityNew.this);
                    FastHttpClient.saveCallHistorySupply(ProductDetailsActivityNew.this, productId, 5);

                }
            });
        }


    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mhandler != null) {
            // Passing null removes every pending callback and message, whatever its token.
            mhandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean isAddAtyList() {
        return false;
    }

    @Override
    protected String setActivityPageName() {
        return "供应-产品详情";
    }
}
