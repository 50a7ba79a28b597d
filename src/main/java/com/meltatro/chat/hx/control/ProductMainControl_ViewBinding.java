/*
 * Binds and unbinds ProductMainControl's pager and radio views from a source view. The constructor
 * performs four typed lookups. unbind, which succeeds only once, nulls the same four fields.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ProductMainControl_ViewBinding implements Unbinder {
    private ProductMainControl target;

    public ProductMainControl_ViewBinding(ProductMainControl target, View source) {
        this.target = target;

        // The id coupon_vp must resolve to a ViewPager or a subclass of it, or the typed lookup
        // throws.
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'view_pager'", ViewPager.class);
        target.details = Utils.findRequiredViewAsType(source, R.id.details_rb, "field 'details'", RadioButton.class);
        target.terminal = Utils.findRequiredViewAsType(source, R.id.terminal_rb, "field 'terminal'", RadioButton.class);
        target.detailsOrTerminal = Utils.findRequiredViewAsType(source, R.id.details_or_terminal_rg, "field 'detailsOrTerminal'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        ProductMainControl target = this.target;
        // A null target means unbind already ran, so repeating it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_pager = null;
        target.details = null;
        target.terminal = null;
        target.detailsOrTerminal = null;
    }
}
