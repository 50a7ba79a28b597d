/*
 * Connects the reset and confirm views of MainBusinessAty to its onClick method and disconnects
 * them on unbind. Both views are looked up by id from the given root and kept in fields. Each
 * click goes through a debouncing listener. unbind clears the target and the listeners and throws
 * if it is repeated.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class MainBusinessAty_ViewBinding implements Unbinder {
    private MainBusinessAty target;

    private View view7f090209;
    private View view7f0902b9;

    @UiThread
    public MainBusinessAty_ViewBinding(MainBusinessAty target) {
        // Searches for the bound views from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainBusinessAty_ViewBinding(final MainBusinessAty target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the text identifies the binding in the error.
        view = Utils.findRequiredView(source, R.id.chongzhi_tv, "method 'onClick'");
        view7f090209 = view;
        // Rapid repeat clicks are collapsed, so onClick does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confir, "method 'onClick'");
        view7f0902b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A repeated unbind is rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Clearing the listeners stops the views from holding on to the activity.
        view7f090209.setOnClickListener(null);
        view7f090209 = null;
        view7f0902b9.setOnClickListener(null);
        view7f0902b9 = null;
    }
}
