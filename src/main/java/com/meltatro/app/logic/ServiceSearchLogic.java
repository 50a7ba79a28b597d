/*
 * Attaches listeners to the views held by FindServiceControl on the service search result screen;
 * the back control finishes the activity.
 */
package com.meltatro.app.logic;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.fragment.service.ServiceSearchResultActivity;
import com.meltatro.app.login_control.FindServiceControl;
import com.meltatro.chat.base.callback.ILogic;

public class ServiceSearchLogic extends ILogic<ServiceSearchResultActivity, FindServiceControl> {
    public ServiceSearchLogic(ServiceSearchResultActivity layout, FindServiceControl control) {
        super(layout, control);
    }

    public void initFragment(){}
    /**
     * addOnPageChangeListener adds to the pager's listeners rather than replacing them, so calling
     * this more than once stacks page listeners, while the click listeners are simply replaced.
     */
    public void setListener(){
        control.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });

        control.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        control.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        control.toBeservice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

}
