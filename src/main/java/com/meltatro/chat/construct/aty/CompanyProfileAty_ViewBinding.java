/*
 * ButterKnife binding for CompanyProfileAty. It fills the description field and counter fields and
 * attaches a debouncing click listener on the save button that forwards to onClick.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class CompanyProfileAty_ViewBinding implements Unbinder {
  private CompanyProfileAty target;

  private View baocunTvView;

  public CompanyProfileAty_ViewBinding(CompanyProfileAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyProfileAty_ViewBinding(final CompanyProfileAty target, View source) {
    this.target = target;

    View view;
    target.message_et = Utils.findRequiredViewAsType(source, R.id.message_et, "field 'message_et'", EditText.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    // A missing baocun_tv id makes findRequiredView throw while the binding is being built.
    view = Utils.findRequiredView(source, R.id.baocun_tv, "method 'onClick'");
    baocunTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyProfileAty target = this.target;
    // Throws on a second unbind. Otherwise it clears both activity fields, detaches the save
    // listener and drops its stored view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message_et = null;
    target.num_tv = null;

    baocunTvView.setOnClickListener(null);
    baocunTvView = null;
  }
}
