/*
 * Declares the views of a scrolling page: five recycler lists, several tappable entry views and
 * containers, a scroll view, title controls and two scrolling text views.
 * NationDayControl_ViewBinding fills every annotated field by id. getLayoutId names the layout
 * resource, which must supply all of these ids.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.ScrollTextView;
import com.meltatro.chat.base.callback.IControl;

public  class NationDayControl extends IControl {

    @BindView(R.id.head_bg)
    public SimpleDraweeView head_bg;
    @BindView(R.id.qiye)
   public RecyclerView qiyeRecy;

    @BindView(R.id.zhaogong)
    public RecyclerView zhaogong;

    @BindView(R.id.jifen_recy)
    public RecyclerView jifen_recy;

    @BindView(R.id.jianli_recy)
    public RecyclerView jianli_recy;

    @BindView(R.id.rezheng_recy)
    public RecyclerView rezheng_recy;

    /**
     * This field and the other plain View fields below are fetched without class checks, so a view
     * of any type carrying the id fits.
     */
    @BindView(R.id.zhaogong_to)
    public View zhaogong_to;
    @BindView(R.id.qiye_to)
    public View qiye_to;

    @BindView(R.id.zhaohuo_to)
    public View zhaohuo_to;

    @BindView(R.id.renzheng_to)
    public View renzheng_to;




    @BindView(R.id.qiye_container)
    public View qiye_container;

    @BindView(R.id.zhaogong_container_570)
    public View zhaogong_container_570;

    @BindView(R.id.zhaohuo_container_570)
    public View zhaohuo_container_570;

    @BindView(R.id.renzheng_container)
    public View renzheng_container;

    /**
     * The only ScrollView here. The binding checks its class, so the element with this id must be
     * a ScrollView or a subclass.
     */
    @BindView(R.id.scrool_570)
    public ScrollView scrool_570;


    @BindView(R.id.title_name)
    public TextView title_name;


    @BindView(R.id.title_back_to_from)
    public View title_back_to_from;

    @BindView(R.id.to_main_ac)
    public View to_main_ac;

    @BindView(R.id.to_top_ac)
    public View to_top_ac;

    @BindView(R.id.to_share_ac)
    public View to_share_ac;


    @BindView(R.id.scroll_text_vip)
    public ScrollTextView scroll_text_vip;

    @BindView(R.id.scroll_text_vip_2)
    public ScrollTextView scroll_text_vip_2;



    @Override
    public int getLayoutId() {
        return R.layout.activity_nation_day_activity_view;
    }
}
