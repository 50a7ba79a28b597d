/*
 * Binds RecommendAty's views for ButterKnife. The one-argument constructor searches the window's
 * decor view. The two-argument constructor assigns view_pager, title_fl and line_view from the
 * given root, and fails if a required id is missing or is of the wrong type. unbind clears those
 * fields.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class RecommendAty_ViewBinding implements Unbinder {
  private RecommendAty target;

  public RecommendAty_ViewBinding(RecommendAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendAty_ViewBinding(RecommendAty target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'view_pager'", ViewPager.class);
    target.title_fl = Utils.findRequiredView(source, R.id.title_fl, "field 'title_fl'");
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
  }

  @Override
  public void unbind() {
    RecommendAty target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.title_fl = null;
    target.line_view = null;
  }
}
