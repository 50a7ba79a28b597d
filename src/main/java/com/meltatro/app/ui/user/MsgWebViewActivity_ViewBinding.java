/*
 * Binds the activity's WebView field to the view with id my_web_view found under source, and
 * clears that field again on unbind. A second unbind throws, because the first one has already set
 * target to null.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class MsgWebViewActivity_ViewBinding implements Unbinder {
  private MsgWebViewActivity target;

  public MsgWebViewActivity_ViewBinding(MsgWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgWebViewActivity_ViewBinding(MsgWebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    MsgWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
