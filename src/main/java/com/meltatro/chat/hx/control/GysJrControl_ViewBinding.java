/*
 * Fills GysJrControl's six view fields from the source view and clears them in unbind(). unbind()
 * may run once; a second call throws IllegalStateException because the target reference is already
 * gone. A missing or mistyped view makes the constructor throw, with the quoted field description
 * in the message.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class GysJrControl_ViewBinding implements Unbinder {
	private GysJrControl target;

	public GysJrControl_ViewBinding(GysJrControl target, View source) {
		this.target = target;

		target.shop_ll = Utils.findRequiredViewAsType(source, R.id.shop_ll, "field 'shop_ll'", LinearLayout.class);
		target.gys_jieshao_tv = Utils.findRequiredViewAsType(source, R.id.gys_jieshao_tv, "field 'gys_jieshao_tv'", TextView.class);
		// Untyped lookups for these two ids check that the view is present but not its class,
		// matching the View type of their fields.
		target.shenqing_ll = Utils.findRequiredView(source, R.id.shenqing_ll, "field 'shenqing_ll'");
		target.sqjr_ll = Utils.findRequiredView(source, R.id.sqjr_ll, "field 'sqjr_ll'");
		target.guanbi_iv_1 = Utils.findRequiredViewAsType(source, R.id.guanbi_iv_1, "field 'guanbi_iv_1'", ImageView.class);
		target.gys_name_tv = Utils.findRequiredViewAsType(source, R.id.gys_name_tv, "field 'gys_name_tv'", TextView.class);
	}

	@Override
	public void unbind() {
		GysJrControl target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulled before the fields are cleared, so the guard above catches every later call.
		this.target = null;

		// Nulls the same six fields the constructor set, so the control stops holding references
		// to these views.
		target.shop_ll = null;
		target.gys_jieshao_tv = null;
		target.shenqing_ll = null;
		target.sqjr_ll = null;
		target.guanbi_iv_1 = null;
		target.gys_name_tv = null;
	}
}
