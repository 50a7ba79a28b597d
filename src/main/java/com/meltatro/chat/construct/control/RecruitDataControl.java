/*
 * Holds a ViewPager, a custom LoweLinearLayout parent and a SlidingTabLayout from its layout.
 * RecruitDataControl_ViewBinding assigns them, and they are null before that and after unbind.
 */
package com.meltatro.chat.construct.control;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;
import com.meltatro.chat.base.widget.LoweLinearLayout;

public class RecruitDataControl extends IControl {

    @BindView(R.id.coupon_vp)
    public ViewPager view_pager;

    @BindView(R.id.bac_parent)
    public LoweLinearLayout bac_parent;

    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fm_recruit_data;
    }
}
