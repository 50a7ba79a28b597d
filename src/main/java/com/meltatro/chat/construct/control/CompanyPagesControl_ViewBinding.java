/*
 * Binds CompanyPagesControl's 27 view fields and releases them. The constructor calls super first,
 * so RVControl_ViewBinding binds the base class fields, then stores the target and runs one
 * required lookup per field against source. Typed lookups also check the view class. unbind
 * reverses this: it checks that the binding is still live, clears the target reference and every
 * subclass field, and then calls super.unbind so the base class clears its own fields. Calling
 * unbind twice throws IllegalStateException.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.expand_text.ExpandableTextView;
import com.meltatro.chat.base.widget.MyGridView;

public class CompanyPagesControl_ViewBinding extends RVControl_ViewBinding {
  /**
   * Kept as the subclass type so unbind can reach the fields that only CompanyPagesControl
   * declares.
   */
  private CompanyPagesControl target;

  public CompanyPagesControl_ViewBinding(CompanyPagesControl target, View source) {
    // Java requires this call first, which also means the base class fields are bound before any
    // field of this class.
    super(target, source);

    this.target = target;

    // Uses butterknife.R.id.text, a library id, so the layout must declare that id and not an app
    // id.
    target.eTextView = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'eTextView'", ExpandableTextView.class);
    target.xukezheng_tv = Utils.findRequiredViewAsType(source, R.id.xukezheng_tv, "field 'xukezheng_tv'", ExpandableTextView.class);
    target.companyLogo_riv = Utils.findRequiredViewAsType(source, R.id.companyLogo_riv, "field 'companyLogo_riv'", SimpleDraweeView.class);
    // Here company_pic must be an ImageView, whereas BusinessLicenseEditControl_ViewBinding
    // expects a SimpleDraweeView at the same id. Each layout's view must match the class checked
    // by its own binding.
    target.company_pic = Utils.findRequiredViewAsType(source, R.id.company_pic, "field 'company_pic'", ImageView.class);
    target.chooese_pic = Utils.findRequiredViewAsType(source, R.id.chooese_pic, "field 'chooese_pic'", LinearLayout.class);
    target.suoshu_hangye_tv = Utils.findRequiredViewAsType(source, R.id.suoshu_hangye_tv, "field 'suoshu_hangye_tv'", TextView.class);
    target.gongsi_guimo_tv = Utils.findRequiredViewAsType(source, R.id.gongsi_guimo_tv, "field 'gongsi_guimo_tv'", TextView.class);
    target.jianjie_tv = Utils.findRequiredViewAsType(source, R.id.jianjie_tv, "field 'jianjie_tv'", ExpandableTextView.class);
    target.gongcheng_lv = Utils.findRequiredViewAsType(source, R.id.gongcheng_lv, "field 'gongcheng_lv'", ListView.class);
    target.huanjing_rv = Utils.findRequiredViewAsType(source, R.id.huanjing_rv, "field 'huanjing_rv'", RecyclerView.class);
    target.edit_jiben_xinxi_tv = Utils.findRequiredViewAsType(source, R.id.edit_jiben_xinxi_tv, "field 'edit_jiben_xinxi_tv'", TextView.class);
    target.gongsi_fuli_tv = Utils.findRequiredViewAsType(source, R.id.gongsi_fuli_tv, "field 'gongsi_fuli_tv'", TextView.class);
    target.gcal_title_tv = Utils.findRequiredViewAsType(source, R.id.gcal_title_tv, "field 'gcal_title_tv'", TextView.class);
    target.gcal_ll = Utils.findRequiredViewAsType(source, R.id.gcal_ll, "field 'gcal_ll'", LinearLayout.class);
    // Untyped lookups for save_info and fuli_tishi_ll, because those two fields are declared as
    // View.
    target.save_info = Utils.findRequiredView(source, R.id.save_info, "field 'save_info'");
    target.fuli_tishi_ll = Utils.findRequiredView(source, R.id.fuli_tishi_ll, "field 'fuli_tishi_ll'");
    // Fails unless the view at gongsi_fuli_gv is a MyGridView or a subclass of it.
    target.gongsi_fuli_gv = Utils.findRequiredViewAsType(source, R.id.gongsi_fuli_gv, "field 'gongsi_fuli_gv'", MyGridView.class);
    target.zizhizheng_title = Utils.findRequiredViewAsType(source, R.id.zizhizheng_title, "field 'zizhizheng_title'", TextView.class);
    target.gongsi_huanjing_title = Utils.findRequiredViewAsType(source, R.id.gongsi_huanjing_title, "field 'gongsi_huanjing_title'", TextView.class);
    target.perfection_tv = Utils.findRequiredViewAsType(source, R.id.perfection_tv, "field 'perfection_tv'", TextView.class);
    target.perfection_pb = Utils.findRequiredViewAsType(source, R.id.perfection_pb, "field 'perfection_pb'", ProgressBar.class);
    // The cm* fields use cm_* ids; as on every line here, the message gives the field name.
    target.cmUser = Utils.findRequiredViewAsType(source, R.id.cm_user, "field 'cmUser'", TextView.class);
    target.cmPhone = Utils.findRequiredViewAsType(source, R.id.cm_phone, "field 'cmPhone'", TextView.class);
    target.cmEmail = Utils.findRequiredViewAsType(source, R.id.cm_email, "field 'cmEmail'", TextView.class);
    target.lianxiren_tv = Utils.findRequiredViewAsType(source, R.id.lianxiren_tv, "field 'lianxiren_tv'", TextView.class);
    target.publish_fenbao = Utils.findRequiredViewAsType(source, R.id.publish_fenbao, "field 'publish_fenbao'", TextView.class);
    target.contact_container = Utils.findRequiredViewAsType(source, R.id.contact_container, "field 'contact_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompanyPagesControl target = this.target;
    // target is null only after a previous unbind, so this check blocks a second release of the
    // same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, as in the other bindings, so the binding is spent even if
    // clearing stops part way.
    this.target = null;

    // The fields may be cleared in any order, but all of them must be cleared before super.unbind
    // runs.
    target.eTextView = null;
    target.xukezheng_tv = null;
    target.companyLogo_riv = null;
    target.company_pic = null;
    target.chooese_pic = null;
    target.suoshu_hangye_tv = null;
    target.gongsi_guimo_tv = null;
    target.jianjie_tv = null;
    target.gongcheng_lv = null;
    target.huanjing_rv = null;
    target.edit_jiben_xinxi_tv = null;
    target.gongsi_fuli_tv = null;
    target.gcal_title_tv = null;
    target.gcal_ll = null;
    target.save_info = null;
    target.fuli_tishi_ll = null;
    target.gongsi_fuli_gv = null;
    target.zizhizheng_title = null;
    target.gongsi_huanjing_title = null;
    target.perfection_tv = null;
    target.perfection_pb = null;
    target.cmUser = null;
    target.cmPhone = null;
    target.cmEmail = null;
    target.lianxiren_tv = null;
    target.publish_fenbao = null;
    target.contact_container = null;

    // Called last so the base class fields are cleared after this class's fields, the reverse of
    // the constructor's order.
    super.unbind();
  }
}
