/*
 * Binds the fourteen view fields of PackageValueFragment from an inflated root view and clears
 * them again. The constructor looks up each id in source with ButterKnife's required-view helpers,
 * which throw when a view is missing or has the wrong type, so the layout must contain every id
 * listed. unbind drops the target and nulls every field, and a second call throws
 * IllegalStateException.
 */
package com.meltatro.app.ui.vip;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PackageValueFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as cleared.
   */
  private PackageValueFragment target;

  public PackageValueFragment_ViewBinding(PackageValueFragment target, View source) {
    this.target = target;

    // The field day_spend is filled from the id day_spend_pak, so the field name and the id differ
    // here.
    target.day_spend = Utils.findRequiredViewAsType(source, R.id.day_spend_pak, "field 'day_spend'", TextView.class);
    target.jiesuo_count = Utils.findRequiredViewAsType(source, R.id.jiesuo_count, "field 'jiesuo_count'", TextView.class);
    target.jiesuo_count_zhao = Utils.findRequiredViewAsType(source, R.id.jiesuo_count_zhao, "field 'jiesuo_count_zhao'", TextView.class);
    target.jiesuo_count_zhong = Utils.findRequiredViewAsType(source, R.id.jiesuo_count_zhong, "field 'jiesuo_count_zhong'", TextView.class);
    target.jiesuo_count_en = Utils.findRequiredViewAsType(source, R.id.jiesuo_count_en, "field 'jiesuo_count_en'", TextView.class);
    target.jiesuo_count_shangji = Utils.findRequiredViewAsType(source, R.id.jiesuo_count_shangji, "field 'jiesuo_count_shangji'", TextView.class);
    target.jiesuo_count_phone = Utils.findRequiredViewAsType(source, R.id.jiesuo_count_phone, "field 'jiesuo_count_phone'", TextView.class);
    target.price_now = Utils.findRequiredViewAsType(source, R.id.price_now, "field 'price_now'", TextView.class);
    target.price_ori = Utils.findRequiredViewAsType(source, R.id.price_ori, "field 'price_ori'", TextView.class);
    // The field is a plain View, so the untyped lookup is used and no cast is checked.
    target.price_ori_container = Utils.findRequiredView(source, R.id.price_ori_container, "field 'price_ori_container'");
    target.submit_order = Utils.findRequiredViewAsType(source, R.id.submit_order, "field 'submit_order'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.container_bg = Utils.findRequiredViewAsType(source, R.id.container_bg, "field 'container_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PackageValueFragment target = this.target;
    // Makes unbind single-use: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
    target.day_spend = null;
    target.jiesuo_count = null;
    target.jiesuo_count_zhao = null;
    target.jiesuo_count_zhong = null;
    target.jiesuo_count_en = null;
    target.jiesuo_count_shangji = null;
    target.jiesuo_count_phone = null;
    target.price_now = null;
    target.price_ori = null;
    target.price_ori_container = null;
    target.submit_order = null;
    target.web_view = null;
    target.scroll_view = null;
    target.container_bg = null;
  }
}
