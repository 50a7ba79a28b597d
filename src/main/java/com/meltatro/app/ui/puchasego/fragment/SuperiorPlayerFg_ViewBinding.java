/*
 * Wires SuperiorPlayerFg's yqfx_iv view to its onClick method through ButterKnife's
 * DebouncingOnClickListener. unbind then removes that listener and drops both references, and a
 * second unbind throws IllegalStateException.
 */
package com.meltatro.app.ui.puchasego.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class SuperiorPlayerFg_ViewBinding implements Unbinder {
    private SuperiorPlayerFg target;

    private View yqfxIvView;

    public SuperiorPlayerFg_ViewBinding(final SuperiorPlayerFg target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no yqfx_iv, so the layout must contain that
        // id.
        view = Utils.findRequiredView(source, R.id.yqfx_iv, "method 'onClick'");
        yqfxIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        yqfxIvView.setOnClickListener(null);
        yqfxIvView = null;

    }
}
