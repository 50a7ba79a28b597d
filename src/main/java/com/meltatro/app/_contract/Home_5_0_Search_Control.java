/*
 * Declares the search bar views of a controller and the layout they come from. The ViewBinding
 * class in this package fills the public fields. Home_5_0_Control extends this type to add the
 * rest of the home page.
 */
package com.meltatro.app._contract;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.callback.IControl;

public class Home_5_0_Search_Control extends IControl {
    /**
     * Home_5_0_Control overrides this, so this id applies only when this class is used on its own.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_home_sousuo;
    }
    @BindView(R.id.bac)
    public LinearLayout bac;
    @BindView(R.id.chooese_address)
    public LinearLayout chooese_address;
    @BindView(R.id.mian_page_location)
    public TextView mian_page_location;
    //顶部选择地区
    @BindView(R.id.mian_page_location_icon)
    public FontIconView mian_page_location_icon;
    @BindView(R.id.main_page_search_ll)
    public LinearLayout main_page_search_ll;
    //搜索框
    @BindView(R.id.main_page_search)
    public TextView main_page_search;
    @BindView(R.id.kefu)
    public FontIconView kefu;

    @BindView(R.id.sousuo_iv)
    public ImageView sousuo_iv;
}
