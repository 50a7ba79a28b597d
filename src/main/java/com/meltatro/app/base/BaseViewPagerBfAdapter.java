/*
 * Fragment pager over a list of BFragment instances, which getItem returns as plain Fragments. The
 * list is held by reference, and a null or empty list yields zero pages. POSITION_NONE forces all
 * pages to be recreated whenever notifyDataSetChanged is called.
 */
package com.meltatro.app.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meltatro.chat.base.callback.BFragment;

import java.util.List;

public class BaseViewPagerBfAdapter<T extends BFragment> extends FragmentStatePagerAdapter {

    protected List<T> data;

    public BaseViewPagerBfAdapter(FragmentManager fm, List<T> data) {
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
