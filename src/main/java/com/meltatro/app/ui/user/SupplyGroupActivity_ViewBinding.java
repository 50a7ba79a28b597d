/*
 * Butterknife binding for SupplyGroupActivity. It binds btm_text to the bottomtext field on top of
 * the base class bindings and clears that field again on unbind.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseJustRefeshActivity_ViewBinding;

public class SupplyGroupActivity_ViewBinding extends BaseJustRefeshActivity_ViewBinding {
    private SupplyGroupActivity target;

    public SupplyGroupActivity_ViewBinding(SupplyGroupActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SupplyGroupActivity_ViewBinding(SupplyGroupActivity target, View source) {
        super(target, source);
        this.target = target;
        // A required lookup, so a layout without btm_text fails at bind time and the field never
        // stays silently null.
        target.bottomtext = Utils.findRequiredViewAsType(source, R.id.btm_text, "field 'bottomtext'", TextView.class);
    }

    @Override
    public void unbind() {
        SupplyGroupActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.bottomtext = null;
        super.unbind();
    }
}
