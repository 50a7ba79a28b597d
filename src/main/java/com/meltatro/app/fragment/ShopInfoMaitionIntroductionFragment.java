/*
 * Fetches one company profile for a shop and fills the introduction screen. initView reads the
 * shop id from the arguments, and getshopInfomation sends the request through ProxyRetrefit with
 * this fragment as listener and tag 100. onSuccess shows businessImage, which opens a full-screen
 * viewer on click, and the description text. It also puts up to three companyImage pictures into a
 * three-column grid. Both error callbacks do nothing, so on failure the views keep their layout
 * state.
 */
package com.meltatro.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.adapter.CompanyProductDetailsPictureAdapter;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.PhotoPageView;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ShopInfoMaitionIntroductionFragment extends BaseFragment implements StringCallBackListener<BaseResponse> {
    @BindView(R.id.shop_introduct)
    TextView shopIntroduct;
    @BindView(R.id.shop_manage_img)
    SimpleDraweeView shopManageImg;
    @BindView(R.id.company_image_recy)
    RecyclerView company_image_recy;
    /**
     * Read from the "shop_id" argument. It stays null when the fragment has no arguments.
     */
    private String mShopId;

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mShopId = bundle.getString("shop_id");
        }
        // Called even when mShopId is null. The request then goes out without an "id" entry.
        getshopInfomation(mShopId);
    }

    @Override
    protected int setLayout() {
        return R.layout.frament_shop_introduction_layout_view;
    }

    private void getshopInfomation(String shopID) {
        // The base parameter map comes from ParamsUtils with argument 1. The shop id is added on
        // top of it.
        HashMap<String, Integer> rankMap = ParamsUtils.getInstance().getParamsId(1);
        // For "12", "id" becomes 12. A null or non-numeric id such as "12a" makes parseInt throw.
        // The empty catch swallows that, and the request is sent without "id".
        try {
            rankMap.put("id", Integer.parseInt(shopID));
        } catch (Exception e) {

        }
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        Call<String> call = retrofit.create(ApiService.class).getCompanyInfo(rankMap, ParamsUtils.getInstance().getStringParamsId());
        // The reply is parsed as ShopCompanyInfoBean and tagged 100. onSuccess depends on that tag
        // before it casts.
        ProxyRetrefit.getInstance().postParams(getKtContext(), call, ShopCompanyInfoBean.class, 100, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse data, String flag) {
        // Only tag 100 is handled, which matches the request above. That is why the cast to
        // ShopCompanyInfoBean holds.
        if (data.getTag() == 100) {
            ShopCompanyInfoBean shopCompanyInfoBean = (ShopCompanyInfoBean) data;
            // Each nesting level is checked, so a reply with missing data or appCompanyDto leaves
            // every view untouched.
            if (shopCompanyInfoBean != null && shopCompanyInfoBean.data != null && shopCompanyInfoBean.data.appCompanyDto != null) {
                ImageLoadUtils.loadImage(shopManageImg, shopCompanyInfoBean.data.appCompanyDto.businessImage);
                shopManageImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer list is built at click time from the captured bean, so it
                        // always holds exactly one picture, opened at index 0.
                        ArrayList<AttachPictureBean.ResultBean> list = new ArrayList<>();
                        AttachPictureBean.ResultBean bean = new AttachPictureBean.ResultBean();
                        bean.vip_picture = shopCompanyInfoBean.data.appCompanyDto.businessImage;
                        list.add(bean);
                        if (list.size() > 0) {
                            new PhotoPageView.Builder(mContext, list, 0).create().show();
                        }
                    }
                });
                // The description is passed through TigerUtils.getStingText first. The "" prefix
                // turns a null result into the text "null".
                shopIntroduct.setText("" + TigerUtils.getStingText(shopCompanyInfoBean.data.appCompanyDto.descript));

                // The grid is built only when companyImage is non-empty. Otherwise the
                // RecyclerView keeps no adapter.
                if (!TextUtils.isEmpty(shopCompanyInfoBean.data.appCompanyDto.companyImage)) {
                    ArrayList<PublishProductBean> publishProductBeans = new ArrayList<>();
                    ArrayList<String> picture_urls = ImageUrlUtils.getImageListStringFromUrl(shopCompanyInfoBean.data.appCompanyDto.companyImage);
                    if (picture_urls != null && picture_urls.size() > 0) {
                        for (String url : picture_urls) {
                            if (!TextUtils.isEmpty(url)) {
                                // Empty URLs are skipped and at most three are kept, in order. For
                                // five URLs where the second is empty, the first, third and fourth
                                // are kept. The loop still runs to the end but adds nothing after
                                // the third.
                                if (publishProductBeans.size() < 3) {
                                    PublishProductBean publishProductBean = new PublishProductBean();
                                    publishProductBean.type = 1;
                                    publishProductBean.image_url = url;
                                    publishProductBeans.add(publishProductBean);
                                }
                            }

                        }
                    }
                    if (!publishProductBeans.isEmpty()) {
                        // Three columns match the cap of three images, so all kept pictures fit in
                        // one row.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getKtContext(), 3);
                        company_image_recy.setLayoutManager(gridLayoutManager);
                        CompanyProductDetailsPictureAdapter companyProductDetailsPictureAdapter = new CompanyProductDetailsPictureAdapter(publishProductBeans, 1, 10);
                        company_image_recy.setAdapter(companyProductDetailsPictureAdapter);
                    }
                }
            }

        }
    }

    /**
     * Network failures are ignored, with no message or retry.
     */
    @Override
    public void onNetError(int errorCode, String mssage) {

    }

    /**
     * Server errors are ignored as well, so the screen stays blank on failure.
     */
    @Override
    public void onServerError(int errorCode, String mssage) {

    }
}
