/*
 * Shows a shop's company profile: name, address, product types, completeness percentage, business
 * licence image, and grids of award and certificate images. initView sends one company-info
 * request tagged 100. onSuccess, the StringCallBackListener callback, fills every view from the
 * reply. The shop id is the only input. It comes from the one-argument constructor and is kept
 * across recreation through the saved-state Bundle. A main-thread event bus subscription re-runs
 * the same request when a matching message arrives. It also asks the hosting shop activity to
 * reload its own copy of the company info.
 */
package com.meltatro.chat.hx.fg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.adapter.CompanyCertificateAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LogoBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.company.CompanyIdentifyActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.PhotoPageView;
import com.meltatro.chat.hx.aty.ShopBasicInfoModifyAty;
import com.meltatro.chat.hx.aty.ShopHomeAty;
import com.meltatro.chat.hx.aty.ShopMainAty;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 档案
 */
public class RecordFg extends BaseFragment<BaseActivity> implements StringCallBackListener<BaseResponse> {

    /**
     * Adapter for the award image grid. It is rebuilt on every successful response that carries a
     * non-empty prize image string.
     */
    private CompanyCertificateAdapter awardAdapter;
    private String mShopId = "8";
    @BindView(R.id.shop_introduct)
    TextView shopIntroduct;
    @BindView(R.id.shop_manage_img)
    SimpleDraweeView shopManageImg;
    @BindView(R.id.company_image_recy)
    RecyclerView company_image_recy;
    @BindView(R.id.cer_recy)
    RecyclerView cer_recy;

    @BindView(R.id.award_none)
    View award_none;
    @BindView(R.id.cer_none)
    View cer_none;
    @BindView(R.id.yingye_tv)
    TextView yingye_tv;
    @BindView(R.id.bianji_tv)
    TextView bianji_tv;
    @BindView(R.id.chaqiye_tv)
    ImageView chaqiye_tv;
    @BindView(R.id.company_name)
    TextView company_name;
    @BindView(R.id.company_addr)
    TextView company_addr;
    @BindView(R.id.leixing)
    TextView leixing;
    @BindView(R.id.perfection_pb)
    ProgressBar perfection_pb;

    @BindView(R.id.perfection_tv)
    TextView perfection_tv;


    /**
     * Filled from the response only when its enterpriseId is non-empty, so a later reply without
     * one leaves the previous id in place.
     */
    private String mEnterpriseId;

    private CompanyCertificateAdapter cerApter;


    public RecordFg() {
    }

