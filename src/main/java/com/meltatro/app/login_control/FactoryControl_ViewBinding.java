/*
 * Connects every @BindView field of a FactoryControl to its view and later disconnects them. The
 * constructor receives the target and a source view, looks up each id under source, and casts the
 * result where the field needs a specific class. It stores each result in the target's field and
 * keeps the target so that unbind can null those same fields. The assignment list here and the
 * clearing list in unbind mirror the annotated fields of FactoryControl. The order within them has
 * no effect, since each lookup stands alone. A binding may be unbound only once.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.EnterPriseBottomNotice;
import com.meltatro.app.view.EnterPriseLottyView;
import com.meltatro.app.view.NoScrollViewPager;
import com.meltatro.app.view.expand_text.ExpandableTextView;

/**
 * Implements Unbinder so that a caller holding only that interface can release the views; one
 * instance serves one target.
 */
public class FactoryControl_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind and null afterwards, which is how unbind
   * detects a repeated call.
   */
  private FactoryControl target;

  /**
   * Each findRequiredViewAsType call throws IllegalStateException if the id is missing under
   * source or if the found view is not an instance of the given class; the message names the
   * quoted field. The lookups run in order and the first failure throws. Fields bound before that
   * failure stay set on the target, while no binding object is returned that could unbind them.
   */
  public FactoryControl_ViewBinding(FactoryControl target, View source) {
    this.target = target;

    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.share_iamge = Utils.findRequiredViewAsType(source, R.id.share_iamge, "field 'share_iamge'", ImageView.class);
    // findRequiredView is used for the fields declared as plain View, such as shopvuiew; it checks
    // only that the id exists and makes no class check.
    target.shopvuiew = Utils.findRequiredView(source, R.id.shopvuiew, "field 'shopvuiew'");
    target.vip_tag = Utils.findRequiredViewAsType(source, R.id.vip_tag, "field 'vip_tag'", ImageView.class);
    target.vip_tag_container = Utils.findRequiredViewAsType(source, R.id.vip_tag_container, "field 'vip_tag_container'", LinearLayout.class);
    target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    // company_530_logo is bound as a SimpleDraweeView, so the view at this id must be that class
    // or a subclass, or the cast check throws.
    target.company_530_logo = Utils.findRequiredViewAsType(source, R.id.company_530_logo, "field 'company_530_logo'", SimpleDraweeView.class);
    target.company_530_name = Utils.findRequiredViewAsType(source, R.id.company_530_name, "field 'company_530_name'", TextView.class);
    target.company_530_guimo = Utils.findRequiredViewAsType(source, R.id.company_530_guimo, "field 'company_530_guimo'", TextView.class);
    target.cengyongming530 = Utils.findRequiredViewAsType(source, R.id.cengyongming530, "field 'cengyongming530'", TextView.class);
    target.yirengzheng530 = Utils.findRequiredViewAsType(source, R.id.yirengzheng530, "field 'yirengzheng530'", TextView.class);
    target.xucunstautus530 = Utils.findRequiredViewAsType(source, R.id.xucunstautus530, "field 'xucunstautus530'", TextView.class);
    target.jingyingyewu530 = Utils.findRequiredViewAsType(source, R.id.jingyingyewu530, "field 'jingyingyewu530'", TextView.class);
    target.tag_container_530 = Utils.findRequiredView(source, R.id.tag_container_530, "field 'tag_container_530'");
    target.company_530_legder = Utils.findRequiredViewAsType(source, R.id.company_530_legder, "field 'company_530_legder'", TextView.class);
    target.company_530_register_money = Utils.findRequiredViewAsType(source, R.id.company_530_register_money, "field 'company_530_register_money'", TextView.class);
    target.company_530_build_time = Utils.findRequiredViewAsType(source, R.id.company_530_build_time, "field 'company_530_build_time'", TextView.class);
    // The two ExpandableTextView fields use separate ids, category_tv and category_tv_2. Swapping
    // those ids would not fail, because both views have the same class.
    target.company_530_category_tv = Utils.findRequiredViewAsType(source, R.id.company_530_category_tv, "field 'company_530_category_tv'", ExpandableTextView.class);
    target.company_530_category_tv_2 = Utils.findRequiredViewAsType(source, R.id.company_530_category_tv_2, "field 'company_530_category_tv_2'", ExpandableTextView.class);
    target.company_530_dealadd = Utils.findRequiredViewAsType(source, R.id.company_530_dealadd, "field 'company_530_dealadd'", TextView.class);
    target.company_530_dealadd_container = Utils.findRequiredView(source, R.id.company_530_dealadd_container, "field 'company_530_dealadd_container'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.company_530_ver = Utils.findRequiredViewAsType(source, R.id.company_530_ver, "field 'company_530_ver'", NoScrollViewPager.class);
    target.share_530 = Utils.findRequiredViewAsType(source, R.id.share_530, "field 'share_530'", LinearLayout.class);
    target.collection_530 = Utils.findRequiredViewAsType(source, R.id.collection_530, "field 'collection_530'", LinearLayout.class);
    target.add_530 = Utils.findRequiredViewAsType(source, R.id.add_530, "field 'add_530'", LinearLayout.class);
    target.add_image_530 = Utils.findRequiredViewAsType(source, R.id.add_image_530, "field 'add_image_530'", ImageView.class);
    target.add_text_530 = Utils.findRequiredViewAsType(source, R.id.add_text_530, "field 'add_text_530'", TextView.class);
    target.reling_com = Utils.findRequiredViewAsType(source, R.id.reling_com, "field 'reling_com'", TextView.class);
    target.info_530 = Utils.findRequiredViewAsType(source, R.id.info_530, "field 'info_530'", LinearLayout.class);
    target.call_530 = Utils.findRequiredViewAsType(source, R.id.call_530, "field 'call_530'", LinearLayout.class);
    target.back_container_fade = Utils.findRequiredViewAsType(source, R.id.back_container_fade, "field 'back_container_fade'", LinearLayout.class);
    // Here AppBarLayout.class names the imported type, because this class has no field of that
    // name. The id starts with a lower-case letter, while the field name does not.
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.enter_fengxian = Utils.findRequiredViewAsType(source, R.id.enter_fengxian, "field 'enter_fengxian'", EnterPriseBottomNotice.class);
    target.follow_img = Utils.findRequiredViewAsType(source, R.id.follow_img, "field 'follow_img'", ImageView.class);
    target.follow_text = Utils.findRequiredViewAsType(source, R.id.follow_text, "field 'follow_text'", TextView.class);
    target.view_sepp = Utils.findRequiredView(source, R.id.view_sepp, "field 'view_sepp'");
    target.no_vip_shape = Utils.findRequiredView(source, R.id.no_vip_shape, "field 'no_vip_shape'");
    target.enter_coin = Utils.findRequiredViewAsType(source, R.id.enter_coin, "field 'enter_coin'", TextView.class);
    // zhiding_icon is filled from R.id.deep_top, not from an id matching its own name.
    target.zhiding_icon = Utils.findRequiredView(source, R.id.deep_top, "field 'zhiding_icon'");
    target.lotties_view = Utils.findRequiredViewAsType(source, R.id.lotties_view, "field 'lotties_view'", EnterPriseLottyView.class);
    target.lotties_view_container = Utils.findRequiredView(source, R.id.lotties_view_container, "field 'lotties_view_container'");
  }

  @Override
  public void unbind() {
    // The local copy lets the null check and the clearing work on one reference after the stored
    // field itself is cleared.
    FactoryControl target = this.target;
    // A second call lands here and throws IllegalStateException with "Bindings already cleared.",
    // so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means this binding keeps no reference to the target either.
    this.target = null;

    // Nulling each field drops the target's references to the views, so they are no longer
    // reachable through it; any code that reads these fields after unbind sees null.
    target.back_iv = null;
    target.share_iamge = null;
    target.shopvuiew = null;
    target.vip_tag = null;
    target.vip_tag_container = null;
    target.tite_center_text = null;
    target.mSwipeRefreshLayout = null;
    target.company_530_logo = null;
    target.company_530_name = null;
    target.company_530_guimo = null;
    target.cengyongming530 = null;
    target.yirengzheng530 = null;
    target.xucunstautus530 = null;
    target.jingyingyewu530 = null;
    target.tag_container_530 = null;
    target.company_530_legder = null;
    target.company_530_register_money = null;
    target.company_530_build_time = null;
    target.company_530_category_tv = null;
    target.company_530_category_tv_2 = null;
    target.company_530_dealadd = null;
    target.company_530_dealadd_container = null;
    target.tabLayout = null;
    target.company_530_ver = null;
    target.share_530 = null;
    target.collection_530 = null;
    target.add_530 = null;
    target.add_image_530 = null;
    target.add_text_530 = null;
    target.reling_com = null;
    target.info_530 = null;
    target.call_530 = null;
    target.back_container_fade = null;
    target.AppBarLayout = null;
    target.toolbar = null;
    target.enter_fengxian = null;
    target.follow_img = null;
    target.follow_text = null;
    target.view_sepp = null;
    target.no_vip_shape = null;
    target.enter_coin = null;
    target.zhiding_icon = null;
    target.lotties_view = null;
    target.lotties_view_container = null;
  }
}
