/*
 * Wires UserInfoActivity to its layout. The constructor looks up each required view under a root
 * view, stores most of them in the activity's fields, and attaches debounced click listeners that
 * all forward to the activity's one onClick handler. The clicked views are also kept here so that
 * unbind can detach their listeners. unbind may run only once; after it, the activity's view
 * fields are null.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first and uses the null to detect a
   * repeated call.
   */
  private UserInfoActivity target;

  /**
   * These eight fields hold the views that got a click listener, so unbind can remove each one.
   * Views bound only as activity fields need no entry here.
   */
  private View viewMyHead;

  private View viewUserIdef;

  private View viewFaPiao;

  private View viewAddressManager;

  private View viewTitleShare;

  private View viewTitleBack;

  private View viewNickName;

  private View viewCompanyName;

  /**
   * Searches from the window's decor view. Every id below must therefore be present once the
   * content view is set, or construction fails.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent or the view is not of
    // the stated class. A layout change that drops or retypes one of these views breaks this
    // constructor.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name_text, "field 'mNickName'", TextView.class);
    target.userCount = Utils.findRequiredViewAsType(source, R.id.user_count, "field 'userCount'", TextView.class);
    target.mNCompany = Utils.findRequiredViewAsType(source, R.id.company_name_text, "field 'mNCompany'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", SimpleDraweeView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.user_ideti = Utils.findRequiredViewAsType(source, R.id.user_ideti, "field 'user_ideti'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.renzheng_iv = Utils.findRequiredViewAsType(source, R.id.renzheng_iv, "field 'renzheng_iv'", ImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", ImageView.class);
    // One lookup serves as both the activity field and the click target. The description names
    // both so that a failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.my_head_view, "field 'myHeadView' and method 'onClick'");
    target.myHeadView = Utils.castView(view, R.id.my_head_view, "field 'myHeadView'", LinearLayout.class);
    viewMyHead = view;
    // The listener drops rapid repeat taps and passes the clicked view on, so the shared onClick
    // can tell which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_idef, "field 'userIdef' and method 'onClick'");
    target.userIdef = Utils.castView(view, R.id.user_idef, "field 'userIdef'", LinearLayout.class);
    viewUserIdef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fa_piao, "field 'faPiao' and method 'onClick'");
    target.faPiao = Utils.castView(view, R.id.fa_piao, "field 'faPiao'", LinearLayout.class);
    viewFaPiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_manager, "field 'addressManager' and method 'onClick'");
    target.addressManager = Utils.castView(view, R.id.address_manager, "field 'addressManager'", LinearLayout.class);
    viewAddressManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are click targets only. The activity keeps no field for them, so only
    // this class holds them.
    view = Utils.findRequiredView(source, R.id.title_share_to, "method 'onClick'");
    viewTitleShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_to_from, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_name, "method 'onClick'");
    viewNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_name, "method 'onClick'");
    viewCompanyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is cleared before anything else, so a second call always fails here, even if an
    // earlier call threw partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.mNickName = null;
    target.userCount = null;
    target.mNCompany = null;
    target.head = null;
    target.rightIcon = null;
    target.rightText = null;
    target.user_ideti = null;
    target.address_tv = null;
    target.renzheng_iv = null;
    target.headTag = null;
    target.myHeadView = null;
    target.userIdef = null;
    target.faPiao = null;
    target.addressManager = null;

    // Each anonymous listener captures the activity. Listeners are removed before their views are
    // dropped so that the views no longer reach the activity.
    viewMyHead.setOnClickListener(null);
    viewMyHead = null;
    viewUserIdef.setOnClickListener(null);
    viewUserIdef = null;
    viewFaPiao.setOnClickListener(null);
    viewFaPiao = null;
    viewAddressManager.setOnClickListener(null);
    viewAddressManager = null;
    viewTitleShare.setOnClickListener(null);
    viewTitleShare = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewNickName.setOnClickListener(null);
    viewNickName = null;
    viewCompanyName.setOnClickListener(null);
    viewCompanyName = null;
  }
}
