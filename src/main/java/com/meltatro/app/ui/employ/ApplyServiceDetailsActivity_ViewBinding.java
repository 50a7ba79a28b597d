/*
 * Connects ApplyServiceDetailsActivity's annotated fields and its click handler to the views in
 * its layout, and later undoes that. The constructor looks up each required view by id and assigns
 * it to the activity's field. For each clickable view it installs a DebouncingOnClickListener that
 * forwards to the activity's single onClick, which switches on the view id. The private View
 * fields keep the clickable views so unbind can remove their listeners. unbind clears every field
 * and listener and may be called only once.
 */
package com.meltatro.app.ui.employ;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class ApplyServiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here afterwards marks the binding as cleared.
   */
  private ApplyServiceDetailsActivity target;

  private View view7f090427;

  private View view7f09009f;

  private View view7f090cc1;

  private View view7f090829;

  private View view7f09082a;

  private View view7f0900f6;

  private View view7f090d36;

  public ApplyServiceDetailsActivity_ViewBinding(ApplyServiceDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyServiceDetailsActivity_ViewBinding(final ApplyServiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. A layout
    // change that drops or retypes one of these ids therefore fails at bind time.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", SimpleDraweeView.class);
    // A view that is both a field and a click target is found once, cast, stored for unbind and
    // given a listener. The description string names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.fabu_zhaogong, "field 'fabuZhaogong' and method 'onClick'");
    target.fabuZhaogong = Utils.castView(view, R.id.fabu_zhaogong, "field 'fabuZhaogong'", TextView.class);
    view7f090427 = view;
    // Debouncing drops rapid repeat clicks before they reach onClick. Each listener passes the
    // clicked view so onClick can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onClick'");
    target.agree = Utils.castView(view, R.id.agree, "field 'agree'", LinearLayout.class);
    view7f09009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreeIcon = Utils.findRequiredViewAsType(source, R.id.agreeIcon, "field 'agreeIcon'", FontIconView.class);
    target.rz_title_tv = Utils.findRequiredViewAsType(source, R.id.rz_title_tv, "field 'rz_title_tv'", TextView.class);
    target.weixin_tv = Utils.findRequiredViewAsType(source, R.id.weixin_tv, "field 'weixin_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weixin_ll, "field 'weixin_ll' and method 'onClick'");
    target.weixin_ll = Utils.castView(view, R.id.weixin_ll, "field 'weixin_ll'", LinearLayout.class);
    view7f090cc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_1, "field 'phone_1' and method 'onClick'");
    target.phone_1 = Utils.castView(view, R.id.phone_1, "field 'phone_1'", TextView.class);
    view7f090829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_2, "field 'phone_2' and method 'onClick'");
    target.phone_2 = Utils.castView(view, R.id.phone_2, "field 'phone_2'", TextView.class);
    view7f09082a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xinxi_iv = Utils.findRequiredViewAsType(source, R.id.xinxi_iv, "field 'xinxi_iv'", ImageView.class);
    // back_black_container and xieyi_tv have no field in the activity; they are kept here only so
    // their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_tv, "method 'onClick'");
    view7f090d36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyServiceDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references. Any later activity code that
    // touches them gets null.
    target.titeCenterText = null;
    target.service = null;
    target.fabuZhaogong = null;
    target.agree = null;
    target.agreeIcon = null;
    target.rz_title_tv = null;
    target.weixin_tv = null;
    target.weixin_ll = null;
    target.phone_1 = null;
    target.phone_2 = null;
    target.xinxi_iv = null;

    // Clearing the listeners stops these views from holding the activity through the forwarding
    // listeners.
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f090cc1.setOnClickListener(null);
    view7f090cc1 = null;
    view7f090829.setOnClickListener(null);
    view7f090829 = null;
    view7f09082a.setOnClickListener(null);
    view7f09082a = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f090d36.setOnClickListener(null);
    view7f090d36 = null;
  }
}
