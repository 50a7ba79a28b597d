/*
 * Wires the two choice tiles of DirectMiningTypeAty to its onClick, each through a
 * DebouncingOnClickListener that drops rapid repeat taps. unbind removes both listeners and can
 * run once. Both ids must be in the layout, because findRequiredView throws on a missing one.
 */
package com.meltatro.app.ui.puchasego;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class DirectMiningTypeAty_ViewBinding implements Unbinder {
    private DirectMiningTypeAty target;

    private View dlzcLlView;
    private View zzzcLlView;

    public DirectMiningTypeAty_ViewBinding(DirectMiningTypeAty target) {
        // Uses the window's decor view as the source, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public DirectMiningTypeAty_ViewBinding(final DirectMiningTypeAty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dlzc_ll, "method 'onClick'");
        dlzcLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zzzc_ll, "method 'onClick'");
        zzzcLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a repeated call, because target is set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        dlzcLlView.setOnClickListener(null);
        dlzcLlView = null;
        zzzcLlView.setOnClickListener(null);
        zzzcLlView = null;
    }
}
