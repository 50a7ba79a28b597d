/*
 * Shows the current user's recruitment posts in four status tabs, under a header that describes
 * the user or their company. initView builds the tabs through initFragment, which then requests
 * the user's own company info with tag 100. onSuccess fills the header from the company record
 * when one exists. A missing record, or any network or server error, falls back to setUserInfo,
 * which uses the locally held UserInfo. The bottom button opens PublishEmployActivity and the back
 * area closes the screen.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class UserEmployActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {
    /**
     * These fields are filled from the layout by UserEmployActivity_ViewBinding. They are null
     * before binding and again after unbind.
     */
    @BindView(R.id.title_back_to_from)
    LinearLayout titleBackToFrom;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.title_share_to)
    LinearLayout titleShareTo;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.product_head_shop)
    SimpleDraweeView productHeadShop;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.aposition)
    TextView aposition;
    @BindView(R.id.shop_details_tab)
    TabLayout shopDetailsTab;
    @BindView(R.id.shop_details_vr)
    ViewPager shopDetailsVr;
    @BindView(R.id.publish_product)
    TextView publishProduct;

    @Override
    protected String setActivityPageName() {
        return "我的招工";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_employ_laout_view;
    }

    @Override
    protected void initData() {
        titleName.setText("我的招工");
    }

    @Override
    protected void initView() {
        initFragment();
    }

    /**
     * title_name is bound to this handler but has no case of its own, so tapping it does nothing.
     */
    @OnClick({R.id.title_back_to_from, R.id.title_name, R.id.publish_product})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_to_from:
                finish();
                break;
            case R.id.publish_product:
                //发布招工
                Intent intent = new Intent(UserEmployActivity.this, PublishEmployActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Each tab is a UserEmployStatusFragment whose employ_status argument runs from 1 to 4 in the
     * same order as titles, so tab position p shows status p+1. The fragment list and the title
     * list must stay aligned.
     */
    protected void initFragment() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        Bundle all_bundle = new Bundle();
        Bundle not_send_bundle = new Bundle();
        Bundle not_pay_bundle = new Bundle();
        Bundle not_replay_bundle = new Bundle();

        UserEmployStatusFragment employing = new UserEmployStatusFragment();
        all_bundle.putInt("employ_status", 1);
        employing.setArguments(all_bundle);

        UserEmployStatusFragment worked = new UserEmployStatusFragment();
        not_send_bundle.putInt("employ_status", 2);
        worked.setArguments(not_send_bundle);

        UserEmployStatusFragment verifing = new UserEmployStatusFragment();
        not_pay_bundle.putInt("employ_status", 3);
        verifing.setArguments(not_pay_bundle);

        UserEmployStatusFragment rejecting = new UserEmployStatusFragment();
        not_replay_bundle.putInt("employ_status", 4);
        rejecting.setArguments(not_replay_bundle);

        titles.add("招聘中");
        titles.add("已暂停");
        titles.add("审核中");
        titles.add("未通过");


        mFragments.add(employing);
        mFragments.add(worked);
        mFragments.add(verifing);
        mFragments.add(rejecting);

        ShopDetailsPageAdapter reportPageAdapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), mFragments, titles);
        // The tab labels come from the adapter's getPageTitle.
        shopDetailsTab.setupWithViewPager(shopDetailsVr);//将TabLayout和ViewPager关联起来。
        shopDetailsVr.setAdapter(reportPageAdapter);//给ViewPager设置适配器
        // A limit of 5 is above the four pages, so each tab's fragment stays alive once created
        // instead of being rebuilt when the user swipes.
        shopDetailsVr.setOffscreenPageLimit(5);
        // The header request is sent only after the pager is set up, and its reply arrives in
        // onSuccess with tag 100.
        getCompanyInfomation();
    }

    /**
     * Pairs the fragment list handed to BaseViewPagerAdapter with a parallel list of titles. As an
     * inner class it holds a reference to the activity.
     */
    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {
        ArrayList<String> mTitleList;

        public ShopDetailsPageAdapter(FragmentManager fm, List mFragment, ArrayList<String> titles) {
            super(fm, mFragment);
            this.mTitleList = titles;
        }


        /**
         * 此方法用来显示tab上的名字
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // An index past the end of the list, or a null list, falls back to the base title
            // instead of throwing.
            try {
                return mTitleList.get(position);
            } catch (Exception e) {
                return super.getPageTitle(position);
            }
        }
    }


    @Override
    public void onSuccess(BaseResponse baseResponse, String msg) {
        // Only tag 100 is handled, which is the tag getCompanyInfomation sends. A response with
        // any other tag leaves the header as it is.
        if (baseResponse.getTag() == 100) {
            ShopCompanyInfoBean shopBean = (ShopCompanyInfoBean) baseResponse;
            // Without a company record the header shows the personal profile instead.
            if (shopBean == null || shopBean.data == null || shopBean.data.appCompanyDto == null) {
                setUserInfo();
                return;
            }
            ImageLoadUtils.loadImage(productHeadShop, "" + shopBean.data.appCompanyDto.companyLogo);
            if (TextUtils.isEmpty(shopBean.data.appCompanyDto.companyName)) {
                company.setVisibility(View.GONE);
            } else {
                company.setVisibility(View.VISIBLE);
                company.setText("" + shopBean.data.appCompanyDto.companyName);
            }
            // The address shows when either the province or the city is present, joined by
            // UtilsText.getAddress. It is hidden only when both are empty.
            if (TextUtils.isEmpty(shopBean.data.appCompanyDto.provinceName) && TextUtils.isEmpty(shopBean.data.appCompanyDto.cityName)) {
                address.setVisibility(View.GONE);
            } else {
                address.setVisibility(View.VISIBLE);
                address.setText("" + UtilsText.getAddress(shopBean.data.appCompanyDto.provinceName, shopBean.data.appCompanyDto.cityName));
            }
            if (TextUtils.isEmpty(shopBean.data.appCompanyDto.typeName)) {
                aposition.setVisibility(View.GONE);
            } else {
                aposition.setVisibility(View.VISIBLE);
                aposition.setText("" + shopBean.data.appCompanyDto.typeName);
            }
            if (!TextUtils.isEmpty(shopBean.data.appCompanyDto.companyLogo)) {
                ImageLoadUtils.loadImage(productHeadShop, "" + shopBean.data.appCompanyDto.companyLogo);
            }
        }
    }

    /**
     * Fills the header from AppManager's UserInfo. The company line is contacts followed by
     * account with no separator. Type "3" and type "2" pick fixed labels, and any other value,
     * including null, shows the individual label. The address uses addrsExpect and is hidden when
     * that is empty.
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
            address.setText("" + userInfo.addrsExpect);
        }
    }

    /**
     * Both failure callbacks fall back to the locally stored profile, so an error still leaves the
     * header filled.
     */
    @Override
    public void onNetError(int tag, String msg) {
        setUserInfo();
    }

    @Override
    public void onServerError(int tag, String msg) {
        setUserInfo();
    }

    private void getCompanyInfomation() {
        HashMap<String, String> param_string = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        // origin is set to 1 on top of the shared id parameters, and the string parameters go as a
        // separate map.
        paramsId.put("origin", 1);
        ApiService retrofit_service = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> informationListObb;
        informationListObb = retrofit_service.getCompanyInfoSelf(param_string, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(UserEmployActivity.this, informationListObb, ShopCompanyInfoBean.class, 100, "1", UserEmployActivity.this);
    }
}