    /**
     * Sets the shop id directly. When the system recreates the fragment it calls the no-argument
     * constructor, so the id then comes back through onCreate instead.
     */
    public RecordFg(String bean) {
        this.mShopId = bean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the id written by onSaveInstanceState. If the key is absent, the current value
        // is kept as the default.
        if (savedInstanceState != null) {
            mShopId = savedInstanceState.getString("shopId", mShopId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("shopId", mShopId);
    }

    @Override
    protected void initView() {
        // With an empty shop id the method returns at once: no request is sent, no click listeners
        // are attached and the edit views keep their layout visibility.
        if (TextUtils.isEmpty(mShopId)) {
            return;
        }
        getshopInfomation(mShopId);
        chaqiye_tv.setOnClickListener(v -> {
            // The enterprise id arrives asynchronously in onSuccess, so a tap before the reply, or
            // after a reply without an id, only shows a toast.
            if (TextUtils.isEmpty(mEnterpriseId)) {
                ToastUtilSingle.showShort("未获取到企业id~");
            } else {
                ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(mEnterpriseId, getActivity());
            }
        });

        // The edit and licence views appear only when the viewed shop id equals the logged-in
        // user's companyId, meaning the user is looking at their own shop.
        boolean equals = TextUtils.equals(mShopId, AppManager.getInstance().getUserInfo().companyId);

        if (!equals) {
            bianji_tv.setVisibility(View.GONE);
            yingye_tv.setVisibility(View.GONE);
        } else {
            bianji_tv.setVisibility(View.VISIBLE);
            yingye_tv.setVisibility(View.VISIBLE);
        }

        bianji_tv.setOnClickListener(v -> {
            mContext.goIntent(ShopBasicInfoModifyAty.class);
        });
        yingye_tv.setOnClickListener(v -> {
            mContext.goIntent(CompanyIdentifyActivity.class);
        });
    }


    @Override
    public void onServerError(int errorCode, String error) {

    }

    @Override
    public void onNetError(int flag, String url) {

    }


    /*获取店铺信息*/
    private void getshopInfomation(String mShopId) {
        // Starts from the shared integer parameter map and adds the shop id as "id".
        HashMap<String, Integer> pInfomaton = ParamsUtils.getInstance().getParamsId(1);

        try {
            // A non-numeric shop id throws here. The exception is swallowed and the request is
            // still sent without an "id" entry.
            pInfomaton.put("id", Integer.parseInt(mShopId));
        } catch (Exception e) {

        }

        Call<String> getCompanyInfo = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyInfo(pInfomaton, ParamsUtils.getInstance().getStringParamsId());
        // Tag 100 is what onSuccess checks to recognise this reply, which is parsed into
        // ShopCompanyInfoBean.
        ProxyRetrefit.getInstance().postParams(getKtContext(), getCompanyInfo, ShopCompanyInfoBean.class, 100, "1", this);
    }


    @Override
    public void onSuccess(BaseResponse bean, String message) {

        // Only tag 100 replies are handled, and the cast relies on that request having been
        // registered with ShopCompanyInfoBean.class.
        if (bean.getTag() == 100) {
            ShopCompanyInfoBean shopCompanyInfoBean = (ShopCompanyInfoBean) bean;
            // Nothing is updated unless data and appCompanyDto are both present, so a partial
            // reply leaves the views showing the previous contents.
            if (shopCompanyInfoBean != null && shopCompanyInfoBean.data != null && shopCompanyInfoBean.data.appCompanyDto != null) {
                if (!TextUtils.isEmpty(shopCompanyInfoBean.data.enterpriseId)) {
                    mEnterpriseId = shopCompanyInfoBean.data.enterpriseId;
                }

                ImageLoadUtils.loadImage(shopManageImg, shopCompanyInfoBean.data.appCompanyDto.businessImage);
                company_name.setText(TigerUtils.getStingText(shopCompanyInfoBean.data.appCompanyDto.shopName));
                // The four address parts are joined with no separator, each passed through
                // TigerUtils.getStingText first.
                company_addr.setText(TigerUtils.getStingText(shopCompanyInfoBean.data.appCompanyDto.provinceName) + TigerUtils.getStingText(shopCompanyInfoBean.data.appCompanyDto.cityName) + TigerUtils.getStingText(shopCompanyInfoBean.data.appCompanyDto.areaName) + TigerUtils.getStingText(shopCompanyInfoBean.data.appCompanyDto.addr));
                // Comma-separated type names are shown with bars, for example "A,B" becomes "A |
                // B".
                leixing.setText(TigerUtils.getStingText(shopCompanyInfoBean.data.appCompanyDto.productTypeName).replace(",", " | "));

                // The same perfection value drives both the bar and the text, for example 80 gives
                // "完善程度80%".
                perfection_pb.setProgress(shopCompanyInfoBean.data.perfection);
                perfection_tv.setText("完善程度" + shopCompanyInfoBean.data.perfection + "%");

                // The listener captures this response's bean, so each new reply replaces it and
                // the preview shows the latest licence image as a one-page photo viewer.
                shopManageImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<AttachPictureBean.ResultBean> list = new ArrayList<>();
                        AttachPictureBean.ResultBean resultBean = new AttachPictureBean.ResultBean();
                        resultBean.vip_picture = shopCompanyInfoBean.data.appCompanyDto.businessImage;
                        list.add(resultBean);
                        if (list.size() > 0) {
                            new PhotoPageView.Builder(mContext, list, 0).create().show();
                        }
                    }

                });


                shopIntroduct.setText("" + TigerUtils.getStingText(shopCompanyInfoBean.data.appCompanyDto.shopDescript));

                // When the prize string is empty, the grid is hidden and the placeholder view is
                // shown instead.
                if (!TextUtils.isEmpty(shopCompanyInfoBean.data.appCompanyDto.prizeImgUrl)) {
                    ArrayList<LogoBean> imageListFromUrl = ImageUrlUtils.getImageListFromUrlLogo(shopCompanyInfoBean.data.appCompanyDto.prizeImgUrl);
                    awardAdapter = new CompanyCertificateAdapter(imageListFromUrl, 0);
                    // Both grids use the adapter in a non-editable display mode with four columns,
                    // and their height is fixed by setAdawradRecycler from the parsed image count.
                    awardAdapter.setHideDelete(1);
                    company_image_recy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                    company_image_recy.setAdapter(awardAdapter);
                    setAdawradRecycler(imageListFromUrl.size(), company_image_recy);
                    award_none.setVisibility(View.GONE);
                    company_image_recy.setVisibility(View.VISIBLE);
                } else {
                    award_none.setVisibility(View.VISIBLE);
                    company_image_recy.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(shopCompanyInfoBean.data.appCompanyDto.certificateImgUrl)) {
                    ArrayList<LogoBean> imageListFromUrl = ImageUrlUtils.getImageListFromUrlLogo(shopCompanyInfoBean.data.appCompanyDto.certificateImgUrl);
                    cerApter = new CompanyCertificateAdapter(imageListFromUrl, 0);
                    cerApter.setHideDelete(1);
                    cer_recy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                    cer_recy.setAdapter(cerApter);
                    cer_none.setVisibility(View.GONE);
                    setAdawradRecycler(imageListFromUrl.size(), cer_recy);
                    cer_recy.setVisibility(View.VISIBLE);
                } else {
                    cer_recy.setVisibility(View.GONE);
                    cer_none.setVisibility(View.VISIBLE);
                }

            }

        }


    }

    @Override
    protected int setLayout() {
        return R.layout.fg_record;
    }


    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    /**
     * Runs on the main thread. The null check on a bound view skips events that arrive after the
     * views have been unbound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        if (bianji_tv != null) {
            if (TextUtils.equals("档案", bean.type)) {
                // Re-fetches this fragment's data. The host activity, either ShopHomeAty or
                // ShopMainAty, is also told to reload its company info; any other host is ignored.
                getshopInfomation(mShopId);

                if (mContext instanceof ShopHomeAty) {
                    ((ShopHomeAty) mContext).logic.getCompanyInfo();
                } else if (mContext instanceof ShopMainAty) {
                    ((ShopMainAty) mContext).logic.getCompanyInfo();
                }

            }
        }
    }


    /**
     * Fixes the grid height from the item count rather than measuring content. Up to four items
     * get one row, (screenWidth − 60dp) / 4 + 10dp. More items get (screenWidth − 60dp) / 2 +
     * 20dp, and the height does not grow further for larger counts. Example with a 1080 px screen
     * at density 3: 60dp is 180 px, so four items give 900 / 4 + 30 = 255 px and six give 900 / 2
     * + 60 = 510 px.
     */
    private void setAdawradRecycler(int recordLists, RecyclerView company_image_recy) {
        ViewGroup.LayoutParams layoutParams = company_image_recy.getLayoutParams();

        if (recordLists <= 4) {
            layoutParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60.0F, getActivity())) / 4 + SizeUtils.dp2px(10.0F, getActivity());

        } else {
            layoutParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60.0F, getActivity())) / 2 + SizeUtils.dp2px(20.0F, getActivity());
        }
        company_image_recy.setLayoutParams(layoutParams);
    }
}
