/*
 * Wires a MachineLeaseSearchActivity to its layout. The constructor looks up each required view in
 * the source tree and stores most of them in the activity's fields. It also attaches click
 * listeners to six views, and every listener forwards to the single target.onClick, which must
 * tell the views apart by id. Three of the clickable views (start_search, machien_kind_container,
 * xuqiu_kind_container) are kept only here, not on the activity. unbind reverses all of this and
 * can run only once.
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
import com.meltatro.app.view.mzbanner.MZBannerViewComster;

public class MachineLeaseSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MachineLeaseSearchActivity target;

  /**
   * Holds the back view so unbind can detach its listener. Each view7f field below plays the same
   * role for its own clickable view.
   */
  private View view7f0904eb;

  private View view7f09052b;

  private View view7f0904a1;

  private View view7f0904ff;

  private View view7f090508;

  private View view7f0904f7;

  public MachineLeaseSearchActivity_ViewBinding(MachineLeaseSearchActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by id. setContentView must have run first, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MachineLeaseSearchActivity_ViewBinding(final MachineLeaseSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, a findRequired call throws an IllegalStateException
    // naming the field quoted in the string argument. A layout change therefore breaks here rather
    // than as a later null pointer.
    target.machineRefresh = Utils.findRequiredViewAsType(source, R.id.machine_refresh, "field 'machineRefresh'", SmartRefreshLayout.class);
    // A view that is both stored and clickable is looked up untyped first and then cast. One
    // lookup serves the field, the listener and the record kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_back_to_from, "field 'titleBackToFrom' and method 'onClick'");
    target.titleBackToFrom = Utils.castView(view, R.id.title_back_to_from, "field 'titleBackToFrom'", LinearLayout.class);
    view7f0904eb = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap on any such
    // listener has been handled. A quick double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.titleShareTo = Utils.findRequiredViewAsType(source, R.id.title_share_to, "field 'titleShareTo'", LinearLayout.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.city_text_contianer, "field 'cityTextContianer' and method 'onClick'");
    target.cityTextContianer = Utils.castView(view, R.id.city_text_contianer, "field 'cityTextContianer'", LinearLayout.class);
    view7f09052b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.machienKindText = Utils.findRequiredViewAsType(source, R.id.machien_kind_text, "field 'machienKindText'", TextView.class);
    target.machienKindIcon = Utils.findRequiredViewAsType(source, R.id.machien_kind_icon, "field 'machienKindIcon'", FontIconView.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", TextView.class);
    target.city_font = Utils.findRequiredViewAsType(source, R.id.city_font, "field 'city_font'", FontIconView.class);
    target.editsearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editsearch'", EditText.class);
    target.xuqiuKindText = Utils.findRequiredViewAsType(source, R.id.xuqiu_kind_text, "field 'xuqiuKindText'", TextView.class);
    target.xuqiuKindIcon = Utils.findRequiredViewAsType(source, R.id.xuqiu_kind_icon, "field 'xuqiuKindIcon'", FontIconView.class);
    target.machineLeaseRecyclerSearchMachine = Utils.findRequiredViewAsType(source, R.id.machine_lease_recycler_search_machine, "field 'machineLeaseRecyclerSearchMachine'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.jiexie_fabu, "field 'jiexieFabu' and method 'onClick'");
    target.jiexieFabu = Utils.castView(view, R.id.jiexie_fabu, "field 'jiexieFabu'", TextView.class);
    view7f0904a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clearIcon = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clearIcon'", FontIconView.class);
    // Bound as a plain View with no type check, so any view class at this id is accepted.
    target.fenlei_container = Utils.findRequiredView(source, R.id.fenlei_container, "field 'fenlei_container'");
    target.banner_machine = Utils.findRequiredViewAsType(source, R.id.banner_machine, "field 'banner_machine'", MZBannerViewComster.class);
    // Listener-only binding: the activity does not store this view, so this field is the only
    // reference left for clearing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.start_search, "method 'onClick'");
    view7f0904ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machien_kind_container, "method 'onClick'");
    view7f090508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuqiu_kind_container, "method 'onClick'");
    view7f0904f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineLeaseSearchActivity target = this.target;
    // A second call fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    // Nulls every bound field so the activity stops holding its views. Any later use of these
    // fields in the activity throws a NullPointerException.
    target.machineRefresh = null;
    target.titleBackToFrom = null;
    target.titleName = null;
    target.rightIcon = null;
    target.rightText = null;
    target.titleShareTo = null;
    target.titleRoot = null;
    target.cityTextContianer = null;
    target.machienKindText = null;
    target.machienKindIcon = null;
    target.cityText = null;
    target.city_font = null;
    target.editsearch = null;
    target.xuqiuKindText = null;
    target.xuqiuKindIcon = null;
    target.machineLeaseRecyclerSearchMachine = null;
    target.jiexieFabu = null;
    target.clearIcon = null;
    target.fenlei_container = null;
    target.banner_machine = null;

    // Each anonymous listener captures target, so removing the listeners breaks the reference from
    // the views back to the activity.
    view7f0904eb.setOnClickListener(null);
    view7f0904eb = null;
    view7f09052b.setOnClickListener(null);
    view7f09052b = null;
    view7f0904a1.setOnClickListener(null);
    view7f0904a1 = null;
    view7f0904ff.setOnClickListener(null);
    view7f0904ff = null;
    view7f090508.setOnClickListener(null);
    view7f090508 = null;
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
  }
}
