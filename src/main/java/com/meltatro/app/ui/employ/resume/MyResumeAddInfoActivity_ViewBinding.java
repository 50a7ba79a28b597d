/*
 * Connects MyResumeAddInfoActivity's view fields and its single onClick handler to the layout. The
 * constructor finds each required view under a root and stores it on the activity. For eight ids
 * it attaches a debounced listener that forwards the tapped view to target.onClick, which must
 * tell the sources apart by id. Each clickable view is kept in a field here so unbind can remove
 * its listener. unbind nulls the activity fields and detaches the listeners, and it may run only
 * once.
 */
package com.meltatro.app.ui.employ.resume;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class MyResumeAddInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings are already released.
   */
  private MyResumeAddInfoActivity target;

  /**
   * The eight ...ClickView fields hold every view that got a listener, including four that have no
   * field on the activity, so unbind can still reach them.
   */
  private View titleBackToFromClickView;

  private View addmemberClickView;

  private View addprojectClickView;

  private View addcertClickView;

  private View editResumeClickView;

  private View refreshResumeClickView;

  private View scanResumeClickView;

  private View totopResumeClickView;

  public MyResumeAddInfoActivity_ViewBinding(MyResumeAddInfoActivity target) {
    // Searches from the window's decor view, so each id has to exist in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MyResumeAddInfoActivity_ViewBinding(final MyResumeAddInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description in the message instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.title_back_to_from, "field 'titleBackToFrom' and method 'onClick'");
    // castView checks the found view against LinearLayout and fails, naming the field, if the
    // layout holds a different type under this id.
    target.titleBackToFrom = Utils.castView(view, R.id.title_back_to_from, "field 'titleBackToFrom'", LinearLayout.class);
    titleBackToFromClickView = view;
    // The debounced listener ignores a repeated tap until the previous one has been handled, so
    // rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here down to team_number the views are only looked up and cast, and none of them gets a
    // listener.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.titleShareTo = Utils.findRequiredViewAsType(source, R.id.title_share_to, "field 'titleShareTo'", LinearLayout.class);
    target.recyDuiwuChengyuan = Utils.findRequiredViewAsType(source, R.id.recy_duiwu_chengyuan, "field 'recyDuiwuChengyuan'", RecyclerView.class);
    target.recyXiangmujingyan = Utils.findRequiredViewAsType(source, R.id.recy_xiangmujingyan, "field 'recyXiangmujingyan'", RecyclerView.class);
    target.recyJinengzhengshu = Utils.findRequiredViewAsType(source, R.id.recy_jinengzhengshu, "field 'recyJinengzhengshu'", RecyclerView.class);
    target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", SimpleDraweeView.class);
    // The field type is bound to the id shenfen, so the field and id names differ here, and the
    // layout must keep the shenfen id for this lookup to succeed.
    target.type = Utils.findRequiredViewAsType(source, R.id.shenfen, "field 'type'", TextView.class);
    target.edu = Utils.findRequiredViewAsType(source, R.id.edu, "field 'edu'", TextView.class);
    target.workyears = Utils.findRequiredViewAsType(source, R.id.workyears, "field 'workyears'", TextView.class);
    target.teancount = Utils.findRequiredViewAsType(source, R.id.teancount, "field 'teancount'", TextView.class);
    target.teamstyle = Utils.findRequiredViewAsType(source, R.id.teamstyle, "field 'teamstyle'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.status_look = Utils.findRequiredViewAsType(source, R.id.status_look, "field 'status_look'", TextView.class);
    target.renzheng = Utils.findRequiredViewAsType(source, R.id.renzheng, "field 'renzheng'", TextView.class);
    target.shiming = Utils.findRequiredViewAsType(source, R.id.shiming, "field 'shiming'", TextView.class);
    target.name_age = Utils.findRequiredViewAsType(source, R.id.name_age, "field 'name_age'", TextView.class);
    target.teamstylename = Utils.findRequiredViewAsType(source, R.id.teamstylename, "field 'teamstylename'", TextView.class);
    target.group_menmber_container = Utils.findRequiredViewAsType(source, R.id.group_menmber_container, "field 'group_menmber_container'", LinearLayout.class);
    target.team_number = Utils.findRequiredViewAsType(source, R.id.team_number, "field 'team_number'", LinearLayout.class);
    // addmember, addproject and addcert are both stored on the activity and clickable, so they use
    // the two-step form: find the view, then cast it.
    view = Utils.findRequiredView(source, R.id.addmember, "field 'addmember' and method 'onClick'");
    target.addmember = Utils.castView(view, R.id.addmember, "field 'addmember'", TextView.class);
    addmemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addproject, "field 'addproject' and method 'onClick'");
    target.addproject = Utils.castView(view, R.id.addproject, "field 'addproject'", TextView.class);
    addprojectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addcert, "field 'addcert' and method 'onClick'");
    target.addcert = Utils.castView(view, R.id.addcert, "field 'addcert'", TextView.class);
    addcertClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edit_resume, refresh_resume, scan_resume and totopResume are click targets only. No activity
    // field receives them, so the description names just the method, and each view is held only in
    // its ...ClickView field.
    view = Utils.findRequiredView(source, R.id.edit_resume, "method 'onClick'");
    editResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_resume, "method 'onClick'");
    refreshResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_resume, "method 'onClick'");
    scanResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.totopResume, "method 'onClick'");
    totopResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyResumeAddInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on click view
    // fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    // All 26 activity fields are reset so the activity no longer holds references to the views.
    target.titleBackToFrom = null;
    target.titeCenterText = null;
    target.titleShareTo = null;
    target.recyDuiwuChengyuan = null;
    target.recyXiangmujingyan = null;
    target.recyJinengzhengshu = null;
    target.update_time = null;
    target.name = null;
    target.header = null;
    target.type = null;
    target.edu = null;
    target.workyears = null;
    target.teancount = null;
    target.teamstyle = null;
    target.area = null;
    target.desc = null;
    target.status_look = null;
    target.renzheng = null;
    target.shiming = null;
    target.name_age = null;
    target.teamstylename = null;
    target.group_menmber_container = null;
    target.team_number = null;
    target.addmember = null;
    target.addproject = null;
    target.addcert = null;

    // Detaching each listener drops the anonymous class that captured target, and then the stored
    // view reference is released.
    titleBackToFromClickView.setOnClickListener(null);
    titleBackToFromClickView = null;
    addmemberClickView.setOnClickListener(null);
    addmemberClickView = null;
    addprojectClickView.setOnClickListener(null);
    addprojectClickView = null;
    addcertClickView.setOnClickListener(null);
    addcertClickView = null;
    editResumeClickView.setOnClickListener(null);
    editResumeClickView = null;
    refreshResumeClickView.setOnClickListener(null);
    refreshResumeClickView = null;
    scanResumeClickView.setOnClickListener(null);
    scanResumeClickView = null;
    totopResumeClickView.setOnClickListener(null);
    totopResumeClickView = null;
  }
}
