/*
 * Butter Knife binder that looks up the activity's four views by id in a root view and assigns
 * them to its fields. unbind clears those fields. Each lookup throws if the view is missing or has
 * the wrong type.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

public class EnterpriseSearchResultAty_ViewBinding implements Unbinder {
    private EnterpriseSearchResultAty target;

    public EnterpriseSearchResultAty_ViewBinding(EnterpriseSearchResultAty target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseSearchResultAty_ViewBinding(EnterpriseSearchResultAty target, View source) {
        this.target = target;

        target.back_black_container = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back_black_container'", LinearLayout.class);
        target.company_search = Utils.findRequiredViewAsType(source, R.id.company_search, "field 'company_search'", EditText.class);
        target.dingyue_tab = Utils.findRequiredViewAsType(source, R.id.dingyue_tab, "field 'dingyue_tab'", TabLayout.class);
        target.coupon_vp = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'coupon_vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        EnterpriseSearchResultAty target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back_black_container = null;
        target.company_search = null;
        target.dingyue_tab = null;
        target.coupon_vp = null;
    }
}
