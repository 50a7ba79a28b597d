/*
 * Company home page variant of ShopDetailAcitivty. initFragment sets the title and the subscribe
 * label, then builds two tabs: the machine lease and sale product list, and the company
 * introduction. A pager adapter shows these tabs and takes their titles from a parallel list.
 */
package com.meltatro.app.ui.machine_lease;

import androidx.fragment.app.FragmentManager;

import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.fragment.MachineLeaseShopProductFragment;
import com.meltatro.app.fragment.ShopInfoMaitionIntroductionFragment;
import com.meltatro.app.ui.ShopDetailAcitivty;

import java.util.ArrayList;
import java.util.List;

public class MachineLeaseShopDetailsActivity extends ShopDetailAcitivty {
    @Override
    protected void initFragment() {
        titleName.setText("公司主页");
        textStatue.setText("我要订阅");
        ArrayList mFragments = new ArrayList();
        ArrayList<String> mTitleList = new ArrayList<>();

        ShopInfoMaitionIntroductionFragment mShopInfoMaitionIntroduction = new ShopInfoMaitionIntroductionFragment();

        MachineLeaseShopProductFragment mMachineLeaseShopProductFragment = new MachineLeaseShopProductFragment();

        // Titles and fragments are matched by index, so the order of these adds must agree: index
        // 0 is the product list and index 1 is the introduction.
        mTitleList.add("机械租售");
        mTitleList.add("公司介绍");
        mFragments.add(mMachineLeaseShopProductFragment);
        mFragments.add(mShopInfoMaitionIntroduction);

        ShopDetailsPageAdapter mDetailsPageAdapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        // Linking the tabs before the adapter exists still works. setupWithViewPager listens for
        // adapter changes and builds the tabs when setAdapter runs.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(mDetailsPageAdapter);
    }

    @Override
    protected String setActivityPageName() {
        return "公司主页";
    }

    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {
        ArrayList<String> mTitleList;

        public ShopDetailsPageAdapter(FragmentManager manager, List list, ArrayList<String> mTitleList) {
            super(manager, list);
            this.mTitleList = mTitleList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any failure, such as a position past the end of the title list, returns the base
            // adapter's title instead of throwing.
            try {
                return mTitleList.get(position);
            } catch (Exception e) {
                return super.getPageTitle(position);
            }
        }
    }
}
