/*
 * Links EmployZhaoRenFragment to its layout. The constructor fills the fragment's four view fields
 * from the source view and gives six views debounced click listeners that all call the fragment's
 * single onClick, which tells them apart by id. unbind undoes both steps and can run only once per
 * binding.
 */
package com.meltatro.app.ui.employ;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class EmployZhaoRenFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind is detected.
   */
  private EmployZhaoRenFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener later.
   */
  private View view7f090e02;

  private View view7f090d8f;

  private View view7f090d8e;

  private View view7f090d90;

  private View view7f09065d;

  private View view7f090d49;

  @UiThread
  public EmployZhaoRenFragment_ViewBinding(final EmployZhaoRenFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, so a layout change fails here instead of later.
    target.zhaorenRecycler = Utils.findRequiredViewAsType(source, R.id.zhaoren_recycler, "field 'zhaorenRecycler'", RecyclerView.class);
    target.zhaorenRecyclerRefresh = Utils.findRequiredViewAsType(source, R.id.zhaoren_recycler_refresh, "field 'zhaorenRecyclerRefresh'", SmartRefreshLayout.class);
    target.newst = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'newst'", NestedScrollView.class);
    target.jobs = Utils.findRequiredViewAsType(source, R.id.jobs, "field 'jobs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhaoren_jianli, "method 'onClick'");
    view7f090e02 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so quick double taps do not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youzhigongren, "method 'onClick'");
    view7f090d8f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youzhibanzu, "method 'onClick'");
    view7f090d8e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youzhishigongdui, "method 'onClick'");
    view7f090d90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.laowugongsi, "method 'onClick'");
    view7f09065d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanzegangwei, "method 'onClick'");
    view7f090d49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployZhaoRenFragment target = this.target;
    // A second call throws rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhaorenRecycler = null;
    target.zhaorenRecyclerRefresh = null;
    target.newst = null;
    target.jobs = null;

    // Removing the listeners drops the references from these views back to the fragment.
    view7f090e02.setOnClickListener(null);
    view7f090e02 = null;
    view7f090d8f.setOnClickListener(null);
    view7f090d8f = null;
    view7f090d8e.setOnClickListener(null);
    view7f090d8e = null;
    view7f090d90.setOnClickListener(null);
    view7f090d90 = null;
    view7f09065d.setOnClickListener(null);
    view7f09065d = null;
    view7f090d49.setOnClickListener(null);
    view7f090d49 = null;
  }
}
