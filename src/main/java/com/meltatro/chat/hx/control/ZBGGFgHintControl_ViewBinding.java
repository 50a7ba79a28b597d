/*
 * Fills the fifteen view fields of a ZBGGFgHintControl from an inflated root view, and later
 * clears them. It implements Unbinder itself rather than extending another binding, so the
 * constructor does all the lookups and unbind clears only these fields. Each lookup throws
 * IllegalStateException when the id is missing or the view has the wrong type, so a layout change
 * can make construction throw.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZBGGFgHintControl_ViewBinding implements Unbinder {
  private ZBGGFgHintControl target;

  public ZBGGFgHintControl_ViewBinding(ZBGGFgHintControl target, View source) {
    // Stored before any lookup. If a lookup throws, the exception leaves the constructor and no
    // binding object is returned to unbind later.
    this.target = target;

    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
    target.view_tv = Utils.findRequiredViewAsType(source, R.id.view_tv, "field 'view_tv'", TextView.class);
    // The only lookup without a class argument, matching the View-typed field.
    target.dingyue_title = Utils.findRequiredView(source, R.id.dingyue_title, "field 'dingyue_title'");
    target.beed_hint_ll = Utils.findRequiredViewAsType(source, R.id.beed_hint_ll, "field 'beed_hint_ll'", LinearLayout.class);
    target.tag_tv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tag_tv'", TextView.class);
    target.fenlei_two_text = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenlei_two_text'", TextView.class);
    target.fenLeiTwoContianer = Utils.findRequiredViewAsType(source, R.id.fenlei_two, "field 'fenLeiTwoContianer'", LinearLayout.class);
    target.fenleThreText = Utils.findRequiredViewAsType(source, R.id.fenle_thre_text, "field 'fenleThreText'", TextView.class);
    target.fenleThreIcon = Utils.findRequiredViewAsType(source, R.id.fenle_thre_icon, "field 'fenleThreIcon'", TextView.class);
    target.tuijian_ll = Utils.findRequiredViewAsType(source, R.id.tuijian_ll, "field 'tuijian_ll'", LinearLayout.class);
    target.dingyue_ll = Utils.findRequiredViewAsType(source, R.id.dingyue_ll, "field 'dingyue_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZBGGFgHintControl target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_view = null;
    target.title = null;
    target.addr = null;
    target.type = null;
    target.time = null;
    target.view_tv = null;
    target.dingyue_title = null;
    target.beed_hint_ll = null;
    target.tag_tv = null;
    target.fenlei_two_text = null;
    target.fenLeiTwoContianer = null;
    target.fenleThreText = null;
    target.fenleThreIcon = null;
    target.tuijian_ll = null;
    // No super.unbind follows, because this binding has no parent binding.
    target.dingyue_ll = null;
  }
}
