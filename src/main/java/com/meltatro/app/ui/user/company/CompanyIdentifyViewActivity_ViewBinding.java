/*
 * Binds CompanyIdentifyViewActivity's seven text views and header image to its fields, and sends
 * clicks on the bottom button and the back container to its onClick. The back container is looked
 * up only for its listener and has no field in the activity. unbind nulls the eight fields, then
 * detaches both listeners, and may be called only once.
 */
package com.meltatro.app.ui.user.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class CompanyIdentifyViewActivity_ViewBinding implements Unbinder {
    private CompanyIdentifyViewActivity target;

    private View view2131296502;

    private View view2131296620;

    public CompanyIdentifyViewActivity_ViewBinding(CompanyIdentifyViewActivity target) {
        // Binds against the decor view, so the activity's content view must be set first or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyIdentifyViewActivity_ViewBinding(CompanyIdentifyViewActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not of the given class,
        // and names the field in the message.
        target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
        target.company_addr = Utils.findRequiredViewAsType(source, R.id.company_addr, "field 'company_addr'", TextView.class);
        target.company_code = Utils.findRequiredViewAsType(source, R.id.company_code, "field 'company_code'", TextView.class);
        target.company_legee = Utils.findRequiredViewAsType(source, R.id.company_legee, "field 'company_legee'", TextView.class);
        target.company_type = Utils.findRequiredViewAsType(source, R.id.company_type, "field 'company_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btm_text, "field 'btm_text' and method 'onClick'");
        target.btm_text = Utils.castView(view, R.id.btm_text, "field 'btm_text'", TextView.class);
        view2131296620 = view;
        // Clicks are debounced, and the clicked view is passed on so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
        target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
        view2131296502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyIdentifyViewActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.company_name = null;
        target.company_addr = null;
        target.company_code = null;
        target.company_legee = null;
        target.company_type = null;
        target.btm_text = null;
        target.tite_center_text = null;
        target.image_bg = null;

        // Dropping the listeners releases the anonymous classes that hold the activity.
        view2131296620.setOnClickListener(null);
        view2131296620 = null;
        view2131296502.setOnClickListener(null);
        view2131296502 = null;
    }
}
