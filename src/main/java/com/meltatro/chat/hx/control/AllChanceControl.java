/*
 * Holds the views of one screen as public fields: a title label, a right-side label, a tab strip
 * with a paged view, three linear containers and one more label. ButterKnife fills every field
 * marked @BindView from the layout that getLayoutId names, through AllChanceControl_ViewBinding.
 */
package com.meltatro.chat.hx.control;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class AllChanceControl extends IControl {
    @BindView(R.id.tite_center_text)
    public TextView titeCenterText;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.shop_details_tab)
    public TabLayout shopDetailsTab;
    @BindView(R.id.shop_details_vr)
    public ViewPager shopDetailsVr;
    @BindView(R.id.back_black_container)
    public LinearLayout back_black_container;
    @BindView(R.id.filter)
    public LinearLayout filter;
    @BindView(R.id.filter_container)
    public LinearLayout filter_container;
    @BindView(R.id.zhongbi_text)
    public TextView zhongbi_text;

    /**
     * The returned layout must contain every id named in the annotations above, since the binding
     * requires each one to be present.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_collection_full;
    }
}
