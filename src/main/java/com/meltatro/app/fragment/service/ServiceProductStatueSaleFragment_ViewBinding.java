/*
 * Binds the fragment's manage and publish views. The constructor finds both required views in the
 * source layout, stores them in the target's fields and sends their clicks through debouncing
 * listeners to target.onClick. unbind reverses this by clearing the fields and removing the
 * listeners.
 */
package com.meltatro.app.fragment.service;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ServiceProductStatueSaleFragment_ViewBinding implements Unbinder {
    private ServiceProductStatueSaleFragment target;

    /**
     * These hold the bound views so unbind can remove their click listeners.
     */
    private View view2131298417;
    private View view2131298421;

    public ServiceProductStatueSaleFragment_ViewBinding(final ServiceProductStatueSaleFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the view is absent, with a message naming the field and
        // method.
        view = Utils.findRequiredView(source, R.id.product_manager, "field 'productManager' and method 'onClick'");
        target.productManager = view;
        view2131298417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_publish, "field 'product_publish' and method 'onClick'");
        // castView checks that the publish view is a TextView before assigning it.
        target.product_publish = Utils.castView(view, R.id.product_publish, "field 'product_publish'", TextView.class);
        view2131298421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceProductStatueSaleFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productManager = null;
        target.product_publish = null;

        view2131298417.setOnClickListener(null);
        view2131298417 = null;
        view2131298421.setOnClickListener(null);
        view2131298421 = null;
    }
}
