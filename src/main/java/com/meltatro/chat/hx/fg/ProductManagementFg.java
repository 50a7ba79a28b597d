/*
 * Puts two product lists in a ViewPager under a SlidingTabLayout: tab 0 holds a ProductFg titled
 * "已上架" and tab 1 holds a ProductFg1 titled "已下架". initView relies on the views bound through
 * ButterKnife, and setCurrentItem lets a caller switch tabs.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;

import java.util.ArrayList;
import java.util.List;

public class ProductManagementFg extends BaseFragment {

    @BindView(R.id.product_tab_manager_new)
    public SlidingTabLayout product_tab;
    @BindView(R.id.product_vr)
    public ViewPager product_vr;

    @Override
    protected int setLayout() {
        return R.layout.fg_lzhaobiao_management_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // Titles and fragments are matched by position, so both lists must keep the same order.
        List<String> titles = new ArrayList<>();
        titles.add("已上架");
        titles.add("已下架");
        ProductFg f0 = new ProductFg();
        ProductFg1 f1 = new ProductFg1();
        List<ProductFg> fgs = new ArrayList<>();
        fgs.add(f0);
        fgs.add(f1);
        product_tab.setTabPadding(60);
        // The child fragment manager is used because the pages live inside this fragment.
        product_vr.setAdapter(new BaseViewPagerAdapterTitles(getChildFragmentManager(), fgs, titles));
        product_tab.setOverScrollMode(View.OVER_SCROLL_NEVER);
        product_tab.setViewPager(product_vr);
        // A limit equal to the page count, which is 2, keeps both lists created while the other
        // one is shown.
        product_vr.setOffscreenPageLimit(fgs.size());
    }


    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //设置当前的item
    public void setCurrentItem(int value) {
        // Does nothing while product_vr is not bound yet.
        if (product_vr != null) {
            product_vr.setCurrentItem(value);
        }
    }

}
