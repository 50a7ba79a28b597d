/*
 * Holds a ViewPager, a LoweLinearLayout tab container and a SlidingTabLayout. The pager and tab
 * ids match those in RecruitDataControl, but they are looked up in a different layout.
 */
package com.meltatro.chat.construct.control;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;
import com.meltatro.chat.base.widget.LoweLinearLayout;

public class RecruitManageControl extends IControl {

    @BindView(R.id.coupon_vp)
    public ViewPager view_pager;

    @BindView(R.id.tab_contaier)
    public LoweLinearLayout tab_contaier;

    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fm_recruit_manage;
    }
}
