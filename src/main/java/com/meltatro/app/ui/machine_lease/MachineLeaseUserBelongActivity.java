/*
 * Shows the signed-in user's own machine listings. A header with logo, name, address and role sits
 * above four tabs of MachineLeaseUserProductFragment, given machine_page values 0 to 3 for in
 * progress, paused, closed and completed. After the tabs are built, a company info request goes
 * out with tag 100 and this activity as listener. A usable reply fills the header from the company
 * data. A missing company record, a network error or a server error all fall back to the locally
 * stored user info. The selected tab is tracked in mPage so the manager screen can open on the
 * same tab.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.meltatro.app.fragment.MachineLeaseUserProductFragment;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.purchase.MachineLeaseManagerActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.UtilsText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class MachineLeaseUserBelongActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {
    /**
     * Header views, filled in by MachineLeaseUserBelongActivity_ViewBinding and later written by
     * either onSuccess or setUserInfo.
     */
    @BindView(R.id.product_head_shop)
    SimpleDraweeView productHeadShop;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.aposition)
    TextView aposition;

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    /**
     * Index of the selected tab. It starts at 0 to match the first tab, which is showing before
     * any page change is reported, and btn_two passes it on.
     */
    private int mPage = 0;

    @Override
    protected void initView() {
        // Title bar views are found directly with findViewById. Back closes the screen, and the
        // share slot stays invisible but still takes up its space.
        LinearLayout mLayout = findViewById(R.id.title_back_to_from);
        LinearLayout mShare = findViewById(R.id.title_share_to);
        TextView mTextView = findViewById(R.id.title_name);
        mTextView.setText("我的机械");
        mShare.setVisibility(View.INVISIBLE);
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTabLayout = findViewById(R.id.machine_lease_user_tab);
        mViewPager = findViewById(R.id.machine_lease_user_vr);

        // initFragment uses mTabLayout and mViewPager, so it must run after they are found.
        initFragment();
    }

    private void initFragment() {
        ArrayList mFragments = new ArrayList();
        ArrayList<String> mTitleList = new ArrayList<>();

        MachineLeaseUserProductFragment mProductFragment = new MachineLeaseUserProductFragment();
        Bundle mBundleOne = new Bundle();
        // machine_page tells each fragment which listing state to show. The value equals its tab
        // index, so title, fragment and page number stay aligned.
        mBundleOne.putInt("machine_page", 0);
        mProductFragment.setArguments(mBundleOne);

        MachineLeaseUserProductFragment mProductFragmentTwo = new MachineLeaseUserProductFragment();
        Bundle mBundleTwo = new Bundle();
        mBundleTwo.putInt("machine_page", 1);
        mProductFragmentTwo.setArguments(mBundleTwo);

        MachineLeaseUserProductFragment mProductFragmentThree = new MachineLeaseUserProductFragment();
        Bundle mBundleThree = new Bundle();
        mBundleThree.putInt("machine_page", 2);
        mProductFragmentThree.setArguments(mBundleThree);

        MachineLeaseUserProductFragment mProductFragmentFour = new MachineLeaseUserProductFragment();
        Bundle mBundleFour = new Bundle();
        mBundleFour.putInt("machine_page", 3);
        mProductFragmentFour.setArguments(mBundleFour);

        mTitleList.add("进行中");
        mTitleList.add("已暂停");
        mTitleList.add("已截止");
        mTitleList.add("已完成");
        mFragments.add(mProductFragment);
        mFragments.add(mProductFragmentTwo);
        mFragments.add(mProductFragmentThree);
        mFragments.add(mProductFragmentFour);
        ShopDetailsPageAdapter mDetailsPageAdapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(mDetailsPageAdapter);
        // A limit of 4 keeps all other pages alive off screen, so switching tabs does not recreate
        // the lists.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Fires only on a change, so mPage stays 0 until the user moves off the first tab.
                mPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Sent after the tabs are set up. The reply arrives through onSuccess, onNetError or
        // onServerError.
        getCompanyInfomation();
    }

    private void getCompanyInfomation() {

        HashMap<String, String> tStringParamsId = ParamsUtils.getInstance().getStringParamsId();

        HashMap<String, Integer> tParamsId = ParamsUtils.getInstance().getParamsId(1);
        // Adds origin = 1 on top of whatever getParamsId(1) supplies.
        tParamsId.put("origin", 1);
        ApiService tApiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> tStringCall = tApiService.getCompanyInfoSelf(tStringParamsId, tParamsId);
        // Posted with tag 100 and flag "1", with ShopCompanyInfoBean given as the reply type.
        // onSuccess uses the tag to recognise the reply and casts to that type.
        ProxyRetrefit.getInstance().postParams(MachineLeaseUserBelongActivity.this, tStringCall, ShopCompanyInfoBean.class, 100, "1", this);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected String setActivityPageName() {
        return "我的机械";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_machine_lease_user_machine_layout_view;
    }

    @Override
    public void onSuccess(BaseResponse tBaseResponse, String tFlag) {
        // Responses with any other tag are ignored.
        if (tBaseResponse.getTag() == 100) {
            ShopCompanyInfoBean tShopCompanyInfoBean = (ShopCompanyInfoBean) tBaseResponse;
            // Without company data, the header shows the user's own profile instead, the same
            // fallback used on errors.
            if (tShopCompanyInfoBean == null || tShopCompanyInfoBean.data == null || tShopCompanyInfoBean.data.appCompanyDto == null) {
                setUserInfo();
            } else {

                ImageLoadUtils.loadImage(productHeadShop, tShopCompanyInfoBean.data.appCompanyDto.companyLogo + "");
                // Each header line is hidden when its value is empty and shown again otherwise, so
                // a later reply cannot leave a stale line visible.
                if (TextUtils.isEmpty(tShopCompanyInfoBean.data.appCompanyDto.companyName)) {
                    company.setVisibility(View.GONE);
                } else {
                    company.setVisibility(View.VISIBLE);
                    company.setText(tShopCompanyInfoBean.data.appCompanyDto.companyName + "");
                }

                // The address line is hidden only when both province and city are empty. Either
                // one alone is enough to show it through UtilsText.getAddress.
                if (TextUtils.isEmpty(tShopCompanyInfoBean.data.appCompanyDto.provinceName)
                        && TextUtils.isEmpty(tShopCompanyInfoBean.data.appCompanyDto.cityName)) {
                    address.setVisibility(View.GONE);
                } else {
                    address.setVisibility(View.VISIBLE);
                    address.setText(UtilsText.getAddress(tShopCompanyInfoBean.data.appCompanyDto.provinceName, tShopCompanyInfoBean.data.appCompanyDto.cityName) + "");
                }
                if (TextUtils.isEmpty(tShopCompanyInfoBean.data.appCompanyDto.typeName)) {
                    aposition.setVisibility(View.GONE);
                } else {
                    aposition.setVisibility(View.VISIBLE);
                    aposition.setText(tShopCompanyInfoBean.data.appCompanyDto.typeName + "");
                }
            }
        }
    }

    private void setUserInfo() {
        // Reads the cached user. Contacts and account are joined with no separator into the
        // company line.
        UserInfo mInfo = AppManager.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(mInfo.logoImageUrl)) {
            ImageLoadUtils.loadImage(productHeadShop, mInfo.logoImageUrl);
        }
        PrintUtilsJava.pringtLog("setUserInfo--->" + mInfo.addrsExpect);
        company.setText(mInfo.contacts + mInfo.account);

        // type "3" shows 施工队 and "2" shows 班组. Any other value, including null, shows 个人.
        if (TextUtils.equals(mInfo.type, "3")) {
            aposition.setText("施工队");
        } else if (TextUtils.equals(mInfo.type, "2")) {
            aposition.setText("班组");
        } else {
            aposition.setText("个人");
        }
        // The address line is hidden when addrsExpect is empty. The company and role lines are set
        // here without changing their visibility.
        if (TextUtils.isEmpty(mInfo.addrsExpect)) {
            address.setVisibility(View.GONE);
        } else {
            address.setVisibility(View.VISIBLE);
            address.setText(mInfo.addrsExpect + "");
        }
    }

    @Override
    public void onNetError(int error, String tFlag) {
        // A network failure still shows a header, built from the cached user.
        setUserInfo();
    }

    @Override
    public void onServerError(int error, String tFlag) {
        setUserInfo();
    }

    /**
     * btn_one opens the publish screen. btn_two opens the manager screen with the current tab
     * index under "page". Any other id does nothing.
     */
    @OnClick({R.id.btn_one, R.id.btn_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_one:
                startActivity(new Intent(MachineLeaseUserBelongActivity.this, MachineLeasePublishActivity.class));
                break;
            case R.id.btn_two:
                Intent mIntent = new Intent(this, MachineLeaseManagerActivity.class);
                mIntent.putExtra("page", mPage);
                startActivity(mIntent);
                break;
        }
    }

    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {
        ArrayList<String> mTitleList;

        public ShopDetailsPageAdapter(FragmentManager manager, List list, ArrayList<String> mTitleList) {
            super(manager, list);
            this.mTitleList = mTitleList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            try {
                return mTitleList.get(position);
            } catch (Exception e) {
                return super.getPageTitle(position);
            }
        }
    }
}
