/*
 * Connects CountManagerActivity's fields to the views in its layout and sends clicks on the add
 * and back views to target.onClick, and unbind undoes all of it. The one-argument constructor uses
 * the window's decor view as the root to search. Each required lookup fails if the id is missing
 * or the view has the wrong type. Clicks pass through DebouncingOnClickListener, which drops rapid
 * repeat taps.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class CountManagerActivity_ViewBinding implements Unbinder {
    private CountManagerActivity target;

    /**
     * These two views are kept only so unbind can remove their click listeners.
     */
    private View addChildCountView;
    private View backBlackView;

    public CountManagerActivity_ViewBinding(CountManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CountManagerActivity_ViewBinding(final CountManagerActivity target, View source) {
        this.target = target;

        target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.countPic = Utils.findRequiredViewAsType(source, R.id.count_logo, "field 'countPic'", SimpleDraweeView.class);
        target.countName = Utils.findRequiredViewAsType(source, R.id.count_name, "field 'countName'", TextView.class);
        target.countRecy = Utils.findRequiredViewAsType(source, R.id.count_recy, "field 'countRecy'", RecyclerView.class);
        // add_child_count is both a field and a click source, so it is found once, cast for the
        // field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.add_child_count, "field 'addChildCount' and method 'onClick'");
        target.addChildCount = Utils.castView(view, R.id.add_child_count, "field 'addChildCount'", TextView.class);
        addChildCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.count_name_desc = Utils.findRequiredViewAsType(source, R.id.count_name_desc, "field 'count_name_desc'", TextView.class);
        target.enter_notice = Utils.findRequiredViewAsType(source, R.id.enter_notice, "field 'enter_notice'", TextView.class);
        target.gon_xufei = Utils.findRequiredViewAsType(source, R.id.gon_xufei, "field 'gon_xufei'", LinearLayout.class);

        // back_black has no field, only a click handler, so the view is kept just for unbinding.
        view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
        backBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CountManagerActivity target = this.target;
        // A second unbind throws, because target was cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titeCenterText = null;
        target.rightText = null;
        target.countPic = null;
        target.countName = null;
        target.countRecy = null;
        target.addChildCount = null;
        target.count_name_desc = null;
        target.enter_notice = null;
        target.gon_xufei = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable after unbind.
        addChildCountView.setOnClickListener(null);
        addChildCountView = null;
        backBlackView.setOnClickListener(null);
        backBlackView = null;
    }
}
