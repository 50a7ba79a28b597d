/*
 * Fills the view fields of a ShopBasicControl from an inflated view tree and clears them again on
 * request. The constructor resolves each id under source with a required, typed lookup and assigns
 * the result to the matching public field. unbind releases the target and sets those same fields
 * back to null. Binding must happen before the control touches its views, and unbind may be called
 * only once per instance.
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

public class ShopBasicControl_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already released.
   */
  private ShopBasicControl target;

  /**
   * The lookups are independent, so their order does not change the result, but all of them must
   * succeed. A missing id, or a view of the wrong class, makes Utils throw IllegalStateException
   * with the quoted field name, and the fields after it stay unassigned.
   */
  public ShopBasicControl_ViewBinding(ShopBasicControl target, View source) {
    this.target = target;

    target.btm_text = Utils.findRequiredViewAsType(source, R.id.btm_text, "field 'btm_text'", TextView.class);
    target.btm_text_container = Utils.findRequiredViewAsType(source, R.id.btm_text_container, "field 'btm_text_container'", LinearLayout.class);
    target.recycler_logo = Utils.findRequiredViewAsType(source, R.id.recycler_logo, "field 'recycler_logo'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // shop_name, address_details and shop_desc are cast to EditText, so the layout must declare
    // those ids as EditText or a subclass.
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", EditText.class);
    target.address_details = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'address_details'", EditText.class);
    target.shop_desc = Utils.findRequiredViewAsType(source, R.id.shop_desc, "field 'shop_desc'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.cer_text = Utils.findRequiredViewAsType(source, R.id.cer_text, "field 'cer_text'", TextView.class);
    target.awrad_text = Utils.findRequiredViewAsType(source, R.id.awrad_text, "field 'awrad_text'", TextView.class);
    target.chooese_address = Utils.findRequiredViewAsType(source, R.id.chooese_address, "field 'chooese_address'", LinearLayout.class);
    target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
    target.back_black_container = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back_black_container'", LinearLayout.class);
    target.company_award_recy = Utils.findRequiredViewAsType(source, R.id.company_award_recy, "field 'company_award_recy'", RecyclerView.class);
    target.company_cer_recy = Utils.findRequiredViewAsType(source, R.id.company_cer_recy, "field 'company_cer_recy'", RecyclerView.class);
    target.tag_number = Utils.findRequiredViewAsType(source, R.id.tag_number, "field 'tag_number'", TextView.class);
    target.add_text = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'add_text'", TextView.class);
    target.text_number = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'text_number'", TextView.class);
    target.chooese_key = Utils.findRequiredViewAsType(source, R.id.chooese_key, "field 'chooese_key'", LinearLayout.class);
    target.add_key = Utils.findRequiredViewAsType(source, R.id.add_key, "field 'add_key'", LinearLayout.class);
    target.tag_recycler = Utils.findRequiredViewAsType(source, R.id.tag_recycler, "field 'tag_recycler'", RecyclerView.class);
    target.zhuying_yewu_tv = Utils.findRequiredViewAsType(source, R.id.zhuying_yewu_tv, "field 'zhuying_yewu_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopBasicControl target = this.target;
    // A second call on the same instance throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields assigned in the constructor, so the control keeps no references to
    // the released views. Keep the two lists in step when adding a field.
    target.btm_text = null;
    target.btm_text_container = null;
    target.recycler_logo = null;
    target.root = null;
    target.shop_name = null;
    target.address_details = null;
    target.shop_desc = null;
    target.address = null;
    target.cer_text = null;
    target.awrad_text = null;
    target.chooese_address = null;
    target.tite_center_text = null;
    target.back_black_container = null;
    target.company_award_recy = null;
    target.company_cer_recy = null;
    target.tag_number = null;
    target.add_text = null;
    target.text_number = null;
    target.chooese_key = null;
    target.add_key = null;
    target.tag_recycler = null;
    target.zhuying_yewu_tv = null;
  }
}
