/*
 * Builds the service page's four-tab pager and wires its header controls. initViews creates one
 * recommendation fragment and three supply-list fragments, each given a Bundle with its own
 * project id, along with four titles in the same order. It passes both lists to an adapter on the
 * page's child fragment manager and links the tab strip to the pager. initData sizes two promo
 * images side by side and attaches handlers for the customer-service chat, the city picker and
 * login-gated search. The same ServiceMainControl views are also used by ServiceMainTabLogic,
 * which handles clicks on the images sized here.
 */
package com.meltatro.chat.hx.logic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.fragment.ProjectSupplyFragment;
import com.meltatro.app.fragment.ServiceMainPage;
import com.meltatro.app.fragment.service.ServiceRecommendFragment;
import com.meltatro.app.ui.fragment.SearchActivity;
import com.meltatro.app.ui.machine_lease.CityChooeseActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.ServiceMainControl;

import java.util.ArrayList;
import java.util.List;

public class ServiceMainLogic extends ILogic<ServiceMainPage, ServiceMainControl> {


    private ServiceMainTabLogic tabLogic;
    private FrameLayout.LayoutParams params;

    public ServiceMainLogic(ServiceMainPage mainPage, ServiceMainControl mainControl) {
        super(mainPage, mainControl);

    }

    @Override
    protected void initViews() {
        // The fragments and titles lists are matched by index, so the title at position n labels
        // the fragment at position n; adding a tab means adding to both lists in the same place.
        List<Fragment> fragments=new ArrayList<>();
        ArrayList<String> mTitleList = new ArrayList<>();

        ServiceRecommendFragment serviceRecommendFragment1 = new ServiceRecommendFragment();
        ProjectSupplyFragment serviceRecommendFragment2 = new ProjectSupplyFragment();
        // Each supply fragment gets the same arguments except for the project id, so the three
        // tabs differ only by that id.
        serviceRecommendFragment2.setArguments(getServiceBundler("4227"));
        ProjectSupplyFragment serviceRecommendFragment3 = new ProjectSupplyFragment();
        serviceRecommendFragment3.setArguments(getServiceBundler("4228"));
        ProjectSupplyFragment serviceRecommendFragment4 = new ProjectSupplyFragment();
        serviceRecommendFragment4.setArguments(getServiceBundler("4233"));

        mTitleList.add("为您推荐");
        mTitleList.add("标书制作");
        mTitleList.add("建筑资质");
        mTitleList.add("法律税筹");

        fragments.add(serviceRecommendFragment1);
        fragments.add(serviceRecommendFragment2);
        fragments.add(serviceRecommendFragment3);
        fragments.add(serviceRecommendFragment4);

        // The child fragment manager is used because the pager lives inside a fragment
        // (ServiceMainPage) rather than directly in an activity.
        ShopDetailsPageAdapter shopDetailsPageAdapter = new ShopDetailsPageAdapter(layout.getChildFragmentManager(), fragments, mTitleList);
        // The tab strip takes its labels from the adapter's getPageTitle, so the tab text comes
        // from mTitleList.
        control.serviceTab.setupWithViewPager(control.serviceViewpager);
        control.serviceViewpager.setAdapter(shopDetailsPageAdapter);
        // With four pages, a limit of 4 covers the other three, so every tab's fragment stays
        // alive once created instead of being rebuilt on each swipe.
        control.serviceViewpager.setOffscreenPageLimit(4);

    }

    /**
     * Adds page titles to the base pager adapter, read from a list kept in the same order as the
     * fragments.
     */
    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {
        ArrayList<String> mTitleList;

        public ShopDetailsPageAdapter(FragmentManager fm, List list, ArrayList<String> titleList) {
            super(fm, list);
            mTitleList = titleList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position outside the title list, or a null list, throws here and falls back to the
            // base adapter's title instead of crashing the tab strip.
            try {
                return mTitleList.get(position);
            } catch (Exception e) {
                return super.getPageTitle(position);
            }
        }
    }

    /**
     * Every bundle carries "service_project" as "1"; only "project_id" changes between tabs.
     */
    protected Bundle getServiceBundler(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("project_id", id);
        bundle.putString("service_project", "1");
        return bundle;
    }

    @Override
    protected void initData() {
        initfixIamge();
        setNestScroll();


    }

    /**
     * Attaches every header click handler and computes the header height fields; the fields are
     * set only here, so they hold 0 until initData runs.
     */
    private void setNestScroll() {

        // Two separate views (kefu and kefu_) open the same "kefu" chat, so a change to that
        // target must be made in both handlers.
        control.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HxUtils.startChatAty(layout.getActivity(), "kefu");
            }
        });
        control.kefu_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HxUtils.startChatAty(layout.getActivity(), "kefu");
            }
        });


        // The bac view starts fully transparent.
        control.bac.setAlpha(0f);
        totalHeight = SizeUtils.dp2px(210, layout.getKtContext());
        toolBarHeight = SizeUtils.dp2px(50, layout.getKtContext());
        // offSetHeight is the 210dp header minus the 50dp toolbar, i.e. 160dp in pixels; at a
        // density of 3 that is 630 - 150 = 480.
        offSetHeight = totalHeight - toolBarHeight;
        //定位
        control.mian_page_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(layout.getActivity(), CityChooeseActivity.class);
                // "save_add" is passed as 1 to the city picker.
                intent.putExtra("save_add", 1);
                layout.getActivity().startActivity(intent);
            }
        });
        control.main_page_search.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Search opens only when checkLogin returns true; otherwise nothing else
                        // happens in this handler.
                        if (CheckRightUtils.checkLogin(layout.getActivity())) {
                            Intent intent = new Intent(layout.getActivity(), SearchActivity.class);
                            intent.putExtra("type", 6);
                            layout.getActivity().startActivity(intent);
                        }
                    }
                }
        );

        // Duplicate of the main_page_search handler on a second search view; both pass type 6 and
        // must be kept in step.
        control.main_page_search_.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (CheckRightUtils.checkLogin(layout.getActivity())) {
                            Intent intent = new Intent(layout.getActivity(), SearchActivity.class);
                            intent.putExtra("type", 6);
                            layout.getActivity().startActivity(intent);
                        }
                    }
                }
        );
    }

    private float llHeight;
    private int totalHeight;
    private int toolBarHeight;
    private int offSetHeight;
    private float llHeightOffScale;
    private int llOffDistanceScale;

    private int llOffDistance;

    public void initHeight(int llanchorHeightCah) {


    }

    private void initfixIamge() {
        // Two images share the screen width minus 35dp, so each gets half; integer division drops
        // any odd pixel. Example: a 1080px screen at density 3 gives (1080 - 105) / 2 = 487.
        int widthPx = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(35, layout.getKtContext())) / 2;

        // keep the image's 510:381 aspect ratio
        int height = widthPx * 381 / 510;

        ViewGroup.LayoutParams layoutParams = control.bangzhaofuw.getLayoutParams();
        layoutParams.width = widthPx;
        layoutParams.height = height;
        control.bangzhaofuw.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = control.lvshifuw.getLayoutParams();
        layoutParams1.width = widthPx;
        layoutParams1.height = height;
        control.lvshifuw.setLayoutParams(layoutParams1);

    }
}
