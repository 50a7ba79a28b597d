/*
 * Reuses the enterprise-list screen as a two-tab pager of ApplyRecordFg pages, hiding its bottom
 * container and relabelling the title. The intent's "page" extra picks the starting tab.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;

import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.chat.construct.aty.WorkStateEnterPriseListAty;
import com.meltatro.chat.construct.fg.ApplyRecordFg;

import java.util.ArrayList;
import java.util.List;

public class GYApplyListAtyNew extends WorkStateEnterPriseListAty {
    @Override
    protected void initData() {
        title.setText("入库申请");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        add_enter_prise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        bottom_contaienr.setVisibility(View.GONE);
        // page is 0 when the extra is absent, which is the first tab.
        page= getIntent().getIntExtra("page", 0);

        dingyue_tab.setupWithViewPager(coupon_vp);

        List<String> titleList = new ArrayList<>();
        titleList.add("入库申请");
        titleList.add("我的申请");

        List list = new ArrayList<>();
        // Fragments are added in the same order as titleList, so the page built with 1 sits under
        // the first title and the one built with 2 under the second.
        ApplyRecordFg ruzhuFg =new ApplyRecordFg(1);
        ApplyRecordFg jiayouFg =new ApplyRecordFg(2);
        list.add(ruzhuFg);
        list.add(jiayouFg);
        coupon_vp.setAdapter(new BaseViewPagerAdapterTitles<>(getSupportFragmentManager(), list, titleList));
        // A limit of 4 is more than the two pages, so both fragments stay alive while switching
        // tabs.
        coupon_vp.setOffscreenPageLimit(4);
        if (page>0)
            coupon_vp.setCurrentItem(page);
    }

    @Override
    protected String setActivityPageName() {
        return "入库申请";
    }
}
