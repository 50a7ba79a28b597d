/*
 * Hosts five court-risk pages in a ViewPager with a tab strip above it. The intent's id extra goes
 * into one Bundle shared by every page fragment, and the position extra picks the starting tab,
 * defaulting to the first. initMagicIndicator9 builds the tab titles from stringArrayList and
 * links the strip to the pager, so the title order must match the fragment order. The title bar
 * shows a fixed default unless a title extra is given, hides its share button and finishes the
 * activity on back.
 */
package com.meltatro.app.ui.factrory;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class RiskToCourtActivity extends BaseActivity {
    /**
     * Tab titles, index-aligned with the fragments added in initView; the navigator adapter reads
     * its size and entries.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Held as a field so tab clicks inside the navigator adapter can switch pages.
     */
    private ViewPager viewPager;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_manager_lease_layout_view;
    }

    @Override
    protected void initView() {
        LinearLayout mBack = (LinearLayout) findViewById(R.id.title_back_to_from);
        LinearLayout mShare = (LinearLayout) findViewById(R.id.title_share_to);
        TextView title_name_id = (TextView) findViewById(R.id.title_name);
        // Default title, replaced when the intent carries a title extra.
        title_name_id.setText("公司信息");
        if (getIntent().hasExtra("title")) {
            title_name_id.setText(getIntent().getStringExtra("title"));
        }
        mShare.setVisibility(View.GONE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Missing extra gives 0, the first tab; ViewPager clamps an out-of-range position to a
        // valid page.
        int position = getIntent().getIntExtra("position", 0);
        String orderId = getIntent().getStringExtra("id");
        viewPager = findViewById(R.id.factory_manager_vr);
        stringArrayList = new ArrayList<>();
        stringArrayList.add("判决文书");
        stringArrayList.add("法院公告");
        stringArrayList.add("开庭公告");
        stringArrayList.add("失信信息");
        stringArrayList.add("被执行信息");
        // This single Bundle is set as the arguments of all five fragments, so each reads the same
        // id.
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        // A raw List, because ShopDetailsPageAdapter takes an untyped list; entry i here must
        // match title i in stringArrayList.
        List baseFragments = new ArrayList<>();
        RiskToCourtWSFragment riskToCourtWSFragment = new RiskToCourtWSFragment();
        riskToCourtWSFragment.setArguments(bundle);
        RiskToCourtGGFragment riskToCourtGGFragment = new RiskToCourtGGFragment();
        riskToCourtGGFragment.setArguments(bundle);
        RiskToCourtKTGGFragment riskToCourtKTGGFragment = new RiskToCourtKTGGFragment();
        riskToCourtKTGGFragment.setArguments(bundle);
        RiskToCourtSXInfoFragment riskToCourtSXInfoFragment = new RiskToCourtSXInfoFragment();
        riskToCourtSXInfoFragment.setArguments(bundle);
        RiskToCourtZXInfoFragment riskToCourtZXInfoFragment = new RiskToCourtZXInfoFragment();
        riskToCourtZXInfoFragment.setArguments(bundle);
        baseFragments.add(riskToCourtWSFragment);
        baseFragments.add(riskToCourtGGFragment);
        baseFragments.add(riskToCourtKTGGFragment);
        baseFragments.add(riskToCourtSXInfoFragment);
        baseFragments.add(riskToCourtZXInfoFragment);
        ShopDetailsPageAdapter shopDetailsPageAdapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), baseFragments);
        viewPager.setAdapter(shopDetailsPageAdapter);
        initMagicIndicator9();
        viewPager.setCurrentItem(position);
        // A limit of 5 exceeds the four neighbours any page can have, so all five pages stay alive
        // once created.
        viewPager.setOffscreenPageLimit(5);
    }

    private void initMagicIndicator9() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.indic_new);

        magicIndicator.setBackgroundColor(Color.WHITE);
        // The navigator asks this adapter for the tab count, a title view per index and one
        // indicator.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // stringArrayList is filled in initView before this method runs; the null check
                // only guards a call made earlier.
                return stringArrayList == null ? 0 : stringArrayList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView commonPagerTitleView = new SimplePagerTitleView(context);
                commonPagerTitleView.setText(stringArrayList.get(index));
                commonPagerTitleView.setNormalColor(Color.parseColor("#8B8B8B"));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#0BCCD1"));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is both the tab position and the fragment position, because the
                        // two lists share one order.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator triangularPagerIndicator = new TriangularPagerIndicator(context);
                // The triangle uses the same colour as the selected title.
                triangularPagerIndicator.setLineColor(Color.parseColor("#0BCCD1"));
                return triangularPagerIndicator;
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
     * Adds nothing to BaseViewPagerAdapter; it only passes the fragment manager and page list
     * through.
     */
    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {

        public ShopDetailsPageAdapter(FragmentManager fm, List list) {
            super(fm, list);
        }
    }
}
