/*
 * Connects ResumeScanActivity's three annotated fields and its back-button handler to views in the
 * layout, and undoes this in unbind. The one-argument constructor searches the window's decor
 * view. Each required lookup throws if its view is missing or has the wrong type.
 */
package com.meltatro.app.ui.employ.resume;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

public class ResumeScanActivity_ViewBinding implements Unbinder {
  private ResumeScanActivity target;

  private View backBlackView;

  public ResumeScanActivity_ViewBinding(ResumeScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeScanActivity_ViewBinding(final ResumeScanActivity target, View source) {
    this.target = target;

    View view;
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.resumenTab = Utils.findRequiredViewAsType(source, R.id.resumen_tab, "field 'resumenTab'", TabLayout.class);
    target.recyclervr = Utils.findRequiredViewAsType(source, R.id.recyclervr, "field 'recyclervr'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    backBlackView = view;
    // The debouncing listener ignores clicks that follow too quickly, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResumeScanActivity target = this.target;
    // Clearing the target first makes unbind work only once. A second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.resumenTab = null;
    target.recyclervr = null;

    backBlackView.setOnClickListener(null);
    backBlackView = null;
  }
}
