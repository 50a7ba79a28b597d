/*
 * Binds SearchResultActivity's seven annotated views by resource id into its fields and clears
 * them all on unbind, through the Butter Knife Unbinder contract.
 */
package com.meltatro.app.version_five.aty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.vr_search = Utils.findRequiredViewAsType(source, R.id.vr_search, "field 'vr_search'", ViewPager.class);
        // The separator and the search container are plain View fields, so they are looked up
        // without a type check; the others are checked against their declared classes.
        target.tab_seap = Utils.findRequiredView(source, R.id.tab_seap, "field 'tab_seap'");
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
        target.serach_container = Utils.findRequiredView(source, R.id.serach_container, "field 'serach_container'");
        // Every lookup here throws if the layout lacks the id or holds a different view type.
        target.delete_iv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'delete_iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultActivity target = this.target;
        // A second unbind throws, because the target reference is cleared below before the fields
        // are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.tab = null;
        target.vr_search = null;
        target.tab_seap = null;
        target.search = null;
        target.serach_container = null;
        target.delete_iv = null;
    }
}
