/*
 * Looks up six views of a FindServiceControl inside the source view, assigns them to its fields
 * and clears them again on unbind. Each lookup throws, naming the field, when the id is missing or
 * the view has a different class.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class FindServiceControl_ViewBinding implements Unbinder {
  private FindServiceControl target;

  public FindServiceControl_ViewBinding(FindServiceControl target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_con, "field 'back'", LinearLayout.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", FontIconView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    // The order of lookups is free, since each one is independent and writes only its own field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.shop_details_vr, "field 'mViewPager'", ViewPager.class);
    target.toBeservice = Utils.findRequiredViewAsType(source, R.id.tobe_service, "field 'toBeservice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FindServiceControl target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.kefu = null;
    target.edit = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.toBeservice = null;
  }
}
