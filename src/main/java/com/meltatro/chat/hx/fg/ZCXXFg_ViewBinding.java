/*
 * Wires click handling for three views of ZCXXFg to its onClick, using Butter Knife's
 * DebouncingOnClickListener, after the parent binding has bound its own views. It keeps each view
 * so that unbind can detach the listeners and then let the parent clear its bindings.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZCXXFg_ViewBinding extends ZBGGFg_ViewBinding {
    private ZCXXFg target;

    private View view7f090ac7;

    private View view7f09045d;

    private View view7f090460;

    public ZCXXFg_ViewBinding(final ZCXXFg target, View source) {
        // The parent binding runs first, so the views inherited from ZBGGFg are bound before these
        // listeners are added.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.start_search, "method 'onClick'");
        view7f090ac7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fenlei_one, "method 'onClick'");
        view7f09045d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fenlei_two, "method 'onClick'");
        view7f090460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view7f090ac7.setOnClickListener(null);
        view7f090ac7 = null;
        view7f09045d.setOnClickListener(null);
        view7f09045d = null;
        view7f090460.setOnClickListener(null);
        view7f090460 = null;

        // The parent's bindings are cleared only after this class's listeners are removed.
        super.unbind();
    }
}
