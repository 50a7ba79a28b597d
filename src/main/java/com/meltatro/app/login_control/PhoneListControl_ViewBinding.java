/*
 * Connects a PhoneListControl to an inflated layout. The constructor looks up its ten ids in
 * source and stores each view in the matching public field, and unbind() later nulls those fields
 * and the stored target. All lookups are required, so either every field is non-null after
 * construction or the constructor has thrown.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.EnterPriseLottyView;

public class PhoneListControl_ViewBinding implements Unbinder {
    private PhoneListControl target;

    /**
     * Typed lookups check the found view against the given class, so the layout must use
     * SmartRefreshLayout, RecyclerView, SimpleDraweeView, LinearLayout and EnterPriseLottyView (or
     * subclasses) at those ids; back and enter_company_580 accept any view.
     */
    public PhoneListControl_ViewBinding(PhoneListControl target, View source) {
        this.target = target;

        target.back = Utils.findRequiredView(source, R.id.back_black_container, "field 'back'");
        target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.phone_company_logo = Utils.findRequiredViewAsType(source, R.id.phone_company_logo, "field 'phone_company_logo'", SimpleDraweeView.class);
        target.phone_company_name = Utils.findRequiredViewAsType(source, R.id.phone_company_name, "field 'phone_company_name'", TextView.class);
        target.phone_company_address = Utils.findRequiredViewAsType(source, R.id.phone_company_address, "field 'phone_company_address'", TextView.class);
        target.zhuye_ll = Utils.findRequiredViewAsType(source, R.id.zhuye_ll, "field 'zhuye_ll'", LinearLayout.class);
        target.enter_company_580 = Utils.findRequiredView(source, R.id.enter_company_580, "field 'enter_company_580'");
        target.lotties_view = Utils.findRequiredViewAsType(source, R.id.lotties_view, "field 'lotties_view'", EnterPriseLottyView.class);
    }

    @Override
    public void unbind() {
        PhoneListControl target = this.target;
        // A second unbind finds null here and throws, so unbind can run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all ten fields so the control stops referencing the views once the screen is torn
        // down.
        target.back = null;
        target.tite_center_text = null;
        target.refresh = null;
        target.recycler = null;
        target.phone_company_logo = null;
        target.phone_company_name = null;
        target.phone_company_address = null;
        target.zhuye_ll = null;
        target.enter_company_580 = null;
        target.lotties_view = null;
    }
}
