/*
 * Connects PointDetailsActivity to its layout. The constructor looks up five views under source,
 * stores them in the activity's fields, and gives back_black and go_pay debouncing click listeners
 * that forward to the activity's onClick. unbind reverses all of this: it clears the fields,
 * detaches the listeners and drops its own view references. A second call to unbind throws.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

public class PointDetailsActivity_ViewBinding implements Unbinder {
  private PointDetailsActivity target;

  private View view7f0900f5;

  private View view7f0904d0;

  /**
   * With no root given, the search covers the window's whole decor view.
   */
  public PointDetailsActivity_ViewBinding(PointDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointDetailsActivity_ViewBinding(final PointDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws at bind time if the id is missing from the layout or the view
    // has another type.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    // bottomLine is declared as a plain View, so no cast is made.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.currentPoint = Utils.findRequiredViewAsType(source, R.id.current_point, "field 'currentPoint'", TextView.class);
    target.pointTab = Utils.findRequiredViewAsType(source, R.id.point_tab, "field 'pointTab'", TabLayout.class);
    target.pointVr = Utils.findRequiredViewAsType(source, R.id.point_vr, "field 'pointVr'", ViewPager.class);
    view7f0900f5 = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    // The clicked view is passed on unchanged, so the activity can switch on its id.
    view7f0900f5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0904d0 = Utils.findRequiredView(source, R.id.go_pay, "method 'onClick'");
    view7f0904d0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above.
    this.target = null;

    target.titeCenterText = null;
    target.bottomLine = null;
    target.currentPoint = null;
    target.pointTab = null;
    target.pointVr = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f0904d0.setOnClickListener(null);
    view7f0904d0 = null;
  }
}
