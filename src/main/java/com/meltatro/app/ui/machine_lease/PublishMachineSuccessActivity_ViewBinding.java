/*
 * Connects PublishMachineSuccessActivity's three view fields and four clickable ids to the
 * activity, and disconnects them in unbind. The constructor finds each id under the given root and
 * fails with an exception if any id is absent. It stores the clickable views so their listeners
 * can be cleared later. unbind may be called only once.
 */
package com.meltatro.app.ui.machine_lease;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PublishMachineSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null means the bindings are already cleared, and
   * a second unbind throws.
   */
  private PublishMachineSuccessActivity target;

  private View backBlackView;
  private View moreRecomView;
  private View textStatueView;
  private View toTopView;

  public PublishMachineSuccessActivity_ViewBinding(PublishMachineSuccessActivity target) {
    // The decor view as root covers the whole window, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public PublishMachineSuccessActivity_ViewBinding(final PublishMachineSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.editTExt = Utils.findRequiredViewAsType(source, R.id.pub_text, "field 'editTExt'", TextView.class);
    target.recyclerSuccess = Utils.findRequiredViewAsType(source, R.id.recycler_success, "field 'recyclerSuccess'", RecyclerView.class);
    // All four click views forward to the same onClick, which switches on the view id. The
    // debouncing listener ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_recom, "method 'onClick'");
    moreRecomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_statue, "method 'onClick'");
    textStatueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_top, "method 'onClick'");
    toTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishMachineSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners lets the views, and the activity captured by each
    // listener, be released.
    target.titeCenterText = null;
    target.editTExt = null;
    target.recyclerSuccess = null;

    backBlackView.setOnClickListener(null);
    backBlackView = null;
    moreRecomView.setOnClickListener(null);
    moreRecomView = null;
    textStatueView.setOnClickListener(null);
    textStatueView = null;
    toTopView.setOnClickListener(null);
    toTopView = null;
  }
}
