/*
 * Builds a three-tab pager inside the fragment. It creates three ShangjiLaoListFg pages with 1, 2
 * and 3, pairs them by index with the three titles, and hands both lists to a
 * BaseViewPagerAdapterTitles that runs on the child fragment manager.
 */
package com.meltatro.chat.construct.logic;

import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.control.ShangjiLaowuControl;
import com.meltatro.chat.construct.fg.ShangjiLaoListFg;
import com.meltatro.chat.construct.fg.ShangjiLaowuFg;

import java.util.ArrayList;

public class FenbaoShangjiLogic extends ILogic<ShangjiLaowuFg, ShangjiLaowuControl> {
    public FenbaoShangjiLogic(ShangjiLaowuFg mShangjiLaololFg, ShangjiLaowuControl mShangjiLaowuControl) {
        super(mShangjiLaololFg,mShangjiLaowuControl);
    }

    @Override
    protected void initData() {
        super.initData();

        ArrayList titles = new ArrayList<>();
        titles.add("今日");
        titles.add("近7天");
        titles.add("近30天");
        ArrayList fgs = new ArrayList<>();
        ShangjiLaoListFg mShangjiLaol1Fg = new ShangjiLaoListFg(1);
        ShangjiLaoListFg mShangjiLaol2Fg = new ShangjiLaoListFg(2);
        ShangjiLaoListFg mShangjiLaol3Fg = new ShangjiLaoListFg(3);
        fgs.add(mShangjiLaol1Fg);
        fgs.add(mShangjiLaol2Fg);
        fgs.add(mShangjiLaol3Fg);

        // The tab bar is linked to the pager before the adapter is set. An offscreen limit of 3
        // keeps all three pages alive while the user switches tabs.
        control.shangji_fenbao.setupWithViewPager(control.shangji_viewp);
        control.shangji_viewp.setAdapter(new BaseViewPagerAdapterTitles<>(layout.getChildFragmentManager(),fgs,titles));
        control.shangji_viewp.setOffscreenPageLimit(3);
    }
}
