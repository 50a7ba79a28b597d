/*
 * Wires clicks from eight views of AllMainZhaoBiaoGongGaoActivity_2 to its onClick, after the
 * parent binding has done its own work in super. Each view is looked up by id under the source
 * view, kept in a field and given a debouncing listener that forwards to the activity. unbind
 * removes those listeners and drops the views, then hands over to the parent's unbind; unbind may
 * be called only once.
 */
package com.meltatro.app.ui.machine_lease;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class AllMainZhaoBiaoGongGaoActivity_2_ViewBinding extends AllMainZhaoBiaoGongGaoActivityNew_ViewBinding {
  private AllMainZhaoBiaoGongGaoActivity_2 target;

  private View fenleiTwoView;

  private View startSearchView;

  private View fenleiOneView;

  private View fenleThreView;

  private View backBlackView;

  private View titeCenterTextView;

  private View rightTextView;

  private View backBlackContainerView;

  public AllMainZhaoBiaoGongGaoActivity_2_ViewBinding(AllMainZhaoBiaoGongGaoActivity_2 target) {
    // The activity form searches every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllMainZhaoBiaoGongGaoActivity_2_ViewBinding(final AllMainZhaoBiaoGongGaoActivity_2 target, View source) {
    // super runs first, so if the parent binds one of these ids, the listener set here replaces
    // the parent's.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text argument only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.fenlei_two, "method 'onClick'");
    fenleiTwoView = view;
    // The debouncing wrapper ignores a click that arrives before the previous debounced click has
    // been released on the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_search, "method 'onClick'");
    startSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenlei_one, "method 'onClick'");
    fenleiOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenle_three, "method 'onClick'");
    fenleThreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tite_center_text, "method 'onClick'");
    titeCenterTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "method 'onClick'");
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    backBlackContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws here rather than failing on a
    // null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    fenleiTwoView.setOnClickListener(null);
    fenleiTwoView = null;
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    fenleiOneView.setOnClickListener(null);
    fenleiOneView = null;
    fenleThreView.setOnClickListener(null);
    fenleThreView = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    titeCenterTextView.setOnClickListener(null);
    titeCenterTextView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    backBlackContainerView.setOnClickListener(null);
    backBlackContainerView = null;

    // The parent is unbound last, after this class has dropped its own references.
    super.unbind();
  }
}
