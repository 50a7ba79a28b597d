/*
 * Pages a list of fragments through FragmentStatePagerAdapter, holding the caller's list by
 * reference. Returning POSITION_NONE makes the pager drop and recreate every page on
 * notifyDataSetChanged, so list changes show up. A null or empty list gives zero pages.
 */
package com.meltatro.app.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseViewPagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    protected List<T> data;

    public BaseViewPagerAdapter(FragmentManager fm, List<T> data) {
        super(fm);
        this.data = data;
    }

    @Override
    public Fragment getItem(int position) {
        return data.get(position);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {

        if (data != null && data.size() > 0) {
            return data.size();
        }
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {

        return POSITION_NONE;
    }
}
