/*
 * Binds the tab layout and pager of ZhaoBiaoManagementFg into its public fields, failing if either
 * view is missing. unbind clears them and throws if it is called a second time.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;

public class ZhaoBiaoManagementFg_ViewBinding implements Unbinder {
    private ZhaoBiaoManagementFg target;

    public ZhaoBiaoManagementFg_ViewBinding(ZhaoBiaoManagementFg target, View source) {
        this.target = target;

        target.product_tab = Utils.findRequiredViewAsType(source, R.id.product_tab_manager_new, "field 'product_tab'", SlidingTabLayout.class);
        target.product_vr = Utils.findRequiredViewAsType(source, R.id.product_vr, "field 'product_vr'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ZhaoBiaoManagementFg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.product_tab = null;
        target.product_vr = null;
    }
}
