/*
 * Wires the two back controls of ZhaoBiaoGongGaoDetailsActivity to its onClick, which finishes the
 * screen. Both views are looked up with Utils.findRequiredView, which throws when either id is
 * missing, and DebouncingOnClickListener drops rapid repeat taps. unbind clears both listeners and
 * references.
 */
package com.meltatro.app.ui.machine_lease;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZhaoBiaoGongGaoDetailsActivity_ViewBinding implements Unbinder {
    private ZhaoBiaoGongGaoDetailsActivity target;

    private View backBlackView;
    private View backBlackContainerView;

    public ZhaoBiaoGongGaoDetailsActivity_ViewBinding(ZhaoBiaoGongGaoDetailsActivity target) {
        // Binding against the window's decor view searches both ids in the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ZhaoBiaoGongGaoDetailsActivity_ViewBinding(final ZhaoBiaoGongGaoDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
        backBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
        backBlackContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ZhaoBiaoGongGaoDetailsActivity target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        backBlackView.setOnClickListener(null);
        backBlackView = null;
        backBlackContainerView.setOnClickListener(null);
        backBlackContainerView = null;
    }
}
