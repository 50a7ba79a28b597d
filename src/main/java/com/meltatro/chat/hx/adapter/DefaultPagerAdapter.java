/*
 * Feeds a ViewPager from two parallel lists: fragments added through addFragment or
 * addFragmentList, and titles set through setTabList. The page count follows the fragment list
 * alone. The title list therefore needs at least as many entries, or getPageTitle throws for
 * positions it lacks.
 */
package com.meltatro.chat.hx.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DefaultPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> list = new ArrayList<>();
    private List<String> tab = new ArrayList<>();

    public void setTabList(List<String> list) {
        // Keeps the caller's list object itself, so later changes to that list show up in the
        // titles.
        this.tab = list;
    }

    public DefaultPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public void addFragmentList(List<Fragment> list) {
        this.list.addAll(list);
    }

    public void addFragment(Fragment fragment) {
        list.add(fragment);
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tab.get(position);
    }

    //移除所有fragment
    public void clearFragment() {
        // Clears only the fragments; the titles stay, and the pager is not notified of the change
        // here.
        list.clear();
    }

}
