/*
 * Connects the six view fields of a ProjectInfoControl to views under source and releases them in
 * unbind. The constructor must run before the fields are read, and unbind leaves them null. A
 * second unbind throws.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ProjectInfoControl_ViewBinding implements Unbinder {
  private ProjectInfoControl target;

  /**
   * Each lookup throws if its id is absent or the view fails the cast. A layout without web_view,
   * for example, stops binding before title and the later fields.
   */
  public ProjectInfoControl_ViewBinding(ProjectInfoControl target, View source) {
    this.target = target;

    target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", ListView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.descripts_tv = Utils.findRequiredViewAsType(source, R.id.descripts_tv, "field 'descripts_tv'", TextView.class);
    target.kefu_ll = Utils.findRequiredViewAsType(source, R.id.kefu_ll, "field 'kefu_ll'", LinearLayout.class);
    target.btm_text = Utils.findRequiredViewAsType(source, R.id.btm_text, "field 'btm_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectInfoControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first arms the null check for any repeat call.
    this.target = null;

    target.myListView = null;
    target.web_view = null;
    target.title = null;
    target.descripts_tv = null;
    target.kefu_ll = null;
    target.btm_text = null;
  }
}
