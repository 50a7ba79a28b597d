/*
 * Binds AddProjectCaseAty5_5_0's seven view fields to views in its layout and routes clicks on
 * back, close and attachLayout to onClick through debouncing listeners. Lookups happen in the
 * constructor and throw if an id is missing or has the wrong type. unbind nulls every field,
 * removes the three listeners and may run only once; afterwards the activity's null checks on
 * title and product_vr skip work.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class AddProjectCaseAty5_5_0_ViewBinding implements Unbinder {
  private AddProjectCaseAty5_5_0 target;

  /**
   * The three click views are kept so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewClose;

  private View viewAttachLayout;

  public AddProjectCaseAty5_5_0_ViewBinding(AddProjectCaseAty5_5_0 target) {
    // Binds against the decor view, so the content view must be set before this call.
    this(target, target.getWindow().getDecorView());
  }

  public AddProjectCaseAty5_5_0_ViewBinding(final AddProjectCaseAty5_5_0 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // The same view serves as both field and click target; castView checks that it is a
    // LinearLayout.
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", LinearLayout.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.guanbi_iv = Utils.findRequiredViewAsType(source, R.id.guanbi_iv, "field 'guanbi_iv'", ImageView.class);
    target.product_vr = Utils.findRequiredViewAsType(source, R.id.product_vr, "field 'product_vr'", ViewPager.class);
    target.title_container = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'title_container'", LinearLayout.class);
    // attachLayout has no field on the activity, so only the listener and this reference are kept.
    view = Utils.findRequiredView(source, R.id.attachLayout, "method 'onClick'");
    viewAttachLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddProjectCaseAty5_5_0 target = this.target;
    // Calling unbind twice throws rather than failing on the already-nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.close = null;
    target.title = null;
    target.back_iv = null;
    target.guanbi_iv = null;
    target.product_vr = null;
    target.title_container = null;

    // Removing listeners breaks the references from the views back to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAttachLayout.setOnClickListener(null);
    viewAttachLayout = null;
  }
}
