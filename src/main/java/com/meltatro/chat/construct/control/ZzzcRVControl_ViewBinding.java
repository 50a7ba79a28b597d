/*
 * Fills both view fields of a ZzzcRVControl from a source view and clears them again on unbind;
 * the constructor throws if either id is absent from the source or its view has the wrong type.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZzzcRVControl_ViewBinding implements Unbinder {
  private ZzzcRVControl target;

  public ZzzcRVControl_ViewBinding(ZzzcRVControl target, View source) {
    this.target = target;

    target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", ListView.class);
    target.chooese_pic_recycler = Utils.findRequiredViewAsType(source, R.id.chooese_pic_recycler, "field 'chooese_pic_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZzzcRVControl target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myListView = null;
    target.chooese_pic_recycler = null;
  }
}
