/*
 * Binds the five public fields of a CooprationControl from source by resource id in the
 * constructor and nulls them in unbind. unbind may run once only, and a repeat call throws
 * IllegalStateException.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class CooprationControl_ViewBinding implements Unbinder {
  private CooprationControl target;

  public CooprationControl_ViewBinding(CooprationControl target, View source) {
    this.target = target;

    // back is View-typed, so findRequiredView checks only that the id exists; the other four
    // lookups also check the view's class.
    target.back = Utils.findRequiredView(source, R.id.back_black_container, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'title'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.root_refresh = Utils.findRequiredViewAsType(source, R.id.root_refresh, "field 'root_refresh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CooprationControl target = this.target;
    // A null target means unbind already ran, so the repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared so the fields stop holding the bound views.
    target.back = null;
    target.title = null;
    target.refresh = null;
    target.recycler = null;
    target.root_refresh = null;
  }
}
