/*
 * Shows the signed-in user's purchase listings in four tabs, under a header with the company's
 * logo, name, address and type. initView wires the title bar and two action buttons, then calls
 * initFragment. initFragment builds the four PurchaseUserFragment pages, attaches them to the
 * ViewPager, keeps the selected tab index in mPage and then requests the company info. The reply
 * reaches onSuccess under tag 100. If the company data is missing, or on a network or server
 * error, setUserInfo fills the header from the locally stored user info instead.
 */
package com.meltatro.app.ui.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

public class MyPurchaseActivityNew extends BaseActivity implements StringCallBackListener<BaseResponse> {
    /**
     * The four header views are assigned by MyPurchaseActivityNew_ViewBinding, which looks each
     * one up by its resource id.
     */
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
     * Index of the tab on screen, updated by onPageSelected. The default of 0 matches the first
     * tab, which the pager shows before any swipe.
     */
    private int mPage = 0;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected String setActivityPageName() {
        return "我的采购";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_purchase_user_layout_view;
    }


    @Override
    protected void initView() {
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.title_back_to_from);
        LinearLayout shareLayout = (LinearLayout) findViewById(R.id.title_share_to);
        TextView title = (TextView) (findViewById(R.id.title_name));
        title.setText("我的采购");
        shareLayout.setVisibility(View.INVISIBLE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These must be assigned before initFragment runs, because that method wires the pager and
        // tabs through these fields.
        mTabLayout = findViewById(R.id.machine_lease_user_tab);
        mViewPager = findViewById(R.id.machine_lease_user_vr);
        TextView text_statue = findViewById(R.id.text_statue);
        TextView product_manager = findViewById(R.id.product_manager);
        text_statue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyPurchaseActivityNew.this, PurchasePublishActivity.class);
                startActivity(intent);
            }
        });
        product_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyPurchaseActivityNew.this, PurchaseProductManagerActivity.class);
                // Turns the tab index into the purchase_status given to that tab in initFragment,
                // so the manager screen opens on the same status. For example, mPage 1 is the
                // "已取消" tab built with status 2, so page 2 is sent. Any index above 2 falls to the
                // last tab, status 1.
                if (mPage == 0) {
                    intent.putExtra("page", 0);
                } else if (mPage == 1) {
                    intent.putExtra("page", 2);
                } else if (mPage == 2) {
                    intent.putExtra("page", 3);
                } else {
                    intent.putExtra("page", 1);
                }
                startActivity(intent);
            }
        });
        initFragment();
    }

    /**
     * Tab position i shows list.get(i) under listTitle.get(i). The status values therefore run 0,
     * 2, 3, 1 by position, and the mapping in the product_manager click handler depends on this
     * order.
     */
    private void initFragment() {
        ArrayList<Fragment> list = new ArrayList<>();
        ArrayList<String> listTitle = new ArrayList<>();

        PurchaseUserFragment purchaseUserFragment = new PurchaseUserFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("purchase_status", 0);
        purchaseUserFragment.setArguments(bundle);

        PurchaseUserFragment upShelves = new PurchaseUserFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("purchase_status", 2);
        upShelves.setArguments(bundle2);

        PurchaseUserFragment downShelves = new PurchaseUserFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("purchase_status", 3);
        downShelves.setArguments(bundle3);

        PurchaseUserFragment sellOut = new PurchaseUserFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("purchase_status", 1);
        sellOut.setArguments(bundle4);

        // Titles and fragments are added in matching order. Reordering one list without the other
        // would label tabs wrongly.
        listTitle.add("采购中");
        listTitle.add("已取消");
        listTitle.add("已截止");
        listTitle.add("已完成");
        list.add(purchaseUserFragment);
        list.add(upShelves);
        list.add(downShelves);
        list.add(sellOut);

        ShopDetailsPageAdapter shopDetailsPageAdapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), list, listTitle);
        // Linking the TabLayout before the adapter is set is fine: the TabLayout listens for the
        // pager's adapter change and builds its tabs when setAdapter runs below.
        mTabLayout.setupWithViewPager(mViewPager);//TabLayout与FragmentAdapter关联
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 4 covers all three pages beside the current one, so every fragment stays
        // alive and is not rebuilt when switching tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(shopDetailsPageAdapter);//FragmentAdapter与ViewPage关联
        // The company request is made once for each initFragment call, after the pager is ready.
        getCompanyInfomation();
    }

    @Override
    protected void initData() {

    }


    /**
     * Sends the user's id parameters plus origin = 1 to getCompanyInfoSelf. The reply is parsed as
     * ShopCompanyInfoBean and delivered to this activity with tag 100, the value onSuccess checks.
     */
    private void getCompanyInfomation() {
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        paramsId.put("origin", 1);
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> companyInfoSelf = apiService.getCompanyInfoSelf(stringParamsId, paramsId);
        ProxyRetrefit
                .getInstance()
                .postParamsNoPattern(
                        this,
                        companyInfoSelf,
                        ShopCompanyInfoBean.class,
                        100,
                        "1",
                        this
                );
    }

    @Override
    public void onSuccess(BaseResponse result, String requestType) {
        // Only the tag-100 company request is handled; a result with any other tag is ignored.
        if (result.getTag() == 100) {
            // The cast holds because the tag-100 request registered ShopCompanyInfoBean as its
            // response class.
            ShopCompanyInfoBean userBean = (ShopCompanyInfoBean) result;
            // If the bean, its data or appCompanyDto is null, the header falls back to
            // setUserInfo.
            if (userBean != null && userBean.data != null && userBean.data.appCompanyDto != null) {
                ImageLoadUtils.loadImage(productHeadShop, "" + userBean.data.appCompanyDto.companyLogo);
                if (TextUtils.isEmpty(userBean.data.appCompanyDto.companyName)) {
                    company.setVisibility(View.GONE);
                } else {
                    company.setVisibility(View.VISIBLE);
                    company.setText("" + userBean.data.appCompanyDto.companyName);
                }
                // The address is hidden only when both province and city are empty. If either one
                // is present, UtilsText.getAddress combines the two.
                if (TextUtils.isEmpty(userBean.data.appCompanyDto.provinceName)
                        && TextUtils.isEmpty(userBean.data.appCompanyDto.cityName)) {
                    address.setVisibility(View.GONE);
                } else {
                    address.setVisibility(View.VISIBLE);
                    address.setText("" + UtilsText.getAddress(
                            userBean.data.appCompanyDto.provinceName,
                            userBean.data.appCompanyDto.cityName
                    ));
                }
                if (TextUtils.isEmpty(userBean.data.appCompanyDto.typeName)) {
                    aposition.setVisibility(View.GONE);
                } else {
                    aposition.setVisibility(View.VISIBLE);
                    aposition.setText("" + userBean.data.appCompanyDto.typeName);
                }
                if (!TextUtils.isEmpty(userBean.data.appCompanyDto.companyLogo)) {
                    ImageLoadUtils.loadImage(productHeadShop, userBean.data.appCompanyDto.companyLogo);
                }
            } else {
                setUserInfo();
            }
        }
    }

    /**
     * Fills the header from AppManager's cached user. The company line shows contacts followed
     * directly by account. Type "3" shows 施工队, "2" shows 班组, and any other value, including null,
     * shows 个人. The address comes from addrsExpect and is hidden when that value is empty.
     */
    private void setUserInfo() {
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(userInfo.logoImageUrl)) {
            ImageLoadUtils.loadImage(productHeadShop, userInfo.logoImageUrl);
        }
        PrintUtilsJava.pringtLog("setUserInfo--->" + userInfo.addrsExpect);
        company.setText(userInfo.getContacts() + userInfo.getAccount());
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
            address.setText("" + userInfo.addrsExpect);
        }
    }

    /**
     * On both error paths the header still shows the locally known user rather than staying blank.
     */
    @Override
    public void onNetError(int which, String errorMag) {
        setUserInfo();
    }

    @Override
    public void onServerError(int which, String errorMag) {
        setUserInfo();
    }

    /**
     * Pager adapter that adds tab titles. The fragments themselves are handled by
     * BaseViewPagerAdapter.
     */
    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {
        ArrayList<String> mTitleList;

        public ShopDetailsPageAdapter(FragmentManager fm, List<Fragment> fragments, ArrayList<String> mTitleList) {
            super(fm, fragments);
            this.mTitleList = mTitleList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            try {
                // If the lookup throws, for example for a position past the end of the title list
                // or when the list is null, the title comes from the superclass instead.
                return mTitleList.get(position);
            } catch (Exception e) {
                return super.getPageTitle(position);
            }
        }
    }
}
