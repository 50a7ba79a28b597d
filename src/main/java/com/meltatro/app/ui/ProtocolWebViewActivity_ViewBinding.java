/*
 * Binds the web screen's title text, right text and WebView into the activity's fields and sends
 * clicks on back_black_container through a debouncing listener to the activity's onClick(). The
 * one-argument constructor searches the window decor view. unbind() nulls those fields, detaches
 * the listener and throws IllegalStateException if bindings were already cleared.
 */
package com.meltatro.app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ProtocolWebViewActivity_ViewBinding implements Unbinder {
  private ProtocolWebViewActivity target;

  private View backBlackContainerView;

  public ProtocolWebViewActivity_ViewBinding(ProtocolWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolWebViewActivity_ViewBinding(final ProtocolWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'mWebView'", WebView.class);
    // This view has only a click binding, so backBlackContainerView is the only reference unbind()
    // can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    backBlackContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolWebViewActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.rightText = null;
    target.mWebView = null;

    backBlackContainerView.setOnClickListener(null);
    backBlackContainerView = null;
  }
}
