/*
 * Declares the views used from R.layout.activity_excellent_project_acti_layout. They include a
 * SmartRefreshLayout, a RecyclerView, image views, title and address text views, a plain View and
 * an MZBannerViewComster banner. ButterKnife fills the fields from their ids, and getLayoutId
 * names the layout for the IControl base.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;
import com.meltatro.chat.base.callback.IControl;

public class ExcellentProjectAcControl extends IControl {
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.back_iv)
    public ImageView back_iv;
    @BindView(R.id.fabuzhicai)
    public ImageView fabuzhicai;

    @BindView(R.id.tite_center_text)
    public TextView tite_center_text;
    @BindView(R.id.address_text)
    public TextView address_text;
    /**
     * Typed as plain View, so whatever widget sits at this id is accepted and only View methods
     * are available on it.
     */
    @BindView(R.id.chooese_city)
    public View chooese_city;
    @BindView(R.id.go_main_banner)
    public MZBannerViewComster go_main_banner;
    /**
     * Every bound id must be present in this layout, or the binding constructor throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_excellent_project_acti_layout;
    }
}
