/*
 * Wires LaowuFenBaoActivity's layout to its fields and click handler, on top of the bindings set
 * up by BaseJustFenbaoActivity_ViewBinding. The constructor first lets the parent bind its own
 * views. It then looks up each required view by id, stores it on the activity, and routes clicks
 * from seven views to the activity's single onClick, which tells them apart by the View it
 * receives. The clickable views are kept here so unbind can detach their listeners. unbind clears
 * this class's references before handing over to the parent, and may run only once.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;

public class LaowuFenBaoActivity_ViewBinding extends BaseJustFenbaoActivity_ViewBinding {
  /**
   * Held until unbind and set to null there, which is how a second unbind is detected.
   */
  private LaowuFenBaoActivity target;

  /**
   * Views that have click listeners, kept so unbind can remove each listener and drop the view
   * reference.
   */
  private View fenleiTwoClick;
  private View fenleiThreeClick;
  private View fenleiOneClick;
  private View backBlackClick;
  private View titleCenterTextClick;
  private View rightTextClick;
  private View publishFenbaoClick;

  public LaowuFenBaoActivity_ViewBinding(LaowuFenBaoActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LaowuFenBaoActivity_ViewBinding(final LaowuFenBaoActivity target, View source) {
    // Parent bindings run first, so its fields are already set when this constructor continues.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is looked up once, cast to the field type where the
    // activity keeps it, and registered for clicks.
    View view;
    // Each required lookup throws if the id is absent or the view has a different type, putting
    // the quoted description in the message.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.startSearch = Utils.findRequiredViewAsType(source, R.id.start_search, "field 'startSearch'", LinearLayout.class);
    target.fenleiOneText = Utils.findRequiredViewAsType(source, R.id.fenlei_one_text, "field 'fenleiOneText'", TextView.class);
    target.fenleiOneIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_one_icon, "field 'fenleiOneIcon'", FontIconView.class);
    target.fenleiTwoText = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenleiTwoText'", TextView.class);
    target.fenleiTwoIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_two_icon, "field 'fenleiTwoIcon'", FontIconView.class);
    view = Utils.findRequiredView(source, R.id.fenlei_two, "field 'fenleiTwo' and method 'onClick'");
    target.fenleiTwo = Utils.castView(view, R.id.fenlei_two, "field 'fenleiTwo'", LinearLayout.class);
    fenleiTwoClick = view;
    // The debouncing listener ignores further taps until the current click has been handled and
    // its reset posted, so a quick double tap calls onClick only once.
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
    fenleiThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fenlei_container = Utils.findRequiredView(source, R.id.fenlei_container, "field 'fenlei_container'");
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", FontIconView.class);
    target.banner_laowu = Utils.findRequiredViewAsType(source, R.id.banner_laowu, "field 'banner_laowu'", MZBannerViewComster.class);
    // fenlei_one only gets a click handler; its view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.fenlei_one, "method 'onClick'");
    fenleiOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    backBlackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tite_center_text, "method 'onClick'");
    titleCenterTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "method 'onClick'");
    rightTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_fenbao, "method 'onClick'");
    publishFenbaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LaowuFenBaoActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.startSearch = null;
    target.fenleiOneText = null;
    target.fenleiOneIcon = null;
    target.fenleiTwoText = null;
    target.fenleiTwoIcon = null;
    target.fenleiTwo = null;
    target.fenleThreText = null;
    target.fenleThreIcon = null;
    target.fenleThree = null;
    target.fenlei_container = null;
    target.clear = null;
    target.banner_laowu = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity after unbinding.
    fenleiTwoClick.setOnClickListener(null);
    fenleiTwoClick = null;
    fenleiThreeClick.setOnClickListener(null);
    fenleiThreeClick = null;
    fenleiOneClick.setOnClickListener(null);
    fenleiOneClick = null;
    backBlackClick.setOnClickListener(null);
    backBlackClick = null;
    titleCenterTextClick.setOnClickListener(null);
    titleCenterTextClick = null;
    rightTextClick.setOnClickListener(null);
    rightTextClick = null;
    publishFenbaoClick.setOnClickListener(null);
    publishFenbaoClick = null;

    // The parent clears its own bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
