/*
 * Binds the three views PackageCountVerifyActivity uses by id, casts each one to its declared type
 * and assigns it straight into the activity's fields. A missing or wrongly typed view makes the
 * lookup fail with the quoted field name. unbind clears those fields and the stored target, and a
 * second call throws.
 */
package com.meltatro.app.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PackageCountVerifyActivity_ViewBinding implements Unbinder {
  private PackageCountVerifyActivity target;

  public PackageCountVerifyActivity_ViewBinding(PackageCountVerifyActivity target) {
    // The one-argument form roots the lookup at the window decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PackageCountVerifyActivity_ViewBinding(PackageCountVerifyActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'container'", LinearLayout.class);
    target.top_page = Utils.findRequiredViewAsType(source, R.id.top_page, "field 'top_page'", ImageView.class);
    target.youxiaoqi = Utils.findRequiredViewAsType(source, R.id.youxiaoqi, "field 'youxiaoqi'", TextView.class);
  }

  @Override
  public void unbind() {
    PackageCountVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.top_page = null;
    target.youxiaoqi = null;
  }
}
