/*
 * Connects ConstructCollectionAty's annotated fields and its onClick handler to the views under a
 * root. Each field is looked up by id, checked for type and assigned. Five views (back, close and
 * the three tab containers) get click listeners that forward to target.onClick. The one-argument
 * constructor uses the window's decor view as the root, so the content view must already be set.
 * unbind nulls every bound field, detaches every listener and refuses a second call.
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

public class ConstructCollectionAty_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; a null here marks the bindings as already released.
   */
  private ConstructCollectionAty target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still detach
   * their listeners after it has nulled those fields.
   */
  private View backView;

  private View collContainerView;

  private View guanzhuContainerView;

  private View fensiContainerView;

  /**
   * close has no field on the activity, so this is the only reference kept for detaching its
   * listener.
   */
  private View closeView;

  public ConstructCollectionAty_ViewBinding(ConstructCollectionAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConstructCollectionAty_ViewBinding(final ConstructCollectionAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with an exception whose message includes this description when the
    // id is missing from the layout. castView likewise fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding. Every clickable
    // view forwards to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleText'", TextView.class);
    target.vr = Utils.findRequiredViewAsType(source, R.id.vr, "field 'vr'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.coll_container, "field 'coll_container' and method 'onClick'");
    target.coll_container = Utils.castView(view, R.id.coll_container, "field 'coll_container'", LinearLayout.class);
    collContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.coll_text = Utils.findRequiredViewAsType(source, R.id.coll_text, "field 'coll_text'", TextView.class);
    target.coll_img = Utils.findRequiredViewAsType(source, R.id.coll_img, "field 'coll_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.guanzhu_container, "field 'guanzhu_container' and method 'onClick'");
    target.guanzhu_container = Utils.castView(view, R.id.guanzhu_container, "field 'guanzhu_container'", LinearLayout.class);
    guanzhuContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.guanzhu_text = Utils.findRequiredViewAsType(source, R.id.guanzhu_text, "field 'guanzhu_text'", TextView.class);
    target.guanzhu_img = Utils.findRequiredViewAsType(source, R.id.guanzhu_img, "field 'guanzhu_img'", ImageView.class);
    // Bound as a plain View with no type check, to match the field's declared View type.
    target.title_container = Utils.findRequiredView(source, R.id.title_container, "field 'title_container'");
    view = Utils.findRequiredView(source, R.id.fensi_container, "field 'fensi_container' and method 'onClick'");
    target.fensi_container = Utils.castView(view, R.id.fensi_container, "field 'fensi_container'", LinearLayout.class);
    fensiContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fensi_text = Utils.findRequiredViewAsType(source, R.id.fensi_text, "field 'fensi_text'", TextView.class);
    target.fensi_img = Utils.findRequiredViewAsType(source, R.id.fensi_img, "field 'fensi_img'", ImageView.class);
    // Listener only: close has no matching field, so no cast is made.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConstructCollectionAty target = this.target;
    // A second unbind throws here rather than calling into listener views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleText = null;
    target.vr = null;
    target.coll_container = null;
    target.coll_text = null;
    target.coll_img = null;
    target.guanzhu_container = null;
    target.guanzhu_text = null;
    target.guanzhu_img = null;
    target.title_container = null;
    target.fensi_container = null;
    target.fensi_text = null;
    target.fensi_img = null;

    // Listeners are removed after the fields are nulled, using the views saved at bind time.
    backView.setOnClickListener(null);
    backView = null;
    collContainerView.setOnClickListener(null);
    collContainerView = null;
    guanzhuContainerView.setOnClickListener(null);
    guanzhuContainerView = null;
    fensiContainerView.setOnClickListener(null);
    fensiContainerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
