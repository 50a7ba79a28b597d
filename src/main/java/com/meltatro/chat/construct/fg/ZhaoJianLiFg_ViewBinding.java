/*
 * Binds the ZhaoJianLiFg fragment's views from an inflated layout, wires six clickable views to
 * the fragment's single onClick handler, and undoes both on unbind. The constructor looks up each
 * required view by id. It stores eight of them directly into the fragment's fields. It keeps the
 * six click targets in this object's own fields so their listeners can be removed later. unbind
 * clears the fragment's fields and the listeners, and a second call on the same binding throws.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class ZhaoJianLiFg_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ZhaoJianLiFg target;

  /**
   * This field and the five View fields below hold the click targets only so unbind can detach
   * their listeners; the fragment gets no field for them.
   */
  private View zhaorenJianliView;

  private View youzhigongrenView;

  private View youzhibanzuView;

  private View youzhishigongduiView;

  private View laowugongsiView;

  private View xuanzegangweiView;

  public ZhaoJianLiFg_ViewBinding(final ZhaoJianLiFg target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView lookup throws if its id is absent from source, so the layout must
    // contain all fourteen ids. The quoted text names the field or method in that error.
    target.zhaorenRecycler = Utils.findRequiredViewAsType(source, R.id.zhaoren_recycler, "field 'zhaorenRecycler'", RecyclerView.class);
    target.zhaorenRecyclerRefresh = Utils.findRequiredViewAsType(source, R.id.zhaoren_recycler_refresh, "field 'zhaorenRecyclerRefresh'", SmartRefreshLayout.class);
    // The newst field is filled from the view whose id is rootview, not from an id matching the
    // field name.
    target.newst = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'newst'", NestedScrollView.class);
    target.jobs = Utils.findRequiredViewAsType(source, R.id.jobs, "field 'jobs'", TextView.class);
    target.cityChooese = Utils.findRequiredViewAsType(source, R.id.city_cotainer, "field 'cityChooese'", LinearLayout.class);
    target.mian_page_location = Utils.findRequiredViewAsType(source, R.id.mian_page_location, "field 'mian_page_location'", TextView.class);
    target.employ_page_search = Utils.findRequiredView(source, R.id.employ_page_search, "field 'employ_page_search'");
    target.sousuo_ll = Utils.findRequiredView(source, R.id.sousuo_ll, "field 'sousuo_ll'");
    view = Utils.findRequiredView(source, R.id.zhaoren_jianli, "method 'onClick'");
    zhaorenJianliView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All six targets forward the
    // clicked view to target.onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.youzhigongren, "method 'onClick'");
    youzhigongrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.youzhibanzu, "method 'onClick'");
    youzhibanzuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.youzhishigongdui, "method 'onClick'");
    youzhishigongduiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.laowugongsi, "method 'onClick'");
    laowugongsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanzegangwei, "method 'onClick'");
    xuanzegangweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaoJianLiFg target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhaorenRecycler = null;
    target.zhaorenRecyclerRefresh = null;
    target.newst = null;
    target.jobs = null;
    target.cityChooese = null;
    target.mian_page_location = null;
    target.employ_page_search = null;
    target.sousuo_ll = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    zhaorenJianliView.setOnClickListener(null);
    zhaorenJianliView = null;
    youzhigongrenView.setOnClickListener(null);
    youzhigongrenView = null;
    youzhibanzuView.setOnClickListener(null);
    youzhibanzuView = null;
    youzhishigongduiView.setOnClickListener(null);
    youzhishigongduiView = null;
    laowugongsiView.setOnClickListener(null);
    laowugongsiView = null;
    xuanzegangweiView.setOnClickListener(null);
    xuanzegangweiView = null;
  }
}
