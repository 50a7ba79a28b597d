/*
 * Binds AddCompanyDescActivity's views. The constructor looks up each required id in the source
 * view, stores it in the matching activity field and routes back_black and save_info clicks to the
 * activity's onClick through debouncing listeners. The one-argument constructor uses the window's
 * decor view as the source. unbind sets the fields and listeners to null, and a second call throws
 * IllegalStateException because target is already null.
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

public class AddCompanyDescActivity_ViewBinding implements Unbinder {
  private AddCompanyDescActivity target;

  private View backBlackView;

  private View saveInfoView;

  public AddCompanyDescActivity_ViewBinding(AddCompanyDescActivity target) {
    // Lookups run against the whole window, so the layout must be set before this constructor;
    // otherwise findRequiredView fails for the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  public AddCompanyDescActivity_ViewBinding(final AddCompanyDescActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
    target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.desc_text = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'desc_text'", EditText.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.word_number = Utils.findRequiredViewAsType(source, R.id.word_number, "field 'word_number'", TextView.class);
    target.coverRecycler = Utils.findRequiredViewAsType(source, R.id.cover_recycler, "field 'coverRecycler'", RecyclerView.class);
    // save_info has no field; only its view is kept here so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.save_info, "method 'onClick'");
    saveInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCompanyDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.titeCenterText = null;
    target.desc_text = null;
    target.rightText = null;
    target.word_number = null;
    target.coverRecycler = null;

    // Listeners are cleared through the stored views, because the activity's fields have already
    // been set to null and never held save_info.
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    saveInfoView.setOnClickListener(null);
    saveInfoView = null;
  }
}
