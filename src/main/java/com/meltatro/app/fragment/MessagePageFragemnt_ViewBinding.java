/*
 * Binds the title text, refresh layout and recycler view of MessagePageFragemnt from its root view
 * into the fragment's fields, and sets them back to null on unbind.
 */
package com.meltatro.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessagePageFragemnt_ViewBinding implements Unbinder {
  private MessagePageFragemnt target;

  public MessagePageFragemnt_ViewBinding(MessagePageFragemnt target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from source or the view there
    // has another type.
    target.msgPageTitle = Utils.findRequiredViewAsType(source, R.id.msg_page_title, "field 'msgPageTitle'", TextView.class);
    target.msgPageRefresh = Utils.findRequiredViewAsType(source, R.id.msg_page_refresh, "field 'msgPageRefresh'", SmartRefreshLayout.class);
    target.msgPageRecycler = Utils.findRequiredViewAsType(source, R.id.msg_page_recycler, "field 'msgPageRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessagePageFragemnt target = this.target;
    // unbind works once: target is cleared first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgPageTitle = null;
    target.msgPageRefresh = null;
    target.msgPageRecycler = null;
  }
}
