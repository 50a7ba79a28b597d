/*
 * Fills and clears the viewPage field of a ZhaoBiaoGongGaoControl. The constructor finds
 * R.id.viewPage under source and casts it to ViewPager. unbind sets the stored controller to null
 * before clearing the field, so a repeated unbind throws instead of clearing twice.
 */
package com.meltatro.chat.construct.control;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZhaoBiaoGongGaoControl_ViewBinding implements Unbinder {
  private ZhaoBiaoGongGaoControl target;

  public ZhaoBiaoGongGaoControl_ViewBinding(ZhaoBiaoGongGaoControl target, View source) {
    this.target = target;

    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ZhaoBiaoGongGaoControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
  }
}
