/*
 * Binds eight views of FactoryPhoneActivity to its fields by resource id, looked up under a root
 * view, and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as that root, so the activity's content must already be set. unbind may run only once: it nulls
 * the target, and a second call throws.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;

public class FactoryPhoneActivity_ViewBinding implements Unbinder {
    private FactoryPhoneActivity target;

    public FactoryPhoneActivity_ViewBinding(FactoryPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FactoryPhoneActivity_ViewBinding(FactoryPhoneActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is absent under
        // the root. The AsType variants also cast to the given class, so a layout whose view has
        // another type fails here rather than later.
        target.filter_container = Utils.findRequiredView(source, R.id.area_filter_container, "field 'filter_container'");
        target.area_filter_text = Utils.findRequiredViewAsType(source, R.id.area_filter_text, "field 'area_filter_text'", TextView.class);
        target.area_filter_icon = Utils.findRequiredViewAsType(source, R.id.area_filter_icon, "field 'area_filter_icon'", FontIconView.class);
        target.main_page_search_560 = Utils.findRequiredViewAsType(source, R.id.main_page_search_560, "field 'main_page_search_560'", EditText.class);
        target.delete_iv_560 = Utils.findRequiredViewAsType(source, R.id.delete_iv_560, "field 'delete_iv_560'", ImageView.class);
        target.search_560 = Utils.findRequiredView(source, R.id.search_560, "field 'search_560'");
        target.top_ll = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'top_ll'", LinearLayout.class);
        target.banner_zhaobiao = Utils.findRequiredViewAsType(source, R.id.banner_zhaobiao, "field 'banner_zhaobiao'", MZBannerViewComster.class);
    }

    @Override
    public void unbind() {
        FactoryPhoneActivity target = this.target;
        // Copying the target to a local first lets its fields be cleared after this.target is
        // nulled, which marks the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filter_container = null;
        target.area_filter_text = null;
        target.area_filter_icon = null;
        target.main_page_search_560 = null;
        target.delete_iv_560 = null;
        target.search_560 = null;
        target.top_ll = null;
        target.banner_zhaobiao = null;
    }
}
