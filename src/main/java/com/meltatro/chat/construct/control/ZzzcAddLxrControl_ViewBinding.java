/*
 * Assigns the eight views of a ZzzcAddLxrControl from a root view and clears them on unbind. The
 * four EditInfoView fields use a custom view class, so the layout must declare those ids with that
 * class for the casts to succeed. unbind may run only once per binding, because it clears its own
 * reference before touching the fields.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.EditInfoView;

public class ZzzcAddLxrControl_ViewBinding implements Unbinder {
  private ZzzcAddLxrControl target;

  /**
   * Each lookup is checked and typed. A missing id or wrong class throws with a message naming the
   * field, and the lookups after it are never reached.
   */
  public ZzzcAddLxrControl_ViewBinding(ZzzcAddLxrControl target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.lxr_eiv = Utils.findRequiredViewAsType(source, R.id.lxr_eiv, "field 'lxr_eiv'", EditInfoView.class);
    target.gwzw_eiv = Utils.findRequiredViewAsType(source, R.id.gwzw_eiv, "field 'gwzw_eiv'", EditInfoView.class);
    target.lxdh_eiv = Utils.findRequiredViewAsType(source, R.id.lxdh_eiv, "field 'lxdh_eiv'", EditInfoView.class);
    target.wxhm_eiv = Utils.findRequiredViewAsType(source, R.id.wxhm_eiv, "field 'wxhm_eiv'", EditInfoView.class);
    target.delete_iv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'delete_iv'", LinearLayout.class);
    target.add_tv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'add_tv'", TextView.class);
    target.lxr_fl = Utils.findRequiredViewAsType(source, R.id.lxr_fl, "field 'lxr_fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ZzzcAddLxrControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so the guard above rejects any second call.
    this.target = null;

    target.title_tv = null;
    target.lxr_eiv = null;
    target.gwzw_eiv = null;
    target.lxdh_eiv = null;
    target.wxhm_eiv = null;
    target.delete_iv = null;
    target.add_tv = null;
    target.lxr_fl = null;
  }
}
