/*
 * ButterKnife view binding for BusinessQualificationAty. The constructor looks up the grid and the
 * title text view by id and stores them in the activity's fields. unbind() clears the activity
 * reference and both fields.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class BusinessQualificationAty_ViewBinding implements Unbinder {
  private BusinessQualificationAty target;

  /**
   * Uses the window's decor view as the search root, so both ids must exist somewhere in the
   * activity's layout.
   */
  public BusinessQualificationAty_ViewBinding(BusinessQualificationAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessQualificationAty_ViewBinding(BusinessQualificationAty target, View source) {
    this.target = target;

    target.myGridView = Utils.findRequiredViewAsType(source, R.id.myGridView, "field 'myGridView'", GridView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessQualificationAty target = this.target;
    // A second call to unbind finds target already null and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myGridView = null;
    target.title_tv = null;
  }
}
