/*
 * Looks up the tab strip and the pager in the activity's view tree and stores them in its fields,
 * then clears them again on unbind.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

/**
 * @className ConstuctSubsribleListActivity_ViewBinding
 * @description 将view与activity绑定
 */
public class ConstuctSubsribleListActivity_ViewBinding implements Unbinder {

    private ConstuctSubsribleListActivity target;

    /**
     * Uses the window's decor view as the root, so both ids must be present in the activity's
     * content.
     */
    public ConstuctSubsribleListActivity_ViewBinding(ConstuctSubsribleListActivity tget) {
        this(tget, tget.getWindow().getDecorView());
    }

    public ConstuctSubsribleListActivity_ViewBinding(ConstuctSubsribleListActivity target, View source) {
        this.target = target;

        target.dingyue_tab = Utils.findRequiredViewAsType(source, R.id.dingyue_tab, "field 'dingyue_tab'",TabLayout.class);

        target.coupon_vp = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'coupon_vp'",ViewPager.class);

    }


    /**
     * A second call throws IllegalStateException, because target is nulled by the first.
     */
    @Override
    public void unbind() {
        ConstuctSubsribleListActivity tget = this.target;
        if (tget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        tget.dingyue_tab = null;
        tget.coupon_vp = null;

    }
}
