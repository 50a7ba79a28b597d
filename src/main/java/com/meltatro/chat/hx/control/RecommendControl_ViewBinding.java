/*
 * Binds the twelve view fields of RecommendControl from a source view and clears them on unbind.
 * Lookups run in field order. Ten use typed lookups, and the two fields declared as View use
 * untyped ones. unbind drops the stored target before nulling fields, so only its first call
 * succeeds. Adding a field to RecommendControl means adding it to both methods.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.ScrollImageTextView;
import com.meltatro.chat.hx.widget.DemoViewPager;

public class RecommendControl_ViewBinding implements Unbinder {
    /**
     * Holds the control between construction and unbind. Null afterwards.
     */
    private RecommendControl target;

    public RecommendControl_ViewBinding(RecommendControl target, View source) {
        this.target = target;

        // Every typed lookup throws when its id is absent or of another class, so binding stops
        // partway and later fields stay null.
        target.info_gv = Utils.findRequiredViewAsType(source, R.id.info_gv, "field 'info_gv'", GridView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", LinearLayout.class);
        // The id must resolve to a SmartRefreshLayout, not merely a view of a similar kind.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        // Cast to DemoViewPager to match the field type.
        target.coupon_vp = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'coupon_vp'", DemoViewPager.class);
        target.ruzhu_iv = Utils.findRequiredViewAsType(source, R.id.ruzhu_iv, "field 'ruzhu_iv'", ImageView.class);
        // tab_live uses the untyped lookup, so its view class in the layout can change without
        // changing this line.
        target.tab_live = Utils.findRequiredView(source, R.id.tab_live, "field 'tab_live'");
        target.scroll_text = Utils.findRequiredViewAsType(source, R.id.scroll_text, "field 'scroll_text'", ScrollImageTextView.class);
        target.scroll_text_ll = Utils.findRequiredViewAsType(source, R.id.scroll_text_ll, "field 'scroll_text_ll'", LinearLayout.class);
        target.layout_view = Utils.findRequiredView(source, R.id.layout_view, "field 'layout_view'");
    }

    @Override
    public void unbind() {
        RecommendControl target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes repeat calls throw at the previous check.
        this.target = null;

        target.info_gv = null;
        target.coordinatorLayout = null;
        target.tabLayout = null;
        target.appBarLayout = null;
        target.headLayout = null;
        target.mSwipeRefreshLayout = null;
        target.coupon_vp = null;
        target.ruzhu_iv = null;
        target.tab_live = null;
        target.scroll_text = null;
        target.scroll_text_ll = null;
        // All twelve fields are now null, so none of them still references a view from the
        // released layout.
        target.layout_view = null;
    }
}
