/*
 * Binds the chooser activity's views and click handlers. The constructor finds each required view
 * by id, assigns the sidebar, list and three labels to the activity's fields, and sends clicks on
 * the labels and the outside area to the activity's onClick through debouncing listeners. unbind
 * clears those fields and listeners, and a second call throws.
 */
package com.meltatro.app.ui.machine_lease;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.SidebarV7;

public class CityChooeseLevelActivity_ViewBinding implements Unbinder {
  private CityChooeseLevelActivity target;

  private View shengView;

  private View shiView;

  private View xianView;

  private View emptyView;

  public CityChooeseLevelActivity_ViewBinding(CityChooeseLevelActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public CityChooeseLevelActivity_ViewBinding(final CityChooeseLevelActivity target, View source) {
    this.target = target;

    View view;
    target.sidebarV7 = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sidebarV7'", SidebarV7.class);
    target.cityRecycler = Utils.findRequiredViewAsType(source, R.id.city_recycler, "field 'cityRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sheng, "field 'sheng' and method 'onClick'");
    target.sheng = Utils.castView(view, R.id.sheng, "field 'sheng'", TextView.class);
    shengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shi, "field 'shi' and method 'onClick'");
    target.shi = Utils.castView(view, R.id.shi, "field 'shi'", TextView.class);
    shiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xian, "field 'xian' and method 'onClick'");
    target.xian = Utils.castView(view, R.id.xian, "field 'xian'", TextView.class);
    xianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The outside area only gets a click handler; no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.empty_view, "method 'onClick'");
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CityChooeseLevelActivity target = this.target;
    // The target is set to null right after this check, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sidebarV7 = null;
    target.cityRecycler = null;
    target.sheng = null;
    target.shi = null;
    target.xian = null;

    // Removing each listener drops its reference to the activity, so the views no longer hold it
    // after unbind.
    shengView.setOnClickListener(null);
    shengView = null;
    shiView.setOnClickListener(null);
    shiView = null;
    xianView.setOnClickListener(null);
    xianView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
