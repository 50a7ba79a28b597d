/*
 * Binds the search screen's views from a layout into the SearchBaseActvity fields, and clears them
 * again on unbind. The superclass constructor runs first, so the base refresh-screen fields are
 * bound before these. unbind clears these fields before calling the superclass, so teardown runs
 * in the reverse order. Every lookup is required, so a layout that lacks any listed id fails while
 * the binding is being built instead of leaving a null field.
 */
package com.meltatro.app.ui.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseJustRefeshActivity_ViewBinding;
import com.meltatro.app.view.FontIconView;

public class SearchBaseActvity_ViewBinding extends BaseJustRefeshActivity_ViewBinding {
  private SearchBaseActvity target;

  /**
   * The lookups search the window's decor view, so this must run after the activity's content view
   * is set, or the required ids will not be found.
   */
  public SearchBaseActvity_ViewBinding(SearchBaseActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchBaseActvity_ViewBinding(SearchBaseActvity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted text only names the field in the error raised when the id is missing; bottomLine
    // stays a plain View, with no cast.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.clearIcon = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clearIcon'", FontIconView.class);
    target.startSearch = Utils.findRequiredViewAsType(source, R.id.start_search, "field 'startSearch'", LinearLayout.class);
    target.fenleiOneText = Utils.findRequiredViewAsType(source, R.id.fenlei_one_text, "field 'fenleiOneText'", TextView.class);
    target.fenleiOneIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_one_icon, "field 'fenleiOneIcon'", FontIconView.class);
    target.fenleiTwoText = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenleiTwoText'", TextView.class);
    target.fenleiTwoIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_two_icon, "field 'fenleiTwoIcon'", FontIconView.class);
    target.fenleiTwo = Utils.findRequiredViewAsType(source, R.id.fenlei_two, "field 'fenleiTwo'", LinearLayout.class);
    target.fenleThreText = Utils.findRequiredViewAsType(source, R.id.fenle_thre_text, "field 'fenleThreText'", TextView.class);
    target.fenleThreIcon = Utils.findRequiredViewAsType(source, R.id.fenle_thre_icon, "field 'fenleThreIcon'", FontIconView.class);
    target.fenleThree = Utils.findRequiredViewAsType(source, R.id.fenle_three, "field 'fenleThree'", LinearLayout.class);
    target.zhaocaiFabu = Utils.findRequiredViewAsType(source, R.id.zhaocai_fabu, "field 'zhaocaiFabu'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchBaseActvity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomLine = null;
    target.searchEdit = null;
    target.clearIcon = null;
    target.startSearch = null;
    target.fenleiOneText = null;
    target.fenleiOneIcon = null;
    target.fenleiTwoText = null;
    target.fenleiTwoIcon = null;
    target.fenleiTwo = null;
    target.fenleThreText = null;
    target.fenleThreIcon = null;
    target.fenleThree = null;
    target.zhaocaiFabu = null;

    super.unbind();
  }
}
