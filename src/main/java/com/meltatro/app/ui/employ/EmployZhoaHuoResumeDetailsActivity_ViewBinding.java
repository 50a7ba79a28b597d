/*
 * Links EmployZhoaHuoResumeDetailsActivity to its views. The constructors look up the activity's
 * view fields and attach debounced click listeners on seven views, each forwarding to the
 * activity's onClick, which must tell them apart by id. Three views serve both as a field and as a
 * click target, so they are fetched once and then cast; the remaining clickable views are kept
 * only in this class. unbind clears every field, detaches every listener, and throws if called a
 * second time.
 */
package com.meltatro.app.ui.employ;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class EmployZhoaHuoResumeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and marks the binding as already cleared.
   */
  private EmployZhoaHuoResumeDetailsActivity target;

  /**
   * These seven views are kept only so unbind can detach their listeners.
   */
  private View view7f090ba1;

  private View view7f090bb7;

  private View view7f09017d;

  private View view7f090268;

  private View view7f090185;

  private View view7f090252;

  private View view7f090a22;

  @UiThread
  public EmployZhoaHuoResumeDetailsActivity_ViewBinding(EmployZhoaHuoResumeDetailsActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployZhoaHuoResumeDetailsActivity_ViewBinding(final EmployZhoaHuoResumeDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Fetched once because the view is needed both as the titleBackToFrom field and as a click
    // target; castView then throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.title_back_to_from, "field 'titleBackToFrom' and method 'onClick'");
    target.titleBackToFrom = Utils.castView(view, R.id.title_back_to_from, "field 'titleBackToFrom'", LinearLayout.class);
    view7f090ba1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws when the id is absent or the view is of another type, so a
    // mismatch shows up as soon as binding runs.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    // Like the back view, the share view is fetched once, cast to LinearLayout, and given the
    // shared click listener.
    view = Utils.findRequiredView(source, R.id.title_share_to, "field 'titleShareTo' and method 'onClick'");
    target.titleShareTo = Utils.castView(view, R.id.title_share_to, "field 'titleShareTo'", LinearLayout.class);
    view7f090bb7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The following lookups only fill fields; none of these views gets a listener here.
    target.resHead = Utils.findRequiredViewAsType(source, R.id.res_head, "field 'resHead'", SimpleDraweeView.class);
    target.resName = Utils.findRequiredViewAsType(source, R.id.res_name, "field 'resName'", TextView.class);
    target.userskill = Utils.findRequiredViewAsType(source, R.id.userskill, "field 'userskill'", TextView.class);
    target.user_iden = Utils.findRequiredViewAsType(source, R.id.user_iden, "field 'user_iden'", TextView.class);
    target.resStatus = Utils.findRequiredViewAsType(source, R.id.res_status, "field 'resStatus'", TextView.class);
    target.resShenfen = Utils.findRequiredViewAsType(source, R.id.res_shenfen, "field 'resShenfen'", TextView.class);
    target.resAge = Utils.findRequiredViewAsType(source, R.id.res_age, "field 'resAge'", TextView.class);
    target.age_and = Utils.findRequiredViewAsType(source, R.id.age_and, "field 'age_and'", TextView.class);
    target.resNumberTem = Utils.findRequiredViewAsType(source, R.id.res_number_tem, "field 'resNumberTem'", TextView.class);
    target.resType = Utils.findRequiredViewAsType(source, R.id.res_type, "field 'resType'", TextView.class);
    target.resGongzhong = Utils.findRequiredViewAsType(source, R.id.res_gongzhong, "field 'resGongzhong'", TextView.class);
    target.resArea = Utils.findRequiredViewAsType(source, R.id.res_area, "field 'resArea'", TextView.class);
    target.resTown = Utils.findRequiredViewAsType(source, R.id.res_town, "field 'resTown'", TextView.class);
    target.resDesc = Utils.findRequiredViewAsType(source, R.id.res_desc, "field 'resDesc'", TextView.class);
    target.recyDuiwuChengyuan = Utils.findRequiredViewAsType(source, R.id.recy_duiwu_chengyuan, "field 'recyDuiwuChengyuan'", RecyclerView.class);
    target.recyXiangmujingyan = Utils.findRequiredViewAsType(source, R.id.recy_xiangmujingyan, "field 'recyXiangmujingyan'", RecyclerView.class);
    target.recyJinengzhengshu = Utils.findRequiredViewAsType(source, R.id.recy_jinengzhengshu, "field 'recyJinengzhengshu'", RecyclerView.class);
    target.collIcon = Utils.findRequiredViewAsType(source, R.id.coll_icon, "field 'collIcon'", ImageView.class);
    target.collText = Utils.findRequiredViewAsType(source, R.id.coll_text, "field 'collText'", TextView.class);
    target.updateTiem = Utils.findRequiredViewAsType(source, R.id.update_tiem, "field 'updateTiem'", TextView.class);
    target.teanCon = Utils.findRequiredViewAsType(source, R.id.team_container, "field 'teanCon'", LinearLayout.class);
    target.projectCon = Utils.findRequiredViewAsType(source, R.id.project_container, "field 'projectCon'", LinearLayout.class);
    target.skillCon = Utils.findRequiredViewAsType(source, R.id.skill_container, "field 'skillCon'", LinearLayout.class);
    target.bottom_container = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottom_container'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // btn_one is stored as a plain View, so no cast is needed before attaching its listener.
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btn_one' and method 'onClick'");
    target.btn_one = view;
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.share_resume = Utils.findRequiredViewAsType(source, R.id.share_resume, "field 'share_resume'", TextView.class);
    // coll_container, btn_two, close and share_container are click-only: they get listeners but no
    // field on the activity.
    view = Utils.findRequiredView(source, R.id.coll_container, "method 'onClick'");
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "method 'onClick'");
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view7f090252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_container, "method 'onClick'");
    view7f090a22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployZhoaHuoResumeDetailsActivity target = this.target;
    // Calling unbind twice throws instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity stop holding its views once unbinding is done.
    target.titleBackToFrom = null;
    target.titeCenterText = null;
    target.titleShareTo = null;
    target.resHead = null;
    target.resName = null;
    target.userskill = null;
    target.user_iden = null;
    target.resStatus = null;
    target.resShenfen = null;
    target.resAge = null;
    target.age_and = null;
    target.resNumberTem = null;
    target.resType = null;
    target.resGongzhong = null;
    target.resArea = null;
    target.resTown = null;
    target.resDesc = null;
    target.recyDuiwuChengyuan = null;
    target.recyXiangmujingyan = null;
    target.recyJinengzhengshu = null;
    target.collIcon = null;
    target.collText = null;
    target.updateTiem = null;
    target.teanCon = null;
    target.projectCon = null;
    target.skillCon = null;
    target.bottom_container = null;
    target.rootView = null;
    target.scrollview = null;
    target.btn_one = null;
    target.share_resume = null;

    // Each listener is removed before the view reference is dropped, so the views no longer point
    // back to the activity.
    view7f090ba1.setOnClickListener(null);
    view7f090ba1 = null;
    view7f090bb7.setOnClickListener(null);
    view7f090bb7 = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
    view7f090a22.setOnClickListener(null);
    view7f090a22 = null;
  }
}
