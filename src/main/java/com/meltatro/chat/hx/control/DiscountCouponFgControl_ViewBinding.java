/*
 * Binds DiscountCouponFgControl's own view fields after the parent TRecycleyControl_ViewBinding
 * has run for the inherited ones. Clearing runs in the opposite order: this class nulls its own
 * fields first, then hands off to super.unbind().
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;

public class DiscountCouponFgControl_ViewBinding extends TRecycleyControl_ViewBinding {
	/**
	 * Kept apart from the parent binding's state so this class can null its subclass-only fields
	 * and guard against a repeat unbind() on its own.
	 */
	private DiscountCouponFgControl target;

	public DiscountCouponFgControl_ViewBinding(DiscountCouponFgControl target, View source) {
		// Java requires the super constructor call first, so the parent's lookups in the same
		// source view happen before the four below.
		super(target, source);

		this.target = target;

		target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
		target.sousuo_tv = Utils.findRequiredViewAsType(source, R.id.sousuo_tv, "field 'sousuo_tv'", TextView.class);
		target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", ListView.class);
		target.zhiding_iv = Utils.findRequiredViewAsType(source, R.id.zhiding_iv, "field 'zhiding_iv'", ImageView.class);
	}

	@Override
	public void unbind() {
		DiscountCouponFgControl target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.search_edit = null;
		target.sousuo_tv = null;
		target.myListView = null;
		target.zhiding_iv = null;

		// Runs only after this class's guard has passed and its own fields are nulled.
		super.unbind();
	}
}
