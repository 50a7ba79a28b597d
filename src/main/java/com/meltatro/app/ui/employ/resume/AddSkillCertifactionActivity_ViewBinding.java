/*
 * Binds views under a root view to fields of the activity and sends clicks on four of those views
 * to the activity's single onClick handler. The constructor looks up each view by resource id,
 * stores seven in the activity's fields and keeps the four clickable ones in its own fields.
 * unbind reverses this once: it clears the activity's fields and detaches every listener.
 */
package com.meltatro.app.ui.employ.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class AddSkillCertifactionActivity_ViewBinding implements Unbinder {
  private AddSkillCertifactionActivity target;

  private View backBlackView;

  private View textStatueView;

  private View backBlackContainerView;

  private View saveView;

  public AddSkillCertifactionActivity_ViewBinding(AddSkillCertifactionActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public AddSkillCertifactionActivity_ViewBinding(final AddSkillCertifactionActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string only names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
    target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
    backBlackView = view;
    // The debouncing listener ignores clicks that repeat too quickly, so onClick is not run twice
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.resumeName = Utils.findRequiredViewAsType(source, R.id.resume_name, "field 'resumeName'", EditText.class);
    target.addCoverRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_cover_recycler_view, "field 'addCoverRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_statue, "field 'textStatue' and method 'onClick'");
    target.textStatue = Utils.castView(view, R.id.text_statue, "field 'textStatue'", TextView.class);
    textStatueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This view and save have no field in the activity; they are kept only here so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    backBlackContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddSkillCertifactionActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.titeCenterText = null;
    target.bottomLine = null;
    target.rightText = null;
    target.resumeName = null;
    target.addCoverRecyclerView = null;
    target.textStatue = null;

    // Removing each listener drops the view's reference to the activity through the anonymous
    // class.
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
