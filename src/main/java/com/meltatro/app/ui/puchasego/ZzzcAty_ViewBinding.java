/*
 * Wires ZzzcAty's tijiao_tv view to its onClick handler in ButterKnife's generated form; no fields
 * are bound. The view is kept so unbind can detach the listener, and unbind throws if called a
 * second time.
 */
package com.meltatro.app.ui.puchasego;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZzzcAty_ViewBinding implements Unbinder {
    private ZzzcAty target;
    private View tijiaoTvView;

    public ZzzcAty_ViewBinding(ZzzcAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZzzcAty_ViewBinding(final ZzzcAty target, View source) {
        this.target = target;

        View view;
        // Throws if tijiao_tv is absent from source, so the layout must contain it.
        view = Utils.findRequiredView(source, R.id.tijiao_tv, "method 'onClick'");
        tijiaoTvView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps triggers a single
        // save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ZzzcAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the listener is removed, so a second unbind fails the check
        // above.
        this.target = null;


        tijiaoTvView.setOnClickListener(null);
        tijiaoTvView = null;
    }
}
