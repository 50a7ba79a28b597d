/*
 * Binds CommentListControl's own four views on top of what TRecycleyControl_ViewBinding binds. It
 * clears them in layers: its own fields first, then the parent's.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;

public class CommentListControl_ViewBinding extends TRecycleyControl_ViewBinding {
  private CommentListControl target;

  public CommentListControl_ViewBinding(CommentListControl target, View source) {
    // The parent constructor runs first, so its fields are set before these four are.
    super(target, source);

    this.target = target;

    target.detele_iv = Utils.findRequiredViewAsType(source, R.id.detele_iv, "field 'detele_iv'", ImageView.class);
    target.et_sendmessage = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'et_sendmessage'", EditText.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", TextView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentListControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detele_iv = null;
    target.et_sendmessage = null;
    target.btn_send = null;
    target.rootview = null;

    // The parent unbind runs last, after this class has cleared its own fields and target, so both
    // layers end up released.
    super.unbind();
  }
}
