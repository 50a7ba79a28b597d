/*
 * Builds a two-page ViewPager of ProductFg and ProductFg1 and keeps it in step with a two-button
 * radio group. Clicking a button moves the pager in onClick. A page selected while the pager is
 * settling checks the matching button through MyOnPageChangeListener.
 */
package com.meltatro.chat.hx.logic;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;
import com.meltatro.chat.hx.control.ProductMainControl;
import com.meltatro.chat.hx.fg.ProductFg;
import com.meltatro.chat.hx.fg.ProductFg1;
import com.meltatro.chat.hx.fg.ProductMainFg;

import java.util.ArrayList;
import java.util.List;

public class ProductMainLogic extends ILogic<ProductMainFg, ProductMainControl> implements View.OnClickListener {
    private DefaultPagerAdapter pagerAdapter;

    ProductFg productFg;
    ProductFg1 productFg1;

    public ProductMainLogic(ProductMainFg layout, ProductMainControl control) {
        super(layout, control);
    }

    @Override
    protected void initEvent() {
        control.details.setOnClickListener(this);
        control.terminal.setOnClickListener(this);
        control.view_pager.addOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    protected void initViews() {

        productFg =  new ProductFg();
        productFg1 = new ProductFg1();
        // The page fragments are nested under this fragment through its child fragment manager.
        pagerAdapter = new DefaultPagerAdapter(layout.getChildFragmentManager());
        pagerAdapter.addFragment(productFg);
        pagerAdapter.addFragment(productFg1);

        // Titles follow the order the fragments were added: index 0 is ProductFg and index 1 is
        // ProductFg1.
        List<String> titleList = new ArrayList<>();
        titleList.add("景点");
        titleList.add("住宿");
        pagerAdapter.setTabList(titleList);

        control.view_pager.setAdapter(pagerAdapter);
        control.view_pager.setOverScrollMode(View.OVER_SCROLL_NEVER); // 去掉边界阴影
        // With two pages, a limit of 2 keeps both fragments alive, so switching back does not
        // recreate either page.
        control.view_pager.setOffscreenPageLimit(titleList.size());

        control.view_pager.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        // The case ids must match the ids of control.details and control.terminal. Other ids fall
        // through and do nothing.
        switch (v.getId()) {
            case R.id.details_rb:
                control.view_pager.setCurrentItem(0);
                break;
            case R.id.terminal_rb:
                control.view_pager.setCurrentItem(1);
                break;
        }
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        int state = 0;

        @Override
        public void onPageScrollStateChanged(int state) {
            this.state = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // 2 is ViewPager.SCROLL_STATE_SETTLING. A swipe from page 0 reports 1 while dragging
            // and 2 on release, then onPageSelected(1) checks terminal_rb. Selections reported
            // while the stored state is 0 or 1 leave the buttons unchanged.
            if (state == 2) {
                switch (position) {
                    case 0:
                        control.detailsOrTerminal.check(R.id.details_rb);
                        break;
                    case 1:
                        control.detailsOrTerminal.check(R.id.terminal_rb);
                        break;
                }
            }
        }
    }

}
