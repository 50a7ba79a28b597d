/*
 * Connects the widgets of an inflated view tree to the public fields of a ServiceMainControl and
 * later releases them. The constructor looks up each id under source, casts the view to the
 * field's declared type and stores it straight into the target. unbind drops the target and nulls
 * the same fields. The constructor must run before any of those fields is read, and unbind works
 * once per instance: a second call finds target already null and throws.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.ScrollTextView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Implements Butter Knife's Unbinder, so a caller keeps this object as the handle for releasing
 * the bound views.
 */
public class ServiceMainControl_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; it becomes null after unbind, and that is how a
   * repeated unbind is detected.
   */
  private ServiceMainControl target;

  /**
   * Every lookup here is required. If source has no view with the id, or the view is not of the
   * requested class, Utils throws IllegalStateException naming the quoted field. A layout change
   * that removes or retypes one of these ids therefore fails at bind time, not later with a
   * NullPointerException.
   */
  public ServiceMainControl_ViewBinding(ServiceMainControl target, View source) {
    this.target = target;

    target.bangzhaofuw = Utils.findRequiredViewAsType(source, R.id.bangzhaofuw, "field 'bangzhaofuw'", ImageView.class);
    target.lvshifuw = Utils.findRequiredViewAsType(source, R.id.lvshifuw, "field 'lvshifuw'", ImageView.class);
    target.serviceTab = Utils.findRequiredViewAsType(source, R.id.service_tab, "field 'serviceTab'", TabLayout.class);
    target.serviceViewpager = Utils.findRequiredViewAsType(source, R.id.service_viewpager, "field 'serviceViewpager'", ViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.bac = Utils.findRequiredViewAsType(source, R.id.bac, "field 'bac'", TextView.class);
    // Ids ending in an underscore are separate from their unsuffixed partners (bac and bac_, ll
    // and ll_, kefu and kefu_, and so on), so the tree under source must contain both views of
    // each pair.
    target.bac_ = Utils.findRequiredViewAsType(source, R.id.bac_, "field 'bac_'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", RelativeLayout.class);
    // The field name differs from the id here: scrollView is filled from nest_scrollview, so
    // renaming either side means editing this line.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nest_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.service_recycler = Utils.findRequiredViewAsType(source, R.id.service_recycler, "field 'service_recycler'", RecyclerView.class);
    target.main_page_search = Utils.findRequiredViewAsType(source, R.id.main_page_search, "field 'main_page_search'", TextView.class);
    target.main_page_search_ = Utils.findRequiredViewAsType(source, R.id.main_page_search_, "field 'main_page_search_'", TextView.class);
    target.mian_page_location = Utils.findRequiredViewAsType(source, R.id.mian_page_location, "field 'mian_page_location'", LinearLayout.class);
    target.mian_page_location_ = Utils.findRequiredViewAsType(source, R.id.mian_page_location_, "field 'mian_page_location_'", LinearLayout.class);
    target.mian_page_location_text = Utils.findRequiredViewAsType(source, R.id.mian_page_location_text, "field 'mian_page_location_text'", TextView.class);
    target.mian_page_location_text_ = Utils.findRequiredViewAsType(source, R.id.mian_page_location_text_, "field 'mian_page_location_text_'", TextView.class);
    target.parent_scroll = Utils.findRequiredViewAsType(source, R.id.parent_scroll, "field 'parent_scroll'", LinearLayout.class);
    target.scroll_text_container = Utils.findRequiredViewAsType(source, R.id.scroll_text_container, "field 'scroll_text_container'", LinearLayout.class);
    // The cast to ScrollTextView, and likewise to MZBannerView and FontIconView below, only
    // succeeds if the layout declares the view with that class or a subclass.
    target.scroll_text = Utils.findRequiredViewAsType(source, R.id.scroll_text, "field 'scroll_text'", ScrollTextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.banner_container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'banner_container'", LinearLayout.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", FontIconView.class);
    target.kefu_ = Utils.findRequiredViewAsType(source, R.id.kefu_, "field 'kefu_'", FontIconView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", LinearLayout.class);
    target.ll_pare = Utils.findRequiredViewAsType(source, R.id.ll_pare, "field 'll_pare'", LinearLayout.class);
    target.ll_flow_parent = Utils.findRequiredViewAsType(source, R.id.ll_flow_parent, "field 'll_flow_parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local and clearing the field first means this binding already
    // refuses further unbinds while the views are being released.
    ServiceMainControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the target holds no views from the
    // released tree. A field added to the constructor needs a matching line here.
    target.bangzhaofuw = null;
    target.lvshifuw = null;
    target.serviceTab = null;
    target.serviceViewpager = null;
    target.appBar = null;
    target.bac = null;
    target.bac_ = null;
    target.ll = null;
    target.ll_ = null;
    target.scrollView = null;
    target.service_recycler = null;
    target.main_page_search = null;
    target.main_page_search_ = null;
    target.mian_page_location = null;
    target.mian_page_location_ = null;
    target.mian_page_location_text = null;
    target.mian_page_location_text_ = null;
    target.parent_scroll = null;
    target.scroll_text_container = null;
    target.scroll_text = null;
    target.banner = null;
    target.banner_container = null;
    target.kefu = null;
    target.kefu_ = null;
    target.fab = null;
    target.ll_pare = null;
    target.ll_flow_parent = null;
  }
}
