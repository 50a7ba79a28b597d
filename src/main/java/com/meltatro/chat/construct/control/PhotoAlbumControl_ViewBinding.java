/*
 * Binds the five views of a PhotoAlbumControl from source in its constructor and nulls them in
 * unbind. Unbind throws if it is called after the reference is already cleared.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.NoScrollViewPager;

public class PhotoAlbumControl_ViewBinding implements Unbinder {
  private PhotoAlbumControl target;

  public PhotoAlbumControl_ViewBinding(PhotoAlbumControl target, View source) {
    this.target = target;

    // Assignment order differs from field order in PhotoAlbumControl. Each line stands alone, so
    // the order matters only for which fields are already set when a lookup throws.
    target.line = Utils.findRequiredView(source, R.id.shop_line, "field 'line'");
    target.rightText = Utils.findRequiredViewAsType(source, R.id.shop_line_right, "field 'rightText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.shop_ide_vr, "field 'viewPager'", NoScrollViewPager.class);
    target.firt_container2 = Utils.findRequiredViewAsType(source, R.id.firt_container2, "field 'firt_container2'", LinearLayout.class);
    target.firt_container = Utils.findRequiredViewAsType(source, R.id.firt_container, "field 'firt_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotoAlbumControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first is what makes a second unbind reach the exception.
    this.target = null;

    target.line = null;
    target.rightText = null;
    target.viewPager = null;
    target.firt_container2 = null;
    target.firt_container = null;
  }
}
