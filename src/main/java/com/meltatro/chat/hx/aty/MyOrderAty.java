/*
 * Shows orders in a two-tab pager, with a UserPayOrderFragment under the first title and a
 * UserOrderFg under the second, and a SlidingTabLayout tracking the pager. An EventBus subscriber
 * and the public setCurrentItem let other code switch tabs.
 */
package com.meltatro.chat.hx.aty;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.fragment.UserPayOrderFragment;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.fg.UserOrderFg;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderAty extends BaseActivity {
    /**
     * MyOrderAty_ViewBinding fills these fields by id and nulls them on unbind.
     */
    @BindView(R.id.product_tab_manager_new)
    public SlidingTabLayout product_tab;
    @BindView(R.id.product_vr)
    public ViewPager product_vr;

    @Override
    protected int setLayoutId() {
        return R.layout.aty_my_order;
    }

    @Override
    protected void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        new InitTitle<MyOrderAty>(this).setTitle("我的订单").setBackgroundWhile();

        // Title order must match the fragment order below: index 0 is 会员订单 and index 1 is 充值订单.
        List<String> title2 = new ArrayList<>();
        title2.add("会员订单");
        title2.add("充值订单");

        UserPayOrderFragment userPayOrderFragment = new UserPayOrderFragment();
        UserOrderFg userTigerOrderFragment = new UserOrderFg();
        List fragments = new ArrayList<>();
        fragments.add(userPayOrderFragment);
        fragments.add(userTigerOrderFragment);

        product_vr.setAdapter(new BaseViewPagerAdapterTitles<>(getSupportFragmentManager(), fragments, title2));
        // The tab layout is attached after setAdapter because SlidingTabLayout reads the pager's
        // adapter to build its tabs.
        product_tab.setViewPager(product_vr);
        // The limit equals the fragment count, 2, so neither page is destroyed when the user
        // swipes.
        product_vr.setOffscreenPageLimit(fragments.size());

    }

    /**
     * Only a message whose messageType is 招标管理列表刷新 and whose type is "1" moves the pager to index
     * 1, the second tab; all other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "招标管理列表刷新")) {
            if (TextUtils.equals(messageBean.type, "1")) {
                product_vr.setCurrentItem(1);
            }
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected String setActivityPageName() {
        return "我的订单";
    }


    public void setCurrentItem(int index){
        // Skips the call while product_vr is null, before binding or after unbind.
        if(product_vr !=null){
            product_vr.setCurrentItem(index);
        }

    }
}
