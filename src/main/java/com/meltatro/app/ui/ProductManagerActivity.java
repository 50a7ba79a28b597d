/*
 * Product management screen that shows four status tabs in a ViewPager above a header describing
 * the seller. The "service" intent extra, read in initData, decides the title and which fragments
 * fill the tabs; initData then requests the company profile with request code 100. A successful
 * response fills the logo, company name, address and type views and hides any whose value is
 * empty. A response without company data, or any network or server error, falls back to
 * setUserInfo, which fills the header from the locally stored user info. Tab titles reach the
 * TabLayout through the inner ShopDetailsPageAdapter.
 */
package com.meltatro.app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.fragment.ProductStatueCheckFailureFragment;
import com.meltatro.app.fragment.ProductStatueCheckingFragment;
import com.meltatro.app.fragment.ProductStatueDownFragment;
import com.meltatro.app.fragment.ProductStatueSaleFragment;
import com.meltatro.app.fragment.service.ServiceProductStatueSaleFragment;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.UtilsText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 商品管理
 */
public class ProductManagerActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.aposition)
    TextView aposition;
    @BindView(R.id.product_head_shop)
    SimpleDraweeView productHeadShop;
    /**
     * Looked up with findViewById in initView rather than bound like the header views above, so
     * they stay null until initView has run.
     */
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    //1 -- 我的服务
    private String service;

    @Override
    protected void initView() {
        mTabLayout = findViewById(R.id.shop_details_tab);
        mViewPager = findViewById(R.id.shop_details_vr);
    }

    /**
     * Any value other than exactly "1", including a missing extra (null), gives the supply title.
     */
    @Override
    protected String setActivityPageName() {
        if (TextUtils.equals(service,"1")){
            return "我的服务";
        }else {
            return "我的供应";
        }
    }

    @Override
    protected void initData() {
        getIntent();
        // service stays null when the extra is missing, which selects the supply branch below.
        service = getIntent().getStringExtra("service");
        if (TextUtils.equals(service,"1")){
            titleName.setText("我的服务");
            initServiceFragment();
        }else {
            titleName.setText("我的供应");
            initFragment();
        }
        // The profile request is sent after the tabs are set up, so the pager is usable before the
        // header is filled.
        getCompanyInfomation();
    }

    /**
     * Service mode uses one fragment class four times. The copies differ only by the int argument
     * "status" 1 to 4, and they are added in the same order as the four tab titles, so status 1
     * sits under the first title.
     */
    private void initServiceFragment() {
        List<Fragment> fragments = new ArrayList<>();
        ArrayList<String> mTitles = new ArrayList<>();
        ServiceProductStatueSaleFragment fragment_sale = new ServiceProductStatueSaleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status",1);
        fragment_sale.setArguments(bundle);
        ServiceProductStatueSaleFragment fragment_down = new ServiceProductStatueSaleFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("status",2);
        fragment_down.setArguments(bundle1);
        ServiceProductStatueSaleFragment fragment_check = new ServiceProductStatueSaleFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("status",3);
        fragment_check.setArguments(bundle2);
        ServiceProductStatueSaleFragment fragment_fail = new ServiceProductStatueSaleFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("status",4);
        fragment_fail.setArguments(bundle3);
        fragments.add(fragment_sale);
        fragments.add(fragment_down);
        fragments.add(fragment_check);
        fragments.add(fragment_fail);
        mTitles.add("已上架");
        mTitles.add("已下架");
        mTitles.add("审核中");
        mTitles.add("未通过");
        ShopDetailsPageAdapter detailsPageAdapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), fragments, mTitles);
        // The TabLayout is attached before the adapter is set. It listens for the pager's adapter
        // change, so the tabs are built when setAdapter runs.
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 4 covers all four pages, so their fragments are kept rather than destroyed
        // when the user switches tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(detailsPageAdapter);
    }

    /**
     * Supply mode uses a separate fragment class per status. All four receive the same empty
     * Bundle instance as arguments, so they are told apart by class alone.
     */
    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        ArrayList<String> mTitles = new ArrayList<>();
        Bundle bundle = new Bundle();
        ProductStatueSaleFragment fragment_sale = new ProductStatueSaleFragment();
        fragment_sale.setArguments(bundle);
        ProductStatueDownFragment fragment_down = new ProductStatueDownFragment();
        fragment_down.setArguments(bundle);
        ProductStatueCheckingFragment fragment_check = new ProductStatueCheckingFragment();
        fragment_check.setArguments(bundle);
        ProductStatueCheckFailureFragment fragment_fail = new ProductStatueCheckFailureFragment();
        fragment_fail.setArguments(bundle);
        fragments.add(fragment_sale);
        fragments.add(fragment_down);
        fragments.add(fragment_check);
        fragments.add(fragment_fail);
        mTitles.add("已上架");
        mTitles.add("已下架");
        mTitles.add("审核中");
        mTitles.add("未通过");
        ShopDetailsPageAdapter detailsPageAdapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), fragments, mTitles);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(detailsPageAdapter);
    }

    /**
     * 公司信息
     */
    private void getCompanyInfomation() {
        // Company profile request: ShopCompanyInfoBean is the parse type and 100 is the tag
        // checked in onSuccess. Results come back to this activity's callbacks.
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        params.put("origin", 1);
        Call<String> userProject = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyInfoSelf(map, params);
        ProxyRetrefit.getInstance().postParams(this, userProject, ShopCompanyInfoBean.class, 100, "1",this);
    }

    @Override
    public void onSuccess(BaseResponse dataObject, String parse_kay) {
        // Only responses tagged 100 are handled; any other tag is ignored without touching the
        // header.
        if (dataObject.getTag() == 100){
            ShopCompanyInfoBean shopCompanyInfoBean = (ShopCompanyInfoBean) dataObject;
            // A missing response, data or appCompanyDto falls back to the stored user info instead
            // of leaving the header empty.
            if (shopCompanyInfoBean == null || shopCompanyInfoBean.data == null || shopCompanyInfoBean.data.appCompanyDto ==null){
                setUserInfo();
                return;
            }
            // String concatenation turns a null logo into the text "null" before it reaches the
            // image loader.
            ImageLoadUtils.loadImage(productHeadShop,""+shopCompanyInfoBean.data.appCompanyDto.companyLogo);
            if (TextUtils.isEmpty(shopCompanyInfoBean.data.appCompanyDto.companyName)){
                company.setVisibility(View.GONE);
            }else {
                company.setVisibility(View.VISIBLE);
                company.setText(""+shopCompanyInfoBean.data.appCompanyDto.companyName);
            }
            // The address is hidden only when both province and city are empty; if either is
            // present, UtilsText.getAddress builds the text from the two.
            if (TextUtils.isEmpty(shopCompanyInfoBean.data.appCompanyDto.provinceName) && TextUtils.isEmpty(shopCompanyInfoBean.data.appCompanyDto.cityName)){
                address.setVisibility(View.GONE);
            }else {
                address.setVisibility(View.VISIBLE);
                address.setText(""+UtilsText.getAddress(shopCompanyInfoBean.data.appCompanyDto.provinceName,shopCompanyInfoBean.data.appCompanyDto.cityName));
            }

            // Same rule for the type label: an empty or null typeName hides the view, and any
            // other value is shown.
            if (TextUtils.isEmpty(shopCompanyInfoBean.data.appCompanyDto.typeName)){
                aposition.setVisibility(View.GONE);
            }else {
                aposition.setVisibility(View.VISIBLE);
                aposition.setText(""+shopCompanyInfoBean.data.appCompanyDto.typeName);
            }
        }
    }

    /**
     * 显示个人信息
     */
    private void setUserInfo() {
        // Fills the header from the locally stored user. Company shows the contacts value followed
        // directly by the account with no separator, address shows addrsExpect, and the role label
        // comes from type: "3" and "2" have their own labels and any other value gets the personal
        // one.
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(userInfo.logoImageUrl)){
            ImageLoadUtils.loadImage(productHeadShop,userInfo.logoImageUrl);
        }
        PrintUtilsJava.pringtLog("setUserInfo--->"+userInfo.addrsExpect);
        company.setText(userInfo.contacts+userInfo.account);
        address.setText(userInfo.addrsExpect);
        if (TextUtils.equals(userInfo.type,"3")){
            aposition.setText("施工队");
        }else if (TextUtils.equals(userInfo.type,"2")){
            aposition.setText("班组");
        }else {
            aposition.setText("个人");
        }
    }

    /**
     * Both failure callbacks ignore request_code and msg and only fill the header from the stored
     * user info, so a failed profile request shows no error toast here.
     */
    @Override
    public void onNetError(int request_code, String msg) {
        setUserInfo();
    }

    @Override
    public void onServerError(int request_code, String msg) {
        setUserInfo();
    }


    /**
     * Pager adapter that pairs the fragment list passed to BaseViewPagerAdapter with a parallel
     * title list, matched by position.
     */
    class  ShopDetailsPageAdapter extends BaseViewPagerAdapter {
        ArrayList<String> mTitleList ;
        public ShopDetailsPageAdapter(FragmentManager fm, List list,ArrayList<String> mTitleList) {
            super(fm, list);
            this.mTitleList = mTitleList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any exception while reading a title, such as a position past the end of the list or
            // a null list, falls back to the base adapter's title.
            try {
                return mTitleList.get(position);
            }catch (Exception e){
                return super.getPageTitle(position);
            }

        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_statua_manger_layout_view;
    }
    

    /**
     * Three ids are bound, but only the back button acts, by finishing the activity. Clicks on the
     * other two match no case in the switch and do nothing.
     */
    @OnClick({R.id.title_more_to_from,R.id.title_back_to_from, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_back_to_from:
                finish();
                break;
        }
    }

}
