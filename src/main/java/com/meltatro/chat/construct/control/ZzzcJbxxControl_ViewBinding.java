/*
 * Fills and clears the five info views of a ZzzcJbxxControl. Each id is resolved under the given
 * root and cast to TextInfoView or EditInfoView to match the field's declared type. unbind then
 * releases the controller reference and every field.
 */
package com.meltatro.chat.construct.control;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.EditInfoView;
import com.meltatro.app.view.TextInfoView;

public class ZzzcJbxxControl_ViewBinding implements Unbinder {
  private ZzzcJbxxControl target;

  /**
   * The casts follow the field types exactly. If an id under source belongs to a different view
   * class, binding throws at that field.
   */
  public ZzzcJbxxControl_ViewBinding(ZzzcJbxxControl target, View source) {
    this.target = target;

    target.project_area = Utils.findRequiredViewAsType(source, R.id.project_area, "field 'project_area'", TextInfoView.class);
    target.xmmc_ev = Utils.findRequiredViewAsType(source, R.id.xmmc_ev, "field 'xmmc_ev'", EditInfoView.class);
    target.ygzj_eiv = Utils.findRequiredViewAsType(source, R.id.ygzj_eiv, "field 'ygzj_eiv'", EditInfoView.class);
    target.jzsj_tiv = Utils.findRequiredViewAsType(source, R.id.jzsj_tiv, "field 'jzsj_tiv'", TextInfoView.class);
    target.xiangm_fenlei = Utils.findRequiredViewAsType(source, R.id.xiangm_fenlei, "field 'xiangm_fenlei'", TextInfoView.class);
  }

  @Override
  public void unbind() {
    ZzzcJbxxControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.project_area = null;
    target.xmmc_ev = null;
    target.ygzj_eiv = null;
    target.jzsj_tiv = null;
    target.xiangm_fenlei = null;
  }
}
