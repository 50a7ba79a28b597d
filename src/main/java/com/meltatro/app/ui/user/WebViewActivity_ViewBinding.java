/*
 * Connects WebViewActivity's title text, right-side text and web view fields to views in a given
 * root, routes back-container clicks to its onClick, and clears all of it on unbind.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View backBlackContainerView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the window's decor view as the root, so the activity's layout has to be in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    backBlackContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Unbinding twice throws because target is nulled here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.rightText = null;
    target.mWebView = null;

    // Dropping the listener releases the anonymous class's hold on the activity.
    backBlackContainerView.setOnClickListener(null);
    backBlackContainerView = null;
  }
}
