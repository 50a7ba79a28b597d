/*
 * Connects an OpenInfoControl's view fields to views found under a source view, and disconnects
 * them again. The constructor looks up each id and casts the result to the field's type. unbind
 * nulls the same fields and can run only once per binding.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class OpenInfoControl_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor. unbind sets it to null, so it also records whether the fields
     * are still bound.
     */
    private OpenInfoControl target;

    public OpenInfoControl_ViewBinding(OpenInfoControl target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws if the id is missing or the view has another type.
        // Fields assigned before the failing line keep their views.
        target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
        target.type_vip = Utils.findRequiredViewAsType(source, R.id.type_vip, "field 'type_vip'", TextView.class);
        target.prince_vip = Utils.findRequiredViewAsType(source, R.id.prince_vip, "field 'prince_vip'", TextView.class);
        target.start_scan = Utils.findRequiredViewAsType(source, R.id.start_scan, "field 'start_scan'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OpenInfoControl target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields. A second unbind then fails at the null check
        // instead of nulling an object that was already released.
        this.target = null;

        target.end_time = null;
        target.type_vip = null;
        target.prince_vip = null;
        target.start_scan = null;
        target.back = null;
    }
}
