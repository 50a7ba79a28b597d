/*
 * Declares the views of purchase_go_main_activity used by the purchase screen. They include a
 * toolbar inside an app bar, a pager, three MZBannerViewComster banners, a recycler list and a
 * SmartRefreshLayout. PurchaseGoControl_ViewBinding assigns each field from the inflated layout by
 * its @BindView id and nulls them all on unbind.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;
import com.meltatro.chat.base.callback.IControl;

public class PurchaseGoControl extends IControl {
    @BindView(R.id.back_iv)
    public ImageView back_iv;

    @BindView(R.id.tite_center_text)
    public TextView tite_center_text;

    /**
     * The image_* fields and the LinearLayout, TextView and ImageView triples for gongkaizhaocai
     * and jingxuanxiang are separate views. The binding looks each one up by its own id, so every
     * one must exist in the layout.
     */
    @BindView(R.id.image_jingxuanxm)
    public ImageView image_jingxuanxm;
    @BindView(R.id.image_gongkaizhaocai)
    public ImageView image_gongkaizhaocai;
    @BindView(R.id.zhicai_vr)
    public ViewPager zhicai_vr;

    @BindView(R.id.zhicai_gongkaizhaocai)
    public LinearLayout zhicai_gongkaizhaocai;
    @BindView(R.id.zhicai_gongkaizhaocai_text)
    public TextView zhicai_gongkaizhaocai_text;
    @BindView(R.id.zhicai_gongkaizhaocai_icon)
    public ImageView zhicai_gongkaizhaocai_icon;

    @BindView(R.id.zhicai_jingxuanxiang)
    public LinearLayout zhicai_jingxuanxiang;
    @BindView(R.id.zhicai_jingxuanxiang_text)
    public TextView zhicai_jingxuanxiang_text;
    @BindView(R.id.zhicai_jingxuanxiang_icon)
    public ImageView zhicai_jingxuanxiang_icon;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;


    @BindView(R.id.eight_tab_recycler)
    public RecyclerView eight_tab_recycler;

    @BindView(R.id.header_view)
    public SimpleDraweeView header_view;
    @BindView(R.id.nick_name)
    public TextView nick_name;

    /**
     * Declared as plain View, so the binding accepts any view class under these ids.
     */
    @BindView(R.id.zhicai_home_icon_renzhen)
    public View zhicai_home_icon_renzhen;

    @BindView(R.id.container_container)
    public View container_container;

    @BindView(R.id.zhicai_home_icon_vip)
    public View zhicai_home_icon_vip;

    @BindView(R.id.zh_home_banner)
    public MZBannerViewComster zh_home_banner;

    @BindView(R.id.banner_ac_1)
    public MZBannerViewComster banner_ac_1;
    @BindView(R.id.banner_ac_2)
    public MZBannerViewComster banner_ac_2;

    @BindView(R.id.smart_go_main_refresh)
    public SmartRefreshLayout smart_go_main_refresh;

    @Override
    public int getLayoutId() {
        // Resource the @BindView ids refer to; an id absent from it makes binding throw instead of
        // leaving the field null.
        return R.layout.purchase_go_main_activity;
    }
}
