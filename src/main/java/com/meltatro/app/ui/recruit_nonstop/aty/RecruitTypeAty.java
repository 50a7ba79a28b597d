/*
 * Shows a single RecruitTypeFg inside a ViewPager, below a title bar that is made visible and
 * styled with a transparent background.
 */
package com.meltatro.app.ui.recruit_nonstop.aty;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.ui.recruit_nonstop.fg.RecruitTypeFg;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;

public class RecruitTypeAty extends BaseActivity {
    @BindView(R.id.title_fl)
    public View title_fl;
    @BindView(R.id.coupon_vp)
    public ViewPager vp_;

    @Override
    protected int setLayoutId() {
        return R.layout.aty_fragment;
    }

    @Override
    public void initView() {
        // The title container is made visible before InitTitle applies the title and the
        // transparent background.
        title_fl.setVisibility(View.VISIBLE);
        new InitTitle<>(this).setTitle("发布招工").setBackgroundWhile().setBackground(R.color.transparent);
    }

    @Override
    public void initData() {
        // The adapter holds exactly one fragment, so the pager shows one page and there is nothing
        // to swipe to.
        DefaultPagerAdapter adapter = new DefaultPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new RecruitTypeFg());
        vp_.setAdapter(adapter);
    }


    @Override
    protected String setActivityPageName() {
        // Returns the same text that initView uses as the title.
        return "发布招工";
    }
}
