/*
 * Shows a company's listings as swipeable tabs, with a loading animation over them until the tab
 * pages report back. initView reads intent extras, builds the tab titles and a matching fragment
 * list, and hands the fragments to a ViewPager adapter. It then binds a tab indicator to the pager
 * and starts the animation. Each fragment's first-refresh callback goes to hideLotties, which
 * counts the reports and schedules hiding the animation on mHandler. onDestroy drops any pending
 * hide.
 */
package com.meltatro.app.ui.factrory;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.fragment.ProjectCaseFragment;
import com.meltatro.app.ui.employ.CompanyEmployFragmnet;
import com.meltatro.app.ui.machine_lease.CompanyMachineFragment;
import com.meltatro.app.ui.purchase.fenbao.CompannyFenBaoFragment;
import com.meltatro.app.ui.purchase.fenbao.CompanyPurchaseFragmentStatus;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.view.EnterPriseLottyView;
import com.meltatro.app.view.indicator.CommonNavigator;
import com.meltatro.app.view.indicator.CommonNavigatorAdapter;
import com.meltatro.app.view.indicator.IPagerIndicator;
import com.meltatro.app.view.indicator.IPagerTitleView;
import com.meltatro.app.view.indicator.MagicIndicator;
import com.meltatro.app.view.indicator.SimplePagerTitleView;
import com.meltatro.app.view.indicator.TriangularPagerIndicator;
import com.meltatro.app.view.indicator.ViewPagerHelper;
import com.meltatro.chat.hx.fg.ShopProductFgNew;

import java.util.ArrayList;
import java.util.List;

public class FactoryManagerLeaseActivity extends BaseActivity {

    private ViewPager viewPager;
    private ArrayList<String> stringArrayList;
    /**
     * Index of the tab selected when the screen opens, read from the "position" extra and
     * defaulting to 0. hideLotties compares reported positions against it.
     */
    private int positionss;
    private EnterPriseLottyView lottyView;
    /**
     * Carries the delayed runnables that hide the animation. onDestroy removes everything still
     * queued on it.
     */
    private Handler mHandler = new Handler() {

    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_manager_lease_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return "";
    }

