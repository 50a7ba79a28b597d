/*
 * Declares the views of the find-service screen, including a tab strip and a view pager, for
 * FindServiceControl_ViewBinding to fill by id. getLayoutId names the layout resource.
 */
package com.meltatro.app.login_control;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.callback.IControl;

public class FindServiceControl extends IControl {
    @BindView(R.id.back_con)
    public LinearLayout back;
    @BindView(R.id.kefu)
    public FontIconView kefu;
    @BindView(R.id.tobe_service)
    public LinearLayout toBeservice;



    @BindView(R.id.shop_details_vr)
    public ViewPager mViewPager;

    /**
     * The annotation sits between the modifier and the type, which Java allows, and it still marks
     * this field for binding.
     */
    public
    @BindView(R.id.shop_details_tab)
    TabLayout mTabLayout;


    @BindView(R.id.edit)
   public EditText edit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_service_layout_view;
    }

}
