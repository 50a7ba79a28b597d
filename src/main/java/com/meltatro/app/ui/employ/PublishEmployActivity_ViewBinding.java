/*
 * Binds the views of PublishEmployActivity's layout to its fields and wires fourteen clickable
 * views to its single onClick handler, then reverses both in unbind. Unlike the
 * ExcellentEmployOrTeamActivity binding, it implements Unbinder directly, so there are no base
 * bindings to run first or clear last. Lookups run under the given root view and throw if an id is
 * missing or the view has the wrong type. The fourteen private View fields exist only so unbind
 * can detach the listeners.
 */
package com.meltatro.app.ui.employ;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PublishEmployActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared.
   */
  private PublishEmployActivity target;

  /**
   * One for each click target; four of them (back_black, back_black_container, chooese_contact_e,
   * zhaogong_moban) have no field on the activity and are held only here.
   */
  private View zhaogongGangweiView;
  private View jiesuanmianyiView;
  private View jiesuanRijieView;
  private View jisuanYuejieView;
  private View jisuanZidingyiView;
  private View chooeseCityView;
  private View gongdiView;
  private View companyView;
  private View serviceView;
  private View publishProductView;
  private View backBlackView;
  private View backBlackContainerView;
  private View chooeseContactEView;
  private View zhaogongMobanView;

  public PublishEmployActivity_ViewBinding(PublishEmployActivity target) {
    // Looks views up under the window's decor view, so the content layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public PublishEmployActivity_ViewBinding(final PublishEmployActivity target, View source) {
    // No super call: this binding owns every field it sets and clears.
    this.target = target;

    View view;
    // titeCenterText and rightText are bound as fields here but get no listener, the reverse of
    // the ExcellentEmployOrTeamActivity binding, where both are click targets only.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.zhaogongTitle = Utils.findRequiredViewAsType(source, R.id.zhaogong_title, "field 'zhaogongTitle'", EditText.class);
    // zhaogong_gangwe (a TextView) and zhaogong_gangwei (the clickable LinearLayout) are separate
    // ids that differ by one letter; swapping them fails the type check when binding.
    target.zhaogongGangwe = Utils.findRequiredViewAsType(source, R.id.zhaogong_gangwe, "field 'zhaogongGangwe'", TextView.class);
    // Found once, then castView checks for a LinearLayout; a wrong type throws
    // IllegalStateException with this description.
    view = Utils.findRequiredView(source, R.id.zhaogong_gangwei, "field 'zhaogongGangwei' and method 'onClick'");
    target.zhaogongGangwei = Utils.castView(view, R.id.zhaogong_gangwei, "field 'zhaogongGangwei'", LinearLayout.class);
    zhaogongGangweiView = view;
    // DebouncingOnClickListener ignores a tap on any debounced view that lands before the main
    // thread re-enables clicks; otherwise the captured target's onClick receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four rows use both the jiesuan and jisuan id spellings; each must match the layout
    // exactly as written.
    view = Utils.findRequiredView(source, R.id.jiesuanmianyi, "field 'jiesuanmianyi' and method 'onClick'");
    target.jiesuanmianyi = Utils.castView(view, R.id.jiesuanmianyi, "field 'jiesuanmianyi'", LinearLayout.class);
    jiesuanmianyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiesuan_rijie, "field 'jiesuanRijie' and method 'onClick'");
    target.jiesuanRijie = Utils.castView(view, R.id.jiesuan_rijie, "field 'jiesuanRijie'", LinearLayout.class);
    jiesuanRijieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jisuan_yuejie, "field 'jisuanYuejie' and method 'onClick'");
    target.jisuanYuejie = Utils.castView(view, R.id.jisuan_yuejie, "field 'jisuanYuejie'", LinearLayout.class);
    jisuanYuejieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jisuan_zidingyi, "field 'jisuanZidingyi' and method 'onClick'");
    target.jisuanZidingyi = Utils.castView(view, R.id.jisuan_zidingyi, "field 'jisuanZidingyi'", LinearLayout.class);
    jisuanZidingyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xinzi = Utils.findRequiredViewAsType(source, R.id.xinzi, "field 'xinzi'", EditText.class);
    target.zhaogongDesc = Utils.findRequiredViewAsType(source, R.id.zhaogong_desc, "field 'zhaogongDesc'", EditText.class);
    target.chooeseContactText = Utils.findRequiredViewAsType(source, R.id.chooese_contact_text, "field 'chooeseContactText'", TextView.class);
    target.chooeseContactTextMore = Utils.findRequiredViewAsType(source, R.id.chooese_contact_text_more, "field 'chooeseContactTextMore'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooese_city, "field 'chooeseCity' and method 'onClick'");
    target.chooeseCity = Utils.castView(view, R.id.chooese_city, "field 'chooeseCity'", LinearLayout.class);
    chooeseCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", EditText.class);
    // Each box and text pair is bound as plain fields with no listener; every box must be a
    // RelativeLayout.
    target.mianbox = Utils.findRequiredViewAsType(source, R.id.mianbox, "field 'mianbox'", RelativeLayout.class);
    target.miantext = Utils.findRequiredViewAsType(source, R.id.miantext, "field 'miantext'", TextView.class);
    target.rijiebox = Utils.findRequiredViewAsType(source, R.id.rijiebox, "field 'rijiebox'", RelativeLayout.class);
    target.rijietext = Utils.findRequiredViewAsType(source, R.id.rijietext, "field 'rijietext'", TextView.class);
    target.yuejiebox = Utils.findRequiredViewAsType(source, R.id.yuejiebox, "field 'yuejiebox'", RelativeLayout.class);
    target.yuejietext = Utils.findRequiredViewAsType(source, R.id.yuejietext, "field 'yuejietext'", TextView.class);
    target.zidingyibox = Utils.findRequiredViewAsType(source, R.id.zidingyibox, "field 'zidingyibox'", RelativeLayout.class);
    target.zidingyitext = Utils.findRequiredViewAsType(source, R.id.zidingyitext, "field 'zidingyitext'", TextView.class);
    // The field paytext maps to the id pay_text, so the field name and the id differ here.
    target.paytext = Utils.findRequiredViewAsType(source, R.id.pay_text, "field 'paytext'", TextView.class);
    // gongdi, company, service and publish_product are clickable TextViews, not LinearLayouts.
    view = Utils.findRequiredView(source, R.id.gongdi, "field 'gongdi' and method 'onClick'");
    target.gongdi = Utils.castView(view, R.id.gongdi, "field 'gongdi'", TextView.class);
    gongdiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company, "field 'company' and method 'onClick'");
    target.company = Utils.castView(view, R.id.company, "field 'company'", TextView.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onClick'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_product, "field 'publish_product' and method 'onClick'");
    target.publish_product = Utils.castView(view, R.id.publish_product, "field 'publish_product'", TextView.class);
    publishProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.salary_contaienr = Utils.findRequiredViewAsType(source, R.id.salary_contaienr, "field 'salary_contaienr'", LinearLayout.class);
    // attachLayout is bound as an untyped View, so any view type is accepted for that id.
    target.attachLayout = Utils.findRequiredView(source, R.id.attachLayout, "field 'attachLayout'");
    // From here on the bindings are listener-only: there is no activity field, only the private
    // view kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    backBlackContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooese_contact_e, "method 'onClick'");
    chooeseContactEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaogong_moban, "method 'onClick'");
    zhaogongMobanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishEmployActivity target = this.target;
    // A repeat call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of the discarded layout; code
    // that runs after unbind sees them as null.
    target.titeCenterText = null;
    target.rightText = null;
    target.zhaogongTitle = null;
    target.zhaogongGangwe = null;
    target.zhaogongGangwei = null;
    target.jiesuanmianyi = null;
    target.jiesuanRijie = null;
    target.jisuanYuejie = null;
    target.jisuanZidingyi = null;
    target.xinzi = null;
    target.zhaogongDesc = null;
    target.chooeseContactText = null;
    target.chooeseContactTextMore = null;
    target.address = null;
    target.chooeseCity = null;
    target.addressDetails = null;
    target.mianbox = null;
    target.miantext = null;
    target.rijiebox = null;
    target.rijietext = null;
    target.yuejiebox = null;
    target.yuejietext = null;
    target.zidingyibox = null;
    target.zidingyitext = null;
    target.paytext = null;
    target.gongdi = null;
    target.company = null;
    target.service = null;
    target.publish_product = null;
    target.salary_contaienr = null;
    target.attachLayout = null;

    // Removing the listeners releases the target that each anonymous listener captured; every
    // field is non-null because the constructor either set all fourteen or threw.
    zhaogongGangweiView.setOnClickListener(null);
    zhaogongGangweiView = null;
    jiesuanmianyiView.setOnClickListener(null);
    jiesuanmianyiView = null;
    jiesuanRijieView.setOnClickListener(null);
    jiesuanRijieView = null;
    jisuanYuejieView.setOnClickListener(null);
    jisuanYuejieView = null;
    jisuanZidingyiView.setOnClickListener(null);
    jisuanZidingyiView = null;
    chooeseCityView.setOnClickListener(null);
    chooeseCityView = null;
    gongdiView.setOnClickListener(null);
    gongdiView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    publishProductView.setOnClickListener(null);
    publishProductView = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    backBlackContainerView.setOnClickListener(null);
    backBlackContainerView = null;
    chooeseContactEView.setOnClickListener(null);
    chooeseContactEView = null;
    zhaogongMobanView.setOnClickListener(null);
    zhaogongMobanView = null;
  }
}
