/*
 * Connects SharingCourtesyAty's annotated fields and click handler to its inflated layout. The
 * constructor looks up the list and the refresh layout, then wires the three header buttons to
 * target.onClick through debounced listeners. It keeps each button so that unbind can detach its
 * listener. unbind clears the target's view fields and listeners and can succeed only once.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class SharingCourtesyAty_ViewBinding implements Unbinder {
    private SharingCourtesyAty target;

    private View view2131296840;

    private View view2131296841;

    private View view2131297829;

    /**
     * Binds against the activity's decor view, so the layout must already be set.
     */
    public SharingCourtesyAty_ViewBinding(SharingCourtesyAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public SharingCourtesyAty_ViewBinding(final SharingCourtesyAty target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type.
        target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", ListView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ckhb_iv, "method 'onClick'");
        // Kept so unbind can remove this listener later.
        view2131296840 = view;
        // The debouncing listener ignores a repeat tap that arrives before the previous one has
        // been handled, so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ckjf_iv, "method 'onClick'");
        view2131296841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jlgz_iv, "method 'onClick'");
        view2131297829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SharingCourtesyAty target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myListView = null;
        target.mSwipeRefreshLayout = null;

        // Detaching the listeners drops the anonymous listeners' hold on the activity.
        view2131296840.setOnClickListener(null);
        view2131296840 = null;
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
        view2131297829.setOnClickListener(null);
        view2131297829 = null;
    }
}
