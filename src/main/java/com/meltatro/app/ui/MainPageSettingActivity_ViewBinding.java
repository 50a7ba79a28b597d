/*
 * Connects MainPageSettingActivity to its layout by finding the two RecyclerViews into the
 * activity's fields and routing clicks on eight buttons to the activity's single onClick. Each
 * clicked view is kept in a field so unbind can remove its listener later. unbind clears every
 * reference and can run only once per binding.
 */
package com.meltatro.app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class MainPageSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private MainPageSettingActivity target;

  private View viewCancle;

  private View viewSave;

  private View viewSearchYeji;

  private View viewSearchZizhi;

  private View viewSearchChengxin;

  private View viewSearchPerson;

  private View viewSearchHonur;

  private View viewTodefault;

  public MainPageSettingActivity_ViewBinding(MainPageSettingActivity target) {
    // Binding to an activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainPageSettingActivity_ViewBinding(final MainPageSettingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view is not a RecyclerView, naming the
    // field in the message.
    target.shouyeaddRecy = Utils.findRequiredViewAsType(source, R.id.shouyeadd_recy, "field 'shouyeaddRecy'", RecyclerView.class);
    target.shouyedeleteRecy = Utils.findRequiredViewAsType(source, R.id.shouyedelete_recy, "field 'shouyedeleteRecy'", RecyclerView.class);
    // The same local is reused for each button: the view is looked up, stored in its own field,
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.cancle, "method 'onClick'");
    viewCancle = view;
    // The debouncing listener ignores clicks on any bound view that arrive before the reset it
    // posts has run, so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_yeji, "method 'onClick'");
    viewSearchYeji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_zizhi, "method 'onClick'");
    viewSearchZizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_chengxin, "method 'onClick'");
    viewSearchChengxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_person, "method 'onClick'");
    viewSearchPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_honur, "method 'onClick'");
    viewSearchHonur = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.todefault, "method 'onClick'");
    viewTodefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainPageSettingActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the binding no longer holds the activity.
    this.target = null;

    target.shouyeaddRecy = null;
    target.shouyedeleteRecy = null;

    // Removing each listener drops its reference to the activity before the view field itself is
    // cleared.
    viewCancle.setOnClickListener(null);
    viewCancle = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewSearchYeji.setOnClickListener(null);
    viewSearchYeji = null;
    viewSearchZizhi.setOnClickListener(null);
    viewSearchZizhi = null;
    viewSearchChengxin.setOnClickListener(null);
    viewSearchChengxin = null;
    viewSearchPerson.setOnClickListener(null);
    viewSearchPerson = null;
    viewSearchHonur.setOnClickListener(null);
    viewSearchHonur = null;
    viewTodefault.setOnClickListener(null);
    viewTodefault = null;
  }
}
