package com.meltatro.chat.hx.aty;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.ui.puchasego.fragment.MyTigerCoinFg;
import com.meltatro.app.ui.puchasego.fragment.SuperiorPlayerFg;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a two-tab pager on the aty_my_order layout, with a MyTigerCoinFg first and a
 * SuperiorPlayerFg second, red tab highlights, and a starting tab from the intent's "page" extra.
 * Other code can switch tabs through the EventBus subscriber or setCurrentItem.
 */
public class MyTigerCoinAty extends BaseActivity {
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
        new InitTitle<MyTigerCoinAty>(this).setTitle("我的虎币").setBackgroundWhile();
        // Overrides the shared layout's tab colours so the selected text and the indicator become
        // red.
        product_tab.setTextSelectColor(getResources().getColor(R.color.red));
        product_tab.setIndicatorColor(getResources().getColor(R.color.red));

        List<String> title2 = new ArrayList<>();
        title2.add("我的虎币");
        title2.add("上级/队员");

        MyTigerCoinFg userPayOrderFragment = new MyTigerCoinFg();
        SuperiorPlayerFg superiorPlayerAty = new SuperiorPlayerFg();
        List fragments = new ArrayList<>();
        fragments.add(userPayOrderFragment);
        fragments.add(superiorPlayerAty);

        product_vr.setAdapter(new BaseViewPagerAdapterTitles<>(getSupportFragmentManager(), fragments, title2));
        // Attached after setAdapter so SlidingTabLayout can read the adapter's titles.
        product_tab.setViewPager(product_vr);
        product_vr.setOffscreenPageLimit(fragments.size());

        // page defaults to 0 and is applied only after the adapter exists; for example, page=1
        // opens 上级/队员.
        int page = getIntent().getIntExtra("page", 0);
        product_vr.setCurrentItem(page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean messageBean) {
        // Only messageType 招标管理列表刷新 with type "1" selects index 1; every other message does
        // nothing.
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
        return "我的虎币";
    }


    public void setCurrentItem(int index){
        // Does nothing while the pager field is null, before binding or after unbind.
        if(product_vr !=null){
            product_vr.setCurrentItem(index);
        }

    }

}
