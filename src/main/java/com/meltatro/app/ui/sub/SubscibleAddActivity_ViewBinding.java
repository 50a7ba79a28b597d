/*
 * Connects the views of SubscibleAddActivity to its fields through ButterKnife and sends clicks
 * from four views to its onClick. The constructor looks up each required view, and unbind later
 * clears both the fields and the listeners. unbind can run only once per binding.
 */
package com.meltatro.app.ui.sub;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FlowLayout;

/**
 * Provides unbinding from views in {@link SubscibleAddActivity}.
 */
public class SubscibleAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already gone.
   */
  private SubscibleAddActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  private View dingyueContainerView;

  private View addKeyView;

  private View dinyueAreaView;

  private View startSubView;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set before
   * binding.
   */
  public SubscibleAddActivity_ViewBinding(SubscibleAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscibleAddActivity_ViewBinding(final SubscibleAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has a different view type, naming the field in
    // the message.
    target.dingyueText = Utils.findRequiredViewAsType(source, R.id.dingyue_text, "field 'dingyueText'", TextView.class);
    target.dingyueAreaText = Utils.findRequiredViewAsType(source, R.id.dingyue_area_text, "field 'dingyueAreaText'", TextView.class);
    target.add_number = Utils.findRequiredViewAsType(source, R.id.add_number, "field 'add_number'", TextView.class);
    target.add_text = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'add_text'", EditText.class);
    target.chooese_recy = Utils.findRequiredViewAsType(source, R.id.chooese_recy, "field 'chooese_recy'", RecyclerView.class);
    target.hot_recy_container = Utils.findRequiredViewAsType(source, R.id.hot_recy_container, "field 'hot_recy_container'", LinearLayout.class);
    target.area_recy = Utils.findRequiredViewAsType(source, R.id.area_recy, "field 'area_recy'", RecyclerView.class);
    target.search_hot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'search_hot'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.dingyue_container, "method 'onClick'");
    dingyueContainerView = view;
    // ButterKnife's debouncing listener drops a repeat click that comes before the previous one
    // has been handled, and every bound view goes to the same onClick, which tells them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_key, "method 'onClick'");
    addKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dinyue_area, "method 'onClick'");
    dinyueAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_sub, "method 'onClick'");
    startSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SubscibleAddActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dingyueText = null;
    target.dingyueAreaText = null;
    target.add_number = null;
    target.add_text = null;
    target.chooese_recy = null;
    target.hot_recy_container = null;
    target.area_recy = null;
    target.search_hot = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    dingyueContainerView.setOnClickListener(null);
    dingyueContainerView = null;
    addKeyView.setOnClickListener(null);
    addKeyView = null;
    dinyueAreaView.setOnClickListener(null);
    dinyueAreaView = null;
    startSubView.setOnClickListener(null);
    startSubView = null;
  }
}
