/*
 * Binds the three fields of a ConstructRequireControl from a source View and clears them in
 * unbind. Two Java names differ from their ids: recyclerView is bound from require_recycler and
 * textJoin from ruzhu_text. That mapping exists only here and in the @BindView tags.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ConstructRequireControl_ViewBinding implements Unbinder {
  private ConstructRequireControl target;

  public ConstructRequireControl_ViewBinding(ConstructRequireControl target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.require_recycler, "field 'recyclerView'", RecyclerView.class);
    target.textJoin = Utils.findRequiredViewAsType(source, R.id.ruzhu_text, "field 'textJoin'", TextView.class);
    target.ruzhu_notice = Utils.findRequiredViewAsType(source, R.id.ruzhu_notice, "field 'ruzhu_notice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConstructRequireControl target = this.target;
    // Throws on a second unbind, because the first unbind already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textJoin = null;
    target.ruzhu_notice = null;
  }
}
