/*
 * Butter Knife binding that fills the five @BindView fields of UserContactAddActivity from its
 * layout and clears them again. The one-argument constructor looks up views under the window's
 * decor view, and findRequiredViewAsType fails if an id is missing or has the wrong type. unbind
 * nulls the fields and may be called only once.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class UserContactAddActivity_ViewBinding implements Unbinder {
  private UserContactAddActivity target;

  public UserContactAddActivity_ViewBinding(UserContactAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserContactAddActivity_ViewBinding(UserContactAddActivity target, View source) {
    this.target = target;

    target.saveOrEditContact = Utils.findRequiredViewAsType(source, R.id.saveOrEditContact, "field 'saveOrEditContact'", TextView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", EditText.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", EditText.class);
    target.contactCode = Utils.findRequiredViewAsType(source, R.id.contact_code, "field 'contactCode'", EditText.class);
    target.getcode = Utils.findRequiredViewAsType(source, R.id.getcode, "field 'getcode'", TextView.class);
  }

  @Override
  public void unbind() {
    UserContactAddActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveOrEditContact = null;
    target.contactName = null;
    target.contactNumber = null;
    target.contactCode = null;
    target.getcode = null;
  }
}
