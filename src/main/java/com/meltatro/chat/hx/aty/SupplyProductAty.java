/*
 * Hosts one page in a ViewPager, chosen by the intent's type extra (default 1). Types 1 to 3 keep
 * the title bar hidden and use a status-bar-only look. Types 4 to 6 reveal the title bar and set a
 * matching title. The same type, stored in in, also picks the page name returned by
 * setActivityPageName.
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


public class SupplyProductAty extends BaseActivity {

  @BindView(R.id.coupon_vp)
  public ViewPager view_pager;



  @BindView(R.id.title_fl)
  public View title_fl;

  @Override protected String setActivityPageName() {
    // in is only set in initView, so a call made before that sees 0 and falls through to the
    // default name "供应商-需求".
    PrintUtilsJava.pringtLog("setActivityPageName--->"+in);
    switch (in){
      case 1:
        return "金刚区-供应主页";
      case 2:
        return "服务商";
      case 3:
        return "供应商-招工列表";
      case 4:
        return "供应商-招标信息";
      case 5:
        return "供应商-中标信息";
    }
    return "供应商-需求";
  }

  //页面类型：1 供应主页 2 服务商 3 招工列表 4 招标信息 5 中标信息 6 需求
  private int in;
  @Override protected int setLayoutId() {
    return R.layout.aty_fragment;
  }

  @Override protected void initView() {

    DefaultPagerAdapter adapter = new DefaultPagerAdapter(getSupportFragmentManager());
    in = getIntent().getIntExtra("type", 1);

    // Types below 4 get no title bar. A type of 0 or below reaches the default branch, which
    // finishes the screen and returns before any adapter is set.
    if(in < 4){
      Utils.setStatusBar(this, true, false);
      switch (in) {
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
          finish();
          return;
      }
    } else
    {
      title_fl.setVisibility(View.VISIBLE);
     // InitTitle is built once, before the switch, so each case only sets its title text.
     InitTitle init  = new InitTitle<SupplyProductAty>(SupplyProductAty.this).setBackgroundWhile();
      switch (in) {
        case 4:
          init.setTitle("招标信息");
          adapter.addFragment(new ConstructZhaoBiaoFg());
          break;
        case 5:
          init.setTitle("中标信息");
          adapter.addFragment(new ConstructZhongBiaoFg());
          break;
        case 6:
          init.setTitle("需求");
          adapter.addFragment(new RecommendFg());
          break;
      }
    }
    view_pager.setAdapter(adapter);
  }

  @Override public void initData() {
    view_pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
    view_pager.setOffscreenPageLimit(2);
    // Only one page is ever added, so item 0 is that page.
    view_pager.setCurrentItem(0);
  }
}
