/*
 * Assigns each of ShopInfoFgControl's sixteen bound views from a root view, and clears them again
 * on unbind. The constructor must run on a view tree that contains every listed id, and unbind may
 * be called only once after it.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ShopInfoFgControl_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the single allowed unbind; null marks the bindings as
   * released.
   */
  private ShopInfoFgControl target;

  /**
   * A missing id, or a view of another class, makes Utils throw an IllegalStateException naming
   * the field. Fields assigned before the failing line stay set, and the ones after it stay
   * unassigned.
   */
  public ShopInfoFgControl_ViewBinding(ShopInfoFgControl target, View source) {
    this.target = target;

    target.btm_text = Utils.findRequiredViewAsType(source, R.id.btm_text, "field 'btm_text'", TextView.class);
    target.btm_text_container = Utils.findRequiredViewAsType(source, R.id.btm_text_container, "field 'btm_text_container'", LinearLayout.class);
    target.recycler_logo = Utils.findRequiredViewAsType(source, R.id.recycler_logo, "field 'recycler_logo'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // shop_name, address_details and shop_desc must be EditText, so a layout that swaps them for a
    // plain TextView fails here.
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", EditText.class);
    target.address_details = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'address_details'", EditText.class);
    target.shop_desc = Utils.findRequiredViewAsType(source, R.id.shop_desc, "field 'shop_desc'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tag_number = Utils.findRequiredViewAsType(source, R.id.tag_number, "field 'tag_number'", TextView.class);
    target.text_number = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'text_number'", TextView.class);
    target.chooese_key = Utils.findRequiredViewAsType(source, R.id.chooese_key, "field 'chooese_key'", LinearLayout.class);
    target.add_text = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'add_text'", TextView.class);
    target.add_key = Utils.findRequiredViewAsType(source, R.id.add_key, "field 'add_key'", LinearLayout.class);
    target.tag_recycler = Utils.findRequiredViewAsType(source, R.id.tag_recycler, "field 'tag_recycler'", RecyclerView.class);
    target.chooese_address = Utils.findRequiredViewAsType(source, R.id.chooese_address, "field 'chooese_address'", LinearLayout.class);
    target.zhuying_yewu_tv = Utils.findRequiredViewAsType(source, R.id.zhuying_yewu_tv, "field 'zhuying_yewu_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored control before the fields makes a repeated unbind throw "Bindings
    // already cleared.".
    ShopInfoFgControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the control's view fields are null, so it keeps no reference to the released view
    // tree.
    target.btm_text = null;
    target.btm_text_container = null;
    target.recycler_logo = null;
    target.root = null;
    target.shop_name = null;
    target.address_details = null;
    target.shop_desc = null;
    target.address = null;
    target.tag_number = null;
    target.text_number = null;
    target.chooese_key = null;
    target.add_text = null;
    target.add_key = null;
    target.tag_recycler = null;
    target.chooese_address = null;
    target.zhuying_yewu_tv = null;
  }
}
