/*
 * Connects the thirteen view fields of a DzdcAty to the views in its layout, and later disconnects
 * them. Each constructor looks up every field by id in a source view and casts it to the field's
 * type. unbind sets all of them back to null, and it can run only once, so the activity stops
 * holding the views.
 */
package com.meltatro.app.ui.puchasego;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class DzdcAty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private DzdcAty target;

  /**
   * Uses the window's decor view as the source, so the lookups search everything the activity has
   * set as content; the layout has to be set before this runs.
   */
  public DzdcAty_ViewBinding(DzdcAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public DzdcAty_ViewBinding(DzdcAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.createPeople_tv = Utils.findRequiredViewAsType(source, R.id.createPeople_tv, "field 'createPeople_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.weixin_tv = Utils.findRequiredViewAsType(source, R.id.weixin_tv, "field 'weixin_tv'", TextView.class);
    target.weixin_iv = Utils.findRequiredViewAsType(source, R.id.weixin_iv, "field 'weixin_iv'", ImageView.class);
    target.dingbu_iv = Utils.findRequiredViewAsType(source, R.id.dingbu_iv, "field 'dingbu_iv'", ImageView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.layout_sv = Utils.findRequiredViewAsType(source, R.id.layout_sv, "field 'layout_sv'", ScrollView.class);
    target.lianxi_tv = Utils.findRequiredViewAsType(source, R.id.lianxi_tv, "field 'lianxi_tv'", TextView.class);
    target.fuzhi_tv = Utils.findRequiredViewAsType(source, R.id.fuzhi_tv, "field 'fuzhi_tv'", TextView.class);
    target.fwjs_tv = Utils.findRequiredViewAsType(source, R.id.fwjs_tv, "field 'fwjs_tv'", TextView.class);
    target.fwnr_tv = Utils.findRequiredViewAsType(source, R.id.fwnr_tv, "field 'fwnr_tv'", TextView.class);
    target.title_fl = Utils.findRequiredViewAsType(source, R.id.title_fl, "field 'title_fl'", FrameLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
  }

  @Override
  public void unbind() {
    DzdcAty target = this.target;
    // The target is read and cleared before the fields are nulled, so a repeated call fails here
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createPeople_tv = null;
    target.phone_tv = null;
    target.weixin_tv = null;
    target.weixin_iv = null;
    target.dingbu_iv = null;
    target.back_iv = null;
    target.layout_sv = null;
    target.lianxi_tv = null;
    target.fuzhi_tv = null;
    target.fwjs_tv = null;
    target.fwnr_tv = null;
    target.title_fl = null;
    target.title_name = null;
  }
}
