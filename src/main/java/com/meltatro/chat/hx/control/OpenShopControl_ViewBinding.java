/*
 * Fills and clears the eight view fields of OpenShopControl from a source view tree. The
 * constructor resolves each @BindView id in declaration order. unbind drops the target first and
 * then nulls every field, so only the first unbind on an instance succeeds.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.NoScrollViewPager;

public class OpenShopControl_ViewBinding implements Unbinder {
    private OpenShopControl target;

    public OpenShopControl_ViewBinding(OpenShopControl target, View source) {
        this.target = target;

        // line and bottom_line use findRequiredView with no cast, because their fields are
        // declared as View.
        target.line = Utils.findRequiredView(source, R.id.shop_line, "field 'line'");
        target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
        // The typed lookup checks the found view against the class argument. For example, a layout
        // entry for shop_line_right that is not a TextView stops binding at this line.
        target.rightText = Utils.findRequiredViewAsType(source, R.id.shop_line_right, "field 'rightText'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.shop_ide_vr, "field 'viewPager'", NoScrollViewPager.class);
        target.firt_container2 = Utils.findRequiredViewAsType(source, R.id.firt_container2, "field 'firt_container2'", LinearLayout.class);
        target.firt_container = Utils.findRequiredViewAsType(source, R.id.firt_container, "field 'firt_container'", LinearLayout.class);
        target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
        target.back_black_container = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back_black_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OpenShopControl target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored target before the fields makes any repeated call throw at the check
        // above.
        this.target = null;

        target.line = null;
        target.bottom_line = null;
        target.rightText = null;
        target.viewPager = null;
        target.firt_container2 = null;
        target.firt_container = null;
        target.tite_center_text = null;
        target.back_black_container = null;
    }
}
