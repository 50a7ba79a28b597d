/*
 * Connects the product status edit screen's views and click handlers to the activity. The
 * two-argument constructor finds each required view under the given root and stores it in a field
 * of the activity. It also attaches debouncing click listeners to five of those views, and each
 * listener forwards the clicked view to the activity's single onClick(View). unbind() undoes this
 * exactly once: it drops the target, nulls every field it filled and detaches the five listeners,
 * and a second call throws IllegalStateException.
 */
package com.meltatro.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.DrawCheckMarkView;

public class ProductStatueEditActivity_ViewBinding implements Unbinder {
  private ProductStatueEditActivity target;

  /**
   * Kept apart from the activity's fields because unbind() nulls those fields first and still has
   * to reach these views to detach their listeners; the title back and share views have no
   * activity field at all, so these references are the only way back to them.
   */
  private View chooeseAllNotView;

  private View textStatueOneView;

  private View textStatueTwoView;

  private View titleBackToFromView;

  private View titleShareToView;

  public ProductStatueEditActivity_ViewBinding(ProductStatueEditActivity target) {
    // Searches the whole window's decor view, so the content view must already be set; if it is
    // not, the required lookups fail because the views cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  public ProductStatueEditActivity_ViewBinding(final ProductStatueEditActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.shopProdctRecycler = Utils.findRequiredViewAsType(source, R.id.shop_prodct_recycler, "field 'shopProdctRecycler'", RecyclerView.class);
    target.shopProdctRefresh = Utils.findRequiredViewAsType(source, R.id.shop_prodct_refresh, "field 'shopProdctRefresh'", SmartRefreshLayout.class);
    // Bound as a plain View with no cast, so any widget type in the layout is accepted for this
    // id.
    view = Utils.findRequiredView(source, R.id.chooese_all_not, "field 'chooeseAllNot' and method 'onClick'");
    target.chooeseAllNot = view;
    chooeseAllNotView = view;
    // The debouncing listener lets the first click through and drops further clicks that arrive
    // before it re-enables on the next main-loop pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method and pass the clicked view, so the activity tells
        // the buttons apart by the view's id.
        target.onClick(p0);
      }
    });
    target.chooeseAllYes = Utils.findRequiredViewAsType(source, R.id.chooese_all_yes, "field 'chooeseAllYes'", DrawCheckMarkView.class);
    target.mianyitext = Utils.findRequiredViewAsType(source, R.id.mianyitext, "field 'mianyitext'", TextView.class);
    target.chooeseAll = Utils.findRequiredViewAsType(source, R.id.chooese_all, "field 'chooeseAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_statue_one, "field 'textStatueOne' and method 'onClick'");
    // castView checks that the found view really is a TextView and fails with a message naming the
    // field if the layout uses another type.
    target.textStatueOne = Utils.castView(view, R.id.text_statue_one, "field 'textStatueOne'", TextView.class);
    textStatueOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_statue_two, "field 'textStatueTwo' and method 'onClick'");
    target.textStatueTwo = Utils.castView(view, R.id.text_statue_two, "field 'textStatueTwo'", TextView.class);
    textStatueTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view only has a click binding and no field on the activity, so titleBackToFromView is
    // the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.title_back_to_from, "method 'onClick'");
    titleBackToFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_share_to, "method 'onClick'");
    titleShareToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductStatueEditActivity target = this.target;
    // The null target marks bindings that were already cleared, which makes unbind() fail rather
    // than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.rightIcon = null;
    target.rightText = null;
    target.shopProdctRecycler = null;
    target.shopProdctRefresh = null;
    target.chooeseAllNot = null;
    target.chooeseAllYes = null;
    target.mianyitext = null;
    target.chooeseAll = null;
    target.textStatueOne = null;
    target.textStatueTwo = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, which
    // capture the activity, after unbinding.
    chooeseAllNotView.setOnClickListener(null);
    chooeseAllNotView = null;
    textStatueOneView.setOnClickListener(null);
    textStatueOneView = null;
    textStatueTwoView.setOnClickListener(null);
    textStatueTwoView = null;
    titleBackToFromView.setOnClickListener(null);
    titleBackToFromView = null;
    titleShareToView.setOnClickListener(null);
    titleShareToView = null;
  }
}
