/*
 * Builds a three-tab pager of apply-record lists for one user id. The id comes in through the
 * constructor and survives recreation through the saved-instance bundle. initData creates three
 * ApplyRecordStatusFG pages with status 1, 2 and 3 and pairs them by index with the three titles
 * in BaseViewPagerAdapterTitles.
 */
package com.meltatro.chat.construct.fg;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;

import java.util.ArrayList;

public class ApplyRecordFg extends BaseFragment {
    /**
     * User id passed to every status page. It stays 0 when the no-argument constructor is used and
     * no state was saved.
     */
    private int mUser;
    @BindView(R.id.dingyue_tab)
    TabLayout dingyue_tab;
    @BindView(R.id.coupon_vp)
    ViewPager coupon_vp;
    /**
     * The framework needs this no-argument constructor to re-create the fragment; onCreate then
     * restores mUser from the bundle.
     */
    public ApplyRecordFg() {
    }

    public ApplyRecordFg(int user) {
        mUser=user;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value is the fallback when the key is absent.
            mUser = savedInstanceState.getInt("user", mUser);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("user", mUser);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_cons_apply_record_layout;
    }

    @Override
    protected void initData() {
        super.initData();
        ArrayList<String> ordetStatus = new ArrayList<>();
        ordetStatus.add("全部");
        ordetStatus.add("通过");
        ordetStatus.add("拒绝");


        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // Statuses 1 to 3 must stay in the same order as the titles list, because the adapter
        // matches page i to title i.
        ApplyRecordStatusFG applyRecordStatusFG1 = new ApplyRecordStatusFG(1,mUser);
        ApplyRecordStatusFG applyRecordStatusFG2 = new ApplyRecordStatusFG(2,mUser);
        ApplyRecordStatusFG applyRecordStatusFG3 = new ApplyRecordStatusFG(3,mUser);
        fragments.add(applyRecordStatusFG1);
        fragments.add(applyRecordStatusFG2);
        fragments.add(applyRecordStatusFG3);
        dingyue_tab.setupWithViewPager(coupon_vp);
        BaseViewPagerAdapterTitles<BaseFragment> adapter = new BaseViewPagerAdapterTitles<>(getChildFragmentManager(), fragments, ordetStatus);
        coupon_vp.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive, so no list is rebuilt when the
        // user switches tabs.
        coupon_vp.setOffscreenPageLimit(3);
    }
}
