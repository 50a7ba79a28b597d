/*
 * Binds the views of an invoice-information form to fields of UserAddFaPiaoInfoActivity and routes
 * their clicks to its onClick method. The constructor looks up each view by resource id under a
 * root view, stores it in the activity, and attaches debounced click listeners to six clickable
 * views. It keeps its own references to those six views so that unbind can later detach their
 * listeners. The bindings must be created after the activity's layout is in place, and unbind may
 * run only once.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.SwitchView;

public class UserAddFaPiaoInfoActivity_ViewBinding implements Unbinder {
  private UserAddFaPiaoInfoActivity target;

  /**
   * This field and the five like it exist only so that unbind can reach the clickable views and
   * remove their listeners.
   */
  private View danweiContainserView;

  private View geRenView;

  private View btnSwitchView;

  private View backBlackView;

  private View saveView;

  private View expandOrCollView;

  public UserAddFaPiaoInfoActivity_ViewBinding(UserAddFaPiaoInfoActivity target) {
    // Uses the window's decor view as the search root, so every id below must appear somewhere in
    // the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public UserAddFaPiaoInfoActivity_ViewBinding(final UserAddFaPiaoInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw when the id is absent or the view has the wrong type.
    // The quoted description names the field in that error message.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.danweiDot = Utils.findRequiredView(source, R.id.danwei_dot, "field 'danweiDot'");
    // For views that are both a field and a click source, the view is fetched once, then cast and
    // stored, then given a listener.
    view = Utils.findRequiredView(source, R.id.danwei_containser, "field 'danweiContainser' and method 'onClick'");
    target.danweiContainser = Utils.castView(view, R.id.danwei_containser, "field 'danweiContainser'", RelativeLayout.class);
    danweiContainserView = view;
    // The debounced listener drops a click that arrives before the previous debounced click's
    // processing has finished, then passes the clicked view to the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hanShuiText = Utils.findRequiredViewAsType(source, R.id.han_shui_text, "field 'hanShuiText'", TextView.class);
    target.danwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'danwei'", LinearLayout.class);
    target.bank_container = Utils.findRequiredViewAsType(source, R.id.bank_container, "field 'bank_container'", LinearLayout.class);
    target.geRenContainerDot = Utils.findRequiredView(source, R.id.ge_ren_container_dot, "field 'geRenContainerDot'");
    target.geRenContainer = Utils.findRequiredViewAsType(source, R.id.ge_ren_container, "field 'geRenContainer'", RelativeLayout.class);
    target.buHanShuiText = Utils.findRequiredViewAsType(source, R.id.bu_han_shui_text, "field 'buHanShuiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ge_ren, "field 'geRen' and method 'onClick'");
    target.geRen = Utils.castView(view, R.id.ge_ren, "field 'geRen'", LinearLayout.class);
    geRenView = view;
    // Every listener calls the same onClick, which has to tell the sources apart by the clicked
    // view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qiYeContainer = Utils.findRequiredViewAsType(source, R.id.qiye_container, "field 'qiYeContainer'", LinearLayout.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.shibiehao = Utils.findRequiredViewAsType(source, R.id.shibiehao, "field 'shibiehao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_switch_public, "field 'btnswitch' and method 'onClick'");
    target.btnswitch = Utils.castView(view, R.id.btn_switch_public, "field 'btnswitch'", SwitchView.class);
    btnSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", EditText.class);
    target.bankNumber = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bankNumber'", EditText.class);
    target.bankAddress = Utils.findRequiredViewAsType(source, R.id.bank_address, "field 'bankAddress'", EditText.class);
    target.bankPhone = Utils.findRequiredViewAsType(source, R.id.bank_phone, "field 'bankPhone'", EditText.class);
    target.shuiao_container = Utils.findRequiredViewAsType(source, R.id.shuiao_container, "field 'shuiao_container'", LinearLayout.class);
    target.shuiao_container_spe = Utils.findRequiredView(source, R.id.shuiao_container_spe, "field 'shuiao_container_spe'");
    // back_black, save and expand_or_coll bind only a click handler, so the local field here is
    // the only reference this class keeps to them.
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expand_or_coll, "method 'onClick'");
    expandOrCollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before any field is reset, so a second call finds null and throws
    // instead of running the cleanup again.
    UserAddFaPiaoInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the bound views.
    target.titeCenterText = null;
    target.danweiDot = null;
    target.danweiContainser = null;
    target.hanShuiText = null;
    target.danwei = null;
    target.bank_container = null;
    target.geRenContainerDot = null;
    target.geRenContainer = null;
    target.buHanShuiText = null;
    target.geRen = null;
    target.qiYeContainer = null;
    target.phoneNumber = null;
    target.shibiehao = null;
    target.btnswitch = null;
    target.bankName = null;
    target.bankNumber = null;
    target.bankAddress = null;
    target.bankPhone = null;
    target.shuiao_container = null;
    target.shuiao_container_spe = null;

    // Removing each listener also releases the anonymous listener's captured reference to the
    // activity. These views must still be non-null here, which holds only while unbind runs for
    // the first time after construction.
    danweiContainserView.setOnClickListener(null);
    danweiContainserView = null;
    geRenView.setOnClickListener(null);
    geRenView = null;
    btnSwitchView.setOnClickListener(null);
    btnSwitchView = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    expandOrCollView.setOnClickListener(null);
    expandOrCollView = null;
  }
}
