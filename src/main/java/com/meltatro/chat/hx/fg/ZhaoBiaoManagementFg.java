/*
 * Hosts three list pages in a ViewPager with a SlidingTabLayout. Each page is a
 * ZhaoBiaoManagerFragemnt variant that sends a different flag: 1, 0 or 2. The starting tab can
 * come from the "second_page" argument, from an event-bus message or from setCurrentItem.
 */
package com.meltatro.chat.hx.fg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhaoBiaoManagementFg extends BaseFragment {

    @BindView(R.id.product_tab_manager_new)
    public SlidingTabLayout product_tab;
    @BindView(R.id.product_vr)
    public ViewPager product_vr;

    @Override
    protected int setLayout() {
        return R.layout.fg_lzhaobiao_management_layout;
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // The titles must stay in the same order as the fragments below, because tab i is labelled
        // with title i.
        ArrayList tabTitles = new ArrayList<>();
        tabTitles.add("已通过");
        tabTitles.add("待审核");
        tabTitles.add("已驳回");

        ZhaoBiaoManagerFragemnt fg1 = new ZhaoBiaoManagerFragemnt();
        ZhaoBiaoManagerFragemntChecking fg2 = new ZhaoBiaoManagerFragemntChecking();
        ZhaoBiaoManagerFragemntFailure fg3 = new ZhaoBiaoManagerFragemntFailure();
        ArrayList fragments = new ArrayList<>();
        fragments.add(fg1);
        fragments.add(fg2);
        fragments.add(fg3);

        product_vr.setAdapter(new BaseViewPagerAdapterTitles(getChildFragmentManager(), fragments, tabTitles));
        product_tab.setOverScrollMode(View.OVER_SCROLL_NEVER);
        product_tab.setViewPager(product_vr);
        // With the limit set to the page count, all three pages are kept instead of being
        // recreated as the user swipes.
        product_vr.setOffscreenPageLimit(fragments.size());

        Bundle arguments = getArguments();
        PrintUtilsJava.pringtLog("page-->招标  second_page= arguments "+arguments);
        if (arguments != null) {
            // Bundle.getInt returns 0 when "second_page" is missing, so the first tab is selected.
            int page = arguments.getInt("second_page");
            PrintUtilsJava.pringtLog("page-->招标  second_page= " + page);
            product_vr.setCurrentItem(page);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "招标管理列表刷新")) {
            // Type "1" switches to index 1, the ZhaoBiaoManagerFragemntChecking page. The pages
            // themselves also receive this message and reload.
            if (TextUtils.equals(messageBean.type, "1")) {
                product_vr.setCurrentItem(1);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Before the views are bound, or after they are unbound, product_vr is null and the call does
     * nothing.
     */
    public void setCurrentItem(int page){
        if (product_vr!=null)
        product_vr.setCurrentItem(page);
    }
}
