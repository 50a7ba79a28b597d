/*
 * Connects MasterAccountAty's annotated fields to views found under a given root view and routes
 * clicks on four views to target.onClick. This binding must be in place before the activity
 * touches those fields. unbind() reverses it: it clears every bound field on the target and
 * detaches the click listeners, and a second unbind throws.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class MasterAccountAty_ViewBinding implements Unbinder {
  private MasterAccountAty target;

  /**
   * The clickable views are kept so unbind can detach their listeners; add_user_tv has no field on
   * the target, so addUserTvView is its only reference here.
   */
  private View zhuLlView;

  private View ziLlView;

  private View zhuXufeiLlView;

  private View addUserTvView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be inside the
   * activity's content.
   */
  public MasterAccountAty_ViewBinding(MasterAccountAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterAccountAty_ViewBinding(final MasterAccountAty target, View source) {
    this.target = target;

    target.gongsi_tv = Utils.findRequiredViewAsType(source, R.id.gongsi_tv, "field 'gongsi_tv'", TextView.class);
    target.user_header = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'user_header'", SimpleDraweeView.class);
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);
    View view;
    // A required lookup throws when the id is missing, and the error message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.zhu_ll, "field 'zhu_ll' and method 'onClick'");
    target.zhu_ll = Utils.castView(view, R.id.zhu_ll, "field 'zhu_ll'", LinearLayout.class);
    zhuLlView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zi_ll, "field 'zi_ll' and method 'onClick'");
    target.zi_ll = Utils.castView(view, R.id.zi_ll, "field 'zi_ll'", LinearLayout.class);
    ziLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.zhu_xufei_ll, "field 'zhu_xufei_ll' and method 'onClick'");
    target.zhu_xufei_ll = Utils.castView(view, R.id.zhu_xufei_ll, "field 'zhu_xufei_ll'", LinearLayout.class);
    zhuXufeiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.zi_vip_tv = Utils.findRequiredViewAsType(source, R.id.zi_vip_tv, "field 'zi_vip_tv'", TextView.class);
    target.no_il = Utils.findRequiredView(source, R.id.no_il, "field 'no_il'");
    view = Utils.findRequiredView(source, R.id.add_user_tv, "method 'onClick'");
    addUserTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MasterAccountAty target = this.target;
    // A second call throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gongsi_tv = null;
    target.user_header = null;
    target.bottom_ll = null;
    target.zhu_ll = null;
    target.zi_ll = null;
    target.myListView = null;
    target.zhu_xufei_ll = null;
    target.zi_vip_tv = null;
    target.no_il = null;

    // Removing the listeners stops the anonymous listeners from keeping the target reachable after
    // unbind.
    zhuLlView.setOnClickListener(null);
    zhuLlView = null;
    ziLlView.setOnClickListener(null);
    ziLlView = null;
    zhuXufeiLlView.setOnClickListener(null);
    zhuXufeiLlView = null;
    addUserTvView.setOnClickListener(null);
    addUserTvView = null;
  }
}
