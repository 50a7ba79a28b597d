/*
 * Looks up the five views PackageValueActivity needs by id under a root view and writes them into
 * the activity's fields. back stays a plain View, while the others are cast to their declared
 * types, and a missing or mismatched view fails with the quoted field name. unbind drops the
 * stored target first, so a second call throws, and then nulls every bound field.
 */
package com.meltatro.app.ui.vip;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;

public class PackageValueActivity_ViewBinding implements Unbinder {
  private PackageValueActivity target;

  public PackageValueActivity_ViewBinding(PackageValueActivity target) {
    // The one-argument form roots the lookup at the window decor view, so the content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PackageValueActivity_ViewBinding(PackageValueActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.tab_vip = Utils.findRequiredViewAsType(source, R.id.tab_vip, "field 'tab_vip'", SlidingTabLayout.class);
    target.viewpage_vip = Utils.findRequiredViewAsType(source, R.id.viewpage_vip, "field 'viewpage_vip'", ViewPager.class);
    target.title_share_to_package_value = Utils.findRequiredViewAsType(source, R.id.title_share_to_package_value, "field 'title_share_to_package_value'", LinearLayout.class);
    target.quanyi_share = Utils.findRequiredViewAsType(source, R.id.quanyi_share, "field 'quanyi_share'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PackageValueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tab_vip = null;
    target.viewpage_vip = null;
    target.title_share_to_package_value = null;
    target.quanyi_share = null;
  }
}
