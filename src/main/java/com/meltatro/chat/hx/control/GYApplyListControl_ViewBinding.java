/*
 * Looks up the tab bar and pager of a GYApplyListControl in the source view, throwing with the
 * field name if either is missing or mistyped. Both fields are nulled on the single allowed
 * unbind() call.
 */
package com.meltatro.chat.hx.control;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

public class GYApplyListControl_ViewBinding implements Unbinder {
	private GYApplyListControl target;

	public GYApplyListControl_ViewBinding(GYApplyListControl target, View source) {
		this.target = target;

		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
		target.coupon_vp = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'coupon_vp'", ViewPager.class);
	}

	@Override
	public void unbind() {
		GYApplyListControl target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so any repeat unbind() fails at the guard above instead of running again.
		this.target = null;

		target.tabLayout = null;
		target.coupon_vp = null;
	}
}
