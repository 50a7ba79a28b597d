/*
 * Declares the four views of a tabbed screen, a sliding tab strip over a view pager plus a title
 * and a back view, for JdProjectControl_ViewBinding to fill. getLayoutId names the layout.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class JdProjectControl extends IControl {
    @BindView(R.id.jd_project_tab)
    public SlidingTabLayout jd_project_tab;

    @BindView(R.id.jd_project_vr)
    public ViewPager jd_project_vr;

    @BindView(R.id.title_name)
    public TextView title_name;

    @BindView(R.id.back)
    public View back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jingdui_project_layout_view;
    }
}
