/*
 * Binds the five VisitControl fields from an inflated view tree in the constructor and clears them
 * in unbind. A second unbind throws instead of running twice.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class VisitControl_ViewBinding implements Unbinder {
    private VisitControl target;

    public VisitControl_ViewBinding(VisitControl target, View source) {
        this.target = target;

        // findRequiredView returns the view without a type check, matching the plain View field.
        // It still throws if the id is missing from source.
        target.back = Utils.findRequiredView(source, R.id.back_black_container, "field 'back'");
        // Typed lookups throw if the view found under the id is not of the requested class.
        target.title = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'title'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.root_refresh = Utils.findRequiredViewAsType(source, R.id.root_refresh, "field 'root_refresh'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VisitControl target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so the check above rejects any later unbind.
        this.target = null;

        target.back = null;
        target.title = null;
        target.refresh = null;
        target.recycler = null;
        target.root_refresh = null;
    }
}
