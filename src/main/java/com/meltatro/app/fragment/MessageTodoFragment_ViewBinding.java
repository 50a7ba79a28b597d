/*
 * Wires MessageTodoFragment to its layout. The constructor looks up each required view in the
 * source and stores it in the fragment's field. For the three rows it also keeps its own reference
 * and attaches a listener that forwards clicks to the fragment's onClick. unbind reverses this,
 * clearing the fragment's fields and detaching the listeners, and may run only once per binding.
 */
package com.meltatro.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class MessageTodoFragment_ViewBinding implements Unbinder {
  private MessageTodoFragment target;

  /**
   * These references are kept so unbind can remove the click listeners set in the constructor.
   */
  private View view7f0904d1;

  private View view7f0904d4;

  private View view7f0904d3;

  public MessageTodoFragment_ViewBinding(final MessageTodoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent from the layout, so a
    // missing row stops binding here rather than failing later in setUI.
    view = Utils.findRequiredView(source, R.id.go_to_company_identify, "field 'goToCompanyIdentify' and method 'onClick'");
    target.goToCompanyIdentify = Utils.castView(view, R.id.go_to_company_identify, "field 'goToCompanyIdentify'", LinearLayout.class);
    view7f0904d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_user_identify, "field 'goToUserIdentify' and method 'onClick'");
    target.goToUserIdentify = Utils.castView(view, R.id.go_to_user_identify, "field 'goToUserIdentify'", LinearLayout.class);
    view7f0904d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_user_buy, "field 'goToUserBuy' and method 'onClick'");
    target.goToUserBuy = Utils.castView(view, R.id.go_to_user_buy, "field 'goToUserBuy'", LinearLayout.class);
    view7f0904d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_todo = Utils.findRequiredViewAsType(source, R.id.no_todo, "field 'no_todo'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageTodoFragment target = this.target;
    // A second call throws instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goToCompanyIdentify = null;
    target.goToUserIdentify = null;
    target.goToUserBuy = null;
    target.no_todo = null;

    view7f0904d1.setOnClickListener(null);
    view7f0904d1 = null;
    view7f0904d4.setOnClickListener(null);
    view7f0904d4 = null;
    view7f0904d3.setOnClickListener(null);
    view7f0904d3 = null;
  }
}
