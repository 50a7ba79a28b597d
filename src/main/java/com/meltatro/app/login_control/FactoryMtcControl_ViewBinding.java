/*
 * Wires the views of a FactoryMtcControl to their layout ids and releases them again. The
 * constructor looks up each id inside the given source view and stores the result in the matching
 * field of the target. unbind later clears those same fields, so the two lists must stay in step:
 * a field added to one belongs in the other. Binding has to finish before any of the fields are
 * read, and unbind may run only once afterwards.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.ActiveNoticeView;
import com.meltatro.app.view.FontIconView;

public class FactoryMtcControl_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as already cleared.
   */
  private FactoryMtcControl target;

  /**
   * Each lookup throws an exception naming the quoted field if the id is absent from source or the
   * view found has another type, so source must already hold the whole inflated layout.
   */
  public FactoryMtcControl_ViewBinding(FactoryMtcControl target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.main_page_search_560, "field 'searchEdit'", EditText.class);
    target.clearIcon = Utils.findRequiredViewAsType(source, R.id.delete_iv_560, "field 'clearIcon'", ImageView.class);
    target.startSearch = Utils.findRequiredViewAsType(source, R.id.search_560, "field 'startSearch'", LinearLayout.class);
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.factory_activeView = Utils.findRequiredViewAsType(source, R.id.factory_activeView, "field 'factory_activeView'", ActiveNoticeView.class);
    target.fenlei_one = Utils.findRequiredViewAsType(source, R.id.fenlei_one, "field 'fenlei_one'", LinearLayout.class);
    target.fenlei_one_text = Utils.findRequiredViewAsType(source, R.id.fenlei_one_text, "field 'fenlei_one_text'", TextView.class);
    target.fenlei_one_icon = Utils.findRequiredViewAsType(source, R.id.fenlei_one_icon, "field 'fenlei_one_icon'", FontIconView.class);
    target.fenlei_two = Utils.findRequiredViewAsType(source, R.id.fenlei_two, "field 'fenlei_two'", LinearLayout.class);
    target.fenlei_two_text = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenlei_two_text'", TextView.class);
    target.fenlei_two_icon = Utils.findRequiredViewAsType(source, R.id.fenlei_two_icon, "field 'fenlei_two_icon'", FontIconView.class);
    // Names such as fenle_three and fenle_thre_text differ from their neighbours, but they must
    // match the target's fields exactly as written.
    target.fenle_three = Utils.findRequiredViewAsType(source, R.id.fenle_three, "field 'fenle_three'", LinearLayout.class);
    target.fenle_thre_text = Utils.findRequiredViewAsType(source, R.id.fenle_thre_text, "field 'fenle_thre_text'", TextView.class);
    target.fenle_thre_icon = Utils.findRequiredViewAsType(source, R.id.fenle_thre_icon, "field 'fenle_thre_icon'", FontIconView.class);
  }

  @Override
  public void unbind() {
    FactoryMtcControl target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding keeps no reference to the control after
    // this call.
    this.target = null;

    target.searchEdit = null;
    target.clearIcon = null;
    target.startSearch = null;
    target.titeCenterText = null;
    target.back = null;
    target.recycler = null;
    target.refresh = null;
    target.factory_activeView = null;
    target.fenlei_one = null;
    target.fenlei_one_text = null;
    target.fenlei_one_icon = null;
    target.fenlei_two = null;
    target.fenlei_two_text = null;
    target.fenlei_two_icon = null;
    target.fenle_three = null;
    target.fenle_thre_text = null;
    target.fenle_thre_icon = null;
  }
}
