/*
 * Binds and releases the views of an AllMainControl. The constructor finds each annotated view
 * under source by id and assigns it to the matching public field of target. unbind nulls the same
 * fields and drops this binder's reference to target, so the views are no longer held through it.
 * The constructor must run first, and unbind may run only once.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.NoticeView;
import com.zhouwei.mzbanner.MZBannerView;

public class AllMainControl_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as already
   * released.
   */
  private AllMainControl target;

  /**
   * Each lookup searches only under source, so source must be a view that contains every id used
   * below, such as the root inflated from the layout returned by getLayoutId.
   */
  public AllMainControl_ViewBinding(AllMainControl target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class, and the quoted text names the field in that message. Lookups run in
    // order, so a failure part way leaves earlier fields set and later ones null.
    target.todayChance = Utils.findRequiredViewAsType(source, R.id.today_chance, "field 'todayChance'", RecyclerView.class);
    target.kuaisuzhaorenImg = Utils.findRequiredViewAsType(source, R.id.kuaisuzhaoren_img, "field 'kuaisuzhaorenImg'", ImageView.class);
    target.zhaohuojianliImg = Utils.findRequiredViewAsType(source, R.id.zhaohuojianli_img, "field 'zhaohuojianliImg'", ImageView.class);
    target.zhaogongzhidingImg = Utils.findRequiredViewAsType(source, R.id.zhaogongzhiding_img, "field 'zhaogongzhidingImg'", ImageView.class);
    target.rencaituijianImg = Utils.findRequiredViewAsType(source, R.id.rencaituijian_img, "field 'rencaituijianImg'", ImageView.class);
    target.quYaoqingIcon = Utils.findRequiredViewAsType(source, R.id.qu_yaoqing_icon, "field 'quYaoqingIcon'", ImageView.class);
    target.bac = Utils.findRequiredViewAsType(source, R.id.bac, "field 'bac'", LinearLayout.class);
    target.today_chancecontainer = Utils.findRequiredViewAsType(source, R.id.today_chancecontainer, "field 'today_chancecontainer'", LinearLayout.class);
    target.mainPage_container = Utils.findRequiredViewAsType(source, R.id.mainPage_container, "field 'mainPage_container'", FrameLayout.class);
    target.dataContier = Utils.findRequiredViewAsType(source, R.id.dataContainer, "field 'dataContier'", CoordinatorLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.mian_page_location = Utils.findRequiredViewAsType(source, R.id.mian_page_location, "field 'mian_page_location'", TextView.class);
    target.companyIdenty = Utils.findRequiredViewAsType(source, R.id.companyIdenty, "field 'companyIdenty'", TextView.class);
    target.companyIdenty_real = Utils.findRequiredViewAsType(source, R.id.companyIdenty_real, "field 'companyIdenty_real'", TextView.class);
    target.userIdentify = Utils.findRequiredViewAsType(source, R.id.userIdentify, "field 'userIdentify'", TextView.class);
    // Field img_one is filled from id iamge_one; the description string carries the field name
    // rather than the id, so an error message points at img_one.
    target.img_one = Utils.findRequiredViewAsType(source, R.id.iamge_one, "field 'img_one'", ImageView.class);
    target.img_two = Utils.findRequiredViewAsType(source, R.id.iamge_two, "field 'img_two'", ImageView.class);
    target.img_three = Utils.findRequiredViewAsType(source, R.id.iamge_three, "field 'img_three'", ImageView.class);
    target.iamge_five = Utils.findRequiredViewAsType(source, R.id.iamge_five, "field 'iamge_five'", ImageView.class);
    target.iamge_four = Utils.findRequiredViewAsType(source, R.id.iamge_four, "field 'iamge_four'", ImageView.class);
    target.iamge_six = Utils.findRequiredViewAsType(source, R.id.iamge_six, "field 'iamge_six'", ImageView.class);
    target.iamge_senven = Utils.findRequiredViewAsType(source, R.id.iamge_senven, "field 'iamge_senven'", ImageView.class);
    target.iamge_eight = Utils.findRequiredViewAsType(source, R.id.iamge_eight, "field 'iamge_eight'", ImageView.class);
    target.iamge_nine = Utils.findRequiredViewAsType(source, R.id.iamge_nine, "field 'iamge_nine'", ImageView.class);
    target.iamge_ten = Utils.findRequiredViewAsType(source, R.id.iamge_ten, "field 'iamge_ten'", ImageView.class);
    target.noticeView = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", NoticeView.class);
  }

  @Override
  public void unbind() {
    AllMainControl target = this.target;
    // After the first unbind, target is null, so a second call fails loudly instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder holds no reference to target even while the fields
    // are being nulled.
    this.target = null;

    target.todayChance = null;
    target.kuaisuzhaorenImg = null;
    target.zhaohuojianliImg = null;
    target.zhaogongzhidingImg = null;
    target.rencaituijianImg = null;
    target.quYaoqingIcon = null;
    target.bac = null;
    target.today_chancecontainer = null;
    target.mainPage_container = null;
    target.dataContier = null;
    target.appBar = null;
    target.banner = null;
    target.mian_page_location = null;
    target.companyIdenty = null;
    target.companyIdenty_real = null;
    target.userIdentify = null;
    target.img_one = null;
    target.img_two = null;
    target.img_three = null;
    target.iamge_five = null;
    target.iamge_four = null;
    target.iamge_six = null;
    target.iamge_senven = null;
    target.iamge_eight = null;
    target.iamge_nine = null;
    target.iamge_ten = null;
    target.noticeView = null;
  }
}
