/*
 * Connects CityChooeseActivity's annotated fields to views found by id under a root view, and
 * sends clicks on get_location, close and country to its onClick. The constructor does every
 * lookup at once and keeps the three clickable views, so unbind can later remove their listeners
 * and clear every field. unbind may run only once per binding.
 */
package com.meltatro.app.ui.machine_lease;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.SidebarV7;

public class CityChooeseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CityChooeseActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View view7f0904c0;

  private View view7f090252;

  private View view7f0902f0;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public CityChooeseActivity_ViewBinding(CityChooeseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityChooeseActivity_ViewBinding(final CityChooeseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.sidebarV7 = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sidebarV7'", SidebarV7.class);
    view = Utils.findRequiredView(source, R.id.get_location, "field 'getLocation' and method 'onClick'");
    target.getLocation = Utils.castView(view, R.id.get_location, "field 'getLocation'", TextView.class);
    view7f0904c0 = view;
    // The debouncing listener drops a click that comes right after one it has just delivered and
    // passes the others to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cityRecycler = Utils.findRequiredViewAsType(source, R.id.city_recycler, "field 'cityRecycler'", RecyclerView.class);
    target.serach_recycler = Utils.findRequiredViewAsType(source, R.id.serach_recycler, "field 'serach_recycler'", RecyclerView.class);
    target.dataContainer = Utils.findRequiredViewAsType(source, R.id.dataContainer, "field 'dataContainer'", LinearLayout.class);
    target.currentCity = Utils.findRequiredViewAsType(source, R.id.current_city, "field 'currentCity'", TextView.class);
    target.current_chooese = Utils.findRequiredViewAsType(source, R.id.current_chooese, "field 'current_chooese'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view7f090252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.country, "method 'onClick'");
    view7f0902f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CityChooeseActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.sidebarV7 = null;
    target.getLocation = null;
    target.cityRecycler = null;
    target.serach_recycler = null;
    target.dataContainer = null;
    target.currentCity = null;
    target.current_chooese = null;

    // Removing the listeners drops the views' references back to the activity.
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
  }
}
