/*
 * Holds the view references for the activity_new_main screen; Butter Knife fills each @BindView
 * field from the layout that getLayoutId returns, in addition to the views the parent control
 * binds.
 */
package com.meltatro.chat.hx.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.TabBottomView1;
import com.meltatro.chat.base.widget.AttachFrameLayout;
import com.meltatro.chat.hx.control.GysJrControl;

public class NewMainControl extends GysJrControl {
    @BindView(R.id.coupon_vp)
    public ViewPager view_pager;
    @BindView(R.id.attachLayout)
    public AttachFrameLayout attachLayout;
    @BindView(R.id.guanbi_iv)
    public ImageView guanbi_iv;
    @BindView(R.id.tab_view)
    public TabBottomView1 tab_view;
    @BindView(R.id.tabLayout_hint)
    public TabLayout tabLayout_hint;
    @BindView(R.id.zhiyin_fl)
    public FrameLayout zhiyin_fl;
    /**
     * Bound as a plain View, so callers need a cast to use anything subtype-specific.
     */
    @BindView(R.id.xuqiu_il)
    public View xuqiu_il;
    @BindView(R.id.dianpu_il)
    public View dianpu_il;
    @BindView(R.id.gongzuotai_il)
    public View gongzuotai_il;
    @BindView(R.id.my_il)
    public View my_il;

    @BindView(R.id.home_tab)
    public FrameLayout home_tab;

    @BindView(R.id.text_ddddddddd)
    public TextView text_ddddddddd;

    /**
     * The binding class looks up every field id inside this layout, so each id above must exist
     * here or binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_main;
    }
}
