/*
 * Holds a ViewPager and a RadioGroup with two RadioButtons from the fg_product_main layout.
 * ProductMainControl_ViewBinding fills and clears these public fields.
 */
package com.meltatro.chat.hx.control;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class ProductMainControl extends IControl {
    /**
     * Bound from the id coupon_vp, even though the field is named view_pager.
     */
    @BindView(R.id.coupon_vp)
    public ViewPager view_pager;
    @BindView(R.id.details_rb)
    public RadioButton details;
    @BindView(R.id.terminal_rb)
    public RadioButton terminal;
    /**
     * The RadioGroup holding the details and terminal buttons bound above.
     */
    @BindView(R.id.details_or_terminal_rg)
    public RadioGroup detailsOrTerminal;
    @Override
    public int getLayoutId() {
        return R.layout.fg_product_main;
    }
}
