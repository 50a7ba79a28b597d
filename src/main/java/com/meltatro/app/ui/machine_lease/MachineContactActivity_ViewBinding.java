/*
 * Connects MachineContactActivity's view fields to views in its layout and sends clicks on the
 * home, publish and back views to its onClick. The one-argument constructor binds against the
 * window's decor view. The two-argument constructor looks each view up by id, fails if a required
 * view is missing, and keeps the clickable views so their listeners can be detached later. unbind
 * nulls the activity's fields and removes those listeners, and it can run only once.
 */
package com.meltatro.app.ui.machine_lease;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class MachineContactActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private MachineContactActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f090bd6;

  private View view7f09042a;

  private View view7f0900f5;

  public MachineContactActivity_ViewBinding(MachineContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineContactActivity_ViewBinding(final MachineContactActivity target, View source) {
    this.target = target;

    View view;
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tohome, "field 'tohome' and method 'onClick'");
    target.tohome = Utils.castView(view, R.id.tohome, "field 'tohome'", LinearLayout.class);
    view7f090bd6 = view;
    // DebouncingOnClickListener filters out repeat clicks fired in quick succession before it
    // passes the view on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabuzushou, "field 'fabuzushou' and method 'onClick'");
    target.fabuzushou = Utils.castView(view, R.id.fabuzushou, "field 'fabuzushou'", TextView.class);
    view7f09042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // back_black has no field in the activity; it is looked up only so the click handler can be
    // attached.
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MachineContactActivity target = this.target;
    // Rejects a second unbind, since the target and views are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.bottomLine = null;
    target.recycler = null;
    target.refresh = null;
    target.tohome = null;
    target.fabuzushou = null;

    view7f090bd6.setOnClickListener(null);
    view7f090bd6 = null;
    view7f09042a.setOnClickListener(null);
    view7f09042a = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
  }
}
