/*
 * Binds AddProjectCaseControl's fourteen view fields to views found in a source view, then
 * releases them. The constructor first lets RVControl_ViewBinding bind the base class fields. It
 * then looks up each id with Utils.findRequiredViewAsType, which fails if the view is absent or of
 * another class. unbind clears the subclass fields before calling super.unbind, and a binding can
 * be unbound only once.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;

public class AddProjectCaseControl_ViewBinding extends RVControl_ViewBinding {
  /**
   * Kept so unbind clears the same control it bound; set to null by unbind, which marks the
   * binding as spent.
   */
  private AddProjectCaseControl target;

  public AddProjectCaseControl_ViewBinding(AddProjectCaseControl target, View source) {
    // Runs first, as Java requires, so the base class fields are bound before any of this class's
    // lookups.
    super(target, source);

    this.target = target;

    // The quoted string is used only in the failure message, so a missing title_et id is reported
    // as field 'title_et'.
    target.title_et = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'title_et'", EditText.class);
    target.daikaigong_tv = Utils.findRequiredViewAsType(source, R.id.daikaigong_tv, "field 'daikaigong_tv'", TextView.class);
    target.kaigongzhong_tv = Utils.findRequiredViewAsType(source, R.id.kaigongzhong_tv, "field 'kaigongzhong_tv'", TextView.class);
    target.yijieshu_tv = Utils.findRequiredViewAsType(source, R.id.yijieshu_tv, "field 'yijieshu_tv'", TextView.class);
    target.dizhi_info_et = Utils.findRequiredViewAsType(source, R.id.dizhi_info_et, "field 'dizhi_info_et'", EditText.class);
    target.message_et = Utils.findRequiredViewAsType(source, R.id.message_et, "field 'message_et'", EditText.class);
    target.gongcheng_guimo_et = Utils.findRequiredViewAsType(source, R.id.gongcheng_guimo_et, "field 'gongcheng_guimo_et'", EditText.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.gongcheng_dizhi_tv = Utils.findRequiredViewAsType(source, R.id.gongcheng_dizhi_tv, "field 'gongcheng_dizhi_tv'", TextView.class);
    target.btm_text = Utils.findRequiredViewAsType(source, R.id.btm_text, "field 'btm_text'", TextView.class);
    target.suoshu_hangye_tv = Utils.findRequiredViewAsType(source, R.id.suoshu_hangye_tv, "field 'suoshu_hangye_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.time_ll = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'time_ll'", LinearLayout.class);
    target.chooese_address = Utils.findRequiredViewAsType(source, R.id.chooese_address, "field 'chooese_address'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddProjectCaseControl target = this.target;
    // A second unbind throws instead of doing nothing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its reference to the control even if clearing
    // stops part way.
    this.target = null;

    target.title_et = null;
    target.daikaigong_tv = null;
    target.kaigongzhong_tv = null;
    target.yijieshu_tv = null;
    target.dizhi_info_et = null;
    target.message_et = null;
    target.gongcheng_guimo_et = null;
    target.time_tv = null;
    target.gongcheng_dizhi_tv = null;
    target.btm_text = null;
    target.suoshu_hangye_tv = null;
    target.count_tv = null;
    target.time_ll = null;
    target.chooese_address = null;

    // Called last so the base class clears its own fields after this class, the reverse of the
    // order in the constructor.
    super.unbind();
  }
}
