/*
 * Binds an EditEnterpriseDataControl by layering on RVControl_ViewBinding. The superclass
 * constructor binds the inherited fields, and this constructor then fills the twelve declared here
 * from the same source View. unbind mirrors that order, clearing its own fields before delegating
 * to super.unbind(), and keeps its own typed target reference for that purpose.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltatro.app.R;

public class EditEnterpriseDataControl_ViewBinding extends RVControl_ViewBinding {
  private EditEnterpriseDataControl target;

  public EditEnterpriseDataControl_ViewBinding(EditEnterpriseDataControl target, View source) {
    // Java requires super to run first. As a result, a missing inherited view fails before any
    // field of this class is touched.
    super(target, source);

    this.target = target;

    target.btm_text = Utils.findRequiredViewAsType(source, R.id.btm_text, "field 'btm_text'", TextView.class);
    target.btm_text_container = Utils.findRequiredViewAsType(source, R.id.btm_text_container, "field 'btm_text_container'", LinearLayout.class);
    target.recycler_logo = Utils.findRequiredViewAsType(source, R.id.recycler_logo, "field 'recycler_logo'", RecyclerView.class);
    target.layout_fl = Utils.findRequiredViewAsType(source, R.id.layout_fl, "field 'layout_fl'", FrameLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", EditText.class);
    target.suoshu_hangye_tv = Utils.findRequiredViewAsType(source, R.id.suoshu_hangye_tv, "field 'suoshu_hangye_tv'", TextView.class);
    target.zhuying_yewu_tv = Utils.findRequiredViewAsType(source, R.id.zhuying_yewu_tv, "field 'zhuying_yewu_tv'", TextView.class);
    target.chooese_address = Utils.findRequiredViewAsType(source, R.id.chooese_address, "field 'chooese_address'", LinearLayout.class);
    target.kefu_ll = Utils.findRequiredViewAsType(source, R.id.kefu_ll, "field 'kefu_ll'", LinearLayout.class);
    // Looked up with butterknife.R.id.text, matching the @BindView on the field, not the app's R.
    target.text = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'text'", TextView.class);
    target.gongsi_guimo_tv = Utils.findRequiredViewAsType(source, R.id.gongsi_guimo_tv, "field 'gongsi_guimo_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditEnterpriseDataControl target = this.target;
    // The check happens before super.unbind(), so a repeated call throws here and the superclass
    // is not asked to unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btm_text = null;
    target.btm_text_container = null;
    target.recycler_logo = null;
    target.layout_fl = null;
    target.root = null;
    target.shop_name = null;
    target.suoshu_hangye_tv = null;
    target.zhuying_yewu_tv = null;
    target.chooese_address = null;
    target.kefu_ll = null;
    target.text = null;
    target.gongsi_guimo_tv = null;

    // Called last, so the superclass releases its fields only after this level is cleared.
    super.unbind();
  }
}
