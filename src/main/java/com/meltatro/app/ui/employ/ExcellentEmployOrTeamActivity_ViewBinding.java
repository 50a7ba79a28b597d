/*
 * Binds the views of ExcellentEmployOrTeamActivity's layout to its fields and wires nine clickable
 * views to its single onClick handler, then undoes both in unbind. The constructor first lets
 * BaseJustRefeshActivity_ViewBinding bind the inherited views, then looks up each view by resource
 * id under the given root, failing fast if one is absent or of the wrong type. Each view with a
 * listener is also kept in a private field so unbind can detach it. unbind works only once and
 * hands off to the base class last.
 */
package com.meltatro.app.ui.employ;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseJustRefeshActivity_ViewBinding;
import com.meltatro.app.view.FontIconView;

public class ExcellentEmployOrTeamActivity_ViewBinding extends BaseJustRefeshActivity_ViewBinding {
  /**
   * Set from construction until unbind; unbind sets it to null and uses that null to tell that the
   * bindings are already cleared.
   */
  private ExcellentEmployOrTeamActivity target;

  /**
   * Each of these nine keeps a view with a listener so unbind can remove it; four of them
   * (back_black, tite_center_text, right_text, close) have no matching field on the activity.
   */
  private View fenleiOneView;
  private View fenleiTwoView;
  private View fenleThreeView;
  private View fabuZhaogongView;
  private View startSearchView;
  private View backBlackView;
  private View titeCenterTextView;
  private View rightTextView;
  private View closeView;

  public ExcellentEmployOrTeamActivity_ViewBinding(ExcellentEmployOrTeamActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ExcellentEmployOrTeamActivity_ViewBinding(final ExcellentEmployOrTeamActivity target,
      View source) {
    // Base bindings run first so the inherited fields are filled before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted description when the id is
    // not under source; bottomLine is kept as a plain View with no cast.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.fenleiOneText = Utils.findRequiredViewAsType(source, R.id.fenlei_one_text, "field 'fenleiOneText'", TextView.class);
    target.fenleiOneIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_one_icon, "field 'fenleiOneIcon'", FontIconView.class);
    // For a view that is both a field and a click target, the view is found once, then castView
    // checks that it is a LinearLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.fenlei_one, "field 'fenleiOne' and method 'onClick'");
    target.fenleiOne = Utils.castView(view, R.id.fenlei_one, "field 'fenleiOne'", LinearLayout.class);
    fenleiOneView = view;
    // DebouncingOnClickListener drops a tap on any debounced view that lands before the main
    // thread re-enables clicks; the anonymous listener captures target, so the view keeps the
    // activity reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener routes into the same onClick with the tapped view, so that method must
        // tell the sources apart itself.
        target.onClick(p0);
      }
    });
    target.fenleiTwoText = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenleiTwoText'", TextView.class);
    target.fenleiTwoIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_two_icon, "field 'fenleiTwoIcon'", FontIconView.class);
    view = Utils.findRequiredView(source, R.id.fenlei_two, "field 'fenleiTwo' and method 'onClick'");
    target.fenleiTwo = Utils.castView(view, R.id.fenlei_two, "field 'fenleiTwo'", LinearLayout.class);
    fenleiTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text and icon use the fenle_thre_* ids while the container uses fenle_three; each id
    // must exist in the layout exactly as spelled.
    target.fenleThreText = Utils.findRequiredViewAsType(source, R.id.fenle_thre_text, "field 'fenleThreText'", TextView.class);
    target.fenleThreIcon = Utils.findRequiredViewAsType(source, R.id.fenle_thre_icon, "field 'fenleThreIcon'", FontIconView.class);
    view = Utils.findRequiredView(source, R.id.fenle_three, "field 'fenleThree' and method 'onClick'");
    target.fenleThree = Utils.castView(view, R.id.fenle_three, "field 'fenleThree'", LinearLayout.class);
    fenleThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fabuZhaogong is cast to TextView rather than LinearLayout, so the layout element must be a
    // TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.fabu_zhaogong, "field 'fabuZhaogong' and method 'onClick'");
    target.fabuZhaogong = Utils.castView(view, R.id.fabu_zhaogong, "field 'fabuZhaogong'", TextView.class);
    fabuZhaogongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.backBlackContainer = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'backBlackContainer'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", FontIconView.class);
    view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onClick'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", LinearLayout.class);
    startSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchContainer'", LinearLayout.class);
    target.fenlei_container = Utils.findRequiredView(source, R.id.fenlei_container, "field 'fenlei_container'");
    // Listener-only binding: the description names only the method, and the view is held only in a
    // private field for unbind.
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
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExcellentEmployOrTeamActivity target = this.target;
    // A second unbind finds target already null and throws before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomLine = null;
    target.fenleiOneText = null;
    target.fenleiOneIcon = null;
    target.fenleiOne = null;
    target.fenleiTwoText = null;
    target.fenleiTwoIcon = null;
    target.fenleiTwo = null;
    target.fenleThreText = null;
    target.fenleThreIcon = null;
    target.fenleThree = null;
    target.fabuZhaogong = null;
    target.backBlackContainer = null;
    target.searchEdit = null;
    target.clear = null;
    target.startSearch = null;
    target.searchContainer = null;
    target.fenlei_container = null;

    // Removing each listener lets go of the target captured by the anonymous listener; these
    // fields are non-null here because the constructor either set them all or threw.
    fenleiOneView.setOnClickListener(null);
    fenleiOneView = null;
    fenleiTwoView.setOnClickListener(null);
    fenleiTwoView = null;
    fenleThreeView.setOnClickListener(null);
    fenleThreeView = null;
    fabuZhaogongView.setOnClickListener(null);
    fabuZhaogongView = null;
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    titeCenterTextView.setOnClickListener(null);
    titeCenterTextView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    // The base class clears the inherited bindings last, the reverse of the order used in the
    // constructor.
    super.unbind();
  }
}
