/*
 * Fills and clears the five view fields of a FastMatchControl. The constructor looks up each id in
 * source and throws if one is missing or has the wrong type. unbind nulls the same fields and
 * refuses a second call.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;

public class FastMatchControl_ViewBinding implements Unbinder {
  private FastMatchControl target;

  public FastMatchControl_ViewBinding(FastMatchControl target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.supei_banner, "field 'banner'", MZBannerViewComster.class);
    target.supei_recycler = Utils.findRequiredViewAsType(source, R.id.supei_recycler, "field 'supei_recycler'", RecyclerView.class);
    target.supei_refresh = Utils.findRequiredViewAsType(source, R.id.supei_refresh, "field 'supei_refresh'", SmartRefreshLayout.class);
    // No type argument here because the field is a plain View, so any view carrying this id is
    // accepted.
    target.back_black_container = Utils.findRequiredView(source, R.id.back_black_container, "field 'back_black_container'");
    target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
  }

  @Override
  public void unbind() {
    FastMatchControl target = this.target;
    // Throws if unbind already ran, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.supei_recycler = null;
    target.supei_refresh = null;
    target.back_black_container = null;
    target.tite_center_text = null;
  }
}
