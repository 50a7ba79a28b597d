/*
 * Names the views of the open-shop layout returned by getLayoutId and the ids they come from.
 * OpenShopControl_ViewBinding reads the @BindView ids, assigns these public fields, and nulls them
 * on unbind. Each field stays null outside that window.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.NoScrollViewPager;
import com.meltatro.chat.base.callback.IControl;

public class OpenShopControl extends IControl {
    /**
     * Typed as plain View, so the layout may use any view class for this id.
     */
    @BindView(R.id.shop_line)
    public View line;
    @BindView(R.id.bottom_line)
    public View bottom_line;
    @BindView(R.id.shop_line_right)
    public TextView rightText;
    /**
     * The pager's class is NoScrollViewPager, and the binding casts to that class. A layout entry
     * of a different class makes binding fail.
     */
    @BindView(R.id.shop_ide_vr)
    public NoScrollViewPager viewPager;

    @BindView(R.id.firt_container2)
    public LinearLayout firt_container2;
    @BindView(R.id.firt_container)
    public LinearLayout firt_container;

    @BindView(R.id.tite_center_text)
    public TextView tite_center_text;
    @BindView(R.id.back_black_container)
    public LinearLayout back_black_container;

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout_open_shop_layout;
    }
}
