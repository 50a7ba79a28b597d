/*
 * Holds a page's ViewPager, its CommonTabLayout tab bar, a bottom container, back and close
 * containers, and a title. RecruitPageControl_ViewBinding fills all six from the named layout.
 */
package com.meltatro.chat.construct.control;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class RecruitPageControl extends IControl {

    @BindView(R.id.vp_)
    public ViewPager vp_;

    @BindView(R.id.tl_3)
    public CommonTabLayout mTabLayout_3;

    @BindView(R.id.bottom_ll)
    public LinearLayout bottom_ll;

    @BindView(R.id.back)
    public LinearLayout back;

    @BindView(R.id.close)
    public LinearLayout close;

    /**
     * The title id comes from butterknife's R class, not the app's R.
     */
    @BindView(butterknife.R.id.title)
    public TextView title;



    @Override
    public int getLayoutId() {
        return R.layout.aty_recruit_page;
    }
}
