/*
 * Connects the speed-dating page's eight tappable views to its onClick. The constructor looks up
 * each id in the source view, keeps that view in a field and attaches a DebouncingOnClickListener
 * that passes the tap to the activity. unbind undoes this by detaching every listener and dropping
 * the references, and it can run only once per binding. The one-argument constructor uses the
 * activity window's decor view as the source, so the layout must already be set when it is called.
 */
package com.meltatro.app.ui.puchasego;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class BusinessSpeedDatingActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null while the binding is active, and unbind uses its null state to detect a
     * second call.
     */
    private BusinessSpeedDatingActivity target;

    /**
     * Each view field is kept only so that unbind can remove the listener from the same view
     * later.
     */
    private View backIvView;
    private View shouyeTvView;
    private View choutiLlView;
    private View vipTvView;
    private View querenTvView;
    private View deteleIvView;
    private View fenxiangTvView;
    private View zhidingTvView;

    public BusinessSpeedDatingActivity_ViewBinding(BusinessSpeedDatingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws when an id is missing from the source, so binding succeeds only if
     * all eight views exist in the layout.
     */
    public BusinessSpeedDatingActivity_ViewBinding(final BusinessSpeedDatingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        backIvView = view;
        // The debouncing listener drops a tap that arrives right after another one, so a quick
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shouye_tv, "method 'onClick'");
        shouyeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chouti_ll, "method 'onClick'");
        choutiLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_tv, "method 'onClick'");
        vipTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.queren_tv, "method 'onClick'");
        querenTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.detele_iv, "method 'onClick'");
        deteleIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fenxiang_tv, "method 'onClick'");
        fenxiangTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhiding_tv, "method 'onClick'");
        zhidingTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here instead of using view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listener removes the view's reference to the anonymous listener, which
        // holds the activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
        shouyeTvView.setOnClickListener(null);
        shouyeTvView = null;
        choutiLlView.setOnClickListener(null);
        choutiLlView = null;
        vipTvView.setOnClickListener(null);
        vipTvView = null;
        querenTvView.setOnClickListener(null);
        querenTvView = null;
        deteleIvView.setOnClickListener(null);
        deteleIvView = null;
        fenxiangTvView.setOnClickListener(null);
        fenxiangTvView = null;
        zhidingTvView.setOnClickListener(null);
        zhidingTvView = null;
    }
}
