/*
 * Binds CompanyContactActivity's six view fields by id and sends clicks on the back container and
 * the save button to its onClick. unbind clears the fields and removes both listeners.
 */
package com.meltatro.app.ui.user.company;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class CompanyContactActivity_ViewBinding implements Unbinder {
  private CompanyContactActivity target;

  /**
   * Held only so that unbind can remove the back container's listener; the next field does the
   * same for the save button.
   */
  private View view7f0900f6;

  private View view7f0909aa;

  /**
   * Looks up ids under the decor view of the activity's window, so the whole layout is searched.
   */
  public CompanyContactActivity_ViewBinding(CompanyContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyContactActivity_ViewBinding(final CompanyContactActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so a mismatched
    // layout fails at bind time.
    target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.companyPerson = Utils.findRequiredViewAsType(source, R.id.company_person, "field 'companyPerson'", EditText.class);
    target.companyPhone = Utils.findRequiredViewAsType(source, R.id.company_phone, "field 'companyPhone'", EditText.class);
    target.companyEmila = Utils.findRequiredViewAsType(source, R.id.company_emila, "field 'companyEmila'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    view7f0900f6 = view;
    // The debouncing listener passes on a quick double tap only once, so onClick runs once for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_info, "method 'onClick'");
    view7f0909aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyContactActivity target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind fails at once with
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.titeCenterText = null;
    target.rightText = null;
    target.companyPerson = null;
    target.companyPhone = null;
    target.companyEmila = null;

    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f0909aa.setOnClickListener(null);
    view7f0909aa = null;
  }
}
