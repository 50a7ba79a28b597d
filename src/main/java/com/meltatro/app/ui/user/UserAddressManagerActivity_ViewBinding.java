/*
 * Connects UserAddressManagerActivity's fields to views found by id under a root view, and routes
 * clicks on the title, the add button and the back button to the activity's onClick. The
 * constructors expect the layout to be in place already, since findRequiredView throws when an id
 * is missing. unbind sets the activity's view fields to null and removes the three click
 * listeners. A second call to unbind throws, because target has already been cleared.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class UserAddressManagerActivity_ViewBinding implements Unbinder {
    private UserAddressManagerActivity target;

    /**
     * These fields keep the clicked views so that unbind can remove their listeners later.
     */
    private View view7f0900f5;

    private View view7f090070;

    private View view7f090b98;

    public UserAddressManagerActivity_ViewBinding(UserAddressManagerActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public UserAddressManagerActivity_ViewBinding(final UserAddressManagerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tite_center_text, "field 'titeCenterText' and method 'onClick'");
        target.titeCenterText = Utils.castView(view, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        view7f090b98 = view;
        // The debouncing listener drops repeat clicks that come too close together, then forwards
        // the click to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.faPiaoRecycler = Utils.findRequiredViewAsType(source, R.id.fa_piao_recycler, "field 'faPiaoRecycler'", RecyclerView.class);
        target.faPiaoRefresh = Utils.findRequiredViewAsType(source, R.id.fa_piao_refresh, "field 'faPiaoRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.add_fa_piao, "field 'addFaPiao' and method 'onClick'");
        target.addFaPiao = Utils.castView(view, R.id.add_fa_piao, "field 'addFaPiao'", TextView.class);
        view7f090070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
        view7f0900f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserAddressManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so that any later call fails the check above.
        this.target = null;

        target.titeCenterText = null;
        target.faPiaoRecycler = null;
        target.faPiaoRefresh = null;
        target.addFaPiao = null;
        target.rightText = null;

        // Removing the listeners drops the anonymous classes' hold on the activity they captured
        // as target.
        view7f090b98.setOnClickListener(null);
        view7f090b98 = null;
        view7f090070.setOnClickListener(null);
        view7f090070 = null;
        view7f0900f5.setOnClickListener(null);
        view7f0900f5 = null;
    }
}
