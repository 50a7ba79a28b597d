/*
 * Connects eight clickable views of FactoryDetailsInfotionActivityNew to that activity's single
 * onClick method, and later disconnects them. The constructor finds each view by resource id under
 * a root view, keeps it in a field and gives it a listener that passes the click on. unbind may
 * run only once: it drops the target, removes every listener and forgets the views.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class FactoryDetailsInfotionActivityNew_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null; unbind uses that null to detect a second
     * call.
     */
    private FactoryDetailsInfotionActivityNew target;
    private View backIvView;
    private View share530View;
    private View collection530View;
    private View add530View;
    private View info530View;
    private View call530View;
    private View relingComView;
    private View shareTitleView;

    public FactoryDetailsInfotionActivityNew_ViewBinding(FactoryDetailsInfotionActivityNew target) {
        // Searches the whole window from its decor view, so the activity's layout must already be
        // set or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public FactoryDetailsInfotionActivityNew_ViewBinding(final FactoryDetailsInfotionActivityNew target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that quotes the description string when
        // the id is absent, so a layout without back_iv fails here rather than on the first click.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        backIvView = view;
        // DebouncingOnClickListener instances share one enabled flag. After any of these views is
        // clicked, further clicks on all of them are dropped until a reset posted to the main
        // thread runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every view calls the same onClick, so any per-button behaviour has to come from
                // the View passed in. The final constructor parameter is captured here, not the
                // field.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_530, "method 'onClick'");
        share530View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.collection_530, "method 'onClick'");
        collection530View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_530, "method 'onClick'");
        add530View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.info_530, "method 'onClick'");
        info530View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.call_530, "method 'onClick'");
        call530View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reling_com, "method 'onClick'");
        relingComView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_title, "method 'onClick'");
        shareTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // After the first call target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener holds the activity through its captured parameter. Setting only the field
        // to null would leave that reference alive for as long as the view lives.
        backIvView.setOnClickListener(null);
        backIvView = null;
        share530View.setOnClickListener(null);
        share530View = null;
        collection530View.setOnClickListener(null);
        collection530View = null;
        add530View.setOnClickListener(null);
        add530View = null;
        info530View.setOnClickListener(null);
        info530View = null;
        call530View.setOnClickListener(null);
        call530View = null;
        relingComView.setOnClickListener(null);
        relingComView = null;
        shareTitleView.setOnClickListener(null);
        shareTitleView = null;
    }
}
