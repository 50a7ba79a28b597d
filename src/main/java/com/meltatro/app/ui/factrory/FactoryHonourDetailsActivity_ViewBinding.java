/*
 * Binds FactoryHonourDetailsActivity's @BindView fields. It looks each id up under a root view,
 * checks the view's type, assigns it to the matching field, and clears every field again in
 * unbind. The one-argument constructor uses the window's decor view as the root.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

/**
 * 企业荣誉信息  详情
 */
public class FactoryHonourDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private FactoryHonourDetailsActivity target;

  public FactoryHonourDetailsActivity_ViewBinding(FactoryHonourDetailsActivity target) {
    // Uses the decor view so every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public FactoryHonourDetailsActivity_ViewBinding(FactoryHonourDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has another type, so a
    // layout change cannot leave a field silently null.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.desTitle = Utils.findRequiredViewAsType(source, R.id.des_title, "field 'desTitle'", TextView.class);
    target.desEnter = Utils.findRequiredViewAsType(source, R.id.des_enter, "field 'desEnter'", TextView.class);
    target.decBlog = Utils.findRequiredViewAsType(source, R.id.dec_blog, "field 'decBlog'", TextView.class);
    target.decManager = Utils.findRequiredViewAsType(source, R.id.dec_manager, "field 'decManager'", TextView.class);
    target.decJianli = Utils.findRequiredViewAsType(source, R.id.dec_jianli, "field 'decJianli'", TextView.class);
    target.decZongjian = Utils.findRequiredViewAsType(source, R.id.dec_zongjian, "field 'decZongjian'", TextView.class);
    target.desShowtime = Utils.findRequiredViewAsType(source, R.id.des_showtime, "field 'desShowtime'", TextView.class);
    target.desResource = Utils.findRequiredViewAsType(source, R.id.des_resource, "field 'desResource'", TextView.class);
    target.logon = Utils.findRequiredViewAsType(source, R.id.hon_iamg, "field 'logon'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    FactoryHonourDetailsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.desTitle = null;
    target.desEnter = null;
    target.decBlog = null;
    target.decManager = null;
    target.decJianli = null;
    target.decZongjian = null;
    target.desShowtime = null;
    target.desResource = null;
    target.logon = null;
  }
}
