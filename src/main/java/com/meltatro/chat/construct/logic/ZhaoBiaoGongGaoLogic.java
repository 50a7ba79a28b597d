/*
 * Builds the tender announcement screen. After the parent's initData it creates one
 * ConstructZhaoBiaoFg with need_twice_request=1 and the activity's keyword as arguments, and shows
 * it as the only page of the control's view pager.
 */
package com.meltatro.chat.construct.logic;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.ZhaoBiaoGongGaoActivity;
import com.meltatro.chat.construct.control.ZhaoBiaoGongGaoControl;
import com.meltatro.chat.construct.fg.ConstructZhaoBiaoFg;

import java.util.ArrayList;

public class ZhaoBiaoGongGaoLogic extends ILogic<ZhaoBiaoGongGaoActivity, ZhaoBiaoGongGaoControl> {
    public ZhaoBiaoGongGaoLogic(ZhaoBiaoGongGaoActivity layout, ZhaoBiaoGongGaoControl control) {
        super(layout, control);
    }

    private ConstructZhaoBiaoFg constructZhaoBiaoFg;
    @Override
    protected void initData() {
        super.initData();
        Bundle b = new Bundle();
        b.putInt("need_twice_request",1);
        b.putString("keyWords",layout.keyword);
        constructZhaoBiaoFg=new ConstructZhaoBiaoFg();
        constructZhaoBiaoFg.setArguments(b);
        ArrayList<Fragment> fg=new ArrayList<>();
        fg.add(constructZhaoBiaoFg);
        control.viewPage.setAdapter(new BaseViewPagerAdapter<>(layout.getSupportFragmentManager(), fg));
        // The pager holds a single fragment, so an offscreen limit of 3 keeps that page alive.
        control.viewPage.setOffscreenPageLimit(3);
    }
}
