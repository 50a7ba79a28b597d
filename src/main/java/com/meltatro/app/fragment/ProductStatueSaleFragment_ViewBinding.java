/*
 * Connects the fragment's product_publish and product_manager views to its onClick method and
 * removes that link on unbind. Each view must exist in the layout or the constructor fails, and
 * clicks are forwarded through a debouncing listener that filters rapid repeats.
 */
package com.meltatro.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ProductStatueSaleFragment_ViewBinding implements Unbinder {
    private ProductStatueSaleFragment target;

    private View view7f0806e9;

    private View view7f0803ad;

    @UiThread
    public ProductStatueSaleFragment_ViewBinding(final ProductStatueSaleFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.product_publish, "method 'onClick'");
        view7f0806e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_manager, "method 'onClick'");
        view7f0803ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first doubles as the bound flag, so a second unbind throws right away.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners and dropping the views leaves the binding holding nothing from
        // the old layout.
        view7f0806e9.setOnClickListener(null);
        view7f0806e9 = null;
        view7f0803ad.setOnClickListener(null);
        view7f0803ad = null;
    }
}
