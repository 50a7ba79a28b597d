/*
 * Connects a ProductDetailActivity to its layout. The constructor looks up each required view by
 * resource id, stores it in the matching activity field, and gives five views click listeners that
 * all forward to the activity's single onClick. unbind later undoes all of this. The binding must
 * be constructed before unbind, and unbind may be called only once, because the target field is
 * also the guard against a second call.
 */
package com.meltatro.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.zhouwei.mzbanner.MZBannerView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
    private ProductDetailActivity target;
    /**
     * Each of these five fields keeps a view that was given a listener, so that unbind can remove
     * the listener again.
     */
    private View view7f09029a;
    private View view7f090268;
    private View view7f09017d;
    private View view7f090185;
    private View view7f09040e;

    public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
        // Searches from the window's decor view, so each id can sit anywhere in the activity's
        // view tree; the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing under source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
        target.productHead = Utils.findRequiredViewAsType(source, R.id.product_head, "field 'productHead'", SimpleDraweeView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
        target.companyContract = Utils.findRequiredViewAsType(source, R.id.company_contract, "field 'companyContract'", TextView.class);
        target.companyIntroduct = Utils.findRequiredViewAsType(source, R.id.company_introduct, "field 'companyIntroduct'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.aposition = Utils.findRequiredViewAsType(source, R.id.aposition, "field 'aposition'", TextView.class);
        target.productMiaoshu = Utils.findRequiredViewAsType(source, R.id.product_scripte, "field 'productMiaoshu'", TextView.class);
        target.bannder = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannder'", MZBannerView.class);
        target.collIcon = Utils.findRequiredViewAsType(source, R.id.coll_icon, "field 'collIcon'", FontIconView.class);
        target.collText = Utils.findRequiredViewAsType(source, R.id.coll_text, "field 'collText'", TextView.class);
        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
        // company_container is both a field and a click target, so it is fetched once as a plain
        // View, cast for the field, and that same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.company_container, "field 'company_container' and method 'onClick'");
        target.company_container = Utils.castView(view, R.id.company_container, "field 'company_container'", LinearLayout.class);
        view7f09029a = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled, then passes the view to the activity's shared onClick, which has to tell the
        // sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.productrootView = Utils.findRequiredViewAsType(source, R.id.productrootView, "field 'productrootView'", ScrollView.class);
        // The remaining four click targets are not stored on the activity; only this binding keeps
        // them, for unbind.
        view = Utils.findRequiredView(source, R.id.coll_container, "method 'onClick'");
        view7f090268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_one, "method 'onClick'");
        view7f09017d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_two, "method 'onClick'");
        view7f090185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter_shop, "method 'onClick'");
        view7f09040e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProductDetailActivity target = this.target;
        // A second call finds target already null and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before any other work, so the guard above trips on a later call even
        // if this one fails partway through.
        this.target = null;

        target.productTitle = null;
        target.productPrice = null;
        target.productHead = null;
        target.companyName = null;
        target.companyContract = null;
        target.companyIntroduct = null;
        target.address = null;
        target.aposition = null;
        target.productMiaoshu = null;
        target.bannder = null;
        target.collIcon = null;
        target.collText = null;
        target.bottomContainer = null;
        target.company_container = null;
        target.productrootView = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target, and the views would otherwise keep holding the activity through it.
        view7f09029a.setOnClickListener(null);
        view7f09029a = null;
        view7f090268.setOnClickListener(null);
        view7f090268 = null;
        view7f09017d.setOnClickListener(null);
        view7f09017d = null;
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f09040e.setOnClickListener(null);
        view7f09040e = null;
    }
}
