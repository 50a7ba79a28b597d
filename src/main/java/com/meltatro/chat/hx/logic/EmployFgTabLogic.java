/*
 * Extends EmployFgLogic with three child fragments that share one container, switched through
 * onPageClicked. The fragments are created in initViews. The zhaoHuo list's scroll events collapse
 * or expand the jianli panel, and the zhaoRen list's scroll events drive the zhaogong panel, both
 * through the inherited animation methods. A subscribe tap on the recommend fragment swaps the
 * data area for a subscribe page in a second container.
 */
package com.meltatro.chat.hx.logic;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meltatro.app.R;
import com.meltatro.app.fragment.SubscribePageFragemntNoParentAty;
import com.meltatro.app.ui.employ.EmployRecommendFragment;
import com.meltatro.app.ui.employ.EmployZhaoHuoFragment;
import com.meltatro.app.ui.employ.EmployZhaoRenFragment;
import com.meltatro.chat.hx.control.EmployFgControl;
import com.meltatro.chat.hx.fg.EmployFragment;

public class EmployFgTabLogic extends EmployFgLogic {
    public EmployRecommendFragment employRecommendFragment; //推荐
    public EmployZhaoHuoFragment zhaoHuoFragment; // 招活
    public EmployZhaoRenFragment zhaoRenFragment; //招人


    /**
     * onPageClicked and hideAllFragment share this field. hideAllFragment reads it, so it works
     * only after onPageClicked has begun a fresh transaction.
     */
    public FragmentTransaction mFragmentTransaction;

    public EmployFgTabLogic(EmployFragment layout, EmployFgControl control) {
        super(layout, control);
    }

    @Override
    public void initViews() {
        super.initViews();
        // super runs first so the panel animations and atyUtils exist before the fragments' scroll
        // callbacks can call them.
        initFragment();
    }

    @Override
    public void initEvent() {
        // Replaces the parent's search and city listeners entirely; here only the back button is
        // wired, and it finishes the host activity.
        control.back_iv.setOnClickListener(v -> layout.getActivity().finish());
    }

    /**
     * 创建3个Fragment
     */
    private void initFragment() {
        employRecommendFragment = new EmployRecommendFragment();
        /*订阅按钮点击后在子容器中显示订阅页,并通知父fragment*/
        employRecommendFragment.setOnSubscribleClicked(new EmployRecommendFragment.OnSubscribleClicked() {
            @Override
            public void onsubscribleClicked() {
                // Uses the child fragment manager, so the subscribe page lives inside this
                // fragment. The transaction commits asynchronously, while the two visibility
                // changes below take effect at once.
                FragmentManager fm = layout.getChildFragmentManager();
                FragmentTransaction transaction1 = fm.beginTransaction();
                SubscribePageFragemntNoParentAty mainPageFg = new SubscribePageFragemntNoParentAty();
                transaction1.replace(R.id.subscreble_container, mainPageFg);
                transaction1.commit();
                control.data_container.setVisibility(View.GONE);
                control.subscreble_container.setVisibility(View.VISIBLE);
                if (layout.listener != null) {
                    layout.listener.onSubscribleClicked();
                }
            }
        });
        zhaoHuoFragment = new EmployZhaoHuoFragment();
        // Scrolling the zhaoHuo list drives the jianli panel. Both fragments take the listener
        // interface declared on EmployZhaoRenFragment.
        zhaoHuoFragment.setOnRecyclerViewScrollListener(new EmployZhaoRenFragment.OnRecyclerViewScrollListener() {
            @Override
            public void onScroll(boolean isHiddenBottomView) {
                if (isHiddenBottomView) {
                    hideJianli();
                } else {
                    showJianli();
                }
            }
        });
        zhaoRenFragment = new EmployZhaoRenFragment();
        zhaoRenFragment.setOnRecyclerViewScrollListener(new EmployZhaoRenFragment.OnRecyclerViewScrollListener() {
            @Override
            public void onScroll(boolean isHiddenBottomView) {
                if (isHiddenBottomView) {
                    hidezhaogong();
                } else {
                    showZhaogong();
                }
            }
        });
    }

