/*
 * Hosts one fragment in a ViewPager, chosen by the int extra "type" that initView reads. Types 1
 * to 3 set the status bar and add a page without a title. Types 4 to 6 show title_fl with a
 * white-background title and one construction page. Any other value below 4 finishes the activity
 * before the adapter is set. setActivityPageName maps the same type to the name reported to
 * BaseActivity.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;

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

public class FragmentAty extends BaseActivity {

    @BindView(R.id.title_fl)
    public View title_fl;
    @BindView(R.id.coupon_vp)
    public ViewPager view_pager;
    private int type;
    @Override
    protected String setActivityPageName() {
        PrintUtilsJava.pringtLog("setActivityPageName--->" + type);
        // Values outside 1 to 6 fall back to the same name as 6; a missing extra, for example,
        // gives 0 and that name.
        switch (type) {
            case 1:
                return "金刚区-供应主页";
            case 2:
                return "服务商";
            case 3:
                return "供应商-招工列表";
            //建材界面
            case 4:
                return "供应商-招标信息";
            case 5:
                return "供应商-中标信息";
            case 6:
                return "供应商-需求";
            default:
                return "供应商-需求";
        }
    }

    @Override
    protected void initView() {
        DefaultPagerAdapter adapter = new DefaultPagerAdapter(getSupportFragmentManager());
        // getExtras() must be non-null, so the intent needs at least one extra. A missing "type"
        // key reads as 0, which the default case below turns into finish().
        type = getIntent().getExtras().getInt("type");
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
                    adapter.addFragment(new EmployFragment());
                    break;
                default:
                    // Returns before setAdapter, so the pager never gets an adapter for such a
                    // type.
                    finish();
                    return;
            }
        } else {
            title_fl.setVisibility(View.VISIBLE);
            InitTitle title = new InitTitle<>(this).setBackgroundWhile();
            // A type of 7 or more matches no case, so the title bar shows with no title set and
            // the pager gets an empty adapter.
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

    @Override
    public void initData() {
        view_pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view_pager.setOffscreenPageLimit(2);
        view_pager.setCurrentItem(0);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.aty_fragment;
    }

}
