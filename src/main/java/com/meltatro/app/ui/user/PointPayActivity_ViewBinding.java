/*
 * Connects PointPayActivity's fields to views found under source and sends clicks on seven views
 * to the activity's single onClick. Five clickable views are stored in a field and also get a
 * listener: each is found once as a View, cast to its field type, then given a debouncing
 * listener. Two others, zhifubao_selected_container and start_pay, get only a listener. unbind
 * nulls every field, detaches all seven listeners and drops the held views, and it throws on a
 * second call because target is cleared first.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class PointPayActivity_ViewBinding implements Unbinder {
  private PointPayActivity target;

  /**
   * One field per clickable view, kept so that unbind can remove its listener later.
   */
  private View view7f090cc3;

  private View view7f0900f6;

  private View view7f090912;

  private View view7f090648;

  private View view7f090893;

  private View view7f090e2e;

  private View view7f090ac2;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public PointPayActivity_ViewBinding(PointPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointPayActivity_ViewBinding(final PointPayActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view has another type. A
    // layout that drops any of these ids therefore fails here at bind time rather than later in
    // the activity.
    target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.userPoint = Utils.findRequiredViewAsType(source, R.id.user_point, "field 'userPoint'", TextView.class);
    target.userMoney = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'userMoney'", TextView.class);
    target.userMoneyPoint = Utils.findRequiredViewAsType(source, R.id.user_money_point, "field 'userMoneyPoint'", TextView.class);
    target.weixinSelected = Utils.findRequiredViewAsType(source, R.id.weixin_selected, "field 'weixinSelected'", FontIconView.class);
    // The view is found as a plain View first, so one object serves as both the cast field and the
    // listener holder.
    view7f090cc3 = Utils.findRequiredView(source, R.id.weixin_selected_container, "field 'weixinSelectedContainer' and method 'onClick'");
    target.weixinSelectedContainer = Utils.castView(view7f090cc3, R.id.weixin_selected_container, "field 'weixinSelectedContainer'", LinearLayout.class);
    // Every listener passes the clicked view through, so the activity's onClick can tell the seven
    // views apart by id.
    view7f090cc3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhifubaoSelected = Utils.findRequiredViewAsType(source, R.id.zhifubao_selected, "field 'zhifubaoSelected'", FontIconView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view7f0900f6 = Utils.findRequiredView(source, R.id.back_black_container, "field 'backBlackContainer' and method 'onClick'");
    target.backBlackContainer = Utils.castView(view7f0900f6, R.id.back_black_container, "field 'backBlackContainer'", LinearLayout.class);
    view7f0900f6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shareWhite is bound as a field but gets no listener.
    target.shareWhite = Utils.findRequiredViewAsType(source, R.id.share_white, "field 'shareWhite'", LinearLayout.class);
    target.textPackage = Utils.findRequiredViewAsType(source, R.id.text_package, "field 'textPackage'", TextView.class);
    view7f090912 = Utils.findRequiredView(source, R.id.recycler_benefit_container, "field 'recycler_benefit_container' and method 'onClick'");
    target.recycler_benefit_container = Utils.castView(view7f090912, R.id.recycler_benefit_container, "field 'recycler_benefit_container'", LinearLayout.class);
    view7f090912.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f090648 = Utils.findRequiredView(source, R.id.know_protocol_container, "field 'know_protocol_container' and method 'onClick'");
    target.know_protocol_container = Utils.castView(view7f090648, R.id.know_protocol_container, "field 'know_protocol_container'", LinearLayout.class);
    view7f090648.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.benefit_count = Utils.findRequiredViewAsType(source, R.id.benefit_count, "field 'benefit_count'", TextView.class);
    target.know_protocol = Utils.findRequiredViewAsType(source, R.id.know_protocol, "field 'know_protocol'", TextView.class);
    // protocal is another view that is both a field and a click target, handled the same way as
    // the containers above.
    view7f090893 = Utils.findRequiredView(source, R.id.protocal, "field 'protocal' and method 'onClick'");
    target.protocal = Utils.castView(view7f090893, R.id.protocal, "field 'protocal'", TextView.class);
    view7f090893.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cupupue_001 = Utils.findRequiredViewAsType(source, R.id.cupupue_001, "field 'cupupue_001'", TextView.class);
    target.cupupue_002 = Utils.findRequiredViewAsType(source, R.id.cupupue_002, "field 'cupupue_002'", TextView.class);
    target.chongzhijifen = Utils.findRequiredViewAsType(source, R.id.chongzhijifen, "field 'chongzhijifen'", TextView.class);
    // cupupue_container is kept as a plain View, without a cast.
    target.cupupue_container = Utils.findRequiredView(source, R.id.cupupue_container, "field 'cupupue_container'");
    // zhifubao_selected_container has no field on the activity; only view7f090e2e holds it, for
    // the listener.
    view7f090e2e = Utils.findRequiredView(source, R.id.zhifubao_selected_container, "method 'onClick'");
    view7f090e2e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // start_pay is likewise a listener-only view.
    view7f090ac2 = Utils.findRequiredView(source, R.id.start_pay, "method 'onClick'");
    view7f090ac2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken and then target is cleared, so a repeated call throws instead of
    // touching the activity again.
    PointPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any activity code that runs later must
    // not dereference them.
    target.backBlack = null;
    target.rightText = null;
    target.titeCenterText = null;
    target.userPoint = null;
    target.userMoney = null;
    target.userMoneyPoint = null;
    target.weixinSelected = null;
    target.weixinSelectedContainer = null;
    target.zhifubaoSelected = null;
    target.mRecycler = null;
    target.backBlackContainer = null;
    target.shareWhite = null;
    target.textPackage = null;
    target.recycler_benefit_container = null;
    target.know_protocol_container = null;
    target.benefit_count = null;
    target.know_protocol = null;
    target.protocal = null;
    target.cupupue_001 = null;
    target.cupupue_002 = null;
    target.chongzhijifen = null;
    target.cupupue_container = null;

    // Each listener is detached before its reference is dropped, so these views no longer call
    // into the activity after unbind.
    view7f090cc3.setOnClickListener(null);
    view7f090cc3 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f090912.setOnClickListener(null);
    view7f090912 = null;
    view7f090648.setOnClickListener(null);
    view7f090648 = null;
    view7f090893.setOnClickListener(null);
    view7f090893 = null;
    view7f090e2e.setOnClickListener(null);
    view7f090e2e = null;
    view7f090ac2.setOnClickListener(null);
    view7f090ac2 = null;
  }
}
