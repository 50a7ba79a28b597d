/*
 * Fills AgendaFg's six view fields from the source view. The four clickable rows are each looked
 * up once, cast to LinearLayout and given a debounced listener that forwards to onClick. The raw
 * row views are kept in their own fields, so unbind can still remove the listeners after it has
 * nulled the target's fields. Any required view that is missing or of the wrong type makes the
 * constructor throw.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class AgendaFg_ViewBinding implements Unbinder {
  private AgendaFg target;

  private View companyIdentifyView;
  private View userIdentifyView;
  private View userBuyView;
  private View ziliaoView;

  public AgendaFg_ViewBinding(final AgendaFg target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // A single lookup serves both the field and the click listener. That is why the description
    // names both, for the exception message.
    view = Utils.findRequiredView(source, R.id.go_to_company_identify, "field 'go_to_company_identify' and method 'onClick'");
    target.go_to_company_identify = Utils.castView(view, R.id.go_to_company_identify, "field 'go_to_company_identify'", LinearLayout.class);
    companyIdentifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_user_identify, "field 'go_to_user_identify' and method 'onClick'");
    target.go_to_user_identify = Utils.castView(view, R.id.go_to_user_identify, "field 'go_to_user_identify'", LinearLayout.class);
    userIdentifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_user_buy, "field 'go_to_user_buy' and method 'onClick'");
    target.go_to_user_buy = Utils.castView(view, R.id.go_to_user_buy, "field 'go_to_user_buy'", LinearLayout.class);
    userBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ziliao_ll, "field 'ziliao_ll' and method 'onClick'");
    target.ziliao_ll = Utils.castView(view, R.id.ziliao_ll, "field 'ziliao_ll'", LinearLayout.class);
    ziliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyName_tv = Utils.findRequiredViewAsType(source, R.id.companyName_tv, "field 'companyName_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the target reachable for clearing its fields after this.target is set to
    // null, and a second unbind throws.
    AgendaFg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // AgendaFg's null checks on refresh depend on this reset when a request finishes after unbind.
    target.refresh = null;
    target.go_to_company_identify = null;
    target.go_to_user_identify = null;
    target.go_to_user_buy = null;
    target.ziliao_ll = null;
    target.companyName_tv = null;

    // Clearing the listeners releases the anonymous classes that capture the fragment.
    companyIdentifyView.setOnClickListener(null);
    companyIdentifyView = null;
    userIdentifyView.setOnClickListener(null);
    userIdentifyView = null;
    userBuyView.setOnClickListener(null);
    userBuyView = null;
    ziliaoView.setOnClickListener(null);
    ziliaoView = null;
  }
}
