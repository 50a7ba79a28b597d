/*
 * Binds EnterpriseEmployActivity's header views and click handling for ButterKnife. The
 * constructor looks up nine views by id in the source view and assigns them to the activity's
 * fields. It also puts a DebouncingOnClickListener on each of the three header containers that
 * forwards to the activity's onClick. unbind reverses all this and then lets the base binding
 * clear its own views, and it may run only once.
 */
package com.meltatro.app.ui.employ.resume;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseJustRefeshActivity_ViewBinding;
import com.meltatro.app.view.FontIconView;

public class EnterpriseEmployActivity_ViewBinding extends BaseJustRefeshActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private EnterpriseEmployActivity target;

  /**
   * Kept so unbind can remove the click listeners later.
   */
  private View fenleiOneClickView;
  private View fenleiTwoClickView;
  private View fenleThreeClickView;

  public EnterpriseEmployActivity_ViewBinding(EnterpriseEmployActivity target) {
    // The activity form uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseEmployActivity_ViewBinding(final EnterpriseEmployActivity target, View source) {
    // The base binding handles the inherited views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description text names the field in that error.
    target.fenleiOneText = Utils.findRequiredViewAsType(source, R.id.fenlei_one_text, "field 'fenleiOneText'", TextView.class);
    target.fenleiOneIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_one_icon, "field 'fenleiOneIcon'", FontIconView.class);
    // One lookup serves both the field and the click listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.fenlei_one, "field 'fenleiOne' and method 'onClick'");
    target.fenleiOne = Utils.castView(view, R.id.fenlei_one, "field 'fenleiOne'", LinearLayout.class);
    fenleiOneClickView = view;
    // Debouncing drops a click that arrives too soon after the one before.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fenleiTwoText = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenleiTwoText'", TextView.class);
    target.fenleiTwoIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_two_icon, "field 'fenleiTwoIcon'", FontIconView.class);
    view = Utils.findRequiredView(source, R.id.fenlei_two, "field 'fenleiTwo' and method 'onClick'");
    target.fenleiTwo = Utils.castView(view, R.id.fenlei_two, "field 'fenleiTwo'", LinearLayout.class);
    fenleiTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fenleThreText = Utils.findRequiredViewAsType(source, R.id.fenle_thre_text, "field 'fenleThreText'", TextView.class);
    target.fenleThreIcon = Utils.findRequiredViewAsType(source, R.id.fenle_thre_icon, "field 'fenleThreIcon'", FontIconView.class);
    view = Utils.findRequiredView(source, R.id.fenle_three, "field 'fenleThree' and method 'onClick'");
    target.fenleThree = Utils.castView(view, R.id.fenle_three, "field 'fenleThree'", LinearLayout.class);
    fenleThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseEmployActivity target = this.target;
    // A second unbind fails fast here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenleiOneText = null;
    target.fenleiOneIcon = null;
    target.fenleiOne = null;
    target.fenleiTwoText = null;
    target.fenleiTwoIcon = null;
    target.fenleiTwo = null;
    target.fenleThreText = null;
    target.fenleThreIcon = null;
    target.fenleThree = null;

    // Removing the listeners stops the views from holding the anonymous listener, which references
    // the activity.
    fenleiOneClickView.setOnClickListener(null);
    fenleiOneClickView = null;
    fenleiTwoClickView.setOnClickListener(null);
    fenleiTwoClickView = null;
    fenleThreeClickView.setOnClickListener(null);
    fenleThreeClickView = null;

    // The superclass clears its own bindings last, after this class's fields.
    super.unbind();
  }
}
