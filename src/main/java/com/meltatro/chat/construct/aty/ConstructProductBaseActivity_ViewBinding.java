/*
 * Connects ConstructProductBaseActivity's annotated fields and its onClick to the views under a
 * root. back, close and attachLayout are bound and given click listeners; publish_product and
 * product_manager get listeners only. The remaining fields are looked up by id and type-checked.
 * The constructor takes the base type, so it accepts any subclass instance. unbind nulls every
 * bound field, detaches the five listeners and throws if called a second time.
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

public class ConstructProductBaseActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is the guard against a second call.
   */
  private ConstructProductBaseActivity target;

  /**
   * Listener views are saved here so unbind can detach them independently of the target's fields.
   */
  private View backView;

  private View closeView;

  private View attachLayoutView;

  private View publishProductView;

  private View productManagerView;

  public ConstructProductBaseActivity_ViewBinding(ConstructProductBaseActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConstructProductBaseActivity_ViewBinding(final ConstructProductBaseActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", LinearLayout.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.public_text = Utils.findRequiredViewAsType(source, R.id.public_text, "field 'public_text'", TextView.class);
    target.public_manager_text = Utils.findRequiredViewAsType(source, R.id.public_manager_text, "field 'public_manager_text'", TextView.class);
    target.public_image = Utils.findRequiredViewAsType(source, R.id.public_image, "field 'public_image'", ImageView.class);
    target.public_manager_image = Utils.findRequiredViewAsType(source, R.id.public_manager_image, "field 'public_manager_image'", ImageView.class);
    target.product_vr = Utils.findRequiredViewAsType(source, R.id.product_vr, "field 'product_vr'", ViewPager.class);
    // attachLayout is declared as a plain View, so it is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.attachLayout, "field 'attachLayout' and method 'onClick'");
    target.attachLayout = view;
    attachLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.guanbi_iv = Utils.findRequiredViewAsType(source, R.id.guanbi_iv, "field 'guanbi_iv'", ImageView.class);
    target.daohang_bg = Utils.findRequiredViewAsType(source, R.id.daohang_bg, "field 'daohang_bg'", TextView.class);
    target.title_container = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'title_container'", LinearLayout.class);
    // publish_product and product_manager have no fields; only their listeners are kept. Both
    // forward to onClick, where the id picks the pager page.
    view = Utils.findRequiredView(source, R.id.publish_product, "method 'onClick'");
    publishProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_manager, "method 'onClick'");
    productManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConstructProductBaseActivity target = this.target;
    // A second call fails here instead of touching listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.close = null;
    target.title = null;
    target.public_text = null;
    target.public_manager_text = null;
    target.public_image = null;
    target.public_manager_image = null;
    target.product_vr = null;
    target.attachLayout = null;
    target.back_iv = null;
    target.guanbi_iv = null;
    target.daohang_bg = null;
    target.title_container = null;

    // Each saved view loses its listener, so it no longer calls into the released activity.
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    attachLayoutView.setOnClickListener(null);
    attachLayoutView = null;
    publishProductView.setOnClickListener(null);
    publishProductView = null;
    productManagerView.setOnClickListener(null);
    productManagerView = null;
  }
}
