/*
 * Fills the nine fields of an EditEnterpriseInfoControl from a source View and sets them to null
 * in unbind. It implements Unbinder itself with no superclass binding, matching a target that
 * extends IControl. This differs from EditEnterpriseDataControl_ViewBinding, which chains to
 * RVControl_ViewBinding.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class EditEnterpriseInfoControl_ViewBinding implements Unbinder {
  private EditEnterpriseInfoControl target;

  public EditEnterpriseInfoControl_ViewBinding(EditEnterpriseInfoControl target, View source) {
    this.target = target;

    // root_ll uses findRequiredView, which checks presence only. The other eight use
    // findRequiredViewAsType and also check the class.
    target.root_ll = Utils.findRequiredView(source, R.id.root_ll, "field 'root_ll'");
    target.recycler_logo = Utils.findRequiredViewAsType(source, R.id.recycler_logo, "field 'recycler_logo'", RecyclerView.class);
    target.btm_text = Utils.findRequiredViewAsType(source, R.id.btm_text, "field 'btm_text'", TextView.class);
    target.suoshu_hangye_tv = Utils.findRequiredViewAsType(source, R.id.suoshu_hangye_tv, "field 'suoshu_hangye_tv'", TextView.class);
    target.kefu_ll = Utils.findRequiredViewAsType(source, R.id.kefu_ll, "field 'kefu_ll'", LinearLayout.class);
    // This id comes from butterknife.R, not the app's R, matching the field's @BindView.
    target.text = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'text'", TextView.class);
    target.gongsi_guimo_tv = Utils.findRequiredViewAsType(source, R.id.gongsi_guimo_tv, "field 'gongsi_guimo_tv'", TextView.class);
    target.zhuying_yewu_tv = Utils.findRequiredViewAsType(source, R.id.zhuying_yewu_tv, "field 'zhuying_yewu_tv'", TextView.class);
    target.chooese_address = Utils.findRequiredViewAsType(source, R.id.chooese_address, "field 'chooese_address'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditEnterpriseInfoControl target = this.target;
    // A second unbind finds target null and throws without touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_ll = null;
    target.recycler_logo = null;
    target.btm_text = null;
    target.suoshu_hangye_tv = null;
    target.kefu_ll = null;
    target.text = null;
    target.gongsi_guimo_tv = null;
    target.zhuying_yewu_tv = null;
    target.chooese_address = null;
  }
}
