/*
 * Declares the widgets of the shop edit screen as fields of an IControl, each tagged with the view
 * id it should receive, and names fragment_shop_info_layout_view_edit as its layout.
 * ShopBasicControl_ViewBinding fills every one of these fields from a view tree and later nulls
 * them again.
 */
package com.meltatro.chat.hx.control;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class ShopBasicControl extends IControl {
    /**
     * The fields are public because the binding class writes them directly; a private field could
     * not be assigned from there.
     */
    @BindView(R.id.chooese_address)
    public LinearLayout chooese_address;
  @BindView(R.id.company_cer_recy)
  public RecyclerView company_cer_recy;
  @BindView(R.id.company_award_recy)
  public RecyclerView company_award_recy;
  @BindView(R.id.address)
  public TextView address;
  @BindView(R.id.root)
  public LinearLayout root;
  @BindView(R.id.recycler_logo)
  public RecyclerView recycler_logo;
  @BindView(R.id.back_black_container)
  public LinearLayout back_black_container;
  @BindView(R.id.shop_name)
  public EditText shop_name;
  @BindView(R.id.address_details)
  public EditText address_details;
  @BindView(R.id.shop_desc)
  public EditText shop_desc;
  @BindView(R.id.btm_text)
  public TextView btm_text;
  @BindView(R.id.btm_text_container)
  public LinearLayout btm_text_container;
  @Override
  public int getLayoutId() {
    return R.layout.fragment_shop_info_layout_view_edit;
  }
  @BindView(R.id.tite_center_text)
  public TextView tite_center_text;
  @BindView(R.id.cer_text)
  public TextView cer_text;
  @BindView(R.id.awrad_text)
  public TextView awrad_text;
  @BindView(R.id.tag_number)
  public TextView tag_number;
  @BindView(R.id.add_text)
  public TextView add_text;
  @BindView(R.id.text_number)
  public TextView text_number;
  @BindView(R.id.chooese_key)
  public LinearLayout chooese_key;
  @BindView(R.id.add_key)
  public LinearLayout add_key;
  @BindView(R.id.tag_recycler)
  public RecyclerView tag_recycler;
    @BindView(R.id.zhuying_yewu_tv)
    public TextView zhuying_yewu_tv;
}
