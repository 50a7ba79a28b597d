/*
 * Declares the view fields of one screen for Butter Knife: each @BindView field is filled by
 * HomeControl_ViewBinding from a view tree, and getLayoutId names the layout resource, fg_need,
 * whose ids those fields use.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class HomeControl extends IControl {


    /**
     * Field name and id differ here: view_pager is the view with id coupon_vp.
     */
    @BindView(R.id.coupon_vp)
    public ViewPager view_pager;
    @BindView(R.id.details_rb)
    public RadioButton details;
    @BindView(R.id.terminal_rb)
    public RadioButton terminal;
    @BindView(R.id.details_or_terminal_rg)
    public RadioGroup detailsOrTerminal;
    @BindView(R.id.mess_ll)
    public LinearLayout mess_ll;
    @BindView(R.id.right_tv)
    public TextView right_tv;
    @BindView(R.id.layout_view)
    public View layout_view;
    @BindView(R.id.search_container)
    public LinearLayout search_container;

    @Override
    public int getLayoutId() {
        return R.layout.fg_need;
    }
}
