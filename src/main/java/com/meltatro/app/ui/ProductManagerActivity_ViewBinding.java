/*
 * Wires the views of a ProductManagerActivity layout into its fields and routes clicks on the
 * title, back and share views to the activity's onClick. The constructor looks up each view under
 * the given root and stores the title text, header image and three text fields on the target. It
 * also keeps the clickable views so unbind can detach their listeners. unbind clears those fields
 * and listeners, and a second call throws.
 */
package com.meltatro.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class ProductManagerActivity_ViewBinding implements Unbinder {
    private ProductManagerActivity target;
    private View titleNameClick;
    private View backClick;
    private View shareClick;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * before this runs.
     */
    public ProductManagerActivity_ViewBinding(ProductManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductManagerActivity_ViewBinding(final ProductManagerActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message that findRequiredView
        // throws when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.title_name, "field 'titleName' and method 'onClick'");
        target.titleName = Utils.castView(view, R.id.title_name, "field 'titleName'", TextView.class);
        this.titleNameClick = view;
        // The debouncing listener drops clicks that follow too closely on an earlier one, so a
        // rapid double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.productHeadShop = Utils.findRequiredViewAsType(source, R.id.product_head_shop, "field 'productHeadShop'", SimpleDraweeView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.aposition = Utils.findRequiredViewAsType(source, R.id.aposition, "field 'aposition'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_back_to_from, "method 'onClick'");
        this.backClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_share_to, "method 'onClick'");
        this.shareClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void unbind() {
        // Copying target into a local and nulling the field first means a repeated call finds null
        // and throws instead of clearing twice.
        ProductManagerActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.titleName = null;
            target.productHeadShop = null;
            target.company = null;
            target.address = null;
            target.aposition = null;
            this.titleNameClick.setOnClickListener(null);
            this.titleNameClick = null;
            this.backClick.setOnClickListener(null);
            this.backClick = null;
            this.shareClick.setOnClickListener(null);
            this.shareClick = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
