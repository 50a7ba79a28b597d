/*
 * Binds the views of a CreateResumeActivity to its fields and routes taps on ten views to the
 * activity's single onClick method, then undoes all of it in unbind. The first constructor uses
 * the window's decor view as the lookup root, and the second looks up each view by id under the
 * root it is given. Each clickable view is kept in one of the view7f fields so that unbind can
 * later detach its listener. unbind may run only once, because the target reference it clears is
 * also its guard against a second call.
 */
package com.meltatro.app.ui.employ.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class CreateResumeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CreateResumeActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the other view7f fields below serve
   * the same purpose for their own views.
   */
  private View view7f0900f5;

  private View view7f0903e1;

  private View view7f090df6;

  private View view7f090953;

  private View view7f090d02;

  private View view7f090df7;

  private View view7f0904b7;

  private View view7f090117;

  private View view7f0904f2;

  private View view7f0909af;

  public CreateResumeActivity_ViewBinding(CreateResumeActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CreateResumeActivity_ViewBinding(final CreateResumeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.resumeName = Utils.findRequiredViewAsType(source, R.id.resume_name, "field 'resumeName'", EditText.class);
    target.educaShow = Utils.findRequiredViewAsType(source, R.id.educa_show, "field 'educaShow'", TextView.class);
    target.resumeJobShow = Utils.findRequiredViewAsType(source, R.id.resume_job_show, "field 'resumeJobShow'", TextView.class);
    target.resumeJobTime = Utils.findRequiredViewAsType(source, R.id.resume_job_time, "field 'resumeJobTime'", EditText.class);
    target.resumeTeamNumberEdit = Utils.findRequiredViewAsType(source, R.id.resume_team_number_edit, "field 'resumeTeamNumberEdit'", EditText.class);
    target.banzuStyleShow = Utils.findRequiredViewAsType(source, R.id.banzu_style_show, "field 'banzuStyleShow'", TextView.class);
    target.workAreShow = Utils.findRequiredViewAsType(source, R.id.work_are_show, "field 'workAreShow'", TextView.class);
    // hanShuiDot and buHanShuiDot are bound as plain View, so no type check is made for them.
    target.hanShuiDot = Utils.findRequiredView(source, R.id.han_shui_dot, "field 'hanShuiDot'");
    target.zhaohuoText = Utils.findRequiredViewAsType(source, R.id.zhaohuo_text, "field 'zhaohuoText'", TextView.class);
    target.buHanShuiDot = Utils.findRequiredView(source, R.id.bu_han_shui_dot, "field 'buHanShuiDot'");
    target.ganhuoCheck = Utils.findRequiredViewAsType(source, R.id.ganhuo_check, "field 'ganhuoCheck'", RelativeLayout.class);
    // This view is both stored on the activity and given a click handler, so it is found once and
    // then cast separately; the description mentions both uses for the error text.
    view = Utils.findRequiredView(source, R.id.zhaohuo_check, "field 'zhaoHuoCheck' and method 'onClick'");
    target.zhaoHuoCheck = Utils.castView(view, R.id.zhaohuo_check, "field 'zhaoHuoCheck'", RelativeLayout.class);
    view7f090df6 = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous tap has been
    // released on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners forward to the same target.onClick, so the tapped view passed in is
        // the only way the activity can tell which control was pressed.
        target.onClick(p0);
      }
    });
    target.ganhuoText = Utils.findRequiredViewAsType(source, R.id.ganhuo_text, "field 'ganhuoText'", TextView.class);
    target.text_style = Utils.findRequiredViewAsType(source, R.id.text_style, "field 'text_style'", TextView.class);
    target.gongzhongtext = Utils.findRequiredViewAsType(source, R.id.gongzhongtext, "field 'gongzhongtext'", TextView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", LinearLayout.class);
    target.shigongdui_container = Utils.findRequiredViewAsType(source, R.id.shigongdui_container, "field 'shigongdui_container'", LinearLayout.class);
    target.shigongdui_sep = Utils.findRequiredView(source, R.id.shigongdui_sep, "field 'shigongdui_sep'");
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", EditText.class);
    // Views bound only for clicks are not stored on the activity; this field is the only reference
    // kept to them.
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.educa_chooes, "method 'onClick'");
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_job_style, "method 'onClick'");
    view7f090953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banzu_style, "method 'onClick'");
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_are_chooese, "method 'onClick'");
    view7f090d02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaohuo_container, "method 'onClick'");
    view7f090df7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ganhuo_container, "method 'onClick'");
    view7f0904b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongzhong, "method 'onClick'");
    view7f0904f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // save_resume is bound last, but binding order has no effect on behaviour, since each lookup
    // and listener is independent.
    view = Utils.findRequiredView(source, R.id.save_resume, "method 'onClick'");
    view7f0909af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateResumeActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard above trips even if a later step throws partway
    // through.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree once the bindings
    // are no longer needed.
    target.titeCenterText = null;
    target.resumeName = null;
    target.educaShow = null;
    target.resumeJobShow = null;
    target.resumeJobTime = null;
    target.resumeTeamNumberEdit = null;
    target.banzuStyleShow = null;
    target.workAreShow = null;
    target.hanShuiDot = null;
    target.zhaohuoText = null;
    target.buHanShuiDot = null;
    target.ganhuoCheck = null;
    target.zhaoHuoCheck = null;
    target.ganhuoText = null;
    target.text_style = null;
    target.gongzhongtext = null;
    target.team = null;
    target.shigongdui_container = null;
    target.shigongdui_sep = null;
    target.desc = null;

    // Removing each listener breaks the listener's reference to target, so the views no longer
    // keep the activity reachable; the field is then nulled.
    view7f090df6.setOnClickListener(null);
    view7f090df6 = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    view7f090953.setOnClickListener(null);
    view7f090953 = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
    view7f090d02.setOnClickListener(null);
    view7f090d02 = null;
    view7f090df7.setOnClickListener(null);
    view7f090df7 = null;
    view7f0904b7.setOnClickListener(null);
    view7f0904b7 = null;
    view7f0904f2.setOnClickListener(null);
    view7f0904f2 = null;
    view7f0909af.setOnClickListener(null);
    view7f0909af = null;
  }
}
