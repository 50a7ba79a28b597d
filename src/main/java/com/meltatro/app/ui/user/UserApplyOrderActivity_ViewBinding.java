/*
 * Looks up each view the invoice screen needs by id in a source view and stores it in the matching
 * field of the target activity. It also routes clicks on six of those views to the single
 * target.onClick(View) handler. The views that receive clicks are kept in private fields so unbind
 * can detach their listeners later. Bind once after the layout is set and unbind once: a second
 * unbind throws because target is already null.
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

/**
 * 申报发票
 * 
 */
public class UserApplyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null also marks the binding
   * as spent.
   */
  private UserApplyOrderActivity target;

  /**
   * Each of the six View fields holds a view with a click listener attached, kept only so unbind
   * can remove that listener and drop the reference.
   */
  private View titeCenterTextView;

  private View danweiContainserView;

  private View geRenView;

  private View changeTaitouView;

  private View backBlackView;

  private View kaiPiaoConfirmView;

  public UserApplyOrderActivity_ViewBinding(UserApplyOrderActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserApplyOrderActivity_ViewBinding(UserApplyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if no view has the id,
    // so a layout missing a bound id fails here rather than with a null field later.
    view = Utils.findRequiredView(source, R.id.tite_center_text, "field 'titeCenterText' and method 'onClick'");
    // castView checks that the found view is a TextView before assigning, so one lookup serves
    // both the field and the click listener.
    target.titeCenterText = Utils.castView(view, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    titeCenterTextView = view;
    // The debouncing listener drops a click that arrives while another bound click is still being
    // handled. All six listeners call the same onClick, so that method must branch on the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // danweiDot and geRenContainerDot are bound as plain View with no cast, so any view type with
    // these ids is accepted.
    target.danweiDot = Utils.findRequiredView(source, R.id.danwei_dot, "field 'danweiDot'");
    view = Utils.findRequiredView(source, R.id.danwei_containser, "field 'danweiContainser' and method 'onClick'");
    target.danweiContainser = Utils.castView(view, R.id.danwei_containser, "field 'danweiContainser'", RelativeLayout.class);
    danweiContainserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call for views that need a field but no
    // listener.
    target.hanShuiText = Utils.findRequiredViewAsType(source, R.id.han_shui_text, "field 'hanShuiText'", TextView.class);
    target.buHanShuiText = Utils.findRequiredViewAsType(source, R.id.bu_han_shui_text, "field 'buHanShuiText'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.danwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'danwei'", LinearLayout.class);
    target.geRenContainerDot = Utils.findRequiredView(source, R.id.ge_ren_container_dot, "field 'geRenContainerDot'");
    target.geRenContainer = Utils.findRequiredViewAsType(source, R.id.ge_ren_container, "field 'geRenContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ge_ren, "field 'geRen' and method 'onClick'");
    target.geRen = Utils.castView(view, R.id.ge_ren, "field 'geRen'", LinearLayout.class);
    geRenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fCompanyName = Utils.findRequiredViewAsType(source, R.id.f_company_name, "field 'fCompanyName'", EditText.class);
    target.fCompanyShibiehao = Utils.findRequiredViewAsType(source, R.id.f_company_shibiehao, "field 'fCompanyShibiehao'", EditText.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_taitou, "field 'changeTaitou' and method 'onClick'");
    target.changeTaitou = Utils.castView(view, R.id.change_taitou, "field 'changeTaitou'", LinearLayout.class);
    changeTaitouView = view;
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
    target.qiye_container = Utils.findRequiredViewAsType(source, R.id.qiye_container, "field 'qiye_container'", LinearLayout.class);
    target.tin_continaer = Utils.findRequiredViewAsType(source, R.id.tin_continaer, "field 'tin_continaer'", LinearLayout.class);
    // back_black and kai_piao_confirm have no field on the target, so only the click is bound and
    // the description names the method alone.
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kai_piao_confirm, "method 'onClick'");
    kaiPiaoConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity while a repeated unbind sees null and throws.
    UserApplyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding its views once it outlives its
    // layout.
    target.titeCenterText = null;
    target.danweiDot = null;
    target.danweiContainser = null;
    target.hanShuiText = null;
    target.buHanShuiText = null;
    target.text = null;
    target.money = null;
    target.time = null;
    target.danwei = null;
    target.geRenContainerDot = null;
    target.geRenContainer = null;
    target.geRen = null;
    target.fCompanyName = null;
    target.fCompanyShibiehao = null;
    target.rightText = null;
    target.changeTaitou = null;
    target.bankName = null;
    target.bankNumber = null;
    target.bankAddress = null;
    target.bankPhone = null;
    target.qiye_container = null;
    target.tin_continaer = null;

    // Listeners come off before the references are dropped, because each anonymous listener
    // captures the target activity.
    titeCenterTextView.setOnClickListener(null);
    titeCenterTextView = null;
    danweiContainserView.setOnClickListener(null);
    danweiContainserView = null;
    geRenView.setOnClickListener(null);
    geRenView = null;
    changeTaitouView.setOnClickListener(null);
    changeTaitouView = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    kaiPiaoConfirmView.setOnClickListener(null);
    kaiPiaoConfirmView = null;
  }
}
