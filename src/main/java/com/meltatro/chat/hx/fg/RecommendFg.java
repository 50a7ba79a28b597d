/*
 * Hosts a pager of recommendation tabs, with the view built by RecommendControl and behaviour
 * split between RecommendLogic and RecommendTabLogic. Page selections are passed on to a listener
 * that another class can register.
 */
package com.meltatro.chat.hx.fg;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.control.RecommendControl;
import com.meltatro.chat.hx.logic.RecommendLogic;
import com.meltatro.chat.hx.logic.RecommendTabLogic;

public class RecommendFg extends BFragment {
    public RecommendControl control;
    public RecommendLogic logic;
    RecommendTabLogic tabLogic;
    private OnPageChangedListener list;

    @Override
    public int getLayoutId() {
        // The control is created here because initViews reads its pager, so this method has to run
        // before initViews.
        control = new RecommendControl();
        return control.getLayoutId();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViews(View view) {
        this.logic = new RecommendLogic(this, this.control);
        this.tabLogic = new RecommendTabLogic(this, this.control);
        control.coupon_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // No listener is registered by default, and in that case page selections are
                // dropped.
                if (list != null) {
                    // The index of the newly selected page is what reaches the listener's
                    // onPageScrolled; scroll offsets are not passed on.
                    list.onPageScrolled(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onInvisible() {

    }

    public interface OnPageChangedListener {

        /**
         * Gets the index of the page just selected in the pager.
         */
        void onPageScrolled(int i);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BaseActivity app_compat = mAppCompat;
    }

    public void setOnPageChangedListener(OnPageChangedListener li) {
        list = li;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