    /**
     * 创建ft事务 - 判断是否加载 - 显示fragment - 提交事务
     */
    public void onPageClicked(int id) {
        // Begins a new transaction, sets page, adds the chosen fragment if needed, hides every
        // added fragment, shows the chosen one and commits. commitAllowingStateLoss lets this run
        // even after the host state has been saved.
        mFragmentTransaction = layout.getChildFragmentManager().beginTransaction();

        switch (id) {
            case R.id.employ_recom_container:
                // page values 2, 3 and 4 become the banner sort key in EmployFgNetLogic.getBanner.
                layout.page = 2;
                if (employRecommendFragment == null) {
                    employRecommendFragment = new EmployRecommendFragment();
                }
                //判断推荐Fragment是否已添加
                if (!employRecommendFragment.isAdded()) {
                    mFragmentTransaction.add(R.id.employ_container, employRecommendFragment);
                }
                break;
            case R.id.employ_zhaohuo_container:
                layout.page = 3;
                if (zhaoHuoFragment == null) {
                    zhaoHuoFragment = new EmployZhaoHuoFragment();
                }
                if (!zhaoHuoFragment.isAdded()) {
                    mFragmentTransaction.add(R.id.employ_container, zhaoHuoFragment);
                }
                break;
            case R.id.employ_zhaoren_container:
                layout.page = 4;
                if (zhaoRenFragment == null) {
                    zhaoRenFragment = new EmployZhaoRenFragment();
                }

                if (!zhaoRenFragment.isAdded()) {
                    mFragmentTransaction.add(R.id.employ_container, zhaoRenFragment);
                }
                break;

        }


        // For an id matching no case, nothing is added, every added fragment is hidden and none is
        // shown.
        hideAllFragment();  //将所有fragment设置为隐藏

        showFragment(id, mFragmentTransaction);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /*显示指定fragment */
    public void showFragment(int id, FragmentTransaction mFragmentTransaction) {
        // zp_tab and onPageChanged are updated only when a listener is set; recommend maps to 0,
        // and both the zhaoHuo and zhaoRen tabs map to 1.
        switch (id) {
            case R.id.employ_recom_container:
                if (layout.listener != null) {
                    layout.zp_tab = 0;
                    layout.listener.onPageChanged(0);
                }
                mFragmentTransaction.show(employRecommendFragment);
                break;
            case R.id.employ_zhaohuo_container:
                if (layout.listener != null) {
                    layout.zp_tab = 1;
                    layout.listener.onPageChanged(1);
                }
                mFragmentTransaction.show(zhaoHuoFragment);
                break;
            case R.id.employ_zhaoren_container:
                if (layout.listener != null) {
                    layout.zp_tab = 1;
                    layout.listener.onPageChanged(1);
                }
                mFragmentTransaction.show(zhaoRenFragment);
                break;
        }
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideAllFragment() {
        if (employRecommendFragment != null && employRecommendFragment.isAdded())
            mFragmentTransaction.hide(employRecommendFragment);
        if (zhaoRenFragment != null && zhaoRenFragment.isAdded())
            mFragmentTransaction.hide(zhaoRenFragment);
        if (zhaoHuoFragment != null && zhaoHuoFragment.isAdded())
            mFragmentTransaction.hide(zhaoHuoFragment);
    }

    public void refreshUserUnread() {
        // The null checks make both refresh methods no-ops before initViews has created the
        // fragments.
        if (employRecommendFragment != null) {
            employRecommendFragment.getUnReadNumber();
        }
    }

    public void refreshCoupons() {
        if (zhaoHuoFragment != null) {
            zhaoHuoFragment.getCoupons();
        }
    }
}
