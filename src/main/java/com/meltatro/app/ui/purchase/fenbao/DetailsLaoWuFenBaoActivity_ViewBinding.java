/*
 * Connects the views of a DetailsLaoWuFenBaoActivity layout to that activity's fields, and sends
 * clicks on eight of those views to its single onClick method. The constructor looks up each id
 * under a root view and casts the result to the field's type. For each clickable view, it also
 * keeps the view in a private field and attaches a debouncing listener. unbind undoes all of this:
 * it nulls the activity's fields, detaches the listeners and drops the kept views. Binding must
 * run once the layout is in place, because any missing id throws, and unbind may run only once per
 * binding.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep it as an Unbinder and release every
 * reference with one call.
 */
public class DetailsLaoWuFenBaoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind. A null value means the bindings are
   * already cleared, so a second unbind throws instead of clearing again.
   */
  private DetailsLaoWuFenBaoActivity target;

  /**
   * This and the seven View fields below keep each clickable view. unbind can then remove its
   * listener even after the matching target field has been nulled.
   */
  private View titleBackToFromView;

  private View titleShareToView;

  private View enterShopView;

  private View collContainerView;

  private View btnOneView;

  private View btnTwoView;

  private View companyContainerView;

  /**
   * share_container has no field on the activity, so this private field is the only reference that
   * lets unbind detach its listener.
   */
  private View shareContainerView;

  /**
   * Searches from the window's decor view, which covers the whole window. The activity's content
   * view must already be set, or the required lookups fail.
   */
  public DetailsLaoWuFenBaoActivity_ViewBinding(DetailsLaoWuFenBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each binding follows one of two patterns. A plain field uses findRequiredViewAsType, which
   * looks up and casts in one call. A clickable view is found, cast, kept in a private field and
   * then given a listener.
   */
  public DetailsLaoWuFenBaoActivity_ViewBinding(final DetailsLaoWuFenBaoActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.title_back_to_from, "field 'titleBackToFrom' and method 'onClick'");
    target.titleBackToFrom = Utils.castView(view, R.id.title_back_to_from, "field 'titleBackToFrom'", LinearLayout.class);
    titleBackToFromView = view;
    // ButterKnife's debouncing listener ignores further clicks until its flag is reset on the main
    // thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same target.onClick, which must tell the views apart by
        // their ids.
        target.onClick(p0);
      }
    });
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", FontIconView.class);
    view = Utils.findRequiredView(source, R.id.title_share_to, "field 'titleShareTo' and method 'onClick'");
    target.titleShareTo = Utils.castView(view, R.id.title_share_to, "field 'titleShareTo'", LinearLayout.class);
    titleShareToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.productHead = Utils.findRequiredViewAsType(source, R.id.product_head, "field 'productHead'", SimpleDraweeView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyContract = Utils.findRequiredViewAsType(source, R.id.company_contract, "field 'companyContract'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enter_shop, "field 'enterShop' and method 'onClick'");
    target.enterShop = Utils.castView(view, R.id.enter_shop, "field 'enterShop'", TextView.class);
    enterShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyIntroduct = Utils.findRequiredViewAsType(source, R.id.company_introduct, "field 'companyIntroduct'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.aposition = Utils.findRequiredViewAsType(source, R.id.aposition, "field 'aposition'", TextView.class);
    target.twolinetitle = Utils.findRequiredViewAsType(source, R.id.twolinetitle, "field 'twolinetitle'", TextView.class);
    target.xiangshiRecycler = Utils.findRequiredViewAsType(source, R.id.xiangshi_recycler, "field 'xiangshiRecycler'", RecyclerView.class);
    target.collIcon = Utils.findRequiredViewAsType(source, R.id.coll_icon, "field 'collIcon'", ImageView.class);
    target.collText = Utils.findRequiredViewAsType(source, R.id.coll_text, "field 'collText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coll_container, "field 'collContainer' and method 'onClick'");
    target.collContainer = Utils.castView(view, R.id.coll_container, "field 'collContainer'", LinearLayout.class);
    collContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onClick'");
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", TextView.class);
    btnOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onClick'");
    target.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", TextView.class);
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.chengbao = Utils.findRequiredViewAsType(source, R.id.chengbao, "field 'chengbao'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.downtiem = Utils.findRequiredViewAsType(source, R.id.downtiem, "field 'downtiem'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.addres = Utils.findRequiredViewAsType(source, R.id.addres, "field 'addres'", TextView.class);
    target.cairecycler = Utils.findRequiredViewAsType(source, R.id.cairecycler, "field 'cairecycler'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    view = Utils.findRequiredView(source, R.id.company_container, "field 'companyContainer' and method 'onClick'");
    target.companyContainer = Utils.castView(view, R.id.company_container, "field 'companyContainer'", LinearLayout.class);
    companyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xiangsi_conatianer = Utils.findRequiredViewAsType(source, R.id.xiangsi_conatianer, "field 'xiangsi_conatianer'", LinearLayout.class);
    target.fenbaorootView = Utils.findRequiredViewAsType(source, R.id.fenbaorootView, "field 'fenbaorootView'", ScrollView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    // Binds a click handler only, with no activity field. A missing share_container still throws,
    // because the lookup is required.
    view = Utils.findRequiredView(source, R.id.share_container, "method 'onClick'");
    shareContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and nulls the field before clearing anything. Later fields are nulled
    // through the local copy, and a repeated call reaches the null check and throws.
    DetailsLaoWuFenBaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackToFrom = null;
    target.titeCenterText = null;
    target.rightText = null;
    target.titleShareTo = null;
    target.productHead = null;
    target.companyName = null;
    target.companyContract = null;
    target.enterShop = null;
    target.companyIntroduct = null;
    target.address = null;
    target.aposition = null;
    target.twolinetitle = null;
    target.xiangshiRecycler = null;
    target.collIcon = null;
    target.collText = null;
    target.collContainer = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.title = null;
    target.chengbao = null;
    target.type = null;
    target.downtiem = null;
    target.desc = null;
    target.addres = null;
    target.cairecycler = null;
    target.banner = null;
    target.companyContainer = null;
    target.xiangsi_conatianer = null;
    target.fenbaorootView = null;
    target.web_view = null;

    // Listeners are removed through the kept views, because the target's fields were nulled above.
    // Removing them drops the anonymous listeners, which hold a reference to the activity.
    titleBackToFromView.setOnClickListener(null);
    titleBackToFromView = null;
    titleShareToView.setOnClickListener(null);
    titleShareToView = null;
    enterShopView.setOnClickListener(null);
    enterShopView = null;
    collContainerView.setOnClickListener(null);
    collContainerView = null;
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
    companyContainerView.setOnClickListener(null);
    companyContainerView = null;
    shareContainerView.setOnClickListener(null);
    shareContainerView = null;
  }
}
