/*
 * Binds CompanyBenifitActivity's views by id and sends clicks on four of them to its onClick, then
 * undoes all of this in unbind. The constructor looks up each view under the given root, stores it
 * in a target field, a local field or both, and attaches a listener. unbind may be called only
 * once and sets everything it touched back to null.
 */
package com.meltatro.app.ui.user.company;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class CompanyBenifitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private CompanyBenifitActivity target;

  /**
   * Held only so that unbind can detach this view's click listener; the three fields below serve
   * the same purpose for their views.
   */
  private View view7f0900f5;

  private View view7f090b98;

  private View view7f0909ab;

  private View view7f090065;

  public CompanyBenifitActivity_ViewBinding(CompanyBenifitActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyBenifitActivity_ViewBinding(final CompanyBenifitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so a layout that lacks one of these views
    // fails when binding, not later.
    view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
    target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
    view7f0900f5 = view;
    // The debouncing listener passes on only one click from a quick burst before calling the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tite_center_text, "field 'titeCenterText' and method 'onClick'");
    target.titeCenterText = Utils.castView(view, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    view7f090b98 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound to fields but get no click listener.
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.benifitRecycler = Utils.findRequiredViewAsType(source, R.id.benifit_recycler, "field 'benifitRecycler'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
    // The save and add views are clickable but have no field in the activity.
    view = Utils.findRequiredView(source, R.id.save_info_bene, "method 'onClick'");
    view7f0909ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyBenifitActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.titeCenterText = null;
    target.rightText = null;
    target.benifitRecycler = null;
    target.editText = null;

    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f090b98.setOnClickListener(null);
    view7f090b98 = null;
    view7f0909ab.setOnClickListener(null);
    view7f0909ab = null;
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
  }
}
