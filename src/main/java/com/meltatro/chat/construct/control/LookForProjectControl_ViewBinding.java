/*
 * Connects a LookForProjectControl to an inflated view tree. The constructor resolves eighteen ids
 * under source and writes each view into the matching public field, and unbind reverses this by
 * nulling all eighteen. The binding keeps the target between the two calls, and the null check on
 * the stored reference lets unbind run only once.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class LookForProjectControl_ViewBinding implements Unbinder {
  private LookForProjectControl target;

  /**
   * Lookups run in the order written. If an id is missing or its view has a different class, the
   * lookup throws, the fields set before it stay assigned and the rest keep their old values.
   */
  public LookForProjectControl_ViewBinding(LookForProjectControl target, View source) {
    this.target = target;

    target.search_container = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'search_container'", RelativeLayout.class);
    target.zhaobiao = Utils.findRequiredViewAsType(source, R.id.zhaobiao, "field 'zhaobiao'", LinearLayout.class);
    target.zhaobiao_text = Utils.findRequiredViewAsType(source, R.id.zhaobiao_text, "field 'zhaobiao_text'", TextView.class);
    // findRequiredView does only the presence check, since the three separator fields are declared
    // as View and need no cast.
    target.zhaobiao_sep = Utils.findRequiredView(source, R.id.zhaobiao_sep, "field 'zhaobiao_sep'");
    target.zhongbiao = Utils.findRequiredViewAsType(source, R.id.zhongbiao, "field 'zhongbiao'", LinearLayout.class);
    target.zhongbiao_text = Utils.findRequiredViewAsType(source, R.id.zhongbiao_text, "field 'zhongbiao_text'", TextView.class);
    target.zhongbiao_sep = Utils.findRequiredView(source, R.id.zhongbiao_sep, "field 'zhongbiao_sep'");
    target.laowu = Utils.findRequiredViewAsType(source, R.id.laowu, "field 'laowu'", LinearLayout.class);
    target.laowu_text = Utils.findRequiredViewAsType(source, R.id.laowu_text, "field 'laowu_text'", TextView.class);
    target.laowu_sep = Utils.findRequiredView(source, R.id.laowu_sep, "field 'laowu_sep'");
    target.delete_iv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'delete_iv'", ImageView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.search_ke = Utils.findRequiredViewAsType(source, R.id.search_ke, "field 'search_ke'", TextView.class);
    target.delete_key = Utils.findRequiredViewAsType(source, R.id.delete_key, "field 'delete_key'", FontIconView.class);
    target.back_ = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back_'", LinearLayout.class);
    // search_edit_for is bound as a TextView, so an EditText in the layout also passes the cast.
    target.search_edit_for = Utils.findRequiredViewAsType(source, R.id.search_edit_for, "field 'search_edit_for'", TextView.class);
    target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.title_rl_ = Utils.findRequiredViewAsType(source, R.id.title_rl_, "field 'title_rl_'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fields reachable after this.target is cleared on the next line.
    LookForProjectControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind fail the null check instead of nulling
    // the fields again.
    this.target = null;

    target.search_container = null;
    target.zhaobiao = null;
    target.zhaobiao_text = null;
    target.zhaobiao_sep = null;
    target.zhongbiao = null;
    target.zhongbiao_text = null;
    target.zhongbiao_sep = null;
    target.laowu = null;
    target.laowu_text = null;
    target.laowu_sep = null;
    target.delete_iv = null;
    target.viewPage = null;
    target.search_ke = null;
    target.delete_key = null;
    target.back_ = null;
    target.search_edit_for = null;
    target.title_rl = null;
    target.title_rl_ = null;
  }
}
