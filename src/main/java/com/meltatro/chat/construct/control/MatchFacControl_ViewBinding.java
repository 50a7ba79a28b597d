/*
 * Fills the ten view fields of a MatchFacControl from source and clears them again. The
 * constructor finds each id, checks the view's class where the field is typed, and assigns it.
 * Unbind then nulls the same ten fields, and it can succeed only once per binding because it drops
 * the stored target first.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class MatchFacControl_ViewBinding implements Unbinder {
  private MatchFacControl target;

  /**
   * The description strings name the field, not the id: for example 'field smart_refresh' goes
   * with the refresh id. A failed lookup therefore reports the Java field.
   */
  public MatchFacControl_ViewBinding(MatchFacControl target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleText'", TextView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler_view'", RecyclerView.class);
    target.check_all = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'check_all'", LinearLayout.class);
    target.check_all_text = Utils.findRequiredViewAsType(source, R.id.check_all_text, "field 'check_all_text'", FontIconView.class);
    target.one_key_invite = Utils.findRequiredViewAsType(source, R.id.one_key_invite, "field 'one_key_invite'", TextView.class);
    // title_container is a plain View, so only its presence is checked.
    target.title_container = Utils.findRequiredView(source, R.id.title_container, "field 'title_container'");
    target.invite_his = Utils.findRequiredViewAsType(source, R.id.invite_his, "field 'invite_his'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchFacControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored reference before the fields makes a repeated unbind throw above.
    this.target = null;

    target.back = null;
    target.close = null;
    target.titleText = null;
    target.smart_refresh = null;
    target.recycler_view = null;
    target.check_all = null;
    target.check_all_text = null;
    target.one_key_invite = null;
    target.title_container = null;
    target.invite_his = null;
  }
}
