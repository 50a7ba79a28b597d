/*
 * Finds the recycler and refresh views of a ProjectCaseFragmentManager in its inflated layout and
 * sets them on the fragment; unbind clears them again. findRequiredViewAsType fails when an id is
 * missing or has the wrong type. unbind works once and throws IllegalStateException if called
 * again.
 */
package com.meltatro.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class ProjectCaseFragmentManager_ViewBinding implements Unbinder {
    private ProjectCaseFragmentManager target;

    public ProjectCaseFragmentManager_ViewBinding(ProjectCaseFragmentManager target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProjectCaseFragmentManager target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the views lets the fragment drop its references to the old layout.
        target.recycler = null;
        target.refresh = null;
    }
}
