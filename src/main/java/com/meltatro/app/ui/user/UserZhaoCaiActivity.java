/*
 * Reuses UserCollectionActivity's tab layout and view pager to show the user's quotes in four
 * tabs, each a UserZhaocaiFragment filtered by a status argument. initData builds the pages and
 * sets the title. initView is overridden with an empty body, so the parent's view setup does not
 * run.
 */
package com.meltatro.app.ui.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.meltatro.app.base.BaseViewPagerAdapterTitles;

import java.util.ArrayList;

//我的招采
public class UserZhaoCaiActivity extends UserCollectionActivity {

    @Override
    protected void initData() {
        initFragments();
        titeCenterText.setText("我的报价");
        setTabMode();
    }

    @Override
    protected void initView() {
    }

    private void initFragments() {
        ArrayList<String> titlesList = new ArrayList<>();
        ArrayList<Fragment> mFragments = new ArrayList<>();
        UserZhaocaiFragment userZhaocaiFragment = new UserZhaocaiFragment();
        Bundle bundle = new Bundle();
        // Status values pair with the titles by position: -1 for all, 0 for quoted, 1 for selected
        // and 2 for not selected.
        bundle.putInt("status",-1);
        userZhaocaiFragment.setArguments(bundle);

        UserZhaocaiFragment userZhaocaiFragment1 = new UserZhaocaiFragment();
        bundle = new Bundle();
        bundle.putInt("status",0);
        userZhaocaiFragment1.setArguments(bundle);

        UserZhaocaiFragment userZhaocaiFragment2 = new UserZhaocaiFragment();
        bundle = new Bundle();
        bundle.putInt("status",1);
        userZhaocaiFragment2.setArguments(bundle);

        UserZhaocaiFragment userZhaocaiFragment3 = new UserZhaocaiFragment();
        bundle = new Bundle();
        bundle.putInt("status",2);
        userZhaocaiFragment3.setArguments(bundle);
        mFragments.add(userZhaocaiFragment);
        mFragments.add(userZhaocaiFragment1);
        mFragments.add(userZhaocaiFragment2);
        mFragments.add(userZhaocaiFragment3);
        titlesList.add("全部");
        titlesList.add("已报价");
        titlesList.add("中选");
        titlesList.add("落选");
        // The tabs are linked before the adapter is set; TabLayout rebuilds its tabs when the
        // pager's adapter changes, so the titles still appear.
        shopDetailsTab.setupWithViewPager(shopDetailsVr);
        BaseViewPagerAdapterTitles mAdapter = new BaseViewPagerAdapterTitles(getSupportFragmentManager(), mFragments, titlesList);
        shopDetailsVr.setAdapter(mAdapter);
        // A limit of 4 covers the three pages beside any page, so all four fragments stay alive
        // once they are created.
        shopDetailsVr.setOffscreenPageLimit(4);
    }
}
