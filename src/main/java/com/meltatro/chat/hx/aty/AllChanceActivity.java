/*
 * Shows three tabbed pages, each a fragment, and sets up the filter bar that belongs to the third
 * page. AllChanceControl holds the views; it is created in setLayoutId, which runs before initView
 * hands it to AllChanceLogic. The filter bar is shown only while page index 2 is current, and the
 * intent extra "page" picks the starting tab. A filter message reported by the third fragment is
 * copied into the control's text view.
 */
package com.meltatro.chat.hx.aty;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.ui.user.UserZhaocaiFragment;
import com.meltatro.chat.hx.control.AllChanceControl;
import com.meltatro.chat.hx.fg.RequirePurchaseChildFG;
import com.meltatro.chat.hx.logic.AllChanceLogic;

import java.util.ArrayList;
import java.util.List;

public class AllChanceActivity extends BaseActivity {

    private AllChanceControl allChanceControl;
    /**
     * Kept as a field so the filter button can open this fragment's filter popups later.
     */
    private UserZhaocaiFragmentNew allChanceFragment;


    public AllChanceActivity() {

    }

    @Override
    protected int setLayoutId() {
        allChanceControl = new AllChanceControl();
        return allChanceControl.getLayoutId();
    }

    @Override
    protected void initView() {
        new AllChanceLogic(this, allChanceControl);
    }

    @Override
    protected void initData() {
        List<Object> titles = new ArrayList<>();
        titles.add("待报价");
        titles.add("已报价");
        titles.add("已完成");
        List<Fragment> mFragment = new ArrayList<>();
        RequirePurchaseChildFG requirePurchaseChildFG = new RequirePurchaseChildFG(0, 3);


        UserZhaocaiFragment userZhaocaiFragment = new UserZhaocaiFragment();
        Bundle bundle_home = new Bundle();
        // The second tab's fragment gets status 0. The third tab's fragment gets status -1 plus
        // need_filter 1, so only that page receives the filter flag.
        bundle_home.putInt("status", 0);
        userZhaocaiFragment.setArguments(bundle_home);

        allChanceFragment = new UserZhaocaiFragmentNew();
        Bundle bundle_home1 = new Bundle();
        bundle_home1.putInt("status", -1);
        bundle_home1.putInt("need_filter",1);
        allChanceFragment.setArguments(bundle_home1);

        allChanceFragment.setOnfilterClickedListener(new UserZhaocaiFragmentNew.OnfilterClickedListener() {
            @Override
            public void onClckedListener(String msg) {
                // Prefixing an empty string turns a null message into the text "null" and avoids a
                // null being passed to setText.
                allChanceControl.zhongbi_text.setText(""+msg);
            }
        });

        // The order here must match the titles list, since the adapter pairs them by index and the
        // filter logic assumes allChanceFragment is index 2.
        mFragment.add(requirePurchaseChildFG);
        mFragment.add(userZhaocaiFragment);
        mFragment.add(allChanceFragment);
        BaseViewPagerAdapterTitles viewPagerAdapter = new BaseViewPagerAdapterTitles(getSupportFragmentManager(),
                mFragment, titles);
        allChanceControl.shopDetailsVr.setAdapter(viewPagerAdapter);
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not rebuild the fragments.
        allChanceControl.shopDetailsVr.setOffscreenPageLimit(2);
        allChanceControl.shopDetailsTab.setupWithViewPager(allChanceControl.shopDetailsVr);
        allChanceControl.shopDetailsVr.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the filter bar tied to the third page whenever the user swipes or taps a
                // tab.
                if (position == 2) {
                    allChanceControl.filter_container.setVisibility(View.VISIBLE);
                } else {
                    allChanceControl.filter_container.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        try {

            // Missing extras default to 0. ViewPager clamps an out-of-range index to a valid page.
            int page = getIntent().getIntExtra("page", 0);


            allChanceControl.shopDetailsVr.setCurrentItem(page);
            // Visibility is set here as well because onPageSelected is not called when the current
            // item does not change, as when the start page is 0.
            if (page == 2) {
                allChanceControl.filter_container.setVisibility(View.VISIBLE);
            } else {
                allChanceControl.filter_container.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }

        allChanceControl.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allChanceFragment!=null)
                    allChanceFragment.showFilterPopups();
            }
        });


    }

    @Override
    protected boolean needCheckToken() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "全部商机";
    }


}
