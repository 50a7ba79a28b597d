/*
 * Connects AddMemberActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id under the given root, which is the window's decor view by
 * default, and assigns the activity's fields. It routes clicks on the four clickable views to
 * target.onClick through DebouncingOnClickListener. It keeps its own references to those four
 * views so unbind can detach their listeners. unbind nulls every field and may run only once.
 */
package com.meltatro.app.ui.employ.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class AddMemberActivity_ViewBinding implements Unbinder {
  private AddMemberActivity target;

  private View chooseProductStyleView;

  private View textStatueView;

  private View backBlackView;

  private View saveMemberView;

  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    // The decor view contains the layout only after the content view is set. findRequiredView
    // throws IllegalStateException naming the field when an id is missing, so this must run after
    // the layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    View view;
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", EditText.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", EditText.class);
    target.resumeXueli = Utils.findRequiredViewAsType(source, R.id.resume_xueli, "field 'resumeXueli'", TextView.class);
    // One lookup serves both the field cast and the click listener, and the description string
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.choose_product_style, "field 'chooseProductStyle' and method 'onClick'");
    target.chooseProductStyle = Utils.castView(view, R.id.choose_product_style, "field 'chooseProductStyle'", LinearLayout.class);
    chooseProductStyleView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has run on
    // the main thread, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_statue, "field 'textStatue' and method 'onClick'");
    target.textStatue = Utils.castView(view, R.id.text_statue, "field 'textStatue'", TextView.class);
    textStatueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_member, "method 'onClick'");
    saveMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMemberActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.bottomLine = null;
    target.rightText = null;
    target.contactName = null;
    target.contactNumber = null;
    target.resumeXueli = null;
    target.chooseProductStyle = null;
    target.textStatue = null;

    // Listeners are removed through the saved references because back_black and save_member have
    // no field on the activity to reach them through.
    chooseProductStyleView.setOnClickListener(null);
    chooseProductStyleView = null;
    textStatueView.setOnClickListener(null);
    textStatueView = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    saveMemberView.setOnClickListener(null);
    saveMemberView = null;
  }
}
