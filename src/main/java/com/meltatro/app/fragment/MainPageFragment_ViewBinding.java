/*
 * Binds the fragment's annotated view fields: the constructor looks up each required view by id in
 * the source view and assigns it with the expected type. Butter Knife's findRequiredViewAsType
 * throws if an id is missing or has the wrong type. unbind nulls every field and the target, so
 * the fragment stops holding its views.
 */
package com.meltatro.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;

public class MainPageFragment_ViewBinding implements Unbinder {
  private MainPageFragment target;

  public MainPageFragment_ViewBinding(MainPageFragment target, View source) {
    this.target = target;

    target.mBannerNew = Utils.findRequiredViewAsType(source, R.id.main_page_recycler_banner, "field 'mBannerNew'", MZBannerViewComster.class);
    target.cityChooese = Utils.findRequiredViewAsType(source, R.id.city_cotainer, "field 'cityChooese'", LinearLayout.class);
    target.mian_page_location = Utils.findRequiredViewAsType(source, R.id.mian_page_location, "field 'mian_page_location'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.supply_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", FontIconView.class);
    target.to_top = Utils.findRequiredViewAsType(source, R.id.to_top, "field 'to_top'", ImageView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainPageFragment target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerNew = null;
    target.cityChooese = null;
    target.mian_page_location = null;
    target.mRefresh = null;
    target.kefu = null;
    target.to_top = null;
    target.back_iv = null;
  }
}
