/*
 * Binds ResumeListActivity's four annotated views by resource id into its fields and clears them
 * again on unbind, through the Butter Knife Unbinder contract.
 */
package com.meltatro.app.version_five.aty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

public class ResumeListActivity_ViewBinding implements Unbinder {
    private ResumeListActivity target;

    @UiThread
    public ResumeListActivity_ViewBinding(ResumeListActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResumeListActivity_ViewBinding(ResumeListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, so a layout
        // missing any of these views fails here.
        target.vr_search = Utils.findRequiredViewAsType(source, R.id.vr_search, "field 'vr_search'", ViewPager.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.back_black_container = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back_black_container'", LinearLayout.class);
        target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResumeListActivity target = this.target;
        // Unbinding is allowed only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vr_search = null;
        target.tab = null;
        target.back_black_container = null;
        target.tite_center_text = null;
    }
}
