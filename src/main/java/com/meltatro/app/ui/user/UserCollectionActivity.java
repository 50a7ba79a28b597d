/*
 * Shows the user's saved items, or browsing history when the type extra is 1, as tabs over a
 * ViewPager. initFragment picks a collection or a history fragment for each category and builds
 * the fragment list and title list side by side. The adapter receives both lists and matches them
 * by position. The last tab for employ postings is conditional, so the screen has seven or eight
 * tabs.
 */
package com.meltatro.app.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.sub.SubFenBaoFragment;
import com.meltatro.app.ui.sub.SubMachineFragment;
import com.meltatro.chat.construct.fg.UserCollectionZZBFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏   arg0-> type //是否是我的浏览
 */
public class UserCollectionActivity extends BaseActivity {
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.shop_details_tab)
    protected TabLayout shopDetailsTab;
    @BindView(R.id.shop_details_vr)
    protected ViewPager shopDetailsVr;

    /**
     * The title is set before initFragment, which overwrites it when type is 1; swapping these two
     * calls would lose the history title.
     */
    @Override
    protected void initView() {
        titeCenterText.setText("我的收藏");
        initFragment();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected String setActivityPageName() {
        return "我的收藏";
    }

    private void initFragment() {
        // The type extra defaults to 0, and only the value 1 selects the history fragments; any
        // other value gives the collection fragments.
        int tag = getIntent().getIntExtra("type", 0);
        if (tag==1){
            titeCenterText.setText("浏览记录");
        }
        // This bundle carries type only to the resume and purchase fragments; the other tabs
        // receive no type argument.
        Bundle bundle = new Bundle();
        bundle.putInt("type", tag);
        List<String> title = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();
        // The first two tabs use the same fragment class and differ only in the zhaobiao argument,
        // which the second fragment does not receive.
        UserCollectionZZBFragment gongChengFragment = new UserCollectionZZBFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("zhaobiao", 1);
        gongChengFragment.setArguments(bundle2);
        UserCollectionZZBFragment zhongBiao = new UserCollectionZZBFragment();

        BaseFragment jianLiFragment;
        if (tag == 1) {
            jianLiFragment = new UserScanResumneFragment();
        } else {
            jianLiFragment = new CollectionResumeFragment();
        }
        jianLiFragment.setArguments(bundle);
        SubMachineFragment jiXieFragment;
        if (tag == 1) {
            jiXieFragment = new UserScanMachineFragment();
        } else {
            jiXieFragment = new CollectionZushouFragment();
        }

        CollectionSupplyProductFragment workSupplyFragment;
        if (tag == 1) {
            workSupplyFragment = new UserScanSupplyFragment();
        } else {
            workSupplyFragment = new CollectionSupplyProductFragment();
        }
        SubFenBaoFragment fenBaoFragment;
        BaseFragment caiGouFragment;
        if (tag == 1) {
            caiGouFragment = new UserScanPurchaseFragment();
        } else {
            caiGouFragment = new CollectionZhaoCaiFragment();
        }
        caiGouFragment.setArguments(bundle);
        if (tag == 1) {
            fenBaoFragment = new UserScanFenBaoFragment();
        } else {
            fenBaoFragment = new CollectionFenbaoFragment();
        }

        // The adapter pairs fragments and titles by index, so any tab added here needs its title
        // at the same position below.
        fragments.add(gongChengFragment);
        fragments.add(zhongBiao);
        fragments.add(jianLiFragment);
        fragments.add(fenBaoFragment);
        fragments.add(caiGouFragment);
        fragments.add(jiXieFragment);
        fragments.add(workSupplyFragment);

        title.add("招标");
        title.add("中标");
        title.add("简历");
        title.add("分包");
        title.add("采购");
        title.add("机械");
        title.add("供应产品");
        // History always gets the eighth tab. In the collection view it is left out when
        // workerIdentity is "6", the code stored after tapping role_one on the role screen.
        if (tag == 1) {
            title.add("招工");
            fragments.add(new UserScanEmployFragment());
        } else {
            if (!TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity,"6")){
                title.add("招工");
                fragments.add(new UserCollectionEmployFragment());
            }

        }
        // Linking the tabs before the adapter is set works because the TabLayout rebuilds its tabs
        // when the pager's adapter changes.
        shopDetailsTab.setupWithViewPager(shopDetailsVr);
        // Keeps up to six pages alive on each side of the current one; with eight tabs, being on
        // tab 0 keeps tabs 1 to 6, while tab 7 can be destroyed.
        shopDetailsVr.setOffscreenPageLimit(6);
        BaseViewPagerAdapterTitles adapter = new BaseViewPagerAdapterTitles(getSupportFragmentManager(), fragments, title);
        shopDetailsVr.setAdapter(adapter);
    }

    /**
     * Switches the tabs to fixed width, and does nothing when the tab view is not bound.
     */
    protected void setTabMode() {
        if (shopDetailsTab != null)
            shopDetailsTab.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_collection;
    }

    @OnClick(R.id.back_black)
    public void onClick() {
        finish();
    }
}
