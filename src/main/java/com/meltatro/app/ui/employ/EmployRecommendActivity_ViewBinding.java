/*
 * Wires the activity's annotated fields and click handler to views found under a given root, and
 * later undoes that wiring. The one-argument constructor uses the activity's window decor view as
 * that root. Six fields are filled with required views of the expected type, and four clickable
 * views get listeners that forward to the activity's onClick. Those four views are kept so unbind
 * can detach their listeners, and unbind may run only once.
 */
package com.meltatro.app.ui.employ;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class EmployRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and the null value is what makes a second unbind throw.
   */
  private EmployRecommendActivity target;

  /**
   * The four click targets are held only so unbind can remove their listeners.
   */
  private View view2131296502;

  private View view2131297371;

  private View view2131297373;

  private View view2131297376;

  public EmployRecommendActivity_ViewBinding(EmployRecommendActivity target) {
    // Looks views up from the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public EmployRecommendActivity_ViewBinding(final EmployRecommendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
    target.fenlei_two_text = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenlei_two_text'", TextView.class);
    target.fenlei_one_text = Utils.findRequiredViewAsType(source, R.id.fenlei_one_text, "field 'fenlei_one_text'", TextView.class);
    target.fenle_thre_text = Utils.findRequiredViewAsType(source, R.id.fenle_thre_text, "field 'fenle_thre_text'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    view2131296502 = view;
    // The debouncing listener drops further clicks until the current one has been handled, then
    // forwards the view to the activity's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenle_three, "method 'onClick'");
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenlei_one, "method 'onClick'");
    view2131297373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenlei_two, "method 'onClick'");
    view2131297376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmployRecommendActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields keeps it from referencing views after teardown.
    target.tite_center_text = null;
    target.fenlei_two_text = null;
    target.fenlei_one_text = null;
    target.fenle_thre_text = null;
    target.refreshLayout = null;
    target.recycler = null;

    // Removing the listeners breaks the link from each view back to the activity.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131297373.setOnClickListener(null);
    view2131297373 = null;
    view2131297376.setOnClickListener(null);
    view2131297376 = null;
  }
}
