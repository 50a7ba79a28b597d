/*
 * Sets the ten view fields of a CompanyIdentifyFgControl by looking each id up under a root view.
 * unbind nulls the same ten fields. Every field the constructor sets is cleared in unbind, so a
 * field added to one list must be added to the other, or the control keeps a reference after
 * unbinding.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.SkipTextView;

public class CompanyIdentifyFgControl_ViewBinding implements Unbinder {
  private CompanyIdentifyFgControl target;

  /**
   * The target is stored before any lookup. If a lookup throws, the fields bound before it stay
   * set on the control.
   */
  public CompanyIdentifyFgControl_ViewBinding(CompanyIdentifyFgControl target, View source) {
    this.target = target;

    target.showNotice = Utils.findRequiredViewAsType(source, R.id.show_notice, "field 'showNotice'", SkipTextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.companyLexing = Utils.findRequiredViewAsType(source, R.id.company_lexing, "field 'companyLexing'", EditText.class);
    target.farenDaibiao = Utils.findRequiredViewAsType(source, R.id.faren_daibiao, "field 'farenDaibiao'", EditText.class);
    target.jingyingchangsuo = Utils.findRequiredViewAsType(source, R.id.jingyingchangsuo, "field 'jingyingchangsuo'", EditText.class);
    target.daima = Utils.findRequiredViewAsType(source, R.id.daima, "field 'daima'", EditText.class);
    // Looks up company_pic as a SimpleDraweeView and stores it in companyCover; a view of any
    // other type there makes this throw.
    target.companyCover = Utils.findRequiredViewAsType(source, R.id.company_pic, "field 'companyCover'", SimpleDraweeView.class);
    target.to_pre = Utils.findRequiredViewAsType(source, R.id.to_pre, "field 'to_pre'", TextView.class);
    target.save_info = Utils.findRequiredViewAsType(source, R.id.save_info, "field 'save_info'", TextView.class);
    target.chooese_pic = Utils.findRequiredViewAsType(source, R.id.chooese_pic, "field 'chooese_pic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. That null is what
    // makes a repeat call throw.
    CompanyIdentifyFgControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showNotice = null;
    target.companyName = null;
    target.companyLexing = null;
    target.farenDaibiao = null;
    target.jingyingchangsuo = null;
    target.daima = null;
    target.companyCover = null;
    target.to_pre = null;
    target.save_info = null;
    target.chooese_pic = null;
  }
}
