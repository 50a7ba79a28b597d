/*
 * Binds and releases BusinessLicenseEditControl's eight view fields. The constructor stores the
 * target and then runs a required, typed lookup for each id in source, so a missing id or a view
 * of another class stops binding with an exception that names the field. unbind reads target once,
 * throws if it is already null, then sets it to null and clears every field, so the control keeps
 * no view references afterward.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.SkipTextView;

public class BusinessLicenseEditControl_ViewBinding implements Unbinder {
  private BusinessLicenseEditControl target;

  public BusinessLicenseEditControl_ViewBinding(BusinessLicenseEditControl target, View source) {
    this.target = target;

    // The cast succeeds only if the layout holds a SkipTextView, or a subclass of it, at id
    // show_notice.
    target.showNotice = Utils.findRequiredViewAsType(source, R.id.show_notice, "field 'showNotice'", SkipTextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.companyLexing = Utils.findRequiredViewAsType(source, R.id.company_lexing, "field 'companyLexing'", EditText.class);
    target.farenDaibiao = Utils.findRequiredViewAsType(source, R.id.faren_daibiao, "field 'farenDaibiao'", EditText.class);
    target.jingyingchangsuo = Utils.findRequiredViewAsType(source, R.id.jingyingchangsuo, "field 'jingyingchangsuo'", EditText.class);
    target.daima = Utils.findRequiredViewAsType(source, R.id.daima, "field 'daima'", EditText.class);
    // The lookup uses company_pic while the message names companyCover, so renaming either one
    // requires updating the annotation and this line together.
    target.companyCover = Utils.findRequiredViewAsType(source, R.id.company_pic, "field 'companyCover'", SimpleDraweeView.class);
    target.xiugai_tv = Utils.findRequiredViewAsType(source, R.id.xiugai_tv, "field 'xiugai_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessLicenseEditControl target = this.target;
    // A local copy lets the null check and the field clearing act on the same object after
    // this.target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a failure part way still marks the binding as
    // spent.
    this.target = null;

    target.showNotice = null;
    target.companyName = null;
    target.companyLexing = null;
    target.farenDaibiao = null;
    target.jingyingchangsuo = null;
    target.daima = null;
    target.companyCover = null;
    target.xiugai_tv = null;
  }
}
