/*
 * Connects the fragment's four bound fields to views in the given root by id, and fails if any
 * view is missing or of the wrong type. unbind nulls the same fields and drops the target, which
 * is why setData null-checks them.
 */
package com.meltatro.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class SubscribePageFragemnt1_ViewBinding implements Unbinder {
    private SubscribePageFragemnt1 target;

    public SubscribePageFragemnt1_ViewBinding(SubscribePageFragemnt1 target, View source) {
        this.target = target;

        target.subscreContainer = Utils.findRequiredViewAsType(source, R.id.subscre_container, "field 'subscreContainer'", LinearLayout.class);
        target.datacontainer = Utils.findRequiredViewAsType(source, R.id.sub_data_container, "field 'datacontainer'", LinearLayout.class);
        target.startScrible = Utils.findRequiredViewAsType(source, R.id.start_scrible, "field 'startScrible'", TextView.class);
        target.title_ll = Utils.findRequiredView(source, R.id.title_ll, "field 'title_ll'");
    }

    @Override
    public void unbind() {
        SubscribePageFragemnt1 target = this.target;
        // A second unbind throws because the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subscreContainer = null;
        target.datacontainer = null;
        target.startScrible = null;
        target.title_ll = null;
    }
}
