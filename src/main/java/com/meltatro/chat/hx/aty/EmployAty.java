/*
 * Hosts a single fragment in a ViewPager inside the aty_fragment layout, choosing it by type,
 * which initView fixes at 3. With type 3 the activity sets the status bar and adds whatever
 * getFragment returns. Subclasses change the page by overriding getFragment and
 * setActivityPageName. The branches for other types match FragmentAty, which reads type from its
 * intent instead.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.fragment.MainPageFragment;
import com.meltatro.app.fragment.ServiceMainPage;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.fg.ConstructZhaoBiaoFg;
import com.meltatro.chat.construct.fg.ConstructZhongBiaoFg;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;
import com.meltatro.chat.hx.fg.EmployFragment;
import com.meltatro.chat.hx.fg.RecommendFg;

public class EmployAty extends BaseActivity {

    @BindView(R.id.title_fl)
    public View title_fl;
    @BindView(R.id.coupon_vp)
    public ViewPager view_pager;
    private int type;
    @Override
    protected String setActivityPageName() {
        PrintUtilsJava.pringtLog("setActivityPageName--->" + type);
        return "招工找活-主页";
    }

    @Override
    protected void initView() {
        DefaultPagerAdapter adapter = new DefaultPagerAdapter(getSupportFragmentManager());
        // Fixed at 3, so initView always adds getFragment() and leaves title_fl as the layout sets
        // it.
        type = 3;
        if (type < 4) {
            Utils.setStatusBar(this, true,false);
            switch (type) {
                case 1:
                    adapter.addFragment(new MainPageFragment());
                    break;
                case 2:
                    adapter.addFragment(new ServiceMainPage());
                    break;
                case 3:
                    adapter.addFragment(getFragment());
                    break;
                default:
                    finish();
                    return;
            }
        } else {
            title_fl.setVisibility(View.VISIBLE);
            InitTitle title = new InitTitle<>(this);
            switch (type) {//建材界面
                case 4:
                    title.setTitle("招标信息");
                    adapter.addFragment(new ConstructZhaoBiaoFg());
                    break;
                case 5:
                    title.setTitle("中标信息");
                    adapter.addFragment(new ConstructZhongBiaoFg());
                    break;
                case 6:
                    title.setTitle("需求");
                    adapter.addFragment(new RecommendFg());
                    break;
            }

        }
        view_pager.setAdapter(adapter);
    }

    /**
     * Hook for subclasses. Here it returns a plain EmployFragment without arguments, while
     * EmployFindPersonAty and EmployFindResumeAty pass "position" 1 and 2.
     */
    protected Fragment getFragment() {
        return new EmployFragment();
    }

    @Override
    public void initData() {
        // Needs view_pager already bound. Turns off overscroll, keeps up to two pages on each side
        // alive and starts on page 0.
        view_pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view_pager.setOffscreenPageLimit(2);
        view_pager.setCurrentItem(0);
    }

    @Override
    protected int setLayoutId() {
        // This layout must contain coupon_vp and title_fl, which EmployAty_ViewBinding looks up as
        // required views.
        return R.layout.aty_fragment;
    }

}
