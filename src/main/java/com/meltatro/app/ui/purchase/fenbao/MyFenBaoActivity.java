/*
 * Shows the signed-in user's subcontract listings across four status tabs, under a header
 * describing the user's company. initView sets up the title bar and the buttons that open the
 * publish and management screens. initData builds the tabbed pager, tracks the selected tab in
 * mPage, and starts a company-info request. The response arrives in onSuccess, which fills the
 * header from the company record. When there is no record, or the request fails on the network or
 * server side, it falls back to setUserInfo, which uses locally held user data.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.entity.UserInfo;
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

public class MyFenBaoActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.product_head_shop)
    SimpleDraweeView productHeadShop;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.aposition)
    TextView aposition;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Zero-based index of the selected tab, updated by the pager listener and forwarded to
     * FenbaoManagerActivity; it starts at 0 because the pager opens on the first tab.
     */
    private int mPage = 0;

    @Override
    protected void initView() {
        LinearLayout linearLayout = findViewById(R.id.title_back_to_from);
        LinearLayout linearLayout1 = findViewById(R.id.title_share_to);
        TextView title = findViewById(R.id.title_name);
        title.setText("我的分包");
        // The share button is hidden but, unlike GONE, still keeps its space in the layout.
        linearLayout1.setVisibility(View.INVISIBLE);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTabLayout = findViewById(R.id.machine_lease_user_tab);
        mViewPager = findViewById(R.id.machine_lease_user_vr);

        TextView text_statue = findViewById(R.id.text_statue);
        TextView product_manager = findViewById(R.id.product_manager);
        text_statue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发布分包
                Intent intent = new Intent(MyFenBaoActivity.this, PublishFenbaoActivity.class);
                startActivity(intent);
            }
        });
        product_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyFenBaoActivity.this, FenbaoManagerActivity.class);
                // Passes the tab index, so with the second tab (已暂停) selected the extra is 1,
                // whereas that tab's fragment was given page 2.
                intent.putExtra("page", mPage);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void initData() {
        // Fragments, titles and page arguments are added in the same order, so index i of each
        // list describes the same tab.
        List fragments = new ArrayList();
        ArrayList<String> titles = new ArrayList<>();


        UserFenbaoFragment workOne = new UserFenbaoFragment();
        Bundle bundle1 = new Bundle();
        // Each fragment receives a 1-based page number, one per status tab in title order.
        bundle1.putInt("page", 1);
        workOne.setArguments(bundle1);

        UserFenbaoFragment workTwo = new UserFenbaoFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("page", 2);
        workTwo.setArguments(bundle2);

        UserFenbaoFragment recentViewOne = new UserFenbaoFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("page", 3);
        recentViewOne.setArguments(bundle3);

        UserFenbaoFragment recentViewTwo = new UserFenbaoFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("page", 4);
        recentViewTwo.setArguments(bundle4);

        titles.add("进行中");
        titles.add("已暂停");
        titles.add("已截止");
        titles.add("已完成");


        fragments.add(workOne);
        fragments.add(workTwo);
        fragments.add(recentViewOne);
        fragments.add(recentViewTwo);


        ShopDetailsPageAdapter adapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), fragments, titles);
        // Calling setupWithViewPager before setAdapter still works: the tab layout listens for
        // adapter changes and builds its tabs from getPageTitle once the adapter is set.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every fragment alive once created, so switching tabs
        // does not recreate them.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Runs after the pager is set up; the header is filled in asynchronously when a callback
        // arrives.
        getCompanyInfomation();
    }


    //获取用户的公司信息
    private void getCompanyInfomation() {
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        paramsId.put("origin", 1);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .getCompanyInfoSelf(stringParamsId, paramsId);
        // onSuccess only handles responses whose tag is 100, the value passed here.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, ShopCompanyInfoBean.class, 100, "1", this);
    }


    /**
     * 加载公司信息，没有公司信息时显示用户信息
     */
    @Override
    public void onSuccess(BaseResponse baseResponse, String msg) {
        // Responses with any other tag are ignored, leaving the header unchanged.
        if (baseResponse.getTag() == 100) {
            ShopCompanyInfoBean infoBean = (ShopCompanyInfoBean) baseResponse;
            // Without a company record, the header is built from the stored user instead.
            if (infoBean != null && infoBean.data != null && infoBean.data.appCompanyDto != null) {
                ImageLoadUtils.loadImage(productHeadShop, infoBean.data.appCompanyDto.companyLogo + "");
                // Each header line is hidden when its source text is empty and shown again
                // otherwise, so a later response can restore it.
                if (TextUtils.isEmpty(infoBean.data.appCompanyDto.companyName)) {
                    company.setVisibility(View.GONE);
                } else {
                    company.setVisibility(View.VISIBLE);
                    company.setText(infoBean.data.appCompanyDto.companyName + "");
                }
                // The address is hidden only when both province and city are empty; if just one is
                // present, UtilsText.getAddress still receives both values.
                if (TextUtils.isEmpty(infoBean.data.appCompanyDto.provinceName) &&
                        TextUtils.isEmpty(infoBean.data.appCompanyDto.cityName)) {
                    address.setVisibility(View.GONE);
                } else {
                    address.setVisibility(View.VISIBLE);
                    address.setText(UtilsText.getAddress(infoBean.data.appCompanyDto.provinceName,
                            infoBean.data.appCompanyDto.cityName) + "");
                }

                if (TextUtils.isEmpty(infoBean.data.appCompanyDto.typeName)) {
                    aposition.setVisibility(View.GONE);
                } else {
                    aposition.setVisibility(View.VISIBLE);
                    aposition.setText(infoBean.data.appCompanyDto.typeName + "");
                }

                if (!TextUtils.isEmpty(infoBean.data.appCompanyDto.companyLogo)) {
                    ImageLoadUtils.loadImage(productHeadShop, infoBean.data.appCompanyDto.companyLogo + "");
                }
            } else {
                setUserInfo();
            }
        }
    }


    /**
     * Fallback header from AppManager's stored user. The name line joins contacts and account, and
     * the role comes from type: "3" shows 施工队, "2" shows 班组, and anything else, including null,
     * shows 个人.
     */
    private void setUserInfo() {
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(userInfo.logoImageUrl)) {
            ImageLoadUtils.loadImage(productHeadShop, userInfo.logoImageUrl);
        }
        PrintUtilsJava.pringtLog("setUserInfo--->" + userInfo.addrsExpect);
        company.setText(userInfo.contacts + userInfo.account);
        if (TextUtils.equals(userInfo.type, "3")) {
            aposition.setText("施工队");
        } else if (TextUtils.equals(userInfo.type, "2")) {
            aposition.setText("班组");
        } else {
            aposition.setText("个人");
        }
        if (TextUtils.isEmpty(userInfo.addrsExpect)) {
            address.setVisibility(View.GONE);
        } else {
            address.setVisibility(View.VISIBLE);
            address.setText(userInfo.addrsExpect + "");
        }
    }

    /**
     * Network and server failures both fall back to the locally stored user.
     */
    @Override
    public void onNetError(int code, String msg) {
        setUserInfo();
    }

    @Override
    public void onServerError(int code, String msg) {
        setUserInfo();
    }


    @Override
    protected String setActivityPageName() {
        return "我的分包";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_fenbao_layout;
    }

    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {
        ArrayList<String> mTitleList;

        public ShopDetailsPageAdapter(FragmentManager fm, List mFragments, ArrayList<String> mTitleList) {
            super(fm, mFragments);
            this.mTitleList = mTitleList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions beyond the title list fall back to the base adapter's title instead of
            // throwing.
            try {
                return mTitleList.get(position);
            } catch (Exception e) {
                return super.getPageTitle(position);
            }
        }
    }

}
