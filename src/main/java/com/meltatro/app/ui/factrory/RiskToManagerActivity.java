/*
 * Hosts four company-risk list fragments in a ViewPager, with a tab strip of titles above it.
 * initView reads the title, the start position and the company id from the launching Intent, and
 * gives every fragment the same id argument. It sets up the pager before initMagicIndicator9
 * builds the tabs from stringArrayList. Tab titles and fragments are matched by index, so the two
 * lists must stay in the same order. The back button finishes the activity and the share button is
 * hidden.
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

public class RiskToManagerActivity extends BaseActivity {

    /**
     * Holds the tab titles, indexed the same way as the fragments in the pager. The indicator
     * adapter reads it for both its count and each title.
     */
    private ArrayList<String> stringArrayList;
    private ViewPager viewPager;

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
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.title_back_to_from);
        LinearLayout mTitleShare = (LinearLayout) findViewById(R.id.title_share_to);
        TextView textView = (TextView) findViewById(R.id.title_name);
        textView.setText("公司信息");
        // A title extra replaces the default heading. When the extra is absent, the fixed text set
        // just above remains.
        if (getIntent().hasExtra("title"))
            textView.setText(getIntent().getStringExtra("title"));
        mTitleShare.setVisibility(View.GONE);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // position picks the starting tab and defaults to the first. id is null when the extra is
        // missing, and each fragment then receives a null id.
        int position = getIntent().getIntExtra("position", 0);
        String id = getIntent().getStringExtra("id");
        viewPager = (ViewPager) findViewById(R.id.factory_manager_vr);
        stringArrayList = new ArrayList<>();
        stringArrayList.add("行政处罚");
        stringArrayList.add("股权出质");
        stringArrayList.add("经营异常");
        stringArrayList.add("动产抵押");

        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        // One Bundle instance is set as the arguments of all four fragments, so each reads the
        // same value under the key id.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        RiskToManagerCompanyPunishFragment riskToManagerCompanyPunishFragment = new RiskToManagerCompanyPunishFragment();
        riskToManagerCompanyPunishFragment.setArguments(bundle);
        RiskToManagerCompanyGQCZFragment riskToManagerCompanyGQCZFragment = new RiskToManagerCompanyGQCZFragment();
        riskToManagerCompanyGQCZFragment.setArguments(bundle);
        RiskToManagerCompanyAbnormalFragment riskToManagerCompanyAbnormalFragment = new RiskToManagerCompanyAbnormalFragment();
        riskToManagerCompanyAbnormalFragment.setArguments(bundle);
        DoChandiyaFragment doChandiyaFragment = new DoChandiyaFragment();
        doChandiyaFragment.setArguments(bundle);

        fragmentArrayList.add(riskToManagerCompanyPunishFragment);
        fragmentArrayList.add(riskToManagerCompanyGQCZFragment);
        fragmentArrayList.add(riskToManagerCompanyAbnormalFragment);
        fragmentArrayList.add(doChandiyaFragment);

        ShopDetailsPageAdapter shopDetailsPageAdapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), fragmentArrayList);
        viewPager.setAdapter(shopDetailsPageAdapter);
        // The tabs are built after the pager has its adapter, and the starting tab is chosen only
        // afterwards.
        initMagicIndicator9();
        viewPager.setCurrentItem(position);
        // The limit equals the fragment count, 4, so pages that go off screen keep their views
        // instead of being torn down.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());

    }

    /**
     * Adds no behaviour of its own; it passes the fragment manager and the list straight to
     * BaseViewPagerAdapter.
     */
    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {

        public ShopDetailsPageAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm, list);
        }
    }


    private void initMagicIndicator9() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.indic_new);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // stringArrayList is filled in initView before this adapter is set, so the null
                // guard only matters if the count is asked for earlier.
                return stringArrayList == null ? 0 : stringArrayList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(stringArrayList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#8B8B8B"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0BCCD1"));
                // Tapping a title moves the pager to that title's index. index is final so the
                // listener can capture it.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator linePagerIndicator = new TriangularPagerIndicator(context);
                // The indicator uses the same colour as a selected title.
                linePagerIndicator.setLineColor(Color.parseColor("#0BCCD1"));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @Override
    protected void initData() {

    }


}
