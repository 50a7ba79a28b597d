/*
 * Connects EmployComPanyActivity's annotated fields to views in a layout and sends their clicks to
 * its onClick. The constructor looks up each required view, casts it to the field's type, and
 * gives the nine clickable ids a debouncing listener that calls target.onClick. It keeps each
 * clickable view so that unbind can detach its listener. unbind nulls the target, every bound
 * field and every kept view; a second call throws.
 */
package com.meltatro.app.ui.employ;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class EmployComPanyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private EmployComPanyActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener and drop the reference.
   */
  private View backBlackClick;
  private View rightTextClick;
  private View startSearchClick;
  private View clearClick;
  private View fenleiOneClick;
  private View fenleiTwoClick;
  private View fenleThreeClick;
  private View fabuZhaogongClick;
  private View backBlackContainerClick;

  /**
   * Uses the window's decor view as the source, so ids are looked up across the whole activity
   * layout.
   */
  public EmployComPanyActivity_ViewBinding(EmployComPanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployComPanyActivity_ViewBinding(final EmployComPanyActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.zhaogongRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.zhaogong_refresh_recycler, "field 'zhaogongRefreshRecycler'", RecyclerView.class);
    target.zhaogongRefresh = Utils.findRequiredViewAsType(source, R.id.zhaogong_refresh, "field 'zhaogongRefresh'", SmartRefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // For a view that has both a field and a click handler, it is found first and then cast. The
    // description string names the field and method so a missing or wrongly typed view fails with
    // a message that identifies them.
    view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
    target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
    backBlackClick = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the view to
    // the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onClick'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", LinearLayout.class);
    startSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are found and cast in one call.
    target.fenleiOneText = Utils.findRequiredViewAsType(source, R.id.fenlei_one_text, "field 'fenleiOneText'", TextView.class);
    target.fenleiOneIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_one_icon, "field 'fenleiOneIcon'", FontIconView.class);
    target.fenleiTwoText = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenleiTwoText'", TextView.class);
    target.fenleiTwoIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_two_icon, "field 'fenleiTwoIcon'", FontIconView.class);
    target.fenleThreText = Utils.findRequiredViewAsType(source, R.id.fenle_thre_text, "field 'fenleThreText'", TextView.class);
    target.fenleThreIcon = Utils.findRequiredViewAsType(source, R.id.fenle_thre_icon, "field 'fenleThreIcon'", FontIconView.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClick'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", FontIconView.class);
    clearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenlei_one, "field 'fenleiOne' and method 'onClick'");
    target.fenleiOne = Utils.castView(view, R.id.fenlei_one, "field 'fenleiOne'", LinearLayout.class);
    fenleiOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenlei_two, "field 'fenleiTwo' and method 'onClick'");
    target.fenleiTwo = Utils.castView(view, R.id.fenlei_two, "field 'fenleiTwo'", LinearLayout.class);
    fenleiTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenle_three, "field 'fenleThree' and method 'onClick'");
    target.fenleThree = Utils.castView(view, R.id.fenle_three, "field 'fenleThree'", LinearLayout.class);
    fenleThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu_zhaogong, "field 'fabuZhaogong' and method 'onClick'");
    target.fabuZhaogong = Utils.castView(view, R.id.fabu_zhaogong, "field 'fabuZhaogong'", TextView.class);
    fabuZhaogongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both containers are plain fields; the activity toggles their visibility in type 1 mode.
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchContainer'", LinearLayout.class);
    target.fenleiContainer = Utils.findRequiredViewAsType(source, R.id.fenlei_container, "field 'fenleiContainer'", LinearLayout.class);
    // Bound for clicks only; the activity has no field for it, so only the listener is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    backBlackContainerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is read before the field is nulled so the activity's fields can still be
    // cleared below.
    EmployComPanyActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity after unbinding.
    target.titeCenterText = null;
    target.zhaogongRefreshRecycler = null;
    target.zhaogongRefresh = null;
    target.searchEdit = null;
    target.backBlack = null;
    target.rightText = null;
    target.startSearch = null;
    target.fenleiOneText = null;
    target.fenleiOneIcon = null;
    target.fenleiTwoText = null;
    target.fenleiTwoIcon = null;
    target.fenleThreText = null;
    target.fenleThreIcon = null;
    target.clear = null;
    target.fenleiOne = null;
    target.fenleiTwo = null;
    target.fenleThree = null;
    target.fabuZhaogong = null;
    target.searchContainer = null;
    target.fenleiContainer = null;

    // Listeners are removed from the views themselves so they no longer call back into the
    // activity.
    backBlackClick.setOnClickListener(null);
    backBlackClick = null;
    rightTextClick.setOnClickListener(null);
    rightTextClick = null;
    startSearchClick.setOnClickListener(null);
    startSearchClick = null;
    clearClick.setOnClickListener(null);
    clearClick = null;
    fenleiOneClick.setOnClickListener(null);
    fenleiOneClick = null;
    fenleiTwoClick.setOnClickListener(null);
    fenleiTwoClick = null;
    fenleThreeClick.setOnClickListener(null);
    fenleThreeClick = null;
    fabuZhaogongClick.setOnClickListener(null);
    fabuZhaogongClick = null;
    backBlackContainerClick.setOnClickListener(null);
    backBlackContainerClick = null;
  }
}
