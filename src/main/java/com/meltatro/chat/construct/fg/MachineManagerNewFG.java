/*
 * Four-tab pager of machine-management status lists, using status codes 0 to 3. It runs the
 * parent's initView first and then installs its own styled tabs and adapter. The optional
 * "second_page" argument and setCurrentItem both choose the visible tab.
 */
package com.meltatro.chat.construct.fg;

import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;

import java.util.ArrayList;

public class MachineManagerNewFG extends PurchaseManagerNewFG {


    @Override
    protected void initView() {
        // The parent setup runs first, and the adapter set below then replaces any adapter it
        // installed on the pager.
        super.initView();
        product_tab.setBackgroundColor(Color.parseColor("#ffffff"));
        product_tab.setTabTextColors(getResources().getColor(R.color.c666666), getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        product_tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        ArrayList<String> stringsTitles = new ArrayList<>();
        stringsTitles.add("进行中");
        stringsTitles.add("已暂停");
        stringsTitles.add("已截止");
        stringsTitles.add("已完成");
        // Status codes 0 to 3 follow the tab titles in order, so 0 is 进行中 and 3 is 已完成.
        MachineManagerStatusFragment userTogetherenFragment0 = new MachineManagerStatusFragment(0);
        MachineManagerStatusFragment userTogetherenFragment1 = new MachineManagerStatusFragment(1);
        MachineManagerStatusFragment userTogetherenFragment2 = new MachineManagerStatusFragment(2);
        MachineManagerStatusFragment userTogetherenFragment3 = new MachineManagerStatusFragment(3);

        ArrayList<Fragment> fragmentsNew = new ArrayList<>();
        fragmentsNew.add(userTogetherenFragment0);
        fragmentsNew.add(userTogetherenFragment1);
        fragmentsNew.add(userTogetherenFragment2);
        fragmentsNew.add(userTogetherenFragment3);
        BaseViewPagerAdapterTitles<Fragment> myViewPagerAdapterNew = new BaseViewPagerAdapterTitles(getChildFragmentManager(), fragmentsNew, stringsTitles);
        product_vr.setAdapter(myViewPagerAdapterNew);
        // Keeps all four pages in memory so switching tabs does not recreate them.
        product_vr.setOffscreenPageLimit(fragmentsNew.size());
        product_tab.setupWithViewPager(product_vr);
        if (getArguments() != null) {
            int position = getArguments().getInt("second_page", 0);
            // Only positive positions move the pager, because 0 is already the first page.
            if (position > 0)
                product_vr.setCurrentItem(position);
        }
    }

    @Override
    public  void setCurrentItem(int position) {
        // The null check allows this to be called before the view exists, in which case the call
        // does nothing.
        if (product_vr != null) {
            product_vr.setCurrentItem(position);
        }
    }
}
