/*
 * Looks up the TabLayout and ViewPager that a ShangjiLaowuControl exposes inside a given root view
 * and stores them on that controller. unbind later sets both fields to null. The binding keeps its
 * reference to the controller only until unbind runs, and unbind may run only once.
 */
package com.meltatro.chat.construct.control;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

public class ShangjiLaowuControl_ViewBinding implements Unbinder {
  private ShangjiLaowuControl target;

  public ShangjiLaowuControl_ViewBinding(ShangjiLaowuControl target, View source) {
    this.target = target;

    target.shangji_fenbao = Utils.findRequiredViewAsType(source, R.id.shangji_fenbao, "field 'shangji_fenbao'", TabLayout.class);
    target.shangji_viewp = Utils.findRequiredViewAsType(source, R.id.shangji_viewp, "field 'shangji_viewp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShangjiLaowuControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shangji_fenbao = null;
    target.shangji_viewp = null;
  }
}
