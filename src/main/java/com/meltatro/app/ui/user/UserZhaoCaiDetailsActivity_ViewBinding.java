/*
 * Connects UserZhaoCaiDetailsActivity's annotated view fields to views found in a given root and
 * routes clicks on the back container to its onClick; unbind reverses both. The one-argument
 * constructor uses the activity's window decor view as that root, so the content view must already
 * be set when it runs.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class UserZhaoCaiDetailsActivity_ViewBinding implements Unbinder {
  private UserZhaoCaiDetailsActivity target;

  private View backBlackContainerView;

  public UserZhaoCaiDetailsActivity_ViewBinding(UserZhaoCaiDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserZhaoCaiDetailsActivity_ViewBinding(final UserZhaoCaiDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // the message.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.baojiaCompany = Utils.findRequiredViewAsType(source, R.id.baojia_company, "field 'baojiaCompany'", TextView.class);
    target.baojiaContact = Utils.findRequiredViewAsType(source, R.id.baojia_contact, "field 'baojiaContact'", TextView.class);
    target.baojiaDes = Utils.findRequiredViewAsType(source, R.id.baojia_des, "field 'baojiaDes'", TextView.class);
    target.baojiaPic = Utils.findRequiredViewAsType(source, R.id.baojia_pic, "field 'baojiaPic'", SimpleDraweeView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    backBlackContainerView = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserZhaoCaiDetailsActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.baojiaCompany = null;
    target.baojiaContact = null;
    target.baojiaDes = null;
    target.baojiaPic = null;
    target.recycler = null;

    backBlackContainerView.setOnClickListener(null);
    backBlackContainerView = null;
  }
}
