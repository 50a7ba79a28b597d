/*
 * Holds a screen's line view, right-side text, a NoScrollViewPager and three LinearLayout
 * containers. SettledEnterpriseControl_ViewBinding assigns them from the named layout.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.NoScrollViewPager;
import com.meltatro.chat.base.callback.IControl;

public class SettledEnterpriseControl extends  IControl {
    
    /**
     * Declared as a plain View, so any view class with this id can be bound to it.
     */
    @BindView(R.id.shop_line)
    public View line;

    @BindView(R.id.shop_line_right)
    public TextView rightText;

    @BindView(R.id.shop_ide_vr)
    public NoScrollViewPager viewPager;

    @BindView(R.id.firt_container2)
    public LinearLayout firt_container2;

    @BindView(R.id.firt_container)
    public LinearLayout firt_container;



    @BindView(R.id.layout_ll)
    public LinearLayout layout_ll;


    @Override
    public int getLayoutId() {
        return R.layout.aty_settled_enterprise;
    }
}
