/*
 * Requests one company's profile and fills a shop introduction screen with it. initView reads the
 * id from the "company_shop_id" argument and passes it to getshopInfomation. That method sends the
 * request through ProxyRetrefit with tag 100 and this fragment as listener. onSuccess shows
 * businessImage, which opens a viewer on tap, the raw description and up to three companyImage
 * pictures in a three-column grid. Failure callbacks are empty, so the layout stays as inflated.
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
import com.meltatro.app.view.PhotoPageView;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ShopInfoMaitionIntroductionFragmentNew extends BaseFragment implements StringCallBackListener<BaseResponse> {
    @BindView(R.id.shop_introduct)
    TextView shopIntroduct;
    @BindView(R.id.shop_manage_img)
    SimpleDraweeView shopManageImg;
    @BindView(R.id.company_image_recy)
    RecyclerView companyIamge;
    /**
     * Taken from "company_shop_id". It stays null if no arguments were supplied.
     */
    private String mShopId;

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mShopId = bundle.getString("company_shop_id");
        }
        // Runs even with a null id. The request then carries only the base parameters.
        getshopInfomation(mShopId);
    }

    @Override
    protected int setLayout() {
        return R.layout.frament_shop_introduction_layout_view;
    }

    private void getshopInfomation(String shopID) {
        // ParamsUtils supplies the base map for argument 1. "id" is added to it only if parsing
        // succeeds.
        HashMap<String, Integer> rankMap = ParamsUtils.getInstance().getParamsId(1);
        try {
            // A numeric string such as "7" adds id 7. A null or non-numeric value makes parseInt
            // throw, and the exception is dropped, so the request omits "id".
            rankMap.put("id", Integer.parseInt(shopID));
        } catch (Exception e) {

        }
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        Call<String> call = retrofit.create(ApiService.class).getCompanyInfo(rankMap, ParamsUtils.getInstance().getStringParamsId());
        // Parsed into ShopCompanyInfoBean and tagged 100, the value onSuccess checks before
        // casting.
        ProxyRetrefit.getInstance().postParams(getKtContext(), call, ShopCompanyInfoBean.class, 100, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse data, String flag) {
        // The tag check ties this callback to the request above, which keeps the cast valid.
        if (data.getTag() == 100) {
            ShopCompanyInfoBean shopCompanyInfoBean = (ShopCompanyInfoBean) data;
            // Any missing level of the reply skips all view updates.
            if (shopCompanyInfoBean != null && shopCompanyInfoBean.data != null && shopCompanyInfoBean.data.appCompanyDto != null) {
                ImageLoadUtils.loadImage(shopManageImg, shopCompanyInfoBean.data.appCompanyDto.businessImage);
                shopManageImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<AttachPictureBean.ResultBean> list = new ArrayList<>();
                        AttachPictureBean.ResultBean bean = new AttachPictureBean.ResultBean();
                        // The "" suffix turns a null businessImage into the text "null" and
                        // otherwise leaves the URL as is. The one-item list opens at index 0.
                        bean.vip_picture = shopCompanyInfoBean.data.appCompanyDto.businessImage + "";
                        list.add(bean);
                        if (list.size() > 0) {
                            new PhotoPageView.Builder(mContext, list, 0).create().show();
                        }
                    }
                });
                // The description is shown unprocessed. A null descript appears as "null" because
                // of the string concatenation.
                shopIntroduct.setText("" + shopCompanyInfoBean.data.appCompanyDto.descript);

                // An empty companyImage leaves the grid without an adapter.
                if (!TextUtils.isEmpty(shopCompanyInfoBean.data.appCompanyDto.companyImage)) {
                    ArrayList<PublishProductBean> publishProductBeans = new ArrayList<>();
                    ArrayList<String> picture_urls = ImageUrlUtils.getImageListStringFromUrl(shopCompanyInfoBean.data.appCompanyDto.companyImage);
                    if (picture_urls != null && picture_urls.size() > 0) {
                        for (String url : picture_urls) {
                            if (!TextUtils.isEmpty(url)) {
                                // Non-empty URLs are kept in order up to three. With URLs a, "",
                                // b, c, d, the list becomes a, b, c. Later entries are ignored.
                                if (publishProductBeans.size() < 3) {
                                    PublishProductBean publishProductBean = new PublishProductBean();
                                    publishProductBean.type = 1;
                                    publishProductBean.image_url = url;
                                    publishProductBeans.add(publishProductBean);
                                }
                            }

                        }
                    }
                    // The grid is set up only when at least one URL survived filtering. Three
                    // columns hold the maximum of three pictures in one row.
                    if (!publishProductBeans.isEmpty()) {
                        CompanyProductDetailsPictureAdapter companyProductDetailsPictureAdapter = new CompanyProductDetailsPictureAdapter(publishProductBeans, 1, 10);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getKtContext(), 3);
                        companyIamge.setLayoutManager(gridLayoutManager);
                        companyIamge.setAdapter(companyProductDetailsPictureAdapter);
                    }
                }
            }

        }
    }

    /**
     * Network errors are dropped silently.
     */
    @Override
    public void onNetError(int errorCode, String mssage) {

    }

    /**
     * Server errors are dropped silently too, so nothing is shown on failure.
     */
    @Override
    public void onServerError(int errorCode, String mssage) {

    }
}
