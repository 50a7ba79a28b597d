/*
 * Connects an activity's layout to its view fields and routes clicks on six views to the
 * activity's single onClick method. The constructor looks up each required view by resource id,
 * assigns it to a field of the target, and keeps the clickable ones in private fields so listeners
 * can be removed later. unbind reverses this by nulling the target's fields and clearing those
 * listeners. unbind may run only once per binding, and no lookup may fail, since a missing or
 * mistyped view throws during construction.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class DetailsLaoWuFenBaoUserActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value means the bindings are already
   * gone.
   */
  private DetailsLaoWuFenBaoUserActivity target;

  /**
   * The views kept here are the ones with click listeners, held only so unbind can detach them.
   */
  private View titleBackToFromView;

  private View titleShareToView;

  private View btnOneView;

  private View btnTwoView;

  private View closeView;

  private View shareContainerView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required lookups below will fail.
   */
  public DetailsLaoWuFenBaoUserActivity_ViewBinding(DetailsLaoWuFenBaoUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailsLaoWuFenBaoUserActivity_ViewBinding(final DetailsLaoWuFenBaoUserActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the found view is cast into the target's field and also
    // stored locally for unbind.
    View view;
    // The description text names the field and method and appears in the exception thrown when the
    // id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.title_back_to_from, "field 'titleBackToFrom' and method 'onClick'");
    target.titleBackToFrom = Utils.castView(view, R.id.title_back_to_from, "field 'titleBackToFrom'", LinearLayout.class);
    titleBackToFromView = view;
    // The debouncing listener drops a further click that arrives before a pending one has been
    // handled, across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, so the activity must tell them apart by the
        // view it receives.
        target.onClick(p0);
      }
    });
    // Finds and casts in one call, throwing if the view is absent or of another class.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", FontIconView.class);
    view = Utils.findRequiredView(source, R.id.title_share_to, "field 'titleShareTo' and method 'onClick'");
    target.titleShareTo = Utils.castView(view, R.id.title_share_to, "field 'titleShareTo'", LinearLayout.class);
    titleShareToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onClick'");
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", TextView.class);
    btnOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onClick'");
    target.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", TextView.class);
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.chengbao = Utils.findRequiredViewAsType(source, R.id.chengbao, "field 'chengbao'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.downtiem = Utils.findRequiredViewAsType(source, R.id.downtiem, "field 'downtiem'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.addres = Utils.findRequiredViewAsType(source, R.id.addres, "field 'addres'", TextView.class);
    target.contact_name = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contact_name'", TextView.class);
    target.contact_phone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contact_phone'", TextView.class);
    target.cairecycler = Utils.findRequiredViewAsType(source, R.id.cairecycler, "field 'cairecycler'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ScrollView.class);
    target.share_container_title = Utils.findRequiredViewAsType(source, R.id.share_container_title, "field 'share_container_title'", LinearLayout.class);
    // close and share_container get a listener only; the target has no field for them.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_container, "method 'onClick'");
    shareContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling the field makes a second unbind call hit the exception
    // instead of running again.
    DetailsLaoWuFenBaoUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields stops the activity from holding views after they are released.
    target.titleBackToFrom = null;
    target.titeCenterText = null;
    target.rightText = null;
    target.titleShareTo = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.title = null;
    target.chengbao = null;
    target.type = null;
    target.downtiem = null;
    target.desc = null;
    target.addres = null;
    target.contact_name = null;
    target.contact_phone = null;
    target.cairecycler = null;
    target.rootView = null;
    target.share_container_title = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // target; each field is then nulled.
    titleBackToFromView.setOnClickListener(null);
    titleBackToFromView = null;
    titleShareToView.setOnClickListener(null);
    titleShareToView = null;
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    shareContainerView.setOnClickListener(null);
    shareContainerView = null;
  }
}
