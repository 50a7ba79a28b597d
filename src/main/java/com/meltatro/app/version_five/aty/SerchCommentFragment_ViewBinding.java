/*
 * Binds the six annotated views of a SerchCommentFragment into its fields from a given root view
 * and clears them on unbind, through the Butter Knife Unbinder contract.
 */
package com.meltatro.app.version_five.aty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.TitleFilterView;

public class SerchCommentFragment_ViewBinding implements Unbinder {
    private SerchCommentFragment target;

    /**
     * There is no decor-view constructor, so the caller must pass the fragment's inflated root
     * view.
     */
    @UiThread
    public SerchCommentFragment_ViewBinding(SerchCommentFragment target, View source) {
        this.target = target;

        // Each lookup throws if the root lacks the id or the view has another type, so every
        // subclass layout needs all six views.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.root_refresh = Utils.findRequiredViewAsType(source, R.id.root_refresh, "field 'root_refresh'", LinearLayout.class);
        target.filter_text = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filter_text'", TitleFilterView.class);
        target.to_top = Utils.findRequiredViewAsType(source, R.id.to_top, "field 'to_top'", ImageView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SerchCommentFragment target = this.target;
        // Unbinding works only once; later calls throw because the target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.recyclerView = null;
        target.root_refresh = null;
        target.filter_text = null;
        target.to_top = null;
        target.appBarLayout = null;
    }
}
