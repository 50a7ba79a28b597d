/*
 * Looks up the search bar views in a root view, stores them on a Home_5_0_Search_Control, and
 * clears them again on unbind. It also serves as the base of the home page binding, whose
 * constructor calls this one first and whose unbind calls this one last.
 */
package com.meltatro.app._contract;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class Home_5_0_Search_Control_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks this binder as already released.
   */
  private Home_5_0_Search_Control target;

  public Home_5_0_Search_Control_ViewBinding(Home_5_0_Search_Control target, View source) {
    this.target = target;

    // Every id must be present in source with a compatible type, or the constructor throws and the
    // fields after the failing one stay unset.
    target.bac = Utils.findRequiredViewAsType(source, R.id.bac, "field 'bac'", LinearLayout.class);
    target.chooese_address = Utils.findRequiredViewAsType(source, R.id.chooese_address, "field 'chooese_address'", LinearLayout.class);
    target.mian_page_location = Utils.findRequiredViewAsType(source, R.id.mian_page_location, "field 'mian_page_location'", TextView.class);
    target.mian_page_location_icon = Utils.findRequiredViewAsType(source, R.id.mian_page_location_icon, "field 'mian_page_location_icon'", FontIconView.class);
    target.main_page_search_ll = Utils.findRequiredViewAsType(source, R.id.main_page_search_ll, "field 'main_page_search_ll'", LinearLayout.class);
    target.main_page_search = Utils.findRequiredViewAsType(source, R.id.main_page_search, "field 'main_page_search'", TextView.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", FontIconView.class);
    target.sousuo_iv = Utils.findRequiredViewAsType(source, R.id.sousuo_iv, "field 'sousuo_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    Home_5_0_Search_Control target = this.target;
    // Throws on a repeat call, because the first call nulls this.target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bac = null;
    target.chooese_address = null;
    target.mian_page_location = null;
    target.mian_page_location_icon = null;
    target.main_page_search_ll = null;
    target.main_page_search = null;
    target.kefu = null;
    target.sousuo_iv = null;
  }
}
