/*
 * A ButterKnife binding for FactoryProjectManagerDetailsActivity. The constructors look up its six
 * @BindView fields in the view tree, and unbind sets them back to null.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class FactoryProjectManagerDetailsActivity_ViewBinding implements Unbinder {
    private FactoryProjectManagerDetailsActivity target;

    @UiThread
    public FactoryProjectManagerDetailsActivity_ViewBinding(FactoryProjectManagerDetailsActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FactoryProjectManagerDetailsActivity_ViewBinding(FactoryProjectManagerDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has the wrong type. The message
        // names the field, for example "field 'titleBackToFrom'".
        target.titleBackToFrom = Utils.findRequiredViewAsType(source, R.id.title_back_to_from, "field 'titleBackToFrom'", LinearLayout.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.managerName = Utils.findRequiredViewAsType(source, R.id.manager_name, "field 'managerName'", TextView.class);
        target.manageRegiseNumber = Utils.findRequiredViewAsType(source, R.id.manage_regise_number, "field 'manageRegiseNumber'", TextView.class);
        target.projectLast = Utils.findRequiredViewAsType(source, R.id.project_last, "field 'projectLast'", TextView.class);
        target.dawei = Utils.findRequiredViewAsType(source, R.id.dawei, "field 'dawei'", TextView.class);
    }

    @Override
    public void unbind() {
        FactoryProjectManagerDetailsActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBackToFrom = null;
        target.titleName = null;
        target.managerName = null;
        target.manageRegiseNumber = null;
        target.projectLast = null;
        target.dawei = null;
    }
}
