/*
 * Holds four views of a screen for ButterKnife to fill: a tab strip, a paged view and two linear
 * containers.
 */
package com.meltatro.chat.hx.control;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class AllRequireControl extends IControl {
    @BindView(R.id.tab_layout)
    public TabLayout shopDetailsTab;
    @BindView(R.id.vr)
    public ViewPager shopDetailsVr;
    @BindView(R.id.back_black_container)
    public LinearLayout back_black_container;
    @BindView(R.id.filter_time)
    public LinearLayout filter_time;
    /**
     * The returned layout must define tab_layout, vr, back_black_container and filter_time, or
     * binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_all_quire_activty_layout_view;
    }
}
