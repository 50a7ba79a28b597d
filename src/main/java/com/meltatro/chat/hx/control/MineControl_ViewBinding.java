/*
 * Binds every MineControl field from one source view in the constructor and clears them in unbind.
 * Each lookup is required, so the view passed in must contain all twenty-two ids with the expected
 * classes, or the constructor throws an IllegalStateException naming the field; fields set before
 * the failing line stay assigned. The binding holds target until unbind, and any further unbind
 * call throws.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.SkipTextView;
import com.zhouwei.mzbanner.MZBannerView;

public class MineControl_ViewBinding implements Unbinder {
  private MineControl target;

  public MineControl_ViewBinding(MineControl target, View source) {
    this.target = target;

    // The typed lookups cast to the class given, so a subclass of that class in the layout still
    // passes, while an unrelated widget with the same id fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'userDesc'", TextView.class);
    target.work_text = Utils.findRequiredViewAsType(source, R.id.work_text, "field 'work_text'", TextView.class);
    target.userPoint = Utils.findRequiredViewAsType(source, R.id.user_point, "field 'userPoint'", TextView.class);
    target.userColl = Utils.findRequiredViewAsType(source, R.id.user_coll, "field 'userColl'", TextView.class);
    target.userYaoqing = Utils.findRequiredViewAsType(source, R.id.user_yaoqing, "field 'userYaoqing'", TextView.class);
    target.sub_count_text = Utils.findRequiredViewAsType(source, R.id.sub_count_text, "field 'sub_count_text'", TextView.class);
    target.userScan = Utils.findRequiredViewAsType(source, R.id.user_scan, "field 'userScan'", TextView.class);
    target.vip_logo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vip_logo'", ImageView.class);
    target.qiehuan_tv = Utils.findRequiredViewAsType(source, R.id.qiehuan_tv, "field 'qiehuan_tv'", ImageView.class);
    target.xuexi_ll = Utils.findRequiredViewAsType(source, R.id.xuexi_ll, "field 'xuexi_ll'", LinearLayout.class);
    target.wdtd_ll = Utils.findRequiredViewAsType(source, R.id.wdtd_ll, "field 'wdtd_ll'", LinearLayout.class);
    // The field and id names are crossed here and on the next line: myGridView takes
    // myGridView_new, and myGridView_02 takes myGridView.
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.myGridView_new, "field 'myGridView'", GridView.class);
    target.myGridView_02 = Utils.findRequiredViewAsType(source, R.id.myGridView, "field 'myGridView_02'", GridView.class);
    target.yqm_tv = Utils.findRequiredViewAsType(source, R.id.yqm_tv, "field 'yqm_tv'", TextView.class);
    target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", ListView.class);
    // xuexi_layout uses findRequiredView, so no cast is made and a view of any type with that id
    // is accepted.
    target.xuexi_layout = Utils.findRequiredView(source, R.id.xuexi_layout, "field 'xuexi_layout'");
    target.vip_fl = Utils.findRequiredViewAsType(source, R.id.vip_fl, "field 'vip_fl'", FrameLayout.class);
    target.vip_end_time = Utils.findRequiredViewAsType(source, R.id.vip_end_time, "field 'vip_end_time'", SkipTextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_prodct_refresh, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target is what makes the null check above reject a second unbind.
    this.target = null;

    // Setting each field to null drops the control's references to the views; code that reads
    // these fields after unbind gets null.
    target.banner = null;
    target.userHeader = null;
    target.userName = null;
    target.userDesc = null;
    target.work_text = null;
    target.userPoint = null;
    target.userColl = null;
    target.userYaoqing = null;
    target.sub_count_text = null;
    target.userScan = null;
    target.vip_logo = null;
    target.qiehuan_tv = null;
    target.xuexi_ll = null;
    target.wdtd_ll = null;
    target.myGridView = null;
    target.myGridView_02 = null;
    target.yqm_tv = null;
    target.myListView = null;
    target.xuexi_layout = null;
    target.vip_fl = null;
    target.vip_end_time = null;
    target.swipeRefreshLayout = null;
  }
}
