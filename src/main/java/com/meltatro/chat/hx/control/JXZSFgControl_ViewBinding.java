/*
 * Fills JXZSFgControl's fields in two stages: the superclass constructor binds the
 * TRecycleyControl fields first, then this constructor binds the ones declared in JXZSFgControl.
 * Unbind runs in reverse, clearing this class's fields before calling super.unbind, and each
 * binding object allows only one unbind.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class JXZSFgControl_ViewBinding extends TRecycleyControl_ViewBinding {
  private JXZSFgControl target;

  public JXZSFgControl_ViewBinding(JXZSFgControl target, View source) {
    // Runs first, so a missing inherited view fails before any field of this class is set.
    super(target, source);

    this.target = target;

    // Assignments do not follow the declaration order. Each lookup stands alone, but the first id
    // missing from source stops the constructor at that line with an IllegalStateException, and
    // the fields after it stay unset.
    target.cityTextContianer = Utils.findRequiredViewAsType(source, R.id.city_text_contianer, "field 'cityTextContianer'", LinearLayout.class);
    target.machienKindText = Utils.findRequiredViewAsType(source, R.id.machien_kind_text, "field 'machienKindText'", TextView.class);
    target.machienKindIcon = Utils.findRequiredViewAsType(source, R.id.machien_kind_icon, "field 'machienKindIcon'", TextView.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", TextView.class);
    target.fenleiOneIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_one_icon, "field 'fenleiOneIcon'", FontIconView.class);
    target.editsearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editsearch'", EditText.class);
    target.xuqiuKindText = Utils.findRequiredViewAsType(source, R.id.xuqiu_kind_text, "field 'xuqiuKindText'", TextView.class);
    target.clearIcon = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clearIcon'", FontIconView.class);
    target.xuqiu_kind_container = Utils.findRequiredViewAsType(source, R.id.xuqiu_kind_container, "field 'xuqiu_kind_container'", LinearLayout.class);
    // line_view is looked up untyped, so a view of any class with that id is accepted.
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
  }

  @Override
  public void unbind() {
    JXZSFgControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTextContianer = null;
    target.machienKindText = null;
    target.machienKindIcon = null;
    target.cityText = null;
    target.fenleiOneIcon = null;
    target.editsearch = null;
    target.xuqiuKindText = null;
    target.clearIcon = null;
    target.xuqiu_kind_container = null;
    target.line_view = null;

    super.unbind();
  }
}
