/*
 * Connects ZhicaiPublishSucceffulActivity's fields and click handler to its views. The
 * one-argument constructor binds against the window's decor view. The two-argument constructor
 * looks up back_text and back in source, keeps back_text's view so unbind can remove its listener,
 * and routes its clicks to target.onClick. unbind may be called once; it clears the target, the
 * fields and the listener.
 */
package com.meltatro.app.ui.puchasego;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZhicaiPublishSucceffulActivity_ViewBinding implements Unbinder {
    private ZhicaiPublishSucceffulActivity target;
    private View backTextView;

    public ZhicaiPublishSucceffulActivity_ViewBinding(ZhicaiPublishSucceffulActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZhicaiPublishSucceffulActivity_ViewBinding(final ZhicaiPublishSucceffulActivity target,
                                                      View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.back_text, "field 'back_text' and method 'onClick'");
        target.back_text = Utils.castView(view, R.id.back_text, "field 'back_text'", TextView.class);
        backTextView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Throws if back is missing or is not a LinearLayout; initData relies on this field being
        // set.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ZhicaiPublishSucceffulActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeat call fails the null check above instead of nulling
        // fields twice.
        this.target = null;

        target.back_text = null;
        target.back = null;

        backTextView.setOnClickListener(null);
        backTextView = null;
    }
}
