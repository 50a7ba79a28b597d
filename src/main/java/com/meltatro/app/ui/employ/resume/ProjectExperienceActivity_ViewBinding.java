/*
 * Connects ProjectExperienceActivity to its layout: the constructor looks up each bound view by
 * id, stores it in the matching activity field, and gives six views a debouncing click listener
 * that forwards to target.onClick. unbind reverses this by nulling the fields and detaching each
 * listener; it may run once per binding, since a second call finds target null and throws.
 */
package com.meltatro.app.ui.employ.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ProjectExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private ProjectExperienceActivity target;

  /**
   * Clicked views are kept only so unbind can remove their listeners; the back, status and save
   * views have no activity field.
   */
  private View chooseProductStyleView;

  private View resumeChooeseShenfenView;

  private View backBlackView;

  private View textStatueView;

  private View backBlackContainerView;

  private View saveView;

  public ProjectExperienceActivity_ViewBinding(ProjectExperienceActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectExperienceActivity_ViewBinding(final ProjectExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or of another type, so a layout mismatch shows up at bind time.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.resumeName = Utils.findRequiredViewAsType(source, R.id.resume_name, "field 'resumeName'", EditText.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", EditText.class);
    target.resumeXueli = Utils.findRequiredViewAsType(source, R.id.resume_xueli, "field 'resumeXueli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_product_style, "field 'chooseProductStyle' and method 'onClick'");
    target.chooseProductStyle = Utils.castView(view, R.id.choose_product_style, "field 'chooseProductStyle'", LinearLayout.class);
    chooseProductStyleView = view;
    // DebouncingOnClickListener ignores a further click until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.resumeShenfenText = Utils.findRequiredViewAsType(source, R.id.resume_shenfen_text, "field 'resumeShenfenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resume_chooese_shenfen, "field 'resumeChooeseShenfen' and method 'onClick'");
    target.resumeChooeseShenfen = Utils.castView(view, R.id.resume_chooese_shenfen, "field 'resumeChooeseShenfen'", LinearLayout.class);
    resumeChooeseShenfenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addCoverRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_cover_recycler_view, "field 'addCoverRecyclerView'", RecyclerView.class);
    // Bound only for clicks, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_statue, "method 'onClick'");
    textStatueView = view;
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
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectExperienceActivity target = this.target;
    // Calling unbind a second time fails here instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.rightText = null;
    target.resumeName = null;
    target.desc = null;
    target.resumeXueli = null;
    target.chooseProductStyle = null;
    target.resumeShenfenText = null;
    target.resumeChooeseShenfen = null;
    target.addCoverRecyclerView = null;

    // Listeners are removed before the view references are dropped so the views no longer point
    // back to the activity.
    chooseProductStyleView.setOnClickListener(null);
    chooseProductStyleView = null;
    resumeChooeseShenfenView.setOnClickListener(null);
    resumeChooeseShenfenView = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    textStatueView.setOnClickListener(null);
    textStatueView = null;
    backBlackContainerView.setOnClickListener(null);
    backBlackContainerView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
