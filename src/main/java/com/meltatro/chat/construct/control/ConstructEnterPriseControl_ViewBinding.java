/*
 * Fills and clears the public widget fields of a ConstructEnterPriseControl. The constructor looks
 * up each field's id in the supplied source View through ButterKnife's Utils and writes the result
 * straight into the target, and unbind later sets every field back to null. Each instance supports
 * one bind followed by one unbind, and a second unbind throws.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.widget.MyListView;
import com.zhouwei.mzbanner.MZBannerView;

public class ConstructEnterPriseControl_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also serves as the flag that detects a repeated
   * unbind.
   */
  private ConstructEnterPriseControl target;

  public ConstructEnterPriseControl_ViewBinding(ConstructEnterPriseControl target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with IllegalStateException when the id is absent from source or
    // the view found is not of the given class. The quoted field name goes into that message, so
    // renaming a field means updating its string here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.qiye_list_rv = Utils.findRequiredViewAsType(source, R.id.qiye_list_rv, "field 'qiye_list_rv'", RecyclerView.class);
    target.youzhi_lv = Utils.findRequiredViewAsType(source, R.id.youzhi_lv, "field 'youzhi_lv'", MyListView.class);
    target.youzhi_conatainer = Utils.findRequiredViewAsType(source, R.id.youzhi_conatainer, "field 'youzhi_conatainer'", LinearLayout.class);
    target.enter_more_prise = Utils.findRequiredViewAsType(source, R.id.enter_more_prise, "field 'enter_more_prise'", LinearLayout.class);
    target.shenqing_ll = Utils.findRequiredViewAsType(source, R.id.shenqing_ll, "field 'shenqing_ll'", LinearLayout.class);
    target.shop_ll = Utils.findRequiredViewAsType(source, R.id.shop_ll, "field 'shop_ll'", LinearLayout.class);
    // Plain findRequiredView is used for fields declared as View. It checks presence only, since
    // any view fits that type.
    target.shenqing_tankuang_il = Utils.findRequiredView(source, R.id.shenqing_tankuang_il, "field 'shenqing_tankuang_il'");
    target.layout_view = Utils.findRequiredView(source, R.id.layout_view, "field 'layout_view'");
    target.guanbi_iv_1 = Utils.findRequiredView(source, R.id.guanbi_iv_1, "field 'guanbi_iv_1'");
    target.gys_name_tv = Utils.findRequiredViewAsType(source, R.id.gys_name_tv, "field 'gys_name_tv'", TextView.class);
    target.top_line = Utils.findRequiredViewAsType(source, R.id.top_line, "field 'top_line'", TextView.class);
    target.gys_jieshao_tv = Utils.findRequiredViewAsType(source, R.id.gys_jieshao_tv, "field 'gys_jieshao_tv'", TextView.class);
    target.woyaoruzhu = Utils.findRequiredViewAsType(source, R.id.woyaoruzhu, "field 'woyaoruzhu'", ImageView.class);
    target.woyaoruzhu_container = Utils.findRequiredView(source, R.id.woyaoruzhu_container, "field 'woyaoruzhu_container'");
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coll_layout = Utils.findRequiredViewAsType(source, R.id.coll_layout, "field 'coll_layout'", CollapsingToolbarLayout.class);
    target.search_do = Utils.findRequiredViewAsType(source, R.id.search_do, "field 'search_do'", LinearLayout.class);
    target.refres = Utils.findRequiredViewAsType(source, R.id.refres, "field 'refres'", SmartRefreshLayout.class);
    target.main_page_search = Utils.findRequiredViewAsType(source, R.id.main_page_search, "field 'main_page_search'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // control while any later call sees null.
    ConstructEnterPriseControl target = this.target;
    // Example: bind, unbind, unbind. The first unbind clears all twenty-one fields, and the second
    // finds target null and throws before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the widgets be collected once their hierarchy is released,
    // even if the control object itself is still reachable.
    target.banner = null;
    target.qiye_list_rv = null;
    target.youzhi_lv = null;
    target.youzhi_conatainer = null;
    target.enter_more_prise = null;
    target.shenqing_ll = null;
    target.shop_ll = null;
    target.shenqing_tankuang_il = null;
    target.layout_view = null;
    target.guanbi_iv_1 = null;
    target.gys_name_tv = null;
    target.top_line = null;
    target.gys_jieshao_tv = null;
    target.woyaoruzhu = null;
    target.woyaoruzhu_container = null;
    target.app_bar = null;
    target.toolbar = null;
    target.coll_layout = null;
    target.search_do = null;
    target.refres = null;
    target.main_page_search = null;
  }
}
