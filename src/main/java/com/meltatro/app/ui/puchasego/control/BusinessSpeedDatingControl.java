/*
 * Declares the views a screen uses from R.layout.business_speed_dating_activity. They include text
 * views, image views, a RecyclerView, a SmartRefreshLayout, an AppBarLayout with a Toolbar, a
 * NestedScrollView, an EditText and a ScrollTextView. ButterKnife fills the public fields from
 * their @BindView ids, and getLayoutId names the layout for the IControl base.
 */
package com.meltatro.app.ui.puchasego.control;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.ScrollTextView;
import com.meltatro.chat.base.callback.IControl;

public class BusinessSpeedDatingControl extends IControl {

    /**
     * Declaration order carries no meaning, because binding looks up each view by id on its own.
     */
    @BindView(R.id.free)
    public TextView free;
    @BindView(R.id.tishi_tv)
    public TextView tishi_tv;
    @BindView(R.id.layout_tv)
    public TextView layout_tv;
    @BindView(R.id.updata_tv)
    public TextView updata_tv;
    @BindView(R.id.vip_tv)
    public TextView vip_tv;
    @BindView(R.id.mess_tv)
    public TextView mess_tv;
    @BindView(R.id.tite_center_text)
    public TextView tite_center_text;
    @BindView(R.id.back_iv)
    public ImageView back_iv;
    @BindView(R.id.queren_tv)
    public TextView queren_tv;

    @BindView(R.id.chouti_tv)
    public TextView chouti_tv;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.zhedie_ll)
    public LinearLayout zhedie_ll;

    @BindView(R.id.btn_ll)
    public LinearLayout btn_ll;

    @BindView(R.id.detele_iv)
    public ImageView detele_iv;
    @BindView(R.id.chouti_iv)
    public ImageView chouti_iv;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.smart_go_main_refresh)
    public SmartRefreshLayout smart_go_main_refresh;
    @BindView(R.id.phone_et)
    public EditText phone_et;
    @BindView(R.id.scrollview)
    public NestedScrollView scrollview;
    /**
     * Bound to the id scroll_text_vip, which does not match the field name, so renaming either the
     * id or the field means changing the lookup in the binding class as well.
     */
    @BindView(R.id.scroll_text_vip)
    public ScrollTextView scroll_text;
    @BindView(R.id.cc_titie_tv)
    public TextView cc_titie_tv;


    /**
     * Every id bound above must exist in this layout, or the binding constructor throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.business_speed_dating_activity;
    }
}
