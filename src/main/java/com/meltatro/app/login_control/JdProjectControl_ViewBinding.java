/*
 * Binds the four views of a JdProjectControl from the source view and releases them on unbind. The
 * constructor must succeed before any field is read, and unbind may run only once.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;

public class JdProjectControl_ViewBinding implements Unbinder {
  private JdProjectControl target;

  public JdProjectControl_ViewBinding(JdProjectControl target, View source) {
    this.target = target;

    target.jd_project_tab = Utils.findRequiredViewAsType(source, R.id.jd_project_tab, "field 'jd_project_tab'", SlidingTabLayout.class);
    target.jd_project_vr = Utils.findRequiredViewAsType(source, R.id.jd_project_vr, "field 'jd_project_vr'", ViewPager.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    // back is a plain View, so it is fetched without a class check, unlike the three typed fields
    // above.
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
  }

  @Override
  public void unbind() {
    JdProjectControl target = this.target;
    // Throws on a repeated unbind instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jd_project_tab = null;
    target.jd_project_vr = null;
    target.title_name = null;
    target.back = null;
  }
}
