/*
 * Declares a TabLayout and a ViewPager from the aty_gy_apply_list layout as fields for
 * GYApplyListControl_ViewBinding to fill; getLayoutId names that layout.
 */
package com.meltatro.chat.hx.control;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class GYApplyListControl extends IControl {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.coupon_vp)
    public ViewPager coupon_vp;

    @Override
    public int getLayoutId() {
        return R.layout.aty_gy_apply_list;
    }
}
