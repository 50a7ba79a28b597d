/*
 * Binds the refresh layout, the recycler and the root row of ExcellentProjectFrgment in the
 * constructor, and nulls them on unbind.
 */
package com.meltatro.app.ui.puchasego.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class ExcellentProjectFrgment_ViewBinding implements Unbinder {
    private ExcellentProjectFrgment target;

    public ExcellentProjectFrgment_ViewBinding(ExcellentProjectFrgment target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view found there is not a
        // SmartRefreshLayout.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.root_refresh = Utils.findRequiredViewAsType(source, R.id.root_refresh, "field 'root_refresh'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExcellentProjectFrgment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Leaves the fragment's fields null. initData dereferences refresh directly, so it would
        // fail if run after this.
        target.refresh = null;
        target.recycler = null;
        target.root_refresh = null;
    }
}
