/*
 * Holds a SlidingTabLayout, a ViewPager bound from id coupon_vp and a TextView for
 * R.layout.aty_business. Screen code sets up pages and tabs through these fields after
 * BusinessControl_ViewBinding has filled them.
 */
package com.meltatro.chat.construct.control;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class BusinessControl  extends IControl {
    @BindView(R.id.coupon_vp)
    public ViewPager view_pager;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.pop_line)
    public TextView popLine;
    @Override
    public int getLayoutId() {
        return R.layout.aty_business;
    }
}
