/*
 * Fragment pager with tab titles. getPageTitle reads the title list at the same position, so that
 * list needs at least as many entries as there are fragments. POSITION_NONE makes every page be
 * recreated on notifyDataSetChanged, and a null or empty fragment list yields zero pages.
 */
package com.meltatro.app.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseViewPagerAdapterTitles<T extends Fragment> extends FragmentStatePagerAdapter {

    private final List<String> lists;
    protected List<T> data;

    public BaseViewPagerAdapterTitles(FragmentManager fm, List<T> data, List<String> lists) {
        super(fm);
        this.data = data;
        this.lists =lists;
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
    public CharSequence getPageTitle(int position) {
        return lists.get(position);
    }

    @Override
    public int getItemPosition(Object object) {

        return POSITION_NONE;
    }
}