    @Override
    protected void initView() {
        LinearLayout titleBackToFrom = findViewById(R.id.title_back_to_from);
        LinearLayout titleShareTo = findViewById(R.id.title_share_to);
        lottyView = findViewById(R.id.lotties_view);
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("公司信息");
        if (getIntent().hasExtra("title")) {
            titleName.setText(getIntent().getStringExtra("title"));
        }
        titleShareTo.setVisibility(View.GONE);
        titleBackToFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        positionss = getIntent().getIntExtra("position", 0);
        // Only the value 1 drops the supply tab. A missing extra reads as 0 and keeps it, giving
        // six tabs instead of five.
        int hide_suplly = getIntent().getIntExtra("hide_suplly", 0);
        viewPager = findViewById(R.id.factory_manager_vr);
        // Title order must match the order in which fragments are added to baseFragments below,
        // because the indicator and the pager both address tabs by list index.
        stringArrayList = new ArrayList<>();
        stringArrayList.add("采购信息");
        stringArrayList.add("机械招租");
        stringArrayList.add("劳务分包");
        stringArrayList.add("招聘职位");
        // This check and the one before adding the supply fragment must use the same condition, or
        // titles and pages fall out of step.
        if (hide_suplly != 1) {
            stringArrayList.add("产品供应");
        }
        stringArrayList.add("工程案例");
        String companyShopId = getIntent().getStringExtra("company_shop_id");
        String companyUserId = getIntent().getStringExtra("company_shop_user_id");
        String appCompanyId = getIntent().getStringExtra("appCompanyId");
        // One bundle is shared as arguments by every fragment, so each receives the same shop,
        // user and company identifiers.
        Bundle bundle = new Bundle();
        bundle.putString("company_shop_id", companyShopId);
        bundle.putString("company_shop_user_id", companyUserId);
        bundle.putString("company_shop_user_id", companyUserId);
        bundle.putString("appCompanyId", appCompanyId);
        // Replaces the list created by the field initializer, so the adapter and hideLotties both
        // see only the fragments added here.
        baseFragments = new ArrayList<>();
        CompanyPurchaseFragmentStatus companyPurchaseFragmentStatus = new CompanyPurchaseFragmentStatus();
        companyPurchaseFragmentStatus.setOnFirstRefreshBackListener(new BaseRefreshFragment.OnFirstRefreshBackListener() {
            @Override
            public void onFirstRefreshBack(int position) {
                hideLotties(position);
            }
        });
        companyPurchaseFragmentStatus.setArguments(bundle);
        CompanyMachineFragment companyMachineFragment = new CompanyMachineFragment();
        companyMachineFragment.setOnFirstRefreshBackListener(new BaseRefreshFragment.OnFirstRefreshBackListener() {
            @Override
            public void onFirstRefreshBack(int position) {
                hideLotties(position);
            }
        });
        companyMachineFragment.setArguments(bundle);
        CompanyEmployFragmnet companyEmployFragmnet = new CompanyEmployFragmnet();
        companyEmployFragmnet.setOnFirstRefreshBackListener(new BaseRefreshFragment.OnFirstRefreshBackListener() {
            @Override
            public void onFirstRefreshBack(int position) {
                hideLotties(position);
            }
        });
        companyEmployFragmnet.setArguments(bundle);
        CompannyFenBaoFragment companyEmployFragmnets = new CompannyFenBaoFragment();
        companyEmployFragmnets.setOnFirstRefreshBackListener(new BaseRefreshFragment.OnFirstRefreshBackListener() {
            @Override
            public void onFirstRefreshBack(int position) {
                hideLotties(position);
            }
        });
        companyEmployFragmnets.setArguments(bundle);
        // The fragment for the third title is added before the one for the fourth, matching the
        // title list order rather than the order in which they were constructed.
        baseFragments.add(companyPurchaseFragmentStatus);
        baseFragments.add(companyMachineFragment);
        baseFragments.add(companyEmployFragmnets);
        baseFragments.add(companyEmployFragmnet);
        if (hide_suplly != 1) {
            ShopProductFgNew shopProductFg = new ShopProductFgNew();
            shopProductFg.setOnFirstRefreshBackListener(new BaseRefreshFragment.OnFirstRefreshBackListener() {
                @Override
                public void onFirstRefreshBack(int position) {
                    hideLotties(position);
                }
            });
            shopProductFg.setArguments(bundle);
            baseFragments.add(shopProductFg);
        }
        ProjectCaseFragment projectCaseFragment = new ProjectCaseFragment();
        // When the supply tab is absent, the case tab sits at index 4 instead of 5. Its reported
        // position is lowered by one so it can still match positionss.
        projectCaseFragment.setOnFirstRefreshBackListener(new ProjectCaseFragment.OnFirstRefreshBackListener() {
            @Override
            public void onFirstRefreshBack(int position) {
                if (hide_suplly == 1) {
                    hideLotties(position - 1);
                } else {
                    hideLotties(position);
                }
            }
        });
        projectCaseFragment.setArguments(bundle);
        baseFragments.add(projectCaseFragment);
        // Page index equals index in baseFragments, so tab i shows baseFragments.get(i).
        ShopDetailsPageAdapter pagerAdapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), baseFragments);
        viewPager.setAdapter(pagerAdapter);
        // Runs after the adapter is set, because the indicator binding reads page changes from
        // viewPager.
        initMagicIndicator9();
        // ViewPager clamps an out-of-range item to the last page. A "position" of 9 on six tabs
        // therefore opens tab 5, yet hideLotties still waits for a report at 9.
        viewPager.setCurrentItem(positionss);
        // With at most six pages, every fragment stays alive. Each can then report its first
        // refresh, letting count reach baseFragments.size().
        viewPager.setOffscreenPageLimit(6);
        if (lottyView != null) {
            lottyView.setVisibility(View.VISIBLE);
            lottyView.startLottieView();
        }
    }

    private ArrayList<BaseFragment> baseFragments = new ArrayList<>();

    /**
     * Running total of first-refresh reports from all fragments. It is never reset.
     */
    private int count = 0;

    /**
     * Hides the animation one second after either the initially selected tab reports, or the
     * report count equals the number of fragments. Example: opened at position 2 with six tabs,
     * the hide is scheduled when tab 2 reports, and again at the sixth report. The second run
     * simply repeats the hiding.
     */
    private void hideLotties(int position) {
        count++;
        PrintUtilsJava.pringtLog("hideLotties =count = " + count + " baseFragments.size()= " + baseFragments.size() + "  positionss=" + positionss + "  position=" + position);
        // The count branch covers a start tab that never reports with a matching position. The
        // animation still goes away once all fragments have answered.
        if (position == positionss || count == baseFragments.size()) {
            PrintUtilsJava.pringtLog("hideLotties--->" + position);
            int delay = 1000;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // lottyView comes from findViewById, so the runnable checks it again before
                    // touching it.
                    if (lottyView != null) {
                        lottyView.setVisibility(View.GONE);
                        lottyView.stopLottieView();
                    }
                }
            }, delay);
        }
    }

    private void initMagicIndicator9() {
        MagicIndicator magicIndicator = findViewById(R.id.indic_new);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.15f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the title list, which was built with the same conditions
                // as the fragment list.
                return stringArrayList == null ? 0 : stringArrayList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(stringArrayList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#8B8B8B"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0BCCD1"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title view, so each tab jumps to its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator indicator = new TriangularPagerIndicator(context);
                indicator.setLineColor(Color.parseColor("#0BCCD1"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and triangle position in step with pager scrolling and
        // page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initData() {

    }

    /**
     * Adds nothing to BaseViewPagerAdapter. It only passes the fragment manager and the fragment
     * list through.
     */
    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {

        public ShopDetailsPageAdapter(FragmentManager fm, List data) {
            super(fm, data);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Passing null removes every pending runnable and message. A delayed hide therefore
            // cannot run against the animation view after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }

    }
}
