/*
 * Binds the report_tv field of a ReportSuccessAty to its view in the layout, and clears that field
 * again on unbind.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ReportSuccessAty_ViewBinding implements Unbinder {
    private ReportSuccessAty target;

    public ReportSuccessAty_ViewBinding(ReportSuccessAty target) {
        // Uses the window's decor view as the root, so the lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ReportSuccessAty_ViewBinding(ReportSuccessAty target, View source) {
        this.target = target;

        target.report_tv = Utils.findRequiredViewAsType(source, R.id.report_tv, "field 'report_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportSuccessAty target = this.target;
        // The first call nulls target, so a second unbind throws instead of clearing the field
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.report_tv = null;
    }
}
