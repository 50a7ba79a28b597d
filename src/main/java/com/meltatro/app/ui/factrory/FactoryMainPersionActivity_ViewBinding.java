/*
 * Assigns the activity's seven BindView fields from a view tree and sets them back to null on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup goes through
 * ButterKnife's Utils, which throws if the id is missing or if the view does not match the
 * expected type. unbind can succeed only once for each binding instance.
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

public class FactoryMainPersionActivity_ViewBinding implements Unbinder {
    private FactoryMainPersionActivity target;

    public FactoryMainPersionActivity_ViewBinding(FactoryMainPersionActivity target) {
        // Delegates to the two-argument constructor, using the activity's whole window as the
        // search root.
        this(target, target.getWindow().getDecorView());
    }

    public FactoryMainPersionActivity_ViewBinding(FactoryMainPersionActivity target, View source) {
        this.target = target;

        target.filter_container = Utils.findRequiredView(source, R.id.area_filter_container, "field 'filter_container'");
        target.area_filter_text = Utils.findRequiredViewAsType(source, R.id.area_filter_text, "field 'area_filter_text'", TextView.class);
        target.area_filter_icon = Utils.findRequiredViewAsType(source, R.id.area_filter_icon, "field 'area_filter_icon'", FontIconView.class);
        target.main_page_search_560 = Utils.findRequiredViewAsType(source, R.id.main_page_search_560, "field 'main_page_search_560'", EditText.class);
        target.delete_iv_560 = Utils.findRequiredViewAsType(source, R.id.delete_iv_560, "field 'delete_iv_560'", ImageView.class);
        target.search_560 = Utils.findRequiredView(source, R.id.search_560, "field 'search_560'");
        target.top_ll = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'top_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FactoryMainPersionActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filter_container = null;
        target.area_filter_text = null;
        target.area_filter_icon = null;
        target.main_page_search_560 = null;
        target.delete_iv_560 = null;
        target.search_560 = null;
        target.top_ll = null;
    }
}
