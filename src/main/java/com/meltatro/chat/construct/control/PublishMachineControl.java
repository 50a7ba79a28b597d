/*
 * Exposes the views of activity_machine_lease_public_product_layout_view as public fields bound by
 * id, and returns that layout from getLayoutId. Several names differ from their ids, such as
 * mAddCoverRecycler for machine_lease_resycler.
 */
package com.meltatro.chat.construct.control;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class PublishMachineControl extends IControl{

	@BindView(R.id.title_root)
	public RelativeLayout title_root;

	/**
	 * The three EditText fields need an EditText or a subclass at their ids, or binding throws.
	 */
	@BindView(R.id.mce_title)
	public EditText mceTitle;
	@BindView(R.id.mce_desc)
	public EditText mceDesc;
	@BindView(R.id.mce_addr_details)
	public EditText mceAddress;
	@BindView(R.id.address_text)
	public TextView addressText;

	@BindView(R.id.chooese_contact_text)
	public TextView mContact;

	@BindView(R.id.date_show)
	public TextView dateShow;

	@BindView(R.id.choose_product_text)
	public TextView categroyText;

	@BindView(R.id.xuqiuliexing)
	public TextView needType;

	@BindView(R.id.publicsh)
	public TextView publicsh;

	@BindView(R.id.machine_lease_resycler)
	public RecyclerView mAddCoverRecycler;

	@Override
	public int getLayoutId() {
		return R.layout.activity_machine_lease_public_product_layout_view;
	}
}
