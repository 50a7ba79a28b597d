/*
 * Attaches one debounced click listener to each of eight views found in the source, and every
 * listener forwards to AddProjectCaseFg.onClick, which switches on the view id. No fields of the
 * fragment are written. Each view is kept here only so that unbind can detach its listener. If any
 * of the eight ids is missing from the layout, the constructor throws.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class AddProjectCaseFg_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there to reject a second call.
   */
  private AddProjectCaseFg target;

  private View suoshuHangyeTvView;
  private View timeTvView;
  private View gongchengDizhiTvView;
  private View daikaigongLlView;
  private View kaigongzhongLlView;
  private View yijieshuLlView;
  private View btmTextView;
  private View mubanLlView;

  /**
   * ButterKnife's debouncing listener shares one enabled flag across all such views. After one
   * click it ignores further clicks until that flag is reset, so a fast double tap on btm_text
   * reaches onClick once.
   */
  public AddProjectCaseFg_ViewBinding(final AddProjectCaseFg target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.suoshu_hangye_tv, "method 'onClick'");
    suoshuHangyeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv, "method 'onClick'");
    timeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongcheng_dizhi_tv, "method 'onClick'");
    gongchengDizhiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daikaigong_ll, "method 'onClick'");
    daikaigongLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kaigongzhong_ll, "method 'onClick'");
    kaigongzhongLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yijieshu_ll, "method 'onClick'");
    yijieshuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btm_text, "method 'onClick'");
    btmTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.muban_ll, "method 'onClick'");
    mubanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Removing the listeners drops the anonymous classes that capture the fragment, so after unbind
   * the views no longer hold a reference to it.
   */
  @Override
  public void unbind() {
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    suoshuHangyeTvView.setOnClickListener(null);
    suoshuHangyeTvView = null;
    timeTvView.setOnClickListener(null);
    timeTvView = null;
    gongchengDizhiTvView.setOnClickListener(null);
    gongchengDizhiTvView = null;
    daikaigongLlView.setOnClickListener(null);
    daikaigongLlView = null;
    kaigongzhongLlView.setOnClickListener(null);
    kaigongzhongLlView = null;
    yijieshuLlView.setOnClickListener(null);
    yijieshuLlView = null;
    btmTextView.setOnClickListener(null);
    btmTextView = null;
    mubanLlView.setOnClickListener(null);
    mubanLlView = null;
  }
}
