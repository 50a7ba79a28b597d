/*
 * Connects CompanyIdentifyInfoActivity's back arrow and title to its fields and sends clicks on
 * both to its onClick method. Both views are also held here so unbind can clear the fields and
 * detach the listeners, after which the binding cannot be reused.
 */
package com.meltatro.app.ui.user.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class CompanyIdentifyInfoActivity_ViewBinding implements Unbinder {
    private CompanyIdentifyInfoActivity target;

    private View view2131296501;

    private View view2131299224;

    public CompanyIdentifyInfoActivity_ViewBinding(CompanyIdentifyInfoActivity target) {
        // Looks up views under the window's decor view, so the layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyIdentifyInfoActivity_ViewBinding(CompanyIdentifyInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
        target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
        view2131296501 = view;
        // A repeat click arriving before the first is handled is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tite_center_text, "field 'titeCenterText' and method 'onClick'");
        target.titeCenterText = Utils.castView(view, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        view2131299224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyIdentifyInfoActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBlack = null;
        target.titeCenterText = null;

        // Removing the listeners releases the anonymous classes that capture the activity.
        view2131296501.setOnClickListener(null);
        view2131296501 = null;
        view2131299224.setOnClickListener(null);
        view2131299224 = null;
    }
}
