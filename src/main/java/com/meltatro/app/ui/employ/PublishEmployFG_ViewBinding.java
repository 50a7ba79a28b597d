/*
 * Connects the PublishEmployFG fragment to the views of its layout and routes their clicks to the
 * fragment. The two-argument constructor is the only way in: the caller passes the layout root as
 * source. Each id is looked up under source and the cast result is stored in a target field. For a
 * clickable view, the view is also kept in a private field and given a listener that calls
 * target.onClick. unbind reverses this once: it clears the target fields, removes every listener
 * it set, and throws if it is called a second time.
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

public class PublishEmployFG_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private PublishEmployFG target;

  /**
   * Each private View field below holds one clickable view, kept only so unbind can detach its
   * listener later; none of them is read anywhere else.
   */
  private View view7f090deb;

  private View view7f0905e0;

  private View view7f0905df;

  private View view7f09061d;

  private View view7f09061e;

  private View view7f090210;

  private View view7f0904e0;

  private View view7f090282;

  private View view7f090a04;

  private View view7f0908b1;

  private View view7f0900f5;

  private View view7f0900f6;

  private View view7f09021a;

  private View view7f090dec;

  /**
   * Each Utils.findRequiredView or findRequiredViewAsType call throws IllegalStateException if the
   * id is missing under source or the view has the wrong type, and the quoted description is used
   * in that message. So a layout that lacks any of these ids fails here, not on first use.
   */
  public PublishEmployFG_ViewBinding(final PublishEmployFG target, View source) {
    this.target = target;

    View view;
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.zhaogongTitle = Utils.findRequiredViewAsType(source, R.id.zhaogong_title, "field 'zhaogongTitle'", EditText.class);
    target.zhaogongGangwe = Utils.findRequiredViewAsType(source, R.id.zhaogong_gangwe, "field 'zhaogongGangwe'", TextView.class);
    // The view is looked up once and used both for the field and for the listener, which is why
    // the description names the field and method 'onClick'.
    view = Utils.findRequiredView(source, R.id.zhaogong_gangwei, "field 'zhaogongGangwei' and method 'onClick'");
    target.zhaogongGangwei = Utils.castView(view, R.id.zhaogong_gangwei, "field 'zhaogongGangwei'", LinearLayout.class);
    // Stored so unbind can reach this exact view again.
    view7f090deb = view;
    // Butterknife's DebouncingOnClickListener drops a click that comes in while an earlier one is
    // still pending. Every listener in this class forwards to the same target.onClick, which has
    // to tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiesuanmianyi, "field 'jiesuanmianyi' and method 'onClick'");
    target.jiesuanmianyi = Utils.castView(view, R.id.jiesuanmianyi, "field 'jiesuanmianyi'", LinearLayout.class);
    view7f0905e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiesuan_rijie, "field 'jiesuanRijie' and method 'onClick'");
    target.jiesuanRijie = Utils.castView(view, R.id.jiesuan_rijie, "field 'jiesuanRijie'", LinearLayout.class);
    view7f0905df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jisuan_yuejie, "field 'jisuanYuejie' and method 'onClick'");
    target.jisuanYuejie = Utils.castView(view, R.id.jisuan_yuejie, "field 'jisuanYuejie'", LinearLayout.class);
    view7f09061d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jisuan_zidingyi, "field 'jisuanZidingyi' and method 'onClick'");
    target.jisuanZidingyi = Utils.castView(view, R.id.jisuan_zidingyi, "field 'jisuanZidingyi'", LinearLayout.class);
    view7f09061e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain field bindings with no listener: these views are only read or changed by the fragment.
    target.xinzi = Utils.findRequiredViewAsType(source, R.id.xinzi, "field 'xinzi'", EditText.class);
    target.zhaogongDesc = Utils.findRequiredViewAsType(source, R.id.zhaogong_desc, "field 'zhaogongDesc'", EditText.class);
    target.chooeseContactText = Utils.findRequiredViewAsType(source, R.id.chooese_contact_text, "field 'chooeseContactText'", TextView.class);
    target.chooeseContactTextMore = Utils.findRequiredViewAsType(source, R.id.chooese_contact_text_more, "field 'chooeseContactTextMore'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooese_city, "field 'chooeseCity' and method 'onClick'");
    target.chooeseCity = Utils.castView(view, R.id.chooese_city, "field 'chooeseCity'", LinearLayout.class);
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", EditText.class);
    target.mianbox = Utils.findRequiredViewAsType(source, R.id.mianbox, "field 'mianbox'", RelativeLayout.class);
    target.miantext = Utils.findRequiredViewAsType(source, R.id.miantext, "field 'miantext'", TextView.class);
    target.rijiebox = Utils.findRequiredViewAsType(source, R.id.rijiebox, "field 'rijiebox'", RelativeLayout.class);
    target.rijietext = Utils.findRequiredViewAsType(source, R.id.rijietext, "field 'rijietext'", TextView.class);
    target.yuejiebox = Utils.findRequiredViewAsType(source, R.id.yuejiebox, "field 'yuejiebox'", RelativeLayout.class);
    target.yuejietext = Utils.findRequiredViewAsType(source, R.id.yuejietext, "field 'yuejietext'", TextView.class);
    target.zidingyibox = Utils.findRequiredViewAsType(source, R.id.zidingyibox, "field 'zidingyibox'", RelativeLayout.class);
    target.zidingyitext = Utils.findRequiredViewAsType(source, R.id.zidingyitext, "field 'zidingyitext'", TextView.class);
    target.paytext = Utils.findRequiredViewAsType(source, R.id.pay_text, "field 'paytext'", TextView.class);
    // Bound as a plain View with no cast, so attachLayout can be any View subclass in the layout.
    target.attachLayout = Utils.findRequiredView(source, R.id.attachLayout, "field 'attachLayout'");
    target.title_root = Utils.findRequiredViewAsType(source, R.id.titlecontainer, "field 'title_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.gongdi, "field 'gongdi' and method 'onClick'");
    target.gongdi = Utils.castView(view, R.id.gongdi, "field 'gongdi'", TextView.class);
    view7f0904e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.company, "field 'company' and method 'onClick'");
    target.company = Utils.castView(view, R.id.company, "field 'company'", TextView.class);
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onClick'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", TextView.class);
    view7f090a04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_product, "field 'publish_product' and method 'onClick'");
    target.publish_product = Utils.castView(view, R.id.publish_product, "field 'publish_product'", TextView.class);
    view7f0908b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.salary_contaienr = Utils.findRequiredViewAsType(source, R.id.salary_contaienr, "field 'salary_contaienr'", LinearLayout.class);
    // back_black and the three views after it get a listener but no target field. In unbind they
    // only lose their listener, with nothing on the fragment to clear.
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooese_contact_e, "method 'onClick'");
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaogong_moban, "method 'onClick'");
    view7f090dec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call finds target already null and throws. The target fields are cleared before the
   * listeners are removed, and the listeners are removed in the same order they were set.
   */
  @Override
  public void unbind() {
    PublishEmployFG target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, this binder already counts as
    // unbound.
    this.target = null;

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
    target.attachLayout = null;
    target.title_root = null;
    target.gongdi = null;
    target.company = null;
    target.service = null;
    target.publish_product = null;
    target.salary_contaienr = null;

    // Removing each listener drops the anonymous listener objects that keep a reference to the
    // fragment. The view fields are then nulled so this binder no longer holds the views either.
    view7f090deb.setOnClickListener(null);
    view7f090deb = null;
    view7f0905e0.setOnClickListener(null);
    view7f0905e0 = null;
    view7f0905df.setOnClickListener(null);
    view7f0905df = null;
    view7f09061d.setOnClickListener(null);
    view7f09061d = null;
    view7f09061e.setOnClickListener(null);
    view7f09061e = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f0904e0.setOnClickListener(null);
    view7f0904e0 = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    view7f090a04.setOnClickListener(null);
    view7f090a04 = null;
    view7f0908b1.setOnClickListener(null);
    view7f0908b1 = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
    view7f090dec.setOnClickListener(null);
    view7f090dec = null;
  }
}
