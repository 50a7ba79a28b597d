/*
 * Wires AlipayAccountAty's seven view fields to the views with matching ids under source; the
 * one-argument constructor uses the window's decor view as source. Utils.findRequiredViewAsType
 * looks up each view and casts it, and throws when the view is missing or of another type, naming
 * the field from the quoted text. unbind nulls the stored target before it clears every field, so
 * a second call throws IllegalStateException.
 */
package com.meltatro.app.ui.puchasego;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.EditInfoView;

public class AlipayAccountAty_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private AlipayAccountAty target;

  public AlipayAccountAty_ViewBinding(AlipayAccountAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlipayAccountAty_ViewBinding(AlipayAccountAty target, View source) {
    this.target = target;

    target.zsxm_ev = Utils.findRequiredViewAsType(source, R.id.zsxm_ev, "field 'zsxm_ev'", EditInfoView.class);
    target.zfbzh_ev = Utils.findRequiredViewAsType(source, R.id.zfbzh_ev, "field 'zfbzh_ev'", EditInfoView.class);
    target.sjhm_ev = Utils.findRequiredViewAsType(source, R.id.sjhm_ev, "field 'sjhm_ev'", EditInfoView.class);
    target.yzm_ev = Utils.findRequiredViewAsType(source, R.id.yzm_ev, "field 'yzm_ev'", EditInfoView.class);
    target.bangding_tv = Utils.findRequiredViewAsType(source, R.id.bangding_tv, "field 'bangding_tv'", TextView.class);
    target.hqyzm_tv = Utils.findRequiredViewAsType(source, R.id.hqyzm_tv, "field 'hqyzm_tv'", TextView.class);
    target.yanzhengma_fl = Utils.findRequiredViewAsType(source, R.id.yanzhengma_fl, "field 'yanzhengma_fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AlipayAccountAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zsxm_ev = null;
    target.zfbzh_ev = null;
    target.sjhm_ev = null;
    target.yzm_ev = null;
    target.bangding_tv = null;
    target.hqyzm_tv = null;
    target.yanzhengma_fl = null;
  }
}
