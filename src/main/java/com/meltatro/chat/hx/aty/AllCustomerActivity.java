/*
 * Shows three tabbed lists of UserCustomerFG, created with 1, 2 and 3, under titles that can carry
 * counts from a CustomerData passed as the "bean" extra. The view fields are filled through
 * @BindView before initView runs, and both the back and close buttons finish the screen. The
 * "page" extra counts tabs from 1.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.entity.CustomerData;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.hx.fg.UserCustomerFG;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllCustomerActivity extends BaseActivity {


    @BindView(R.id.shop_details_tab)
    public TabLayout shopDetailsTab;
    @BindView(R.id.shop_details_vr)
    public ViewPager shopDetailsVr;
    @BindView(R.id.back)
    public LinearLayout back_black_container;
    @BindView(R.id.close)
    public LinearLayout close;
    @BindView(butterknife.R.id.title)
    public TextView titeCenterText;


    public AllCustomerActivity() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_customer_layout_view;

    }

    @Override
    protected void initView() {

        titeCenterText.setText("我的");
        back_black_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        List<Object> titles = new ArrayList<>();

        // If the extra is missing or is not a CustomerData, the cast fails or is skipped, and the
        // titles fall back to the plain labels without counts.
        try {
            Serializable bean = getIntent().getSerializableExtra("bean");

            if (bean != null) {

                CustomerData data = (CustomerData) bean;

                // A count is added in parentheses only when present; for example, guanzhu_text
                // "12" gives the first title followed by "(12)".
                titles.add("关注" + (TigerUtils.isEmpty(data.guanzhu_text) ? "" : "(" + data.guanzhu_text + ")"));
                titles.add("粉丝" + (TigerUtils.isEmpty(data.fensi_text) ? "" : "(" + data.fensi_text + ")"));
                titles.add("访客" + (TigerUtils.isEmpty(data.fangke_text) ? "" : "(" + data.fangke_text + ")"));


            } else {
                titles.add("关注");
                titles.add("粉丝");
                titles.add("访客");

            }
        } catch (Exception e) {

            titles.add("关注");
            titles.add("粉丝");
            titles.add("访客");


        }

        List<Fragment> mFragment = new ArrayList<>();
        // The constructor arguments 1, 2 and 3 follow the same order as the three titles.
        UserCustomerFG userCollectproductListFG = new UserCustomerFG(1);//关注
        UserCustomerFG userCollectproductListFG2 = new UserCustomerFG(2);//粉丝
        UserCustomerFG userCollectproductListFG3 = new UserCustomerFG(3);//访客

        mFragment.add(userCollectproductListFG);
        mFragment.add(userCollectproductListFG2);
        mFragment.add(userCollectproductListFG3);
        BaseViewPagerAdapterTitles viewPagerAdapter = new BaseViewPagerAdapterTitles(getSupportFragmentManager(),
                mFragment, titles);
        shopDetailsVr.setAdapter(viewPagerAdapter);
        // A limit of 4 is larger than the three pages, so all of them stay in memory.
        shopDetailsVr.setOffscreenPageLimit(4);
        shopDetailsTab.setupWithViewPager(shopDetailsVr);

        try {

            int page = getIntent().getIntExtra("page", 0);

            // The extra counts from 1, so page 3 opens the third tab. When the extra is missing,
            // the default 0 becomes -1, which ViewPager clamps to the first tab.
            shopDetailsVr.setCurrentItem(page - 1);
        } catch (Exception e) {
        }

    }

    @Override
    protected boolean needCheckToken() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "全部客户";
    }


}
