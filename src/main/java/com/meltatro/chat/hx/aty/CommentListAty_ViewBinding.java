/*
 * Connects the clicks on CommentListAty's detele_iv and btn_send to its onClick through
 * ButterKnife, and unbind detaches both listeners again.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class CommentListAty_ViewBinding implements Unbinder {
  private CommentListAty target;

  private View viewDeteleIv;

  private View viewBtnSend;

  public CommentListAty_ViewBinding(CommentListAty target) {
    // Binds against the window's decor view, so both views must be part of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CommentListAty_ViewBinding(final CommentListAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, so the layout must contain both
    // views.
    view = Utils.findRequiredView(source, R.id.detele_iv, "method 'onClick'");
    viewDeteleIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewDeteleIv.setOnClickListener(null);
    viewDeteleIv = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
