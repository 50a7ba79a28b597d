/*
 * Connects PointTaskActivity to its layout. titeCenterText and to_identity become fields.
 * to_identity, yaoqing_new, share and back_black_container get debouncing listeners that all call
 * the activity's onClick with the clicked view. unbind clears both fields and detaches the four
 * listeners, and it throws if run a second time.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PointTaskActivity_ViewBinding implements Unbinder {
  private PointTaskActivity target;

  /**
   * Each of these four fields holds a clickable view only so that unbind can remove its listener.
   */
  private View view7f090bc6;

  private View view7f090d58;

  private View view7f090a20;

  private View view7f0900f6;

  /**
   * The window's decor view is the root searched for every id.
   */
  public PointTaskActivity_ViewBinding(PointTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointTaskActivity_ViewBinding(final PointTaskActivity target, View source) {
    this.target = target;

    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    // to_identity is both a field and a click target, so it is found once and then cast for the
    // field.
    view7f090bc6 = Utils.findRequiredView(source, R.id.to_identity, "field 'to_identity' and method 'onClick'");
    target.to_identity = Utils.castView(view7f090bc6, R.id.to_identity, "field 'to_identity'", TextView.class);
    view7f090bc6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // yaoqing_new, share and back_black_container have no fields; the activity sees them only as
    // the view passed to onClick.
    view7f090d58 = Utils.findRequiredView(source, R.id.yaoqing_new, "method 'onClick'");
    view7f090d58.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f090a20 = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    view7f090a20.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0900f6 = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    view7f0900f6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into the exception above.
    this.target = null;

    target.titeCenterText = null;
    target.to_identity = null;

    // Listeners are detached before the references are dropped, so no click reaches the activity
    // after unbind.
    view7f090bc6.setOnClickListener(null);
    view7f090bc6 = null;
    view7f090d58.setOnClickListener(null);
    view7f090d58 = null;
    view7f090a20.setOnClickListener(null);
    view7f090a20 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
  }
}
