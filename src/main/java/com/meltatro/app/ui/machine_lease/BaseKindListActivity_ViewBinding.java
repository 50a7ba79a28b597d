/*
 * Binds BaseKindListActivity's view fields to the layout views with matching ids and routes clicks
 * on six views to target.onClick, then undoes both in unbind. The one-argument constructor
 * searches the window's decor view. Each lookup goes through Utils, whose description string names
 * the field or method the view is needed for. The clickable views are also kept in private fields
 * so unbind can detach their listeners after the target's fields are nulled. unbind works once,
 * and a second call throws.
 */
package com.meltatro.app.ui.machine_lease;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class BaseKindListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also makes this the marker that the bindings have already been
   * cleared.
   */
  private BaseKindListActivity target;

  private View titleBackToFromView;

  private View cityTextContianerView;

  private View jiexieFabuView;

  private View machienKindContainerView;

  private View xuqiuKindContainerView;

  /**
   * start_search, machien_kind_container and xuqiu_kind_container have no field on the target, so
   * these references are the only handles unbind has on them.
   */
  private View startSearchView;

  public BaseKindListActivity_ViewBinding(BaseKindListActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BaseKindListActivity_ViewBinding(final BaseKindListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, citing the description string, if the id is absent from source
    // or the view is not of the given class.
    target.machineRefresh = Utils.findRequiredViewAsType(source, R.id.machine_refresh, "field 'machineRefresh'", SmartRefreshLayout.class);
    // Finding and casting are separate steps because the same View is both stored on the target
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.title_back_to_from, "field 'titleBackToFrom' and method 'onClick'");
    target.titleBackToFrom = Utils.castView(view, R.id.title_back_to_from, "field 'titleBackToFrom'", LinearLayout.class);
    titleBackToFromView = view;
    // DebouncingOnClickListener ignores clicks that follow one just handled. Every bound view
    // forwards to the single target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.city_text_contianer, "field 'cityTextContianer' and method 'onClick'");
    target.cityTextContianer = Utils.castView(view, R.id.city_text_contianer, "field 'cityTextContianer'", LinearLayout.class);
    cityTextContianerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.machienKindText = Utils.findRequiredViewAsType(source, R.id.machien_kind_text, "field 'machienKindText'", TextView.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", TextView.class);
    target.editsearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editsearch'", EditText.class);
    target.xuqiuKindText = Utils.findRequiredViewAsType(source, R.id.xuqiu_kind_text, "field 'xuqiuKindText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiexie_fabu, "field 'jiexieFabu' and method 'onClick'");
    target.jiexieFabu = Utils.castView(view, R.id.jiexie_fabu, "field 'jiexieFabu'", TextView.class);
    jiexieFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clearIcon = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clearIcon'", FontIconView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.machine_lease_recycler_search_machine, "field 'mRecyclerView'", RecyclerView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.title_share_to, "field 'share'", LinearLayout.class);
    // Only the click handler needs this view, so it is looked up without a cast and with no target
    // field.
    view = Utils.findRequiredView(source, R.id.start_search, "method 'onClick'");
    startSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machien_kind_container, "method 'onClick'");
    machienKindContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuqiu_kind_container, "method 'onClick'");
    xuqiuKindContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BaseKindListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after the null check is what makes a repeated unbind throw instead of
    // running again.
    this.target = null;

    target.machineRefresh = null;
    target.titleBackToFrom = null;
    target.titleName = null;
    target.rightIcon = null;
    target.rightText = null;
    target.titleRoot = null;
    target.cityTextContianer = null;
    target.machienKindText = null;
    target.cityText = null;
    target.editsearch = null;
    target.xuqiuKindText = null;
    target.jiexieFabu = null;
    target.clearIcon = null;
    target.mRecyclerView = null;
    target.share = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held in
    // target, so the views stop pointing back to it.
    titleBackToFromView.setOnClickListener(null);
    titleBackToFromView = null;
    cityTextContianerView.setOnClickListener(null);
    cityTextContianerView = null;
    jiexieFabuView.setOnClickListener(null);
    jiexieFabuView = null;
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    machienKindContainerView.setOnClickListener(null);
    machienKindContainerView = null;
    xuqiuKindContainerView.setOnClickListener(null);
    xuqiuKindContainerView = null;
  }
}
