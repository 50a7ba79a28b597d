/*
 * Populates StudyControl's seven view fields from a root view and nulls them on unbind. Only a
 * single unbind is allowed after construction.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class StudyControl_ViewBinding implements Unbinder {
  private StudyControl target;

  /**
   * Every lookup is required and typed. For example, if web_view in the layout is not a WebView,
   * Utils throws an IllegalStateException naming 'web_view', and the fields after it are left
   * unassigned.
   */
  public StudyControl_ViewBinding(StudyControl target, View source) {
    this.target = target;

    target.detailImgUrl = Utils.findRequiredViewAsType(source, R.id.detailImgUrl, "field 'detailImgUrl'", ImageView.class);
    target.shipin_iv = Utils.findRequiredViewAsType(source, R.id.shipin_iv, "field 'shipin_iv'", ImageView.class);
    target.video_fl = Utils.findRequiredViewAsType(source, R.id.video_fl, "field 'video_fl'", FrameLayout.class);
    target.title_ = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title_'", TextView.class);
    target.mess_ = Utils.findRequiredViewAsType(source, R.id.mess_, "field 'mess_'", TextView.class);
    target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", ListView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    // The null check on target turns a second unbind into an IllegalStateException.
    StudyControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the references, including the WebView, stops the control pointing at the views. It
    // only nulls the field and does not destroy the WebView itself.
    target.detailImgUrl = null;
    target.shipin_iv = null;
    target.video_fl = null;
    target.title_ = null;
    target.mess_ = null;
    target.myListView = null;
    target.web_view = null;
  }
}
