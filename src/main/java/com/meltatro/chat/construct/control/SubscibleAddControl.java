/*
 * Declares the views that a matching binding fills in: a ViewPager, a SlidingTabLayout and a
 * TextView. getLayoutId returns the aty_subscible_add_1 resource id through the IControl override.
 */
package com.meltatro.chat.construct.control;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class SubscibleAddControl extends IControl {

    @BindView(R.id.coupon_vp)
    public ViewPager view_pager;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.pop_line)
    public TextView popLine;


    public SubscibleAddControl() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_subscible_add_1;
    }
}
