/*
 * Connects the views of a product-details screen to fields of a ProductDetailsControl, and later
 * disconnects them. The constructor finds each view by resource id under a given root and assigns
 * it to the matching field of the target. unbind sets those same fields to null. The only shared
 * state is the target reference: the constructor sets it and unbind clears it. So unbind can only
 * follow construction, and it works once per binding.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.zhouwei.mzbanner.MZBannerView;

public class ProductDetailsControl_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until the first unbind call. unbind checks it for null to
   * detect a repeated call.
   */
  private ProductDetailsControl target;

  /**
   * source must contain every listed id, normally the target's inflated layout. Each lookup is
   * required, so a layout missing any id stops the constructor at that step, with the fields
   * before it already assigned.
   */
  public ProductDetailsControl_ViewBinding(ProductDetailsControl target, View source) {
    this.target = target;

    // The quoted text names the field in the error ButterKnife raises when no view has this id or
    // the view is not of the given class.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.page_number = Utils.findRequiredViewAsType(source, R.id.page_number, "field 'page_number'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.product_leixing = Utils.findRequiredViewAsType(source, R.id.product_leixing, "field 'product_leixing'", TextView.class);
    target.shifouhanshui = Utils.findRequiredViewAsType(source, R.id.shifouhanshui, "field 'shifouhanshui'", TextView.class);
    target.gongyingdizhi = Utils.findRequiredViewAsType(source, R.id.gongyingdizhi, "field 'gongyingdizhi'", TextView.class);
    target.product_scripte = Utils.findRequiredViewAsType(source, R.id.product_scripte, "field 'product_scripte'", TextView.class);
    target.coll_text = Utils.findRequiredViewAsType(source, R.id.coll_text, "field 'coll_text'", TextView.class);
    target.coll_ico = Utils.findRequiredViewAsType(source, R.id.coll_ico, "field 'coll_ico'", ImageView.class);
    // Three fields hold RecyclerView instances (commend_list, similar_recycler, details_iamge).
    // Only the view is bound here; adapters and layout managers are left to the target.
    target.commend_list = Utils.findRequiredViewAsType(source, R.id.commend_list, "field 'commend_list'", RecyclerView.class);
    target.productHead = Utils.findRequiredViewAsType(source, R.id.product_head, "field 'productHead'", SimpleDraweeView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyContract = Utils.findRequiredViewAsType(source, R.id.company_contract, "field 'companyContract'", TextView.class);
    target.companyIntroduct = Utils.findRequiredViewAsType(source, R.id.company_introduct, "field 'companyIntroduct'", TextView.class);
    target.company_container = Utils.findRequiredViewAsType(source, R.id.company_container, "field 'company_container'", LinearLayout.class);
    target.enter_shop = Utils.findRequiredViewAsType(source, R.id.enter_shop, "field 'enter_shop'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.aposition = Utils.findRequiredViewAsType(source, R.id.aposition, "field 'aposition'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.productrootView = Utils.findRequiredViewAsType(source, R.id.productrootView, "field 'productrootView'", RelativeLayout.class);
    target.coll_container = Utils.findRequiredViewAsType(source, R.id.coll_container, "field 'coll_container'", LinearLayout.class);
    target.similar_container = Utils.findRequiredViewAsType(source, R.id.similar_container, "field 'similar_container'", LinearLayout.class);
    target.share_container = Utils.findRequiredViewAsType(source, R.id.share_container, "field 'share_container'", LinearLayout.class);
    target.btn_one = Utils.findRequiredViewAsType(source, R.id.btn_one, "field 'btn_one'", TextView.class);
    target.btn_two = Utils.findRequiredViewAsType(source, R.id.btn_two, "field 'btn_two'", TextView.class);
    target.similar_recycler = Utils.findRequiredViewAsType(source, R.id.similar_recycler, "field 'similar_recycler'", RecyclerView.class);
    target.details_iamge = Utils.findRequiredViewAsType(source, R.id.details_iamge, "field 'details_iamge'", RecyclerView.class);
    target.comment_edit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'comment_edit'", EditText.class);
    // menu_1 and menu_2 are fetched as plain View with no cast, so any widget type under these ids
    // is accepted.
    target.menu_1 = Utils.findRequiredView(source, R.id.menu_1, "field 'menu_1'");
    target.menu_2 = Utils.findRequiredView(source, R.id.menu_2, "field 'menu_2'");
    target.jiapu_tv = Utils.findRequiredViewAsType(source, R.id.jiapu_tv, "field 'jiapu_tv'", TextView.class);
    // This is the last lookup. Each field assigned above has a matching null assignment in unbind,
    // and the two lists must be changed together.
    target.share_container_new = Utils.findRequiredViewAsType(source, R.id.share_container_new, "field 'share_container_new'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailsControl target = this.target;
    // A second call throws here instead of doing nothing, so a double teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even if a later step failed, this
    // binding would not keep the target reachable.
    this.target = null;

    // Clearing every bound field stops the target from holding views after the hierarchy is torn
    // down. Code that touches these fields after unbind sees null.
    target.back = null;
    target.share = null;
    target.page_number = null;
    target.title = null;
    target.price = null;
    target.product_leixing = null;
    target.shifouhanshui = null;
    target.gongyingdizhi = null;
    target.product_scripte = null;
    target.coll_text = null;
    target.coll_ico = null;
    target.commend_list = null;
    target.productHead = null;
    target.companyName = null;
    target.companyContract = null;
    target.companyIntroduct = null;
    target.company_container = null;
    target.enter_shop = null;
    target.address = null;
    target.aposition = null;
    target.banner = null;
    target.productrootView = null;
    target.coll_container = null;
    target.similar_container = null;
    target.share_container = null;
    target.btn_one = null;
    target.btn_two = null;
    target.similar_recycler = null;
    target.details_iamge = null;
    target.comment_edit = null;
    target.menu_1 = null;
    target.menu_2 = null;
    target.jiapu_tv = null;
    // When a view is added to the constructor, its null assignment has to be added here, or the
    // target keeps that view after unbind.
    target.share_container_new = null;
  }
}
