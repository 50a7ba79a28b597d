/*
 * Sets up a tabbed ViewPager of collection list fragments inside this fragment, with its title bar
 * hidden. initView sets the title text and calls initFragment. initFragment creates seven fixed
 * child fragments with matching tab titles, plus an eighth UserCollectionEmployFragment tab unless
 * the user's workerIdentity equals "6". Titles and fragments go into two lists filled in the same
 * order, so entry i of each describes the same tab.
 */
package com.meltatro.chat.construct.fg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.CollectionFenbaoFragment;
import com.meltatro.app.ui.user.CollectionResumeFragment;
import com.meltatro.app.ui.user.CollectionSupplyProductFragment;
import com.meltatro.app.ui.user.CollectionZhaoCaiFragment;
import com.meltatro.app.ui.user.CollectionZushouFragment;
import com.meltatro.app.ui.user.UserCollectionEmployFragment;

import java.util.ArrayList;
import java.util.List;

public class UserCollectionFg extends BaseFragment {

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;

    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.shop_details_tab)
    protected TabLayout shopDetailsTab;

    @BindView(R.id.shop_details_vr)
    protected ViewPager shopDetailsVr;

    @BindView(R.id.titlecontainer)
    protected RelativeLayout titlecontainer;

    @Override
    protected int setLayout() {
        return R.layout.activity_user_collection;
    }


    @Override
    protected void initView() {
        titeCenterText.setText("我的收藏");
        initFragment();
    }

    private void initFragment() {
        titlecontainer.setVisibility(View.GONE);
        // One Bundle carrying type 0 is shared as arguments by the resume and zhaocai fragments.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        List<String> titles = new ArrayList<>();
        List<Fragment> lists = new ArrayList<>();

            // The first UserCollectionZZBFragment gets zhaobiao 1; the second gets no arguments
            // and reads the default 0, which selects the other adapter, request type and field
            // mapping.
            UserCollectionZZBFragment fragmentzhaobiao = new UserCollectionZZBFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("zhaobiao", 1);
            fragmentzhaobiao.setArguments(bundle1);
            UserCollectionZZBFragment fragmentzhongbiao = new UserCollectionZZBFragment();
        CollectionResumeFragment infomationFragment = new CollectionResumeFragment();
        infomationFragment.setArguments(bundle);
        CollectionZushouFragment collectionFagment = new CollectionZushouFragment();
        CollectionSupplyProductFragment fragmentsc = new CollectionSupplyProductFragment();
        CollectionZhaoCaiFragment fragmentcc = new CollectionZhaoCaiFragment();
        fragmentcc.setArguments(bundle);
        CollectionFenbaoFragment fragmentfenbao = new CollectionFenbaoFragment();

        // Fragments are added in an order that differs from their creation order; it matches the
        // titles below one for one.
        lists.add(fragmentzhaobiao);
        lists.add(fragmentzhongbiao);
        lists.add(infomationFragment);
        lists.add(fragmentfenbao);
        lists.add(fragmentcc);
        lists.add(collectionFagment);
        lists.add(fragmentsc);
        titles.add("招标");
        titles.add("中标");
        titles.add("简历");
        titles.add("分包");
        titles.add("采购");
        titles.add("机械");
        titles.add("供应产品");
        // Any identity other than "6", including null, adds the eighth tab, keeping titles and
        // lists the same length.
        if (!TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6")) {
            titles.add("招工");
            lists.add(new UserCollectionEmployFragment());
        }
        shopDetailsTab.setupWithViewPager(shopDetailsVr);
        // With 7 pages, no page is more than 6 positions from the current one, so all stay alive;
        // with the eighth tab, the first and last pages are 7 apart, so one can be released.
        shopDetailsVr.setOffscreenPageLimit(6);
        BaseViewPagerAdapterTitles<Fragment> fragmentAdapter = new BaseViewPagerAdapterTitles<Fragment>(getChildFragmentManager(), lists, titles);
        shopDetailsVr.setAdapter(fragmentAdapter);
    }


    /**
     * Fixes the tab width mode, and does nothing before the tab layout is bound.
     */
    protected void setTabMode() {
        if (shopDetailsTab != null)
            shopDetailsTab.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void initData() {

    }
}
