/*
 * Sets up a single-page project list screen. The back button finishes the activity, and the title
 * depends on hezuotype. One JduiProjectFragment receives the activity's enterprise_id,
 * competingenid and hezuotype, and is placed in a titled pager adapter.
 */
package com.meltatro.app.logic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.fragment.JduiProjectFragment;
import com.meltatro.app.login_control.JdProjectControl;
import com.meltatro.app.ui.factrory.FactoryJDuiProjectActivity;
import com.meltatro.chat.base.callback.ILogic;

import java.util.ArrayList;
import java.util.List;

public class JduiProjectLogic extends ILogic<FactoryJDuiProjectActivity, JdProjectControl> {

    public JduiProjectLogic(FactoryJDuiProjectActivity layout, JdProjectControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        super.initViews();
        control.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });
        control.title_name.setText("竞对参与的项目");

        // hezuotype 1 replaces the title with "合作项目"; any other value keeps "竞对参与的项目".
        if (layout.hezuotype == 1) {
            control.title_name.setText("合作项目");
        }

        control.title_name.setTextColor(Color.BLACK);

        List<String> WpTitles = new ArrayList<>();
        WpTitles.add("中标项目");
        List<Fragment> pagerAdapter = new ArrayList<>();
        JduiProjectFragment HistoryFg = new JduiProjectFragment();
        Bundle HistoryBundle = new Bundle();
        HistoryBundle.putString("enterprise_id", layout.enterprise_id);
        HistoryBundle.putString("competingenid", layout.competingenid);
        // The same hezuotype value travels to the fragment under the key "zhaobiao", so the list
        // and the title follow the same mode.
        HistoryBundle.putInt("zhaobiao", layout.hezuotype);
        HistoryFg.setArguments(HistoryBundle);
        pagerAdapter.add(HistoryFg);


        // Titles and fragments are matched by index: one title "中标项目" for the one fragment. The
        // activity's support fragment manager owns the page.
        BaseViewPagerAdapterTitles<Fragment> classificationPagerAdapter = new BaseViewPagerAdapterTitles<>(
                layout.getSupportFragmentManager(), pagerAdapter, WpTitles);
        control.jd_project_vr.setAdapter(classificationPagerAdapter);
    }
}
