/*
 * Butterknife binding for SupplyLableManagerActivity. It binds the add button (add_supply) and the
 * edit toggle (add_supply_invite) on top of the base class bindings and nulls both fields on
 * unbind.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseJustRefeshActivity_ViewBinding;

public class SupplyLableManagerActivity_ViewBinding extends BaseJustRefeshActivity_ViewBinding {

    private SupplyLableManagerActivity target;

    public SupplyLableManagerActivity_ViewBinding(SupplyLableManagerActivity target) {
        // Binds against the activity window's decor view when no root view is given.
        this(target, target.getWindow().getDecorView());
    }

    public SupplyLableManagerActivity_ViewBinding(SupplyLableManagerActivity target, View source) {
        super(target, source);
        this.target = target;
        // Both lookups are required, so a layout that lacks either id fails at bind time.
        target.addGroup = Utils.findRequiredViewAsType(source, R.id.add_supply, "field 'addGroup'", TextView.class);
        target.editLable = Utils.findRequiredViewAsType(source, R.id.add_supply_invite, "field 'editLable'", TextView.class);
    }

    @Override
    public void unbind() {
        SupplyLableManagerActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call; the base class is
        // unbound last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.addGroup = null;
        target.editLable = null;
        super.unbind();
    }
}
