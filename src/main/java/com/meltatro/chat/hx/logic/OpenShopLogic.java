/*
 * Sets up the shop joining screen as a two-page pager, with a shop info form first and a company
 * identification page second. initViews fills the title bar, attaches both fragments and moves the
 * highlight background between the two step markers as the page changes. saveInfo lets the host
 * activity trigger saving on the shop info page.
 */
package com.meltatro.chat.hx.logic;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseViewPagerBfAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.aty.OpenShopActivity;
import com.meltatro.chat.hx.control.OpenShopControl;
import com.meltatro.chat.hx.fg.CompanyIdentFragment;
import com.meltatro.chat.hx.fg.ShopInfoFragment;

import java.util.ArrayList;

public class OpenShopLogic extends ILogic<OpenShopActivity, OpenShopControl> {
    private ShopInfoFragment shopInfoFragment;

    public OpenShopLogic(OpenShopActivity layout, OpenShopControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        super.initViews();
        control.back_black_container.setOnClickListener(v -> layout.finish());
        control.tite_center_text.setText("入驻店铺");
        control.bottom_line.setVisibility(View.GONE);
        ArrayList<Fragment> fragments = new ArrayList<>();
        shopInfoFragment = new ShopInfoFragment();
        CompanyIdentFragment companyIdentFragment = new CompanyIdentFragment();
        fragments.add(shopInfoFragment);
        fragments.add(companyIdentFragment);
        control.viewPager.setAdapter(new BaseViewPagerBfAdapter(layout.getSupportFragmentManager(),fragments));
        // With only two pages, a limit of 2 keeps both fragments alive, so input on either page
        // survives switching between them.
        control.viewPager.setOffscreenPageLimit(2);
        control.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights firt_container and clears firt_container2. Any other
                // position, which here can only be page 1, does the reverse.
                if(position==0){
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

    public void saveInfo(){
        // shopInfoFragment is null until initViews runs, so an earlier call does nothing. The
        // identification page is never saved from here.
        if(shopInfoFragment!=null){
            shopInfoFragment.saveInfomation();
        }
    }
}
