/*
 * Sets up the two-step enterprise settlement screen. The first page edits enterprise data and the
 * second handles certification, both held in a pager on the activity's support fragment manager.
 * The pager swaps the highlighted background between two step indicators so the highlight follows
 * the page being shown.
 */
package com.meltatro.chat.hx.logic;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseViewPagerBfAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.SettledEnterpriseAty;
import com.meltatro.chat.construct.control.SettledEnterpriseControl;
import com.meltatro.chat.construct.fg.EditEnterpriseDataFg;
import com.meltatro.chat.construct.fg.EnterpriseCertificationFg;

import java.util.ArrayList;

public class SettledEnterpriseLogic extends ILogic<SettledEnterpriseAty, SettledEnterpriseControl> {

    public SettledEnterpriseLogic(SettledEnterpriseAty aty, SettledEnterpriseControl control) {
        super(aty, control);
    }

    @Override
    protected void initViews() {

        ArrayList<Fragment> fragmentArrayList=new ArrayList<>();

        EditEnterpriseDataFg editEnterpriseDataFg=new EditEnterpriseDataFg();
        EnterpriseCertificationFg enterpriseCertificationFg=new EnterpriseCertificationFg();

        // The order of this list sets the step order; onPageSelected assumes the data page is at
        // position 0.
        fragmentArrayList.add(editEnterpriseDataFg);
        fragmentArrayList.add(enterpriseCertificationFg);

        BaseViewPagerBfAdapter baseViewPagerBfAdapter=new BaseViewPagerBfAdapter(layout.getSupportFragmentManager(),fragmentArrayList);
        control.viewPager.setAdapter(baseViewPagerBfAdapter);

        // With only two pages, a limit of 2 keeps both fragments alive, so what was entered on one
        // step is not lost by swiping to the other.
        control.viewPager.setOffscreenPageLimit(2);

        control.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights firt_container, and every other position, which here can
                // only be 1, highlights firt_container2. ViewPager does not call this for the page
                // shown at start, so the indicators change only after the first page change.
                if (position==0){
                    control.firt_container.setBackgroundDrawable(layout.getResources().getDrawable(R.drawable.circle_5dp_radius_82dce2_bg));
                    control.firt_container2.setBackgroundDrawable(layout.getResources().getDrawable(R.drawable.circle_5dp_radius_tanslate_bg));
                }else{
                    control.firt_container2.setBackgroundDrawable(layout.getResources().getDrawable(R.drawable.circle_5dp_radius_82dce2_bg));
                    control.firt_container.setBackgroundDrawable(layout.getResources().getDrawable(R.drawable.circle_5dp_radius_tanslate_bg));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }
}
