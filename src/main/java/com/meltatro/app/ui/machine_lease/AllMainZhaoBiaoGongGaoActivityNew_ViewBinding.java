/*
 * Binds the views of AllMainZhaoBiaoGongGaoActivityNew's layout to its fields and routes clicks on
 * eight views to its single onClick, on top of the bindings made by
 * BaseJustRefeshActivity_ViewBinding. The constructor lets the superclass bind first. It then
 * looks up each view by id, casting where the field has a specific type, and installs a debouncing
 * listener on each clickable view. unbind reverses this: it nulls the activity's fields and
 * removes each listener. Only then does it call the superclass unbind, so the whole chain is
 * cleared once; a second call throws.
 */
package com.meltatro.app.ui.machine_lease;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseJustRefeshActivity_ViewBinding;
import com.meltatro.app.view.FontIconView;

public class AllMainZhaoBiaoGongGaoActivityNew_ViewBinding extends BaseJustRefeshActivity_ViewBinding {
  private AllMainZhaoBiaoGongGaoActivityNew target;

  /**
   * Each clickable view is kept so unbind can detach its listener; only fenLeiTwoView is also
   * stored in an activity field.
   */
  private View fenLeiTwoView;
  private View startSearchView;
  private View fenleiOneView;
  private View fenleThreeView;
  private View backBlackView;
  private View titeCenterTextView;
  private View rightTextView;
  private View backBlackContainerView;

  public AllMainZhaoBiaoGongGaoActivityNew_ViewBinding(AllMainZhaoBiaoGongGaoActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllMainZhaoBiaoGongGaoActivityNew_ViewBinding(final AllMainZhaoBiaoGongGaoActivityNew target,
      View source) {
    // The base binding fills the inherited fields and keeps its own target reference before this
    // class binds the subclass fields.
    super(target, source);

    this.target = target;

    View view;
    // Fields typed as plain View are fetched without a cast; the lookup throws if the id is absent
    // from the layout.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.fenleiOneText = Utils.findRequiredViewAsType(source, R.id.fenlei_one_text, "field 'fenleiOneText'", TextView.class);
    target.fenleiOneIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_one_icon, "field 'fenleiOneIcon'", FontIconView.class);
    target.fenleiTwoText = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenleiTwoText'", TextView.class);
    target.fenleiTwoIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_two_icon, "field 'fenleiTwoIcon'", FontIconView.class);
    target.fenleThreText = Utils.findRequiredViewAsType(source, R.id.fenle_thre_text, "field 'fenleThreText'", TextView.class);
    target.fenleThreIcon = Utils.findRequiredViewAsType(source, R.id.fenle_thre_icon, "field 'fenleThreIcon'", FontIconView.class);
    // fenlei_two is the one view here that is both a field and a click target, so the same View
    // serves the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.fenlei_two, "field 'fenLeiTwoContianer' and method 'onClick'");
    target.fenLeiTwoContianer = Utils.castView(view, R.id.fenlei_two, "field 'fenLeiTwoContianer'", LinearLayout.class);
    fenLeiTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_container = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'search_container'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.fenlei_container = Utils.findRequiredView(source, R.id.fenlei_container, "field 'fenlei_container'");
    target.sep_top = Utils.findRequiredView(source, R.id.sep_top, "field 'sep_top'");
    // The clear icon is bound as a field only; this binding attaches no click listener to it.
    target.clearIcon = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clearIcon'", FontIconView.class);
    view = Utils.findRequiredView(source, R.id.start_search, "method 'onClick'");
    startSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenlei_one, "method 'onClick'");
    fenleiOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenle_three, "method 'onClick'");
    fenleThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title text is clickable too, so tapping it also reaches onClick, which has to tell the
    // views apart by id.
    view = Utils.findRequiredView(source, R.id.tite_center_text, "method 'onClick'");
    titeCenterTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "method 'onClick'");
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    backBlackContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllMainZhaoBiaoGongGaoActivityNew target = this.target;
    // Nulling target just below makes a repeated unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomLine = null;
    target.searchEdit = null;
    target.fenleiOneText = null;
    target.fenleiOneIcon = null;
    target.fenleiTwoText = null;
    target.fenleiTwoIcon = null;
    target.fenleThreText = null;
    target.fenleThreIcon = null;
    target.fenLeiTwoContianer = null;
    target.search_container = null;
    target.line = null;
    target.fenlei_container = null;
    target.sep_top = null;
    target.clearIcon = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    fenLeiTwoView.setOnClickListener(null);
    fenLeiTwoView = null;
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    fenleiOneView.setOnClickListener(null);
    fenleiOneView = null;
    fenleThreeView.setOnClickListener(null);
    fenleThreeView = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    titeCenterTextView.setOnClickListener(null);
    titeCenterTextView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    backBlackContainerView.setOnClickListener(null);
    backBlackContainerView = null;

    // Runs last so the base binding clears its own fields and listeners after the subclass's.
    super.unbind();
  }
}
