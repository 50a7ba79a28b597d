/*
 * Adds four views of the professional-certification layout to those declared by
 * SuccessHeadControl. ProfessionalCertificationInfoControl_ViewBinding fills these fields after
 * its parent binding has handled the inherited ones.
 */
package com.meltatro.chat.hx.control;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;

public class ProfessionalCertificationInfoControl extends SuccessHeadControl {
    /**
     * A public start_scan TextView is declared here.
     */
    @BindView(R.id.start_scan)
    public TextView start_scan;
    @BindView(R.id.zgzh_tv)
    public TextView zgzh_tv;
    @BindView(R.id.jianli_ll)
    public LinearLayout jianli_ll;
    @BindView(R.id.miaoshu_tv)
    public TextView miaoshu_tv;

    /**
     * Overrides the layout id, so the ids inherited from SuccessHeadControl must also exist in
     * aty_professional_certification_info.
     */
    @Override
    public int getLayoutId() {
        return R.layout.aty_professional_certification_info;
    }
}
