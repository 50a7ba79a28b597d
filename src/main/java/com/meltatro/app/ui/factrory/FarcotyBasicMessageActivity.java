/*
 * Shows a company-information screen with a title bar, a ViewPager of seven fragments and a tab
 * strip above it. Every fragment gets the same "id" intent extra. initView fills stringArrayList
 * before it calls initMagicIndicator9, because the navigator adapter reads that list for its tab
 * count and labels. Tab index i both shows label i and selects fragment i, so the label list and
 * the fragment list must keep the same length and order. The page shown first comes from the
 * "position" intent extra.
 */
package com.meltatro.app.ui.factrory;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.view.indicator.CommonNavigator;
import com.meltatro.app.view.indicator.CommonNavigatorAdapter;
import com.meltatro.app.view.indicator.IPagerIndicator;
import com.meltatro.app.view.indicator.IPagerTitleView;
import com.meltatro.app.view.indicator.MagicIndicator;
import com.meltatro.app.view.indicator.SimplePagerTitleView;
import com.meltatro.app.view.indicator.TriangularPagerIndicator;
import com.meltatro.app.view.indicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

public class FarcotyBasicMessageActivity extends BaseActivity {
    private ViewPager viewPager;
    /**
     * Starting page index taken from the "position" extra, 0 when the extra is absent; nothing
     * here checks it against the seven pages.
     */
    private int position;
    /**
     * Tab labels in the same order as the fragments added below; index 3 labels the fourth
     * fragment, for example.
     */
    private ArrayList<String> stringArrayList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_manager_lease_layout_view;
    }

    @Override
    protected void initView() {


        LinearLayout tiltleBack = findViewById(R.id.title_back_to_from);
        LinearLayout title_share_to = findViewById(R.id.title_share_to);
        TextView title_name = findViewById(R.id.title_name);

        // Default heading, overwritten on the next lines whenever the launching intent carries a
        // "title" extra.
        title_name.setText("公司信息");

        if (getIntent().hasExtra("title")) {
            title_name.setText(getIntent().getStringExtra("title"));
        }
        title_share_to.setVisibility(View.GONE);

        tiltleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The "id" extra is read without a presence check, so ids can be null and is still handed
        // to every fragment.
        position = getIntent().getIntExtra("position", 0);
        String ids = getIntent().getStringExtra("id");
        viewPager = (ViewPager) findViewById(R.id.factory_manager_vr);

        stringArrayList = new ArrayList<>();
        stringArrayList.add("工商信息");
        stringArrayList.add("股权结构");
        stringArrayList.add("分支机构");
        stringArrayList.add("对外投资");
        stringArrayList.add("变更信息");
        stringArrayList.add("主要人员");
        stringArrayList.add("税务等级");


        List<Fragment> fragments = new ArrayList<>();
        // One Bundle instance is given to all seven fragments, so any later change to it is seen
        // by all of them.
        Bundle bundle = new Bundle();
        bundle.putString("id", ids);
        BasicEnterpriseInfoFragment basicEnterpriseInfoFragment = new BasicEnterpriseInfoFragment();
        basicEnterpriseInfoFragment.setArguments(bundle);

        BasicEnterprisePercentFragment basicEnterprisePercentFragment = new BasicEnterprisePercentFragment();
        basicEnterprisePercentFragment.setArguments(bundle);

        BasicEnterpriseBranchFragment basicEnterpriseBranchFragment = new BasicEnterpriseBranchFragment();
        basicEnterpriseBranchFragment.setArguments(bundle);

        BasicEnterpriseInvestFragment basicEnterpriseInvestFragment = new BasicEnterpriseInvestFragment();
        basicEnterpriseInvestFragment.setArguments(bundle);

        BasicEnterpriseInfoChangeFragment basicEnterpriseInfoChangeFragment = new BasicEnterpriseInfoChangeFragment();
        basicEnterpriseInfoChangeFragment.setArguments(bundle);

        BasicEnterpriseMainPersionFragment basicEnterpriseMainPersionFragment = new BasicEnterpriseMainPersionFragment();
        basicEnterpriseMainPersionFragment.setArguments(bundle);

        BasicEnterpriseTaxLogFragment basicEnterpriseTaxLogFragment = new BasicEnterpriseTaxLogFragment();
        basicEnterpriseTaxLogFragment.setArguments(bundle);

        // Adding order must mirror the labels at the top of initView, or tabs will switch to the
        // wrong page.
        fragments.add(basicEnterpriseInfoFragment);
        fragments.add(basicEnterprisePercentFragment);
        fragments.add(basicEnterpriseBranchFragment);
        fragments.add(basicEnterpriseInvestFragment);
        fragments.add(basicEnterpriseInfoChangeFragment);
        fragments.add(basicEnterpriseMainPersionFragment);
        fragments.add(basicEnterpriseTaxLogFragment);
        ShopDetailsPageAdapter pageAdapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pageAdapter);
        // The tab strip is built and bound after the adapter is set and before the jump to the
        // requested page.
        initMagicIndicator9();
        viewPager.setCurrentItem(position);
        // A limit of 8 is above the six neighbours that seven pages can have, so once created no
        // page fragment is torn down while swiping.
        viewPager.setOffscreenPageLimit(8);


    }


    /**
     * Builds the tab strip from stringArrayList and ties it to viewPager in both directions:
     * titles switch pages here, and ViewPagerHelper.bind links the strip to the pager.
     */
    private void initMagicIndicator9() {
        MagicIndicator magicIndicator = findViewById(R.id.indic_new);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.15F);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard yields zero tabs, but initView always fills the list before this
                // adapter is created.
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
                        // index is captured per title view, so tapping a title selects the page at
                        // that same position.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator indicator = new TriangularPagerIndicator(context);
                // The indicator uses the same colour as the selected title text.
                indicator.setLineColor(Color.parseColor("#0BCCD1"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return "";
    }

    /**
     * Adds nothing to BaseViewPagerAdapter and simply passes through the raw fragment list.
     */
    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {


        public ShopDetailsPageAdapter(FragmentManager fm, List fragmentList) {
            super(fm, fragmentList);
        }
    }
}
