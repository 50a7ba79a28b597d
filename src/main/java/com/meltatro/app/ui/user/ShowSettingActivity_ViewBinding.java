/*
 * Connects ShowSettingActivity's view fields and click handler to its inflated layout. The
 * constructor looks up the three text views and binds show_name both as the showName field and as
 * a click target. It also routes back_black and show_resume clicks to target.onClick through
 * debounced listeners. Each clicked view is kept so that unbind can remove its listener; unbind
 * also nulls the target's fields and throws if called twice.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ShowSettingActivity_ViewBinding implements Unbinder {
    private ShowSettingActivity target;

    private View view2131298932;

    private View view2131298935;

    private View view2131296501;

    /**
     * Uses the decor view, so the content view must already be set.
     */
    public ShowSettingActivity_ViewBinding(ShowSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShowSettingActivity_ViewBinding(final ShowSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, when the id is missing or the view has
        // the wrong type.
        target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        target.resumenText = Utils.findRequiredViewAsType(source, R.id.resumen_text, "field 'resumenText'", TextView.class);
        target.nameShowText = Utils.findRequiredViewAsType(source, R.id.name_show_text, "field 'nameShowText'", TextView.class);
        // show_name is both a field and a click source, so it is found once and then cast to
        // RelativeLayout.
        view = Utils.findRequiredView(source, R.id.show_name, "field 'showName' and method 'onClick'");
        target.showName = Utils.castView(view, R.id.show_name, "field 'showName'", RelativeLayout.class);
        view2131298932 = view;
        // Debounced so that a fast double tap toggles the popup once, rather than opening and then
        // closing it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
        view2131296501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_resume, "method 'onClick'");
        view2131298935 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShowSettingActivity target = this.target;
        // Guards against a second unbind, when target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titeCenterText = null;
        target.resumenText = null;
        target.nameShowText = null;
        target.showName = null;

        // Removing the listeners drops their hold on the activity through the captured target.
        view2131298932.setOnClickListener(null);
        view2131298932 = null;
        view2131296501.setOnClickListener(null);
        view2131296501 = null;
        view2131298935.setOnClickListener(null);
        view2131298935 = null;
    }
}
