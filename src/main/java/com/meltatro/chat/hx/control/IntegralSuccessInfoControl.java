/*
 * Adds a start_scan text view to the fields inherited from SuccessHeadControl, and uses
 * aty_integral_success_info as the layout resource.
 */
package com.meltatro.chat.hx.control;

import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;

public class IntegralSuccessInfoControl extends SuccessHeadControl {

    @BindView(R.id.start_scan)
    public TextView start_scan;

    @Override
    public int getLayoutId() {
        return R.layout.aty_integral_success_info;
    }
}
