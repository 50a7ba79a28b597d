/*
 * Extends SuccessHeadControl_ViewBinding so that one binding object covers both the inherited
 * fields and the four added here. The constructor binds the parent's fields first, then its own.
 * unbind clears its own fields first, then delegates to the parent.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ProfessionalCertificationInfoControl_ViewBinding extends SuccessHeadControl_ViewBinding {
    /**
     * This class keeps its own target reference, separate from the parent's.
     */
    private ProfessionalCertificationInfoControl target;

    public ProfessionalCertificationInfoControl_ViewBinding(ProfessionalCertificationInfoControl target, View source) {
        // Runs first, so any missing parent id fails before these fields are looked up.
        super(target, source);

        this.target = target;

        target.start_scan = Utils.findRequiredViewAsType(source, R.id.start_scan, "field 'start_scan'", TextView.class);
        target.zgzh_tv = Utils.findRequiredViewAsType(source, R.id.zgzh_tv, "field 'zgzh_tv'", TextView.class);
        target.jianli_ll = Utils.findRequiredViewAsType(source, R.id.jianli_ll, "field 'jianli_ll'", LinearLayout.class);
        target.miaoshu_tv = Utils.findRequiredViewAsType(source, R.id.miaoshu_tv, "field 'miaoshu_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfessionalCertificationInfoControl target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.start_scan = null;
        target.zgzh_tv = null;
        target.jianli_ll = null;
        // The four fields declared in ProfessionalCertificationInfoControl are cleared here.
        target.miaoshu_tv = null;

        // Called last, so the inherited fields are cleared as well. A repeated unbind throws at
        // the check above before this line is reached.
        super.unbind();
    }
}
