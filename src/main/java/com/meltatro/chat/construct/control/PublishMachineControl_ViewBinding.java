/*
 * Fills the eleven view fields of a PublishMachineControl from source and nulls them all in
 * unbind. Each lookup goes by id with a class check. The first unbind clears the stored target, so
 * a second one throws.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PublishMachineControl_ViewBinding implements Unbinder {
  private PublishMachineControl target;

  /**
   * Lookups run top to bottom and stop at the first missing or mistyped view, leaving the fields
   * before it assigned.
   */
  public PublishMachineControl_ViewBinding(PublishMachineControl target, View source) {
    this.target = target;

    // mceTitle is bound before title_root, the reverse of their declaration order. No lookup
    // depends on another, so the order only decides which fields are set when one throws.
    target.mceTitle = Utils.findRequiredViewAsType(source, R.id.mce_title, "field 'mceTitle'", EditText.class);
    target.title_root = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'title_root'", RelativeLayout.class);
    target.mceDesc = Utils.findRequiredViewAsType(source, R.id.mce_desc, "field 'mceDesc'", EditText.class);
    target.mceAddress = Utils.findRequiredViewAsType(source, R.id.mce_addr_details, "field 'mceAddress'", EditText.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.chooese_contact_text, "field 'mContact'", TextView.class);
    target.dateShow = Utils.findRequiredViewAsType(source, R.id.date_show, "field 'dateShow'", TextView.class);
    target.categroyText = Utils.findRequiredViewAsType(source, R.id.choose_product_text, "field 'categroyText'", TextView.class);
    target.needType = Utils.findRequiredViewAsType(source, R.id.xuqiuliexing, "field 'needType'", TextView.class);
    target.publicsh = Utils.findRequiredViewAsType(source, R.id.publicsh, "field 'publicsh'", TextView.class);
    target.mAddCoverRecycler = Utils.findRequiredViewAsType(source, R.id.machine_lease_resycler, "field 'mAddCoverRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishMachineControl target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.mceTitle = null;
    target.title_root = null;
    target.mceDesc = null;
    target.mceAddress = null;
    target.addressText = null;
    target.mContact = null;
    target.dateShow = null;
    target.categroyText = null;
    target.needType = null;
    target.publicsh = null;
    target.mAddCoverRecycler = null;
  }
}
