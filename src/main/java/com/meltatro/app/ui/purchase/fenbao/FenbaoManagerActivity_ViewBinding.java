/*
 * Connects FenbaoManagerActivity to its layout: the constructor finds the two buttons, the
 * select-all icon and its text, then routes clicks on both buttons and on the select-all container
 * to the activity's onClick through debouncing listeners. Each clickable view is also kept in a
 * field, so unbind can later detach its listener and clear the activity's view fields.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class FenbaoManagerActivity_ViewBinding implements Unbinder {
    private FenbaoManagerActivity target;

    private View view7f09017d;
    private View view7f090185;
    private View view7f0901ef;

    /**
     * With no root given, it searches the activity window's decor view, so the content view must
     * be set before this runs.
     */
    public FenbaoManagerActivity_ViewBinding(FenbaoManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FenbaoManagerActivity_ViewBinding(final FenbaoManagerActivity target, View source) {
        this.target = target;

        View view;
        // A missing view makes this lookup throw, and its message names both the field and the
        // click method that need it.
        view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onClick'");
        target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", TextView.class);
        view7f09017d = view;
        // DebouncingOnClickListener drops a second click that arrives right after the first, so a
        // quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onClick'");
        target.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", TextView.class);
        view7f090185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.checkIcon = Utils.findRequiredViewAsType(source, R.id.check_all_icon, "field 'checkIcon'", FontIconView.class);
        target.checkAllTExt = Utils.findRequiredViewAsType(source, R.id.check_all_text, "field 'checkAllTExt'", TextView.class);
        // The select-all container is wired only to onClick and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.check_all_container, "method 'onClick'");
        view7f0901ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Can run only once: a second call throws, because the first call has already cleared target.
     */
    @Override
    public void unbind() {
        FenbaoManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnOne = null;
        target.btnTwo = null;
        target.checkIcon = null;
        target.checkAllTExt = null;

        view7f09017d.setOnClickListener(null);
        view7f09017d = null;
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f0901ef.setOnClickListener(null);
        view7f0901ef = null;
    }
}
