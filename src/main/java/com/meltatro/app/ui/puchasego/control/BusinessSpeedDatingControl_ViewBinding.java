package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.ScrollTextView;

/**
 * Binds all twenty-two annotated views of a BusinessSpeedDatingControl out of a view tree and
 * later releases them. The constructor fills the fields in its own order, unrelated to the
 * declaration order. Each lookup stands alone, so this order only decides which missing view gets
 * reported first. unbind clears exactly the same set of fields and refuses to run twice.
 */
public class BusinessSpeedDatingControl_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which both releases the control and marks this binding as used up.
   */
  private BusinessSpeedDatingControl target;

  public BusinessSpeedDatingControl_ViewBinding(BusinessSpeedDatingControl target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws when the id is missing from source or the view has
    // another class. The first failure stops the constructor, leaving later fields unset.
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
    target.mess_tv = Utils.findRequiredViewAsType(source, R.id.mess_tv, "field 'mess_tv'", TextView.class);
    target.vip_tv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'vip_tv'", TextView.class);
    target.layout_tv = Utils.findRequiredViewAsType(source, R.id.layout_tv, "field 'layout_tv'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.updata_tv = Utils.findRequiredViewAsType(source, R.id.updata_tv, "field 'updata_tv'", TextView.class);
    target.zhedie_ll = Utils.findRequiredViewAsType(source, R.id.zhedie_ll, "field 'zhedie_ll'", LinearLayout.class);
    target.chouti_tv = Utils.findRequiredViewAsType(source, R.id.chouti_tv, "field 'chouti_tv'", TextView.class);
    target.tishi_tv = Utils.findRequiredViewAsType(source, R.id.tishi_tv, "field 'tishi_tv'", TextView.class);
    target.chouti_iv = Utils.findRequiredViewAsType(source, R.id.chouti_iv, "field 'chouti_iv'", ImageView.class);
    // The declared type must match the class in the layout; a SmartRefreshLayout replaced by
    // another container would make this lookup throw.
    target.smart_go_main_refresh = Utils.findRequiredViewAsType(source, R.id.smart_go_main_refresh, "field 'smart_go_main_refresh'", SmartRefreshLayout.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.btn_ll = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btn_ll'", LinearLayout.class);
    target.queren_tv = Utils.findRequiredViewAsType(source, R.id.queren_tv, "field 'queren_tv'", TextView.class);
    target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", TextView.class);
    target.cc_titie_tv = Utils.findRequiredViewAsType(source, R.id.cc_titie_tv, "field 'cc_titie_tv'", TextView.class);
    target.detele_iv = Utils.findRequiredViewAsType(source, R.id.detele_iv, "field 'detele_iv'", ImageView.class);
    // The id scroll_text_vip differs from the field name scroll_text, and the quoted description
    // uses the field name, so an error message here names the field, not the id.
    target.scroll_text = Utils.findRequiredViewAsType(source, R.id.scroll_text_vip, "field 'scroll_text'", ScrollTextView.class);
    // This is the last lookup, so every earlier view has already been found by the time it runs.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    BusinessSpeedDatingControl target = this.target;
    // Checking before clearing makes a repeated unbind throw rather than pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same twenty-two fields the constructor set; a field added to the control must be
    // added both here and above.
    target.back_iv = null;
    target.tite_center_text = null;
    target.mess_tv = null;
    target.vip_tv = null;
    target.layout_tv = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.updata_tv = null;
    target.zhedie_ll = null;
    target.chouti_tv = null;
    target.tishi_tv = null;
    target.chouti_iv = null;
    target.smart_go_main_refresh = null;
    target.phone_et = null;
    target.btn_ll = null;
    target.queren_tv = null;
    target.free = null;
    target.cc_titie_tv = null;
    target.detele_iv = null;
    // Releasing the ScrollTextView reference as well lets it be collected once the control no
    // longer holds the layout.
    target.scroll_text = null;
    target.scrollview = null;
  }
}
