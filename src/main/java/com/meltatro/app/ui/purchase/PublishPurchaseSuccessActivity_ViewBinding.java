/*
 * Binds PublishPurchaseSuccessActivity's six view fields under a root view and attaches debounced
 * click listeners to three views, text_statue, back_black_container and top_purcase, each
 * forwarding to the activity's onClick. Only text_statue is both a field and clickable, and the
 * other two serve only as listener sources. The three clickable views are kept here so unbind can
 * detach their listeners after nulling the activity's fields, and unbind works once and throws on
 * a repeat.
 */
package com.meltatro.app.ui.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PublishPurchaseSuccessActivity_ViewBinding implements Unbinder {
    private PublishPurchaseSuccessActivity target;
    private View view7f0900f6;
    private View view7f090b68;
    private View view7f090be9;

    public PublishPurchaseSuccessActivity_ViewBinding(PublishPurchaseSuccessActivity target) {
        // Searches from the window's decor view, so all six field ids and the two listener-only
        // ids must be present in the activity's current window.
        this(target, target.getWindow().getDecorView());
    }

    public PublishPurchaseSuccessActivity_ViewBinding(final PublishPurchaseSuccessActivity target, View source) {
        this.target = target;
        target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        target.recyclerSuccess = Utils.findRequiredViewAsType(source, R.id.recycler_success, "field 'recyclerSuccess'", RecyclerView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.shareWhite = Utils.findRequiredViewAsType(source, R.id.share_white, "field 'shareWhite'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.text_statue, "field 'textStatue' and method 'onClick'");
        target.textStatue = Utils.castView(view, R.id.text_statue, "field 'textStatue'", TextView.class);
        this.view7f090b68 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.moreSupply = Utils.findRequiredViewAsType(source, R.id.more_supply, "field 'moreSupply'", LinearLayout.class);
        // No activity field receives back_black_container, so the description names only the
        // method, yet the view is still required and its absence throws during construction.
        View view2 = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
        this.view7f0900f6 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.top_purcase, "method 'onClick'");
        this.view7f090be9 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PublishPurchaseSuccessActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of touching
        // cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titeCenterText = null;
        target.recyclerSuccess = null;
        target.rightText = null;
        target.shareWhite = null;
        target.textStatue = null;
        target.moreSupply = null;
        // Removing each listener drops the view's link to the activity captured by the anonymous
        // listener.
        this.view7f090b68.setOnClickListener(null);
        this.view7f090b68 = null;
        this.view7f0900f6.setOnClickListener(null);
        this.view7f0900f6 = null;
        this.view7f090be9.setOnClickListener(null);
        this.view7f090be9 = null;
    }
}
