/*
 * Wires eighteen views in EmployFragment's layout so that each click calls EmployFragment.onClick.
 * The constructor looks up each view by id, keeps a reference to it and attaches a debouncing
 * listener that forwards the clicked view. unbind removes every listener and drops every
 * reference. It may run only once, because the cleared target makes a second call throw
 * IllegalStateException.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class EmployFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and uses it as the
   * already-cleared flag.
   */
  private EmployFragment target;

  /**
   * Each view field keeps one bound view so that unbind can later remove its listener and release
   * the reference.
   */
  private View view2131297260;

  private View view2131297263;

  private View view2131297266;

  private View view2131297746;

  private View view2131298646;

  private View view2131299317;

  private View view2131299673;

  private View view2131297743;

  private View view2131299838;

  private View view2131298938;

  private View view2131296747;

  private View view2131297319;

  private View view2131296852;

  private View view2131296855;

  private View view2131299584;

  private View view2131299579;

  private View view2131297859;

  private View view2131299815;

  /**
   * findRequiredView throws if the layout lacks the id; the "method 'onClick'" text only feeds
   * that error message.
   */
  public EmployFragment_ViewBinding(final EmployFragment target, View source) {
    this.target = target;

    View view;
    // The shared local variable is reused for every lookup, and each result is copied into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.employ_recom_container, "method 'onClick'");
    view2131297260 = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, which guards
    // against double-opening pages from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter rather than the field, so the forward does not
        // depend on the field; unbind removes the listener itself to stop further calls.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.employ_zhaohuo_container, "method 'onClick'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.employ_zhaoren_container, "method 'onClick'");
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianli_top, "method 'onClick'");
    view2131297746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_resume, "method 'onClick'");
    view2131298646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toudijilu, "method 'onClick'");
    view2131299317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaoqinggognyou, "method 'onClick'");
    view2131299673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // jianli_container is bound like the others, but onClick has no case for its id.
    view = Utils.findRequiredView(source, R.id.jianli_container, "method 'onClick'");
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaoongzhiding, "method 'onClick'");
    view2131299838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuaxinzhoagong, "method 'onClick'");
    view2131298938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chashoujianli, "method 'onClick'");
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu_zhaogong, "method 'onClick'");
    view2131297319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_jli, "method 'onClick'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_zg, "method 'onClick'");
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodezhaogong, "method 'onClick'");
    view2131299584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodejianli, "method 'onClick'");
    view2131299579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onClick'");
    view2131297859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zhaogong_container is likewise forwarded to onClick, where no case matches its id.
    view = Utils.findRequiredView(source, R.id.zhaogong_container, "method 'onClick'");
    view2131299815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is cleared before its field is nulled, so that neither the binding nor the
    // views keep pointing at each other after unbind.
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
    view2131297746.setOnClickListener(null);
    view2131297746 = null;
    view2131298646.setOnClickListener(null);
    view2131298646 = null;
    view2131299317.setOnClickListener(null);
    view2131299317 = null;
    view2131299673.setOnClickListener(null);
    view2131299673 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
    view2131299838.setOnClickListener(null);
    view2131299838 = null;
    view2131298938.setOnClickListener(null);
    view2131298938 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131297319.setOnClickListener(null);
    view2131297319 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131299584.setOnClickListener(null);
    view2131299584 = null;
    view2131299579.setOnClickListener(null);
    view2131299579 = null;
    view2131297859.setOnClickListener(null);
    view2131297859 = null;
    view2131299815.setOnClickListener(null);
    view2131299815 = null;
  }
}
