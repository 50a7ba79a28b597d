/*
 * Connects the fragment's annotated view fields to views in the inflated layout by id and clears
 * them on unbind. Each lookup is required, so a missing or wrongly typed view fails during
 * construction. Views the fragment finds itself in initView, such as rightText and the tab views,
 * are not handled here. The binder holds its target until unbind, which may run only once.
 */
package com.meltatro.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class SubscribePageFragemntNoParentAty_ViewBinding implements Unbinder {
  private SubscribePageFragemntNoParentAty target;

  public SubscribePageFragemntNoParentAty_ViewBinding(SubscribePageFragemntNoParentAty target,
      View source) {
    this.target = target;

    target.subscreContainer = Utils.findRequiredViewAsType(source, R.id.subscre_container, "field 'subscreContainer'", LinearLayout.class);
    target.datacontainer = Utils.findRequiredViewAsType(source, R.id.sub_data_container, "field 'datacontainer'", LinearLayout.class);
    target.startScrible = Utils.findRequiredViewAsType(source, R.id.start_scrible, "field 'startScrible'", TextView.class);
    target.layout_title_tv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layout_title_tv'", TextView.class);
    target.mess_tv = Utils.findRequiredViewAsType(source, R.id.mess_tv, "field 'mess_tv'", TextView.class);
    target.title_ll = Utils.findRequiredView(source, R.id.title_ll, "field 'title_ll'");
  }

  @Override
  public void unbind() {
    SubscribePageFragemntNoParentAty target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after unbind; setData checks the
    // containers for null for this reason.
    target.subscreContainer = null;
    target.datacontainer = null;
    target.startScrible = null;
    target.layout_title_tv = null;
    target.mess_tv = null;
    target.title_ll = null;
  }
}
