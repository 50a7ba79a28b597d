/*
 * Connects MessageActivityImageDetailsActivity to its views. The constructor finds the five
 * required views by id, stores them in the activity's fields, and attaches a debounced click
 * listener to the back container that calls the activity's onClick. unbind reverses all of this
 * and can succeed only once.
 */
package com.meltatro.app.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class MessageActivityImageDetailsActivity_ViewBinding implements Unbinder {
    private MessageActivityImageDetailsActivity target;
    private View view;

    public MessageActivityImageDetailsActivity_ViewBinding(MessageActivityImageDetailsActivity target) {
        // With no explicit root, views are looked up under the window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MessageActivityImageDetailsActivity_ViewBinding(MessageActivityImageDetailsActivity target, View source) {
        this.target = target;

        target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.look_details = Utils.findRequiredViewAsType(source, R.id.look_details, "field 'look_details'", TextView.class);
        target.look_share = Utils.findRequiredViewAsType(source, R.id.look_share, "field 'look_share'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'mWebView'", WebView.class);
        // The back container is kept in a field so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });

    }

    @Override
    public void unbind() {
        MessageActivityImageDetailsActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titeCenterText = null;
        target.rightText = null;
        target.look_details = null;
        target.look_share = null;
        target.mWebView = null;

        view.setOnClickListener(null);
        view = null;
    }
}
