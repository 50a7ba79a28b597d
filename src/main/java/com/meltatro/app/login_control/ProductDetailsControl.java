/*
 * Declares, with their layout ids, the views of the product details screen. These include the
 * header and company info, price and specification texts, similar-product and comment lists, a
 * comment input with action buttons, a banner with a page number, and the root container;
 * getLayoutId names the layout they come from. The fields are public so a binding in the same
 * package can assign them directly and null them on unbind.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;
import com.zhouwei.mzbanner.MZBannerView;

public class ProductDetailsControl extends IControl {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.enter_shop)
    public TextView enter_shop;
    /**
     * Several field names are camelCase forms of their ids (productHead, companyName,
     * companyContract, companyIntroduct), so search by id when matching fields to the layout.
     */
    @BindView(R.id.product_head)
    public SimpleDraweeView productHead;
    @BindView(R.id.company_name)
    public TextView companyName;
    @BindView(R.id.company_contract)
    public TextView companyContract;
    @BindView(R.id.company_introduct)
    public TextView companyIntroduct;
    @BindView(R.id.coll_ico)
    public ImageView coll_ico;

    @BindView(R.id.share)
    public ImageView share;
    @BindView(R.id.share_container)
    public LinearLayout share_container;
    @BindView(R.id.share_container_new)
    public LinearLayout share_container_new;
    @BindView(R.id.product_leixing)
    public TextView product_leixing;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.aposition)
    public TextView aposition;
    @BindView(R.id.shifouhanshui)
    public TextView shifouhanshui;
    @BindView(R.id.gongyingdizhi)
    public TextView gongyingdizhi;
    @BindView(R.id.product_scripte)
    public TextView product_scripte;

    @BindView(R.id.similar_recycler)
    public RecyclerView similar_recycler;
    @BindView(R.id.commend_list)
    public RecyclerView commend_list;
    @BindView(R.id.comment_edit)
    public EditText comment_edit;
    @BindView(R.id.btn_one)
    public TextView btn_one;
    @BindView(R.id.btn_two)
    public TextView btn_two;
    @BindView(R.id.menu_1)
    public View menu_1;
    @BindView(R.id.menu_2)
    public View menu_2;

    @BindView(R.id.company_container)
    public LinearLayout company_container;
    @BindView(R.id.similar_container)
    public LinearLayout similar_container;
    @BindView(R.id.coll_container)
    public LinearLayout coll_container;

    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.details_iamge)
    public RecyclerView details_iamge;

    @BindView(R.id.jiapu_tv)
    public TextView jiapu_tv;
    @BindView(R.id.page_number)
    public TextView page_number;
    /**
     * Uses the library class com.zhouwei.mzbanner.MZBannerView directly, whereas the pay dialog
     * controls bind MZBannerViewComster under the same id name, banner.
     */
    @BindView(R.id.banner)
    public MZBannerView banner;
    @BindView(R.id.productrootView)
    public RelativeLayout productrootView;
    @BindView(R.id.coll_text)
    public TextView coll_text;


    /**
     * Every id bound above is required by default, so this layout must contain each of them or
     * binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_product_details_layout_view_new;
    }
}
