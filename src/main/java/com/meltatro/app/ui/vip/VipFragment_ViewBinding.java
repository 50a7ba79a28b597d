/*
 * Binds the twenty-one view fields of VipFragment from an inflated root view and clears them
 * again. The constructor finds each id in source with ButterKnife's required-view helpers, which
 * throw when a view is missing or has the wrong type, so the layout must provide every id listed.
 * unbind drops the target reference and nulls each field, and calling it a second time throws
 * IllegalStateException.
 */
package com.meltatro.app.ui.vip;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.AmountView;
import com.meltatro.app.view.ScrollTextView;

public class VipFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null means the bindings are cleared.
   */
  private VipFragment target;

  public VipFragment_ViewBinding(VipFragment target, View source) {
    this.target = target;

    target.vip_tiyan = Utils.findRequiredViewAsType(source, R.id.vip_tiyan, "field 'vip_tiyan'", LinearLayout.class);
    target.vip_normal = Utils.findRequiredViewAsType(source, R.id.vip_normal, "field 'vip_normal'", LinearLayout.class);
    // This day_spend comes from the id day_spend, while PackageValueFragment's field of the same
    // name uses day_spend_pak, so each layout keeps its own id.
    target.day_spend = Utils.findRequiredViewAsType(source, R.id.day_spend, "field 'day_spend'", TextView.class);
    target.price_now = Utils.findRequiredViewAsType(source, R.id.price_now, "field 'price_now'", TextView.class);
    target.price_orignal = Utils.findRequiredViewAsType(source, R.id.price_orignal, "field 'price_orignal'", TextView.class);
    // kefu and open_time_container are plain View fields, so they use the untyped lookup with no
    // type check.
    target.kefu = Utils.findRequiredView(source, R.id.kefu, "field 'kefu'");
    target.submit_order = Utils.findRequiredViewAsType(source, R.id.submit_order, "field 'submit_order'", TextView.class);
    target.desc_web = Utils.findRequiredViewAsType(source, R.id.desc_web, "field 'desc_web'", WebView.class);
    target.chooese_prin = Utils.findRequiredViewAsType(source, R.id.chooese_prin, "field 'chooese_prin'", LinearLayout.class);
    target.prince = Utils.findRequiredViewAsType(source, R.id.prince, "field 'prince'", TextView.class);
    target.style_vip = Utils.findRequiredViewAsType(source, R.id.style_vip, "field 'style_vip'", TextView.class);
    target.tiyan_time = Utils.findRequiredViewAsType(source, R.id.tiyan_time, "field 'tiyan_time'", TextView.class);
    target.tiyan_sheng = Utils.findRequiredViewAsType(source, R.id.tiyan_sheng, "field 'tiyan_sheng'", TextView.class);
    target.vip_text = Utils.findRequiredViewAsType(source, R.id.vip_text, "field 'vip_text'", TextView.class);
    // The field scroll_text is filled from the id scroll_text_vip; the name and the id differ.
    target.scroll_text = Utils.findRequiredViewAsType(source, R.id.scroll_text_vip, "field 'scroll_text'", ScrollTextView.class);
    target.amoutview = Utils.findRequiredViewAsType(source, R.id.amoutview, "field 'amoutview'", AmountView.class);
    // SimpleDraweeView is Fresco's image view, so this layout needs Fresco initialized before it
    // is inflated.
    target.order_cover = Utils.findRequiredViewAsType(source, R.id.order_cover, "field 'order_cover'", SimpleDraweeView.class);
    target.type_title_tv = Utils.findRequiredViewAsType(source, R.id.type_title_tv, "field 'type_title_tv'", TextView.class);
    target.open_time_container = Utils.findRequiredView(source, R.id.open_time_container, "field 'open_time_container'");
    target.open_time = Utils.findRequiredViewAsType(source, R.id.open_time, "field 'open_time'", TextView.class);
    target.xieyi_ll = Utils.findRequiredViewAsType(source, R.id.xieyi_ll, "field 'xieyi_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the guard above.
    this.target = null;

    // Nulling every field releases the views so the fragment holds none of them after unbind.
    target.vip_tiyan = null;
    target.vip_normal = null;
    target.day_spend = null;
    target.price_now = null;
    target.price_orignal = null;
    target.kefu = null;
    target.submit_order = null;
    target.desc_web = null;
    target.chooese_prin = null;
    target.prince = null;
    target.style_vip = null;
    target.tiyan_time = null;
    target.tiyan_sheng = null;
    target.vip_text = null;
    target.scroll_text = null;
    target.amoutview = null;
    target.order_cover = null;
    target.type_title_tv = null;
    target.open_time_container = null;
    target.open_time = null;
    target.xieyi_ll = null;
  }
}
