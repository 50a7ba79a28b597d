/*
 * Holds references for a screen with a ViewPager and a SlidingTabLayout, a search EditText with
 * its LinearLayout container, and several TextViews, for the layout returned by getLayoutId.
 * DiscountCouponControl_ViewBinding fills and clears them, and the class adds no logic to
 * IControl.
 */
package com.meltatro.chat.construct.control;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class DiscountCouponControl extends IControl {

    @BindView(R.id.coupon_vp)
    public ViewPager view_pager;

    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;

    @BindView(R.id.pop_line)
    public TextView popLine;

    @BindView(R.id.search_edit)
    public EditText search_edit;

    @BindView(R.id.search_container)
    public LinearLayout search_container;

    @BindView(R.id.sousuo_tv)
    public TextView sousuo_tv;

    @BindView(R.id.layout_tv)
    public TextView layout_tv;

    @Override
    public int getLayoutId() {
        return R.layout.aty_discount_coupon;
    }

}
