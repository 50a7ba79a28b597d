/*
 * Connects PublishEmploySuccessActivity to its layout: it fills the title and RecyclerView fields
 * and routes five click targets to the activity's onClick. unbind clears the two fields and
 * removes the five listeners. A second call throws IllegalStateException.
 */
package com.meltatro.app.ui.employ;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PublishEmploySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PublishEmploySuccessActivity target;

  private View view7f0900f5;

  private View view7f0900f6;

  private View view7f090b68;

  private View view7f0904d2;

  private View view7f09074d;

  /**
   * Uses the window's decor view as the lookup root. The content view must therefore be set before
   * this runs, or the required lookups throw.
   */
  public PublishEmploySuccessActivity_ViewBinding(PublishEmploySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishEmploySuccessActivity_ViewBinding(final PublishEmploySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Both lookups throw IllegalStateException if the id is absent or the view has a different
    // type.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.recyclerSuccess = Utils.findRequiredViewAsType(source, R.id.recycler_success, "field 'recyclerSuccess'", RecyclerView.class);
    // The five click targets have no target field; each is kept here only so unbind can remove its
    // listener. Each listener forwards to the same onClick, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_statue, "method 'onClick'");
    view7f090b68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_employ, "method 'onClick'");
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_employ, "method 'onClick'");
    view7f09074d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the target reference first, then the activity fields, then detaches each listener so
   * the views no longer reference the activity.
   */
  @Override
  public void unbind() {
    PublishEmploySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.recyclerSuccess = null;

    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f090b68.setOnClickListener(null);
    view7f090b68 = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
    view7f09074d.setOnClickListener(null);
    view7f09074d = null;
  }
}
