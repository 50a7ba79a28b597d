/*
 * Assigns each PurchaseGoControl field the view found under its id in source; unbind releases them
 * and marks the binding spent. Lookups run in field order. When one throws because a view is
 * missing or of another class, construction stops and the fields after it stay null. Code using
 * the control should read these fields only after this constructor returns and before unbind.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;

public class PurchaseGoControl_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is the only record that unbind
   * already ran.
   */
  private PurchaseGoControl target;

  public PurchaseGoControl_ViewBinding(PurchaseGoControl target, View source) {
    this.target = target;

    // Each quoted "field ..." string appears only in the exception message, naming the control
    // field whose id could not be resolved to the requested type.
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
    target.image_jingxuanxm = Utils.findRequiredViewAsType(source, R.id.image_jingxuanxm, "field 'image_jingxuanxm'", ImageView.class);
    target.image_gongkaizhaocai = Utils.findRequiredViewAsType(source, R.id.image_gongkaizhaocai, "field 'image_gongkaizhaocai'", ImageView.class);
    target.zhicai_vr = Utils.findRequiredViewAsType(source, R.id.zhicai_vr, "field 'zhicai_vr'", ViewPager.class);
    target.zhicai_gongkaizhaocai = Utils.findRequiredViewAsType(source, R.id.zhicai_gongkaizhaocai, "field 'zhicai_gongkaizhaocai'", LinearLayout.class);
    target.zhicai_gongkaizhaocai_text = Utils.findRequiredViewAsType(source, R.id.zhicai_gongkaizhaocai_text, "field 'zhicai_gongkaizhaocai_text'", TextView.class);
    target.zhicai_gongkaizhaocai_icon = Utils.findRequiredViewAsType(source, R.id.zhicai_gongkaizhaocai_icon, "field 'zhicai_gongkaizhaocai_icon'", ImageView.class);
    target.zhicai_jingxuanxiang = Utils.findRequiredViewAsType(source, R.id.zhicai_jingxuanxiang, "field 'zhicai_jingxuanxiang'", LinearLayout.class);
    target.zhicai_jingxuanxiang_text = Utils.findRequiredViewAsType(source, R.id.zhicai_jingxuanxiang_text, "field 'zhicai_jingxuanxiang_text'", TextView.class);
    target.zhicai_jingxuanxiang_icon = Utils.findRequiredViewAsType(source, R.id.zhicai_jingxuanxiang_icon, "field 'zhicai_jingxuanxiang_icon'", ImageView.class);
    // AppBarLayout comes from the material library and Toolbar from appcompat. The layout must use
    // those exact classes, not the framework Toolbar, or this typed lookup fails.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.eight_tab_recycler = Utils.findRequiredViewAsType(source, R.id.eight_tab_recycler, "field 'eight_tab_recycler'", RecyclerView.class);
    target.header_view = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'header_view'", SimpleDraweeView.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    // These three use the untyped lookup because their fields are plain View, so only the id's
    // presence is checked.
    target.zhicai_home_icon_renzhen = Utils.findRequiredView(source, R.id.zhicai_home_icon_renzhen, "field 'zhicai_home_icon_renzhen'");
    target.container_container = Utils.findRequiredView(source, R.id.container_container, "field 'container_container'");
    target.zhicai_home_icon_vip = Utils.findRequiredView(source, R.id.zhicai_home_icon_vip, "field 'zhicai_home_icon_vip'");
    // The banners are only found here; this binding sets no pages or adapters on them.
    target.zh_home_banner = Utils.findRequiredViewAsType(source, R.id.zh_home_banner, "field 'zh_home_banner'", MZBannerViewComster.class);
    target.banner_ac_1 = Utils.findRequiredViewAsType(source, R.id.banner_ac_1, "field 'banner_ac_1'", MZBannerViewComster.class);
    target.banner_ac_2 = Utils.findRequiredViewAsType(source, R.id.banner_ac_2, "field 'banner_ac_2'", MZBannerViewComster.class);
    // This is the last lookup, so a missing refresh layout is reported only after every earlier
    // view was found.
    target.smart_go_main_refresh = Utils.findRequiredViewAsType(source, R.id.smart_go_main_refresh, "field 'smart_go_main_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseGoControl target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the control's hold on the view hierarchy; afterwards any of these
    // fields read on the control yields null.
    target.back_iv = null;
    target.tite_center_text = null;
    target.image_jingxuanxm = null;
    target.image_gongkaizhaocai = null;
    target.zhicai_vr = null;
    target.zhicai_gongkaizhaocai = null;
    target.zhicai_gongkaizhaocai_text = null;
    target.zhicai_gongkaizhaocai_icon = null;
    target.zhicai_jingxuanxiang = null;
    target.zhicai_jingxuanxiang_text = null;
    target.zhicai_jingxuanxiang_icon = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.eight_tab_recycler = null;
    target.header_view = null;
    target.nick_name = null;
    target.zhicai_home_icon_renzhen = null;
    target.container_container = null;
    target.zhicai_home_icon_vip = null;
    target.zh_home_banner = null;
    target.banner_ac_1 = null;
    target.banner_ac_2 = null;
    target.smart_go_main_refresh = null;
  }
}
