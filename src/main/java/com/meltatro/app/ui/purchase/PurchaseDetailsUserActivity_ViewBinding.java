/*
 * Binds PurchaseDetailsUserActivity's annotated fields to views and routes its clicks, using
 * ButterKnife. The constructor looks up each view by id, casts it to the field's type and, for
 * views listed in the activity's @OnClick, sets a debouncing listener that forwards to
 * target.onClick. The views that carry listeners are kept in fields so that unbind can detach
 * them. unbind must run at most once, and it clears every field it set.
 */
package com.meltatro.app.ui.purchase;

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

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class PurchaseDetailsUserActivity_ViewBinding implements Unbinder {
  private PurchaseDetailsUserActivity target;

  /**
   * Each ...ClickView field keeps a view whose listener must be removed in unbind; share_container
   * and close have only these fields and no field on the activity.
   */
  private View titleShareToClickView;

  private View titleBackToFromClickView;

  private View resetPriceCancleClickView;

  private View resetPriceConfirmClickView;

  private View backBlackClickView;

  private View shareContainerClickView;

  private View closeClickView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * window.
   */
  public PurchaseDetailsUserActivity_ViewBinding(PurchaseDetailsUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseDetailsUserActivity_ViewBinding(final PurchaseDetailsUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.shiGongadd = Utils.findRequiredViewAsType(source, R.id.shigongadd, "field 'shiGongadd'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", FontIconView.class);
    // Views that also take clicks are found once, then cast separately, so the same view object
    // can both fill the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.title_share_to, "field 'titleShareTo' and method 'onClick'");
    target.titleShareTo = Utils.castView(view, R.id.title_share_to, "field 'titleShareTo'", LinearLayout.class);
    titleShareToClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding, so a double tap
    // cannot, for example, start two point-cost requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.purTitle = Utils.findRequiredViewAsType(source, R.id.pur_title, "field 'purTitle'", TextView.class);
    target.purCate = Utils.findRequiredViewAsType(source, R.id.pur_cate, "field 'purCate'", TextView.class);
    target.purDownTime = Utils.findRequiredViewAsType(source, R.id.pur_down_time, "field 'purDownTime'", TextView.class);
    target.purDesc = Utils.findRequiredViewAsType(source, R.id.pur_desc, "field 'purDesc'", TextView.class);
    target.cairecycler = Utils.findRequiredViewAsType(source, R.id.cairecycler, "field 'cairecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back_to_from, "field 'titleBackToFrom' and method 'onClick'");
    target.titleBackToFrom = Utils.castView(view, R.id.title_back_to_from, "field 'titleBackToFrom'", LinearLayout.class);
    titleBackToFromClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.caigouuserrootview = Utils.findRequiredViewAsType(source, R.id.caigouuserrootview, "field 'caigouuserrootview'", ScrollView.class);
    target.purAdd = Utils.findRequiredViewAsType(source, R.id.pur_add, "field 'purAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset_price_cancle, "field 'resetPriceCancle' and method 'onClick'");
    target.resetPriceCancle = Utils.castView(view, R.id.reset_price_cancle, "field 'resetPriceCancle'", TextView.class);
    resetPriceCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_price_confirm, "field 'resetPriceConfirm' and method 'onClick'");
    target.resetPriceConfirm = Utils.castView(view, R.id.reset_price_confirm, "field 'resetPriceConfirm'", TextView.class);
    resetPriceConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
    target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
    backBlackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    target.web_image = Utils.findRequiredViewAsType(source, R.id.web_image, "field 'web_image'", WebView.class);
    target.share_container_title = Utils.findRequiredViewAsType(source, R.id.share_container_title, "field 'share_container_title'", LinearLayout.class);
    // share_container and close are only looked up for their click listeners and are not assigned
    // to any activity field.
    view = Utils.findRequiredView(source, R.id.share_container, "method 'onClick'");
    shareContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The close button forwards to the same onClick, where the R.id.close case handles it.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Called when the activity releases its bindings; after it runs, the activity's bound fields are
   * null, so later view access from callbacks would see null.
   */
  @Override
  public void unbind() {
    PurchaseDetailsUserActivity target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity no longer holds
    // references to the views.
    target.titeCenterText = null;
    target.shiGongadd = null;
    target.rightText = null;
    target.titleShareTo = null;
    target.purTitle = null;
    target.purCate = null;
    target.purDownTime = null;
    target.purDesc = null;
    target.cairecycler = null;
    target.titleBackToFrom = null;
    target.caigouuserrootview = null;
    target.purAdd = null;
    target.resetPriceCancle = null;
    target.resetPriceConfirm = null;
    target.backBlack = null;
    target.contact = null;
    target.contactPhone = null;
    target.web_image = null;
    target.share_container_title = null;

    // Listeners are removed before the references are dropped, so detached views no longer call
    // back into the activity.
    titleShareToClickView.setOnClickListener(null);
    titleShareToClickView = null;
    titleBackToFromClickView.setOnClickListener(null);
    titleBackToFromClickView = null;
    resetPriceCancleClickView.setOnClickListener(null);
    resetPriceCancleClickView = null;
    resetPriceConfirmClickView.setOnClickListener(null);
    resetPriceConfirmClickView = null;
    backBlackClickView.setOnClickListener(null);
    backBlackClickView = null;
    shareContainerClickView.setOnClickListener(null);
    shareContainerClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
