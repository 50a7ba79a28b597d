/*
 * Shows purchase management as four tabs, each a PurchaseManageStatusFg for one status. initView
 * styles the TabLayout, builds the title list and the page list in matching order, links the tabs
 * to the ViewPager and opens the page given by the second_page argument if there is one.
 * setCurrentItem lets callers switch pages later.
 */
package com.meltatro.chat.construct.fg;

import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.chat.hx.fg.PurchaseManageStatusFg;

import java.util.ArrayList;

public class PurchaseManagerNewFG extends BaseFragment {
    @BindView(R.id.product_tab_manager_new)
    public TabLayout product_tab;
    @BindView(R.id.product_vr)
    public ViewPager product_vr;


    @Override
    protected void initView() {
        super.initView();

        product_tab.setBackgroundColor(Color.parseColor("#ffffff"));
        product_tab.setTabTextColors(
                getResources().getColor(R.color.c666666),
                getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        product_tab.setSelectedTabIndicatorColor(
                getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));

        // Titles and pages must stay in the same order: positions 0 to 3 hold statuses 1 to 4.
        ArrayList list = new ArrayList();
        list.add("进行中");
        list.add("已取消");
        list.add("已截止");
        list.add("已完成");
        PurchaseManageStatusFg purchaseManageStatusFg1 = new PurchaseManageStatusFg(1);
        PurchaseManageStatusFg purchaseManageStatusFg2 = new PurchaseManageStatusFg(2);
        PurchaseManageStatusFg purchaseManageStatusFg3 = new PurchaseManageStatusFg(3);
        PurchaseManageStatusFg purchaseManageStatusFg4 = new PurchaseManageStatusFg(4);
        ArrayList fgs = new ArrayList();
        fgs.add(purchaseManageStatusFg1);
        fgs.add(purchaseManageStatusFg2);
        fgs.add(purchaseManageStatusFg3);
        fgs.add(purchaseManageStatusFg4);

        // The tabs are linked before the adapter is set. The TabLayout picks up the adapter's
        // titles once the adapter is set on the pager.
        product_tab.setupWithViewPager(product_vr);
        BaseViewPagerAdapterTitles baseViewPagerAdapterTitles = new BaseViewPagerAdapterTitles(getChildFragmentManager()
                , fgs, list);
        product_vr.setAdapter(baseViewPagerAdapterTitles);
        // The limit equals the page count, here 4, so every status page stays alive once it has
        // been created.
        product_vr.setOffscreenPageLimit(fgs.size());

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, which opens the first tab.
            int second_page = bundle.getInt("second_page");
            product_vr.setCurrentItem(second_page);
        }
    }

    @Override
    protected void initData() {
        super.initData();


    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_layout_construct_purchase_fg;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }


    //进行中 已取消 已截止 已完成
    public void setCurrentItem(int position) {
        // The null check is needed because the pager is bound only after the view has been
        // created. Calls made before that are dropped.
        if (product_vr != null) {
            //设置当前item
            product_vr.setCurrentItem(position);

        }

    }
}
