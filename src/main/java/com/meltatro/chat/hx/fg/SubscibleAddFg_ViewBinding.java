/*
 * Binds the views of SubscibleAddFg's layout onto the fragment's fields and sends clicks on six of
 * them to the fragment's single onClick method. The constructor does all lookups at once and fails
 * fast if any required id is missing from the inflated layout. unbind reverses this: it clears
 * every field on the target and detaches each listener. Per instance it may run only once.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.FlowLayout;

public class SubscibleAddFg_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value is how unbind tells that the bindings were
   * already cleared.
   */
  private SubscibleAddFg target;

  /**
   * These six views are kept only so that unbind can remove the click listeners it installed; the
   * fragment never sees these references.
   */
  private View fuzhiTvView;
  private View dingyueContainerView;
  private View addKeyView;
  private View dinyueAreaView;
  private View startSubView;
  private View guanbiTvView;

  public SubscibleAddFg_ViewBinding(final SubscibleAddFg target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description names the field in that error.
    target.dingyueText = Utils.findRequiredViewAsType(source, R.id.dingyue_text, "field 'dingyueText'", TextView.class);
    target.dingyueAreaText = Utils.findRequiredViewAsType(source, R.id.dingyue_area_text, "field 'dingyueAreaText'", TextView.class);
    target.add_number = Utils.findRequiredViewAsType(source, R.id.add_number, "field 'add_number'", TextView.class);
    target.add_text = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'add_text'", EditText.class);
    target.chooese_recy = Utils.findRequiredViewAsType(source, R.id.chooese_recy, "field 'chooese_recy'", RecyclerView.class);
    target.address_count_tv = Utils.findRequiredViewAsType(source, R.id.address_count_tv, "field 'address_count_tv'", TextView.class);
    target.gongzhonghao_ll = Utils.findRequiredViewAsType(source, R.id.gongzhonghao_ll, "field 'gongzhonghao_ll'", LinearLayout.class);
    target.hot_recy_container = Utils.findRequiredViewAsType(source, R.id.hot_recy_container, "field 'hot_recy_container'", LinearLayout.class);
    target.area_recy = Utils.findRequiredViewAsType(source, R.id.area_recy, "field 'area_recy'", RecyclerView.class);
    // fuzhi_tv is both a bound field and a click source, so it is looked up once as a plain View,
    // cast for the field, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.fuzhi_tv, "field 'fuzhi_tv' and method 'onClick'");
    target.fuzhi_tv = Utils.castView(view, R.id.fuzhi_tv, "field 'fuzhi_tv'", TextView.class);
    fuzhiTvView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.erweima_iv = Utils.findRequiredViewAsType(source, R.id.erweima_iv, "field 'erweima_iv'", SimpleDraweeView.class);
    target.search_hot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'search_hot'", FlowLayout.class);
    // From here on, views are looked up only to attach listeners. All of them forward to the same
    // onClick, so the fragment must tell them apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.dingyue_container, "method 'onClick'");
    dingyueContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_key, "method 'onClick'");
    addKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dinyue_area, "method 'onClick'");
    dinyueAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_sub, "method 'onClick'");
    startSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanbi_tv, "method 'onClick'");
    guanbiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscibleAddFg target = this.target;
    // A second unbind call is treated as a lifecycle error rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dingyueText = null;
    target.dingyueAreaText = null;
    target.add_number = null;
    target.add_text = null;
    target.chooese_recy = null;
    target.address_count_tv = null;
    target.gongzhonghao_ll = null;
    target.hot_recy_container = null;
    target.area_recy = null;
    target.fuzhi_tv = null;
    target.erweima_iv = null;
    target.search_hot = null;

    // Each listener captures the fragment, so removing it before dropping the reference keeps a
    // view that outlives this binding from keeping the fragment alive.
    fuzhiTvView.setOnClickListener(null);
    fuzhiTvView = null;
    dingyueContainerView.setOnClickListener(null);
    dingyueContainerView = null;
    addKeyView.setOnClickListener(null);
    addKeyView = null;
    dinyueAreaView.setOnClickListener(null);
    dinyueAreaView = null;
    startSubView.setOnClickListener(null);
    startSubView = null;
    guanbiTvView.setOnClickListener(null);
    guanbiTvView = null;
  }
}
