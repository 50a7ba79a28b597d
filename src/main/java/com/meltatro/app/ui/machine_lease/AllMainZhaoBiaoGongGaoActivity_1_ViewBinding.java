/*
 * Wires this activity's clicks through ButterKnife for the eight clickable views. After the parent
 * binding runs, each view is looked up by id in the source view and given a debouncing listener
 * that forwards to target.onClick, where the activity dispatches on the view id. Each view
 * reference is kept so unbind can detach its listener. unbind may run once; the null target marks
 * a cleared binding.
 */
package com.meltatro.app.ui.machine_lease;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class AllMainZhaoBiaoGongGaoActivity_1_ViewBinding extends AllMainZhaoBiaoGongGaoActivityNew_ViewBinding {
  /**
   * Set to null by unbind and used as the guard against a second unbind.
   */
  private AllMainZhaoBiaoGongGaoActivity_1 target;

  private View startSearchView;

  private View fenleiOneView;

  private View fenleiTwoView;

  private View fenleThreeView;

  private View backBlackView;

  private View titleCenterTextView;

  private View rightTextView;

  private View backBlackContainerView;

  public AllMainZhaoBiaoGongGaoActivity_1_ViewBinding(AllMainZhaoBiaoGongGaoActivity_1 target) {
    // With no explicit source, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllMainZhaoBiaoGongGaoActivity_1_ViewBinding(AllMainZhaoBiaoGongGaoActivity_1 target,
      View source) {
    // The parent binding runs first, so the parent's fields are bound before these listeners are
    // attached.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string only names the method in that error
    // message.
    view = Utils.findRequiredView(source, R.id.start_search, "method 'onClick'");
    startSearchView = view;
    // Debouncing drops a rapid second click, so a popup or screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenlei_one, "method 'onClick'");
    fenleiOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenlei_two, "method 'onClick'");
    fenleiTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The third filter tab reaches the subclass override, which shows the time-filter popup.
    view = Utils.findRequiredView(source, R.id.fenle_three, "method 'onClick'");
    fenleThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tite_center_text, "method 'onClick'");
    titleCenterTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "method 'onClick'");
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    backBlackContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast instead of touching views it already released.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops the listener's reference to the activity before the view fields
    // are nulled.
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    fenleiOneView.setOnClickListener(null);
    fenleiOneView = null;
    fenleiTwoView.setOnClickListener(null);
    fenleiTwoView = null;
    fenleThreeView.setOnClickListener(null);
    fenleThreeView = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    titleCenterTextView.setOnClickListener(null);
    titleCenterTextView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    backBlackContainerView.setOnClickListener(null);
    backBlackContainerView = null;

    // The parent binding is released last, after this level's views.
    super.unbind();
  }
}
