/*
 * Connects an EmployLocalActivity to the views in its layout and routes their clicks back to it,
 * in the ButterKnife style. The constructor looks up each required view by id, stores it in the
 * activity's fields, and gives each clickable view a debounced listener that calls target.onClick.
 * It also keeps its own reference to each clickable view, so that unbind can remove those
 * listeners later. Binding must happen before unbind, and unbind may run only once.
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

public class EmployLocalActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; a null here means the bindings are already cleared,
   * so a second unbind throws.
   */
  private EmployLocalActivity target;

  /**
   * These View fields exist only so unbind can detach the listeners. Five of them (fenleiOne,
   * fenleiTwo, fenleThree, backBlackContainer, wanshanResume) have no matching field on the
   * activity and are reachable only through here.
   */
  private View backBlackClick;

  private View rightTextClick;

  private View startSearchClick;

  private View clearClick;

  private View fenleiOneClick;

  private View fenleiTwoClick;

  private View fenleThreeClick;

  private View backBlackContainerClick;

  private View wanshanResumeClick;

  public EmployLocalActivity_ViewBinding(EmployLocalActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public EmployLocalActivity_ViewBinding(final EmployLocalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view has a different type, so a layout change surfaces at bind time.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.zhaogongRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.zhaogong_refresh_recycler, "field 'zhaogongRefreshRecycler'", RecyclerView.class);
    target.zhaogongRefresh = Utils.findRequiredViewAsType(source, R.id.zhaogong_refresh, "field 'zhaogongRefresh'", SmartRefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    View view;
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
    target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
    backBlackClick = view;
    // Every listener forwards to the one target.onClick, so the activity must tell the sources
    // apart by the view it receives.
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
    // Bound as plain View with no cast, so any view type in the layout is accepted for these two
    // ids.
    target.to_top = Utils.findRequiredView(source, R.id.to_top, "field 'to_top'");
    target.fenlei_container = Utils.findRequiredView(source, R.id.fenlei_container, "field 'fenlei_container'");
    // From here on, the views only get a listener and are never stored on the activity.
    view = Utils.findRequiredView(source, R.id.fenlei_one, "method 'onClick'");
    fenleiOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenlei_two, "method 'onClick'");
    fenleiTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenle_three, "method 'onClick'");
    fenleThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    backBlackContainerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wanshan_resume, "method 'onClick'");
    wanshanResumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmployLocalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    // After this, the activity's view fields read null, so code that runs after unbind must not
    // touch them.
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
    target.to_top = null;
    target.fenlei_container = null;

    // Each anonymous listener captures target, so each listener is removed to stop the views from
    // keeping the activity reachable.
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
    backBlackContainerClick.setOnClickListener(null);
    backBlackContainerClick = null;
    wanshanResumeClick.setOnClickListener(null);
    wanshanResumeClick = null;
  }
}
