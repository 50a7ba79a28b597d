/*
 * Connects CountChildAddActivity to its layout. It finds each view by id, casts it and stores it
 * in the matching activity field. Clickable views get a DebouncingOnClickListener that forwards to
 * the activity's onClick, and they are also kept in this object's own fields. unbind reverses all
 * of this by nulling the activity's view fields and removing those listeners, and it may run only
 * once.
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

public class CountChildAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private CountChildAddActivity target;
  /**
   * Kept only so unbind can remove the click listeners. The back container has no activity field,
   * so backBlackView is the only reference to it here.
   */
  private View getPhoneCodeView;
  private View btmTextView;
  private View bossView;
  private View caigouView;
  private View reliView;
  private View yewuView;
  private View backBlackView;

  /**
   * Binds against the activity's whole window decor view, so the layout must already be set for
   * these ids to be found.
   */
  public CountChildAddActivity_ViewBinding(CountChildAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CountChildAddActivity_ViewBinding(final CountChildAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted description is used in that error message.
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    View view;
    // Clickable views are looked up once and then cast, so the same view serves both the field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.get_phone_code, "field 'getPhoneCode' and method 'onClick'");
    target.getPhoneCode = Utils.castView(view, R.id.get_phone_code, "field 'getPhoneCode'", TextView.class);
    getPhoneCodeView = view;
    // DebouncingOnClickListener suppresses repeat clicks that come in quick succession before
    // forwarding to onClick, which limits double taps on the add and send buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.contact_name = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contact_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btm_text, "field 'btm_text' and method 'onClick'");
    target.btm_text = Utils.castView(view, R.id.btm_text, "field 'btm_text'", TextView.class);
    btmTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.boss, "field 'boss' and method 'onClick'");
    target.boss = Utils.castView(view, R.id.boss, "field 'boss'", LinearLayout.class);
    bossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bossCheck = Utils.findRequiredViewAsType(source, R.id.bosscheck, "field 'bossCheck'", RelativeLayout.class);
    target.bosstext = Utils.findRequiredViewAsType(source, R.id.bosstext, "field 'bosstext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.caigou, "field 'caigou' and method 'onClick'");
    target.caigou = Utils.castView(view, R.id.caigou, "field 'caigou'", LinearLayout.class);
    caigouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.caigoucheck = Utils.findRequiredViewAsType(source, R.id.caigoucheck, "field 'caigoucheck'", RelativeLayout.class);
    target.caitoutext = Utils.findRequiredViewAsType(source, R.id.caitoutext, "field 'caitoutext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reli, "field 'reli' and method 'onClick'");
    target.reli = Utils.castView(view, R.id.reli, "field 'reli'", LinearLayout.class);
    reliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relicheck = Utils.findRequiredViewAsType(source, R.id.relicheck, "field 'relicheck'", RelativeLayout.class);
    target.relitext = Utils.findRequiredViewAsType(source, R.id.relitext, "field 'relitext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yewu, "field 'yewu' and method 'onClick'");
    target.yewu = Utils.castView(view, R.id.yewu, "field 'yewu'", LinearLayout.class);
    yewuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yewucheck = Utils.findRequiredViewAsType(source, R.id.yewucheck, "field 'yewucheck'", RelativeLayout.class);
    target.yewutext = Utils.findRequiredViewAsType(source, R.id.yewutext, "field 'yewutext'", TextView.class);
    // back_black_container is bound only for its click handler, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. target is set to null before any cleanup, so a
   * repeated call is caught by this check.
   */
  @Override
  public void unbind() {
    CountChildAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneCode = null;
    target.phone = null;
    target.getPhoneCode = null;
    target.titeCenterText = null;
    target.contact_name = null;
    target.btm_text = null;
    target.boss = null;
    target.bossCheck = null;
    target.bosstext = null;
    target.caigou = null;
    target.caigoucheck = null;
    target.caitoutext = null;
    target.reli = null;
    target.relicheck = null;
    target.relitext = null;
    target.yewu = null;
    target.yewucheck = null;
    target.yewutext = null;

    // Listeners are detached as well as fields nulled because each anonymous listener keeps a
    // reference to the activity.
    getPhoneCodeView.setOnClickListener(null);
    getPhoneCodeView = null;
    btmTextView.setOnClickListener(null);
    btmTextView = null;
    bossView.setOnClickListener(null);
    bossView = null;
    caigouView.setOnClickListener(null);
    caigouView = null;
    reliView.setOnClickListener(null);
    reliView = null;
    yewuView.setOnClickListener(null);
    yewuView = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
  }
}
