/*
 * Binds five views of the supplier list screen into the activity's fields and sends clicks on
 * back_con through a debouncing listener to the activity's no-argument onClick(). The one-argument
 * constructor searches the whole window decor view, so the content view must already be set.
 * unbind() may run only once: it nulls the fields, detaches the back listener and throws
 * IllegalStateException on a second call.
 */
package com.meltatro.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class ProjectSupplyListActivity_ViewBinding implements Unbinder {
  private ProjectSupplyListActivity target;

  private View backConView;

  public ProjectSupplyListActivity_ViewBinding(ProjectSupplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSupplyListActivity_ViewBinding(final ProjectSupplyListActivity target, View source) {
    this.target = target;

    View view;
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", FontIconView.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", FontIconView.class);
    target.service_text = Utils.findRequiredViewAsType(source, R.id.service_text, "field 'service_text'", TextView.class);
    target.tobe_service = Utils.findRequiredViewAsType(source, R.id.tobe_service, "field 'tobe_service'", LinearLayout.class);
    // back_con has only a click binding, so backConView is the one reference kept to detach its
    // listener in unbind().
    view = Utils.findRequiredView(source, R.id.back_con, "method 'onClick'");
    backConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSupplyListActivity target = this.target;
    // A cleared target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectName = null;
    target.clear = null;
    target.kefu = null;
    target.service_text = null;
    target.tobe_service = null;

    backConView.setOnClickListener(null);
    backConView = null;
  }
}
