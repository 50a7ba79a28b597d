/*
 * Binds the layout of AllMainZhaoBiaoGongGaoActivity after the parent binding has run in super. It
 * assigns eleven view fields on the activity and routes clicks from eight views to target.onClick,
 * which dispatches on the view id. unbind works in a fixed order: it nulls the activity's view
 * fields, removes and drops the click listeners, and then unbinds the parent.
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

public class AllMainZhaoBiaoGongGaoActivity_ViewBinding extends BaseJustRefeshActivity_ViewBinding {
  private AllMainZhaoBiaoGongGaoActivity target;

  private View fenleiTwoView;

  private View startSearchView;

  private View fenleiOneView;

  private View fenleThreView;

  private View backBlackView;

  private View titeCenterTextView;

  private View rightTextView;

  private View backBlackContainerView;

  public AllMainZhaoBiaoGongGaoActivity_ViewBinding(AllMainZhaoBiaoGongGaoActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AllMainZhaoBiaoGongGaoActivity_ViewBinding(final AllMainZhaoBiaoGongGaoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing. The AsType variants also throw when the view has
    // the wrong class; for example, search_edit must be an EditText.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.fenleiOneText = Utils.findRequiredViewAsType(source, R.id.fenlei_one_text, "field 'fenleiOneText'", TextView.class);
    target.fenleiOneIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_one_icon, "field 'fenleiOneIcon'", FontIconView.class);
    target.fenleiTwoText = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenleiTwoText'", TextView.class);
    target.fenleiTwoIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_two_icon, "field 'fenleiTwoIcon'", FontIconView.class);
    target.fenleThreText = Utils.findRequiredViewAsType(source, R.id.fenle_thre_text, "field 'fenleThreText'", TextView.class);
    target.fenleThreIcon = Utils.findRequiredViewAsType(source, R.id.fenle_thre_icon, "field 'fenleThreIcon'", FontIconView.class);
    // fenlei_two is looked up once and serves both as the LinearLayout field fenLeiTwoContianer
    // and as a click target; castView checks the type only for the field.
    View view = Utils.findRequiredView(source, R.id.fenlei_two, "field 'fenLeiTwoContianer' and method 'onClick'");
    target.fenLeiTwoContianer = Utils.castView(view, R.id.fenlei_two, "field 'fenLeiTwoContianer'", LinearLayout.class);
    fenleiTwoView = view;
    // All eight listeners only forward to target.onClick. The debouncing wrapper drops a click
    // that arrives before the previous debounced click is released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the container that the _2 subclass hides in setRecyclerData, so it must be bound
    // before that runs.
    target.search_container = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'search_container'", LinearLayout.class);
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
    fenleThreView = view;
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
    // The target is copied into a local before the field is cleared, so the activity's view fields
    // below can still be nulled through it; a second call throws.
    AllMainZhaoBiaoGongGaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields removes the activity's references to the layout's views.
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
    target.clearIcon = null;

    // Each listener is removed while the view reference is still held, then the reference is
    // dropped.
    fenleiTwoView.setOnClickListener(null);
    fenleiTwoView = null;
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    fenleiOneView.setOnClickListener(null);
    fenleiOneView = null;
    fenleThreView.setOnClickListener(null);
    fenleThreView = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    titeCenterTextView.setOnClickListener(null);
    titeCenterTextView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    backBlackContainerView.setOnClickListener(null);
    backBlackContainerView = null;

    // The parent binding is released last, after this class's own state is cleared.
    super.unbind();
  }
}
